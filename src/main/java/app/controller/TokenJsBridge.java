/*
 * Exposes getTokenForMessaging to WebView JavaScript. The first call returns the holder's value;
 * every later call returns an empty string, because tokenIssued stays true.
 */
package app.controller;

import android.webkit.JavascriptInterface;

public final class TokenJsBridge
  extends Object
{
  public MessageDigester tokenHolder;
  public boolean tokenIssued = false;
  
  public TokenJsBridge(MessageDigester tokenHolder)
  {
    this.tokenHolder = tokenHolder;
  }
  
  @JavascriptInterface
  public String getTokenForMessaging()
  {
    String response = "";
    if (!this.tokenIssued)
    {
      response = this.tokenHolder.value;
      this.tokenIssued = true;
    }
    return response;
  }
}

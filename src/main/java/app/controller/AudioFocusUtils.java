/*
 * Requests and abandons audio focus through an activity's AudioManager. Each method looks up the
 * manager on the caller's thread, then hands the focus call to o6.a.a as a Runnable, so the change
 * happens only when that runner executes it.
 */
package app.controller;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;

import com.ironsource.o6;

public final class AudioFocusUtils
{
  public static void abandonFocus(Activity activity)
  {
    final AudioManager audioManager = (AudioManager)activity.getSystemService(Context.AUDIO_SERVICE);
    o6.a.a(new Runnable()
    {
      public void run()
      {
        // Any Throwable from the audio service is printed and swallowed, so a failure never
        // escapes into the runner.
        try
        {
          audioManager.abandonAudioFocus(null);
        }
        catch (Throwable e)
        {
          e.printStackTrace();
        }
      }
    });
  }
  
  public static void requestFocus(Activity activity)
  {
    final AudioManager audioManager = (AudioManager)activity.getSystemService(Context.AUDIO_SERVICE);
    o6.a.a(new Runnable()
    {
      public void run()
      {
        try
        {
          // The arguments are a null listener, then the stream type and duration hint as raw
          // integers; the granted or denied result is ignored.
          audioManager.requestAudioFocus(null, 3, 2);
        }
        catch (Throwable e)
        {
          e.printStackTrace();
        }
      }
    });
  }
}

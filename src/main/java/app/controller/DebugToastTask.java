/*
 * When run, shows a long toast reading "tag : message" in the controller's q() context. It does so
 * only when the controller's r() equals f7.d.MODE_3.a(); in any other mode nothing is shown.
 */
package app.controller;

import android.widget.Toast;

import com.ironsource.f7;
import com.ironsource.sdk.controller.v;

public final class DebugToastTask
  implements Runnable
{
  public final v controller;
  public final String tag;
  public final String message;
  
  public DebugToastTask(v controller, String tag, String message)
  {
    this.controller = controller;
    this.tag = tag;
    this.message = message;
  }
  
  public void run()
  {
    if (this.controller.r() == f7.d.MODE_3.a()) {
      Toast.makeText(this.controller.q(), tag + " : " + message, Toast.LENGTH_LONG).show();
    }
  }
}

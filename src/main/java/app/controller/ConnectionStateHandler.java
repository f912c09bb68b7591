/*
 * Forwards network changes from the n2 base to controller v, but only while the controller's
 * OooOOOO flag is set. A lost connection becomes m("none"), a new type becomes m(type), and a
 * detail update sends the info object with its type added through e.
 */
package app.controller;

import android.content.Context;

import com.ironsource.n2;
import com.ironsource.sdk.controller.v;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConnectionStateHandler extends n2 {

    public final v controller;

    public ConnectionStateHandler(v controller, JSONObject connectionConfig, Context context) {
        super(connectionConfig, context);
        this.controller = controller;
    }

    @Override
    public void a() {
        // When the flag is clear the event is dropped, not queued for later.
        if (controller.OooOOOO) {
            controller.m("none");
        }
    }

    @Override
    public void b(String networkType, JSONObject connectionInfo) {
        if (connectionInfo != null && controller.OooOOOO) {
            try {
                // Writes into the caller's JSONObject in place before handing that same object to
                // the controller.
                connectionInfo.put("connectionType", networkType);
                controller.e(connectionInfo);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void a(String networkType, JSONObject connectionInfo) {
        if (controller.OooOOOO) {
            controller.m(networkType);
        }
    }
}

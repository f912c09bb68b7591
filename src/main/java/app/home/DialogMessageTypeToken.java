/*
 * Captures the generic type Map of String to LocalDialogBeans so that Gson can deserialize it.
 */
package app.home;

import com.google.gson.reflect.TypeToken;
import com.messaging.fcm.beans.LocalDialogBeans;

import java.util.Map;

class DialogMessageTypeToken extends TypeToken<Map<String, LocalDialogBeans>> {
    public DialogMessageTypeToken() {
    }
}

/*
 * Persists a map of dialog records, keyed by string, as one JSON string in the shared preferences
 * from AppPrefs, with Gson converting both ways. Every read parses a fresh map from storage and no
 * map is cached between calls, so updates follow the load, modify, save cycle that recordShow
 * uses. A separate helper starts an activity by its class name.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.messaging.fcm.beans.LocalDialogBeans;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import app.strings.StringTable;

public final class DialogMessageStore {
    public static volatile DialogMessageStore instance;
    public Gson gson = new Gson();

    /**
     * The loaded map is not kept; the call creates AppPrefs early, which needs App.holder to be
     * set.
     */
    public DialogMessageStore() {
        loadDialogs();
    }

    public static DialogMessageStore getInstance() {
        if (instance == null) {
            synchronized (DialogMessageStore.class) {
                if (instance == null) {
                    instance = new DialogMessageStore();
                }
            }
        }
        return instance;
    }

    /**
     * A key with no record still causes a save of the unchanged map. For a record with showTimes
     * 2, the call leaves 3 and sets the last show time to now.
     */
    public final void recordShow(String key) {
        Map<String, LocalDialogBeans> map = loadDialogs();
        LocalDialogBeans object = map.get(key);
        if (object != null) {
            object.setLastShowTime(System.currentTimeMillis());
            object.setShowTimes(object.getShowTimes() + 1);
        }
        saveDialogs(map);
    }

    @SuppressWarnings("unchecked")
    public final Map<String, LocalDialogBeans> loadDialogs() {
        HashMap<String, LocalDialogBeans> temp = new HashMap<>();
        // Calling getInstance makes sure the static prefs field has been assigned before it is
        // read.
        Objects.requireNonNull(AppPrefs.getInstance());
        SharedPreferences preferences = AppPrefs.prefs;
        String jsonResult;
        if (preferences == null) {
            jsonResult = StringTable.decodeString(704807308856633597L);
        } else {
            jsonResult = preferences.getString("key_dialog_message_source", null);
        }
        if (!TextUtils.isEmpty(jsonResult)) {
            // The type token lets Gson build LocalDialogBeans values instead of generic maps.
            Map<String, LocalDialogBeans> dialogMap = this.gson.fromJson(jsonResult, new DialogMessageTypeToken().getType());
            temp.clear();
            temp.putAll(dialogMap);
        }
        return temp;
    }

    public final void saveDialogs(Map<String, LocalDialogBeans> map) {
        String json = this.gson.toJson(map);
        if (!TextUtils.isEmpty(json)) {
            Objects.requireNonNull(AppPrefs.getInstance());
            SharedPreferences.Editor editor = AppPrefs.editor;
            if (editor != null) {
                // commit writes synchronously on the calling thread.
                editor.putString("key_dialog_message_source", json).commit();
            }
        }
    }

    /**
     * Resolves the class by its fully qualified name. NEW_TASK lets a non-activity context start
     * it. An unknown name or a failed launch is caught and only printed.
     */
    public static void launchActivity(Context context, @NonNull String name, @Nullable Bundle bundle) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        try {
            Class<?> cls = Class.forName(name);
            Intent intent = new Intent(context, cls);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

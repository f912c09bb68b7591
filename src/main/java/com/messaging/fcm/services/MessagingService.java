package com.messaging.fcm.services;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.BaseFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.messaging.fcm.beans.LocalDialogBeans;

import java.util.Map;

import app.home.DialogMessageStore;

/**
 * The app's push service: a data message carries one dialog message (the DialogBeans fields);
 * it is kept in the DialogMessageStore, where the hourly PeriodicWork picks the due one to show.
 */
public class MessagingService extends BaseFirebaseMessagingService {

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        if (data == null || data.get("id") == null) {
            return;
        }
        Gson gson = new Gson();
        LocalDialogBeans beans = gson.fromJson(gson.toJson(data), LocalDialogBeans.class);
        DialogMessageStore store = DialogMessageStore.getInstance();
        Map<String, LocalDialogBeans> dialogs = store.loadDialogs();
        LocalDialogBeans old = dialogs.get(beans.getId());
        if (old != null) {
            beans.setShowTimes(old.getShowTimes());
            beans.setLastShowTime(old.getLastShowTime());
        }
        dialogs.put(beans.getId(), beans);
        store.saveDialogs(dialogs);
    }
}

/*
 * Handles incoming messaging intents. Token intents go to onNewToken, and message intents are
 * first deduplicated by message id against a static ten-entry queue, then dispatched by message
 * type. For one message type, the extras may be checked against optional version, days-since-start
 * and subscription bounds before a RemoteMessage is built and passed to onMessageReceived, which
 * subclasses override. The static deque is shared by every instance in the process. Unrecognised
 * actions and unknown message types are only logged.
 */
package com.google.firebase.messaging;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;
import com.quarolor.fantasy.today.statistics.utils.AppConfig;
import com.quarolor.fantasy.today.statistics.utils.UserManager;

import java.util.ArrayDeque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.common.DeviceUtils;
import app.common.SubscriptionStore;
import app.service.AppHost;
import app.service.PushScheduler;
import ads.stats.report.AppSettings;
import app.strings.StringTable;

public abstract class BaseFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Holds up to ten recent message ids in arrival order. handleIntent evicts the oldest id when
     * the deque is full, and it is the only code here that touches the deque.
     */
    public static final ArrayDeque OooOOO;

    static {
        StringTable.decodeString(704810839319750909L);
        StringTable.decodeString(704810671816026365L);
        StringTable.decodeString(704810457067661565L);
        StringTable.decodeString(704810285268969725L);
        StringTable.decodeString(704810259499165949L);
        StringTable.decodeString(704810207959558397L);
        OooOOO = new ArrayDeque(10);
    }

    @Override
    public final Intent getStartCommandIntent(Intent intent) {
        // Ignores its argument and returns whatever poll yields from the OooO0Oo field of
        // o000OOo_2.OooO00o().
        return (Intent) o000OOo_2.OooO00o().OooO0Oo.poll();
    }

    @Override
    public final void handleIntent(Intent intent) {
        String action = intent.getAction();
        // Two actions lead to message handling, a third carries a new token, and any other action
        // is only debug-logged.
        if (!StringTable.decodeString(704813338990717181L).equals(action) && !StringTable.decodeString(704813171486992637L).equals(action)) {
            if (StringTable.decodeString(704812888019151101L).equals(action)) {
                onNewToken(intent.getStringExtra(StringTable.decodeString(704812716220459261L)));
            } else {
                Log.d(StringTable.decodeString(704812690450655485L), StringTable.decodeString(704812613141244157L) + intent.getAction());
            }
        } else {
            intent.putExtra(StringTable.decodeString(704812956738627837L), StringTable.decodeString(704812905199020285L));
            String stringExtra = intent.getStringExtra(StringTable.decodeString(704812510062029053L));
            boolean isEmpty = TextUtils.isEmpty(stringExtra);
            // A message whose id is among the last ten seen is ignored
            boolean isDuplicate = false;
            // Messages without an id skip deduplication entirely and are always processed.
            if (!isEmpty) {
                ArrayDeque arrayDeque = OooOOO;
                if (arrayDeque.contains(stringExtra)) {
                    if (Log.isLoggable(StringTable.decodeString(704811243046676733L), 3)) {
                        Log.d(StringTable.decodeString(704811165737265405L), StringTable.decodeString(704811088427854077L) + stringExtra);
                    }
                    isDuplicate = true;
                } else {
                    // Example: with ids a through j stored, id k evicts a. A later repeat of a is
                    // therefore accepted again, because only the ten newest ids are remembered.
                    if (arrayDeque.size() >= 10) {
                        arrayDeque.remove();
                    }
                    arrayDeque.add(stringExtra);
                }
            }
            if (isDuplicate) {
                return;
            }
            String stringExtra2 = intent.getStringExtra(StringTable.decodeString(704812432752617725L));
            // A missing type falls back to a default type string, which is then compared like any
            // other type.
            if (stringExtra2 == null) {
                stringExtra2 = StringTable.decodeString(704812376918042877L);
            }
            if (StringTable.decodeString(704812359738173693L).equals(stringExtra2)) {
                o00oO0o_2.OooO00o(intent);
                Bundle extras = intent.getExtras();
                // Null extras become an empty bundle, so the filters and RemoteMessage below
                // always have a bundle to read.
                if (extras == null) {
                    extras = new Bundle();
                }
                extras.remove(StringTable.decodeString(704811835752163581L));
                // The filtered path runs only when o0OOO0o_2.OooO0o accepts the extras. Otherwise
                // the message is delivered unfiltered at the end.
                if (o0OOO0o_2.OooO0o(extras)) {
                    final o0OOO0o_2 adRulesCallback = new o0OOO0o_2(extras);
                    // A new single-thread executor is created per message and shut down in the
                    // finally block, whether the message is dropped, delivered or fails.
                    ExecutorService executor = Executors.newSingleThreadExecutor(new NamedThreadFactory("Firebase-Messaging-Network-Io"));
                    OooOO0O_2 mdeliveryManager = new OooOO0O_2(this, adRulesCallback, executor);
                    boolean delivered = false;

                    try {
                        AppSettings.load(this);
                        int versionCode = DeviceUtils.getVersionCode(this);

                        PushScheduler scheduler = PushScheduler.Holder.INSTANCE;
                        AppHost reporter = scheduler.host;
                        // The event is logged only when the scheduler singleton has a host set.
                        if (reporter != null) {
                            reporter.logEvent(StringTable.decodeString(704811715493079293L), scheduler.host.getTopic(), StringTable.decodeString(704811651068569853L));
                        }
                        long daysTotal = AppConfig.getDaysSinceStart();
                        // The extras may restrict delivery by bounds and flags; a message that fails them is dropped
                        int minVersionCode, maxVersionCode, proness;
                        long maxDaysTotal, minDaysTotal;
                        // Each bound is read as a string. A missing key yields the getString
                        // default, and an unparsable value yields the catch fallback. For
                        // minDaysTotal that fallback is -1 rather than Long.MIN_VALUE, so a
                        // malformed lower day bound admits a day count of -1 or more.
                        try {
                            minVersionCode = Integer.parseInt(extras.getString(StringTable.decodeString(704811633888700669L), StringTable.decodeString(704811586644060413L)));
                        } catch (Exception e) {
                            minVersionCode = -1;
                        }
                        // Example: versionCode 40 with a minimum of 42 returns here. The finally
                        // block shuts down the executor and the message is dropped without
                        // reaching the delivery at the end of the method.
                        if (versionCode < minVersionCode) {
                            return;
                        }
                        try {
                            maxVersionCode = Integer.parseInt(extras.getString(StringTable.decodeString(704811573759158525L), String.valueOf(Integer.MAX_VALUE)));
                        } catch (Exception e) {
                            maxVersionCode = Integer.MAX_VALUE;
                        }
                        if (versionCode > maxVersionCode) {
                            return;
                        }
                        try {
                            minDaysTotal = Long.parseLong(extras.getString(StringTable.decodeString(704811526514518269L), String.valueOf(Long.MIN_VALUE)));
                        } catch (Exception e) {
                            minDaysTotal = -1L;
                        }
                        if (daysTotal < minDaysTotal) {
                            return;
                        }
                        try {
                            maxDaysTotal = Long.parseLong(extras.getString(StringTable.decodeString(704811466384976125L), String.valueOf(Long.MAX_VALUE)));
                        } catch (Exception e) {
                            maxDaysTotal = Long.MAX_VALUE;
                        }
                        if (daysTotal > maxDaysTotal) {
                            return;
                        }
                        try {
                            proness = Integer.parseInt(extras.getString(StringTable.decodeString(704811406255433981L), StringTable.decodeString(704811367600728317L)));
                        } catch (Exception e) {
                            proness = 0;
                        }
                        // Flag values: 1 delivers only to non-pro users, 2 delivers only to pro
                        // users, and any other value, including 0, lets the message through.
                        if (proness != 0) {
                            if (proness == 1) {
                                if (UserManager.getInstance().isProUser()) return;
                            } else {
                                if (proness == 2) {
                                    if (!UserManager.getInstance().isProUser()) {
                                        return;
                                    }
                                }
                            }
                        }
                        try {
                            proness = Integer.parseInt(extras.getString(StringTable.decodeString(704811359010793725L), StringTable.decodeString(704811307471186173L)));
                        } catch (Exception e) {
                            proness = 0;
                        }
                        // The second flag uses the same 1 and 2 meanings, but treats a
                        // subscription status of 3 as pro instead of asking UserManager.
                        boolean isProUser = (SubscriptionStore.getInstance().getSubStatus() == 3);
                        if (proness != 0) {
                            if (proness == 1) {
                                if (isProUser) return;
                            } else {
                                if (proness == 2) {
                                    if (!isProUser) {
                                        return;
                                    }
                                }
                            }
                        }
                        final String notificationMode = extras.getString(StringTable.decodeString(704811298881251581L), null);
                        // Unless the mode extra equals one specific value,
                        // mdeliveryManager.OooO00o() is called before the message is delivered.
                        if (!StringTable.decodeString(704811264521513213L).equals(notificationMode)) {
                            mdeliveryManager.OooO00o();
                        }
                        final RemoteMessage remoteMessage = new RemoteMessage(extras);
                        // delivered is set before the call. If onMessageReceived then throws, the
                        // exception is printed and the method returns, so the message is not
                        // delivered a second time.
                        delivered = true;
                        onMessageReceived(remoteMessage);
                        // A message that passes the filters ends here. An exception before
                        // delivery instead falls through to the event log and the delivery
                        // below.
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (delivered) {
                            return;
                        }
                    } finally {
                        executor.shutdown();
                    }

                    // This point is reached only when an exception occurs before delivery. The
                    // o00oO0o_2 check runs here, then the plain delivery below.
                    if (o00oO0o_2.OooO0OO(intent)) {
                        o00oO0o_2.OooO0O0("_nf", intent.getExtras());
                    }
                }
                // This is also the path for extras that o0OOO0o_2.OooO0o rejects: those messages
                // are delivered with no version, day or subscription filtering.
                onMessageReceived(new RemoteMessage(extras));
            } else if (StringTable.decodeString(704812342558304509L).equals(stringExtra2)) {
                return;
            } else if (StringTable.decodeString(704812269543860477L).equals(stringExtra2)) {
                intent.getStringExtra(StringTable.decodeString(704812175054579965L));
            } else if (StringTable.decodeString(704812222299220221L).equals(stringExtra2)) {
                if (intent.getStringExtra(StringTable.decodeString(704810963873802493L)) == null) {
                    intent.getStringExtra(StringTable.decodeString(704810886564391165L));
                }
                new SendException(intent.getStringExtra(StringTable.decodeString(704812097745168637L)));
            } else {
                StringBuilder sb = new StringBuilder(StringTable.decodeString(704811994665953533L));
                sb.append(stringExtra2);
                Log.w(StringTable.decodeString(704812071975364861L), sb.toString());
            }
        }
    }

    /**
     * Empty by default. Subclasses override it to receive each message that passes deduplication
     * and any filtering, on the thread that called handleIntent.
     */
    @Override
    @WorkerThread
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
    }

    @Override
    @WorkerThread
    public final void OooO() {
    }

    @Override
    @WorkerThread
    public final void OooO0o0() {
    }

    @Override
    @WorkerThread
    public final void OooO0oO() {
    }

    /**
     * Receives the token extra from the token action. It does nothing unless overridden.
     */
    @Override
    @WorkerThread
    public void onNewToken(@NonNull String str) {
    }
}

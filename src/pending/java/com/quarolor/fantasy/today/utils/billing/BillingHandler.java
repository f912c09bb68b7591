/*
 * Billing listener for a foreground purchase of one product. When a purchase completes, it saves
 * the completed orders as JSON in preferences, re-checks purchases through BillingSuccessCallback,
 * logs a purchase event and queues PostPurchaseTask on the download pool. Errors other than code
 * -1 show a toast when a product ID is set and log a failure event. Initialization marks
 * BillingUtils ready, refreshes the subscription status and runs the stored action through
 * BillingUtils.runWhenReady. Disconnection clears the ready flag.
 */
package com.quarolor.fantasy.today.utils.billing;

import tasks.ToastTask;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.Purchase;
import com.anjlab.android.iab.v3.IBillingHandler;
import com.quarolor.fantasy.today.statistics.utils.UserManager;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.google.gson.Gson;
import com.quarolor.fantasy.today.App;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.background2.DownloadThreadPool;

import app.background2.PrefsManager;

import app.analytics.EventLogger;

import strings.StringDecryptor;

public final class BillingHandler implements IBillingHandler {
    /**
     * The action runs after initialization through runWhenReady. productId and productType tag the
     * logged events, and a non-empty productId decides whether an error toast is shown.
     */
    public final Action0 action;
    public final String productId;
    public final String productType;

    public BillingHandler(String productId, String productType, Action0 action) {
        this.productId = productId;
        this.productType = productType;
        this.action = action;
    }

    @Override
    public final void onProductPurchased(@NonNull List<Purchase> list) {
        List<PurchaseData> orders = new ArrayList<>();

        for (Purchase purchase : list) {
            // Pending purchases are skipped, so only completed ones are saved. If none completed,
            // the stored list in preferences is left as it was.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                orders.add(new PurchaseData(purchase.getOriginalJson(), purchase.getSignature()));
            }
        }
        if (!orders.isEmpty()) {
            try {
                Gson gson = new Gson();
                // The whole list is written under one key, replacing any list stored before.
                PrefsManager.getInstance().putString(StringDecryptor.decrypt(-29593654011271L), gson.toJson(orders));
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            // The check runs even when nothing was saved. Each step has its own try block, so a
            // failure in one does not stop the event log or the post-purchase task.
            BillingUtils.checkPurchase(BillingUtils.billingProcessor, new BillingSuccessCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Map<String, String> params = new HashMap<>();
            params.put(StringDecryptor.decrypt(-28588631664007L), StringDecryptor.decrypt(-28618696435079L));
            params.put(StringDecryptor.decrypt(-28648761206151L), BillingUtils.purchaseSource);
            params.put(StringDecryptor.decrypt(-28691710879111L), UserManager.getInstance().getCampaign());
            EventLogger.logEventWithTwoParams(StringDecryptor.decrypt(-28713185715591L), productId, productType, StringDecryptor.decrypt(-28777610225031L), StringDecryptor.decrypt(-28820559897991L));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        PostPurchaseTask task = PostPurchaseTask.INSTANCE;
        // The task runs on the shared pool rather than on the thread that delivered this callback.
        DownloadThreadPool.executor.execute(task);
    }

    @Override
    public final void onPurchaseHistoryRestored() {
    }

    @Override
    public final void onBillingError(int i, @Nullable Throwable th) {
        // Code -1 returns early, with no toast and no failure event.
        if (i == -1) {
            return;
        }
        if (!TextUtils.isEmpty(productId)) {
            final String content = StringDecryptor.decrypt(-28850624669063L);
            // A Toast must be shown from the main thread. On any other thread, the message is
            // posted to the main looper through ToastTask instead.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Toast.makeText(App.getContext(), content, 1).show();
            }
            else {
                new Handler(Looper.getMainLooper()).post(new ToastTask(content, 7));
            }
        }
        try {
            Map<String, String> params = new HashMap<>();
            params.put(StringDecryptor.decrypt(-28988063622535L), StringDecryptor.decrypt(-29018128393607L));
            params.put(StringDecryptor.decrypt(-29056783099271L), BillingUtils.purchaseSource);
            params.put(StringDecryptor.decrypt(-29099732772231L), UserManager.getInstance().getCampaign());
            EventLogger.logEventWithTwoParams(StringDecryptor.decrypt(-29121207608711L), productId, productType, StringDecryptor.decrypt(-29185632118151L), StringDecryptor.decrypt(-29228581791111L));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public final void onBillingInitialized() {
        // The flag is set first, so anything triggered by the purchase check or the pending action
        // already sees billing as initialized.
        BillingUtils.initialized = true;
        try {
            BillingUtils.checkPurchase(BillingUtils.billingProcessor, new BillingResultCallback());
        } catch (Exception e) {
            e.printStackTrace();
        }
        BillingUtils.runWhenReady(action);
    }

    @Override
    public final void onBillingDisconnected() {
        // Only the flag is cleared here. Nothing in this class reconnects.
        BillingUtils.initialized = false;
    }
}

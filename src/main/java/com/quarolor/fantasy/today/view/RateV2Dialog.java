/*
 * Shows a rating prompt as a non-cancelable DialogFragment and routes its buttons: the submit card
 * acts on the current step, and the store card either opens the market or starts the Play in-app
 * review flow. The layout views are looked up in onCreateView and kept in public fields, and each
 * separate listener class is given this instance. step starts at 0 and is read only by the submit
 * handler; nothing in this class assigns it afterwards. The thanks toast is built from the
 * application context, so it can still appear after the dialog has been dismissed.
 */
package com.quarolor.fantasy.today.view;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.android.billingclient.api.o000Oo0_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.statistics.utils.SharedPreferencesUtil;
import com.quarolor.fantasy.today.statistics.utils.UserManager;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;

import app.analytics.EventLogger;
import app.background2.MarketOpener;
import app.background2.ReviewFlowListener;
import handlers2.CategoryLoadHandler;

public class RateV2Dialog extends DialogFragment {
    public ImageView imageLogo;
    public ImageView mascot;
    public RelativeLayout ratingPanel;
    public CardView cardLater;
    public CardView cardNo;
    public RelativeLayout layoutFeedback;
    public CardView cardFeedback;
    public CardView cardGoGoogle;
    public CardView cardSubmit;
    public RelativeLayout panelStepOne;
    public RelativeLayout panelThanks;
    public CardView cardGoogle;
    public CardView cardSupport;
    public CardView cardClose;
    public ImageView star1;
    public ImageView star2;
    public ImageView star3;
    public ImageView star4;
    public ImageView star5;
    /**
     * Rating step read by the submit card: 1 to 4 close the dialog with a thanks toast, 5 swaps to
     * the thanks panel, and any other value does nothing.
     */
    public int step = 0;
    public static final int defaultStep = 0;

    public static void showRateDialog(Activity activity) {
        try {
            RateV2Dialog dialog = new RateV2Dialog();
            String appName = App.getContext().getResources().getString(R.string.string_rate_tittle);
            String appString = App.getContext().getResources().getString(R.string.string_rate_content);
            // Non-cancelable, so back presses and taps outside don't close it; only the buttons
            // dismiss it.
            dialog.setCancelable(false);
            // Uses the activity's framework fragment manager; any exception here, such as showing
            // after state was saved, is printed and the dialog simply isn't shown.
            dialog.show(activity.getFragmentManager(), "RateDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Puts the mascot back at its resting offset and stops its animation, so nothing keeps
        // animating on the view once the dialog closes.
        mascot.setTranslationX(0);
        mascot.clearAnimation();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void onResume() {
        // Color 0 is fully transparent, so the window adds no default dialog background behind the
        // layout's own shape.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        super.onResume();
    }

    @Override
    @Nullable
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Logged on every view creation, which includes re-creation after a configuration change.
        EventLogger.logEventWithTwoParams("normal_page", "rate_window", "page", "interaction", "display");
        // Feature 1 is Window.FEATURE_NO_TITLE; it must be requested before the dialog's content
        // is set, so it comes before inflation.
        getDialog().requestWindowFeature(1);
        // Inflated with a null parent because the dialog window becomes its parent once the
        // DialogFragment installs the returned view.
        View view = inflater.inflate(R.layout.dialog_rate_v2, null);
        imageLogo = view.findViewById(R.id.icon);
        ratingPanel = view.findViewById(R.id.panel_rating);
        cardLater = view.findViewById(R.id.card_later);
        cardNo = view.findViewById(R.id.card_no);
        layoutFeedback = view.findViewById(R.id.panel_feedback);
        cardGoGoogle = view.findViewById(R.id.card_go_google);
        cardFeedback = view.findViewById(R.id.card_feedback);
        panelStepOne = view.findViewById(R.id.panel_step_one);
        panelThanks = view.findViewById(R.id.layout_thanks);
        cardGoogle = view.findViewById(R.id.card_google);
        cardSupport = view.findViewById(R.id.card_support);
        mascot = view.findViewById(R.id.img_mascot);
        // The star fields don't all share the number of the layout id they are found with, and
        // each is wired further down to a level listener by field; keep both mappings in step when
        // editing.
        star3 = view.findViewById(R.id.star_3);
        star5 = view.findViewById(R.id.star_5);
        star1 = view.findViewById(R.id.star_luck_1);
        star2 = view.findViewById(R.id.star_2);
        star4 = view.findViewById(R.id.star_luck_4);
        cardClose = view.findViewById(R.id.card_cancel);
        cardSubmit = view.findViewById(R.id.card_submit);
        
        cardClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        cardSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps 1 to 4 behave the same: close the dialog first, then show the thanks
                // toast.
                try {
                    if (step == 1) {
                        dismiss();
                        showThanksToast(RateV2Dialog.this);
                        return;
                    }
                    if (step == 2) {
                        dismiss();
                        showThanksToast(RateV2Dialog.this);
                        return;
                    }
                    if (step == 3) {
                        dismiss();
                        showThanksToast(RateV2Dialog.this);
                        return;
                    }
                    if (step == 4) {
                        dismiss();
                        showThanksToast(RateV2Dialog.this);
                        return;
                    }
                } catch (Exception e) {
                    // An exception while dismissing or toasting ends the click quietly, before the
                    // step 5 check is reached.
                    return;
                }
                // Step 5 keeps the dialog open and swaps the first panel for the thanks panel, but
                // only when that panel exists in the layout.
                if (step == 5) {
                    if (panelThanks != null) {
                        panelStepOne.setVisibility(View.GONE);
                        panelThanks.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        cardLater.setOnClickListener(new RateAnimateClickListener(this));
        cardNo.setOnClickListener(new RateHintClickListener(this));
        cardFeedback.setOnClickListener(new RateDismissListener(this));
        cardGoGoogle.setOnClickListener(new RateFeedbackClickListener(this));
        cardGoogle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the click and records in preferences that the user went to the store or
                // feedback, before any branch runs.
                EventLogger.logEventWithTwoParams("normal_page", "rate_window", "go_google", "interaction", "click");
                SharedPreferencesUtil.get("default_sharepreferences_file_name").saveBoolean("has_go_gp_or_feedback", true);
                Activity activity = getActivity();
                // No-op callback handed to every path, so the market and review branches end the
                // same way.
                Action0 action = new Action0() {
                    @Override
                    public void call() {
                    }
                };
                MarketOpener.handled = false;
                // Non-pro users, and pro users while o000Oo0_2.OooO is 0, go straight to the
                // store; only the remaining case requests the in-app review.
                if (!UserManager.getInstance().isProUser()) {
                    MarketOpener.open();
                    action.call();
                } else if (o000Oo0_2.OooO == 0) {
                    MarketOpener.open();
                    action.call();
                } else {
                    // 请求 Play 商店应用内评价
                    Context applicationContext = activity.getApplicationContext();
                    // Prefers the application context for the review manager and falls back to the
                    // activity when that is null.
                    Context context = applicationContext == null ? activity : applicationContext;
                    ReviewManager reviewManager = ReviewManagerFactory.create(context);
                    // Without the Play Store service the task fails with ReviewException(-1), and
                    // the failure listener below still runs.
                    Task task = reviewManager.requestReviewFlow();
                    // Both listeners are attached to the one task, failed or live.
                    task.addOnFailureListener(new CategoryLoadHandler(action))
                            .addOnCompleteListener(new ReviewFlowListener(reviewManager, activity, action));
                }
                // Dismisses at once in every branch; the review task completes later through its
                // listeners, which hold the activity rather than this fragment.
                dismiss();
            }
        });
        cardSupport.setOnClickListener(new RateCancelClickListener(this));
        star3.setOnClickListener(new RateLevel1Listener(this));
        star5.setOnClickListener(new RateLevel2Listener(this));
        star4.setOnClickListener(new RateLevel3Listener(this));
        star2.setOnClickListener(new RateLevel4Listener(this));
        star1.setOnClickListener(new RateLevel5Listener(this));
        return view;
    }

    @Override
    public final void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
    }

    /**
     * Builds a custom-view toast from the application context instead of the dialog's activity,
     * since callers have already dismissed the dialog by the time it runs.
     */
    public static void showThanksToast(RateV2Dialog dialog) {
        Toast toast = new Toast(App.getContext());
        View thanksView = LayoutInflater.from(App.getContext()).inflate(R.layout.toast_thanks, null);
        ((TextView) thanksView.findViewById(R.id.txt_thanks)).setText(R.string.toast_thanks);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(thanksView);
        toast.show();
    }
}

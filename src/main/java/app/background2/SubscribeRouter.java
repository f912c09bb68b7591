package app.background2;

import android.app.Activity;
import android.content.Intent;

import com.quarolor.fantasy.today.ui.activity.subscribe.discount.DiscountSubscribeActivity;
import com.quarolor.fantasy.today.ui.activity.subscribe.monthyear.SubscribeVideoActivity;
import com.quarolor.fantasy.today.ui.activity.subscribe.week.style1.SubscribeWeekStyle1Activity;
import com.quarolor.fantasy.today.ui.activity.subscribe.week.style2.SubscribeWeekStyle2Activity;
import com.quarolor.fantasy.today.ui.activity.subscribe.week.style3.SubscribeWeekStyle3Activity;
import com.quarolor.fantasy.today.ui.activity.subscribe.week.style4.SubscribeWeekStyle4Activity;
import com.quarolor.fantasy.today.ui.activity.subscribe.week.style5.SubscribeWeekStyle5Activity;

/**
 * Opens the subscribe pages. Every page reads KEY_IS_FROM_START (opened from the start flow) and
 * KEY_PAGE (the source that the page reports).
 */
public final class SubscribeRouter {

    private SubscribeRouter() {
    }

    /**
     * The video subscribe page of the user's plan: users from before version 30 and plan 0 get the
     * month/year page; plans 1 to 5 get the week pages of styles 1 to 5, as the subscribe dialog
     * buys "week_style_1" to "week_style_5" for them.
     */
    public static void openVideoSubscribe(Activity activity, boolean fromStart, String page) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Class<?> target = SubscribeVideoActivity.class;
        boolean oldUser = PrefsManager.getInstance().getInt("KEY_IS_USER_BEFORE_VERSION_30", -1) == 1;
        if (!oldUser) {
            switch (PlanConfigKt.pickWeekYearModePlan()) {
                case 1:
                    target = SubscribeWeekStyle1Activity.class;
                    break;
                case 2:
                    target = SubscribeWeekStyle2Activity.class;
                    break;
                case 3:
                    target = SubscribeWeekStyle3Activity.class;
                    break;
                case 4:
                    target = SubscribeWeekStyle4Activity.class;
                    break;
                case 5:
                    target = SubscribeWeekStyle5Activity.class;
                    break;
                default:
                    break;
            }
        }
        open(activity, target, fromStart, page);
    }

    /** The discount subscribe page. */
    public static void openDiscountSubscribe(Activity activity, boolean fromStart, String page) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        open(activity, DiscountSubscribeActivity.class, fromStart, page);
    }

    private static void open(Activity activity, Class<?> target, boolean fromStart, String page) {
        Intent intent = new Intent(activity, target);
        intent.putExtra("KEY_IS_FROM_START", fromStart);
        intent.putExtra("KEY_PAGE", page);
        activity.startActivity(intent);
    }
}

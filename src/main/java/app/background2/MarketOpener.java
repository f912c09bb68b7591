package app.background2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.quarolor.fantasy.today.App;

/**
 * Opens this app's page in the store: the store app first, its web page when the store app is
 * missing. handled tells whether the last open reached a page; fallbackShown is set by the review
 * flow's failure listeners once they have opened the page.
 */
public final class MarketOpener {

    public static boolean handled;
    public static boolean fallbackShown;

    private MarketOpener() {
    }

    public static void open() {
        Context context = App.getContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        intent.setPackage("com.android.vending");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            handled = true;
        } catch (ActivityNotFoundException e) {
            openStorePage();
        }
    }

    public static void openStorePage() {
        Context context = App.getContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            handled = true;
        } catch (ActivityNotFoundException e) {
            handled = false;
        }
    }
}

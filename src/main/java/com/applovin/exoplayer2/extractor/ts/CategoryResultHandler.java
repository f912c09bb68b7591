/*
 * Serves as a stateless ActivityResult callback that casts the incoming object and reads its data
 * intent without using it. It also offers a static integer helper that subtracts a scaled sum from
 * a total.
 */
package com.applovin.exoplayer2.extractor.ts;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.quarolor.fantasy.today.ui.activity.category.categoryContentPage.CategoryContentActivity;

public final class CategoryResultHandler implements ActivityResultCallback {
    public static final CategoryResultHandler INSTANCE = new CategoryResultHandler();

    public static int subtractScaledSum(int first, int second, int factor, int total) {
        // For example, first 2, second 3, factor 4 and total 30 give 30 - (5 * 4) = 10. Large
        // inputs wrap silently under int overflow.
        return total - (first + second) * factor;
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        int i = CategoryContentActivity.INITIAL_PAGE;
        activityResult.getData();
    }
}

/*
 * Copies the banner pager's scroll state into the static RingtoneFragment.scrollState, which the
 * fragment's auto-scroll handler checks before each step.
 */
package app.ringtone.category;

import androidx.viewpager2.widget.ViewPager2;

// 拖拽时暂停自动轮播
public final class AutoScrollPageCallback extends ViewPager2.OnPageChangeCallback {

    @Override
    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        // Dragging maps to 0; idle and settling both map to 1, so auto-rotation resumes as soon as
        // the finger lifts.
        RingtoneFragment.scrollState = state == ViewPager2.SCROLL_STATE_DRAGGING ? 0 : 1;
    }
}

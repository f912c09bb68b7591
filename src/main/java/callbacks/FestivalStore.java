package callbacks;

import android.view.View;

import app.dao.RingRepository;
import app.ringtone.category.CategoryFragment;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * The app's success handlers for loads; kind picks the handler and the type of target.
 */
public final class FestivalStore implements Consumer {
    public final Object target;
    public final int kind;

    public FestivalStore(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 1: {
                // The categories arrived (from the server, already saved, or from the database):
                // the list is rebuilt from the repository's visible categories. With none, the
                // retry view shows in place of the list.
                CategoryFragment categoryFragment = (CategoryFragment) this.target;
                categoryFragment.categories.clear();
                categoryFragment.categories.addAll(RingRepository.getVisibleCategories());
                if (categoryFragment.categories.size() > 0) {
                    categoryFragment.loadingView.setVisibility(View.GONE);
                    categoryFragment.contentView.setVisibility(View.GONE);
                    categoryFragment.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    categoryFragment.loadingView.setVisibility(View.VISIBLE);
                    categoryFragment.contentView.setVisibility(View.GONE);
                    categoryFragment.recyclerView.setVisibility(View.GONE);
                }
                if (categoryFragment.adapter != null) {
                    categoryFragment.adapter.notifyDataSetChanged();
                }
                return;
            }
            default:
                throw new IllegalStateException("FestivalStore: no handler " + this.kind);
        }
    }
}

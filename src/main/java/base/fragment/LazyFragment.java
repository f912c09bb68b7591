/*
 * Defers view binding and set-up until the fragment is both created and visible to the user. The
 * layout is inflated once in onCreateView and cached in rootView. Three callbacks funnel into
 * checkLazyLoad: onCreateView, onResume and setUserVisibleHint. On the first visible pass it runs
 * bindViews then initViews and marks the data as loaded. Later it tracks the shown flag so that
 * onInvisible fires once per visible-to-hidden change; onPause fires it the same way. onDestroy
 * clears viewCreated and dataLoaded, so a later view creation binds and initialises again.
 */
package base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment that inflates its layout once and binds and initialises its views
 * the first time it becomes visible to the user.
 */
public abstract class LazyFragment extends Fragment {

    /**
     * Set false in onCreate and true in onDestroy.
     */
    public boolean destroyed;
    public boolean viewCreated = false;
    public boolean dataLoaded = false;
    public boolean shown;

    public View rootView;

    /**
     * Needs rootView, so calling this before onCreateView dereferences null and throws
     * NullPointerException.
     */
    public final <T extends View> T findView(int id) {
        return rootView.findViewById(id);
    }

    public final void checkLazyLoad() {

        // setUserVisibleHint can arrive before the view exists; returning here leaves the work to
        // the checkLazyLoad call in onCreateView.
        if (!viewCreated) {
            return;
        }

        if (getUserVisibleHint()) {
            // dataLoaded makes bindViews and initViews run once per view lifetime, in that order,
            // so initViews can rely on views found in bindViews.
            if(!dataLoaded) {
                bindViews();
                initViews();
                dataLoaded = true;
            }

            if(!shown) {
                shown = true;
            }
        } else {
            // onInvisible only fires if the fragment was loaded and last marked shown; clearing
            // shown keeps a second hidden hint from repeating it.
            if(dataLoaded && shown) {
                onInvisible();
                shown = false;
            }
        }
    }

    public void onInvisible() {}

    public abstract int getLayoutId();

    public abstract void bindViews();

    public abstract void initViews();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        destroyed = false;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Reusing the cached view skips re-inflation, and dataLoaded stays true until onDestroy,
        // so bindViews and initViews are not repeated before then.
        if (rootView == null)
            rootView = inflater.inflate(getLayoutId(), container, false);

        viewCreated = true;
        checkLazyLoad();

        return rootView;
    }

    @Override
    final public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    final public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    final public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        destroyed = true;
        // Neither rootView nor shown is cleared here, so a reused instance keeps its cached view.
        viewCreated = false;
        dataLoaded = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    final public void onPause() {
        super.onPause();

        // Same guard as the hidden branch of checkLazyLoad, so pausing while shown reports
        // invisibility once and onResume can mark it shown again.
        if(viewCreated && dataLoaded && shown) {
            onInvisible();
            shown = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        checkLazyLoad();
    }

    @Override
    final public void onStart() {
        super.onStart();
    }

    @Override
    final public void onStop() {
        super.onStop();
    }

    @Override
    final public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        checkLazyLoad();
    }
}

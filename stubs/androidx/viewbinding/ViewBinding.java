package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Stand-in for androidx.viewbinding.ViewBinding (the view-binding runtime, not served here): the
 * type that generated binding classes implement, giving the root view of the bound layout.
 */
public interface ViewBinding {
    @NonNull
    View getRoot();
}

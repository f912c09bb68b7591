/*
 * Gives typed access to the icon_grid layout: a LinearLayout root holding a title, a subtitle,
 * seven item containers and seven icons. inflate builds the tree without a parent, then looks up
 * all sixteen children in a fixed order. It stops at the first one absent and turns that id into
 * the exception message. Only when every lookup succeeds is the constructor called, and getRoot
 * hands back the root LinearLayout for the caller to place in its own hierarchy.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.fantasy.today.R;

public final class IconGridBinding implements ViewBinding {
  /**
   * The same object getRoot returns; it is typed as LinearLayout because inflate casts the
   * inflated root to that class.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout itemOne;

  @NonNull
  public final LinearLayout itemTwo;

  @NonNull
  public final LinearLayout itemThree;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout itemFour;

  @NonNull
  public final LinearLayout itemFive;

  @NonNull
  public final LinearLayout itemSix;

  @NonNull
  public final LinearLayout itemSeven;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final ImageView iconFive;

  @NonNull
  public final ImageView iconSix;

  @NonNull
  public final ImageView iconSeven;

  /**
   * Parameter order matches the order in which inflate finds the views, which puts subtitleText
   * between itemThree and itemFour. Many parameters share a type, so a call with swapped arguments
   * still compiles; keep the order in step with inflate.
   */
  public IconGridBinding(@NonNull LinearLayout newRootLayout, @NonNull TextView newTitleText,
      @NonNull LinearLayout newItemOne, @NonNull LinearLayout newItemTwo,
      @NonNull LinearLayout newItemThree, @NonNull TextView newSubtitleText,
      @NonNull LinearLayout newItemFour, @NonNull LinearLayout newItemFive,
      @NonNull LinearLayout newItemSix, @NonNull LinearLayout newItemSeven,
      @NonNull ImageView newIconOne, @NonNull ImageView newIconTwo, @NonNull ImageView newIconThree,
      @NonNull ImageView newIconFour, @NonNull ImageView newIconFive,
      @NonNull ImageView newIconSix, @NonNull ImageView newIconSeven) {
    rootLayout = newRootLayout;
    titleText = newTitleText;
    itemOne = newItemOne;
    itemTwo = newItemTwo;
    itemThree = newItemThree;
    subtitleText = newSubtitleText;
    itemFour = newItemFour;
    itemFive = newItemFive;
    itemSix = newItemSix;
    itemSeven = newItemSeven;
    iconOne = newIconOne;
    iconTwo = newIconTwo;
    iconThree = newIconThree;
    iconFour = newIconFour;
    iconFive = newIconFive;
    iconSix = newIconSix;
    iconSeven = newIconSeven;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * Inflates icon_grid with no parent and binds its views.
   */
  @NonNull
  public static IconGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent with attachToRoot false leaves the new tree detached, so the caller
    // must add getRoot() to a container.
    View rootView = inflater.inflate(R.layout.icon_grid, null, false);
    int id;
    // Every step assigns id before searching, so a break leaves id holding the lookup that failed.
    // For example, if iconFive is missing, the thirteen earlier lookups succeed and id is
    // R.id.iconFive when control reaches the throw; iconSix and iconSeven are never searched.
    missingId: {
      id = R.id.titleText;
      // findChildViewById returns null when no view beneath the root has the id. The assignment to
      // TextView throws ClassCastException if the view found is of another class.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.itemOne;
      LinearLayout itemOne = ViewBindings.findChildViewById(rootView, id);
      if (itemOne == null) {
        break missingId;
      }
      id = R.id.itemTwo;
      LinearLayout itemTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemTwo == null) {
        break missingId;
      }
      id = R.id.itemThree;
      LinearLayout itemThree = ViewBindings.findChildViewById(rootView, id);
      if (itemThree == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.itemFour;
      LinearLayout itemFour = ViewBindings.findChildViewById(rootView, id);
      if (itemFour == null) {
        break missingId;
      }
      id = R.id.itemFive;
      LinearLayout itemFive = ViewBindings.findChildViewById(rootView, id);
      if (itemFive == null) {
        break missingId;
      }
      id = R.id.itemSix;
      LinearLayout itemSix = ViewBindings.findChildViewById(rootView, id);
      if (itemSix == null) {
        break missingId;
      }
      id = R.id.itemSeven;
      LinearLayout itemSeven = ViewBindings.findChildViewById(rootView, id);
      if (itemSeven == null) {
        break missingId;
      }
      id = R.id.iconOne;
      ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }
      id = R.id.iconTwo;
      ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }
      id = R.id.iconThree;
      ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }
      id = R.id.iconFour;
      ImageView iconFour = ViewBindings.findChildViewById(rootView, id);
      if (iconFour == null) {
        break missingId;
      }
      id = R.id.iconFive;
      ImageView iconFive = ViewBindings.findChildViewById(rootView, id);
      if (iconFive == null) {
        break missingId;
      }
      id = R.id.iconSix;
      ImageView iconSix = ViewBindings.findChildViewById(rootView, id);
      if (iconSix == null) {
        break missingId;
      }
      id = R.id.iconSeven;
      ImageView iconSeven = ViewBindings.findChildViewById(rootView, id);
      if (iconSeven == null) {
        break missingId;
      }
      // Reached only once all sixteen views are non-null. The cast assumes the layout's root
      // element is a LinearLayout.
      return new IconGridBinding((LinearLayout) rootView, titleText, itemOne, itemTwo, itemThree,
          subtitleText, itemFour, itemFive, itemSix, itemSeven, iconOne, iconTwo, iconThree,
          iconFour, iconFive, iconSix, iconSeven);
    }
    // Converts the failing int id into its resource name for the message. The thrown
    // NullPointerException means a missing required view stops inflation rather than yielding a
    // partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

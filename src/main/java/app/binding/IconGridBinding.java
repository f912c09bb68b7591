package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds seven item containers and seven icons. itemN and iconN share a number in naming only;
 * nothing here links them.
 */
public final class IconGridBinding implements ViewBinding {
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
   * subtitleText sits between itemThree and itemFour in this list. With eight LinearLayout and
   * seven ImageView parameters, a shifted argument still compiles.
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

  /**
   * Returns rootLayout, the outer LinearLayout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}

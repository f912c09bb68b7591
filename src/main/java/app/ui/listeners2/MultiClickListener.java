/*
 * One listener class serves four click actions picked by kind: hiding a time dialog, opening the
 * ringtone request screen, toggling a weekday and running an ActionView callback. The target must
 * match the type that its kind casts to.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quarolor.fantasy.today.ui.activity.requestNew.RequestRingtoneActivity;
import com.quarolor.fantasy.today.ui.activity.search.SearchActivity;
import com.quarolor.fantasy.today.ui.dialog.WeekdaySelectDialog;
import com.quarolor.fantasy.today.view.ActionView;

import java.util.Objects;

public final class MultiClickListener implements View.OnClickListener {
  public final int kind;
  public final Object target;

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0: {
        Dialog dialog = (TimeSelectDialog) target;
        // hide keeps the dialog object so it can be shown again, unlike dismiss.
        dialog.hide();
        return;
      }
      case 1: {
        Context context = (SearchActivity) target;
        Objects.requireNonNull(context);
        Intent intent = new Intent(context, RequestRingtoneActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return;
      }
      case 2: {
        WeekdaySelectDialog dialog = (WeekdaySelectDialog) target;
        // Toggle the day at index 4 and redraw the selection
        dialog.selected[4] ^= true;
        dialog.updateCheckIcons();
        return;
      }
      // Any kind above 2 or below 0 runs the view's onAction callback, passing the view itself.
      default: {
        ActionView actionView = (ActionView) target;
        actionView.onAction.call(actionView);
        return;
      }
    }
  }

  public MultiClickListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }
}

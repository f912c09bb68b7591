/*
 * Click handler for one permission row that passes its bound item to the adapter's onSelect
 * callback.
 */
package permission.ui;

import android.view.View;

import com.quarolor.fantasy.today.statistics.utils.action.Action1;
import com.quarolor.fantasy.today.ui.dialog.permission.beans.PermissionBottom;

/**
 * 处理权限点击事件
 */
public final class PermissionItemClickListener implements View.OnClickListener {

    public final PermissionBottomAdapter adapter;
    public final PermissionBottom bottom;

    public PermissionItemClickListener(PermissionBottomAdapter adapter, PermissionBottom bottom) {
        this.adapter = adapter;
        this.bottom = bottom;
    }

    @Override
    public void onClick(View view) {
        // The callback is looked up on each click, not captured at construction; when it is null
        // the click does nothing.
        Action1<PermissionBottom> onSelect = adapter.onSelect;
        if (onSelect != null) {
            onSelect.call(bottom);
        }
    }

}

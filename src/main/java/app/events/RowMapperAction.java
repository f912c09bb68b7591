/*
 * Multi-interface callback class with a kind field that only accept reads. apply turns each
 * remaining cursor row into an event query built from columns 1 to 3. accept releases a resource
 * for kind 1 and prints a throwable's stack trace for every other kind. fromBundle delegates to
 * ColorInfo.OooO00o.
 */
package app.events;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Base64;

import callbacks.Callback;
import com.google.android.datatransport.Priority;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.preView.PreviewActivity;

import io.reactivex.rxjava3.functions.Consumer;
import io.bidmachine.media3.common.Bundleable;
import io.bidmachine.media3.common.ColorInfo;

import java.util.ArrayList;

import logging.LogTag;
import mapping.PriorityMapping;
import query.AutoValueEventQuery;
import query.EventQuery;

public final class RowMapperAction implements Callbacks.DbListener, Callback, Action0, Consumer, com.google.android.exoplayer2.util.Consumer, Bundleable.Creator {
    /**
     * No preset uses kind 2. ROW_MAPPER (0) and NO_OP (4) fall into accept's default branch just
     * like ERROR_PRINTER (3).
     */
    public static final RowMapperAction ROW_MAPPER          = new RowMapperAction(0);
    public static final RowMapperAction RESOURCE_RELEASER   = new RowMapperAction(1);
    public static final RowMapperAction ERROR_PRINTER       = new RowMapperAction(3);
    public static final RowMapperAction NO_OP               = new RowMapperAction(4);

    public final int kind; // selects what accept() does

    public RowMapperAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        final Cursor cursor = (Cursor) input;
        final LogTag tag = Callbacks.LOG_TAG;

        ArrayList result = new ArrayList();
        // Iteration starts from the cursor's current position, so rows already passed are skipped,
        // and an empty cursor yields an empty list. Column 0 is never read.
        while (cursor.moveToNext()) {
            final EventQuery.Builder eventBuilder = EventQuery.builder();
            eventBuilder.setName(cursor.getString(1));
            final Priority priority = PriorityMapping.valueOf(cursor.getInt(2));
            ((AutoValueEventQuery.Builder) eventBuilder).priority = priority;
            // Column 3 is Base64 text decoded with flag 0, the DEFAULT mode. A null column leaves
            // the payload null rather than failing.
            final String rawPayload = cursor.getString(3);
            ((AutoValueEventQuery.Builder) eventBuilder).payload = rawPayload == null ? null : Base64.decode(rawPayload, 0);
            // The priority and payload fields are assigned directly on the concrete builder, which
            // is why it is cast before build.
            result.add(((AutoValueEventQuery.Builder) eventBuilder).build());
        }
        return result;
    }

    @Override
    public void accept(Object arg) {
        switch (this.kind) {
            case 1:
                ((com.google.android.exoplayer2.source.Oooo0_2.OooO0O0_2) arg).OooO0O0.release();
                break;
            default:
                ((Throwable) arg).printStackTrace();
                break;
        }
    }

    @Override
    public void call() {
        // Only reads the static field
        int index = PreviewActivity.DEFAULT_INDEX;
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        return ColorInfo.OooO00o(bundle);
    }
}

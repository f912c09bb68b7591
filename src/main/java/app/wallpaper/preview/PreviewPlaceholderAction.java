/*
 * Stateless object with two roles: an Action0 whose call only reads PreviewActivity.DEFAULT_INDEX
 * into a local, and an Id3 frame predicate that hands all five arguments to Id3Decoder's static
 * check.
 */
package app.wallpaper.preview;

import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.preView.PreviewActivity;

import io.bidmachine.media3.extractor.metadata.id3.Id3Decoder;

public final class PreviewPlaceholderAction implements Action0, Id3Decoder.FramePredicate {

    public static final PreviewPlaceholderAction INSTANCE = new PreviewPlaceholderAction();
    /**
     * Two instances exist, but with no fields they behave the same.
     */
    public static final PreviewPlaceholderAction FRAME_PREDICATE = new PreviewPlaceholderAction();

    @Override
    public final void call() {
        int i = PreviewActivity.DEFAULT_INDEX;
    }

    @Override
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        return Id3Decoder.OooO00o(i, i2, i3, i4, i5);
    }
}

/*
 * Orders values in one of two ways chosen by mode. Mode 0 compares android.util.Pair values by
 * their numeric second element. Any other mode hands both objects to
 * BaseUrlExclusionList.compareBaseUrl. The two shared instances cover both modes.
 */
package app.home2;

import android.util.Pair;

import io.bidmachine.media3.exoplayer.dash.BaseUrlExclusionList;
import io.bidmachine.media3.exoplayer.dash.manifest.BaseUrl;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;
import app.strings.StringDecoder2;

public final class SortKeyComparator implements Comparator {
    public static final SortKeyComparator PAIR_COMPARATOR = new SortKeyComparator(0);
    public static final SortKeyComparator BASE_URL_COMPARATOR = new SortKeyComparator(1);

    // 0: compares pairs by their numeric second value; any other value compares base URLs
    public final int mode;

    public SortKeyComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                // Raw Comparator: passing anything but Pair in mode 0, or anything but BaseUrl
                // otherwise, fails with ClassCastException.
                Pair pair = (Pair) o1;
                Pair pair2 = (Pair) o2;
                // A null pair or a null second value throws from Intrinsics with a message built
                // by StringDecoder2.
                Intrinsics.checkNotNullParameter(pair, StringDecoder2.decode(4518790163347891365L));
                Intrinsics.checkNotNullParameter(pair2, StringDecoder2.decode(4518790150462989477L));
                Object value1 = pair.second;
                Intrinsics.checkNotNullExpressionValue(value1, StringDecoder2.decode(4518790137578087589L));
                // Seconds are read as long: 3 against 7 returns -1, 7 against 3 returns 1, and
                // equal values give 0.
                long longValue = ((Number) value1).longValue();
                Object value2 = pair2.second;
                Intrinsics.checkNotNullExpressionValue(value2, StringDecoder2.decode(4518790094628414629L));
                if (longValue < ((Number) value2).longValue()) {
                    return -1;
                }
                Object value3 = pair.second;
                Intrinsics.checkNotNullExpressionValue(value3, StringDecoder2.decode(4518790051678741669L));
                long longValue2 = ((Number) value3).longValue();
                Object value4 = pair2.second;
                Intrinsics.checkNotNullExpressionValue(value4, StringDecoder2.decode(4518790008729068709L));
                return longValue2 > ((Number) value4).longValue() ? 1 : 0;
        }
        return BaseUrlExclusionList.compareBaseUrl((BaseUrl) o1, (BaseUrl) o2);
    }
}

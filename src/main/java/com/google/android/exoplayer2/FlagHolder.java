/*
 * Immutable boolean wrapper with value-based equality and a shared FALSE instance.
 */
package com.google.android.exoplayer2;

import androidx.annotation.Nullable;

public final class FlagHolder {
    public static final FlagHolder FALSE = new FlagHolder(false);
    public final boolean value;

    public FlagHolder(boolean z) {
        this.value = z;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so equality depends only on the wrapped value.
        return obj != null && FlagHolder.class == obj.getClass() && this.value == ((FlagHolder) obj).value;
    }

    @Override
    public final int hashCode() {
        // Maps false to 1 and true to 0, which is consistent with equals because equal holders
        // share their value.
        return !this.value ? 1 : 0;
    }
}

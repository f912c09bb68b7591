/*
 * Supplier that returns the source's OooOooo field when kind is 0. For any other kind it returns
 * ExoPlayer.Builder.OooOOOO applied to the source, cast to LoadControl, so the source must match
 * the kind.
 */
package com.google.android.exoplayer2;

import com.google.common.base.Supplier;

import io.bidmachine.media3.exoplayer.ExoPlayer;
import io.bidmachine.media3.exoplayer.LoadControl;

public final class ValueSupplier
    implements Supplier
{

    public ValueSupplier(Object obj, int i)
    {
        kind = i;
        source = obj;
    }

    @Override
    public final Object get()
    {
        switch (kind)
        {
        default:
            return ExoPlayer.Builder.OooOOOO((LoadControl)source);

        case 0:
            return ((o0000O00_2)source).OooOooo;
        }
    }

    public final int kind;
    public final Object source;
}

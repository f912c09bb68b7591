/*
 * Maps an ad request to a ResolvedRange. The request must not be null, and the result may be null.
 */
package app.range;

import request.AdRequest2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RangeProvider {
    @Nullable
    ResolvedRange resolve(@NotNull AdRequest2 request);
}

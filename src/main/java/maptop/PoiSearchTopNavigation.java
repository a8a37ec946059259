/*
 * A navigation lambda that wraps a prepared PoiSearchTopInputArg in the ToPoiSearchTop direction.
 * MapTopStateHandler builds one when it receives a reset event.
 */
package maptop;

import kotlin.jvm.functions.Function1;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchTopInputArg;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PoiSearchTopNavigation extends Lambda implements Function1 {
    public final PoiSearchTopInputArg input;

    public PoiSearchTopNavigation(PoiSearchTopInputArg $input) {
        super(1);
        this.input = $input;
    }

    @Override
    public final Object invoke(Object t) {
        Intrinsics.checkNotNullParameter((MapTopFragmentDirections.Companion) t, "$this$navigate");
        PoiSearchTopInputArg input = this.input;
        // A null input throws here, when the navigation runs, not when the lambda is constructed.
        Intrinsics.checkNotNullParameter(input, "input");
        return new MapTopFragmentDirections.ToPoiSearchTop(input);
    }
}

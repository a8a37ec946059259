/*
 * Function that ignores its receiver and returns a new direction to the confusable-node dialog
 * carrying the input it was built with.
 */
package poi.search.top;

import com.sysazo.local.sysazo.uicommon.parameter.poi.ConfusableNodeDialogInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NavigateToConfusableNodeDialog extends Lambda implements Function1 {
    public final ConfusableNodeDialogInputArg input;

    public NavigateToConfusableNodeDialog(ConfusableNodeDialogInputArg input) {
        super(1);
        this.input = input;
    }

    @Override
    public final Object invoke(Object receiver) {
        // A fresh direction object is created on each call, all sharing the same input.
        return new PoiSearchTopFragmentDirections.ToConfusableNodeDialogDirection(this.input);
    }
}

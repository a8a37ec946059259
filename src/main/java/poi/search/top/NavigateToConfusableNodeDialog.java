package poi.search.top;

import com.sysazo.local.sysazo.uicommon.parameter.poi.ConfusableNodeDialogInputArg;

/**
 * Maps any receiver to a direction to the confusable node dialog that carries the given input.
 */
public final class NavigateToConfusableNodeDialog extends t20.k_2 implements s20.l_2 {
    public final ConfusableNodeDialogInputArg input;

    public NavigateToConfusableNodeDialog(ConfusableNodeDialogInputArg input) {
        super(1);
        this.input = input;
    }

    @Override
    public final Object invoke(Object receiver) {
        return new PoiSearchNavDirections.ToConfusableNodeDialogDirection(this.input);
    }
}

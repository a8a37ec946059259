/*
 * Holds the labels, the enabled flag and the click actions for a dialog footer with a positive and
 * a negative button; the negative label is fixed to the cancel string, and equals, hashCode and
 * toString cover all five fields.
 */
package status.model;

import com.sysazo.local.sysazo.R;


import app.text.UiText;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogFooterButtonViewModel {
    public final UiText positiveText;
    /**
     * Not a constructor argument; every instance gets the same cancel resource.
     */
    public final UiText negativeText;
    public final boolean positiveButtonEnable;
    public final Function0<Unit> positiveClickAction;
    public final Function0<Unit> negativeClickAction;

    public DialogFooterButtonViewModel(
        UiText positiveText,
        boolean positiveButtonEnable,
        Function0<Unit> positiveClickAction,
        Function0<Unit> negativeClickAction
    ) {
        // Because this label is constant, two footers can differ only by positive text, enable
        // flag and the two actions.
        negativeText = new UiText.Resource(R.string.cancel);
        this.positiveText = positiveText;
        this.positiveButtonEnable = positiveButtonEnable;
        this.positiveClickAction = positiveClickAction;
        this.negativeClickAction = negativeClickAction;
    }

    @Override
    public int hashCode() {
        int result = this.positiveText.hashCode();
        result = 31 * result + this.negativeText.hashCode();
        // The boolean adds 1 when enabled and 0 otherwise, so toggling it changes the hash.
        result = 31 * result + (this.positiveButtonEnable ? 1 : 0);
        result = 31 * result + this.positiveClickAction.hashCode();
        result = 31 * result + this.negativeClickAction.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "DialogFooterButtonViewModel(positiveText=" + this.positiveText + ", negativeText=" + this.negativeText + ", positiveButtonEnable=" + this.positiveButtonEnable + ", positiveClickAction=" + this.positiveClickAction + ", negativeClickAction=" + this.negativeClickAction + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof DialogFooterButtonViewModel)) {
            return false;
        }

        DialogFooterButtonViewModel that = (DialogFooterButtonViewModel) other;

        if (!Intrinsics.areEqual(this.positiveText, that.positiveText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.negativeText, that.negativeText)) {
            return false;
        }
        if (this.positiveButtonEnable != that.positiveButtonEnable) {
            return false;
        }
        // Actions are compared with their own equals, so two separately created lambdas with
        // identical bodies may count as different.
        if (!Intrinsics.areEqual(this.positiveClickAction, that.positiveClickAction)) {
            return false;
        }

        return Intrinsics.areEqual(this.negativeClickAction, that.negativeClickAction);
    }
}

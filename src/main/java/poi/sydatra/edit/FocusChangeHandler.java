/*
 * Forwards focus changes of a bound row to the item's optional callback and ends the current
 * overflow episode when focus is lost.
 */
package poi.sydatra.edit;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * フォーカスハンドラ
 */
public final class FocusChangeHandler implements View.OnFocusChangeListener {

    public final SydaTraEditListItem item;
    public final Ref.BooleanRef overMaxFlag;

    public FocusChangeHandler(SydaTraEditListItem item, Ref.BooleanRef overMaxFlag) {
        this.item = item;
        this.overMaxFlag = overMaxFlag;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Function1<Boolean, Unit> onFocusChanged = item.onFocusChanged;
        if (onFocusChanged != null) {
            onFocusChanged.invoke(hasFocus);
        }
        // Resetting on blur means onMaxLengthExceeded can fire again in the next editing session.
        if (!hasFocus) {
            overMaxFlag.element = false;
        }
    }
}

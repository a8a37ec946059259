/*
 * Hides the soft keyboard for one EditText when that field loses focus, and does nothing when it
 * gains focus.
 */
package app.lanrazo.edit;

import android.view.View;
import android.widget.EditText;

import app.combine.ViewExtKt;
import kotlin.jvm.internal.Intrinsics;

public final class EditTextFocusListener implements View.OnFocusChangeListener {
    public final EditText $this_apply;

    public EditTextFocusListener(EditText editText) {
        this.$this_apply = editText;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        EditText editText = this.$this_apply;
        // The listener acts on the field captured at construction, not on the view argument, and a
        // null field fails this check.
        Intrinsics.checkNotNullParameter(editText, "$this_apply");
        if (hasFocus) {
            return;
        }
        ViewExtKt.hideKeyboard(editText);
    }
}

/*
 * Abstract binding holder for a single radio group view, with a RadioBottomGroup selection that
 * subclasses apply in setSelection.
 */
package ui.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import app.ui.listitem.RadioBottomGroup;

public abstract class RadioGroupFormBinding extends ViewDataBinding {
    public static final int ZERO;
    public RadioBottomGroup mSelection;
    public final RadioGroup mRadioGroup;

    static {
        ZERO = 0;
    }

    public RadioGroupFormBinding(Object obj, View view, RadioGroup radioGroup) {
        // No observable slots, so the selection reaches the view only through setSelection.
        super(obj, view, 0);
        this.mRadioGroup = radioGroup;
    }

    public abstract void setSelection(RadioBottomGroup radioBottomGroup);
}

/*
 * Abstract binding for a checkable list row. It holds a check box, title, subtitle and value
 * texts, two dividers and the row's ui model, and it observes no fields of its own.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.sydatra.visiting.VisitingListItemUiModel;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class CheckableItemBinding extends ViewDataBinding {
    public static final int VIEW_ID;
    public VisitingListItemUiModel mViewModel;
    public final MaterialCheckBox checkBox;
    public final View divider;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final View endDivider;
    static {
        VIEW_ID = 0;
    }
    public CheckableItemBinding(Object _View,View view,MaterialCheckBox checkBox,
            View divider,TextView titleText,TextView subtitleText,TextView valueText,View
            endDivider) {
        // Passing 0 reserves no local observer slots, so this binding registers no LiveData or
        // observable listeners itself.
        super(_View,view,0);
        this.checkBox=checkBox;
        this.divider=divider;
        this.titleText=titleText;
        this.subtitleText=subtitleText;
        this.valueText=valueText;
        this.endDivider=endDivider;
    }
    public abstract void setViewModel(VisitingListItemUiModel viewModel);
}

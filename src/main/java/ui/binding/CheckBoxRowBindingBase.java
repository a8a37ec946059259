/*
 * Abstract binding holder for a row with a checkbox, a title view and a subtitle view, tied to the
 * UnUseSectionUiModel kept in viewModel. A subclass implements setViewModel, and the super call
 * tracks no observed fields.
 */
package ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import congestion.ui.UnUseSectionUiModel;

public abstract class CheckBoxRowBindingBase extends ViewDataBinding {
    public static final int INCLUDES_VIEW_IDS = 0;
    public final CheckBox checkBox;
    public final TextView subtitleView;
    public final TextView titleView;
    public UnUseSectionUiModel viewModel;

    public abstract void setViewModel(UnUseSectionUiModel unUseSectionUiModel);

    public CheckBoxRowBindingBase(Object obj, View view, CheckBox checkBox2, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.checkBox = checkBox2;
        this.titleView = textView;
        this.subtitleView = textView2;
    }
}

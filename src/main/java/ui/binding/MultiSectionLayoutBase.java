package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.listitem.StatusViewModel;

/**
 * Vertical container with three included section bindings. The constructor takes them in the order
 * one, two, three. The 6 is the number of observable fields.
 */
public abstract class MultiSectionLayoutBase extends ViewDataBinding {
    public final LinearLayout container;
    public final BaseTextBinding sectionOne;
    public final ItemBaseBinding sectionThree;
    public final ToolbarBaseBinding sectionTwo;
    public StatusViewModel viewModel;

    public abstract void setViewModel(StatusViewModel statusViewModel);

    public MultiSectionLayoutBase(Object obj, View view, LinearLayout linearLayout, BaseTextBinding baseTextBinding, ToolbarBaseBinding toolbarBaseBinding, ItemBaseBinding itemBaseBinding) {
        super(obj, view, 6);
        this.container = linearLayout;
        this.sectionOne = baseTextBinding;
        this.sectionTwo = toolbarBaseBinding;
        this.sectionThree = itemBaseBinding;
    }
}

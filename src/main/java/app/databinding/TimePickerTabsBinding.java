/*
 * Declares the views of a date and time picker with tabs, plus a bindable DateTimePickerViewModel.
 * The views are three buttons, two image buttons, a ViewPager2, a TabLayout, a TimePicker, a tab
 * indicator and two overlay views. setViewModel and the binding logic live in a concrete subclass,
 * and bind returns the binding for a root that already exists.
 */
package app.databinding;

import android.view.View;

public abstract class TimePickerTabsBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.Button firstButton;
    @androidx.annotation.NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;
    @androidx.annotation.NonNull
    public final android.view.View tabIndicator;
    @androidx.annotation.NonNull
    public final android.view.View tabIndicatorDummyOverlay;
    @androidx.annotation.NonNull
    public final android.view.View tabIndicatorDummyOverlay2;
    @androidx.annotation.NonNull
    public final android.widget.Button secondButton;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton firstImageButton;
    @androidx.annotation.NonNull
    public final android.widget.Button thirdButton;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton secondImageButton;
    @androidx.annotation.NonNull
    public final com.google.android.material.tabs.TabLayout tabs;
    @androidx.annotation.NonNull
    public final android.widget.TimePicker timePicker;
    @androidx.databinding.Bindable
    public app.route.datetime.DateTimePickerViewModel viewModel;

    public TimePickerTabsBinding(java.lang.Object _bindingComponent, android.view.View _root
        , android.widget.Button cancel
        , androidx.viewpager2.widget.ViewPager2 pager
        , android.view.View tabIndicator
        , android.view.View tabIndicatorDummyOverlay
        , android.view.View tabIndicatorDummyOverlay2
        , android.widget.Button ok
        , android.widget.ImageButton previousDayButton
        , android.widget.Button requirementSettingButton
        , android.widget.ImageButton nextDayButton
        , com.google.android.material.tabs.TabLayout tabs
        , android.widget.TimePicker timePicker
    ) {
        // A local field count of 4 makes the base class reserve four observer slots for fields the
        // concrete binding watches.
        super(_bindingComponent, _root, 4);
        // Fields are filled by position: firstButton takes cancel, secondButton ok and thirdButton
        // requirementSettingButton, while firstImageButton takes previousDayButton and
        // secondImageButton nextDayButton.
        this.firstButton = cancel;
        this.pager = pager;
        this.tabIndicator = tabIndicator;
        this.tabIndicatorDummyOverlay = tabIndicatorDummyOverlay;
        this.tabIndicatorDummyOverlay2 = tabIndicatorDummyOverlay2;
        this.secondButton = ok;
        this.firstImageButton = previousDayButton;
        this.thirdButton = requirementSettingButton;
        this.secondImageButton = nextDayButton;
        this.tabs = tabs;
        this.timePicker = timePicker;
    }
    public abstract void setViewModel(@androidx.annotation.Nullable app.route.datetime.DateTimePickerViewModel viewModel);

    /**
     * DataBindingUtil.bind returns the binding stored on view or creates one for a data-binding
     * layout root; the result is assigned to this type, so view must be the root of this layout.
     */
    public static TimePickerTabsBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}

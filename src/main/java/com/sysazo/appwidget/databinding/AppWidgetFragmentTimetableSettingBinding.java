/*
 * Abstract data binding for the timetable widget setting layout. bind passes the view to the data
 * binding library with the default component and this layout's id. The generated subclass stores
 * the view model set through setViewModel.
 */
package com.sysazo.appwidget.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.timetable.nav.TimetableWidgetSettingViewModel;

import com.sysazo.local.sysazo.R;

/**
 * Binding of app_widget_fragment_timetable_setting. Its one variable is the setting view model.
 */
public abstract class AppWidgetFragmentTimetableSettingBinding extends ViewDataBinding {
    /**
     * Holds the last model given to setViewModel. The subclass writes it before marking it dirty.
     */
    public TimetableWidgetSettingViewModel mViewModel;

    public AppWidgetFragmentTimetableSettingBinding(Object bindingComponent, View root) {
        // Passing zero observable fields means the binding watches nothing on its own.
        super(bindingComponent, root, 0);
    }

    public abstract void setViewModel(TimetableWidgetSettingViewModel viewModel);

    public static AppWidgetFragmentTimetableSettingBinding bind(View view) {
        // The cast holds only when the view was inflated from this layout.
        return (AppWidgetFragmentTimetableSettingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.app_widget_fragment_timetable_setting);
    }
}

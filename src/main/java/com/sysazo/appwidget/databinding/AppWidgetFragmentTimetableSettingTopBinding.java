/*
 * Abstract data binding for the widget setting top layout. Its constructor receives the recycler
 * that the generated subclass has already found. bind passes the view to the data binding library
 * with this layout's id.
 */
package com.sysazo.appwidget.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;

/**
 * Binding of app_widget_fragment_timetable_setting_top: one recycler and no variables.
 */
public abstract class AppWidgetFragmentTimetableSettingTopBinding extends ViewDataBinding {
    /**
     * The layout's list, set once in the constructor.
     */
    public final RecyclerView recyclerView;

    public AppWidgetFragmentTimetableSettingTopBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }

    public static AppWidgetFragmentTimetableSettingTopBinding bind(View view) {
        // The cast fails if the view was not inflated from this layout.
        return (AppWidgetFragmentTimetableSettingTopBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.app_widget_fragment_timetable_setting_top);
    }
}

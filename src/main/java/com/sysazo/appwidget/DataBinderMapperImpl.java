/*
 * Maps the layout resource ids and view tags of the two timetable-setting layouts to their binding
 * classes, and lists seven other mappers in collectDependencies. A lookup takes two steps:
 * layoutIndexById turns a resource id into the local index 1 or 2, then getDataBinder checks the
 * root view's tag against the expected string before it builds the binding. getLayoutId goes the
 * other way, from tag to resource id, through LayoutTagMap.
 */
package com.sysazo.appwidget;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.appwidget.databinding.AppWidgetFragmentTimetableSettingBindingImpl;
import com.sysazo.appwidget.databinding.AppWidgetFragmentTimetableSettingTopBindingImpl;

import com.sysazo.local.sysazo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * data-bindingにより生成されるマッパー
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local indexes start at 1 because SparseIntArray.get returns 0 for an unknown key, and
     * getDataBinder reads 0 as "not one of these layouts".
     */
    private static final int LAYOUT_APPWIDGETFRAGMENTTIMETABLESETTING = 1;
    private static final int LAYOUT_APPWIDGETFRAGMENTTIMETABLESETTINGTOP = 2;

    public static final SparseIntArray layoutIndexById = new SparseIntArray(2);

    static {
        layoutIndexById.put(R.layout.app_widget_fragment_timetable_setting, LAYOUT_APPWIDGETFRAGMENTTIMETABLESETTING);
        layoutIndexById.put(R.layout.app_widget_fragment_timetable_setting_top, LAYOUT_APPWIDGETFRAGMENTTIMETABLESETTINGTOP);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 7 matches the seven mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.elteren.sysazo.legacyapp.DataBinderMapperImpl());
        result.add(new com.sysazo.local.sysazo.common.DataBinderMapperImpl());
        result.add(new com.sysazo.local.sysazo.domainmodel.DataBinderMapperImpl());
        result.add(new com.sysazo.local.sysazo.uicommon.DataBinderMapperImpl());
        result.add(new com.sysazo.local.sysazo.usecase.DataBinderMapperImpl());
        result.add(new com.zalritia.databinding.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An unregistered layoutId gives 0, which skips the whole block and returns null.
        int localizedLayoutId = layoutIndexById.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // For a registered layout, a root view without a tag is an error rather than a null
            // result.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_APPWIDGETFRAGMENTTIMETABLESETTING: {
                    // The tag must match exactly, including the _0 suffix; any other tag, such as
                    // the other layout's tag, throws IllegalArgumentException.
                    if ("layout/app_widget_fragment_timetable_setting_0".equals(tag)) {
                        return new AppWidgetFragmentTimetableSettingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for app_widget_fragment_timetable_setting is invalid. Received: " + tag);
                }
                case LAYOUT_APPWIDGETFRAGMENTTIMETABLESETTINGTOP: {
                    if ("layout/app_widget_fragment_timetable_setting_top_0".equals(tag)) {
                        return new AppWidgetFragmentTimetableSettingTopBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for app_widget_fragment_timetable_setting_top is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // An empty array gives null before any lookup.
        if (views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIndexById.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked, and no layout is matched for arrays. A known
            // layout whose first view has a tag therefore still ends in null; only a missing tag
            // throws.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // 0 means "not found" both for a null tag and for a tag absent from LayoutTagMap.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * The reverse of layoutIndexById: it maps tag strings to resource ids for the same two
     * layouts.
     */
    public static final class LayoutTagMap {
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(2);

        static {
            tagToLayoutId.put("layout/app_widget_fragment_timetable_setting_0", R.layout.app_widget_fragment_timetable_setting);
            tagToLayoutId.put("layout/app_widget_fragment_timetable_setting_top_0", R.layout.app_widget_fragment_timetable_setting_top);
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}

/*
 * Supplies this module's data-binding mapper. It binds no layouts itself: both getDataBinder
 * overloads return null, after a tag check that applies only to layouts listed in viewIds.
 * collectDependencies returns the mappers of the other modules so the data-binding runtime can
 * consult them. getLayoutId resolves tags through the LayoutIdMap table.
 */
package com.sysazo.local.sysazo.ntnavigation;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Only layout ids mapped to a positive value require the root view to carry a tag. The array
     * is created empty, so get returns 0 and the tag check is skipped for every id.
     */
    public static final SparseIntArray viewIds = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The six mappers are listed explicitly; a module left out of this list is not offered to
        // the data-binding runtime through this mapper.
        ArrayList<DataBinderMapper> mappers = new ArrayList<>(6);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new com.sysazo.local.sysazo.common.DataBinderMapperImpl());
        mappers.add(new com.sysazo.local.sysazo.domain.DataBinderMapperImpl());
        mappers.add(new com.sysazo.local.sysazo.domainmodel.DataBinderMapperImpl());
        mappers.add(new com.sysazo.local.sysazo.ntdomain.DataBinderMapperImpl());
        mappers.add(new com.sysazo.local.sysazo.ntdomainmodel.DataBinderMapperImpl());
        return mappers;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Even when a tagged view passes this check, no binding is built here and null is
        // returned.
        if (viewIds.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }

        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The length test stops views[0] from throwing on an empty array. Only the first view's
        // tag is checked.
        if (views.length != 0 && viewIds.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }

        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag maps to 0 without reaching the HashMap, and an unknown tag also gives 0, so
        // callers see a single "no layout" value.
        if (tag == null) {
            return 0;
        }
        Integer layoutId = LayoutIdMap.layoutIds.get(tag);
        return layoutId != null ? layoutId.intValue() : 0;
    }

    public static final class LayoutIdMap {
        /**
         * This is the tag-to-layout-id table read by getLayoutId. It starts empty, so every lookup
         * currently yields 0.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}

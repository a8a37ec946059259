/*
 * Data binding mapper for a module that registers no layouts of its own. Its layout and tag tables
 * are empty, so a tag lookup yields 0 and both binder factories return null. Actual bindings are
 * left to the mappers listed by collectDependencies, which the data binding runtime merges with
 * this one. BR ids translate to names through a one-entry table.
 */
package com.sysazo.local.sysazo.domain;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {


    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 3 matches the three mappers added below, kept in that order.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.sysazo.local.sysazo.common.DataBinderMapperImpl());
        result.add(new com.sysazo.local.sysazo.domainmodel.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag returns 0 without touching the map, and a tag that is not in the map also
        // gives 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = IdLookup.idsByName.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, and layoutIds holds no entries, so no
        // layout id passes this test and the method ends at null.
        if (layoutIds.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
                                          View[] views, int layoutId) {
        // Returning on an empty array keeps views[0] from throwing an index exception.
        if(views.length == 0) {
            return null;
        }
        if (layoutIds.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Maps a layout id to a positive code that enables the tag check. It has no entries here.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    public static final class IdLookup {
        public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(0);
    }

    @Override
    public final String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    private static final class InnerBrLookup {
        /**
         * Holds only id 0, the data binding id for all properties. Any other id gets null, because
         * SparseArray.get returns null for a missing key.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }
}

/*
 * Data binding mapper like the domain module's, but its dependencies are only the base-adapter
 * mapper and the common module's mapper. Its tag map and layout-id table are empty, so getLayoutId
 * gives 0 and both getDataBinder overloads return null whatever they are given.
 * convertBrIdToString can resolve only id 0.
 */
package com.sysazo.local.sysazo.domainmodel;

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
        // Two slots for the two dependency mappers. Order follows the add calls.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.sysazo.local.sysazo.common.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final int getLayoutId(String tag) {
        // Null and unknown tags both end as 0, the "no layout" value.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = IdLookup.idsByName.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // The tag check runs only for ids with a positive entry in layoutIds. None exist, so
        // execution reaches the null return.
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
        // A zero-length array is answered before any element is read.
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
     * Static and shared by every instance. With no entries, every lookup returns the default 0.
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
         * Sized for its single "_all" entry under id 0.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }
}

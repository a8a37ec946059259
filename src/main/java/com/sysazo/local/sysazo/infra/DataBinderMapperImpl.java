/*
 * Data-binding mapper for this module that registers no layouts of its own, so lookups rely on the
 * four mappers returned by collectDependencies. Both getDataBinder overloads return null unless a
 * layout id is registered; only then does a view without a tag raise an error.
 */
package com.sysazo.local.sysazo.infra;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // layoutIds is empty, so get returns 0 for any id and this returns null. The exception is
        // reached only for a registered layout whose view has no tag.
        if ((((layoutIds.get(layoutId) <= 0)) || (view.getTag() != null))) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        // An empty array returns null before view[0] is read, so indexing cannot go out of bounds.
        if ((((view.length == 0)) || (layoutIds.get(layoutId) <= 0) || (view[0].getTag() != null))) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<DataBinderMapper>(4);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.sysazo.local.sysazo.common.DataBinderMapperImpl());
        arrayList.add(new com.sysazo.local.sysazo.domain.DataBinderMapperImpl());
        arrayList.add(new com.sysazo.local.sysazo.domainmodel.DataBinderMapperImpl());
        return arrayList;
    }

    public static final class IdLookup {
        public static final HashMap<String, Integer> layoutIds;
        static {
            HashMap<String, Integer> temp = new HashMap<>(0);
            layoutIds = temp;
        }
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null or unknown tag maps to 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = IdLookup.layoutIds.get(tag);
        return (tmpVal == null) ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}

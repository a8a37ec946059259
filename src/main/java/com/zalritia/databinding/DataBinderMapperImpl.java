/*
 * Maps layout ids to data binding classes for this module and chains to the library's base
 * adapters mapper. layoutIds and idsByName are created empty and nothing in this class fills them.
 * As a result, lookups yield 0 and both getDataBinder methods return null.
 */
package com.zalritia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    public static final class IdLookup {
        public static final HashMap<String, Integer> idsByName = new HashMap<>(0);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        // Returned as a dependency so the data binding framework also consults the library's base
        // adapters mapper.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int i) {
        int layoutId = layoutIds.get(i);
        // SparseIntArray.get gives 0 for a missing key, so unknown ids return null. A known id
        // with an untagged view throws.
        if (layoutId <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int i) {
        // An empty array returns null before views[0] is read.
        if (views.length == 0) {
            return null;
        }
        int layoutId = layoutIds.get(i);
        if (layoutId <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final int getLayoutId(String name) {
        // A null name, or one not found in idsByName, gives 0.
        if (name == null) {
            return 0;
        }
        Integer num = IdLookup.idsByName.get(name);
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}

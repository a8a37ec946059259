/*
 * Supplies the data binding lookups for this module and chains to the mappers of other modules.
 * Its own tables start empty or nearly so: getLayoutId resolves keys through keyToIdMap,
 * convertBrIdToString reads a one-entry SparseArray, and both getDataBinder overloads return null
 * when the id is not marked in tagRequiredIds. collectDependencies lists the mappers the data
 * binding runtime also consults for layouts this one does not handle.
 */
package com.sysazo.local.sysazo.usecase;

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
    /**
     * Marks layout ids whose root view must carry a tag; SparseIntArray.get yields 0 for an absent
     * key, so an id counts only when stored with a positive value.
     */
    public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    public DataBinderMapperImpl() {
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A capacity of 4 matches the four mappers added below.
        ArrayList<DataBinderMapper> dependencies = new ArrayList<>(4);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        dependencies.add(new com.sysazo.local.sysazo.common.DataBinderMapperImpl());
        dependencies.add(new com.sysazo.local.sysazo.domain.DataBinderMapperImpl());
        dependencies.add(new com.sysazo.local.sysazo.domainmodel.DataBinderMapperImpl());
        return dependencies;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int internalId) {
        // With no entry for internalId, get returns 0 and the method returns null before the view
        // is touched.
        if (tagRequiredIds.get(internalId) <= 0) {
            return null;
        }
        if (view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            return null;
        }
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int internalId) {
        // The empty-array check comes first so views[0] below cannot go out of bounds.
        if (views.length == 0 || tagRequiredIds.get(internalId) <= 0) {
            return null;
        }
        if (views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            return null;
        }
    }

    @Override
    public final int getLayoutId(String key) {
        // A null key gives 0, the same result as an unknown key, so callers see one not-found
        // value.
        if (key == null) {
            return 0;
        }
        Integer tmpVal = DataBinderMapperImpl.LayoutKeyHolder.keyToIdMap.get(key);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    private static final class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // Id 0 is the catch-all binding property; any other id makes convertBrIdToString
            // return null.
            sKeys.put(0, "_all");
        }
    }

    public static final class LayoutKeyHolder {
        public static final HashMap<String, Integer> keyToIdMap = new HashMap<>(0);

        LayoutKeyHolder() {
        }
    }
}

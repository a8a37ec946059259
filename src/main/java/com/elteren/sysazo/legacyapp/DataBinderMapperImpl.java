/*
 * Acts as a data-binding mapper that holds no layouts of its own. The tag-to-id map and the
 * tag-count array both start empty, so getLayoutId yields 0 and both getDataBinder overloads
 * return null once their tag check passes. Real bindings can only come from the seven mappers
 * returned by collectDependencies: the library base adapters and six module mappers.
 */
package com.elteren.sysazo.legacyapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final class LayoutIds {
        /**
         * Maps a layout tag to its layout id; since it is created empty, every lookup in
         * getLayoutId misses and gives 0.
         */
        public static final HashMap<String, Integer> idsByName;
        static {
            idsByName = new HashMap<String, Integer>(0);
        }
    }
    /**
     * SparseIntArray.get returns 0 for an absent key, so while this is empty the tag checks below
     * never throw.
     */
    public static final SparseIntArray viewTagCounts = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        final ArrayList<DataBinderMapper> models = new ArrayList<DataBinderMapper>(7);
        models.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        models.add(new com.sysazo.local.sysazo.common.DataBinderMapperImpl());
        models.add(new com.sysazo.local.sysazo.domain.DataBinderMapperImpl());
        models.add(new com.sysazo.local.sysazo.domainmodel.DataBinderMapperImpl());
        models.add(new com.sysazo.local.sysazo.infra.DataBinderMapperImpl());
        models.add(new com.sysazo.local.sysazo.ntdomain.DataBinderMapperImpl());
        models.add(new com.sysazo.local.sysazo.ntdomainmodel.DataBinderMapperImpl());
        return models;
    }

    @Override
    public final ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent, final View view, final int layoutId) {
        // Throws only when the layout has a positive tag count and the view carries no tag;
        // otherwise it falls through to null.
        if (DataBinderMapperImpl.viewTagCounts.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent, final View[] views, final int layoutId) {
        // Returning early on an empty array avoids reading views[0], which would throw
        // ArrayIndexOutOfBoundsException.
        if (views.length == 0) {
            return null;
        }
        if (DataBinderMapperImpl.viewTagCounts.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final int getLayoutId(final String tag) {
        if (tag == null) {
            return 0;
        }
        final Integer id = LayoutIds.idsByName.get(tag);
        // A miss must return 0 here, because returning the null Integer as an int would unbox it
        // and throw NullPointerException.
        if (id == null) {
            return 0;
        }
        return id;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}

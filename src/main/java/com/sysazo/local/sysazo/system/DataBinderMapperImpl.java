/*
 * Maps this module's two data-binding layouts, the about-app screen and the help screen, to their
 * generated binding classes. A layout resource id is first turned into a small local index through
 * layoutIds, and then getDataBinder checks the root view's tag against the one tag string that
 * layout expects before it builds the binding. getLayoutId goes the other way, from a tag string
 * to a layout id, through LayoutTagMap. collectDependencies returns six further mappers, from
 * other modules and from the data-binding base adapters.
 */
package com.sysazo.local.sysazo.system;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.aboutapp.AboutAppBindingImpl;
import app.ui.aboutapp.MenuListBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * SparseIntArray.get returns 0 for a missing key, so the indices start at 1 and 0 means the
     * layout does not belong to this mapper.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(R.layout.system_fragment_about_app, 1);
        layoutIds.put(R.layout.system_fragment_help, 2);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.sysazo.local.sysazo.common.DataBinderMapperImpl());
        result.add(new com.sysazo.local.sysazo.domainmodel.DataBinderMapperImpl());
        result.add(new com.sysazo.local.sysazo.uicommon.DataBinderMapperImpl());
        result.add(new com.sysazo.local.sysazo.usecase.DataBinderMapperImpl());
        result.add(new com.zalritia.databinding.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.system_fragment_help gives 2, and any id from another module gives
        // 0, which skips straight to the null return.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout with an untagged root view fails here instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case 1: {
                    // The tag must equal this exact string. Any other value, including the help
                    // layout's tag or a tag that is not a String, ends in the
                    // IllegalArgumentException below.
                    if("layout/system_fragment_about_app_0".equals(tag)) {
                        return new AboutAppBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for system_fragment_about_app is invalid. Received: " + tag);
                }
                case 2: {
                    if("layout/system_fragment_help_0".equals(tag)) {
                        return new MenuListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for system_fragment_help is invalid. Received: " + tag);
                }
            }
        }
        // Null means this mapper has no binding for the given layout id.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returning early on an empty array keeps views[0] from being read out of range.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // For a known layout this path only checks that the first view has a tag. It builds no
        // binding, so it either throws or returns null.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0, the same result as an unknown layout.
        if(tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public static final class LayoutTagMap {

        /**
         * Holds the reverse of the tag checks in getDataBinder. Each entry must stay in step with
         * the string compared there.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(2);

        static {
            tagToLayoutId.put("layout/system_fragment_about_app_0", R.layout.system_fragment_about_app);
            tagToLayoutId.put("layout/system_fragment_help_0", R.layout.system_fragment_help);
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        // Returns null for every id.
        return null;
    }
}

/*
 * Maps data-binding layout resource ids and view tags to binding classes for ten map callout and
 * traffic layouts. The layoutIds table turns a resource id into a case number from 1 to 10.
 * getDataBinder then checks the root view's tag against the expected "layout/<name>_0" string and
 * builds the matching binding. getLayoutId goes the other way, from tag to resource id, through
 * LayoutTagMap. collectDependencies lists six further mappers for layouts this module does not
 * own. Both tables list the same ten layouts, so any tag resolved here can also be bound.
 */
package com.sysazo.local.sysazo.ntmapdomain;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import binding.MapCalloutNameBinding;
import binding.MapCalloutDoorwayBinding;
import binding.MapCalloutSydaTraBinding;
import binding.EmptyFrameBinding;
import binding.FrameBinding;
import binding.ImageOnlyBinding;
import binding.IndoorGuideCalloutBinding;
import binding.PlatformIconBinding;
import binding.PoiCalloutBinding;
import binding.TrafficRegulationCalloutBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a resource id to its case number in getDataBinder. SparseIntArray.get yields 0 for an
     * id not put here, so 0 is never used as a case number and callers test for a value above 0.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(10);

    static  {
        layoutIds.put(R.layout.map_callout_change_floor_layout, 1);
        layoutIds.put(R.layout.map_callout_doorway_layout, 2);
        layoutIds.put(R.layout.map_callout_my_visit_name_and_visiting, 3);
        layoutIds.put(R.layout.map_callout_my_visit_past_icon_inactive_layout, 4);
        layoutIds.put(R.layout.map_callout_my_visit_past_icon_selected_layout, 5);
        layoutIds.put(R.layout.map_callout_my_visit_past_icon_unselected_layout, 6);
        layoutIds.put(R.layout.map_callout_platform_layout, 7);
        layoutIds.put(R.layout.map_callout_poi_image_layout, 8);
        layoutIds.put(R.layout.map_callout_poi_layout, 9);
        layoutIds.put(R.layout.map_traffic_regulation_item, 10);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Builds a fresh list with six new mapper instances on every call; the capacity matches
        // the six adds below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.sysazo.local.sysazo.common.DataBinderMapperImpl());
        result.add(new com.sysazo.local.sysazo.domain.DataBinderMapperImpl());
        result.add(new com.sysazo.local.sysazo.domainmodel.DataBinderMapperImpl());
        result.add(new com.sysazo.local.sysazo.ntdomain.DataBinderMapperImpl());
        result.add(new com.sysazo.local.sysazo.ntdomainmodel.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An id from another module's layout is absent, so this yields 0 and skips the switch, and
        // the method returns null to say this mapper does not handle it.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // A view without a tag cannot be matched against any case, so it fails at once with a
            // RuntimeException instead of falling through to null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the exact tag string for its layout. A view for a known
            // layout id with any other tag, such as one ending in _1, throws
            // IllegalArgumentException rather than returning null.
            switch(localizedLayoutId) {
                case  1: {
                    // The binding class built for each case is fixed in its case and is not
                    // derived from the layout name; here the change-floor layout yields
                    // MapCalloutNameBinding.
                    if("layout/map_callout_change_floor_layout_0".equals(tag)) {
                        return new MapCalloutNameBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for map_callout_change_floor_layout is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/map_callout_doorway_layout_0".equals(tag)) {
                        return new MapCalloutDoorwayBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for map_callout_doorway_layout is invalid. Received: " + tag);
                }
                case  3: {
                    if("layout/map_callout_my_visit_name_and_visiting_0".equals(tag)) {
                        return new MapCalloutSydaTraBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for map_callout_my_visit_name_and_visiting is invalid. Received: " + tag);
                }
                case  4: {
                    if("layout/map_callout_my_visit_past_icon_inactive_layout_0".equals(tag)) {
                        return new EmptyFrameBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for map_callout_my_visit_past_icon_inactive_layout is invalid. Received: " + tag);
                }
                case  5: {
                    if("layout/map_callout_my_visit_past_icon_selected_layout_0".equals(tag)) {
                        return new FrameBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for map_callout_my_visit_past_icon_selected_layout is invalid. Received: " + tag);
                }
                case  6: {
                    if("layout/map_callout_my_visit_past_icon_unselected_layout_0".equals(tag)) {
                        return new ImageOnlyBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for map_callout_my_visit_past_icon_unselected_layout is invalid. Received: " + tag);
                }
                case  7: {
                    if("layout/map_callout_platform_layout_0".equals(tag)) {
                        return new IndoorGuideCalloutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for map_callout_platform_layout is invalid. Received: " + tag);
                }
                case  8: {
                    if("layout/map_callout_poi_image_layout_0".equals(tag)) {
                        return new PlatformIconBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for map_callout_poi_image_layout is invalid. Received: " + tag);
                }
                case  9: {
                    if("layout/map_callout_poi_layout_0".equals(tag)) {
                        return new PoiCalloutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for map_callout_poi_layout is invalid. Received: " + tag);
                }
                case  10: {
                    if("layout/map_traffic_regulation_item_0".equals(tag)) {
                        return new TrafficRegulationCalloutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for map_traffic_regulation_item is invalid. Received: " + tag);
                }
                // Every value stored in layoutIds, 1 to 10, has its own case, so this branch only
                // falls through to return null.
                default:
                    break;
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Only views[0] is inspected; an empty array returns null before the table lookup.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // After the tag check, this overload returns null whatever the layout id.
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
        // A null tag and an unknown tag both give 0, so callers cannot tell the two apart.
        if(tag == null) {
            return 0;
        }
        // Touching LayoutTagMap here first loads that class and runs its static block, so the
        // ten-entry map is built only when a tag lookup happens.
        Integer tmpVal = LayoutTagMap.layoutTags.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

        /**
         * Holds the reverse table, from tag string to resource id. Each key is the tag that
         * getDataBinder expects for that layout, so the two directions stay consistent.
         */
        public static final class LayoutTagMap {
            public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(10);

            static  {
                layoutTags.put("layout/map_callout_change_floor_layout_0", R.layout.map_callout_change_floor_layout);
                layoutTags.put("layout/map_callout_doorway_layout_0", R.layout.map_callout_doorway_layout);
                layoutTags.put("layout/map_callout_my_visit_name_and_visiting_0", R.layout.map_callout_my_visit_name_and_visiting);
                layoutTags.put("layout/map_callout_my_visit_past_icon_inactive_layout_0", R.layout.map_callout_my_visit_past_icon_inactive_layout);
                layoutTags.put("layout/map_callout_my_visit_past_icon_selected_layout_0", R.layout.map_callout_my_visit_past_icon_selected_layout);
                layoutTags.put("layout/map_callout_my_visit_past_icon_unselected_layout_0", R.layout.map_callout_my_visit_past_icon_unselected_layout);
                layoutTags.put("layout/map_callout_platform_layout_0", R.layout.map_callout_platform_layout);
                layoutTags.put("layout/map_callout_poi_image_layout_0", R.layout.map_callout_poi_image_layout);
                layoutTags.put("layout/map_callout_poi_layout_0", R.layout.map_callout_poi_layout);
                layoutTags.put("layout/map_traffic_regulation_item_0", R.layout.map_traffic_regulation_item);
            }

    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}

/*
 * Maps this module's layout resource ids to androidx data binding classes. layoutIds turns a
 * resource id into a case number from 1 to 11. getDataBinder switches on that number and checks
 * the root view's tag against the expected "layout/<name>_0" string before it constructs the
 * binding. LayoutTagHolder holds the reverse lookup, from tag string to resource id, for
 * getLayoutId. collectDependencies returns the mappers of the other modules.
 */
package com.sysazo.local.sysazo.map;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.MapContainerBinding;
import app.ui.binding2.MapFontSizeBinding;
import app.ui.binding2.MapLayerGageBinding;
import app.ui.binding2.MapPartsOverlayBinding;
import app.ui.binding2.MapSettingBinding;
import app.ui.binding2.MapLayerSelectSheetBinding;
import app.ui.binding2.RouteDetailBinding;
import app.ui.binding2.TitleBinding;
import app.ui.binding2.TitleInfoBindingImpl;
import com.sysazo.local.sysazo.map.databinding.MapTyphoonDetailBindingImpl;
import app.ui.binding2.TyphoonListBinding;

import com.sysazo.local.sysazo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout ids and values are the case numbers used in the switch below.
     * SparseIntArray.get returns 0 for a missing key, so 0 is never used as a case number.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(11);

    static {
        layoutIds.put(R.layout.map_dialog_map_font_size_select, 1);
        layoutIds.put(R.layout.map_floor_list_item, 2);
        layoutIds.put(R.layout.map_fragment, 3);
        layoutIds.put(R.layout.map_fragment_map_layer, 4);
        layoutIds.put(R.layout.map_fragment_map_parts, 5);
        layoutIds.put(R.layout.map_fragment_setting, 6);
        layoutIds.put(R.layout.map_sheet_select_layer, 7);
        layoutIds.put(R.layout.map_typhoon_detail, 8);
        layoutIds.put(R.layout.map_typhoon_detail_image_item, 9);
        layoutIds.put(R.layout.map_typhoon_detail_item, 10);
        layoutIds.put(R.layout.map_typhoon_list, 11);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // An id not listed in layoutIds gives 0, so this method returns null without looking at
        // the view.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The tag must equal the expected variant string; any other tag throws
        // IllegalArgumentException, and no binding is built.
        Object tag = view.getTag();
        if (tag != null) {
            switch (localizedLayoutId) {
                case 1:
                    if ("layout/map_dialog_map_font_size_select_0".equals(tag)) {
                        return new MapFontSizeBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for map_dialog_map_font_size_select is invalid. Received: " + tag);
                case 2:
                    if ("layout/map_floor_list_item_0".equals(tag)) {
                        return new TitleBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for map_floor_list_item is invalid. Received: " + tag);
                case 3:
                    if ("layout/map_fragment_0".equals(tag)) {
                        return new MapContainerBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for map_fragment is invalid. Received: " + tag);
                case 4:
                    if ("layout/map_fragment_map_layer_0".equals(tag)) {
                        return new MapLayerGageBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for map_fragment_map_layer is invalid. Received: " + tag);
                case 5:
                    if ("layout/map_fragment_map_parts_0".equals(tag)) {
                        return new MapPartsOverlayBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for map_fragment_map_parts is invalid. Received: " + tag);
                case 6:
                    if ("layout/map_fragment_setting_0".equals(tag)) {
                        return new MapSettingBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for map_fragment_setting is invalid. Received: " + tag);
                case 7:
                    if ("layout/map_sheet_select_layer_0".equals(tag)) {
                        return new MapLayerSelectSheetBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for map_sheet_select_layer is invalid. Received: " + tag);
                case 8:
                    if ("layout/map_typhoon_detail_0".equals(tag)) {
                        return new MapTyphoonDetailBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for map_typhoon_detail is invalid. Received: " + tag);
                case 9:
                    if ("layout/map_typhoon_detail_image_item_0".equals(tag)) {
                        return new RouteDetailBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for map_typhoon_detail_image_item is invalid. Received: " + tag);
                case 10:
                    if ("layout/map_typhoon_detail_item_0".equals(tag)) {
                        return new TitleInfoBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for map_typhoon_detail_item is invalid. Received: " + tag);
                case 11:
                    if ("layout/map_typhoon_list_0".equals(tag)) {
                        return new TyphoonListBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for map_typhoon_list is invalid. Received: " + tag);
                // Every value placed in layoutIds has its own case, so this branch is reached only
                // if a number outside 1 to 11 is put into the table.
                default:
                    return null;
            }
        } else {
            // For any layout listed in layoutIds, a root view without a tag is rejected here.
            throw new RuntimeException("view must have a tag");
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // Returns null for an empty array, an id not in layoutIds, or a tagged first view. It
        // throws only when a listed layout's first view has no tag, and it never builds a binding
        // from several root views.
        if (viewArr.length == 0 || layoutIds.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String str) {
        Integer num;
        // A null tag, or a tag not in LayoutTagHolder, yields 0, the same value layoutIds uses for
        // a missing key.
        if (str == null || (num = LayoutTagHolder.layoutTags.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 8 matches the eight mappers added below.
        ArrayList arrayList = new ArrayList(8);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.sysazo.local.sysazo.common.DataBinderMapperImpl());
        arrayList.add(new com.sysazo.local.sysazo.domainmodel.DataBinderMapperImpl());
        arrayList.add(new com.sysazo.local.sysazo.ntcomponent.DataBinderMapperImpl());
        arrayList.add(new com.sysazo.local.sysazo.ntdomainmodel.DataBinderMapperImpl());
        arrayList.add(new com.sysazo.local.sysazo.uicommon.DataBinderMapperImpl());
        arrayList.add(new com.sysazo.local.sysazo.usecase.DataBinderMapperImpl());
        arrayList.add(new com.zalritia.databinding.DataBinderMapperImpl());
        return arrayList;
    }

    public static final class LayoutTagHolder {
        /**
         * This map must stay in step with layoutIds and the switch in getDataBinder: adding a
         * layout takes an entry in all three, with the same "_0" tag string here and in its case.
         */
        public static final HashMap<String, Integer> layoutTags = new HashMap<>(11);

        static {
            layoutTags.put("layout/map_dialog_map_font_size_select_0", Integer.valueOf(R.layout.map_dialog_map_font_size_select));
            layoutTags.put("layout/map_floor_list_item_0", Integer.valueOf(R.layout.map_floor_list_item));
            layoutTags.put("layout/map_fragment_0", Integer.valueOf(R.layout.map_fragment));
            layoutTags.put("layout/map_fragment_map_layer_0", Integer.valueOf(R.layout.map_fragment_map_layer));
            layoutTags.put("layout/map_fragment_map_parts_0", Integer.valueOf(R.layout.map_fragment_map_parts));
            layoutTags.put("layout/map_fragment_setting_0", Integer.valueOf(R.layout.map_fragment_setting));
            layoutTags.put("layout/map_sheet_select_layer_0", Integer.valueOf(R.layout.map_sheet_select_layer));
            layoutTags.put("layout/map_typhoon_detail_0", Integer.valueOf(R.layout.map_typhoon_detail));
            layoutTags.put("layout/map_typhoon_detail_image_item_0", Integer.valueOf(R.layout.map_typhoon_detail_image_item));
            layoutTags.put("layout/map_typhoon_detail_item_0", Integer.valueOf(R.layout.map_typhoon_detail_item));
            layoutTags.put("layout/map_typhoon_list_0", Integer.valueOf(R.layout.map_typhoon_list));
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        // No BR ids are mapped in this class, so every id returns null.
        return null;
    }
}

/*
 * Resolves Android data binding layouts of this module to their binding classes. Two static tables
 * hold the data: LayoutTagMap maps a root view's tag string to a layout resource id, and layoutIds
 * maps a layout resource id to a local index from 1 to 13. getDataBinder turns the layout id into
 * that index and checks the root view's tag against the single string expected for that layout. It
 * then constructs the matching binding, and it returns null for layouts missing from the table.
 * getLayoutId performs the reverse lookup from tag to resource id, and collectDependencies lists
 * the mappers of the other modules whose layouts can be bound alongside these.
 */
package com.sysazo.local.sysazo.dress;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import dress.databinding.DressBackupBindingImpl;
import dress.databinding.DressCategorySheetBindingImpl;
import dress.databinding.DressCheckBindingImpl;
import dress.databinding.DressFragmentCustomSettingBindingImpl;
import dress.databinding.DressDetailBinding;
import dress.databinding.DressEditBinding;
import dress.databinding.DressTopGridItemBindingImpl;
import dress.databinding.DressItemBindingImpl;
import dress.databinding.DressItemTextBindingImpl;
import dress.databinding.DressManageBinding;
import dress.databinding.DressProgressBindingImpl;
import dress.databinding.DressTopBinding;
import dress.databinding.IconTextButtonBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indices used by the switch in getDataBinder. They start at 1 because
     * SparseIntArray.get returns 0 for a missing key, so 0 has to mean "not a layout of this
     * module".
     */
    private static final int LAYOUT_DRESSBACKUPHEADERITEM = 1;
    private static final int LAYOUT_DRESSCUSTOMSETTINGCHARACTERGRIDITEM = 2;
    private static final int LAYOUT_DRESSCUSTOMSETTINGWEBVIEWGRIDITEM = 3;
    private static final int LAYOUT_DRESSDOWNLOADDIALOGPROGRESS = 4;
    private static final int LAYOUT_DRESSEDITLISTITEM = 5;
    private static final int LAYOUT_DRESSFRAGMENTCATEGORYSHEET = 6;
    private static final int LAYOUT_DRESSFRAGMENTCUSTOMSETTING = 7;
    private static final int LAYOUT_DRESSFRAGMENTDETAIL = 8;
    private static final int LAYOUT_DRESSFRAGMENTEDIT = 9;
    private static final int LAYOUT_DRESSFRAGMENTMANAGE = 10;
    private static final int LAYOUT_DRESSFRAGMENTTOP = 11;
    private static final int LAYOUT_DRESSMANAGELISTITEM = 12;
    private static final int LAYOUT_DRESSTOPGRIDITEM = 13;

    public static final class LayoutTagMap {
        /**
         * Keys are the exact tag strings expected on a layout's root view, each being the layout
         * path followed by _0. Values are the R.layout ids that getLayoutId returns.
         */
        public static final HashMap<String, Integer> layoutTags;

        static {
            // The initial capacity of 13 matches the thirteen entries put below.
            HashMap<String, Integer> hashMap = new HashMap<>(13);
            layoutTags = hashMap;
            hashMap.put("layout/dress_backup_header_item_0", Integer.valueOf(R.layout.dress_backup_header_item));
            hashMap.put("layout/dress_custom_setting_character_grid_item_0", Integer.valueOf(R.layout.dress_custom_setting_character_grid_item));
            hashMap.put("layout/dress_custom_setting_webview_grid_item_0", Integer.valueOf(R.layout.dress_custom_setting_webview_grid_item));
            hashMap.put("layout/dress_download_dialog_progress_0", Integer.valueOf(R.layout.dress_download_dialog_progress));
            hashMap.put("layout/dress_edit_list_item_0", Integer.valueOf(R.layout.dress_edit_list_item));
            hashMap.put("layout/dress_fragment_category_sheet_0", Integer.valueOf(R.layout.dress_fragment_category_sheet));
            hashMap.put("layout/dress_fragment_custom_setting_0", Integer.valueOf(R.layout.dress_fragment_custom_setting));
            hashMap.put("layout/dress_fragment_detail_0", Integer.valueOf(R.layout.dress_fragment_detail));
            hashMap.put("layout/dress_fragment_edit_0", Integer.valueOf(R.layout.dress_fragment_edit));
            hashMap.put("layout/dress_fragment_manage_0", Integer.valueOf(R.layout.dress_fragment_manage));
            hashMap.put("layout/dress_fragment_top_0", Integer.valueOf(R.layout.dress_fragment_top));
            hashMap.put("layout/dress_manage_list_item_0", Integer.valueOf(R.layout.dress_manage_list_item));
            hashMap.put("layout/dress_top_grid_item_0", Integer.valueOf(R.layout.dress_top_grid_item));
        }
    }

    /**
     * Adding a layout needs an entry here, a key in LayoutTagMap and a case in getDataBinder.
     * Without the entry here, getDataBinder returns null for that layout.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(13);

    static {
        layoutIds.put(R.layout.dress_backup_header_item, LAYOUT_DRESSBACKUPHEADERITEM);
        layoutIds.put(R.layout.dress_custom_setting_character_grid_item, LAYOUT_DRESSCUSTOMSETTINGCHARACTERGRIDITEM);
        layoutIds.put(R.layout.dress_custom_setting_webview_grid_item, LAYOUT_DRESSCUSTOMSETTINGWEBVIEWGRIDITEM);
        layoutIds.put(R.layout.dress_download_dialog_progress, LAYOUT_DRESSDOWNLOADDIALOGPROGRESS);
        layoutIds.put(R.layout.dress_edit_list_item, LAYOUT_DRESSEDITLISTITEM);
        layoutIds.put(R.layout.dress_fragment_category_sheet, LAYOUT_DRESSFRAGMENTCATEGORYSHEET);
        layoutIds.put(R.layout.dress_fragment_custom_setting, LAYOUT_DRESSFRAGMENTCUSTOMSETTING);
        layoutIds.put(R.layout.dress_fragment_detail, LAYOUT_DRESSFRAGMENTDETAIL);
        layoutIds.put(R.layout.dress_fragment_edit, LAYOUT_DRESSFRAGMENTEDIT);
        layoutIds.put(R.layout.dress_fragment_manage, LAYOUT_DRESSFRAGMENTMANAGE);
        layoutIds.put(R.layout.dress_fragment_top, LAYOUT_DRESSFRAGMENTTOP);
        layoutIds.put(R.layout.dress_manage_list_item, LAYOUT_DRESSMANAGELISTITEM);
        layoutIds.put(R.layout.dress_top_grid_item, LAYOUT_DRESSTOPGRIDITEM);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 8 matches the eight mappers added. The list covers the base adapters
        // library and the other modules whose layouts or bindings this module depends on.
        ArrayList<DataBinderMapper> result = new ArrayList<>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.sysazo.local.sysazo.common.DataBinderMapperImpl());
        result.add(new com.sysazo.local.sysazo.domainmodel.DataBinderMapperImpl());
        result.add(new com.sysazo.local.sysazo.ntcomponent.DataBinderMapperImpl());
        result.add(new com.sysazo.local.sysazo.ntdomainmodel.DataBinderMapperImpl());
        result.add(new com.sysazo.local.sysazo.uicommon.DataBinderMapperImpl());
        result.add(new com.sysazo.local.sysazo.usecase.DataBinderMapperImpl());
        result.add(new com.zalritia.databinding.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Worked example: R.layout.dress_fragment_top maps to 11 and enters the
        // LAYOUT_DRESSFRAGMENTTOP case. An id from another module gets the default 0 and falls
        // through to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag confirms which layout the inflated root view came from. A view without a tag
            // cannot be matched, so that case is an error rather than a null result.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only its one exact tag string and otherwise throws
            // IllegalArgumentException quoting the tag it received. A layout id and a tag from
            // different layouts therefore never produce a binding.
            switch(localizedLayoutId) {
                case LAYOUT_DRESSBACKUPHEADERITEM: {
                    if ("layout/dress_backup_header_item_0".equals(tag)) {
                        return new DressBackupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dress_backup_header_item is invalid. Received: " + tag);
                }
                case LAYOUT_DRESSCUSTOMSETTINGCHARACTERGRIDITEM: {
                    if ("layout/dress_custom_setting_character_grid_item_0".equals(tag)) {
                        return new DressItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dress_custom_setting_character_grid_item is invalid. Received: " + tag);
                }
                case LAYOUT_DRESSCUSTOMSETTINGWEBVIEWGRIDITEM: {
                    if ("layout/dress_custom_setting_webview_grid_item_0".equals(tag)) {
                        return new DressItemTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dress_custom_setting_webview_grid_item is invalid. Received: " + tag);
                }
                case LAYOUT_DRESSDOWNLOADDIALOGPROGRESS: {
                    if ("layout/dress_download_dialog_progress_0".equals(tag)) {
                        return new DressProgressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dress_download_dialog_progress is invalid. Received: " + tag);
                }
                case LAYOUT_DRESSEDITLISTITEM: {
                    if ("layout/dress_edit_list_item_0".equals(tag)) {
                        return new DressCheckBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dress_edit_list_item is invalid. Received: " + tag);
                }
                case LAYOUT_DRESSFRAGMENTCATEGORYSHEET: {
                    if ("layout/dress_fragment_category_sheet_0".equals(tag)) {
                        return new DressCategorySheetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dress_fragment_category_sheet is invalid. Received: " + tag);
                }
                case LAYOUT_DRESSFRAGMENTCUSTOMSETTING: {
                    if ("layout/dress_fragment_custom_setting_0".equals(tag)) {
                        return new DressFragmentCustomSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dress_fragment_custom_setting is invalid. Received: " + tag);
                }
                case LAYOUT_DRESSFRAGMENTDETAIL: {
                    if ("layout/dress_fragment_detail_0".equals(tag)) {
                        return new DressDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dress_fragment_detail is invalid. Received: " + tag);
                }
                case LAYOUT_DRESSFRAGMENTEDIT: {
                    if ("layout/dress_fragment_edit_0".equals(tag)) {
                        return new DressEditBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dress_fragment_edit is invalid. Received: " + tag);
                }
                case LAYOUT_DRESSFRAGMENTMANAGE: {
                    if ("layout/dress_fragment_manage_0".equals(tag)) {
                        return new DressManageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dress_fragment_manage is invalid. Received: " + tag);
                }
                case LAYOUT_DRESSFRAGMENTTOP: {
                    if ("layout/dress_fragment_top_0".equals(tag)) {
                        return new DressTopBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dress_fragment_top is invalid. Received: " + tag);
                }
                case LAYOUT_DRESSMANAGELISTITEM: {
                    if ("layout/dress_manage_list_item_0".equals(tag)) {
                        return new IconTextButtonBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dress_manage_list_item is invalid. Received: " + tag);
                }
                case LAYOUT_DRESSTOPGRIDITEM: {
                    if ("layout/dress_top_grid_item_0".equals(tag)) {
                        return new DressTopGridItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dress_top_grid_item is invalid. Received: " + tag);
                }
            }
        }
        // Only reached when layoutId is not one of this module's layouts.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array has no root view to inspect, so there is nothing to bind.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId <= 0) {
            return null;
        }
        // Only the first view's tag is checked, and a missing tag is still an error here, as in
        // the single-view overload.
        final Object tag = views[0].getTag();
        if(tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // no layout in this module binds to multiple root views
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag yields 0, the same result as a tag that is not in the map.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagMap.layoutTags.get(tag);
        // Unboxes the stored resource id, or returns 0 when the tag is unknown.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Every id yields null, since this mapper supplies no names for BR ids.
        return null;
    }
}

/*
 * Maps this module's data binding layouts to their binding classes. A layout resource id is turned
 * into a local index through INTERNAL_LAYOUT_ID_LOOKUP, the root view's tag is checked against the
 * expected "layout/<name>_0" string, and the matching binding is built. getLayoutId goes the other
 * way, from tag string to layout id. collectDependencies lists the mappers of the other modules,
 * which are asked about layouts this one does not know. Unknown layout ids give null or 0, not an
 * error.
 */
package com.sysazo.local.sysazo.mypage;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.mypage.binding.HomeAndOfficeEditBinding;
import app.mypage.binding.MyPageCardBinding;
import app.mypage.binding.MyPageFragmentMyStationEditBindingImpl;
import app.mypage.binding.MyStationFragmentBindingImpl;
import app.mypage.binding.MyStationListBindingImpl;

import com.sysazo.local.sysazo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
     * means "not a layout of this module".
     */
    private static final int LAYOUT_MYPAGECARDITEM = 1;
    private static final int LAYOUT_MYPAGEFRAGMENTHOMEANDOFFICEEDITMAP = 2;
    private static final int LAYOUT_MYPAGEFRAGMENTLINKLIST = 3;
    private static final int LAYOUT_MYPAGEFRAGMENTMYSTATION = 4;
    private static final int LAYOUT_MYPAGEFRAGMENTMYSTATIONEDIT = 5;

    /**
     * Keys are R.layout ids and values are the local indexes above.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_page_card_item, LAYOUT_MYPAGECARDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_page_fragment_home_and_office_edit_map, LAYOUT_MYPAGEFRAGMENTHOMEANDOFFICEEDITMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_page_fragment_link_list, LAYOUT_MYPAGEFRAGMENTLINKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_page_fragment_my_station, LAYOUT_MYPAGEFRAGMENTMYSTATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_page_fragment_my_station_edit, LAYOUT_MYPAGEFRAGMENTMYSTATIONEDIT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For a layout id that belongs to another module, this yields 0 and the method falls
        // through to null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag comes from the inflated layout's root; a root without a tag cannot be
            // matched and throws.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only its own "_0" tag; any other tag throws
            // IllegalArgumentException naming the tag it received.
            switch (localizedLayoutId) {
                case LAYOUT_MYPAGECARDITEM: {
                    if ("layout/my_page_card_item_0".equals(tag)) {
                        return new MyPageCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for my_page_card_item is invalid. Received: " + tag);
                }
                case LAYOUT_MYPAGEFRAGMENTHOMEANDOFFICEEDITMAP: {
                    if ("layout/my_page_fragment_home_and_office_edit_map_0".equals(tag)) {
                        return new HomeAndOfficeEditBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for my_page_fragment_home_and_office_edit_map is invalid. Received: " + tag);
                }
                case LAYOUT_MYPAGEFRAGMENTLINKLIST: {
                    if ("layout/my_page_fragment_link_list_0".equals(tag)) {
                        return new MyStationListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for my_page_fragment_link_list is invalid. Received: " + tag);
                }
                case LAYOUT_MYPAGEFRAGMENTMYSTATION: {
                    if ("layout/my_page_fragment_my_station_0".equals(tag)) {
                        return new MyStationFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for my_page_fragment_my_station is invalid. Received: " + tag);
                }
                case LAYOUT_MYPAGEFRAGMENTMYSTATIONEDIT: {
                    if ("layout/my_page_fragment_my_station_edit_0".equals(tag)) {
                        return new MyPageFragmentMyStationEditBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for my_page_fragment_my_station_edit is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids missing from the lookup.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty view array gives null before any lookup.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For known layouts this variant only checks that the first view has a tag; it returns
        // null in every case, and a missing tag throws first.
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 ("_all") is present; SparseArray.get returns null for any other id.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 6 matches the six mappers added below, and the list keeps this order.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.sysazo.local.sysazo.common.DataBinderMapperImpl());
        result.add(new com.sysazo.local.sysazo.domainmodel.DataBinderMapperImpl());
        result.add(new com.sysazo.local.sysazo.uicommon.DataBinderMapperImpl());
        result.add(new com.sysazo.local.sysazo.usecase.DataBinderMapperImpl());
        result.add(new com.zalritia.databinding.DataBinderMapperImpl());
        return result;
    }

    /**
     * This holder class is initialised only when convertBrIdToString first reads it.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * The keys are the same tag strings that getDataBinder checks, mapped back to their
         * R.layout ids; the holder is built on the first getLayoutId call.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

        static {
            sKeys.put("layout/my_page_card_item_0", R.layout.my_page_card_item);
            sKeys.put("layout/my_page_fragment_home_and_office_edit_map_0", R.layout.my_page_fragment_home_and_office_edit_map);
            sKeys.put("layout/my_page_fragment_link_list_0", R.layout.my_page_fragment_link_list);
            sKeys.put("layout/my_page_fragment_my_station_0", R.layout.my_page_fragment_my_station);
            sKeys.put("layout/my_page_fragment_my_station_edit_0", R.layout.my_page_fragment_my_station_edit);
        }
    }
}

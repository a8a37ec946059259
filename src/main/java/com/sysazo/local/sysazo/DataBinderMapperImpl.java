/*
 * Maps this module's layout resources to their data binding classes. layoutIds turns a layout
 * resource id into an index from 1 to 16. getDataBinder compares the root view's tag with the
 * expected string for that index and builds the matching binding class. LayoutTags gives the
 * reverse lookup from tag to layout id. collectDependencies lists the mappers of other modules
 * that are merged with this one. convertBrIdToString turns a binding variable id into its name
 * through InnerBrLookup.
 */
package com.sysazo.local.sysazo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.binding2.AccountBinding;
import app.binding2.AppDrawerJapanTravelBinding;
import app.binding2.AppDrawerSnsLinkBindingImpl;
import app.binding2.CustomAppealDialogBindingImpl;
import app.binding2.InductionBinding;
import app.binding2.LinkActionMemberTypeHandleBindingImpl;
import app.binding2.MainActivityBinding;
import app.binding2.MainActivityBindingImpl;
import app.binding2.SysazoCommonDialogBindingImpl;
import app.binding2.ReviewPromotionBindingImpl;
import app.binding2.ReviewPromotionFromBetaBindingImpl;
import app.binding2.ToolbarBinding;
import app.binding2.WelcomeAppBinding;
import app.binding2.WelcomeAppLocationBindingImpl;
import app.binding2.WelcomeJapanTravelBinding;
import app.binding2.WelcomeNotificationBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The mapper keeps no state of its own, because every table it reads is static.
     */
    public DataBinderMapperImpl() {
    }

    /**
     * Returns the mappers of the other modules and libraries. A new list holding new mapper
     * instances is built on every call.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 23 equals the number of mappers added below, so the list never
        // grows.
        ArrayList arrayList = new ArrayList(23);
        // The list keeps the order in which the mappers are added here, starting with the base
        // adapters mapper of the data binding library.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.elteren.sysazo.legacyapp.DataBinderMapperImpl());
        arrayList.add(new com.sysazo.appwidget.DataBinderMapperImpl());
        arrayList.add(new com.sysazo.local.sysazo.common.DataBinderMapperImpl());
        arrayList.add(new com.sysazo.local.sysazo.domain.DataBinderMapperImpl());
        arrayList.add(new com.sysazo.local.sysazo.domainmodel.DataBinderMapperImpl());
        arrayList.add(new com.sysazo.local.sysazo.dress.DataBinderMapperImpl());
        arrayList.add(new com.sysazo.local.sysazo.infra.DataBinderMapperImpl());
        arrayList.add(new com.sysazo.local.sysazo.map.DataBinderMapperImpl());
        arrayList.add(new com.sysazo.local.sysazo.mypage.DataBinderMapperImpl());
        arrayList.add(new com.sysazo.local.sysazo.ntcomponent.DataBinderMapperImpl());
        arrayList.add(new com.sysazo.local.sysazo.ntdomain.DataBinderMapperImpl());
        arrayList.add(new com.sysazo.local.sysazo.ntdomainmodel.DataBinderMapperImpl());
        arrayList.add(new com.sysazo.local.sysazo.ntinfra.DataBinderMapperImpl());
        arrayList.add(new com.sysazo.local.sysazo.ntmapdomain.DataBinderMapperImpl());
        arrayList.add(new com.sysazo.local.sysazo.ntnavigation.DataBinderMapperImpl());
        arrayList.add(new com.sysazo.local.sysazo.poi.DataBinderMapperImpl());
        arrayList.add(new com.sysazo.local.sysazo.route.DataBinderMapperImpl());
        arrayList.add(new com.sysazo.local.sysazo.system.DataBinderMapperImpl());
        arrayList.add(new com.sysazo.local.sysazo.transportation.DataBinderMapperImpl());
        arrayList.add(new com.sysazo.local.sysazo.uicommon.DataBinderMapperImpl());
        arrayList.add(new com.sysazo.local.sysazo.usecase.DataBinderMapperImpl());
        arrayList.add(new com.zalritia.databinding.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Builds the binding for a single root view. The layout id selects an index, the view tag must
     * match that index's expected string, and layouts this mapper does not know give null.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a layout id that is not in the table. That fails the
        // check below, so the method returns null and the view is not handled here.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The root view's tag names the layout variant that was inflated. A known layout whose
            // view has no tag is a RuntimeException, not a null result.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the variant 0 tag of its own layout. Any other tag throws
            // IllegalArgumentException that quotes the tag received. For example,
            // app_fragment_custom_appeal_dialog has index 8, and a view tagged
            // layout/app_fragment_custom_appeal_dialog_0 gives a CustomAppealDialogBindingImpl.
            switch (localizedLayoutId) {
                case 1:
                    // The same check-then-throw pattern repeats for every index below, so a tag
                    // from another layout never builds the wrong binding silently.
                    if ("layout/app_activity_account_0".equals(tag)) {
                        return new AccountBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for app_activity_account is invalid. Received: " + tag);
                case 2:
                    if ("layout/app_activity_main_0".equals(tag)) {
                        return new MainActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for app_activity_main is invalid. Received: " + tag);
                case 3:
                    if ("layout/app_activity_timetable_widget_setting_0".equals(tag)) {
                        return new ToolbarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for app_activity_timetable_widget_setting is invalid. Received: " + tag);
                case 4:
                    if ("layout/app_drawer_japan_travel_induction_layout_0".equals(tag)) {
                        return new AppDrawerJapanTravelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for app_drawer_japan_travel_induction_layout is invalid. Received: " + tag);
                case 5:
                    if ("layout/app_drawer_mileage_list_item_0".equals(tag)) {
                        return new InductionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for app_drawer_mileage_list_item is invalid. Received: " + tag);
                case 6:
                    if ("layout/app_drawer_route_shortcut_layout_0".equals(tag)) {
                        return new MainActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for app_drawer_route_shortcut_layout is invalid. Received: " + tag);
                case 7:
                    if ("layout/app_drawer_sns_link_layout_0".equals(tag)) {
                        return new AppDrawerSnsLinkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for app_drawer_sns_link_layout is invalid. Received: " + tag);
                case 8:
                    if ("layout/app_fragment_custom_appeal_dialog_0".equals(tag)) {
                        return new CustomAppealDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for app_fragment_custom_appeal_dialog is invalid. Received: " + tag);
                case 9:
                    if ("layout/app_fragment_link_action_member_type_handle_0".equals(tag)) {
                        return new LinkActionMemberTypeHandleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for app_fragment_link_action_member_type_handle is invalid. Received: " + tag);
                case 10:
                    if ("layout/app_fragment_sysazo_common_dialog_0".equals(tag)) {
                        return new SysazoCommonDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for app_fragment_sysazo_common_dialog is invalid. Received: " + tag);
                case 11:
                    if ("layout/app_fragment_review_promotion_dialog_0".equals(tag)) {
                        return new ReviewPromotionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for app_fragment_review_promotion_dialog is invalid. Received: " + tag);
                case 12:
                    if ("layout/app_fragment_review_promotion_from_beta_dialog_0".equals(tag)) {
                        return new ReviewPromotionFromBetaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for app_fragment_review_promotion_from_beta_dialog is invalid. Received: " + tag);
                case 13:
                    if ("layout/app_fragment_welcom_app_location_0".equals(tag)) {
                        return new WelcomeAppLocationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for app_fragment_welcom_app_location is invalid. Received: " + tag);
                case 14:
                    if ("layout/app_fragment_welcom_app_notification_0".equals(tag)) {
                        return new WelcomeNotificationBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for app_fragment_welcom_app_notification is invalid. Received: " + tag);
                case 15:
                    if ("layout/app_fragment_welcome_app_0".equals(tag)) {
                        return new WelcomeAppBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for app_fragment_welcome_app is invalid. Received: " + tag);
                case 16:
                    if ("layout/app_fragment_welcome_app_japan_travel_0".equals(tag)) {
                        return new WelcomeJapanTravelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for app_fragment_welcome_app_japan_travel is invalid. Received: " + tag);
            }
        }
        // Reached for layouts that are not in layoutIds, and for any index that has no case in the
        // switch.
        return null;
    }

    /**
     * Handles layouts whose bindings cover several root views. For this mapper it never returns a
     * binding.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null comes back when the array is empty, when the layout is unknown here, or when the
        // first view has a tag. The exception below is thrown only for a known layout whose first
        // view has no tag.
        if (views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Reverse lookup from a view tag to a layout resource id. It reads LayoutTags and answers 0
     * when no layout is found.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag returns 0, the same value as an unknown tag.
        if (tag != null) {
            // The map is keyed by tag string and holds layout resource ids, so this is the reverse
            // of the lookup in getDataBinder.
            Integer layoutId = LayoutTags.tagsByLayoutId.get(tag);
            // An unknown tag gives 0 instead of null, to fit the int return type.
            return layoutId != null ? layoutId.intValue() : 0;
        }
        return 0;
    }

    /**
     * Turns a binding variable id into its name using the InnerBrLookup table.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id with no entry, so ids outside 0 to 100 give null.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * The table of binding variable names, keyed by the ids that convertBrIdToString receives. As
     * a nested holder it is filled on first use, not when the outer class loads.
     */
    private static final class InnerBrLookup {
        /**
         * The capacity of 101 covers the keys 0 to 100 put below.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(101);

        static {
            // Id 0 is _all, which stands for every variable at once. Ids 1 to 100 follow the
            // variable names in case-sensitive sorted order, so inserting a name shifts the ids of
            // every name after it.
            sKeys.put(0, "_all");
            sKeys.put(1, "adConfig");
            sKeys.put(2, "adListener");
            sKeys.put(3, "affiliate");
            sKeys.put(4, "badge");
            sKeys.put(5, "buttonState");
            sKeys.put(6, "cardClickListener");
            sKeys.put(7, "chartData");
            sKeys.put(8, "checkState");
            sKeys.put(9, "checked");
            sKeys.put(10, "clickListener");
            sKeys.put(11, "content");
            sKeys.put(12, "contentsViewModel");
            sKeys.put(13, "courseClickListener");
            sKeys.put(14, "data");
            sKeys.put(15, "detail");
            sKeys.put(16, "detailItem");
            sKeys.put(17, "displayValue");
            sKeys.put(18, "drawerViewModel");
            sKeys.put(19, "dress");
            sKeys.put(20, "dressViewModel");
            sKeys.put(21, "enabled");
            sKeys.put(22, "expanded");
            sKeys.put(23, "firstClickListener");
            sKeys.put(24, "firstFilter");
            sKeys.put(25, "header");
            sKeys.put(26, "highlight");
            sKeys.put(27, "icon");
            sKeys.put(28, "info");
            sKeys.put(29, "infoModel");
            sKeys.put(30, "item");
            sKeys.put(31, "itemModel");
            sKeys.put(32, "items");
            sKeys.put(33, "itemsByKey");
            sKeys.put(34, "lane");
            sKeys.put(35, "laneItem");
            sKeys.put(36, "layerSelectSheetViewModel");
            sKeys.put(37, "listState");
            sKeys.put(38, "listViewModel");
            sKeys.put(39, "listener");
            sKeys.put(40, "listener1");
            sKeys.put(41, "listener2");
            sKeys.put(42, "loading");
            sKeys.put(43, "longClickListener");
            sKeys.put(44, "mapOperationViewModel");
            sKeys.put(45, "mapPartsState");
            sKeys.put(46, "mapPartsViewModel");
            sKeys.put(47, "mapSpaceViewModel");
            sKeys.put(48, "mapState");
            sKeys.put(49, "mapViewModel");
            sKeys.put(50, "message");
            sKeys.put(51, "model");
            sKeys.put(52, "moveRecordViewModel");
            sKeys.put(53, "onClickListener");
            sKeys.put(54, "onRetry");
            sKeys.put(55, "operationViewModel");
            sKeys.put(56, "option");
            sKeys.put(57, "optionModel");
            sKeys.put(58, "optionState");
            sKeys.put(59, "partsViewModel");
            sKeys.put(60, "pickerModel");
            sKeys.put(61, "poiSearchViewModel");
            sKeys.put(62, "recordViewModel");
            sKeys.put(63, "routeCardModel");
            sKeys.put(64, "routeData");
            sKeys.put(65, "routeSummary");
            sKeys.put(66, "rowViewModel");
            sKeys.put(67, "secondClickListener");
            sKeys.put(68, "secondFilter");
            sKeys.put(69, "selectedItem");
            sKeys.put(70, "selection");
            sKeys.put(71, "sheet");
            sKeys.put(72, "sortOption");
            sKeys.put(73, "spaceItemModel");
            sKeys.put(74, "spaceModel");
            sKeys.put(75, "spaceState");
            sKeys.put(76, "state");
            sKeys.put(77, "stateMap");
            sKeys.put(78, "stateViewModel");
            sKeys.put(79, "stationData");
            sKeys.put(80, "statusText");
            sKeys.put(81, "summary");
            sKeys.put(82, "tabModel");
            sKeys.put(83, "tabState");
            sKeys.put(84, "tabs");
            sKeys.put(85, "tabsData");
            sKeys.put(86, "tags");
            sKeys.put(87, "tenant");
            sKeys.put(88, "thirdFilter");
            sKeys.put(89, "timeTableMap");
            sKeys.put(90, "timetableViewModel");
            sKeys.put(91, "title");
            sKeys.put(92, "titleInfo");
            sKeys.put(93, "tripItemModel");
            sKeys.put(94, "uiState");
            sKeys.put(95, "viewData");
            sKeys.put(96, "viewDataA");
            sKeys.put(97, "viewDataB");
            sKeys.put(98, "viewModel");
            sKeys.put(99, "viewState");
            sKeys.put(100, "visible");
        }
    }

    /**
     * Read by getLayoutId. Its table is filled the first time this nested class is used.
     */
    public static final class LayoutTags {
        /**
         * The capacity of 16 matches the 16 entries. Each key is "layout/" plus the layout name
         * plus "_0", the same strings checked in getDataBinder.
         */
        public static final HashMap<String, Integer> tagsByLayoutId = new HashMap<>(16);

        static {
            // Each tag here needs a matching layoutIds entry and switch case, so that tag, layout
            // id and binding stay in step.
            tagsByLayoutId.put("layout/app_activity_account_0", Integer.valueOf(R.layout.app_activity_account));
            tagsByLayoutId.put("layout/app_activity_main_0", Integer.valueOf(R.layout.app_activity_main));
            tagsByLayoutId.put("layout/app_activity_timetable_widget_setting_0", Integer.valueOf(R.layout.app_activity_timetable_widget_setting));
            tagsByLayoutId.put("layout/app_drawer_japan_travel_induction_layout_0", Integer.valueOf(R.layout.app_drawer_japan_travel_induction_layout));
            tagsByLayoutId.put("layout/app_drawer_mileage_list_item_0", Integer.valueOf(R.layout.app_drawer_mileage_list_item));
            tagsByLayoutId.put("layout/app_drawer_route_shortcut_layout_0", Integer.valueOf(R.layout.app_drawer_route_shortcut_layout));
            tagsByLayoutId.put("layout/app_drawer_sns_link_layout_0", Integer.valueOf(R.layout.app_drawer_sns_link_layout));
            tagsByLayoutId.put("layout/app_fragment_custom_appeal_dialog_0", Integer.valueOf(R.layout.app_fragment_custom_appeal_dialog));
            tagsByLayoutId.put("layout/app_fragment_link_action_member_type_handle_0", Integer.valueOf(R.layout.app_fragment_link_action_member_type_handle));
            tagsByLayoutId.put("layout/app_fragment_sysazo_common_dialog_0", Integer.valueOf(R.layout.app_fragment_sysazo_common_dialog));
            tagsByLayoutId.put("layout/app_fragment_review_promotion_dialog_0", Integer.valueOf(R.layout.app_fragment_review_promotion_dialog));
            tagsByLayoutId.put("layout/app_fragment_review_promotion_from_beta_dialog_0", Integer.valueOf(R.layout.app_fragment_review_promotion_from_beta_dialog));
            tagsByLayoutId.put("layout/app_fragment_welcom_app_location_0", Integer.valueOf(R.layout.app_fragment_welcom_app_location));
            tagsByLayoutId.put("layout/app_fragment_welcom_app_notification_0", Integer.valueOf(R.layout.app_fragment_welcom_app_notification));
            tagsByLayoutId.put("layout/app_fragment_welcome_app_0", Integer.valueOf(R.layout.app_fragment_welcome_app));
            tagsByLayoutId.put("layout/app_fragment_welcome_app_japan_travel_0", Integer.valueOf(R.layout.app_fragment_welcome_app_japan_travel));
        }
    }

    /**
     * Keys are layout resource ids, and values are the indices 1 to 16 used by the switch in getDataBinder.
     * The value 0 is left free because it is what SparseIntArray.get returns when nothing is
     * found.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(16);

    static {
        // Indices must stay unique and above 0, because getDataBinder treats 0 or less as not handled.
        layoutIds.put(R.layout.app_activity_account, 1);
        // Index numbers run in the same order as the switch cases and the LayoutTags entries.
        layoutIds.put(R.layout.app_activity_main, 2);
        layoutIds.put(R.layout.app_activity_timetable_widget_setting, 3);
        layoutIds.put(R.layout.app_drawer_japan_travel_induction_layout, 4);
        layoutIds.put(R.layout.app_drawer_mileage_list_item, 5);
        layoutIds.put(R.layout.app_drawer_route_shortcut_layout, 6);
        layoutIds.put(R.layout.app_drawer_sns_link_layout, 7);
        // Index 8 is the layout that CustomAppealDialogFragment passes to its base constructor.
        layoutIds.put(R.layout.app_fragment_custom_appeal_dialog, 8);
        layoutIds.put(R.layout.app_fragment_link_action_member_type_handle, 9);
        layoutIds.put(R.layout.app_fragment_sysazo_common_dialog, 10);
        layoutIds.put(R.layout.app_fragment_review_promotion_dialog, 11);
        layoutIds.put(R.layout.app_fragment_review_promotion_from_beta_dialog, 12);
        layoutIds.put(R.layout.app_fragment_welcom_app_location, 13);
        layoutIds.put(R.layout.app_fragment_welcom_app_notification, 14);
        layoutIds.put(R.layout.app_fragment_welcome_app, 15);
        // Index 16 is the highest one. A new layout needs a new index, a switch case and a
        // LayoutTags entry together.
        layoutIds.put(R.layout.app_fragment_welcome_app_japan_travel, 16);
    }
}

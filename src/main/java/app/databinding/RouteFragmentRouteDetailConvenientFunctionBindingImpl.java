/*
 * Drives a scrolling menu of route functions built from sixteen included rows: four section titles
 * and twelve list items. The view model supplies two EnumMaps, menu items keyed by
 * ConvenientFunctionMenu and section summaries keyed by ConvenientFunctionHeader, plus a result
 * LiveData whose state carries per-row visibility flags. executeBindings reads the maps only when
 * the view model is set or everything is invalidated. It re-registers the result LiveData and
 * applies visibility when the view model, invalidation or result bit is set, then always lets
 * every row run its own pending bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.sysazo.local.sysazo.R;

import java.util.EnumMap;

import app.route.detail2.ConvenientFunctionHeader;
import app.route.detail2.ConvenientFunctionMenu;
import app.route.detail2.ConvenientFunctionState;
import app.route.detail2.ConvenientFunctionViewModel;
import app.ui.listitem.ListItemConfig;
import app.ui.listitem.ListItemUiModel;
import ui.binding.ButtonTextBinding;
import ui.binding.TimetableItemBindingBase;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class RouteFragmentRouteDetailConvenientFunctionBindingImpl extends RoutePoiInputBinding {

    /**
     * There are 25 slots. Slot 0 is the ScrollView root, 1 is the ConstraintLayout holding every
     * include, 2 to 8 are plain views whose visibility is bound, and 9 to 24 are the sixteen rows
     * in the order listed below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(25);
    static {
        // Title layouts land in slots 9, 11, 19 and 22, which the constructor casts to
        // ButtonTextBinding. The other twelve slots hold list item bindings.
        sIncludes.setIncludes(1,
            new String[] {"list_section_title", "icon_text_list_item", "list_section_title", "icon_text_list_item", "icon_text_list_item", "icon_text_list_item", "icon_text_list_item", "icon_text_list_item", "icon_text_list_item", "icon_text_list_item", "list_section_title", "icon_text_list_item", "icon_text_list_item", "list_section_title", "icon_text_list_item", "icon_text_list_item"},
            new int[] {9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24},
            new int[] {R.layout.list_section_title, R.layout.icon_text_list_item, R.layout.list_section_title, R.layout.icon_text_list_item, R.layout.icon_text_list_item, R.layout.icon_text_list_item, R.layout.icon_text_list_item, R.layout.icon_text_list_item, R.layout.icon_text_list_item, R.layout.icon_text_list_item, R.layout.list_section_title, R.layout.icon_text_list_item, R.layout.icon_text_list_item, R.layout.list_section_title, R.layout.icon_text_list_item, R.layout.icon_text_list_item});
    }
    /**
     * Bits 0x1 through 0x10000 equal 1 << localFieldId from onFieldChange, where 0x8 is the result
     * LiveData. 0x20000 means a new view model and 0x40000 means full invalidation. Every bit is
     * set until the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * mboundView2 to mboundView8 are shown or hidden together with the highway toll, selvoNex,
     * entire route, detour, calendar, screenshot and share rows respectively.
     */
    public final View mboundView2;
    public final View mboundView3;
    public final View mboundView4;
    public final View mboundView5;
    public final View mboundView6;
    public final View mboundView7;
    public final View mboundView8;

    public RouteFragmentRouteDetailConvenientFunctionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so tagged views and the includes alone fill the 25 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, null));
    }

    private RouteFragmentRouteDetailConvenientFunctionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ButtonTextBinding) bindings[11]
                , (TimetableItemBindingBase) bindings[21]
                , (TimetableItemBindingBase) bindings[10]
                , (TimetableItemBindingBase) bindings[17]
                , (TimetableItemBindingBase) bindings[13]
                , (TimetableItemBindingBase) bindings[18]
                , (TimetableItemBindingBase) bindings[16]
                , (TimetableItemBindingBase) bindings[14]
                , (TimetableItemBindingBase) bindings[15]
                , (ButtonTextBinding) bindings[19]
                , (ButtonTextBinding) bindings[9]
                , (TimetableItemBindingBase) bindings[23]
                , (TimetableItemBindingBase) bindings[24]
                , (ButtonTextBinding) bindings[22]
                , (TimetableItemBindingBase) bindings[20]
                , (TimetableItemBindingBase) bindings[12]
                );
        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Each plain view's binding tag is cleared once the view is captured, because the tag only
        // served mapBindings to place it in its slot.
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        // Each of the sixteen rows becomes a child of this binding. The same sixteen also appear
        // in hasPendingBindings, invalidateAll, setLifecycleOwner and executeBindings, so a row
        // added to the layout must be added to every one of these lists.
        setContainedBinding(this.aboutRouteItem);
        setContainedBinding(this.calendarItem);
        setContainedBinding(this.changeTimeItem);
        setContainedBinding(this.commuterFareItem);
        setContainedBinding(this.congestionPredictionItem);
        setContainedBinding(this.detourItem);
        setContainedBinding(this.entireRouteItem);
        setContainedBinding(this.highwayTollItem);
        setContainedBinding(this.selvoNexItem);
        setContainedBinding(this.registerSettingItem);
        setContainedBinding(this.researchItem);
        setContainedBinding(this.screenshotItem);
        setContainedBinding(this.shareItem);
        setContainedBinding(this.shareConfigItem);
        setContainedBinding(this.transitAlarmItem);
        setContainedBinding(this.voiceNavigationItem);
        // Lets the binding be looked up from its root view, for example through
        // DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Rows are checked in a fixed order, stopping at the first one with work. A row left out
        // here would never count as pending.
        if (researchItem.hasPendingBindings()) {
            return true;
        }
        if (changeTimeItem.hasPendingBindings()) {
            return true;
        }
        if (aboutRouteItem.hasPendingBindings()) {
            return true;
        }
        if (voiceNavigationItem.hasPendingBindings()) {
            return true;
        }
        if (congestionPredictionItem.hasPendingBindings()) {
            return true;
        }
        if (highwayTollItem.hasPendingBindings()) {
            return true;
        }
        if (selvoNexItem.hasPendingBindings()) {
            return true;
        }
        if (entireRouteItem.hasPendingBindings()) {
            return true;
        }
        if (commuterFareItem.hasPendingBindings()) {
            return true;
        }
        if (detourItem.hasPendingBindings()) {
            return true;
        }
        if (registerSettingItem.hasPendingBindings()) {
            return true;
        }
        if (transitAlarmItem.hasPendingBindings()) {
            return true;
        }
        if (calendarItem.hasPendingBindings()) {
            return true;
        }
        if (shareConfigItem.hasPendingBindings()) {
            return true;
        }
        if (screenshotItem.hasPendingBindings()) {
            return true;
        }
        if (shareItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x40000 alone, which passes both the 0x60000 and the 0x60008 masks in
            // executeBindings, so maps, visibility and row items are all rebound.
            mDirtyFlags = 0x40000L;
        }
        researchItem.invalidateAll();
        changeTimeItem.invalidateAll();
        aboutRouteItem.invalidateAll();
        voiceNavigationItem.invalidateAll();
        congestionPredictionItem.invalidateAll();
        highwayTollItem.invalidateAll();
        selvoNexItem.invalidateAll();
        entireRouteItem.invalidateAll();
        commuterFareItem.invalidateAll();
        detourItem.invalidateAll();
        registerSettingItem.invalidateAll();
        transitAlarmItem.invalidateAll();
        calendarItem.invalidateAll();
        shareConfigItem.invalidateAll();
        screenshotItem.invalidateAll();
        shareItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setViewModel(ConvenientFunctionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20000 alone also passes both masks, so a new view model reloads the maps and moves
            // the result observer to its LiveData.
            mDirtyFlags |= 0x20000L;
        }
        // 45 is the view model variable id, the one setVariable accepts.
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each row gets the same owner, so its own LiveData observation follows this screen's
        // lifecycle.
        researchItem.setLifecycleOwner(lifecycleOwner);
        changeTimeItem.setLifecycleOwner(lifecycleOwner);
        aboutRouteItem.setLifecycleOwner(lifecycleOwner);
        voiceNavigationItem.setLifecycleOwner(lifecycleOwner);
        congestionPredictionItem.setLifecycleOwner(lifecycleOwner);
        highwayTollItem.setLifecycleOwner(lifecycleOwner);
        selvoNexItem.setLifecycleOwner(lifecycleOwner);
        entireRouteItem.setLifecycleOwner(lifecycleOwner);
        commuterFareItem.setLifecycleOwner(lifecycleOwner);
        detourItem.setLifecycleOwner(lifecycleOwner);
        registerSettingItem.setLifecycleOwner(lifecycleOwner);
        transitAlarmItem.setLifecycleOwner(lifecycleOwner);
        calendarItem.setLifecycleOwner(lifecycleOwner);
        shareConfigItem.setLifecycleOwner(lifecycleOwner);
        screenshotItem.setLifecycleOwner(lifecycleOwner);
        shareItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bit passed on is 1 << localFieldId; for example, case 7 passes 0x80. Slot 3 is the
        // result LiveData registered in executeBindings, and the other cases take row bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeSectionTitle((ButtonTextBinding) object, 0x1L, fieldId);
            case 1 :
                return onChangeSectionTitle((ButtonTextBinding) object, 0x2L, fieldId);
            case 2 :
                return onChangeListItem((TimetableItemBindingBase) object, 0x4L, fieldId);
            case 3 :
                return onChangeViewModelResult((LiveData) object, fieldId);
            case 4 :
                return onChangeListItem((TimetableItemBindingBase) object, 0x10L, fieldId);
            case 5 :
                return onChangeListItem((TimetableItemBindingBase) object, 0x20L, fieldId);
            case 6 :
                return onChangeListItem((TimetableItemBindingBase) object, 0x40L, fieldId);
            case 7 :
                return onChangeSectionTitle((ButtonTextBinding) object, 0x80L, fieldId);
            case 8 :
                return onChangeListItem((TimetableItemBindingBase) object, 0x100L, fieldId);
            case 9 :
                return onChangeListItem((TimetableItemBindingBase) object, 0x200L, fieldId);
            case 10 :
                return onChangeListItem((TimetableItemBindingBase) object, 0x400L, fieldId);
            case 11 :
                return onChangeListItem((TimetableItemBindingBase) object, 0x800L, fieldId);
            case 12 :
                return onChangeListItem((TimetableItemBindingBase) object, 0x1000L, fieldId);
            case 13 :
                return onChangeListItem((TimetableItemBindingBase) object, 0x2000L, fieldId);
            case 14 :
                return onChangeListItem((TimetableItemBindingBase) object, 0x4000L, fieldId);
            case 15 :
                return onChangeSectionTitle((ButtonTextBinding) object, 0x8000L, fieldId);
            case 16 :
                return onChangeListItem((TimetableItemBindingBase) object, 0x10000L, fieldId);
            default:
                return false;
        }
    }
    /**
     * Only field id 0 sets the bit, and the binding argument is not read. A row bit makes
     * hasPendingBindings report true, but executeBindings does not test it, since every row is
     * rerun anyway.
     */
    private boolean onChangeSectionTitle(ButtonTextBinding sectionTitle, long flag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeListItem(TimetableItemBindingBase listItem, long flag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
            return false;
    }
    /**
     * Sets 0x8, which lies inside the 0x60008 mask, so a new result value reapplies visibility
     * without rereading the menu maps.
     */
    private boolean onChangeViewModelResult(LiveData ViewModelResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
            return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the binding unchanged.
        if (45 == variableId) {
            setViewModel((ConvenientFunctionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Bits are read and cleared under one lock, so bits set while this pass runs remain
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The field is read once, so the whole pass works against a single view model even if
        // setViewModel is called meanwhile.
        ConvenientFunctionViewModel viewModel = this.viewModel;
        // set when the view model or its result changed
        long resultDirtyFlags = dirtyFlags & 0x60008L;
        boolean viewModelResultHighwayToll;
        boolean viewModelResultShare;
        boolean entireRouteVisible;
        ListItemUiModel viewModelMenuItemsVoiceNavigation;
        ListItemUiModel viewModelMenuItemsShare;
        ListItemUiModel viewModelMenuItemsTransitAlarm;
        ListItemUiModel viewModelMenuItemsSelvoNex;
        boolean viewModelResultCommuterFare;
        ListItemUiModel viewModelMenuItemsHighwayToll;
        ListItemUiModel viewModelMenuItemsScreenshot;
        ListItemConfig viewModelMenuSummariesResearch;
        ListItemConfig viewModelMenuSummariesShare;
        boolean viewModelResultDetour;
        boolean viewModelResultSelvoNex;
        ListItemConfig viewModelMenuSummariesRegisterSetting;
        ListItemUiModel viewModelMenuItemsEntireRoute;
        ListItemUiModel viewModelMenuItemsDetour;
        boolean viewModelResultCalendar;
        boolean viewModelResultScreenshot;
        ListItemUiModel viewModelMenuItemsCalendar;
        ListItemUiModel viewModelMenuItemsCongestionPrediction;
        ListItemConfig viewModelMenuSummariesAboutRoute;
        boolean viewModelResultTransitAlarm;
        ListItemUiModel viewModelMenuItemsCommuterFare;
        ListItemUiModel viewModelMenuItemsChangeTime;
        // The result bit 0x8 alone skips the map reads and leaves every item and summary null.
        // Those nulls are only pushed under the 0x60000 mask later, so rows keep their current
        // items.
        if (resultDirtyFlags != 0L) {
            // The maps are plain fields with no observer, so they are read only when the view
            // model is set or everything is invalidated.
            if ((dirtyFlags & 0x60000L) != 0L) {
                EnumMap<ConvenientFunctionMenu, ListItemUiModel> viewModelMenuItems;
                EnumMap<ConvenientFunctionHeader, ListItemConfig> viewModelMenuSummaries;
                // A null view model yields null maps, which clear every row item and summary.
                if (viewModel != null) {
                    viewModelMenuItems = viewModel.menuItems;
                    viewModelMenuSummaries = viewModel.menuSummaries;
                } else {
                    viewModelMenuItems = null;
                    viewModelMenuSummaries = null;
                }
                if (viewModelMenuItems != null) {
                    // EnumMap.get returns null for a missing key, so a menu entry absent from the
                    // map clears that row's item. The selvoNex row reads the RAIL_MAP key.
                    viewModelMenuItemsSelvoNex = viewModelMenuItems.get(ConvenientFunctionMenu.RAIL_MAP);
                    viewModelMenuItemsShare = viewModelMenuItems.get(ConvenientFunctionMenu.SHARE);
                    viewModelMenuItemsTransitAlarm = viewModelMenuItems.get(ConvenientFunctionMenu.TRANSIT_ALARM);
                    viewModelMenuItemsCongestionPrediction = viewModelMenuItems.get(ConvenientFunctionMenu.CONGESTION_PREDICTION);
                    viewModelMenuItemsVoiceNavigation = viewModelMenuItems.get(ConvenientFunctionMenu.VOICE_NAVIGATION);
                    viewModelMenuItemsHighwayToll = viewModelMenuItems.get(ConvenientFunctionMenu.HIGHWAY_TOLL);
                    viewModelMenuItemsEntireRoute = viewModelMenuItems.get(ConvenientFunctionMenu.ENTIRE_ROUTE);
                    viewModelMenuItemsDetour = viewModelMenuItems.get(ConvenientFunctionMenu.DETOUR);
                    viewModelMenuItemsCommuterFare = viewModelMenuItems.get(ConvenientFunctionMenu.COMMUTER_FARE);
                    viewModelMenuItemsScreenshot = viewModelMenuItems.get(ConvenientFunctionMenu.SCREENSHOT);
                    viewModelMenuItemsChangeTime = viewModelMenuItems.get(ConvenientFunctionMenu.CHANGE_TIME);
                    viewModelMenuItemsCalendar = viewModelMenuItems.get(ConvenientFunctionMenu.CALENDAR);
                } else {
                    viewModelMenuItemsHighwayToll = null;
                    viewModelMenuItemsCalendar = null;
                    viewModelMenuItemsEntireRoute = null;
                    viewModelMenuItemsDetour = null;
                    viewModelMenuItemsCommuterFare = null;
                    viewModelMenuItemsCongestionPrediction = null;
                    viewModelMenuItemsVoiceNavigation = null;
                    viewModelMenuItemsShare = null;
                    viewModelMenuItemsTransitAlarm = null;
                    viewModelMenuItemsSelvoNex = null;
                    viewModelMenuItemsScreenshot = null;
                    viewModelMenuItemsChangeTime = null;
                }
                if (viewModelMenuSummaries != null) {
                    viewModelMenuSummariesAboutRoute = viewModelMenuSummaries.get(ConvenientFunctionHeader.ABOUT_ROUTE);
                    viewModelMenuSummariesResearch = viewModelMenuSummaries.get(ConvenientFunctionHeader.RESEARCH);
                    viewModelMenuSummariesShare = viewModelMenuSummaries.get(ConvenientFunctionHeader.SHARE);
                    viewModelMenuSummariesRegisterSetting = viewModelMenuSummaries.get(ConvenientFunctionHeader.REGISTER_SETTING);
                } else {
                    viewModelMenuSummariesAboutRoute = null;
                    viewModelMenuSummariesResearch = null;
                    viewModelMenuSummariesShare = null;
                    viewModelMenuSummariesRegisterSetting = null;
                }
            } else {
                viewModelMenuSummariesAboutRoute = null;
                viewModelMenuSummariesRegisterSetting = null;
                viewModelMenuItemsCalendar = null;
                viewModelMenuItemsEntireRoute = null;
                viewModelMenuItemsDetour = null;
                viewModelMenuItemsCommuterFare = null;
                viewModelMenuItemsCongestionPrediction = null;
                viewModelMenuItemsVoiceNavigation = null;
                viewModelMenuItemsShare = null;
                viewModelMenuItemsTransitAlarm = null;
                viewModelMenuItemsSelvoNex = null;
                viewModelMenuItemsHighwayToll = null;
                viewModelMenuItemsScreenshot = null;
                viewModelMenuItemsChangeTime = null;
                viewModelMenuSummariesResearch = null;
                viewModelMenuSummariesShare = null;
            }
            LiveData viewModelResult;
            if (viewModel != null) {
                viewModelResult = viewModel.result;
            } else {
                viewModelResult = null;
            }
            // Points observer slot 3 at the current view model's result LiveData, dropping any
            // earlier one. This routes later values through onChangeViewModelResult.
            updateLiveDataRegistration(3, viewModelResult);
            ConvenientFunctionState viewModelResultValue;
            if (viewModelResult != null) {
                viewModelResultValue = (ConvenientFunctionState) viewModelResult.getValue();
            } else {
                viewModelResultValue = null;
            }
            // With no result value every flag is false, so each row tied to a flag hides until a
            // value arrives.
            if (viewModelResultValue != null) {
                viewModelResultCommuterFare = viewModelResultValue.commuterFareVisible;
                viewModelResultDetour = viewModelResultValue.detourVisible;
                viewModelResultSelvoNex = viewModelResultValue.selvoNexVisible;
                viewModelResultCalendar = viewModelResultValue.calendarVisible;
                viewModelResultScreenshot = viewModelResultValue.screenshotVisible;
                viewModelResultShare = viewModelResultValue.shareVisible;
                viewModelResultTransitAlarm = viewModelResultValue.transitAlarmVisible;
                viewModelResultHighwayToll = viewModelResultValue.highwayTollVisible;
            } else {
                viewModelResultHighwayToll = false;
                viewModelResultShare = false;
                viewModelResultCommuterFare = false;
                viewModelResultDetour = false;
                viewModelResultSelvoNex = false;
                viewModelResultCalendar = false;
                viewModelResultScreenshot = false;
                viewModelResultTransitAlarm = false;
            }
            if (resultDirtyFlags != 0L) {
                dirtyFlags |= viewModelResultShare ? 0x100000L : 0x80000L;
            }
            // Entire route and rail map never show together: selvoNexVisible true hides entire
            // route, and a missing result shows entire route alone.
            entireRouteVisible = !viewModelResultSelvoNex;
        } else {
            // Reached only when none of the view model, invalidation or result bits is set. These
            // defaults are never applied, because the later blocks test the same or narrower
            // masks.
            viewModelResultHighwayToll = false;
            viewModelResultShare = false;
            viewModelMenuItemsChangeTime = null;
            viewModelMenuSummariesAboutRoute = null;
            viewModelMenuItemsCalendar = null;
            entireRouteVisible = false;
            viewModelResultScreenshot = false;
            viewModelResultCalendar = false;
            viewModelResultTransitAlarm = false;
            viewModelMenuItemsCommuterFare = null;
            viewModelResultSelvoNex = false;
            viewModelResultCommuterFare = false;
            viewModelResultDetour = false;
            viewModelMenuSummariesRegisterSetting = null;
            viewModelMenuItemsSelvoNex = null;
            viewModelMenuItemsHighwayToll = null;
            viewModelMenuItemsEntireRoute = null;
            viewModelMenuItemsDetour = null;
            viewModelMenuItemsCongestionPrediction = null;
            viewModelMenuSummariesResearch = null;
            viewModelMenuItemsScreenshot = null;
            viewModelMenuItemsShare = null;
            viewModelMenuSummariesShare = null;
            viewModelMenuItemsTransitAlarm = null;
            viewModelMenuItemsVoiceNavigation = null;
        }
        long visibilityDirtyFlags = dirtyFlags & 0x60008L;
        boolean shareConfigVisible;
        if (visibilityDirtyFlags != 0L) {
            // Share config shows only when both share and screenshot are visible; for example,
            // share true with screenshot false gives false.
            shareConfigVisible = viewModelResultShare ? viewModelResultScreenshot : false;
        } else {
            shareConfigVisible = false;
        }
        if (visibilityDirtyFlags != 0L) {
            // Each flag drives both a plain view and its row root; for example, a false
            // highwayTollVisible hides mboundView2 and highwayTollItem together. changeTime,
            // aboutRoute, voiceNavigation, congestionPrediction, registerSetting and research are
            // never passed to setVisible here.
            ViewExtensionsKt.setVisible(this.mboundView2, viewModelResultHighwayToll);
            ViewExtensionsKt.setVisible(this.mboundView3, viewModelResultSelvoNex);
            ViewExtensionsKt.setVisible(this.mboundView4, entireRouteVisible);
            ViewExtensionsKt.setVisible(this.mboundView5, viewModelResultDetour);
            ViewExtensionsKt.setVisible(this.mboundView6, viewModelResultCalendar);
            ViewExtensionsKt.setVisible(this.mboundView7, viewModelResultScreenshot);
            ViewExtensionsKt.setVisible(this.mboundView8, viewModelResultShare);
            // commuterFareItem and transitAlarmItem have no paired plain view, and shareConfigItem
            // uses the combined flag.
            ViewExtensionsKt.setVisible(this.calendarItem.getRoot(), viewModelResultCalendar);
            ViewExtensionsKt.setVisible(this.commuterFareItem.getRoot(), viewModelResultCommuterFare);
            ViewExtensionsKt.setVisible(this.detourItem.getRoot(), viewModelResultDetour);
            ViewExtensionsKt.setVisible(this.entireRouteItem.getRoot(), entireRouteVisible);
            ViewExtensionsKt.setVisible(this.highwayTollItem.getRoot(), viewModelResultHighwayToll);
            ViewExtensionsKt.setVisible(this.selvoNexItem.getRoot(), viewModelResultSelvoNex);
            ViewExtensionsKt.setVisible(this.screenshotItem.getRoot(), viewModelResultScreenshot);
            ViewExtensionsKt.setVisible(this.shareItem.getRoot(), viewModelResultShare);
            ViewExtensionsKt.setVisible(this.shareConfigItem.getRoot(), shareConfigVisible);
            ViewExtensionsKt.setVisible(this.transitAlarmItem.getRoot(), viewModelResultTransitAlarm);
        }
        // Row data is pushed only on the view model or invalidation bits. The four title rows take
        // a ListItemConfig summary via setItem, and the twelve list rows take a ListItemUiModel
        // via setTimetableViewModel.
        if ((dirtyFlags & 0x60000L) != 0L) {
            this.aboutRouteItem.setItem(viewModelMenuSummariesAboutRoute);
            this.calendarItem.setTimetableViewModel(viewModelMenuItemsCalendar);
            this.changeTimeItem.setTimetableViewModel(viewModelMenuItemsChangeTime);
            this.commuterFareItem.setTimetableViewModel(viewModelMenuItemsCommuterFare);
            this.congestionPredictionItem.setTimetableViewModel(viewModelMenuItemsCongestionPrediction);
            this.detourItem.setTimetableViewModel(viewModelMenuItemsDetour);
            this.entireRouteItem.setTimetableViewModel(viewModelMenuItemsEntireRoute);
            this.highwayTollItem.setTimetableViewModel(viewModelMenuItemsHighwayToll);
            this.selvoNexItem.setTimetableViewModel(viewModelMenuItemsSelvoNex);
            this.registerSettingItem.setItem(viewModelMenuSummariesRegisterSetting);
            this.researchItem.setItem(viewModelMenuSummariesResearch);
            this.screenshotItem.setTimetableViewModel(viewModelMenuItemsScreenshot);
            this.shareItem.setTimetableViewModel(viewModelMenuItemsShare);
            this.shareConfigItem.setItem(viewModelMenuSummariesShare);
            this.transitAlarmItem.setTimetableViewModel(viewModelMenuItemsTransitAlarm);
            this.voiceNavigationItem.setTimetableViewModel(viewModelMenuItemsVoiceNavigation);
        }
        // These run on every pass whatever the bits are, so each row flushes its own pending
        // changes, including the items just set above.
        executeBindingsOn(this.researchItem);
        executeBindingsOn(this.changeTimeItem);
        executeBindingsOn(this.aboutRouteItem);
        executeBindingsOn(this.voiceNavigationItem);
        executeBindingsOn(this.congestionPredictionItem);
        executeBindingsOn(this.highwayTollItem);
        executeBindingsOn(this.selvoNexItem);
        executeBindingsOn(this.entireRouteItem);
        executeBindingsOn(this.commuterFareItem);
        executeBindingsOn(this.detourItem);
        executeBindingsOn(this.registerSettingItem);
        executeBindingsOn(this.transitAlarmItem);
        executeBindingsOn(this.calendarItem);
        executeBindingsOn(this.shareConfigItem);
        executeBindingsOn(this.screenshotItem);
        executeBindingsOn(this.shareItem);
    }
}

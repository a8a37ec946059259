/*
 * Binds the timetable detail screen's views and included layouts to a TimetableDetailViewModel and
 * sends their clicks back into it. Changes arrive through setViewModel, invalidateAll and
 * onFieldChange, and each ORs a bit into mDirtyFlags under the object's lock. executeBindings
 * later takes and clears those bits, reads only the LiveData and StateFlow sources whose bits are
 * set, derives boolean flags from them and pushes the results into views and included bindings.
 * Bits 0 to 27 follow observed sources by local field id, bit 28 marks a new view model and bit 29
 * a full invalidation, while bits 30 to 41 are written only into executeBindings' local copy to
 * record which branch of a derived boolean was taken. Clicks run through nine IndexClickListener
 * instances that call onIndexSelected with a fixed index, and invalidation, lifecycle owner,
 * pending checks and execution are each forwarded to all ten included bindings.
 */
package app.databinding2;

import android.content.Context;
import app.util.ViewBindingAdapters;
import app.util.UtilsKt;
import text.search.BindingAdapters;
import app.util3.AppUtils;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.node.BaseNode;
import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDayType;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDetail;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableRevisionInfo;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDetailLinkSelectInputArg;
import app.ad.banner.AdBannerUiModel;
import status.model.ButtonStateViewModel;
import ui.listeners.IndexClickListener;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import sydelia.OriginalRouteCardUiModel;
import search.ui.SearchContentTextIconUiModel;
import ui.binding.AdBannerBindingBase;
import ui.binding.ImagePairBinding;
import ui.binding.MultiSectionLayoutBase;
import ui.binding.ViewStateBindingBase;
import app.ui.listitem.StatusViewModel;
import app.timetable.detail.HideOriginalRouteBannerCoroutine;
import app.timetable.detail.ShowOriginalRouteEditCoroutine;
import app.timetable.detail.TimetableDetailViewModel;
import app.timetable.detail.TimetableFilterUiModel;
import app.timetable.detail.TimetableHeaderUiModel;
import app.timetable.detail.TimetableNoticeUiModel;
import app.timetable.detail.TimetableSearchConditionUiModel;
import app.timetable.detail.ToggleOriginalRouteCardSummary;
import app.timetable.detail.ToggleRouteCardVisibility;
import app.map.layer.CommonUtils;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import kotlin.Pair;

/**
 * Implements IndexSelectionListener so that one onIndexSelected method serves all nine click
 * listeners built in the constructor. Most of the views it fills are fields of
 * TimetableFragmentBinding, which the super constructor assigns from the mapped slot array.
 */
public final class TimetableDetailBindingImpl extends TimetableFragmentBinding implements IndexClickListener.IndexSelectionListener {

    /**
     * The included layouts: six sit under the root (slot 0) and go to binding slots 24, 25, 26,
     * 31, 32 and 33, and four search_content_text_icon layouts sit inside the LinearLayout at slot
     * 19 and go to slots 27 to 30. mapBindings uses this to place a child binding in each of those
     * slots.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps three view ids to slots 34, 35 and 36, so mapBindings can find those views by id rather
     * than by a layout tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Included layout from slot 26. Its item comes from overseasLiveData, and its root's
     * setVisible flag is true only for a specified search whose status is Hidden.
     */
    @Nullable
    public final ImagePairBinding searchContentBinding;
    /**
     * Included layout from slot 31. It receives the view model's requestLock only when a new view
     * model is set or everything is invalidated.
     */
    @Nullable
    public final MultiSectionLayoutBase loadingLayoutBinding;
    /**
     * Slot 8. Its drawable comes from linkDetailLiveData, which is local field 0.
     */
    @NonNull
    public final ImageView iconView;
    /**
     * Slot 9. It shows the same linkLiveData text that routeSearchView shows.
     */
    @NonNull
    public final TextView titleView;
    /**
     * Index 7, attached to backButton. It emits the filter method sheet event for the current
     * detail's link type.
     */
    @NonNull
    public final IndexClickListener backButtonListener;
    /**
     * Index 8, set as the first click listener of originalRouteBinding3. It emits ShowRouteEdit
     * and then launches ShowOriginalRouteEditCoroutine.
     */
    @NonNull
    public final IndexClickListener nextDayButtonListener;
    /**
     * Index 1, the click listener of clickableItemBinding. It writes false into reviewDialogFlow
     * and launches HideOriginalRouteBannerCoroutine.
     */
    @NonNull
    public final IndexClickListener viewModelListener1;
    /**
     * Index 4, attached to revisionInfoTitleView. It emits the revision info web view event.
     */
    @NonNull
    public final IndexClickListener routeButtonListener;
    /**
     * Index 6, attached to timetableButton. It calls showSpecifiedDateDialog.
     */
    @NonNull
    public final IndexClickListener timetableListener;
    /**
     * Index 5, attached to detailButton. It calls toggleFloatingCard.
     */
    @NonNull
    public final IndexClickListener detailButtonListener;
    /**
     * Index 2, the long-click listener of clickableItemBinding. It emits ShowShareSheet.
     */
    @NonNull
    public final IndexClickListener viewModelListener2;
    /**
     * Index 9, set as the second click listener of originalRouteBinding3. It flips
     * floatingCardFlow and launches one or two coroutines.
     */
    @NonNull
    public final IndexClickListener bookmarkButtonListener;
    /**
     * Index 3, attached to bookmarkButton. It builds a TimetableDetailLinkSelectInputArg and emits
     * ShowLinkSelect.
     */
    @NonNull
    public final IndexClickListener viewModelListener3;
    /**
     * Pending-work bits, read and written only under synchronized(this). Bit n for n from 0 to 27
     * is local field n, 0x10000000 means a new view model and 0x20000000 means full invalidation.
     * Bits above these never reach this field; they exist only in executeBindings' local copy.
     */
    public long mDirtyFlags;

    static {
        // There are 37 slots: 0 to 23 are views of this layout, 24 to 33 are included layouts, and
        // 34 to 36 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        // The three arrays line up by position. For example, the third name,
        // search_content_text_icon, goes to slot 26 with the third layout resource.
        sIncludes.setIncludes(0, new String[]{"transportation_original_route_induction_banner_item", "vertical_icon_text_button", "search_content_text_icon", "loading_layout", "ad_banner_layout", "transportation_floating_original_route_card"}, new int[]{24, 25, 26, 31, 32, 33}, new int[]{R.layout.transportation_original_route_induction_banner_item, R.layout.vertical_icon_text_button, R.layout.search_content_text_icon, R.layout.loading_layout, R.layout.ad_banner_layout, R.layout.transportation_floating_original_route_card});
        // All four nested includes use the same layout and differ only by their slots, 27 to 30.
        sIncludes.setIncludes(19, new String[]{"search_content_text_icon", "search_content_text_icon", "search_content_text_icon", "search_content_text_icon"}, new int[]{27, 28, 29, 30}, new int[]{R.layout.search_content_text_icon, R.layout.search_content_text_icon, R.layout.search_content_text_icon, R.layout.search_content_text_icon});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timetable_detail_node_ruby_and_bookmark_button_barrier, 34);
        sViewsWithIds.put(R.id.link_summary_bottom_divider, 35);
        sViewsWithIds.put(R.id.timetable_detail_footer_barrier, 36);
    }

    public TimetableDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 37-entry array that the private
        // constructor reads by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private TimetableDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes the views in a fixed parameter order, each cast from its
        // slot. The slot index, not the parameter position, is what ties a field to its view.
        super(bindingComponent, root, (TextView) bindings[4], (ImagePairBinding) bindings[27], (ImagePairBinding) bindings[30], (ImagePairBinding) bindings[28], (HorizontalScrollView) bindings[18], (ImagePairBinding) bindings[29], (View) bindings[35], (TextView) bindings[5], (ImageView) bindings[14], (FrameLayout) bindings[13], (FragmentContainerView) bindings[22], (View) bindings[20], (TabLayout) bindings[15], (ViewStateBindingBase) bindings[25], (AdBannerBindingBase) bindings[32], (FragmentContainerView) bindings[23], (ClickableItemBinding) bindings[24], (TransportationFloatingOriginalRouteCardBinding) bindings[33], (ImageButton) bindings[17], (TextView) bindings[6], (View) bindings[3], (LinearLayout) bindings[7], (TextView) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[12], (TextView) bindings[10], (TextView) bindings[11], (ImageButton) bindings[16], (ViewPager2) bindings[21]);

        // Marks everything dirty for now. invalidateAll at the end of the constructor replaces
        // this with just the full-invalidation bit.
        this.mDirtyFlags = -1L;
        // Clears the tag each bound view carried in the layout; mapBindings used these tags to
        // locate the views.
        this.departureTimeText.setTag(null);
        // Registers each included binding with this binding as its container. The same ten
        // children receive every later invalidation, lifecycle owner and execution call.
        setContainedBinding(this.nodeSearchBinding);
        setContainedBinding(this.linkSearchBinding);
        setContainedBinding(this.headerSearchBinding);
        this.favoriteView.setTag(null);
        setContainedBinding(this.startSearchBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.searchContentBinding = (ImagePairBinding) bindings[26];
        setContainedBinding(this.searchContentBinding);
        this.loadingLayoutBinding = (MultiSectionLayoutBase) bindings[31];
        setContainedBinding(this.loadingLayoutBinding);
        ((LinearLayout) bindings[19]).setTag(null);
        this.iconView = (ImageView) bindings[8];
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[9];
        this.titleView.setTag(null);
        this.nextNodeNameText.setTag(null);
        this.detailButton.setTag(null);
        this.noticeView.setTag(null);
        this.specifiedSearchView.setTag(null);
        this.hiddenStatusView.setTag(null);
        this.noSpecifiedSearchView.setTag(null);
        setContainedBinding(this.viewStateBinding);
        setContainedBinding(this.adBannerBinding);
        this.departureArrivalView.setTag(null);
        setContainedBinding(this.clickableItemBinding);
        setContainedBinding(this.originalRouteBinding3);
        this.backButton.setTag(null);
        this.routeSearchView.setTag(null);
        this.colorView.setTag(null);
        this.bookmarkButton.setTag(null);
        this.nodeNameView.setTag(null);
        this.rubyView.setTag(null);
        this.noticeRowView.setTag(null);
        this.realtimeDelayView.setTag(null);
        this.revisionInfoTitleView.setTag(null);
        this.timetableButton.setTag(null);
        this.floatingCardView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the binding can later be
        // found from the view.
        root.setTag(R.id.dataBinding, this);
        // Each listener carries the index that onIndexSelected switches on. They are attached to
        // views in executeBindings, and only on a pass with the 0x20000000 bit set.
        this.backButtonListener = new IndexClickListener(this, 7);
        this.nextDayButtonListener = new IndexClickListener(this, 8);
        this.viewModelListener1 = new IndexClickListener(this, 1);
        this.routeButtonListener = new IndexClickListener(this, 4);
        this.timetableListener = new IndexClickListener(this, 6);
        this.detailButtonListener = new IndexClickListener(this, 5);
        this.viewModelListener2 = new IndexClickListener(this, 2);
        this.viewModelListener3 = new IndexClickListener(this, 3);
        this.bookmarkButtonListener = new IndexClickListener(this, 9);
        // Sets the full-invalidation bit and schedules the first executeBindings. That pass
        // attaches the click listeners and reads every source.
        invalidateAll();
    }

    /**
     * Sets bit 28 (0x10000000), which every view-update mask in executeBindings includes. The next
     * pass then recomputes all values from the new model and points every observer slot at the new
     * model's sources. Id 45 is the one variable id that setVariable accepts. Listeners are not
     * reattached here, because they read viewModel only at click time.
     */
    @Override
    public final void setViewModel(@Nullable TimetableDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 268435456L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    /**
     * index is the number passed to each IndexClickListener in the constructor. Every case does nothing
     * while viewModel is null.
     */
    @Override
    public final void onIndexSelected(int index) {
        switch (index) {
            case 1: {
                TimetableDetailViewModel vm = viewModel;
                if (vm != null) {
                    // Writing false into reviewDialogFlow changes local field 18. On the next pass
                    // that becomes false in the setVisible call for clickableItemBinding's root,
                    // the same view whose click lands here.
                    vm.reviewDialogFlow.setValue(Boolean.FALSE);
                    // Launches the coroutine in viewModelScope. The launch is not awaited, so
                    // onIndexSelected returns without waiting for the coroutine to complete.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new HideOriginalRouteBannerCoroutine(vm).invoke(continuation));
                }
                break;
            }
            case 2: {
                TimetableDetailViewModel vm = viewModel;
                if (vm != null) {
                    vm.emitEvent(TimetableDetailViewModel.Event.ShowShareSheet.INSTANCE);
                }
                break;
            }
            case 3: {
                TimetableDetailViewModel vm = viewModel;
                if (vm != null) {
                    // Start node, link id and direction are all taken through
                    // CommonUtils.requireValue. A null direction throws IllegalArgumentException,
                    // so ShowLinkSelect is emitted only with all three present, while
                    // selectedDayType is passed exactly as read.
                    String startNodeId = CommonUtils.requireValue(vm.startNodeState).getId();
                    String linkId = CommonUtils.requireValue(vm.linkFlow).linkId;
                    TransportDirectionType direction = CommonUtils.requireValue(vm.linkFlow).direction;
                    if (direction == null) {
                        String msg = "Required value was null.".toString();
                        throw new IllegalArgumentException(msg);
                    }
                    TimetableDayType dayType = vm.selectedDayType;
                    TimetableDetailLinkSelectInputArg arg = new TimetableDetailLinkSelectInputArg(startNodeId, linkId, direction, dayType);
                    vm.emitEvent(new TimetableDetailViewModel.Event.ShowLinkSelect(arg));
                }
                break;
            }
            case 4: {
                TimetableDetailViewModel vm = viewModel;
                if (vm != null) {
                    TimetableRevisionInfo revInfo = null;
                    // Reads the current detail directly rather than through requireValue. A null
                    // detail and a null revision info both end in the same
                    // IllegalArgumentException, so ShowRevisionInfoWebView is never emitted
                    // without revision info.
                    TimetableDetail detail = vm.detailFlow.getValue();
                    if (detail != null) {
                        revInfo = detail.getRevisionInfo();
                    }
                    if (revInfo == null) {
                        String msg = "Required value was null.".toString();
                        throw new IllegalArgumentException(msg);
                    }
                    vm.emitEvent(new TimetableDetailViewModel.Event.ShowRevisionInfoWebView(revInfo));
                }
                break;
            }
            case 5: {
                TimetableDetailViewModel vm = viewModel;
                if (vm != null) {
                    vm.toggleFloatingCard();
                }
                break;
            }
            case 6: {
                TimetableDetailViewModel vm = viewModel;
                if (vm != null) {
                    vm.showSpecifiedDateDialog();
                }
                break;
            }
            case 7: {
                TimetableDetailViewModel vm = viewModel;
                if (vm != null) {
                    // The link type comes from the current detail through requireValue. The same
                    // backButton's icon reflects isFiltering, which executeBindings sets from the
                    // filter source.
                    TransportLinkType transportType = CommonUtils.requireValue(vm.detailFlow).getLinkType();
                    vm.emitEvent(new TimetableDetailViewModel.Event.ShowFilterMethodSheet(transportType));
                }
                break;
            }
            case 8: {
                TimetableDetailViewModel vm = viewModel;
                if (vm != null) {
                    // Emits the event first and then launches ShowOriginalRouteEditCoroutine in
                    // viewModelScope without waiting for it.
                    vm.emitEvent(TimetableDetailViewModel.Event.ShowRouteEdit.INSTANCE);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ShowOriginalRouteEditCoroutine(vm).invoke(continuation));
                }
                break;
            }
            case 9: {
                TimetableDetailViewModel vm = viewModel;
                if (vm != null) {
                    // Example: from false, the loop stores true, the check below sees true,
                    // ShowDateSearch is emitted and ToggleOriginalRouteCardSummary is launched.
                    // From true, the loop stores false and only ToggleRouteCardVisibility is
                    // launched.
                    MutableStateFlow cardFlow = vm.floatingCardFlow;
                    Object o;
                    // flip the stored flag with compare-and-set until no concurrent update interferes
                    while (!cardFlow.compareAndSet(o = cardFlow.getValue(), !(Boolean) o)) {
                    }
                    if (vm.floatingCardFlow.getValue()) {
                        vm.emitEvent(TimetableDetailViewModel.Event.ShowDateSearch.INSTANCE);
                        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ToggleOriginalRouteCardSummary(vm).invoke(continuation));
                    }
                    // Launched on every press, whichever way the flag flipped.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ToggleRouteCardVisibility(vm).invoke(continuation));
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Only variable id 45 is recognised, and it routes to setViewModel. Any other id returns
     * false, telling the caller the value was not applied.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((TimetableDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Works in four passes. First it computes values for the sections whose bits are set, then
     * resolves the loading status if a derived branch needs it, then combines the booleans, and
     * finally writes to views and runs each included binding's pending work. Each section tests
     * its own bit together with 0x30000000, so a new view model or a full invalidation recomputes
     * everything, while a single source change touches only its own section.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock. Changes that arrive during this pass set
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TimetableDetailViewModel vm = this.viewModel;
        UiText delayText = null;
        StatusViewModel requestLock = null;
        boolean showsList;
        boolean isFilterApplied;
        boolean showsHeaderSearch;
        boolean notSpecified;
        boolean isSpecified;
        StatusViewModel.Status status;
        AdBannerUiModel adBanner;
        SearchContentTextIconUiModel titleModel;
        String nodeName;
        SearchContentTextIconUiModel ruleModel;
        String revisionText;
        boolean showsStartSearch;
        OriginalRouteCardUiModel floatingCardModel;
        SearchContentTextIconUiModel overseasModel;
        DrawableValue linkDrawable;
        ButtonStateViewModel buttonModel;
        String departureText;
        String destinationText;
        boolean isSelectedDetail;
        boolean routeSearchVisible;
        boolean notRouteSearch;
        boolean showsDepartureArrival;
        boolean hasRevisionText;
        boolean showsLinkSearch;
        boolean showsBanner;
        boolean tabEnabled;
        SearchContentTextIconUiModel nodeNameModel;
        boolean hasDelayText;
        boolean hasRuby;
        String ruby;
        SearchContentTextIconUiModel nodeSearchModel;
        ColorValue lineColor;
        boolean showsNodeSearch;
        int textColor;
        LiveData<?> statusLiveData;
        UiText linkText;
        boolean isLoaded;
        // 0x37ff13d7 is the union of the data-source bits plus bits 28 and 29. The slots typed as
        // included bindings (3, 5, 10, 11, 13, 14, 15 and 27) are left out, so a pass with none of
        // these bits keeps every value at its default.
        if ((0x37ff13d7L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x30000001L) != 0L) {
                LiveData<?> linkDetailData;
                if (vm != null) {
                    linkDetailData = vm.linkDetailLiveData;
                } else {
                    linkDetailData = null;
                }
                // Points slot 0's observer at this source, or at nothing when the view model is
                // null. Later changes to the source then set bit 0 through onFieldChange.
                updateLiveDataRegistration(0, linkDetailData);
                if (linkDetailData != null) {
                    linkDrawable = (DrawableValue) linkDetailData.getValue();
                } else {
                    linkDrawable = null;
                }
            } else {
                linkDrawable = null;
            }
            if ((dirtyFlags & 0x30000002L) != 0L) {
                LiveData<AdBannerUiModel> bannerData;
                if (vm != null) {
                    bannerData = vm.getBanners();
                } else {
                    bannerData = null;
                }
                updateLiveDataRegistration(1, bannerData);
                if (bannerData != null) {
                    adBanner = bannerData.getValue();
                } else {
                    adBanner = null;
                }
            } else {
                adBanner = null;
            }
            if ((dirtyFlags & 0x30000004L) != 0L) {
                LiveData<?> selectedDetailData;
                if (vm != null) {
                    selectedDetailData = vm.selectedDetailLiveData;
                } else {
                    selectedDetailData = null;
                }
                updateLiveDataRegistration(2, selectedDetailData);
                // safeUnbox turns a null Boolean into false, so a missing source and an unset
                // value both read as false.
                isSelectedDetail = ViewDataBinding.safeUnbox(selectedDetailData != null ? (Boolean) selectedDetailData.getValue() : null);
            } else {
                isSelectedDetail = false;
            }
            // This section also records which branch of notRouteSearch was taken: bit 41
            // (0x20000000000) when route search is not visible, and bit 40 otherwise. Bit 41 later
            // gates hasLinkText.
            long linkDirty = dirtyFlags & 0x30000040L;
            if (linkDirty != 0L) {
                LiveData<?> linkData;
                if (vm != null) {
                    linkData = vm.linkLiveData;
                    // routeSearchVisible is a plain field, not an observed source, so it is
                    // re-read only when this section runs.
                    routeSearchVisible = vm.routeSearchVisible;
                } else {
                    linkData = null;
                    routeSearchVisible = false;
                }
                updateLiveDataRegistration(6, linkData);
                if (linkData != null) {
                    linkText = (UiText) linkData.getValue();
                } else {
                    linkText = null;
                }
                notRouteSearch = !routeSearchVisible;
                if (linkDirty != 0L) {
                    if (notRouteSearch) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
            } else {
                linkText = null;
                routeSearchVisible = false;
                notRouteSearch = false;
            }
            if ((dirtyFlags & 0x30000080L) != 0L) {
                LiveData<?> titleData;
                if (vm != null) {
                    titleData = vm.titleLiveData;
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(7, titleData);
                if (titleData != null) {
                    titleModel = (SearchContentTextIconUiModel) titleData.getValue();
                } else {
                    titleModel = null;
                }
            } else {
                titleModel = null;
            }
            if ((dirtyFlags & 0x30000100L) != 0L) {
                LiveData<?> departureArrivalData;
                if (vm != null) {
                    departureArrivalData = vm.departureArrivalLiveData;
                } else {
                    departureArrivalData = null;
                }
                updateLiveDataRegistration(8, departureArrivalData);
                showsDepartureArrival = ViewDataBinding.safeUnbox(departureArrivalData != null ? (Boolean) departureArrivalData.getValue() : null);
            } else {
                showsDepartureArrival = false;
            }
            if ((dirtyFlags & 0x30000200L) != 0L) {
                MutableStateFlow startNode;
                if (vm != null) {
                    startNode = vm.startNodeState;
                } else {
                    startNode = null;
                }
                // StateFlow sources use updateStateFlowRegistration instead of the LiveData call
                // but are still keyed by local field id, here 9, which onFieldChange case 9
                // matches.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, startNode);
                BaseNode node;
                if (startNode != null) {
                    node = (BaseNode) startNode.getValue();
                } else {
                    node = null;
                }
                // A missing flow, a null node or a null view model all leave nodeNameView with
                // null text.
                if (node != null) {
                    nodeName = node.getName();
                } else {
                    nodeName = null;
                }
            } else {
                nodeName = null;
            }
            // The mask includes bit 4 (the requestLock status) because showsList is later combined
            // with isLoaded.
            long reviewDirty = dirtyFlags & 0x30001010L;
            if (reviewDirty != 0L) {
                LiveData<?> reviewData;
                if (vm != null) {
                    reviewData = vm.reviewLiveData;
                } else {
                    reviewData = null;
                }
                updateLiveDataRegistration(12, reviewData);
                TimetableNoticeUiModel notice;
                if (reviewData != null) {
                    notice = (TimetableNoticeUiModel) reviewData.getValue();
                } else {
                    notice = null;
                }
                // The revision title is recomputed only when the notice source, the view model or
                // the invalidation bit is set. A status-only change (bit 4) resets it to null, but
                // its view is updated only under 0x30001000, which that change does not match.
                if ((dirtyFlags & 0x30001000L) != 0L) {
                    if (notice != null) {
                        revisionText = notice.revisionInfoTitle;
                    } else {
                        revisionText = null;
                    }
                    if (revisionText != null) {
                        hasRevisionText = true;
                    } else {
                        hasRevisionText = false;
                    }
                } else {
                    revisionText = null;
                    hasRevisionText = false;
                }
                if (notice != null) {
                    showsList = notice.showNotice;
                } else {
                    showsList = false;
                }
                if (reviewDirty != 0L) {
                    // Sets bit 35 when showNotice is true and bit 34 otherwise. Bit 35 is one of
                    // the bits that asks the status block below to resolve isLoaded.
                    dirtyFlags |= showsList ? 34359738368L : 17179869184L;
                }
            } else {
                revisionText = null;
                showsList = false;
                hasRevisionText = false;
            }
            if ((dirtyFlags & 0x30010000L) != 0L) {
                LiveData<?> ruleData;
                if (vm != null) {
                    ruleData = vm.ruleLiveData;
                } else {
                    ruleData = null;
                }
                updateLiveDataRegistration(16, ruleData);
                if (ruleData != null) {
                    ruleModel = (SearchContentTextIconUiModel) ruleData.getValue();
                } else {
                    ruleModel = null;
                }
            } else {
                ruleModel = null;
            }
            // The source is bookmarkEventFlowLiveData read as a TimetableFilterUiModel. The three
            // label flags depend only on it (mask 0x30020000), while isFiltering is also combined
            // with isLoaded, which is why bit 4 is in this mask.
            long filterDirty = dirtyFlags & 0x30020010L;
            if (filterDirty != 0L) {
                LiveData<?> filterData;
                if (vm != null) {
                    filterData = vm.bookmarkEventFlowLiveData;
                } else {
                    filterData = null;
                }
                updateLiveDataRegistration(17, filterData);
                TimetableFilterUiModel filter;
                if (filterData != null) {
                    filter = (TimetableFilterUiModel) filterData.getValue();
                } else {
                    filter = null;
                }
                // A null filter, or a pass driven only by the status bit, gives false for all
                // three labels.
                if ((dirtyFlags & 0x30020000L) != 0L && filter != null) {
                    showsHeaderSearch = filter.showTrainTypesLabel;
                    showsStartSearch = filter.showDestinationsLabel;
                    showsLinkSearch = filter.showOnlyFirstDepartureLabel;
                } else {
                    showsHeaderSearch = false;
                    showsLinkSearch = false;
                    showsStartSearch = false;
                }
                if (filter != null) {
                    isFilterApplied = filter.isFiltering;
                } else {
                    isFilterApplied = false;
                }
                if (filterDirty != 0L) {
                    // Sets bit 33 when filtering and bit 32 otherwise.
                    dirtyFlags |= isFilterApplied ? 8589934592L : 4294967296L;
                }
            } else {
                isFilterApplied = false;
                showsHeaderSearch = false;
                showsLinkSearch = false;
                showsStartSearch = false;
            }
            if ((dirtyFlags & 0x30040000L) != 0L) {
                MutableStateFlow bannerFlow;
                if (vm != null) {
                    bannerFlow = vm.reviewDialogFlow;
                } else {
                    bannerFlow = null;
                }
                // Local field 18 tracks reviewDialogFlow. onIndexSelected case 1 writes false into
                // it, and that returns here as a false showsBanner.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 18, bannerFlow);
                showsBanner = ViewDataBinding.safeUnbox(bannerFlow != null ? (Boolean) bannerFlow.getValue() : null);
            } else {
                showsBanner = false;
            }
            if ((dirtyFlags & 0x30080000L) != 0L) {
                LiveData<?> floatingCardData;
                if (vm != null) {
                    floatingCardData = vm.floatingOriginalRouteCard;
                } else {
                    floatingCardData = null;
                }
                updateLiveDataRegistration(19, floatingCardData);
                if (floatingCardData != null) {
                    floatingCardModel = (OriginalRouteCardUiModel) floatingCardData.getValue();
                } else {
                    floatingCardModel = null;
                }
            } else {
                floatingCardModel = null;
            }
            if ((dirtyFlags & 0x30100000L) != 0L) {
                LiveData<?> overseasData;
                if (vm != null) {
                    overseasData = vm.overseasLiveData;
                } else {
                    overseasData = null;
                }
                updateLiveDataRegistration(20, overseasData);
                if (overseasData != null) {
                    overseasModel = (SearchContentTextIconUiModel) overseasData.getValue();
                } else {
                    overseasModel = null;
                }
            } else {
                overseasModel = null;
            }
            if ((dirtyFlags & 0x30200000L) != 0L) {
                LiveData<?> tabEnabledData;
                if (vm != null) {
                    tabEnabledData = vm.tabEnabledLiveData;
                } else {
                    tabEnabledData = null;
                }
                updateLiveDataRegistration(21, tabEnabledData);
                tabEnabled = ViewDataBinding.safeUnbox(tabEnabledData != null ? (Boolean) tabEnabledData.getValue() : null);
            } else {
                tabEnabled = false;
            }
            // Besides the search condition, this section fetches requestLock and registers its
            // status LiveData as local field 4. Status changes then set bit 4, which every
            // status-dependent mask includes.
            long specifiedDirty = dirtyFlags & 0x30400010L;
            if (specifiedDirty != 0L) {
                LiveData<?> specifiedData;
                if (vm != null) {
                    specifiedData = vm.specifiedLiveData;
                    requestLock = vm.requestLock;
                } else {
                    specifiedData = null;
                    requestLock = null;
                }
                updateLiveDataRegistration(22, specifiedData);
                TimetableSearchConditionUiModel searchCondition;
                if (specifiedData != null) {
                    searchCondition = (TimetableSearchConditionUiModel) specifiedData.getValue();
                } else {
                    searchCondition = null;
                }
                if (requestLock != null) {
                    statusLiveData = requestLock.status;
                } else {
                    statusLiveData = null;
                }
                // The registration happens even when requestLock is null, which leaves slot 4
                // watching nothing.
                updateLiveDataRegistration(4, statusLiveData);
                if (searchCondition != null) {
                    isSpecified = searchCondition.isSpecifiedSearch;
                } else {
                    isSpecified = false;
                }
                if (specifiedDirty != 0L) {
                    // Sets bit 37 for a specified search and bit 36 otherwise.
                    dirtyFlags |= isSpecified ? 137438953472L : 68719476736L;
                }
                if (statusLiveData != null) {
                    status = (StatusViewModel.Status) statusLiveData.getValue();
                } else {
                    status = null;
                }
                notSpecified = !isSpecified;
                if ((dirtyFlags & 0x30400010L) != 0L) {
                    // Sets bit 31 when the search is not specified and bit 30 otherwise.
                    dirtyFlags |= notSpecified ? 2147483648L : 1073741824L;
                }
                if (status != null) {
                    // isLoaded is true only for the Hidden status. A null status or any other
                    // subclass gives false.
                    isLoaded = status instanceof StatusViewModel.Status.Hidden;
                } else {
                    isLoaded = false;
                }
                if ((dirtyFlags & 0x30400010L) != 0L) {
                    if (isLoaded) {
                        // Sets bit 39 for Hidden and bit 38 otherwise.
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                // showsNodeSearch needs only the search condition, so a status-only change resets
                // it to false here. Its view is updated under mask 0x30400000, which a status-only
                // change does not match.
                if ((dirtyFlags & 0x30400000L) != 0L && searchCondition != null) {
                    showsNodeSearch = searchCondition.isDepartureArrivalCondition;
                } else {
                    showsNodeSearch = false;
                }
            } else {
                requestLock = null;
                statusLiveData = null;
                status = null;
                showsNodeSearch = false;
                isLoaded = false;
                notSpecified = false;
                isSpecified = false;
            }
            if ((dirtyFlags & 0x30800000L) != 0L) {
                LiveData<?> buttonData;
                if (vm != null) {
                    buttonData = vm.bookmarkKeyLiveData;
                } else {
                    buttonData = null;
                }
                updateLiveDataRegistration(23, buttonData);
                if (buttonData != null) {
                    buttonModel = (ButtonStateViewModel) buttonData.getValue();
                } else {
                    buttonModel = null;
                }
            } else {
                buttonModel = null;
            }
            if ((dirtyFlags & 0x31000000L) != 0L) {
                LiveData<?> nodeNameData;
                if (vm != null) {
                    nodeNameData = vm.nodeNameLiveData;
                } else {
                    nodeNameData = null;
                }
                updateLiveDataRegistration(24, nodeNameData);
                if (nodeNameData != null) {
                    nodeNameModel = (SearchContentTextIconUiModel) nodeNameData.getValue();
                } else {
                    nodeNameModel = null;
                }
            } else {
                nodeNameModel = null;
            }
            if ((dirtyFlags & 0x32000000L) != 0L) {
                LiveData<?> nodeSearchData;
                if (vm != null) {
                    nodeSearchData = vm.nodeSearchLiveData;
                } else {
                    nodeSearchData = null;
                }
                updateLiveDataRegistration(25, nodeSearchData);
                if (nodeSearchData != null) {
                    nodeSearchModel = (SearchContentTextIconUiModel) nodeSearchData.getValue();
                } else {
                    nodeSearchModel = null;
                }
            } else {
                nodeSearchModel = null;
            }
            if ((dirtyFlags & 0x34000000L) != 0L) {
                LiveData<?> rubyData;
                if (vm != null) {
                    rubyData = vm.rubyLiveData;
                } else {
                    rubyData = null;
                }
                updateLiveDataRegistration(26, rubyData);
                TimetableHeaderUiModel header;
                if (rubyData != null) {
                    header = (TimetableHeaderUiModel) rubyData.getValue();
                } else {
                    header = null;
                }
                // All header fields come from one TimetableHeaderUiModel. With a null header every
                // text and color falls back to null and the text color to 0.
                ColorValue headerTextColor;
                if (header != null) {
                    delayText = header.realtimeDelayUpdateTimeText;
                    lineColor = header.linkColor;
                    departureText = header.beforeNodeName;
                    destinationText = header.nextNodeName;
                    headerTextColor = header.beforeNextNodeNameTextColor;
                    ruby = header.ruby;
                } else {
                    ruby = null;
                    headerTextColor = null;
                    lineColor = null;
                    departureText = null;
                    destinationText = null;
                }
                // The ruby and delay views get a setVisible flag that is true exactly when their
                // text is non-null.
                hasDelayText = delayText != null;
                hasRuby = ruby != null;
                if (headerTextColor != null) {
                    // The color is resolved with the root view's Context. With no color the int
                    // stays 0, which as an ARGB value is fully transparent.
                    textColor = headerTextColor.resolveColor(getRoot().getContext());
                } else {
                    textColor = 0;
                }
            } else {
                destinationText = null;
                departureText = null;
                lineColor = null;
                ruby = null;
                hasDelayText = false;
                hasRuby = false;
                textColor = 0;
                delayText = null;
            }
        } else {
            // With no data bit set, every value keeps this default and no view-update section
            // below fires; only the included bindings' own passes still run.
            lineColor = null;
            destinationText = null;
            delayText = null;
            nodeSearchModel = null;
            ruby = null;
            departureText = null;
            linkText = null;
            statusLiveData = null;
            nodeNameModel = null;
            status = null;
            ruleModel = null;
            titleModel = null;
            overseasModel = null;
            linkDrawable = null;
            buttonModel = null;
            adBanner = null;
            floatingCardModel = null;
            nodeName = null;
            revisionText = null;
            textColor = 0;
            showsNodeSearch = false;
            hasDelayText = false;
            hasRuby = false;
            notRouteSearch = false;
            showsList = false;
            isLoaded = false;
            hasRevisionText = false;
            showsBanner = false;
            showsDepartureArrival = false;
            isFilterApplied = false;
            tabEnabled = false;
            isSelectedDetail = false;
            routeSearchVisible = false;
            showsHeaderSearch = false;
            showsLinkSearch = false;
            notSpecified = false;
            isSpecified = false;
            showsStartSearch = false;
        }
        // True only when the link section took the not-visible branch (bit 41) and link text
        // exists. For example, routeSearchVisible false with a non-null linkText gives true.
        boolean hasLinkText = (dirtyFlags & 0x20000000000L) != 0L && linkText != null;
        // Runs when a taken branch needs isLoaded: bit 31 (not specified), 33 (filtering), 35
        // (notice shown) or 37 (specified). For example, a change to the filter source alone (bit
        // 17) with isFiltering true sets bit 33, and this block reads requestLock and its status,
        // which the skipped specified section left null.
        if ((dirtyFlags & 0x2a80000000L) != 0L) {
            if (vm != null) {
                requestLock = vm.requestLock;
            }
            if (requestLock != null) {
                statusLiveData = requestLock.status;
            }
            updateLiveDataRegistration(4, statusLiveData);
            // Falls back to the status from the specified section when no status source is
            // reachable.
            StatusViewModel.Status currentStatus = statusLiveData != null ? (StatusViewModel.Status) statusLiveData.getValue() : status;
            if (currentStatus != null) {
                isLoaded = currentStatus instanceof StatusViewModel.Status.Hidden;
            }
            // Records the isLoaded branch bits again, but only when a status-dependent section is
            // dirty.
            if ((dirtyFlags & 0x30400010L) != 0L) {
                if (isLoaded) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
        }
        long specifiedDirty = dirtyFlags & 0x30400010L;
        boolean showsUnspecified;
        boolean showsSpecified;
        if (specifiedDirty != 0L) {
            // Each of these flags is an AND with isLoaded. For example, isSpecified true with
            // status Hidden gives showsSpecified true and showsUnspecified false; with any other
            // status both are false.
            showsSpecified = isSpecified ? isLoaded : false;
            showsUnspecified = notSpecified ? isLoaded : false;
        } else {
            showsSpecified = false;
            showsUnspecified = false;
        }
        long filterDirty = dirtyFlags & 0x30020010L;
        boolean showsFilter;
        if (filterDirty != 0L) {
            showsFilter = isFilterApplied ? isLoaded : false;
        } else {
            showsFilter = false;
        }
        long reviewDirty = dirtyFlags & 0x30001010L;
        // The notice flag is true only when showNotice is true and the status is Hidden.
        boolean showsTimetableList = reviewDirty != 0L ? showsList ? isLoaded : false : false;
        long linkDirty = dirtyFlags & 0x30000040L;
        boolean showsLinkSelect;
        if (linkDirty != 0L) {
            // Equals notRouteSearch && hasLinkText, so with route search visible the result is
            // always false.
            showsLinkSelect = !notRouteSearch ? false : hasLinkText;
        } else {
            showsLinkSelect = false;
        }
        boolean showsPager;
        if (specifiedDirty != 0L) {
            // Gives the same value as showsUnspecified; it is applied to floatingCardView.
            showsPager = !isLoaded ? false : notSpecified;
        } else {
            showsPager = false;
        }
        if ((dirtyFlags & 0x34000000L) != 0L) {
            // Both station name texts share the single resolved header text color.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureTimeText, departureText);
            this.departureTimeText.setTextColor(textColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextNodeNameText, destinationText);
            this.nextNodeNameText.setTextColor(textColor);
            ViewBindingAdapters.setBackgroundColorFrom(this.colorView, lineColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rubyView, ruby);
            ViewExtensionsKt.setVisible(this.rubyView, hasRuby);
            ViewExtensionsKt.setVisible(this.realtimeDelayView, hasDelayText);
            BindingAdapters.setText(this.realtimeDelayView, delayText);
        }
        if ((dirtyFlags & 0x30400000L) != 0L) {
            // nodeSearchBinding's root gets its setVisible flag from isDepartureArrivalCondition
            // of the search condition.
            ViewExtensionsKt.setVisible(this.nodeSearchBinding.getRoot(), showsNodeSearch);
        }
        if ((dirtyFlags & 0x32000000L) != 0L) {
            // The item for nodeSearchBinding comes from nodeSearchLiveData (field 25), a different
            // source from its visibility flag.
            this.nodeSearchBinding.setItem(nodeSearchModel);
        }
        if ((dirtyFlags & 0x30020000L) != 0L) {
            // Three include roots take the filter's label flags: linkSearchBinding the
            // first-departure label, headerSearchBinding the train-types label and
            // startSearchBinding the destinations label.
            ViewExtensionsKt.setVisible(this.linkSearchBinding.getRoot(), showsLinkSearch);
            ViewExtensionsKt.setVisible(this.headerSearchBinding.getRoot(), showsHeaderSearch);
            ViewExtensionsKt.setVisible(this.startSearchBinding.getRoot(), showsStartSearch);
            // Runs with the filter labels (mask 0x30020000), not on status changes.
            // isFilterApplied selects one of two drawables and the theme attribute used for the
            // tint.
            ImageButton button = this.backButton;
            // icon and tint attribute depend on whether a filter is applied
            Pair iconAndTint;
            if (isFilterApplied) {
                Integer icon = 2131231921;
                Integer tint = R.attr.colorPrimary;
                iconAndTint = new Pair<>(icon, tint);
            } else {
                Integer icon = 2131231920;
                Integer tint = R.attr.colorOnSurfaceSecond;
                iconAndTint = new Pair<>(icon, tint);
            }
            int drawableId = ((Number) iconAndTint.getFirst()).intValue();
            int attrId = ((Number) iconAndTint.getSecond()).intValue();
            button.setImageResource(drawableId);
            Context context = button.getContext();
            TypedValue typedValue = new TypedValue();
            // Resolves the theme attribute with references followed, then uses the resolved data
            // directly as a single-color tint list.
            context.getTheme().resolveAttribute(attrId, typedValue, true);
            button.setImageTintList(ColorStateList.valueOf(typedValue.data));
        }
        if ((dirtyFlags & 0x31000000L) != 0L) {
            // linkSearchBinding's item comes from nodeNameLiveData (field 24), while its
            // visibility flag comes from the filter.
            this.linkSearchBinding.setItem(nodeNameModel);
        }
        if ((dirtyFlags & 0x30010000L) != 0L) {
            // headerSearchBinding's item comes from ruleLiveData (field 16).
            this.headerSearchBinding.setItem(ruleModel);
        }
        if (filterDirty != 0L) {
            // favoriteView's flag is true only while filtering and loaded.
            ViewExtensionsKt.setVisible(this.favoriteView, showsFilter);
        }
        if ((0x30000080L & dirtyFlags) != 0L) {
            // startSearchBinding's item comes from titleLiveData (field 7).
            this.startSearchBinding.setItem(titleModel);
        }
        if (specifiedDirty != 0L) {
            // searchContentBinding's root and specifiedSearchView share the specified flag.
            // noSpecifiedSearchView and floatingCardView both use the not-specified-and-loaded
            // flag.
            ViewExtensionsKt.setVisible(this.searchContentBinding.getRoot(), showsSpecified);
            ViewExtensionsKt.setVisible(this.specifiedSearchView, showsSpecified);
            ViewExtensionsKt.setVisible(this.noSpecifiedSearchView, showsUnspecified);
            ViewExtensionsKt.setVisible(this.floatingCardView, showsPager);
        }
        if ((dirtyFlags & 0x30100000L) != 0L) {
            // The item for searchContentBinding comes from overseasLiveData (field 20).
            this.searchContentBinding.setItem(overseasModel);
        }
        // requestLock and routeSearchVisible are not observed sources, so they are pushed only on
        // a new view model or a full invalidation.
        if ((0x30000000L & dirtyFlags) != 0L) {
            this.loadingLayoutBinding.setViewModel(requestLock);
            ViewExtensionsKt.setVisible(this.routeSearchView, routeSearchVisible);
        }
        if ((dirtyFlags & 0x30000001L) != 0L) {
            // A null drawable value is passed through when there is no view model or no value.
            AppUtils.setDrawableImage(this.iconView, linkDrawable);
        }
        if (linkDirty != 0L) {
            // titleView and routeSearchView get the same link text. bookmarkButton's flag is true
            // only when route search is not visible and text exists.
            BindingAdapters.setText(this.titleView, linkText);
            BindingAdapters.setText(this.routeSearchView, linkText);
            ViewExtensionsKt.setVisible(this.bookmarkButton, showsLinkSelect);
        }
        if ((0x20000000L & dirtyFlags) != 0L) {
            // Listeners are attached only on the full-invalidation bit, which the constructor's
            // invalidateAll sets. Each listener calls back into this binding, which reads
            // viewModel when clicked.
            this.detailButton.setOnClickListener(detailButtonListener);
            this.clickableItemBinding.setClickListener(viewModelListener1);
            this.clickableItemBinding.setLongClickListener(viewModelListener2);
            this.originalRouteBinding3.setFirstClickListener(nextDayButtonListener);
            this.originalRouteBinding3.setSecondClickListener(bookmarkButtonListener);
            this.backButton.setOnClickListener(backButtonListener);
            this.bookmarkButton.setOnClickListener(viewModelListener3);
            this.revisionInfoTitleView.setOnClickListener(routeButtonListener);
            this.timetableButton.setOnClickListener(timetableListener);
        }
        if (reviewDirty != 0L) {
            // Both notice views share the flag that is true only when showNotice is true and the
            // status is Hidden.
            ViewExtensionsKt.setVisible(this.noticeView, showsTimetableList);
            ViewExtensionsKt.setVisible(this.noticeRowView, showsTimetableList);
        }
        if ((0x30000010L & dirtyFlags) != 0L) {
            // The status source alone (bit 4) can update these three views. All follow isLoaded,
            // that is, whether the status is Hidden.
            ViewExtensionsKt.setVisible(this.hiddenStatusView, isLoaded);
            ViewExtensionsKt.setVisible(this.backButton, isLoaded);
            ViewExtensionsKt.setVisible(this.timetableButton, isLoaded);
        }
        if ((dirtyFlags & 0x30000004L) != 0L) {
            // viewStateBinding's root follows selectedDetailLiveData (field 2) through
            // setVisibleOrInvisible, while its view model comes from bookmarkKeyLiveData (field
            // 23).
            UtilsKt.setVisibleOrInvisible(this.viewStateBinding.getRoot(), isSelectedDetail);
        }
        if ((dirtyFlags & 0x30800000L) != 0L) {
            this.viewStateBinding.setViewModel(buttonModel);
        }
        if ((dirtyFlags & 0x30200000L) != 0L) {
            // The ad banner root's flag comes from tabEnabledLiveData (field 21), and its content
            // from the banners source (field 1).
            ViewExtensionsKt.setVisible(this.adBannerBinding.getRoot(), tabEnabled);
        }
        if ((dirtyFlags & 0x30000002L) != 0L) {
            this.adBannerBinding.setAdConfig(adBanner);
        }
        if ((0x30000100L & dirtyFlags) != 0L) {
            ViewExtensionsKt.setVisible(this.departureArrivalView, showsDepartureArrival);
        }
        if ((dirtyFlags & 0x30040000L) != 0L) {
            // clickableItemBinding's root follows reviewDialogFlow (field 18).
            ViewExtensionsKt.setVisible(this.clickableItemBinding.getRoot(), showsBanner);
        }
        if ((dirtyFlags & 0x30080000L) != 0L) {
            // The floating card model comes from floatingOriginalRouteCard (field 19).
            this.originalRouteBinding3.setModel(floatingCardModel);
        }
        if ((0x30000200L & dirtyFlags) != 0L) {
            // nodeNameView shows the start node's name from startNodeState (field 9).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nodeNameView, nodeName);
        }
        if ((dirtyFlags & 0x30001000L) != 0L) {
            // The title text and its visibility flag both come from revisionInfoTitle, so a null
            // title gives false visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.revisionInfoTitleView, revisionText);
            ViewExtensionsKt.setVisible(this.revisionInfoTitleView, hasRevisionText);
        }
        // Runs each included binding's pending work within this pass, after the setters above have
        // handed it new items and view models.
        executeBindingsOn(this.clickableItemBinding);
        executeBindingsOn(this.viewStateBinding);
        executeBindingsOn(this.searchContentBinding);
        executeBindingsOn(this.nodeSearchBinding);
        executeBindingsOn(this.headerSearchBinding);
        executeBindingsOn(this.startSearchBinding);
        executeBindingsOn(this.linkSearchBinding);
        executeBindingsOn(this.loadingLayoutBinding);
        executeBindingsOn(this.adBannerBinding);
        executeBindingsOn(this.originalRouteBinding3);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks its own flags under the lock first, then reports true if any of the ten included
        // bindings has pending work.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
        }

        if (this.clickableItemBinding.hasPendingBindings()
                || this.viewStateBinding.hasPendingBindings()
                || this.searchContentBinding.hasPendingBindings()
                || this.nodeSearchBinding.hasPendingBindings()
                || this.headerSearchBinding.hasPendingBindings()
                || this.startSearchBinding.hasPendingBindings()
                || this.linkSearchBinding.hasPendingBindings()
                || this.loadingLayoutBinding.hasPendingBindings()
                || this.adBannerBinding.hasPendingBindings()
                || this.originalRouteBinding3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them, leaving only bit 29. That bit is in
            // the mask of every view-update section, including the listener one.
            this.mDirtyFlags = 536870912L;
        }
        // Each child is invalidated as well, and then a rebind is requested for this binding.
        this.clickableItemBinding.invalidateAll();
        this.viewStateBinding.invalidateAll();
        this.searchContentBinding.invalidateAll();
        this.nodeSearchBinding.invalidateAll();
        this.headerSearchBinding.invalidateAll();
        this.startSearchBinding.invalidateAll();
        this.linkSearchBinding.invalidateAll();
        this.loadingLayoutBinding.invalidateAll();
        this.adBannerBinding.invalidateAll();
        this.originalRouteBinding3.invalidateAll();
        this.requestRebind();
    }

    /**
     * Called when a source observed under localFieldId reports a change. For fieldId 0 it ORs in
     * bit localFieldId and returns true; for example, local field 12 (reviewLiveData) sets 0x1000.
     * Any other fieldId returns false and marks nothing, and ids above 27 return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = true;
        switch (localFieldId) {
            case 0: {
                // Local field 0 is linkDetailLiveData, which feeds iconView's drawable.
                LiveData<?> data = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 1: {
                // Local field 1 is the banners LiveData, which feeds adBannerBinding's config.
                LiveData<?> data = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 2: {
                // Local field 2 is selectedDetailLiveData, which feeds viewStateBinding's root.
                LiveData<?> data = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 3: {
                ImagePairBinding binding = (ImagePairBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 4: {
                // Local field 4 is requestLock's status. Its bit is part of the notice, filter and
                // specified masks and of the isLoaded views.
                LiveData<?> data = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 5: {
                TransportationFloatingOriginalRouteCardBinding binding = (TransportationFloatingOriginalRouteCardBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 6: {
                // Local field 6 is linkLiveData, which feeds titleView, routeSearchView and
                // bookmarkButton.
                LiveData<?> data = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 7: {
                // Local field 7 is titleLiveData, which feeds startSearchBinding's item.
                LiveData<?> data = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 8: {
                // Local field 8 is departureArrivalLiveData, which feeds departureArrivalView.
                LiveData<?> data = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 9: {
                // Local field 9 is startNodeState, a StateFlow that feeds nodeNameView.
                StateFlow flow = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 10: {
                ViewStateBindingBase binding = (ViewStateBindingBase) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 11: {
                AdBannerBindingBase binding = (AdBannerBindingBase) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 12: {
                // Local field 12 is reviewLiveData, which feeds the notice views and the revision
                // title.
                LiveData<?> data = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 13: {
                ImagePairBinding binding = (ImagePairBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 14: {
                ClickableItemBinding binding = (ClickableItemBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 15: {
                ImagePairBinding binding = (ImagePairBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 16: {
                // Local field 16 is ruleLiveData, which feeds headerSearchBinding's item.
                LiveData<?> data = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 17: {
                // Local field 17 is the filter source, which feeds the three label includes,
                // backButton's icon and favoriteView.
                LiveData<?> data = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 18: {
                // Local field 18 is reviewDialogFlow, which feeds clickableItemBinding's root.
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 19: {
                // Local field 19 is floatingOriginalRouteCard, which feeds originalRouteBinding3's
                // model.
                LiveData<?> data = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 20: {
                // Local field 20 is overseasLiveData, which feeds searchContentBinding's item.
                LiveData<?> data = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 21: {
                // Local field 21 is tabEnabledLiveData, which feeds the ad banner root.
                LiveData<?> data = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 22: {
                // Local field 22 is specifiedLiveData. Its section also re-registers the status
                // source as field 4.
                LiveData<?> data = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 23: {
                // Local field 23 is bookmarkKeyLiveData, which feeds viewStateBinding's view
                // model.
                LiveData<?> data = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 24: {
                // Local field 24 is nodeNameLiveData, which feeds linkSearchBinding's item.
                LiveData<?> data = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1000000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 25: {
                // Local field 25 is nodeSearchLiveData, which feeds nodeSearchBinding's item.
                LiveData<?> data = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2000000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 26: {
                // Local field 26 is rubyLiveData, the header model behind the station texts, line
                // color, ruby and delay text.
                LiveData<?> data = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4000000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 27: {
                ImagePairBinding binding = (ImagePairBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8000000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner down to all ten included bindings, so their observers use the same
        // lifecycle owner as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.clickableItemBinding.setLifecycleOwner(lifecycleOwner);
        this.viewStateBinding.setLifecycleOwner(lifecycleOwner);
        this.searchContentBinding.setLifecycleOwner(lifecycleOwner);
        this.nodeSearchBinding.setLifecycleOwner(lifecycleOwner);
        this.headerSearchBinding.setLifecycleOwner(lifecycleOwner);
        this.startSearchBinding.setLifecycleOwner(lifecycleOwner);
        this.linkSearchBinding.setLifecycleOwner(lifecycleOwner);
        this.loadingLayoutBinding.setLifecycleOwner(lifecycleOwner);
        this.adBannerBinding.setLifecycleOwner(lifecycleOwner);
        this.originalRouteBinding3.setLifecycleOwner(lifecycleOwner);
    }
}

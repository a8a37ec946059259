/*
 * Binds a route-search layout (mode tabs, departure and arrival inputs, a search button) to two
 * variables: a DressViewModel that supplies theme colors, and a TotalNaviTopViewModel that
 * supplies search state and receives taps. The setters, and every observed LiveData, StateFlow or
 * included binding, raise a bit in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under the lock, recomputes only the values whose bits are set, writes them
 * to views, and finishes by flushing the five included bindings. Tappable views share this object
 * as their listener target, and onIndexSelected turns each listener's number into a view model
 * call. Invalidation, pending-work checks and the lifecycle owner are passed on to the included
 * bindings.
 */
package app.databinding;

import ui.binding.TextButtonBinding;
import kotlinx.coroutines.flow.StateFlow;
import app.util.ViewBindingAdapters;
import app.util.UtilsKt;
import app.util3.AppUtils;
import ui.binding.MultiSectionLayoutBase;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.domainmodel.dress.DressHeaderTheme;
import com.sysazo.local.sysazo.domainmodel.dress.DressResource;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.parameter.StayTimeRoutePoiInput;
import com.sysazo.local.sysazo.uicommon.dress.DressViewModel;

import java.util.List;

import org.threeten.bp.LocalDateTime;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import dress.DressState;
import androidx.core.content.ContextCompat;
import ui.listeners.IndexClickListener;
import app.ui.solmeza.SolmeZaListOpenButtonUiModel;
import route.PoiUseModel;
import route.SelvoNexLoadingState;
import route.SelvoNexContent;
import route.top.LanraZoType;
import route.top.OnClickRouteSearchCoroutine;
import route.top.RouteSearchTopViewModel;
import route.top.ToggleOptimizeSearchContinuationKt;
import route.top.TotalNaviTopViewModel;
import app.ui.listitem.StatusViewModel;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import text.search.BindingAdapters;
import app.common.CommonExtKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.graphics.drawable.DrawableCompat;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

/**
 * Acts as the layout binding and also as the target of every IndexClickListener it creates, so all
 * taps arrive in onIndexSelected. The final fields below hold views bound here that the base class
 * does not already hold.
 */
public final class TotalNaviTopBindingImpl extends RouteFragmentTotalNaviTopBinding implements IndexClickListener.IndexSelectionListener {

    /**
     * Describes which slots host included layouts and where their bindings go: slots 5, 7 and 44
     * host includes whose bindings land in slots 45–49. It is built once in the static block and
     * handed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 50–61 for views that are found by id rather than through binding
     * expressions.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits, read and written only under synchronized(this). Bits 0–25 match the
     * local field ids used in onFieldChange, one bit per observed source or included binding. Bit
     * 26 marks a new DressViewModel, bit 27 a new TotalNaviTopViewModel, and bit 28 a full
     * invalidation, so a mask such as 0x18000000 means "view model changed or everything is
     * redrawn". Bits 29–32 are raised only on the local copy inside executeBindings. The start
     * value of -1 sets every bit until the constructor's invalidateAll replaces it with bit 28
     * alone.
     */
    public long mDirtyFlags = -1L;
    /**
     * Each view field is assigned once in the constructor from its slot in the bindings array and
     * never reassigned.
     */
    public final AppBarLayout headerAppBar;
    public final ImageView headerIcon;
    public final SwitchMaterial searchEnabledSwitch;
    public final ConstraintLayout searchTimeLayout;
    public final TextView useSectionLabel;
    public final ConstraintLayout pointActionLayout;
    public final ImageView totalNaviTab;
    public final ImageView totalNaviTabBadge;
    public final ImageView walkTab;
    public final ImageView bicycleTab;
    public final ImageView settingBadge;
    public final ImageView settingIcon;
    public final TextView settingText;
    public final FrameLayout homeButton;
    public final ImageView homeBadge;
    public final TextView homeText;
    public final View homeDivider;
    public final FrameLayout officeButton;
    public final ImageView officeBadge;
    public final TextView officeText;
    public final View officeDivider;
    public final FrameLayout spotButton;
    public final ImageView spotBadge;
    public final TextView spotText;
    public final FrameLayout loadingContainer;
    /**
     * Binding of the loading include at slot 48. It receives the view model's StatusViewModel and
     * renders when the includes are flushed at the end of each pass.
     */
    public final MultiSectionLayoutBase loadingLayout;
    public final FrameLayout headerBackground;
    public final ImageView headerImage;
    /**
     * One listener per tappable view. The number each listener is built with selects the case in
     * onIndexSelected that runs on tap. Because each case reads the current TotalNaviTopViewModel
     * only at tap time, swapping that view model needs no re-attachment.
     */
    public final IndexClickListener viaButtonClickListener;
    public final IndexClickListener totalNaviTabClickListener;
    public final IndexClickListener optimizeClickListener;
    public final IndexClickListener transferTabClickListener;
    public final IndexClickListener bookmarkClickListener;
    public final IndexClickListener routeSearchSettingClickListener;
    public final IndexClickListener spotClickListener;
    public final IndexClickListener searchTimeClickListener;
    public final IndexClickListener routeSearchClickListener;
    public final IndexClickListener clearIconClickListener;
    public final IndexClickListener pointActionClickListener;
    public final IndexClickListener clipListOpenClickListener;
    public final IndexClickListener walkTabClickListener;
    public final IndexClickListener homeClickListener;
    public final IndexClickListener bicycleTabClickListener;
    public final IndexClickListener selvoNexClickListener;
    public final IndexClickListener officeClickListener;
    public final IndexClickListener busTabClickListener;
    public final IndexClickListener carTabClickListener;

    static {
        // Sized to 62 to match the slot count passed to mapBindings in the public constructor.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(62);
        sIncludes = includedLayouts;
        // Parent slot 5 holds one include whose binding goes to slot 49. The string array gives
        // the layout names and the last array the matching layout resources.
        includedLayouts.setIncludes(5, new String[]{"route_clip_list_open_button_view"}, new int[]{49}, new int[]{R.layout.route_clip_list_open_button_view});
        // Slot 7 hosts three includes placed at 45, 46 and 47. The two poi input views share one
        // layout resource but get separate bindings.
        sIncludes.setIncludes(7, new String[]{"route_poi_input_view", "route_input_use_section", "route_poi_input_view"}, new int[]{45, 46, 47}, new int[]{R.layout.route_poi_input_view, R.layout.route_input_use_section, R.layout.route_poi_input_view});
        sIncludes.setIncludes(44, new String[]{"loading_layout"}, new int[]{48}, new int[]{R.layout.loading_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Ids listed here are resolved by lookup, which lets the constructor cast slots 50–61
        // directly.
        sparseIntArray.put(R.id.total_navi_top_un_use_section_recycler, 50);
        sViewsWithIds.put(R.id.total_navi_top_via_recycler, 51);
        sViewsWithIds.put(R.id.total_navi_top_route_poi_input_mark_center_line, 52);
        sViewsWithIds.put(R.id.total_navi_top_search_time_detail_card, 53);
        sViewsWithIds.put(R.id.total_navi_top_basis_clock_mark, 54);
        sViewsWithIds.put(R.id.total_navi_top_route_search_setting_detail_icon, 55);
        sViewsWithIds.put(R.id.total_navi_top_route_search_setting_detail_text, 56);
        sViewsWithIds.put(R.id.total_navi_top_route_search_mode_tab_top_divider, 57);
        sViewsWithIds.put(R.id.total_navi_top_route_search_mode_tab_scroll_view, 58);
        sViewsWithIds.put(R.id.total_navi_top_transfer_method_recycler, 59);
        sViewsWithIds.put(R.id.total_navi_top_route_search_top_bottom_container, 60);
        sViewsWithIds.put(R.id.total_navi_top_search_top_bottom_web_view, 61);
    }

    public TotalNaviTopBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and fills a 62-slot array with views and included
        // bindings, which the private constructor then casts by slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 62, sIncludes, sViewsWithIds));
    }

    private TotalNaviTopBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base class receives the views it exposes as fields, in the order of its constructor.
        // Each cast must match the view type at that slot, or a ClassCastException is thrown while
        // the binding is created.
        super(bindingComponent, view, (Toolbar) bindings[2], (PoiInputBinding) bindings[47],
                (PoiInputBinding) bindings[45], (LinearLayout) bindings[10], (MaterialButton) bindings[9],
                (TextButtonBinding) bindings[49], (ConstraintLayout) bindings[26], (View) bindings[52],
                (ImageView) bindings[8], (MaterialButton) bindings[31], (ImageView) bindings[22], (ImageView) bindings[23],
                (LinearLayout) bindings[18], (View) bindings[30], (HorizontalScrollView) bindings[58], (View) bindings[57],
                (ImageView) bindings[21], (MaterialCardView) bindings[32], (TextView) bindings[15], (TextView) bindings[14],
                (ButtonRowBaseBinding) bindings[46], (MaterialButton) bindings[4], (MaterialButton) bindings[3],
                (RecyclerView) bindings[59], (RecyclerView) bindings[50], (RecyclerView) bindings[51]);

        // Views bound by id that this binding does not otherwise use.
        ImageView basisClockMark = (ImageView) bindings[54];
        ImageView settingDetailIcon = (ImageView) bindings[55];
        TextView settingDetailText = (TextView) bindings[56];
        ConstraintLayout bottomContainer = (ConstraintLayout) bindings[60];
        LinearLayout searchTimeDetailCard = (LinearLayout) bindings[53];
        FragmentContainerView bottomWebView = (FragmentContainerView) bindings[61];

        ((CoordinatorLayout) bindings[0]).setTag(null);

        this.headerAppBar = (AppBarLayout) bindings[1];
        this.headerAppBar.setTag(null);

        this.headerIcon = (ImageView) bindings[11];
        this.headerIcon.setTag(null);

        this.searchEnabledSwitch = (SwitchMaterial) bindings[12];
        this.searchEnabledSwitch.setTag(null);

        this.searchTimeLayout = (ConstraintLayout) bindings[13];
        this.searchTimeLayout.setTag(null);

        this.useSectionLabel = (TextView) bindings[16];
        this.useSectionLabel.setTag(null);

        this.pointActionLayout = (ConstraintLayout) bindings[17];
        this.pointActionLayout.setTag(null);

        this.totalNaviTab = (ImageView) bindings[19];
        this.totalNaviTab.setTag(null);

        this.totalNaviTabBadge = (ImageView) bindings[20];
        this.totalNaviTabBadge.setTag(null);

        this.walkTab = (ImageView) bindings[24];
        this.walkTab.setTag(null);

        this.bicycleTab = (ImageView) bindings[25];
        this.bicycleTab.setTag(null);

        this.settingBadge = (ImageView) bindings[27];
        this.settingBadge.setTag(null);

        this.settingIcon = (ImageView) bindings[28];
        this.settingIcon.setTag(null);

        this.settingText = (TextView) bindings[29];
        this.settingText.setTag(null);

        this.homeButton = (FrameLayout) bindings[33];
        this.homeButton.setTag(null);

        this.homeBadge = (ImageView) bindings[34];
        this.homeBadge.setTag(null);

        this.homeText = (TextView) bindings[35];
        this.homeText.setTag(null);

        this.homeDivider = (View) bindings[36];
        this.homeDivider.setTag(null);

        this.officeButton = (FrameLayout) bindings[37];
        this.officeButton.setTag(null);

        this.officeBadge = (ImageView) bindings[38];
        this.officeBadge.setTag(null);

        this.officeText = (TextView) bindings[39];
        this.officeText.setTag(null);

        this.officeDivider = (View) bindings[40];
        this.officeDivider.setTag(null);

        this.spotButton = (FrameLayout) bindings[41];
        this.spotButton.setTag(null);

        this.spotBadge = (ImageView) bindings[42];
        this.spotBadge.setTag(null);

        this.spotText = (TextView) bindings[43];
        this.spotText.setTag(null);

        this.loadingContainer = (FrameLayout) bindings[44];
        this.loadingContainer.setTag(null);

        this.loadingLayout = (MultiSectionLayoutBase) bindings[48];
        // setContainedBinding makes this binding the parent of the include, so the include's own
        // rebind requests are routed through this binding.
        setContainedBinding(this.loadingLayout);

        this.headerBackground = (FrameLayout) bindings[5];
        this.headerBackground.setTag(null);

        this.headerImage = (ImageView) bindings[6];
        this.headerImage.setTag(null);

        ((ConstraintLayout) bindings[7]).setTag(null);
        // These base-class fields were set by the super call above, so they can be used here.
        this.totalNaviTopToolbar.setTag(null);
        setContainedBinding(this.totalNaviTopArrivalPoiInput);
        setContainedBinding(this.totalNaviTopDeparturePoiInput);
        this.totalNaviTopOptimizeLayout.setTag(null);
        this.totalNaviTopViaButton.setTag(null);
        setContainedBinding(this.totalNaviTopClipListOpenButton);
        this.totalNaviTopRouteSearchSettingLayout.setTag(null);
        this.totalNaviTopClearIcon.setTag(null);
        this.totalNaviTopRouteSearchButton.setTag(null);
        this.totalNaviTopBusTab.setTag(null);
        this.totalNaviTopCarTab.setTag(null);
        this.totalNaviTopModeTabContainer.setTag(null);
        this.totalNaviTopTransitionCover.setTag(null);
        this.totalNaviTopTransferTab.setTag(null);
        this.totalNaviTopSearchTimeCard.setTag(null);
        this.totalNaviTopSearchTimeText.setTag(null);
        this.totalNaviTopSearchTimeTitle.setTag(null);
        setContainedBinding(this.totalNaviTopInputUseSection);
        this.totalNaviTopBookmarkButton.setTag(null);
        this.totalNaviTopSelvoNexButton.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets DataBindingUtil find this
        // binding from that view later.
        view.setTag(R.id.dataBinding, this);

        // Listener numbers 1 to 19 each appear once here and each matches exactly one case in
        // onIndexSelected.
        this.viaButtonClickListener = new IndexClickListener(this, 4);
        this.totalNaviTabClickListener = new IndexClickListener(this, 8);
        this.optimizeClickListener = new IndexClickListener(this, 5);
        this.transferTabClickListener = new IndexClickListener(this, 9);
        this.bookmarkClickListener = new IndexClickListener(this, 2);
        this.routeSearchSettingClickListener = new IndexClickListener(this, 14);
        this.spotClickListener = new IndexClickListener(this, 18);
        this.searchTimeClickListener = new IndexClickListener(this, 6);
        this.routeSearchClickListener = new IndexClickListener(this, 15);
        this.clearIconClickListener = new IndexClickListener(this, 3);
        this.pointActionClickListener = new IndexClickListener(this, 7);
        this.clipListOpenClickListener = new IndexClickListener(this, 19);
        this.walkTabClickListener = new IndexClickListener(this, 12);
        this.homeClickListener = new IndexClickListener(this, 16);
        this.bicycleTabClickListener = new IndexClickListener(this, 13);
        this.selvoNexClickListener = new IndexClickListener(this, 1);
        this.officeClickListener = new IndexClickListener(this, 17);
        this.busTabClickListener = new IndexClickListener(this, 10);
        this.carTabClickListener = new IndexClickListener(this, 11);
        // Sets only bit 28 and invalidates the includes, so the first executeBindings computes
        // every value and also attaches the click listeners, which are set only under that bit.
        invalidateAll();
    }

    @Override
    public final void setViewModel(DressViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 67108864 is bit 26. It reaches the color blocks, whose masks all include 0x04000000.
            this.mDirtyFlags |= 67108864;
        }
        // Uses property id 12, the same id that setVariable routes to this setter.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final void setDress(TotalNaviTopViewModel dress) {
        this.dress = dress;
        synchronized (this) {
            // 134217728 is bit 27. Every 0x18… and 0x1C… mask in executeBindings includes it, so a
            // new TotalNaviTopViewModel recomputes those values and re-registers their sources on
            // the new object. The header colors under 0x14… masks are not touched.
            this.mDirtyFlags |= 134217728;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public final void onIndexSelected(int sourceId) {
        switch (sourceId) {
            case 1:
            {
                TotalNaviTopViewModel viewModel = this.dress;
                if (viewModel != null) {
                    // The Selvo Nex button emits the Idle UI event first and then sends its
                    // analytics event.
                    viewModel.emitEvent(TotalNaviTopViewModel.UiEvent.Idle.INSTANCE);

                    viewModel.sendEvent(FirebaseEvent.Event.RouteTopTapSelvoNex.INSTANCE);
                }
                break;
            }
            case 2:
            {
                TotalNaviTopViewModel viewModel = this.dress;
                if (viewModel != null) {
                    // The bookmark button emits NoOp first and then sends its own analytics event.
                    viewModel.emitEvent(TotalNaviTopViewModel.UiEvent.NoOp.INSTANCE);

                    viewModel.sendEvent(FirebaseEvent.Event.RouteTopTapValdeVanAndHistory.INSTANCE);
                }
                break;
            }
            case 3:
            {
                TotalNaviTopViewModel viewModel = this.dress;
                if (viewModel != null) {
                    // Tapping the clear icon calls clear() on the view model.
                    viewModel.clear();
                }
                break;
            }
            case 4:
            {
                TotalNaviTopViewModel viewModel = this.dress;
                if (viewModel != null) {
                    // Tapping the via button removes the entry at index 0 through the view model.
                    viewModel.removeAt(0);
                }
                break;
            }
            case 5:
            {
                TotalNaviTopViewModel viewModel = this.dress;
                if (viewModel != null) {
                    // Runs the optimize toggle in a coroutine on viewModelScope, so the tap
                    // returns at once and the work is cancelled if the view model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ToggleOptimizeSearchContinuationKt.toggleOptimizeSearchContinuation(viewModel, continuation));
                }
                break;
            }
            case 6:
            {
                TotalNaviTopViewModel viewModel = this.dress;
                if (viewModel != null) {
                    // The search time layout gets this listener, but it is clickable only while
                    // the poi use model is empty; the setOnClick call in executeBindings decides
                    // that.
                    viewModel.reload();
                }
                break;
            }
            case 7:
            {
                TotalNaviTopViewModel viewModel = this.dress;
                if (viewModel != null) {
                    // Tapping the point action layout starts a route search.
                    viewModel.searchRoute();
                }
                break;
            }
            case 8:
            {
                TotalNaviTopViewModel viewModel = this.dress;
                if (viewModel != null) {
                    // Cases 8 to 13 map the six mode tabs onto RouteSearchMode values. The tab's
                    // selected look is updated later, when searchModeFlow changes and the next
                    // pass runs, not by this call.
                    viewModel.onModeTabSelected(RouteSearchMode.TOTALNAVI);
                }
                break;
            }
            case 9:
            {
                TotalNaviTopViewModel viewModel = this.dress;
                if (viewModel != null) {
                    viewModel.onModeTabSelected(RouteSearchMode.TRANSFER);
                }
                break;
            }
            case 10:
            {
                TotalNaviTopViewModel viewModel = this.dress;
                if (viewModel != null) {
                    viewModel.onModeTabSelected(RouteSearchMode.BUS);
                }
                break;
            }
            case 11:
            {
                TotalNaviTopViewModel viewModel = this.dress;
                if (viewModel != null) {
                    viewModel.onModeTabSelected(RouteSearchMode.CAR);
                }
                break;
            }
            case 12:
            {
                TotalNaviTopViewModel viewModel = this.dress;
                if (viewModel != null) {
                    viewModel.onModeTabSelected(RouteSearchMode.WALK);
                }
                break;
            }
            case 13:
            {
                TotalNaviTopViewModel viewModel = this.dress;
                if (viewModel != null) {
                    viewModel.onModeTabSelected(RouteSearchMode.BICYCLE);
                }
                break;
            }
            case 14:
            {
                TotalNaviTopViewModel viewModel = this.dress;
                if (viewModel != null) {
                    viewModel.resetSearchCondition();
                }
                break;
            }
            case 15:
            {
                TotalNaviTopViewModel viewModel = this.dress;
                if (viewModel != null) {
                    // The mode is read at tap time. With no selected mode, the search is skipped
                    // rather than launched with null.
                    RouteSearchMode selectedMode = viewModel.selectedMode.getValue();
                    if (selectedMode == null) {
                        break;
                    }

                    // Launches the search coroutine on viewModelScope and hands it the mode that
                    // was read above.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnClickRouteSearchCoroutine(viewModel, selectedMode, null));
                }
                break;
            }
            case 16:
            {
                TotalNaviTopViewModel viewModel = this.dress;
                if (viewModel != null) {
                    // Cases 16 to 18 all call onGoToPlaceTapped and differ only in the LanraZoType
                    // they pass.
                    viewModel.onGoToPlaceTapped(LanraZoType.MY_HOME);
                }
                break;
            }
            case 17:
            {
                TotalNaviTopViewModel viewModel = this.dress;
                if (viewModel != null) {
                    viewModel.onGoToPlaceTapped(LanraZoType.MY_OFFICE);
                }
                break;
            }
            case 18:
            {
                TotalNaviTopViewModel viewModel = this.dress;
                if (viewModel != null) {
                    viewModel.onGoToPlaceTapped(LanraZoType.MY_SPOT);
                }
                break;
            }
            case 19:
            {
                TotalNaviTopViewModel viewModel = this.dress;
                if (viewModel != null) {
                    // Tapping the clip list open button calls onClipListOpenTapped.
                    viewModel.onClipListOpenTapped();
                }
                break;
            }
            // Ids without a case are ignored.
            default:
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((DressViewModel) variable);
        }
        else if (45 == variableId) {
            setDress((TotalNaviTopViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        // Flags are taken and reset together under the lock. A change that arrives during the pass
        // sets its bit on the field again and is left for a later pass instead of being cleared
        // with this one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        DressViewModel dressViewModel = this.viewModel;

        TotalNaviTopViewModel viewModel = this.dress;

        String headerColor;
        String headerBackgroundColor;
        String accentColor;
        DressState dressState;

        // Bits 0, 14, 17, 26, 27 and 28: the dress state, the tab-level searching registration,
        // the app bar color source, either variable, or a full invalidation.
        if ((0x1C024001L & dirtyFlags) != 0L) {
            // The same mask without bit 17, so a change of the app bar color source alone skips
            // this part.
            if ((dirtyFlags & 0x1C004001L) != 0L) {
                LiveData dressStateLiveData;
                if (dressViewModel != null) {
                    dressStateLiveData = dressViewModel.dressState;
                } else {
                    dressStateLiveData = null;
                }
                // Registers the dress state under id 0 and replaces any earlier source; a null
                // argument only drops the old registration.
                updateLiveDataRegistration(0, dressStateLiveData);
                if (dressStateLiveData != null) {
                    dressState = (DressState) dressStateLiveData.getValue();
                } else {
                    dressState = null;
                }
                // Bits 0, 26 and 28. The header background color is kept only when the
                // DressViewModel side changed, matching the mask that later writes it. A change of
                // the other variable alone leaves it null and unwritten.
                long headerFlags = dirtyFlags & 0x14000001L;
                DressResource resource;
                if (dressState != null) {
                    resource = dressState.getResource();
                } else {
                    resource = null;
                }
                if (headerFlags != 0L && resource != null) {
                    headerBackgroundColor = resource.pageBackgroundColor;
                } else {
                    headerBackgroundColor = null;
                }
                if (resource != null) {
                    // The accent color feeds the mode tab tints, the setting icon and the setting
                    // text.
                    accentColor = resource.naviSettingIconColor;
                } else {
                    accentColor = null;
                }
            } else {
                dressState = null;
                accentColor = null;
                headerBackgroundColor = null;
            }
            // The app bar color is read from the dress state again under its own id 17, so a
            // change reaches this block through bit 17.
            if ((dirtyFlags & 0x14020000L) != 0L) {
                LiveData dressResourceLiveData;
                if (dressViewModel != null) {
                    dressResourceLiveData = dressViewModel.dressState;
                } else {
                    dressResourceLiveData = null;
                }
                // The same LiveData is also registered under id 0, so one change raises both bit 0
                // and bit 17.
                updateLiveDataRegistration(17, dressResourceLiveData);
                DressResource resource;
                if (dressResourceLiveData != null) {
                    DressState resourceState = (DressState) dressResourceLiveData.getValue();
                    resource = resourceState != null ? resourceState.getResource() : null;
                } else {
                    resource = null;
                }
                if (resource != null) {
                    // The app bar takes pointBackgroundColor, while the header background frame
                    // takes pageBackgroundColor.
                    headerColor = resource.pointBackgroundColor;
                } else {
                    headerColor = null;
                }
            } else {
                headerColor = null;
            }
        } else {
            headerColor = null;
            dressState = null;
            accentColor = null;
            headerBackgroundColor = null;
        }

        boolean firstStayInputEmpty;
        boolean clipButtonVisible;
        UiText searchTimeSubtitle;
        SelvoNexLoadingState departureInputState;
        SelvoNexLoadingState arrivalInputState;
        boolean transitioning;
        boolean hasBackgroundImage;
        boolean searchTimeTitleVisible;
        boolean searching;
        int backgroundColorInt;
        boolean thirdStayInputVisible;
        StatusViewModel statusViewModel;
        UiText searchTimeTitle;
        boolean carSelected;
        boolean searchingForTabs;
        boolean useSectionVisible;
        DrawableValue actionIcon;
        boolean searchEnabled;
        boolean totalNaviSelected;
        boolean busSelected;
        LiveData<PoiUseModel> poiUseModelLiveData;
        boolean mapIconShown;
        boolean transferSelected;
        SolmeZaListOpenButtonUiModel clipButtonModel;
        boolean walkSelected;
        boolean bicycleSelected;
        PoiUseModel poiUseModel;
        boolean poiUseModelEmpty;
        Boolean searchingValue;
        boolean mapIconVisible;
        int textColorInt;
        BitmapDrawable backgroundImage;

        // Bits 0–14, 16, 18, 19, 21–23 and 26–28: any source read from the TotalNaviTopViewModel,
        // either variable, or invalidation. Bits 15, 17, 20, 24 and 25 are absent, so changes
        // reported only by included bindings or by bit 17 skip this whole block.
        if ((dirtyFlags & 0x1CED7FFFL) != 0L) {

            // Bits 1, 14, 27 and 28. The same mask later decides whether tab selection is written,
            // so selection flags are applied only when they were computed here.
            long modeFlags = dirtyFlags & 0x18004002L;
            boolean isCarMode;
            boolean isWalkMode;
            boolean isTotalNaviMode;
            boolean isBusMode;
            boolean isTransferMode;
            boolean isBicycleMode;

            if (modeFlags != 0L) {
                StateFlow searchModeFlow;
                if (viewModel != null) {
                    searchModeFlow = viewModel.searchModeFlow;
                } else {
                    searchModeFlow = null;
                }

                // StateFlow sources are registered through updateStateFlowRegistration and report
                // new values through onFieldChange, as LiveData sources do.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, searchModeFlow);

                RouteSearchMode mode;
                if (searchModeFlow != null) {
                    mode = (RouteSearchMode) searchModeFlow.getValue();
                } else {
                    mode = null;
                }
                // Each flag is true for exactly one mode; a null mode leaves all six false.
                isCarMode = mode == RouteSearchMode.CAR;
                isWalkMode = mode == RouteSearchMode.WALK;
                isTotalNaviMode = mode == RouteSearchMode.TOTALNAVI;
                isBusMode = mode == RouteSearchMode.BUS;
                isTransferMode = mode == RouteSearchMode.TRANSFER;
                isBicycleMode = mode == RouteSearchMode.BICYCLE;
            } else {
                isBicycleMode = false;
                isTransferMode = false;
                isTotalNaviMode = false;
                isCarMode = false;
                isBusMode = false;
                isWalkMode = false;
            }

            if ((dirtyFlags & 0x18000008L) != 0L) {
                LiveData<SelvoNexLoadingState> departureInputLiveData;
                if (viewModel != null) {
                    departureInputLiveData = viewModel.getLoadingState();
                } else {
                    departureInputLiveData = null;
                }
                // Source 3 feeds the departure poi input's UI state.
                updateLiveDataRegistration(3, departureInputLiveData);
                if (departureInputLiveData != null) {
                    departureInputState = departureInputLiveData.getValue();
                } else {
                    departureInputState = null;
                }
            } else {
                departureInputState = null;
            }

            if ((dirtyFlags & 0x18000010L) != 0L) {
                LiveData mapIconVisibleLiveData;
                if (viewModel != null) {
                    mapIconVisibleLiveData = viewModel.isMapIconVisible;
                } else {
                    mapIconVisibleLiveData = null;
                }
                updateLiveDataRegistration(4, mapIconVisibleLiveData);
                // safeUnbox turns a null Boolean into false, so the five badges stay hidden until
                // this LiveData holds true.
                mapIconVisible = ViewDataBinding.safeUnbox(mapIconVisibleLiveData != null ? (Boolean) mapIconVisibleLiveData.getValue() : null);
            } else {
                mapIconVisible = false;
            }

            if ((dirtyFlags & 0x18000020L) != 0L) {
                LiveData mapIconHiddenLiveData;
                if (viewModel != null) {
                    mapIconHiddenLiveData = viewModel.isMapIconHidden;
                } else {
                    mapIconHiddenLiveData = null;
                }
                updateLiveDataRegistration(5, mapIconHiddenLiveData);
                // Inverted. If the hidden LiveData holds null or false, safeUnbox gives false and
                // the negation gives true, so the header icon shows unless the source says hidden.
                mapIconShown = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(mapIconHiddenLiveData != null ? (Boolean) mapIconHiddenLiveData.getValue() : null));
            } else {
                mapIconShown = false;
            }

            if ((dirtyFlags & 0x18000040L) != 0L) {
                LiveData<SelvoNexLoadingState> arrivalInputLiveData;
                if (viewModel != null) {
                    // The host keeps the arrival row state behind its arrival use model.
                    arrivalInputLiveData = (LiveData) viewModel.getArrivalUseModel();
                } else {
                    arrivalInputLiveData = null;
                }
                // Source 6 feeds the arrival poi input's UI state; its value is cast to
                // SelvoNexLoadingState.
                updateLiveDataRegistration(6, arrivalInputLiveData);
                if (arrivalInputLiveData != null) {
                    arrivalInputState = arrivalInputLiveData.getValue();
                } else {
                    arrivalInputState = null;
                }
            } else {
                arrivalInputState = null;
            }

            if ((dirtyFlags & 0x18000080L) != 0L) {
                StateFlow transitioningFlow;
                if (viewModel != null) {
                    transitioningFlow = viewModel.isTransitioning;
                } else {
                    transitioningFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, transitioningFlow);
                // transitioning drives only the visibility of the transition cover.
                transitioning = ViewDataBinding.safeUnbox(transitioningFlow != null ? (Boolean) transitioningFlow.getValue() : null);
            } else {
                transitioning = false;
            }

            if ((dirtyFlags & 0x18000100L) != 0L) {
                LiveData textColorLiveData;
                if (viewModel != null) {
                    textColorLiveData = viewModel.textColorValue;
                } else {
                    textColorLiveData = null;
                }
                updateLiveDataRegistration(8, textColorLiveData);
                ColorValue textColorValue;
                if (textColorLiveData != null) {
                    textColorValue = (ColorValue) textColorLiveData.getValue();
                } else {
                    textColorValue = null;
                }
                if (textColorValue != null) {
                    // resolveColor needs a context, and the root view's context is used. With no
                    // value the int stays 0, which Android reads as fully transparent.
                    textColorInt = textColorValue.resolveColor(getRoot().getContext());
                } else {
                    textColorInt = 0;
                }
            } else {
                textColorInt = 0;
            }

            if ((dirtyFlags & 0x18000200L) != 0L) {
                LiveData backgroundImageLiveData;
                if (viewModel != null) {
                    backgroundImageLiveData = viewModel.backgroundImage;
                } else {
                    backgroundImageLiveData = null;
                }
                updateLiveDataRegistration(9, backgroundImageLiveData);
                if (backgroundImageLiveData != null) {
                    backgroundImage = (BitmapDrawable) backgroundImageLiveData.getValue();
                } else {
                    backgroundImage = null;
                }
                if (backgroundImage != null) {
                    // hasBackgroundImage is true only when a bitmap is present, and later sets the
                    // header image's visibility.
                    hasBackgroundImage = true;
                } else {
                    hasBackgroundImage = false;
                }
            } else {
                backgroundImage = null;
                hasBackgroundImage = false;
            }

            if ((dirtyFlags & 0x18010400L) != 0L) {
                LiveData<LocalDateTime> routeTimeLiveData;
                if (viewModel != null) {
                    // Route time and poi use model are read together because
                    // searchTimeTitleVisible needs both.
                    routeTimeLiveData = viewModel.getRouteTimeFlow();
                    poiUseModelLiveData = viewModel.getPoiUseModelFlow();
                } else {
                    routeTimeLiveData = null;
                    poiUseModelLiveData = null;
                }
                updateLiveDataRegistration(10, routeTimeLiveData);
                // The two sources register as ids 10 and 16, and a change in either satisfies this
                // block's mask.
                updateLiveDataRegistration(16, poiUseModelLiveData);
                LocalDateTime routeTime = routeTimeLiveData != null ? routeTimeLiveData.getValue() : null;
                if (poiUseModelLiveData != null) {
                    poiUseModel = poiUseModelLiveData.getValue();
                } else {
                    poiUseModel = null;
                }
                boolean hasRouteTime = routeTime != null;
                if (poiUseModel == null) {
                    poiUseModelEmpty = true;
                } else {
                    poiUseModelEmpty = false;
                }
                // The title shows only when no poi use model is set and a route time exists. For
                // example, a null model with a time set gives true, while a model that is set
                // gives false whatever the time.
                searchTimeTitleVisible = poiUseModelEmpty & hasRouteTime;
                // When bit 16, 27 or 28 is set, useSectionVisible is true exactly when a poi use
                // model is present, the opposite of poiUseModelEmpty.
                if ((dirtyFlags & 0x18010000L) != 0L && poiUseModel != null) {
                    useSectionVisible = true;
                } else {
                    useSectionVisible = false;
                }
            } else {
                searchTimeTitleVisible = false;
                poiUseModel = null;
                poiUseModelLiveData = null;
                poiUseModelEmpty = false;
                useSectionVisible = false;
            }

            if ((dirtyFlags & 0x18000800L) != 0L) {
                StateFlow searchingFlow;
                if (viewModel != null) {
                    searchingFlow = viewModel.isSearching;
                } else {
                    searchingFlow = null;
                }
                // isSearching is registered here as id 11 and again below as id 14. Id 11 drives
                // only the setting icon's visibility.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 11, searchingFlow);
                searching = ViewDataBinding.safeUnbox(searchingFlow != null ? (Boolean) searchingFlow.getValue() : null);
            } else {
                searching = false;
            }

            if ((dirtyFlags & 0x18002000L) != 0L) {
                LiveData backgroundColorLiveData;
                if (viewModel != null) {
                    backgroundColorLiveData = viewModel.backgroundColorValue;
                } else {
                    backgroundColorLiveData = null;
                }
                // Source 13 colors the two dividers and the stroke of the search time card.
                updateLiveDataRegistration(13, backgroundColorLiveData);
                ColorValue backgroundColorValue;
                if (backgroundColorLiveData != null) {
                    backgroundColorValue = (ColorValue) backgroundColorLiveData.getValue();
                } else {
                    backgroundColorValue = null;
                }
                if (backgroundColorValue != null) {
                    backgroundColorInt = backgroundColorValue.resolveColor(getRoot().getContext());
                } else {
                    backgroundColorInt = 0;
                }
            } else {
                backgroundColorInt = 0;
            }

            // A mode tab is shown as selected only while no search is running.
            tabSelection: {
                // Bits 0, 1, 14 and 26–28. The searching value is needed even when only the dress
                // state changed, because the background of the mode tab container depends on it.
                if ((dirtyFlags & 0x1C004003L) != 0L) {
                    StateFlow searchingFlow;
                    if (viewModel != null) {
                        searchingFlow = viewModel.isSearching;
                    } else {
                        searchingFlow = null;
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 14, searchingFlow);
                    if (searchingFlow != null) {
                        searchingValue = (Boolean) searchingFlow.getValue();
                    } else {
                        searchingValue = null;
                    }
                    searchingForTabs = ViewDataBinding.safeUnbox(searchingValue);
                    // For example, mode BUS with no search running gives busSelected true and the
                    // other five false; while searching, all six are false. Without a mode bit the
                    // flags fall through to false, but the selection block shares the mode mask,
                    // so they are not written then.
                    if (modeFlags != 0L) {
                        boolean notSearching = !searchingForTabs;
                        busSelected = isBusMode & notSearching;
                        bicycleSelected = isBicycleMode & notSearching;
                        walkSelected = isWalkMode & notSearching;
                        transferSelected = isTransferMode & notSearching;
                        carSelected = isCarMode & notSearching;
                        totalNaviSelected = isTotalNaviMode & notSearching;
                        // Leaves the labeled block, skipping the reset that the other two paths
                        // share.
                        break tabSelection;
                    }
                } else {
                    searchingValue = null;
                    searchingForTabs = false;
                }
                bicycleSelected = false;
                transferSelected = false;
                totalNaviSelected = false;
                carSelected = false;
                busSelected = false;
                walkSelected = false;
            }

            // Bits 16, 18 and 22: the poi use model, or the first or third stay-time input.
            if ((dirtyFlags & 0x18450000L) != 0L) {
                List<LiveData<StayTimeRoutePoiInput>> stayTimeInputs;
                if (viewModel != null) {
                    // The list must hold at least three entries, since indexes 0 and 2 are read
                    // with List.get, which throws on a shorter list.
                    stayTimeInputs = viewModel.getStayTimeInputs();
                } else {
                    stayTimeInputs = null;
                }

                long firstInputFlags = dirtyFlags & 0x18050000L;
                if (firstInputFlags != 0L) {
                    LiveData<StayTimeRoutePoiInput> firstInput;
                    if (stayTimeInputs != null) {
                        firstInput = stayTimeInputs.get(0);
                    } else {
                        firstInput = null;
                    }
                    updateLiveDataRegistration(18, firstInput);
                    // The first input counts as empty when either its LiveData or its value is
                    // null.
                    if ((firstInput != null ? firstInput.getValue() : null) == null) {
                        firstStayInputEmpty = true;
                    } else {
                        firstStayInputEmpty = false;
                    }
                    // Records the outcome on the local flags: bit 30 when empty, bit 29 otherwise.
                    // Bit 30 makes the pass read the poi use model again; no later test reads bit
                    // 29.
                    if (firstInputFlags != 0L) {
                        if (firstStayInputEmpty) {
                            dirtyFlags |= 0x40000000L;
                        } else {
                            dirtyFlags |= 0x20000000L;
                        }
                    }
                } else {
                    firstStayInputEmpty = false;
                }

                if ((dirtyFlags & 0x18400000L) != 0L) {
                    LiveData<StayTimeRoutePoiInput> thirdInput;
                    if (stayTimeInputs != null) {
                        thirdInput = stayTimeInputs.get(2);
                    } else {
                        thirdInput = null;
                    }
                    updateLiveDataRegistration(22, thirdInput);
                    // The optimize layout shows only while the third stay-time input holds a
                    // value.
                    thirdStayInputVisible = (thirdInput != null ? thirdInput.getValue() : null) != null;
                } else {
                    thirdStayInputVisible = false;
                }
            } else {
                thirdStayInputVisible = false;
                firstStayInputEmpty = false;
            }

            // Bits 2 and 21: the dress state used for the loaded check, or the clip button model.
            long clipFlags = dirtyFlags & 0x18200004L;
            if (clipFlags != 0L) {
                LiveData<SolmeZaListOpenButtonUiModel> clipButtonLiveData;
                if (viewModel != null) {
                    clipButtonLiveData = viewModel.getClipListOpenButtonUiModel();
                } else {
                    clipButtonLiveData = null;
                }
                updateLiveDataRegistration(21, clipButtonLiveData);
                if (clipButtonLiveData != null) {
                    clipButtonModel = clipButtonLiveData.getValue();
                } else {
                    clipButtonModel = null;
                }
                if (clipButtonModel != null) {
                    clipButtonVisible = clipButtonModel.showButton;
                } else {
                    // With no model, the button counts as hidden.
                    clipButtonVisible = false;
                }
                // Bit 32 asks the pass to read whether the dress state is loaded. Bit 31 marks a
                // hidden button, and no later test reads it.
                if (clipFlags != 0L) {
                    if (clipButtonVisible) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
            } else {
                clipButtonVisible = false;
                clipButtonModel = null;
            }

            if ((dirtyFlags & 0x18800000L) != 0L) {
                LiveData<DrawableValue> actionIconLiveData;
                if (viewModel != null) {
                    // Source 23 supplies the drawable for the clear icon.
                    actionIconLiveData = viewModel.getCarModeIconFlow();
                } else {
                    actionIconLiveData = null;
                }
                updateLiveDataRegistration(23, actionIconLiveData);
                if (actionIconLiveData != null) {
                    actionIcon = actionIconLiveData.getValue();
                } else {
                    actionIcon = null;
                }
            } else {
                actionIcon = null;
            }

            if ((dirtyFlags & 0x18081000L) != 0L) {
                RouteSearchTopViewModel delegate;
                if (viewModel != null) {
                    // Search-enabled and route summary come from the delegate. A null delegate
                    // leaves both at their defaults.
                    delegate = viewModel.delegate;
                } else {
                    delegate = null;
                }
                if ((dirtyFlags & 0x18001000L) != 0L) {
                    LiveData<Boolean> searchEnabledLiveData;
                    if (delegate != null) {
                        searchEnabledLiveData = delegate.isSearchEnabled();
                    } else {
                        searchEnabledLiveData = null;
                    }
                    updateLiveDataRegistration(12, searchEnabledLiveData);
                    // A null value reads as false and leaves the switch unchecked.
                    searchEnabled = ViewDataBinding.safeUnbox(searchEnabledLiveData != null ? searchEnabledLiveData.getValue() : null);
                } else {
                    searchEnabled = false;
                }

                if ((dirtyFlags & 0x18080000L) != 0L) {
                    LiveData<SelvoNexContent> routeSummaryLiveData;
                    if (delegate != null) {
                        routeSummaryLiveData = delegate.getRouteSummaryState();
                    } else {
                        routeSummaryLiveData = null;
                    }
                    updateLiveDataRegistration(19, routeSummaryLiveData);
                    SelvoNexContent routeSummary;
                    if (routeSummaryLiveData != null) {
                        routeSummary = routeSummaryLiveData.getValue();
                    } else {
                        routeSummary = null;
                    }
                    if (routeSummary != null) {
                        // dateText goes to the search time text and timeAndBasisText to the title;
                        // a null summary clears both.
                        searchTimeSubtitle = routeSummary.dateText;
                        searchTimeTitle = routeSummary.timeAndBasisText;
                    } else {
                        searchTimeTitle = null;
                        searchTimeSubtitle = null;
                    }
                } else {
                    searchTimeTitle = null;
                    searchTimeSubtitle = null;
                }
            } else {
                searchEnabled = false;
                searchTimeTitle = null;
                searchTimeSubtitle = null;
            }

            // The status view model is not observed. It is read again only when the view model
            // changes or everything is invalidated.
            if ((dirtyFlags & 0x18000000L) != 0L && viewModel != null) {
                statusViewModel = viewModel.statusViewModel;
            } else {
                statusViewModel = null;
            }
        } else {
            // None of the view model's sources changed, so every value takes its default. Apart
            // from the include flush, the only write this pass can still make is the app bar
            // color.
            mapIconShown = false;
            searchEnabled = false;
            bicycleSelected = false;
            busSelected = false;
            totalNaviSelected = false;
            transferSelected = false;
            carSelected = false;
            useSectionVisible = false;
            searchingValue = null;
            walkSelected = false;
            searchTimeTitle = null;
            actionIcon = null;
            clipButtonModel = null;
            thirdStayInputVisible = false;
            statusViewModel = null;
            searchingForTabs = false;
            backgroundColorInt = 0;
            searching = false;
            poiUseModelLiveData = null;
            poiUseModelEmpty = false;
            mapIconVisible = false;
            poiUseModel = null;
            firstStayInputEmpty = false;
            clipButtonVisible = false;
            searchTimeTitleVisible = false;
            searchTimeSubtitle = null;
            textColorInt = 0;
            backgroundImage = null;
            arrivalInputState = null;
            departureInputState = null;
            transitioning = false;
            hasBackgroundImage = false;
        }

        boolean dressLoaded;
        // Bit 32 is raised only when the clip button model asks to show, so the loaded state is
        // read and registered under id 2 only in that case.
        if ((dirtyFlags & 0x100000000L) != 0L) {
            LiveData<DressState> loadedStateLiveData;
            if (viewModel != null) {
                loadedStateLiveData = viewModel.getDressState();
            } else {
                loadedStateLiveData = null;
            }
            updateLiveDataRegistration(2, loadedStateLiveData);
            DressState loadedState;
            if (loadedStateLiveData != null) {
                loadedState = loadedStateLiveData.getValue();
            } else {
                loadedState = null;
            }
            if (loadedState != null) {
                // An absent or unloaded dress state counts as not loaded, which keeps the clip
                // button hidden.
                dressLoaded = loadedState.isLoaded();
            } else {
                dressLoaded = false;
            }
        } else {
            dressLoaded = false;
        }

        // Bit 30 means the first stay-time input is empty. The poi use model is read again so that
        // poiUseModelEmpty is current even when only that input changed. Example: only bit 18 is
        // set and the first input is null, so bit 30 is raised, and a null poi use model then
        // makes the via button visible.
        if ((dirtyFlags & 0x40000000L) != 0L) {
            // With no view model, this falls back to the LiveData captured earlier in the pass. If
            // that is null too, poiUseModel keeps its earlier value.
            LiveData<PoiUseModel> useModelLiveData = viewModel != null ? viewModel.getPoiUseModelFlow() : poiUseModelLiveData;
            updateLiveDataRegistration(16, useModelLiveData);
            if (useModelLiveData != null) {
                poiUseModel = useModelLiveData.getValue();
            }
            if (poiUseModel == null) {
                poiUseModelEmpty = true;
            } else {
                poiUseModelEmpty = false;
            }
        }

        long firstInputFlags = dirtyFlags & 0x18050000L;
        boolean viaButtonVisible;
        if (firstInputFlags != 0L) {
            // The via button shows only when both the first stay-time input and the poi use model
            // are empty.
            viaButtonVisible = firstStayInputEmpty ? poiUseModelEmpty : false;
        } else {
            viaButtonVisible = false;
        }

        long clipFlags = dirtyFlags & 0x18200004L;
        // The clip button root shows only when the model's showButton is true and the dress state
        // is loaded. For example, showButton true with the dress not yet loaded gives false.
        boolean clipRootVisible = clipFlags != 0L ? (clipButtonVisible ? dressLoaded : false) : false;

        if ((dirtyFlags & 0x14020000L) != 0L) {
            // Applies pointBackgroundColor as a color string; under this mask a null string is
            // passed straight to setBackgroundColorString.
            UtilsKt.setBackgroundColorString(this.headerAppBar, headerColor);
        }

        if ((dirtyFlags & 0x18000020L) != 0L) {
            ViewExtensionsKt.setVisible(this.headerIcon, mapIconShown);
        }

        if ((dirtyFlags & 0x18001000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.searchEnabledSwitch, searchEnabled);
        }

        if ((dirtyFlags & 0x18010000L) != 0L) {
            // Focus and click follow poiUseModelEmpty, since setOnClick from the data binding
            // adapters also sets clickable, so the search time layout reacts only while no poi use
            // model is set.
            this.searchTimeLayout.setFocusable(poiUseModelEmpty);
            ViewBindingAdapter.setOnClick(this.searchTimeLayout, this.searchTimeClickListener, poiUseModelEmpty);
            // The label and the use-section include share useSectionVisible, while the search time
            // text shows in the opposite case.
            ViewExtensionsKt.setVisible(this.useSectionLabel, useSectionVisible);
            ViewExtensionsKt.setVisible(this.totalNaviTopSearchTimeText, poiUseModelEmpty);
            ViewExtensionsKt.setVisible(this.totalNaviTopInputUseSection.getRoot(), useSectionVisible);
            // The include receives the current poi use model and renders it during the flush at
            // the end of the pass.
            this.totalNaviTopInputUseSection.setViewModel(poiUseModel);
        }

        if ((0x10000000L & dirtyFlags) != 0L) {
            // Listeners are attached only on a full invalidation, and this binding never replaces
            // them, since each resolves the view model at tap time.
            this.pointActionLayout.setOnClickListener(this.pointActionClickListener);
            this.totalNaviTab.setOnClickListener(this.totalNaviTabClickListener);
            this.walkTab.setOnClickListener(this.walkTabClickListener);
            this.bicycleTab.setOnClickListener(this.bicycleTabClickListener);
            this.homeButton.setOnClickListener(this.homeClickListener);
            this.officeButton.setOnClickListener(this.officeClickListener);
            this.spotButton.setOnClickListener(this.spotClickListener);
            this.totalNaviTopOptimizeLayout.setOnClickListener(this.optimizeClickListener);
            this.totalNaviTopViaButton.setOnClickListener(this.viaButtonClickListener);
            this.totalNaviTopClipListOpenButton.setOnClickListener(this.clipListOpenClickListener);
            this.totalNaviTopRouteSearchSettingLayout.setOnClickListener(this.routeSearchSettingClickListener);
            this.totalNaviTopClearIcon.setOnClickListener(this.clearIconClickListener);
            this.totalNaviTopRouteSearchButton.setOnClickListener(this.routeSearchClickListener);
            this.totalNaviTopBusTab.setOnClickListener(this.busTabClickListener);
            this.totalNaviTopCarTab.setOnClickListener(this.carTabClickListener);
            this.totalNaviTopTransferTab.setOnClickListener(this.transferTabClickListener);
            this.totalNaviTopBookmarkButton.setOnClickListener(this.bookmarkClickListener);
            this.totalNaviTopSelvoNexButton.setOnClickListener(this.selvoNexClickListener);
        }

        if ((dirtyFlags & 0x18004002L) != 0L) {
            // One tab is selected when a mode is set and no search runs; otherwise none is.
            this.totalNaviTab.setSelected(totalNaviSelected);
            this.walkTab.setSelected(walkSelected);
            this.bicycleTab.setSelected(bicycleSelected);
            this.totalNaviTopBusTab.setSelected(busSelected);
            this.totalNaviTopCarTab.setSelected(carSelected);
            this.totalNaviTopTransferTab.setSelected(transferSelected);
        }

        if ((0x1C004001L & dirtyFlags) != 0L) {
            // Tints the image tabs from the raw searching value and the accent color string. The
            // transfer tab gets the same call after the container background is set.
            UtilsKt.applyImageTint(this.totalNaviTab, searchingValue, accentColor);
            UtilsKt.applyImageTint(this.walkTab, searchingValue, accentColor);
            UtilsKt.applyImageTint(this.bicycleTab, searchingValue, accentColor);
            UtilsKt.applyImageTint(this.totalNaviTopBusTab, searchingValue, accentColor);
            UtilsKt.applyImageTint(this.totalNaviTopCarTab, searchingValue, accentColor);

            // While searching, the tab container gets a rounded background tinted with the dress accent color.
            View view = this.totalNaviTopModeTabContainer;
            Intrinsics.checkNotNullParameter(view, "<this>");
            // With no dress state, the container background is left as it is.
            if (dressState != null) {
                if (searchingForTabs) {
                    DressResource resource = dressState.getResource();
                    String accent;
                    Integer parsed;
                    int tintColor;
                    // The accent string counts only if resolveDressColorOrNull parses it; a
                    // missing or unparsable accent falls back to pale_primary.
                    if (resource != null && (accent = resource.naviSettingIconColor) != null && (parsed = CommonExtKt.resolveDressColorOrNull(accent)) != null) {
                        tintColor = parsed;
                    } else {
                        Context context = view.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "context");
                        tintColor = ContextCompat.getColor(context, R.color.pale_primary);
                    }

                    Drawable source = ContextCompat.getDrawable(view.getContext(), R.drawable.background_rectangle_rounded);
                    Drawable drawable;
                    if (source != null) {
                        // mutate gives this view its own drawable state, so tinting it does not
                        // change other users of the same resource drawable.
                        drawable = source.mutate();
                    } else {
                        drawable = null;
                    }

                    if (drawable != null) {
                        DrawableCompat.setTint(drawable, tintColor);
                    }

                    view.setBackground(drawable);

                    DressResource alphaResource = dressState.getResource();
                    String alphaAccent;
                    Integer parsedAlpha;
                    if (alphaResource != null && (alphaAccent = alphaResource.naviSettingIconColor) != null) {
                        parsedAlpha = CommonExtKt.resolveDressColorOrNull(alphaAccent);
                    } else {
                        parsedAlpha = null;
                    }
                    if (parsedAlpha != null) {
                        // An alpha of 51 out of 255 is about 20% opacity. It is applied only when
                        // the accent parses, so the pale_primary fallback stays fully opaque.
                        view.getBackground().setAlpha(51);
                    }
                } else {
                    // When no search is running, the container background is removed entirely.
                    view.setBackground(null);
                }
            }

            UtilsKt.applyImageTint(this.totalNaviTopTransferTab, searchingValue, accentColor);
        }

        if ((dirtyFlags & 0x18000010L) != 0L) {
            ViewExtensionsKt.setVisible(this.totalNaviTabBadge, mapIconVisible);
            ViewExtensionsKt.setVisible(this.settingBadge, mapIconVisible);
            ViewExtensionsKt.setVisible(this.homeBadge, mapIconVisible);
            ViewExtensionsKt.setVisible(this.officeBadge, mapIconVisible);
            ViewExtensionsKt.setVisible(this.spotBadge, mapIconVisible);
        }

        if ((dirtyFlags & 0x18000800L) != 0L) {
            // The setting icon is visible while isSearching is true, through registration id 11.
            ViewExtensionsKt.setVisible(this.settingIcon, searching);
        }

        // Bits 0, 26 and 28 only. A new TotalNaviTopViewModel alone does not re-theme these views,
        // because their colors come from the DressViewModel side.
        if ((0x14000001L & dirtyFlags) != 0L) {
            ImageView icon = this.settingIcon;
            Intrinsics.checkNotNullParameter(icon, "<this>");
            // A null accent leaves the tint unchanged; an unparsable one falls back to the theme's
            // colorPrimary.
            if (accentColor != null) {
                Integer parsed = CommonExtKt.resolveDressColorOrNull(accentColor);
                int tintColor;
                if (parsed != null) {
                    tintColor = parsed;
                } else {
                    Context context = icon.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    TypedValue typedValue = new TypedValue();
                    // With resolveRefs true, the attribute is followed through references and data
                    // holds the resolved value used as the color.
                    context.getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
                    tintColor = typedValue.data;
                }
                icon.setImageTintList(ColorStateList.valueOf(tintColor));
            }

            TextView text = this.settingText;
            Intrinsics.checkNotNullParameter(text, "<this>");
            if (accentColor != null) {
                Context context = text.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // ColorStateList uses the first state set that matches, and the empty set matches
                // every state, so the selected entry must come first. Selected text is white; all
                // other text uses the accent or colorPrimary.
                int[][] states = {{android.R.attr.state_selected}, new int[0]};
                int[] colors = new int[2];
                colors[0] = ContextCompat.getColor(context, R.color.white);
                Integer parsed = CommonExtKt.resolveDressColorOrNull(accentColor);
                int unselectedColor;
                if (parsed != null) {
                    unselectedColor = parsed;
                } else {
                    TypedValue typedValue = new TypedValue();
                    context.getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
                    unselectedColor = typedValue.data;
                }
                colors[1] = unselectedColor;
                text.setTextColor(new ColorStateList(states, colors));
            }

            UtilsKt.setBackgroundColorString(this.headerBackground, headerBackgroundColor);

            // The toolbar, the route search button and the two themed buttons all take the same
            // dress state, so they change together.
            UtilsKt.applyToolbarTheme(this.totalNaviTopToolbar, dressState);

            MaterialButton button = this.totalNaviTopRouteSearchButton;
            Intrinsics.checkNotNullParameter(button, "<this>");
            // A null dress state leaves the route search button's colors untouched.
            if (dressState != null) {
                DressResource resource = dressState.getResource();
                // Text color: an explicit buttonTextColor wins, falling back to color_on_surface
                // if it does not parse. Without one, the header theme picks the color resource,
                // and color_surface is used when there is no theme.
                if ((resource != null ? resource.buttonTextColor : null) != null) {
                    String textColor = resource.buttonTextColor;
                    Integer parsed;
                    int color;
                    if (textColor != null && (parsed = CommonExtKt.resolveDressColorOrNull(textColor)) != null) {
                        color = parsed;
                    } else {
                        color = button.getContext().getColor(R.color.color_on_surface);
                    }
                    button.setTextColor(color);
                } else {
                    DressHeaderTheme headerTheme;
                    int colorRes;
                    if (resource != null && (headerTheme = resource.headerTheme) != null) {
                        colorRes = CommonExtKt.headerColorRes(headerTheme);
                    } else {
                        colorRes = R.color.color_surface;
                    }
                    button.setTextColor(button.getContext().getColor(colorRes));
                }
                String buttonBackground;
                Integer parsedBackground;
                // Background color: buttonBackgroundColor first, then pointBackgroundColor, then
                // yellow. Each string counts only if resolveDressColorOrNull parses it.
                if (resource != null && (buttonBackground = resource.buttonBackgroundColor) != null) {
                    parsedBackground = CommonExtKt.resolveDressColorOrNull(buttonBackground);
                } else {
                    parsedBackground = null;
                }
                if (parsedBackground != null) {
                    button.setBackgroundColor(parsedBackground);
                } else {
                    String fallbackColor;
                    Integer parsedFallback;
                    int color;
                    if (resource != null && (fallbackColor = resource.pointBackgroundColor) != null && (parsedFallback = CommonExtKt.resolveDressColorOrNull(fallbackColor)) != null) {
                        color = parsedFallback;
                    } else {
                        Context context = button.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "context");
                        color = ContextCompat.getColor(context, R.color.yellow);
                    }
                    button.setBackgroundColor(color);
                }
            }

            UtilsKt.applyButtonTheme(this.totalNaviTopBookmarkButton, dressState);

            UtilsKt.applyButtonTheme(this.totalNaviTopSelvoNexButton, dressState);
        }

        if ((dirtyFlags & 0x18000100L) != 0L) {
            // The three place labels share one resolved text color.
            this.homeText.setTextColor(textColorInt);

            this.officeText.setTextColor(textColorInt);

            this.spotText.setTextColor(textColorInt);
        }

        if ((dirtyFlags & 0x18002000L) != 0L) {
            // Each divider gets its own new ColorDrawable, so the two views never share a
            // drawable.
            this.homeDivider.setBackground(new ColorDrawable(backgroundColorInt));

            this.officeDivider.setBackground(new ColorDrawable(backgroundColorInt));

            this.totalNaviTopSearchTimeCard.setStrokeColor(backgroundColorInt);
        }

        if ((dirtyFlags & 0x18000000L) != 0L) {
            // Hands the status view model to the loading include, which renders during the flush
            // at the end.
            this.loadingLayout.setViewModel(statusViewModel);
        }

        if ((dirtyFlags & 0x18000200L) != 0L) {
            ImageView image = this.headerImage;
            Intrinsics.checkNotNullParameter(image, "<this>");
            // A null image changes neither drawable. The view is only hidden below, so the last
            // image stays set on the hidden view.
            if (backgroundImage != null) {
                // Repeating tiles are drawn as background, others as the image itself.
                if (backgroundImage.getTileModeX() == Shader.TileMode.REPEAT
                        || backgroundImage.getTileModeY() == Shader.TileMode.REPEAT) {
                    image.setBackground(backgroundImage);
                } else {
                    image.setImageDrawable(backgroundImage);
                }
            }

            ViewExtensionsKt.setVisible(this.headerImage, hasBackgroundImage);
        }

        if ((dirtyFlags & 0x18000040L) != 0L) {
            // Wraps the arrival row state through HintUiState.from before handing it to the
            // include.
            this.totalNaviTopArrivalPoiInput.setUiState(app.hint.HintUiState.from(arrivalInputState));
        }

        if ((dirtyFlags & 0x18000008L) != 0L) {
            this.totalNaviTopDeparturePoiInput.setUiState(app.hint.HintUiState.from(departureInputState));
        }

        if ((dirtyFlags & 0x18400000L) != 0L) {
            ViewExtensionsKt.setVisible(this.totalNaviTopOptimizeLayout, thirdStayInputVisible);
        }

        // Uses the bits 16 and 18 mask that guards the via button's value, so the value is written
        // only in passes that computed it.
        if (firstInputFlags != 0L) {
            ViewExtensionsKt.setVisible(this.totalNaviTopViaButton, viaButtonVisible);
        }

        if ((0x18200000L & dirtyFlags) != 0L) {
            // The model goes to the include on bit 21 or a variable change, while the visibility
            // below also follows bit 2, the loaded dress state.
            this.totalNaviTopClipListOpenButton.setViewModel(clipButtonModel);
        }

        if (clipFlags != 0L) {
            ViewExtensionsKt.setVisible(this.totalNaviTopClipListOpenButton.getRoot(), clipRootVisible);
        }

        if ((dirtyFlags & 0x18800000L) != 0L) {
            // Sets the clear icon's drawable from source 23.
            AppUtils.setDrawableImage(this.totalNaviTopClearIcon, actionIcon);
        }

        if ((dirtyFlags & 0x18000080L) != 0L) {
            ViewExtensionsKt.setVisible(this.totalNaviTopTransitionCover, transitioning);
        }

        if ((dirtyFlags & 0x18080000L) != 0L) {
            // The route summary supplies both texts; the title's visibility comes from other
            // sources, below.
            BindingAdapters.setTextFromUiText(this.totalNaviTopSearchTimeText, searchTimeSubtitle);

            BindingAdapters.setTextFromUiText(this.totalNaviTopSearchTimeTitle, searchTimeTitle);
        }

        if ((dirtyFlags & 0x18010400L) != 0L) {
            ViewExtensionsKt.setVisible(this.totalNaviTopSearchTimeTitle, searchTimeTitleVisible);
        }

        // The included bindings are flushed last, after this pass has handed them their new
        // values, so they render in the same frame as this layout (executeBindingsOn: an included
        // binding's executePendingBindings would hand back to this one, which is still executing).
        executeBindingsOn(this.totalNaviTopDeparturePoiInput);

        executeBindingsOn(this.totalNaviTopInputUseSection);

        executeBindingsOn(this.totalNaviTopArrivalPoiInput);

        executeBindingsOn(this.loadingLayout);

        executeBindingsOn(this.totalNaviTopClipListOpenButton);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {

        switch (localFieldId) {

            case 0:
                return onChangeViewModelDressStateLiveData((LiveData) obj, fieldId);
            case 1:
                return onChangeViewModelSearchModeFlow((StateFlow) obj, fieldId);
            case 2:
                return onChangeViewModelDressState((LiveData) obj, fieldId);
            case 3:
                return onChangeViewModelSelvoNexLoadingState((LiveData) obj, fieldId);
            case 4:
                return onChangeViewModelMapIconVisible((LiveData) obj, fieldId);
            case 5:
                return onChangeViewModelMapIconHiddenField((LiveData) obj, fieldId);
            case 6:
                return onChangeViewModelStateLiveData((LiveData) obj, fieldId);
            case 7:
                return onChangeViewModelIsTransitioning((StateFlow) obj, fieldId);
            case 8:
                return onChangeViewModelTextColorValue((LiveData) obj, fieldId);
            case 9:
                return onChangeViewModelBackgroundImage((LiveData) obj, fieldId);
            case 10:
                return onChangeViewModelRouteTimeFlow((LiveData) obj, fieldId);
            case 11:
                return onChangeViewModelIsSearchingFlow((StateFlow) obj, fieldId);
            case 12:
                return onChangeViewModelDelegateIsSearchEnabled((LiveData) obj, fieldId);
            case 13:
                return onChangeViewModelBackgroundColorValue((LiveData) obj, fieldId);
            case 14:
                return onChangeViewModelIsSearching((StateFlow) obj, fieldId);
            case 15:
                return onChangeTotalNaviTopArrivalPoiInput((PoiInputBinding) obj, fieldId);
            case 16:
                return onChangeViewModelPoiUseModelFlow((LiveData) obj, fieldId);
            case 17:
                return onChangeViewModelDressResourceLiveData((LiveData) obj, fieldId);
            case 18:
                return onChangeViewModelStayTimeInputs0((LiveData) obj, fieldId);
            case 19:
                return onChangeViewModelRouteSummaryState((LiveData) obj, fieldId);
            case 20:
                return onChangeTotalNaviTopClipListOpenButton((TextButtonBinding) obj, fieldId);
            case 21:
                return onChangeViewModelClipListOpenButtonUiModel((LiveData) obj, fieldId);
            case 22:
                return onChangeViewModelStayTimeInputs2((LiveData) obj, fieldId);
            case 23:
                return onChangeViewModelCarModeIconFlow((LiveData) obj, fieldId);
            case 24:
                return onChangeTotalNaviTopDeparturePoiInput((PoiInputBinding) obj, fieldId);
            case 25:
                return onChangeTotalNaviTopInputUseSection((ButtonRowBaseBinding) obj, fieldId);
            default:
                return false;
        }
    }

    /**
     * Included use-section binding raises bit 25 (33554432). No block in executeBindings tests
     * this bit, so it only leaves pending work.
     */
    private boolean onChangeTotalNaviTopInputUseSection(ButtonRowBaseBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 33554432;
            }
            return true;
        }
        return false;
    }

    /**
     * Departure poi input include raises bit 24 (16777216), which executeBindings likewise does
     * not test.
     */
    private boolean onChangeTotalNaviTopDeparturePoiInput(PoiInputBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16777216;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 23 (8388608) refreshes the clear icon drawable.
     */
    private boolean onChangeViewModelCarModeIconFlow(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8388608;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 22 (4194304) is the third stay-time input, which controls the optimize layout.
     */
    private boolean onChangeViewModelStayTimeInputs2(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4194304;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 21 (2097152) is the clip button model; it also makes the button's visibility be computed
     * again.
     */
    private boolean onChangeViewModelClipListOpenButtonUiModel(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2097152;
            }
            return true;
        }
        return false;
    }

    /**
     * Clip list button include raises bit 20 (1048576), which executeBindings does not test.
     */
    private boolean onChangeTotalNaviTopClipListOpenButton(TextButtonBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1048576;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 19 (524288) is the route summary, which refreshes both search time texts.
     */
    private boolean onChangeViewModelRouteSummaryState(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 524288;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 18 (262144) is the first stay-time input. It can raise local bit 30 and make the pass
     * read the poi use model again.
     */
    private boolean onChangeViewModelStayTimeInputs0(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 262144;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 17 (131072) is the dress state under its second id, and it recolors only the app bar.
     */
    private boolean onChangeViewModelDressResourceLiveData(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 131072;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 16 (65536) is the poi use model, which feeds the use section, the search time layout and
     * the via button.
     */
    private boolean onChangeViewModelPoiUseModelFlow(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 65536;
            }
            return true;
        }
        return false;
    }

    /**
     * Arrival poi input include raises bit 15 (32768), which executeBindings does not test.
     */
    private boolean onChangeTotalNaviTopArrivalPoiInput(PoiInputBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32768;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 14 (16384) is the second isSearching registration. It re-runs tab selection, the tab
     * tints and the container background.
     */
    private boolean onChangeViewModelIsSearching(StateFlow flow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16384;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 13 (8192) is the background color for the dividers and the card stroke.
     */
    private boolean onChangeViewModelBackgroundColorValue(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8192;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 12 (4096) is the delegate's search-enabled flag shown by the switch.
     */
    private boolean onChangeViewModelDelegateIsSearchEnabled(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 11 (2048) is isSearching under its first id, used for the setting icon.
     */
    private boolean onChangeViewModelIsSearchingFlow(StateFlow flow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 10 (1024) is the route time, which affects only the search time title's visibility.
     */
    private boolean onChangeViewModelRouteTimeFlow(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 9 (512) is the header background image.
     */
    private boolean onChangeViewModelBackgroundImage(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 (256) is the text color of the place labels.
     */
    private boolean onChangeViewModelTextColorValue(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 7 (128) is the visibility of the transition cover.
     */
    private boolean onChangeViewModelIsTransitioning(StateFlow flow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 6 (64) is the arrival row state.
     */
    private boolean onChangeViewModelStateLiveData(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 5 (32) is the hidden flag for the header icon.
     */
    private boolean onChangeViewModelMapIconHiddenField(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 (16) controls the visibility of the five badges.
     */
    private boolean onChangeViewModelMapIconVisible(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 3 (8) is the departure row state.
     */
    private boolean onChangeViewModelSelvoNexLoadingState(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 (4) is the dress state from the TotalNaviTopViewModel, registered only while the clip
     * button asks to show.
     */
    private boolean onChangeViewModelDressState(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1 (2) is the search mode, which drives tab selection.
     */
    private boolean onChangeViewModelSearchModeFlow(StateFlow flow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0 (1) is the dress state from the DressViewModel, which drives the header colors, the
     * accent colors and the tab container.
     */
    private boolean onChangeViewModelDressStateLiveData(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.totalNaviTopDeparturePoiInput.hasPendingBindings()) {
            return true;
        }
        if (this.totalNaviTopInputUseSection.hasPendingBindings()) {
            return true;
        }
        if (this.totalNaviTopArrivalPoiInput.hasPendingBindings()) {
            return true;
        }
        if (this.loadingLayout.hasPendingBindings()) {
            return true;
        }
        if (this.totalNaviTopClipListOpenButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are dropped. Bit 28 is in every mask except
            // the derived bit tests (30 and 32), so the next pass redoes all values.
            this.mDirtyFlags = 268435456L;
        }
        // The includes are invalidated as well, so they redraw when this binding flushes them.
        this.totalNaviTopDeparturePoiInput.invalidateAll();
        this.totalNaviTopInputUseSection.invalidateAll();
        this.totalNaviTopArrivalPoiInput.invalidateAll();
        this.loadingLayout.invalidateAll();
        this.totalNaviTopClipListOpenButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the includes observe their sources under the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.totalNaviTopDeparturePoiInput.setLifecycleOwner(lifecycleOwner);
        this.totalNaviTopInputUseSection.setLifecycleOwner(lifecycleOwner);
        this.totalNaviTopArrivalPoiInput.setLifecycleOwner(lifecycleOwner);
        this.loadingLayout.setLifecycleOwner(lifecycleOwner);
        this.totalNaviTopClipListOpenButton.setLifecycleOwner(lifecycleOwner);
    }
}

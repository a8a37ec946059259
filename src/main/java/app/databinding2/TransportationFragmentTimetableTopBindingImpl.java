/*
 * Binds the timetable top screen to its view model. Observed LiveData and StateFlow values drive
 * which history, bookmark and original-route views are visible, the ad banner config, the search
 * header text and the button model, and clicks go back to the view model through onIndexSelected.
 * Each onChange handler sets one dirty bit, setViewModel sets 2048, and invalidateAll sets 4096
 * and also invalidates the four included bindings. executeBindings snapshots the bits,
 * re-registers and reads only the sources whose bits are set, writes the matching views, then runs
 * the included bindings' pending work. Every write to mDirtyFlags outside its initializer holds
 * the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.transportation.ui.timetable.top.TimetableTopViewModel;

import app.ad.banner.AdBannerUiModel;
import app.text.UiText;
import app.ui.listitem.SearchInputHandler;
import app.ui.solmeza.SolmeZaListOpenButtonUiModel;
import app.timetable3.TimetableTopBookmarkUiModel;
import app.timetable3.TopHistoryUiModel;
import app.timetable3.TopOriginalDraveTiaUiModel;
import ui.listeners.IndexClickListener;
import kotlinx.coroutines.flow.MutableStateFlow;
import ui.binding.AdBannerBindingBase;
import ui.binding.ImageButtonEditBinding;
import ui.binding.TextButtonBinding;
import ui.binding.ToolbarBaseBinding;
import text.search.BindingAdapters;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class TransportationFragmentTimetableTopBindingImpl extends TimetableTopBinding implements IndexClickListener.IndexSelectionListener {

    /**
     * Slot 0 hosts one included layout in slot 17, slot 1 hosts one in slot 16, and slot 2 hosts
     * two in slots 14 and 15; mapBindings stores their bindings in those slots of the 31-slot
     * array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than through an included layout take slots 18 to 30.
     */
    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout frameRoot;
    // One bit per observed value; 4096 requests a full rebind.
    public long mDirtyFlags = -1L;
    /**
     * Binding of the layout included into slot 16; executeBindings sets its ad config and shows or
     * hides its root.
     */
    public final AdBannerBindingBase solmeZaListOpenButton;
    public final MaterialButton actionButton;
    public final TextView titleText;
    public final TextView footerText;
    /**
     * Each listener carries the source id that onIndexSelected switches on. They are created once
     * in the constructor and attached to views only on a full rebind.
     */
    public final IndexClickListener titleTextClickListener;
    public final IndexClickListener arrowClickListener;
    public final IndexClickListener bottomBarClickListener;
    public final IndexClickListener subtitleClickListener;
    public final IndexClickListener titleClickListener;
    public final IndexClickListener footerTextClickListener;
    public final IndexClickListener actionButtonClickListener;
    public final IndexClickListener imageClickListener;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, new String[]{"route_clip_list_open_button_view"}, new int[]{17}, new int[]{R.layout.route_clip_list_open_button_view});
        sIncludes.setIncludes(1, new String[]{"ad_banner_layout"}, new int[]{16}, new int[]{R.layout.ad_banner_layout});
        sIncludes.setIncludes(2, new String[]{"search_window", "error_text_view"}, new int[]{14, 15}, new int[]{R.layout.search_window, R.layout.error_text_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timetable_top_scroll_view, 18);
        sViewsWithIds.put(R.id.timetable_top_original_route_banner_new_label, 19);
        sViewsWithIds.put(R.id.timetable_top_original_route_banner_message, 20);
        sViewsWithIds.put(R.id.timetable_top_original_route_induction_card_new_label, 21);
        sViewsWithIds.put(R.id.timetable_top_original_route_induction_card_text, 22);
        sViewsWithIds.put(R.id.timetable_top_original_route_induction_card_image, 23);
        sViewsWithIds.put(R.id.timetable_top_bookmark_header, 24);
        sViewsWithIds.put(R.id.timetable_bookmark_pager, 25);
        sViewsWithIds.put(R.id.timetable_bookmark_indicator, 26);
        sViewsWithIds.put(R.id.timetable_bookmark_bottom_barrier, 27);
        sViewsWithIds.put(R.id.timetable_history_title, 28);
        sViewsWithIds.put(R.id.timetable_history_recycler, 29);
        sViewsWithIds.put(R.id.footer_recycler, 30);
    }

    public TransportationFragmentTimetableTopBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and fills one array; the private constructor then
        // spreads that array over the super fields and this class's own fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private TransportationFragmentTimetableTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[30], (ImageButtonEditBinding) bindings[14], (CardView) bindings[11], (TabLayout) bindings[26], (ViewPager2) bindings[25], (ToolbarBaseBinding) bindings[15], (RecyclerView) bindings[29], (TextView) bindings[10], (LinearLayout) bindings[3], (TextView) bindings[4], (ImageView) bindings[5], (MaterialCardView) bindings[7], (ImageView) bindings[8], (TextButtonBinding) bindings[17], (NestedScrollView) bindings[18], (TextView) bindings[6]);
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        // The host layouts in slots 1 and 2 only need their tags cleared and are not kept as
        // fields.
        LinearLayout l = (LinearLayout) bindings[1];
        l.setTag(null);
        this.solmeZaListOpenButton = (AdBannerBindingBase) bindings[16];
        // Registers the included binding as a child of this one, as is done below for header,
        // pagerHeader and bottomBar, which invalidateAll, hasPendingBindings and setLifecycleOwner
        // then walk.
        setContainedBinding(this.solmeZaListOpenButton);
        this.actionButton = (MaterialButton) bindings[12];
        this.actionButton.setTag(null);
        this.titleText = (TextView) bindings[13];
        this.titleText.setTag(null);
        ConstraintLayout c = (ConstraintLayout) bindings[2];
        c.setTag(null);
        this.footerText = (TextView) bindings[9];
        this.footerText.setTag(null);
        setContainedBinding(this.header);
        this.card.setTag(null);
        setContainedBinding(this.pagerHeader);
        this.title.setTag(null);
        this.container.setTag(null);
        this.subtitle.setTag(null);
        this.image.setTag(null);
        this.infoCard.setTag(null);
        this.arrow.setTag(null);
        setContainedBinding(this.bottomBar);
        this.footer.setTag(null);
        setRootTag(root);
        // Listeners are built after every view field is assigned and before invalidateAll, so the
        // first full pass (bit 4096) finds them non-null when it attaches them.
        this.titleTextClickListener = new IndexClickListener(this, 7);
        this.arrowClickListener = new IndexClickListener(this, 3);
        this.bottomBarClickListener = new IndexClickListener(this, 8);
        this.subtitleClickListener = new IndexClickListener(this, 1);
        this.titleClickListener = new IndexClickListener(this, 5);
        this.footerTextClickListener = new IndexClickListener(this, 4);
        this.actionButtonClickListener = new IndexClickListener(this, 6);
        this.imageClickListener = new IndexClickListener(this, 2);
        // Called last because it touches the included binding fields, which must already be set.
        invalidateAll();
    }

    @Override
    public final void setViewModel(TimetableTopViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Every view-model block in executeBindings tests a mask that contains 2048 (6144 is
            // 2048 plus 4096), so a new view model rereads and re-registers every source.
            this.mDirtyFlags |= 2048;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    /**
     * Maps each click source to a view-model action: 1 (subtitle) sends NavigateBackEvent, 2
     * (image) and 3 (arrow) hide the induction card or banner, 4 (footerText) sends RefreshEvent,
     * 5 (title) and 6 (actionButton) send OpenSettingsEvent, 7 (titleText) sends OpenSearchEvent,
     * and 8 (bottomBar) calls refresh directly; any other id does nothing.
     */
    @Override
    public final void onIndexSelected(int sourceId) {
        TimetableTopViewModel viewModel;
        TimetableTopViewModel viewModel2;
        boolean viewModelNonNull;
        switch (sourceId) {
            case 1:
                // The view model is read at click time, so a click before setViewModel, or after
                // it is set to null, does nothing.
                viewModel = this.viewModel;
                viewModelNonNull = viewModel != null;
                if (viewModelNonNull) {
                    viewModel.emitEvent(TimetableTopViewModel.TimetableTopEvent.NavigateBackEvent.INSTANCE);
                    return;
                }
                return;
            case 2:
                viewModel = this.viewModel;
                viewModel2 = viewModel;
                viewModelNonNull = viewModel2 != null;
                if (viewModelNonNull) {
                    viewModel2.hideOriginalRouteInductionCardOrBannerAndSaveDisplayFlag();
                    return;
                }
                return;
            case 3:
                viewModel = this.viewModel;
                viewModel2 = viewModel;
                viewModelNonNull = viewModel2 != null;
                if (viewModelNonNull) {
                    viewModel2.hideOriginalRouteInductionCardOrBannerAndSaveDisplayFlag();
                    return;
                }
                return;
            case 4:
                viewModel = this.viewModel;
                viewModelNonNull = viewModel != null;
                if (viewModelNonNull) {
                    viewModel.emitEvent(TimetableTopViewModel.TimetableTopEvent.RefreshEvent.INSTANCE);
                    return;
                }
                return;
            case 5:
                viewModel = this.viewModel;
                viewModelNonNull = viewModel != null;
                if (viewModelNonNull) {
                    viewModel.emitEvent(TimetableTopViewModel.TimetableTopEvent.OpenSettingsEvent.INSTANCE);
                    return;
                }
                return;
            case 6:
                viewModel = this.viewModel;
                viewModelNonNull = viewModel != null;
                if (viewModelNonNull) {
                    viewModel.emitEvent(TimetableTopViewModel.TimetableTopEvent.OpenSettingsEvent.INSTANCE);
                    return;
                }
                return;
            case 7:
                viewModel = this.viewModel;
                viewModelNonNull = viewModel != null;
                if (viewModelNonNull) {
                    viewModel.emitEvent(TimetableTopViewModel.TimetableTopEvent.OpenSearchEvent.INSTANCE);
                    return;
                }
                return;
            case 8:
                viewModel = this.viewModel;
                viewModelNonNull = viewModel != null;
                if (viewModelNonNull) {
                    viewModel.refresh();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own bits are checked first under the lock; the included bindings are
        // asked after it is released, and any one with pending work makes this binding pending
        // too.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        } else if (this.pagerHeader.hasPendingBindings()) {
            return true;
        } else if (this.solmeZaListOpenButton.hasPendingBindings()) {
            return true;
        } else {
            return this.bottomBar.hasPendingBindings();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4096;
        }
        // The included bindings are invalidated as well, so the whole tree rebinds in the next
        // pass rather than only this layout's views.
        this.header.invalidateAll();
        this.pagerHeader.invalidateAll();
        this.solmeZaListOpenButton.invalidateAll();
        this.bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded to each included binding so their observed values follow the same
        // lifecycle as this one.
        this.header.setLifecycleOwner(lifecycleOwner);
        this.pagerHeader.setLifecycleOwner(lifecycleOwner);
        this.solmeZaListOpenButton.setLifecycleOwner(lifecycleOwner);
        this.bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot used in executeBindings: 0 banners, 1 history, 2
        // search header, 3 the induction StateFlow, 4 button model, 5 bookmark, 6 search result
        // state and 9 original route; 7, 8 and 10 stand for the bottomBar, pagerHeader and header
        // bindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBanners((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelHistoryUiModel((LiveData) object, fieldId);
            case 2:
                return onChangeViewModelSearchHeaderUiModel((LiveData) object, fieldId);
            case 3:
                return onChangeViewModelOriginalRouteInductionVisible((MutableStateFlow) object, fieldId);
            case 4:
                return onChangeViewModelButtonUiModel((LiveData) object, fieldId);
            case 5:
                return onChangeViewModelBookmarkUiModel((LiveData) object, fieldId);
            case 6:
                return onChangeViewModelSearchResultState((LiveData) object, fieldId);
            case 7:
                return onChangeBottomBar((TextButtonBinding) object, fieldId);
            case 8:
                return onChangePagerHeader((ToolbarBaseBinding) object, fieldId);
            case 9:
                return onChangeViewModelOriginalRouteUiModel((LiveData) object, fieldId);
            case 10:
                return onChangeHeader((ImageButtonEditBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelBanners(LiveData<AdBannerUiModel> viewModelBanners, int fieldId) {
        // Only fieldId 0, the whole-value id, sets the bit and returns true; any other id returns
        // false and schedules nothing. Each handler below follows the same rule with its own bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelHistoryUiModel(LiveData<TopHistoryUiModel> viewModelHistoryUiModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelSearchHeaderUiModel(LiveData<UiText> viewModelSearchHeaderUiModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelOriginalRouteInductionVisible(MutableStateFlow viewModelOriginalRouteInductionVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelButtonUiModel(LiveData<SolmeZaListOpenButtonUiModel> viewModelButtonUiModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelBookmarkUiModel(LiveData<TimetableTopBookmarkUiModel> viewModelBookmarkUiModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeViewModelSearchResultState(LiveData<Boolean> viewModelSearchResultState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeBottomBar(TextButtonBinding textButtonBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // No block of executeBindings tests bit 128, 256 or 1024 on its own, so a pass started
            // only by them does just the executeBindingsOn calls at the end.
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangePagerHeader(ToolbarBaseBinding toolbarBaseBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeViewModelOriginalRouteUiModel(LiveData<TopOriginalDraveTiaUiModel> viewModelOriginalRouteUiModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    private boolean onChangeHeader(ImageButtonEditBinding imageButtonEditBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((TimetableTopViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        AdBannerUiModel adBannerUiModel;
        boolean viewModelSearchResultStateBoolean;
        SearchInputHandler nodeSearchSuggestion;
        app.ui.listitem.MessageHolder emptyHistoryMessage;
        boolean historyUiModelHasNoHistory;
        boolean historyUiModelHasHistory;
        boolean originalRouteBannerVisible;
        boolean originalRouteInductionCardVisible;
        UiText textUiText;
        SolmeZaListOpenButtonUiModel buttonUiModel;
        boolean bookmarkUiModelHasNothing;
        boolean bookmarkUiModelHasContent;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TimetableTopViewModel viewModel = this.viewModel;
        // 6783 is bits 1, 2, 4, 8, 16, 32, 64, 512, 2048 and 4096 but not 128, 256 or 1024, so a
        // change inside an included binding alone skips all view-model reads.
        if ((6783 & dirtyFlags) != 0) {
            // 6145 is 4096 plus 2048 plus 1: banners are reread on a full rebind, a new view model
            // or a banners change. Each mask below adds its own source bit to 6144 in the same
            // way.
            if ((dirtyFlags & 6145) != 0) {
                LiveData<AdBannerUiModel> viewModelBanners;
                if (viewModel != null) {
                    viewModelBanners = viewModel.getBanners();
                } else {
                    viewModelBanners = null;
                }
                // Registering slot 0 again each time this block runs moves the observer to the
                // current view model's LiveData, or drops it when the view model is null; a later
                // change reaches onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, (LiveData) viewModelBanners);
                if (viewModelBanners != null) {
                    adBannerUiModel = viewModelBanners.getValue();
                } else {
                    adBannerUiModel = null;
                }
            } else {
                adBannerUiModel = null;
            }
            if ((dirtyFlags & 6146) != 0) {
                LiveData<TopHistoryUiModel> viewModelHistoryUiModel;
                if (viewModel != null) {
                    viewModelHistoryUiModel = viewModel.getHistoryUiModel();
                } else {
                    viewModelHistoryUiModel = null;
                }
                updateLiveDataRegistration(1, (LiveData) viewModelHistoryUiModel);
                TopHistoryUiModel historyUiModel = viewModelHistoryUiModel != null ? viewModelHistoryUiModel.getValue() : null;
                // With no history value yet, hasNoHistory falls back to false, so hasHistory is
                // true: titleText shows and the pagerHeader root is hidden.
                if (historyUiModel != null) {
                    historyUiModelHasNoHistory = historyUiModel.hasNoHistory;
                } else {
                    historyUiModelHasNoHistory = false;
                }
                historyUiModelHasHistory = !historyUiModelHasNoHistory;
            } else {
                historyUiModelHasNoHistory = false;
                historyUiModelHasHistory = false;
            }
            // nodeSearchSuggestion and emptyHistoryMessage are read straight from the view model
            // without observation, so they refresh only on a new view model or a full rebind.
            if ((dirtyFlags & 6144) != 0 && viewModel != null) {
                nodeSearchSuggestion = viewModel.getNodeSearchSuggestion();
                emptyHistoryMessage = viewModel.getEmptyHistoryMessage();
            } else {
                nodeSearchSuggestion = null;
                emptyHistoryMessage = null;
            }
            if ((dirtyFlags & 6148) != 0) {
                LiveData<UiText> viewModelSearchHeaderUiModel;
                if (viewModel != null) {
                    viewModelSearchHeaderUiModel = viewModel.getSearchHeaderUiModel();
                } else {
                    viewModelSearchHeaderUiModel = null;
                }
                updateLiveDataRegistration(2, (LiveData) viewModelSearchHeaderUiModel);
                if (viewModelSearchHeaderUiModel != null) {
                    textUiText = viewModelSearchHeaderUiModel.getValue();
                } else {
                    textUiText = null;
                }
            } else {
                textUiText = null;
            }
            // 6664 is 6144 plus 512 plus 8: a change in either the induction flag or the route
            // model re-derives both views, since each depends on both values.
            if ((dirtyFlags & 6664) != 0) {
                MutableStateFlow viewModelOriginalRouteInductionVisible;
                LiveData<TopOriginalDraveTiaUiModel> viewModelOriginalRouteUiModel;
                if (viewModel != null) {
                    viewModelOriginalRouteInductionVisible = viewModel.getOriginalRouteInductionVisible();
                    viewModelOriginalRouteUiModel = viewModel.getOriginalRouteUiModel();
                } else {
                    viewModelOriginalRouteInductionVisible = null;
                    viewModelOriginalRouteUiModel = null;
                }
                // The StateFlow takes registration slot 3 through the StateFlow helper, while the
                // route model LiveData takes slot 9; the slot numbers must match the onFieldChange
                // switch.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelOriginalRouteInductionVisible);
                updateLiveDataRegistration(9, (LiveData) viewModelOriginalRouteUiModel);
                Boolean originalRouteInductionVisibleValue = viewModelOriginalRouteInductionVisible != null ? (Boolean) viewModelOriginalRouteInductionVisible.getValue() : null;
                TopOriginalDraveTiaUiModel originalRouteUiModel = viewModelOriginalRouteUiModel != null ? viewModelOriginalRouteUiModel.getValue() : null;
                boolean originalRouteInductionVisible = safeUnbox(originalRouteInductionVisibleValue);
                boolean canUseOriginalRoute;
                if (originalRouteUiModel != null) {
                    canUseOriginalRoute = originalRouteUiModel.canUseOriginalRoute;
                } else {
                    canUseOriginalRoute = false;
                }
                boolean cannotUseOriginalRoute = !canUseOriginalRoute;
                // The banner shows when induction is on and the route is usable, the card when
                // induction is on and it is not, so the two are never shown together. For example,
                // flag true with no route model yet gives canUseOriginalRoute false: the card
                // shows and the banner hides. Flag false, or a null flow value, hides both.
                originalRouteBannerVisible = safeUnbox(originalRouteInductionVisible & canUseOriginalRoute);
                originalRouteInductionCardVisible = safeUnbox(originalRouteInductionVisible & cannotUseOriginalRoute);
            } else {
                originalRouteInductionCardVisible = false;
                originalRouteBannerVisible = false;
            }
            if ((dirtyFlags & 6160) != 0) {
                LiveData<SolmeZaListOpenButtonUiModel> viewModelButtonUiModel;
                if (viewModel != null) {
                    viewModelButtonUiModel = viewModel.getButtonUiModel();
                } else {
                    viewModelButtonUiModel = null;
                }
                updateLiveDataRegistration(4, (LiveData) viewModelButtonUiModel);
                if (viewModelButtonUiModel != null) {
                    buttonUiModel = viewModelButtonUiModel.getValue();
                } else {
                    buttonUiModel = null;
                }
            } else {
                buttonUiModel = null;
            }
            if ((dirtyFlags & 6176) != 0) {
                LiveData<TimetableTopBookmarkUiModel> viewModelBookmarkUiModel;
                if (viewModel != null) {
                    viewModelBookmarkUiModel = viewModel.getBookmarkUiModel();
                } else {
                    viewModelBookmarkUiModel = null;
                }
                updateLiveDataRegistration(5, (LiveData) viewModelBookmarkUiModel);
                TimetableTopBookmarkUiModel bookmarkUiModel = viewModelBookmarkUiModel != null ? viewModelBookmarkUiModel.getValue() : null;
                if (bookmarkUiModel != null) {
                    // A missing bookmark model counts as not empty, so title shows and card hides;
                    // a model with empty true swaps the two.
                    bookmarkUiModelHasNothing = bookmarkUiModel.empty;
                } else {
                    bookmarkUiModelHasNothing = false;
                }
                bookmarkUiModelHasContent = !bookmarkUiModelHasNothing;
            } else {
                bookmarkUiModelHasNothing = false;
                bookmarkUiModelHasContent = false;
            }
            if ((dirtyFlags & 6208) != 0) {
                LiveData<Boolean> viewModelSearchResultState;
                if (viewModel != null) {
                    viewModelSearchResultState = viewModel.getSearchResultState();
                } else {
                    viewModelSearchResultState = null;
                }
                // Slot 6 tracks the search result state; its value decides only whether the root
                // of solmeZaListOpenButton is visible.
                updateLiveDataRegistration(6, (LiveData) viewModelSearchResultState);
                // safeUnbox turns a missing value into false, which hides the root of
                // solmeZaListOpenButton.
                viewModelSearchResultStateBoolean = safeUnbox(viewModelSearchResultState != null ? viewModelSearchResultState.getValue() : null);
            } else {
                viewModelSearchResultStateBoolean = false;
            }
        } else {
            historyUiModelHasHistory = false;
            bookmarkUiModelHasNothing = false;
            originalRouteInductionCardVisible = false;
            adBannerUiModel = null;
            nodeSearchSuggestion = null;
            emptyHistoryMessage = null;
            buttonUiModel = null;
            originalRouteBannerVisible = false;
            viewModelSearchResultStateBoolean = false;
            historyUiModelHasNoHistory = false;
            textUiText = null;
            bookmarkUiModelHasContent = false;
        }
        if ((6208 & dirtyFlags) != 0) {
            // 6208 is 6144 plus 64, the same mask that guarded reading the search result state, so
            // the visibility changes only when that value was recomputed.
            ViewExtensionsKt.setVisible(this.solmeZaListOpenButton.getRoot(), viewModelSearchResultStateBoolean);
        }
        if ((6145 & dirtyFlags) != 0) {
            // Gets null when the view model or its banners value is missing.
            this.solmeZaListOpenButton.setAdConfig(adBannerUiModel);
        }
        if ((dirtyFlags & 4096) != 0) {
            // The listeners never change, so they are attached only on a full rebind, which the
            // constructor's invalidateAll requests.
            this.actionButton.setOnClickListener(this.actionButtonClickListener);
            this.titleText.setOnClickListener(this.titleTextClickListener);
            this.footerText.setOnClickListener(this.footerTextClickListener);
            this.title.setOnClickListener(this.titleClickListener);
            this.subtitle.setOnClickListener(this.subtitleClickListener);
            this.image.setOnClickListener(this.imageClickListener);
            this.arrow.setOnClickListener(this.arrowClickListener);
            this.bottomBar.setOnClickListener(this.bottomBarClickListener);
        }
        if ((dirtyFlags & 6146) != 0) {
            // titleText and the pagerHeader root are always given opposite visibility, both from
            // the same history value.
            ViewExtensionsKt.setVisible(this.titleText, historyUiModelHasHistory);
            ViewExtensionsKt.setVisible(this.pagerHeader.getRoot(), historyUiModelHasNoHistory);
        }
        if ((dirtyFlags & 6144) != 0) {
            // These set variables on included bindings; the views inside them are updated when
            // executeBindingsOn runs at the end of this pass.
            this.header.setModel(nodeSearchSuggestion);
            this.pagerHeader.setItem(emptyHistoryMessage);
        }
        if ((dirtyFlags & 6176) != 0) {
            ViewExtensionsKt.setVisible(this.card, bookmarkUiModelHasNothing);
            ViewExtensionsKt.setVisible(this.title, bookmarkUiModelHasContent);
        }
        if ((dirtyFlags & 6664) != 0) {
            // container takes the banner visibility and infoCard the card visibility computed from
            // the induction flag and route model.
            ViewExtensionsKt.setVisible(this.container, originalRouteBannerVisible);
            ViewExtensionsKt.setVisible(this.infoCard, originalRouteInductionCardVisible);
        }
        if ((dirtyFlags & 6160) != 0) {
            // The button model goes to the bottomBar binding; a missing value passes null.
            this.bottomBar.setViewModel(buttonUiModel);
        }
        if ((dirtyFlags & 6148) != 0) {
            // The search header text is applied to footer through the shared UiText adapter,
            // including null when no value exists.
            BindingAdapters.setUiText(this.footer, textUiText);
        }
        // The included bindings run after their variables were set above, so they show the new
        // values in this same pass.
        executeBindingsOn(this.header);
        executeBindingsOn(this.pagerHeader);
        executeBindingsOn(this.solmeZaListOpenButton);
        executeBindingsOn(this.bottomBar);
    }
}

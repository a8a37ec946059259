/*
 * Binds the multi-link timetable screen layout to a MultiLinkTimetableDetailViewModel and routes
 * the screen's clicks back to it. Setting the view model, or a change in any LiveData the binding
 * observes, sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits, reads only the LiveData whose bits are set, and pushes the values into views and
 * included bindings. Six IndexClickListener fields carry callback ids 1 to 6 into onIndexSelected,
 * which turns each id into a view model call or a view event. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all pass their work on to the eight included bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.node.RubyNode;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.MultiLinkTimetableDetail;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableRevisionInfo;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableSortType;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.MultiLinkTimetableLinkSelectInputArg;

import app.map.layer.CommonUtils;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.MultiLinkTimetableDetailInput;
import app.timetable.multilink.MultiLinkTimetableDetailViewModel;
import app.timetable.multilink.MultiLinkTimetableNoticeUiModel;
import app.timetable.multilink.SearchConditionUiModel;
import app.timetable.multilink.FilterUiModel;
import app.ui.listitem.StatusViewModel;
import app.text.DrawableValue;
import app.util.UtilsKt;
import app.util3.AppUtils;
import ui.listeners.IndexClickListener;
import search.ui.SearchContentTextIconUiModel;
import status.model.ButtonStateViewModel;
import ui.binding.ImagePairBinding;
import ui.binding.MultiSectionLayoutBase;
import ui.binding.ViewStateBindingBase;
import kotlin.collections.EmptyList;

import java.util.List;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

/**
 * 複数路線時刻表画面のレイアウトに対する DataBinding 実装。
 */
public final class MultiLinkTimetableFragmentBinding extends TabbedFragmentBinding implements IndexClickListener.IndexSelectionListener {

    /**
     * Says which included layouts are inflated under which parent slot, so that mapBindings can
     * place their bindings into the 29-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to the fixed slots 26, 27 and 28 of the
     * binding array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * One bit per change source. Bits 0x1 to 0x10000 are LiveData slots 0 to 16, 0x20000 is the
     * view model and 0x40000 is a full invalidate. Higher bits are set only inside executeBindings
     * to carry derived booleans forward within a single pass.
     */
    public long mDirtyFlags;

    public final ImagePairBinding searchContentBinding;
    public final MultiSectionLayoutBase loadingLayoutBinding;
    public final MaterialButton saveButton;
    public final IndexClickListener stationClickListener;
    public final IndexClickListener lineClickListener;
    public final IndexClickListener transferClickListener;
    public final IndexClickListener sortClickListener;
    public final IndexClickListener filterClickListener;
    public final IndexClickListener backClickListener;

    static {
        // The array size 29 must match the slot count given to mapBindings in the constructor, or
        // the slots 26 to 28 used below would fall outside it.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, new String[]{"vertical_icon_text_button", "search_content_text_icon", "loading_layout"}, new int[]{18, 19, 25}, new int[]{R.layout.vertical_icon_text_button, R.layout.search_content_text_icon, R.layout.loading_layout});
        // Slot 12, the LinearLayout, hosts five copies of the same text-icon layout in slots 20 to
        // 24; the constructor hands them to the parent class as separate card bindings.
        sIncludes.setIncludes(12, new String[]{"search_content_text_icon", "search_content_text_icon", "search_content_text_icon", "search_content_text_icon", "search_content_text_icon"}, new int[]{20, 21, 22, 23, 24}, new int[]{R.layout.search_content_text_icon, R.layout.search_content_text_icon, R.layout.search_content_text_icon, R.layout.search_content_text_icon, R.layout.search_content_text_icon});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.multi_link_timetable_line, 26);
        sViewsWithIds.put(R.id.multi_link_timetable_realtime_delay_update_time, 27);
        sViewsWithIds.put(R.id.multi_link_timetable_link_summary_bottom_divider, 28);
    }

    public MultiLinkTimetableFragmentBinding(DataBindingComponent bindingComponent, View boundView) {
        // mapBindings walks the inflated view tree once and fills an array of 29 entries, which
        // the private constructor then casts slot by slot.
        this(bindingComponent, boundView, ViewDataBinding.mapBindings(bindingComponent, boundView, 29, sIncludes, sViewsWithIds));
    }

    /**
     * Slot indices are fixed by sIncludes and sViewsWithIds. A cast here has to change whenever a
     * slot's view type changes, or binding fails with a ClassCastException.
     */
    private MultiLinkTimetableFragmentBinding(DataBindingComponent bindingComponent, View boundView, Object[] bindings) {
        super(
                bindingComponent,
                boundView,
                (FragmentContainerView) bindings[15],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (ImagePairBinding) bindings[20],
                (ImagePairBinding) bindings[24],
                (ImagePairBinding) bindings[22],
                (ImagePairBinding) bindings[21],
                (HorizontalScrollView) bindings[11],
                (ImagePairBinding) bindings[23],
                (ImageButton) bindings[10],
                (View) bindings[26],
                (TextView) bindings[3],
                (View) bindings[28],
                (ImageView) bindings[7],
                (FrameLayout) bindings[6],
                (RecyclerView) bindings[5],
                (TextView) bindings[4],
                (ImageButton) bindings[9],
                (View) bindings[13],
                (TabLayout) bindings[8],
                (ViewStateBindingBase) bindings[18],
                (FragmentContainerView) bindings[17],
                (ViewPager2) bindings[14]
        );
        // This value does not last: invalidateAll at the end of the constructor replaces it with
        // the single full-invalidate bit.
        this.mDirtyFlags = -1L;

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.searchContentBinding = (ImagePairBinding) bindings[19];
        // Registering the include as contained lets it share this binding's lifecycle and rebind
        // scheduling.
        setContainedBinding(this.searchContentBinding);
        this.loadingLayoutBinding = (MultiSectionLayoutBase) bindings[25];
        setContainedBinding(this.loadingLayoutBinding);
        ((LinearLayout) bindings[12]).setTag(null);
        this.saveButton = (MaterialButton) bindings[16];
        this.saveButton.setTag(null);
        this.contentFragment.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setContainedBinding(this.firstCard);
        setContainedBinding(this.secondCard);
        setContainedBinding(this.thirdCard);
        setContainedBinding(this.fourthCard);
        this.tabScroll.setTag(null);
        setContainedBinding(this.fifthCard);
        this.backButton.setTag(null);
        this.emptyText.setTag(null);
        this.iconImage.setTag(null);
        this.headerFrame.setTag(null);
        this.itemList.setTag(null);
        this.footerText.setTag(null);
        this.closeButton.setTag(null);
        this.overlay.setTag(null);
        this.tabs.setTag(null);
        setContainedBinding(this.sectionHeader);
        this.secondaryFragment.setTag(null);
        this.pager.setTag(null);
        // Storing the binding as a tag on the root lets later lookups of this view find it again
        // instead of binding a second time.
        boundView.setTag(R.id.dataBinding, this);

        // Each listener keeps a reference to this binding, so clicks are routed back through
        // onIndexSelected using the view model that is current at click time.
        this.stationClickListener = new IndexClickListener(this, 2);
        this.lineClickListener = new IndexClickListener(this, 5);
        this.transferClickListener = new IndexClickListener(this, 3);
        this.sortClickListener = new IndexClickListener(this, 6);
        this.filterClickListener = new IndexClickListener(this, 4);
        this.backClickListener = new IndexClickListener(this, 1);

        // Sets the full-invalidate bit so the first executeBindings pass fills every view and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public final void setViewModel(MultiLinkTimetableDetailViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            // Bit 0x20000 is part of every 0x6xxxx mask in executeBindings, so a new view model
            // makes each LiveData be read again and re-registered.
            this.mDirtyFlags |= 0x20000L;
        }
        // 45 is the id that setVariable maps to the view model; the same number is used here to
        // notify property observers.
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final void onIndexSelected(int callbackId) {
        // The ids come from the listener fields. In executeBindings id 1 is set on emptyText, 2 on
        // footerText, 3 on iconImage, 4 on closeButton, 5 on backButton and 6 on saveButton.
        switch (callbackId) {
            case 1: {
                // 選択中のリンクがあれば、リンク選択画面を表示する。
                MultiLinkTimetableDetailViewModel vm = this.viewModel;
                boolean viewModelNonNull = vm != null;
                // Nothing is emitted unless a view model is set, filterJoinState holds a value and
                // selectedLinkIds is non-empty. For example, an empty list means the click does
                // nothing.
                if (viewModelNonNull && vm.filterJoinState.getValue() != null) {
                    java.util.Collection<?> selectedLinks = vm.selectedLinkIds.getValue();
                    boolean selectedLinksEmpty = selectedLinks == null || selectedLinks.isEmpty();
                    if (!selectedLinksEmpty) {
                        TimetableFilter.Join filterJoin = CommonUtils.requireValue(vm.filterJoinState);
                        List linkIds = vm.selectedLinkIds.getValue();
                        // The non-empty check already passed, but the LiveData is read a second
                        // time here, so null still falls back to an empty list.
                        List safeLinkIds = linkIds != null ? linkIds : EmptyList.INSTANCE;
                        MultiLinkTimetableLinkSelectInputArg arg = new MultiLinkTimetableLinkSelectInputArg(filterJoin, safeLinkIds);
                        vm.emitEvent(new MultiLinkTimetableDetailViewModel.ViewEvent.ShowLinkSelect(arg));
                    }
                }
                break;
            }
            case 2: {
                // 時刻表の改正情報を表示する。
                MultiLinkTimetableDetailViewModel vm = this.viewModel;
                boolean viewModelNonNull = vm != null;
                if (viewModelNonNull) {
                    MultiLinkTimetableDetail detail = vm.timetableState.getValue();
                    TimetableRevisionInfo revisionInfo = detail != null ? detail.revisionInfo : null;
                    // When there is no timetable detail, or it has no revision info, the click
                    // throws instead of emitting an event.
                    if (revisionInfo == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    vm.emitEvent(new MultiLinkTimetableDetailViewModel.ViewEvent.ShowRevisionInfoWebView(revisionInfo));
                }
                break;
            }
            case 3: {
                MultiLinkTimetableDetailViewModel vm = this.viewModel;
                boolean viewModelNonNull = vm != null;
                if (viewModelNonNull) {
                    vm.toggleLoading();
                }
                break;
            }
            case 4: {
                MultiLinkTimetableDetailViewModel vm = this.viewModel;
                boolean viewModelNonNull = vm != null;
                if (viewModelNonNull) {
                    vm.showSpecifiedTimeDialog();
                }
                break;
            }
            case 5: {
                MultiLinkTimetableDetailViewModel vm = this.viewModel;
                boolean viewModelNonNull = vm != null;
                if (viewModelNonNull) {
                    vm.showEditFilterDialog();
                }
                break;
            }
            case 6: {
                // 現在のソート種別でソート選択を表示する。
                MultiLinkTimetableDetailViewModel vm = this.viewModel;
                boolean viewModelNonNull = vm != null;
                if (viewModelNonNull) {
                    // requireValue is applied to sharedState, so the sort sheet opens with the
                    // sort type that is currently stored.
                    TimetableSortType sortType = CommonUtils.requireValue(vm.sharedState);
                    vm.emitEvent(new MultiLinkTimetableDetailViewModel.ViewEvent.ShowSortSheetDialog(sortType));
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 45 is known. Any other id returns false and leaves the binding
        // unchanged.
        if (45 == variableId) {
            setViewModel((MultiLinkTimetableDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // 変更フラグを取り出してリセットする。
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets new bits and leads to another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MultiLinkTimetableDetailViewModel viewModel = this.viewModel;

        int sortButtonTextRes = 0;
        boolean renderOverlay = false;
        boolean hasRuby = false;
        boolean isSpecifiedSearch = false;
        boolean isNotSpecifiedSearch = false;
        boolean isStatusHidden = false;
        boolean showNoticeList = false;
        boolean showNoticeText = false;
        boolean showOnlyFirstDepartureLabel = false;
        boolean showTrainTypesLabel = false;
        boolean showLinksLabel = false;
        boolean showDestinationsLabel = false;
        String nodeName = null;
        String nodeRuby = null;
        String filterText = null;
        String noticeText = null;
        SearchContentTextIconUiModel titleCardUiModel = null;
        SearchContentTextIconUiModel cautionUiModel = null;
        SearchContentTextIconUiModel revisionUiModel = null;
        SearchContentTextIconUiModel headerTimeSelectionUiModel = null;
        SearchContentTextIconUiModel filterContainerUiModel = null;
        SearchContentTextIconUiModel headerFrameUiModel = null;
        ButtonStateViewModel boundButtonState = null;
        DrawableValue emptyIcon = null;
        StatusViewModel searchJobStatusViewModel = null;
        StatusViewModel.Status searchStatusValue = null;
        LiveData searchStatusLiveData = null;

        // 0x71eeb is exactly the union of the bits tested by the blocks inside: LiveData slots 0,
        // 1, 3, 5, 6, 7, 9, 10, 11, 12 and 16, plus the view model and invalidate bits.
        if ((dirtyFlags & 0x71eebL) != 0L) {
            if ((dirtyFlags & 0x60001L) != 0L) {
                LiveData cautionData = viewModel != null ? viewModel.getLinksLabelFlow() : null;
                // Registering slot 0 moves observation to the new LiveData, or drops it when null,
                // so that later value changes come back as bit 0x1 through onFieldChange.
                updateLiveDataRegistration(0, cautionData);
                cautionUiModel = cautionData != null ? (SearchContentTextIconUiModel) cautionData.getValue() : null;
            }

            if ((dirtyFlags & 0x60002L) != 0L) {
                LiveData revisionData = viewModel != null ? viewModel.getFirstDepartureLabelFlow() : null;
                updateLiveDataRegistration(1, revisionData);
                revisionUiModel = revisionData != null ? (SearchContentTextIconUiModel) revisionData.getValue() : null;
            }

            // This block runs only on a new view model or a full invalidate, because detailInput
            // and torveRaSummary are plain fields, not observed data.
            if ((dirtyFlags & 0x60000L) != 0L) {
                MultiLinkTimetableDetailInput nodePair;
                if (viewModel != null) {
                    nodePair = viewModel.detailInput;
                    titleCardUiModel = viewModel.torveRaSummary;
                } else {
                    nodePair = null;
                }
                RubyNode departureNode = nodePair != null ? nodePair.getDepartureNode() : null;
                if (departureNode != null) {
                    nodeName = departureNode.name;
                    nodeRuby = departureNode.ruby;
                }
                // The subtitle is shown only when the departure node has a ruby. With no node both
                // texts stay null and the subtitle is hidden.
                hasRuby = nodeRuby != null;
            }

            if ((dirtyFlags & 0x60008L) != 0L) {
                LiveData filterData = viewModel != null ? viewModel.filteredResult : null;
                updateLiveDataRegistration(3, filterData);
                FilterUiModel filterUiModel = filterData != null ? (FilterUiModel) filterData.getValue() : null;
                if (filterUiModel != null) {
                    showOnlyFirstDepartureLabel = filterUiModel.showOnlyFirstDepartureLabel;
                    filterText = filterUiModel.selectedLinkIds;
                    showTrainTypesLabel = filterUiModel.showTrainTypesLabel;
                    showLinksLabel = filterUiModel.showLinksLabel;
                    showDestinationsLabel = filterUiModel.showDestinationsLabel;
                    emptyIcon = filterUiModel.icon;
                }
            }

            if ((dirtyFlags & 0x60040L) != 0L) {
                LiveData timeSelectionData = viewModel != null ? viewModel.getFocusDateLabelFlow() : null;
                updateLiveDataRegistration(6, timeSelectionData);
                headerTimeSelectionUiModel = timeSelectionData != null ? (SearchContentTextIconUiModel) timeSelectionData.getValue() : null;
            }

            if ((dirtyFlags & 0x60080L) != 0L) {
                LiveData routeData = viewModel != null ? viewModel.routeLiveData : null;
                updateLiveDataRegistration(7, routeData);
                // safeUnbox turns a null or missing value into false, so the secondary fragment
                // stays hidden until the LiveData holds true.
                renderOverlay = ViewDataBinding.safeUnbox(routeData != null ? (Boolean) routeData.getValue() : null);
            }

            if ((dirtyFlags & 0x60200L) != 0L) {
                LiveData sortData = viewModel != null ? viewModel.getTrainTypesLabelFlow() : null;
                updateLiveDataRegistration(9, sortData);
                filterContainerUiModel = sortData != null ? (SearchContentTextIconUiModel) sortData.getValue() : null;
            }

            // Mask 0x60420 is the search-condition slot 10, the status slot 5 (0x20) and the view
            // model and invalidate bits, so a status change also recomputes the search-mode flags.
            long searchModeFlags = dirtyFlags & 0x60420L;
            if (searchModeFlags != 0L) {
                LiveData searchConditionData = viewModel != null ? viewModel.searchTimeLiveData : null;
                updateLiveDataRegistration(10, searchConditionData);
                SearchConditionUiModel searchCondition = searchConditionData != null ? (SearchConditionUiModel) searchConditionData.getValue() : null;
                isSpecifiedSearch = searchCondition != null && searchCondition.isSpecifiedSearch;
                if (searchModeFlags != 0L) {
                    // These derived bits pass the search mode to the status block after the
                    // LiveData reads. 0x1000000 marks specified search and 0x800000 marks the
                    // other mode.
                    dirtyFlags |= isSpecifiedSearch ? 0x1000000L : 0x800000L;
                }
                isNotSpecifiedSearch = !isSpecifiedSearch;
                if ((dirtyFlags & 0x60420L) != 0L) {
                    // Because isNotSpecifiedSearch is the negation, one of 0x1000000 or 0x100000
                    // is always set here, so the status block below always runs after the search
                    // mode is computed.
                    dirtyFlags |= isNotSpecifiedSearch ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags & 0x60400L) != 0L && searchCondition != null) {
                    sortButtonTextRes = searchCondition.sortTypeButtonTextRes;
                }
            }

            if ((dirtyFlags & 0x60800L) != 0L) {
                LiveData buttonStateData = viewModel != null ? viewModel.getBookmarkButtonFlow() : null;
                updateLiveDataRegistration(11, buttonStateData);
                boundButtonState = buttonStateData != null ? (ButtonStateViewModel) buttonStateData.getValue() : null;
            }

            if ((dirtyFlags & 0x61000L) != 0L) {
                LiveData linkData = viewModel != null ? viewModel.getDestinationLabelFlow() : null;
                updateLiveDataRegistration(12, linkData);
                headerFrameUiModel = linkData != null ? (SearchContentTextIconUiModel) linkData.getValue() : null;
            }

            if ((dirtyFlags & 0x60020L) != 0L) {
                searchJobStatusViewModel = viewModel != null ? viewModel.searchJob : null;
                searchStatusLiveData = searchJobStatusViewModel != null ? searchJobStatusViewModel.status : null;
                updateLiveDataRegistration(5, searchStatusLiveData);
                searchStatusValue = searchStatusLiveData != null ? (StatusViewModel.Status) searchStatusLiveData.getValue() : null;
                isStatusHidden = searchStatusValue instanceof StatusViewModel.Status.Hidden;
            }

            // Mask 0x70020 reacts both to the notice slot (0x10000) and to the status slot (0x20),
            // because notice list visibility also depends on the status.
            long noticeFlags = dirtyFlags & 0x70020L;
            if (noticeFlags != 0L) {
                LiveData noticeData = viewModel != null ? viewModel.noticeLiveData : null;
                updateLiveDataRegistration(16, noticeData);
                MultiLinkTimetableNoticeUiModel notice = noticeData != null ? (MultiLinkTimetableNoticeUiModel) noticeData.getValue() : null;
                if ((dirtyFlags & 0x70000L) != 0L) {
                    if (notice != null) {
                        noticeText = notice.revisionInfoTitle;
                    }
                    // noticeText and its visibility are recomputed only when the notice itself,
                    // the view model or invalidate bit changed. A status change alone leaves the
                    // footer as it is.
                    showNoticeText = noticeText != null;
                }
                showNoticeList = notice != null && notice.showNotice;
                if (noticeFlags != 0L) {
                    // Sets 0x400000 when the notice list should show. That bit is one of those in
                    // 0x1500000, which makes the status be re-read below.
                    dirtyFlags |= showNoticeList ? 0x400000L : 0x200000L;
                }
            }
        }

        // 検索状態に応じた可視性を再評価する。
        if ((dirtyFlags & 0x1500000L) != 0L) {
            if (viewModel != null) {
                searchJobStatusViewModel = viewModel.searchJob;
            }
            if (searchJobStatusViewModel != null) {
                searchStatusLiveData = searchJobStatusViewModel.status;
            }
            updateLiveDataRegistration(5, searchStatusLiveData);
            // If the status LiveData is null, the value read earlier in this pass is kept.
            // isStatusHidden changes only when a status value exists.
            StatusViewModel.Status statusValue = searchStatusLiveData != null ? (StatusViewModel.Status) searchStatusLiveData.getValue() : searchStatusValue;
            if (statusValue != null) {
                isStatusHidden = statusValue instanceof StatusViewModel.Status.Hidden;
            }
        }

        long searchModeFlags = dirtyFlags & 0x60420L;
        boolean showSpecifiedSearchUi = false;
        boolean showTimeSelectionSearchUi = false;
        if (searchModeFlags != 0L) {
            // Example: isSpecifiedSearch false and a Hidden status give tabs and pager visible and
            // the search content hidden. Any non-Hidden status hides both sets.
            showTimeSelectionSearchUi = isNotSpecifiedSearch ? isStatusHidden : false;
            showSpecifiedSearchUi = isSpecifiedSearch ? isStatusHidden : false;
        }
        long noticeFlags = dirtyFlags & 0x70020L;
        boolean showNoticeListContent = false;
        if (noticeFlags != 0L) {
            // The notice header and list show only when the notice asks for it and the status is
            // Hidden, so loading or error states hide them.
            showNoticeListContent = showNoticeList ? isStatusHidden : false;
        }

        if (searchModeFlags != 0L) {
            ViewExtensionsKt.setVisible(this.searchContentBinding.getRoot(), showSpecifiedSearchUi);
            ViewExtensionsKt.setVisible(this.contentFragment, showSpecifiedSearchUi);
            ViewExtensionsKt.setVisible(this.tabs, showTimeSelectionSearchUi);
            ViewExtensionsKt.setVisible(this.pager, showTimeSelectionSearchUi);
        }
        if ((dirtyFlags & 0x60040L) != 0L) {
            this.searchContentBinding.setItem(headerTimeSelectionUiModel);
        }
        if ((dirtyFlags & 0x60000L) != 0L) {
            // searchJobStatusViewModel was filled by the status block, which always runs whenever
            // 0x60000 is set, because its mask includes those bits.
            this.loadingLayoutBinding.setViewModel(searchJobStatusViewModel);
            TextViewBindingAdapter.setText(this.titleText, nodeName);
            TextViewBindingAdapter.setText(this.subtitleText, nodeRuby);
            ViewExtensionsKt.setVisible(this.subtitleText, hasRuby);
            this.firstCard.setItem(titleCardUiModel);
        }
        // Only the full-invalidate bit attaches listeners, so this happens on the first pass and
        // after invalidateAll, not on every view model change.
        if ((dirtyFlags & 0x40000L) != 0L) {
            this.saveButton.setOnClickListener(this.sortClickListener);
            this.backButton.setOnClickListener(this.lineClickListener);
            this.emptyText.setOnClickListener(this.backClickListener);
            this.iconImage.setOnClickListener(this.transferClickListener);
            this.footerText.setOnClickListener(this.stationClickListener);
            this.closeButton.setOnClickListener(this.filterClickListener);
        }
        if ((dirtyFlags & 0x60400L) != 0L) {
            // The value is a string resource id. It stays 0 when the search condition is null.
            this.saveButton.setText(sortButtonTextRes);
        }
        if ((dirtyFlags & 0x60020L) != 0L) {
            ViewExtensionsKt.setVisible(this.saveButton, isStatusHidden);
            ViewExtensionsKt.setVisible(this.tabScroll, isStatusHidden);
            ViewExtensionsKt.setVisible(this.backButton, isStatusHidden);
            ViewExtensionsKt.setVisible(this.closeButton, isStatusHidden);
            ViewExtensionsKt.setVisible(this.overlay, isStatusHidden);
            // Unlike the plain visibility setter used for the other views, this helper is given
            // the section header, so its root is switched between visible and invisible.
            UtilsKt.setVisibleOrInvisible(this.sectionHeader.getRoot(), isStatusHidden);
        }
        if ((dirtyFlags & 0x60008L) != 0L) {
            ViewExtensionsKt.setVisible(this.secondCard.getRoot(), showDestinationsLabel);
            ViewExtensionsKt.setVisible(this.thirdCard.getRoot(), showOnlyFirstDepartureLabel);
            ViewExtensionsKt.setVisible(this.fourthCard.getRoot(), showLinksLabel);
            ViewExtensionsKt.setVisible(this.fifthCard.getRoot(), showTrainTypesLabel);
            // The icon from the filter model goes to backButton, and the filter text goes to
            // emptyText.
            AppUtils.setDrawableImage(this.backButton, emptyIcon);
            TextViewBindingAdapter.setText(this.emptyText, filterText);
        }
        if ((dirtyFlags & 0x61000L) != 0L) {
            this.secondCard.setItem(headerFrameUiModel);
        }
        if ((dirtyFlags & 0x60002L) != 0L) {
            this.thirdCard.setItem(revisionUiModel);
        }
        if ((dirtyFlags & 0x60001L) != 0L) {
            this.fourthCard.setItem(cautionUiModel);
        }
        if ((dirtyFlags & 0x60200L) != 0L) {
            this.fifthCard.setItem(filterContainerUiModel);
        }
        if (noticeFlags != 0L) {
            ViewExtensionsKt.setVisible(this.headerFrame, showNoticeListContent);
            ViewExtensionsKt.setVisible(this.itemList, showNoticeListContent);
        }
        if ((dirtyFlags & 0x70000L) != 0L) {
            TextViewBindingAdapter.setText(this.footerText, noticeText);
            ViewExtensionsKt.setVisible(this.footerText, showNoticeText);
        }
        if ((dirtyFlags & 0x60800L) != 0L) {
            this.sectionHeader.setViewModel(boundButtonState);
        }
        if ((dirtyFlags & 0x60080L) != 0L) {
            ViewExtensionsKt.setVisible(this.secondaryFragment, renderOverlay);
        }
        // The included bindings run after their items and view models have been set above, so the
        // new values reach their views in the same pass.
        executeBindingsOn(this.sectionHeader);
        executeBindingsOn(this.searchContentBinding);
        executeBindingsOn(this.firstCard);
        executeBindingsOn(this.fourthCard);
        executeBindingsOn(this.thirdCard);
        executeBindingsOn(this.fifthCard);
        executeBindingsOn(this.secondCard);
        executeBindingsOn(this.loadingLayoutBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own flags under the same lock used by the writers, then asks
            // each included binding in turn.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.sectionHeader.hasPendingBindings()) {
            return true;
        }
        if (this.searchContentBinding.hasPendingBindings()) {
            return true;
        }
        if (this.firstCard.hasPendingBindings()) {
            return true;
        }
        if (this.fourthCard.hasPendingBindings()) {
            return true;
        }
        if (this.thirdCard.hasPendingBindings()) {
            return true;
        }
        if (this.fifthCard.hasPendingBindings()) {
            return true;
        }
        if (this.secondCard.hasPendingBindings()) {
            return true;
        }
        if (this.loadingLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with the invalidate bit alone. Every mask in executeBindings
            // includes 0x40000, so the next pass redoes every block.
            this.mDirtyFlags = 0x40000L;
        }
        this.sectionHeader.invalidateAll();
        this.searchContentBinding.invalidateAll();
        this.firstCard.invalidateAll();
        this.fourthCard.invalidateAll();
        this.thirdCard.invalidateAll();
        this.fifthCard.invalidateAll();
        this.secondCard.invalidateAll();
        this.loadingLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observedObject, int fieldId) {
        switch (localFieldId) {
            case 0:
                // fieldId 0 means the LiveData value itself changed. The slot's bit is set, and
                // returning true tells the caller a rebind is needed.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            case 9:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            case 10:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            case 11:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            case 12:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            case 13:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                return false;
            case 14:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4000L;
                    }
                    return true;
                }
                return false;
            case 15:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8000L;
                    }
                    return true;
                }
                return false;
            case 16:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10000L;
                    }
                    return true;
                }
                return false;
        }
        // An unknown slot is ignored and no rebind is requested.
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed to every included binding so their own LiveData observations follow
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.sectionHeader.setLifecycleOwner(lifecycleOwner);
        this.searchContentBinding.setLifecycleOwner(lifecycleOwner);
        this.firstCard.setLifecycleOwner(lifecycleOwner);
        this.fourthCard.setLifecycleOwner(lifecycleOwner);
        this.thirdCard.setLifecycleOwner(lifecycleOwner);
        this.fifthCard.setLifecycleOwner(lifecycleOwner);
        this.secondCard.setLifecycleOwner(lifecycleOwner);
        this.loadingLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }
}

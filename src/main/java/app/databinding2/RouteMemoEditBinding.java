/*
 * Keeps the views of a route memo editing screen in step with an OriginalRouteEditMemoViewModel:
 * five optional route sections, up to five image tiles with loading and error marks, a two-way
 * memo EditText, a loading overlay and two buttons. All state flows through the dirtyFlags bit
 * field. setViewModel, invalidateAll and the LiveData change callbacks routed through
 * onFieldChange each set bits and ask for a rebind. executeBindings then takes and clears the
 * bits, refreshes only the views whose masks match, and finally runs the child bindings. Clicks
 * reach onIndexSelected through IndexClickListener ids 1 to 7, which forward to the view model.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;

import java.util.List;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.binding.MultiSectionLayoutBase;
import app.util3.AppUtils;
import ui.listeners.IndexClickListener;
import app.ui.listitem.StatusViewModel;
import app.originalroute.OriginalRouteEditMemoViewModel;
import app.text.DrawableValue;
import transportation.originalroute.ui.OriginalRouteMoveSectionBicycleUiModel;
import transportation.originalroute.ui.OriginalRouteMoveSectionCarUiModel;
import transportation.originalroute.ui.OriginalRouteMoveSectionTransportUiModel;
import transportation.originalroute.ui.OriginalRoutePointSectionItemUiModel;
import transportation.originalroute.ui.OriginalRouteSectionsUiModel;
import transportation.originalroute.ui.OriginalRouteWalkUiModel;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

/**
 * Also acts as the single IndexSelectionListener for its seven callbacks, so every click on the
 * screen is routed back here by source id before it reaches the view model.
 */
public final class RouteMemoEditBinding extends ScreenDataBindingBase implements IndexClickListener.IndexSelectionListener {
    /**
     * For each root slot, lists the included layout names, the binding slots their child bindings
     * occupy and their layout resources. mapBindings uses this to build the child bindings.
     */
    public static final ViewDataBinding.IncludedLayouts includes;

    /**
     * Maps view ids that carry no binding expression to their binding slots 26 to 29, so
     * mapBindings can still find them by id.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * The outermost FrameLayout from slot 0, which hosts the included loading layout.
     */
    public final FrameLayout loadingContainer;

    /**
     * Child binding for the included loading layout in slot 25. It receives the view model's
     * progress indicator whenever the view model changes or all bindings are invalidated.
     */
    public final MultiSectionLayoutBase loadingLayoutBinding;

    /**
     * Each callback carries the source id it reports to onIndexSelected. Id 2 is attached to
     * iconView1 and opens image index 0.
     */
    public final IndexClickListener callback2;

    /**
     * Id 1 is attached to submitButton and emits NavigateBackEvent.
     */
    public final IndexClickListener callback1;

    /**
     * Id 3 is attached to iconView2 and opens image index 1.
     */
    public final IndexClickListener callback3;

    /**
     * Id 6 is attached to iconView5 and opens image index 4.
     */
    public final IndexClickListener callback6;

    /**
     * Id 7 is attached to actionButton and emits CloseEvent.
     */
    public final IndexClickListener callback7;

    /**
     * Id 4 is attached to iconView3 and opens image index 2.
     */
    public final IndexClickListener callback4;

    /**
     * Id 5 is attached to iconView4 and opens image index 3.
     */
    public final IndexClickListener callback5;

    // Writes the edited memo text back into the view model.
    public InverseBindingListener textCallback = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the EditText's current text on each change. If either the view model or its
            // memo LiveData is null, the edit is dropped rather than stored. Setting the LiveData
            // flags bit 0x800 again, and the rebind then calls TextViewBindingAdapter.setText,
            // which leaves the field alone when the text is already equal.
            final java.lang.String textValue = TextViewBindingAdapter.getTextString(memoEditText);
            final OriginalRouteEditMemoViewModel viewModelGetVmMemoText = viewModel;
            if (viewModelGetVmMemoText != null) {
                final MutableLiveData<java.lang.String> vmMemoText = viewModelGetVmMemoText.getMemoText();
                if (vmMemoText != null) {
                    vmMemoText.setValue(textValue);
                }
            }
        }
    };

    /**
     * Bits 0x1 to 0x2000 match the local field ids 0 to 13 in onFieldChange (bit = 1 << id).
     * 0x4000 means the view model changed, 0x8000 means everything is invalid, and 0x10000 and
     * 0x20000 are set inside executeBindings. The starting value -1 is replaced by 0x8000 when the
     * constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        // Sized to the 30 binding slots the constructor passes to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(30);
        // Slot 0, the root FrameLayout, includes the loading layout, whose binding lands in slot
        // 25.
        includes.setIncludes(0, new String[]{"loading_layout"}, new int[]{25}, new int[]{R.layout.loading_layout});
        // Slot 1, the ConstraintLayout, includes the point, transport, walk, car and bicycle
        // section layouts. Their bindings land in slots 20 to 24 in that order, matching the casts
        // in the private constructor.
        includes.setIncludes(1, new String[]{"transportation_original_route_point_section_item", "transportation_original_route_move_section_transport_item", "transportation_original_route_move_section_walk_item", "transportation_original_route_move_section_car_item", "transportation_original_route_move_section_bicycle_item"}, new int[]{20, 21, 22, 23, 24}, new int[]{R.layout.transportation_original_route_point_section_item, R.layout.transportation_original_route_move_section_transport_item, R.layout.transportation_original_route_move_section_walk_item, R.layout.transportation_original_route_move_section_car_item, R.layout.transportation_original_route_move_section_bicycle_item});

        // Only slots 26 and 27 are handed on to the super constructor. Slots 28 and 29 are located
        // but kept in no field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.transportation_original_route_memo_edit_scroll_view, 26);
        sViewsWithIds.put(R.id.transportation_original_route_memo_edit_route_section_header_bottom_divider, 27);
        sViewsWithIds.put(R.id.transportation_original_route_memo_edit_memo_header, 28);
        sViewsWithIds.put(R.id.transportation_original_route_memo_edit_image_header, 29);
    }


    /**
     * Resolves all 30 slots from the inflated view tree once, then hands the array to the private
     * constructor.
     */
    public RouteMemoEditBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, includes, sViewsWithIds));
    }


    /**
     * Casts each slot to its view or child-binding type. The slot numbers here must match the
     * includes and sViewsWithIds tables above, or the casts fail at runtime.
     */
    private RouteMemoEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor stores these views in the shared fields used below, such as
        // actionButton, the five errorIcon, loadingBar and iconView views, memoEditText, the
        // section bindings and containerLayout.
        super(bindingComponent, root, ((MaterialButton) bindings[19]), ((ImageView) bindings[6]), ((ImageView) bindings[9]), ((ImageView) bindings[12]), ((ImageView) bindings[15]), ((ImageView) bindings[18]), ((ProgressBar) bindings[5]), ((ProgressBar) bindings[8]), ((ProgressBar) bindings[11]), ((ProgressBar) bindings[14]), ((ProgressBar) bindings[17]), ((EditText) bindings[2]), ((OriginalRouteMoveSectionBinding) bindings[24]), ((InfoCardBinding) bindings[23]), ((OriginalRouteMoveSectionTransportBinding) bindings[21]), ((ButtonTextBaseBinding) bindings[22]), ((TransportationRouteItemBinding) bindings[20]), ((View) bindings[27]), ((ScrollView) bindings[26]), ((ConstraintLayout) bindings[1]), ((ImageView) bindings[4]), ((ImageView) bindings[7]), ((ImageView) bindings[10]), ((ImageView) bindings[13]), ((ImageView) bindings[16]), ((MaterialButton) bindings[3]));
        // Bound views have their tags cleared once captured, so the tags mapBindings used to
        // locate them do not stay on the views.
        this.actionButton.setTag(null);
        this.errorIcon1.setTag(null);
        this.errorIcon2.setTag(null);
        this.errorIcon3.setTag(null);
        this.errorIcon4.setTag(null);
        this.errorIcon5.setTag(null);
        this.loadingBar1.setTag(null);
        this.loadingBar2.setTag(null);
        this.loadingBar3.setTag(null);
        this.loadingBar4.setTag(null);
        this.loadingBar5.setTag(null);
        this.memoEditText.setTag(null);
        // Registers each section as a child binding so it shares this binding's lifecycle owner
        // and rebind scheduling.
        setContainedBinding(this.bicycleSection);
        setContainedBinding(this.carSection);
        setContainedBinding(this.transportSection);
        setContainedBinding(this.walkSection);
        setContainedBinding(this.pointSection);
        this.containerLayout.setTag(null);
        this.iconView1.setTag(null);
        this.iconView2.setTag(null);
        this.iconView3.setTag(null);
        this.iconView4.setTag(null);
        this.iconView5.setTag(null);
        this.submitButton.setTag(null);
        // Slot 0 is not part of the super constructor, so it is kept in this class's own field.
        this.loadingContainer = ((FrameLayout) bindings[0]);
        this.loadingContainer.setTag(null);
        this.loadingLayoutBinding = ((MultiSectionLayoutBase) bindings[25]);
        setContainedBinding(this.loadingLayoutBinding);
        // Stores this binding on the root view under the data-binding id so it can be retrieved
        // from the view later.
        root.setTag(R.id.dataBinding, this);
        // Callbacks are created after super returns because they capture this as their listener.
        // They are attached to views only during the first full pass under bit 0x8000.
        callback2 = new IndexClickListener(this, 2);
        callback1 = new IndexClickListener(this, 1);
        callback3 = new IndexClickListener(this, 3);
        callback6 = new IndexClickListener(this, 6);
        callback7 = new IndexClickListener(this, 7);
        callback4 = new IndexClickListener(this, 4);
        callback5 = new IndexClickListener(this, 5);
        // Schedules the first full pass, which installs listeners and reads every LiveData.
        invalidateAll();
    }

    @Override
    public final void setViewModel(@androidx.annotation.Nullable OriginalRouteEditMemoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4000L;
        }
        // Uses the same variable id that setVariable accepts, so observers of that variable hear
        // about the change.
        notifyPropertyChanged(45);
        requestRebind();
    }
    @Override
    public final void onIndexSelected(int sourceId) {
        switch (sourceId) {
            case 1: {
                final OriginalRouteEditMemoViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel == null);
                if (!viewModelJavaLangObjectNull) {
                    viewModel.emitEvent(OriginalRouteEditMemoViewModel.ViewEvent.NavigateBackEvent.INSTANCE);
                }
                break;
            }
            // Cases 2 to 6 pass image index sourceId minus 2, so the tiles iconView1 to iconView5
            // open images 0 to 4.
            case 2: {
                final OriginalRouteEditMemoViewModel viewModelLocal = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModelLocal == null);
                if (!viewModelJavaLangObjectNull) {
                    viewModelLocal.onImageClicked(0);
                }
                break;
            }
            case 3: {
                final OriginalRouteEditMemoViewModel viewModelLocal = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModelLocal == null);
                if (!viewModelJavaLangObjectNull) {
                    viewModelLocal.onImageClicked(1);
                }
                break;
            }
            case 4: {
                final OriginalRouteEditMemoViewModel viewModelLocal = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModelLocal == null);
                if (!viewModelJavaLangObjectNull) {
                    viewModelLocal.onImageClicked(2);
                }
                break;
            }
            case 5: {
                final OriginalRouteEditMemoViewModel viewModelLocal = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModelLocal == null);
                if (!viewModelJavaLangObjectNull) {
                    viewModelLocal.onImageClicked(3);
                }
                break;
            }
            case 6: {
                final OriginalRouteEditMemoViewModel viewModelLocal = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModelLocal == null);
                if (!viewModelJavaLangObjectNull) {
                    viewModelLocal.onImageClicked(4);
                }
                break;
            }
            // Id 7 comes from actionButton, which is only shown when saving is enabled and the
            // progress status is Hidden.
            case 7: {
                final OriginalRouteEditMemoViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel == null);
                if (!viewModelJavaLangObjectNull) {
                    viewModel.emitEvent(OriginalRouteEditMemoViewModel.ViewEvent.CloseEvent.INSTANCE);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((OriginalRouteEditMemoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads the view model once so all blocks in this pass see the same instance even if
        // setViewModel runs concurrently.
        OriginalRouteEditMemoViewModel viewModel = this.viewModel;
        OriginalRoutePointSectionItemUiModel itemPoint = null;
        boolean pointSectionVisible = false;
        boolean isSaveEnabled = false;
        OriginalRouteMoveSectionBicycleUiModel itemBicycleGetValue = null;
        boolean bicycleSectionVisible = false;
        boolean imageItemIsEnabled = false;
        DrawableValue imageElement1 = null;
        DrawableValue imageElement2 = null;
        DrawableValue imageElement3 = null;
        DrawableValue imageElement4 = null;
        DrawableValue imageElement5 = null;
        boolean itemImageItem1GetHasError = false;
        boolean itemImageItem2GetHasError = false;
        boolean itemImageItem3GetHasError = false;
        boolean itemImageItem4GetHasError = false;
        boolean itemImageItem5GetHasError = false;
        boolean itemImageItem1GetIsLoading = false;
        boolean itemImageItem2GetIsLoading = false;
        boolean itemImageItem3GetIsLoading = false;
        boolean itemImageItem4GetIsLoading = false;
        boolean itemImageItem5GetIsLoading = false;
        boolean itemImageItem1Clickable = false;
        boolean itemImageItem2Clickable = false;
        boolean itemImageItem3Clickable = false;
        boolean itemImageItem4Clickable = false;
        boolean itemImageItem5Clickable = false;
        boolean imageCountOverZero = false;
        boolean imageCountOverTwo = false;
        boolean imageCountOverFour = false;
        OriginalRouteMoveSectionCarUiModel itemCarGetValue = null;
        boolean carSectionVisible = false;
        OriginalRouteWalkUiModel itemWalkGetValue = null;
        boolean walkSectionVisible = false;
        java.lang.String memoText = null;
        StatusViewModel statusViewModel = null;
        OriginalRouteMoveSectionTransportUiModel itemTransportGetValue = null;
        boolean transportSectionVisible = false;

        // 0xedb6 combines 0x8000, 0x4000 and every LiveData bit (0x2, 0x4, 0x10, 0x20, 0x80,
        // 0x100, 0x400, 0x800, 0x2000). The child-binding bits 0x1, 0x8, 0x40, 0x200 and 0x1000
        // fall outside it and select no block below.
        if ((dirtyFlags & 0xedb6L) != 0) {
            // Re-registers the point LiveData under local id 1 so its later changes set bit 0x2.
            // The section counts as visible only when the current value is non-null.
            if ((dirtyFlags & 0xc002L) != 0) {
                LiveData pointDetailData = viewModel != null ? viewModel.getPointDetailLiveData() : null;
                updateLiveDataRegistration(1, pointDetailData);
                if (pointDetailData != null) {
                    itemPoint = (OriginalRoutePointSectionItemUiModel) pointDetailData.getValue();
                }
                pointSectionVisible = itemPoint != null;
            }
            // 0xc014 also includes the status bit 0x4, so a progress status change re-reads the
            // save flag too. A null Boolean unboxes to false.
            if ((dirtyFlags & 0xc014L) != 0) {
                LiveData isSaveEnabledData = viewModel != null ? viewModel.isSaveEnabledLiveData() : null;
                updateLiveDataRegistration(4, isSaveEnabledData);
                isSaveEnabled = ViewDataBinding.safeUnbox(isSaveEnabledData != null ? (java.lang.Boolean) isSaveEnabledData.getValue() : null);
                if ((dirtyFlags & 0xc014L) != 0) {
                    // 0x20000 marks that the progress status has to be read as well
                    if (isSaveEnabled) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            }
            // Same pattern as the point section, using local id 5 and bit 0x20.
            if ((dirtyFlags & 0xc020L) != 0) {
                LiveData bicycleDetailData = viewModel != null ? viewModel.getBicycleDetailLiveData() : null;
                updateLiveDataRegistration(5, bicycleDetailData);
                if (bicycleDetailData != null) {
                    itemBicycleGetValue = (OriginalRouteMoveSectionBicycleUiModel) bicycleDetailData.getValue();
                }
                bicycleSectionVisible = itemBicycleGetValue != null;
            }
            // One LiveData drives all five tiles. A null model leaves every tile hidden, not
            // loading, without error and not clickable, and leaves submitButton disabled.
            if ((dirtyFlags & 0xc080L) != 0) {
                LiveData imageItemData = viewModel != null ? viewModel.getImageItems() : null;
                updateLiveDataRegistration(7, imageItemData);
                OriginalRouteSectionsUiModel itemImageItemGetValue = null;
                if (imageItemData != null) {
                    itemImageItemGetValue = (OriginalRouteSectionsUiModel) imageItemData.getValue();
                }
                List<OriginalRouteSectionsUiModel.LoadState> loadStateImageItemStates = null;
                List<DrawableValue> imageItemItems = null;
                if (itemImageItemGetValue != null) {
                    loadStateImageItemStates = itemImageItemGetValue.states;
                    imageItemItems = itemImageItemGetValue.items;
                    imageItemIsEnabled = itemImageItemGetValue.isEnabled;
                }
                OriginalRouteSectionsUiModel.LoadState loadState1 = null;
                OriginalRouteSectionsUiModel.LoadState loadState2 = null;
                OriginalRouteSectionsUiModel.LoadState loadState3 = null;
                OriginalRouteSectionsUiModel.LoadState loadState4 = null;
                OriginalRouteSectionsUiModel.LoadState loadState5 = null;
                if (loadStateImageItemStates != null) {
                    // getFromList returns null for an index beyond the list, so a short states
                    // list leaves later slots without loading or error marks.
                    loadState3 = ViewDataBinding.getFromList(loadStateImageItemStates, 2);
                    loadState1 = ViewDataBinding.getFromList(loadStateImageItemStates, 0);
                    loadState4 = ViewDataBinding.getFromList(loadStateImageItemStates, 3);
                    loadState2 = ViewDataBinding.getFromList(loadStateImageItemStates, 1);
                    loadState5 = ViewDataBinding.getFromList(loadStateImageItemStates, 4);
                }
                int modelImageItemSize = 0;
                if (imageItemItems != null) {
                    // Missing image slots stay null in the same way and are still passed to
                    // setDrawableImage below.
                    imageElement5 = ViewDataBinding.getFromList(imageItemItems, 4);
                    imageElement2 = ViewDataBinding.getFromList(imageItemItems, 1);
                    imageElement4 = ViewDataBinding.getFromList(imageItemItems, 3);
                    imageElement1 = ViewDataBinding.getFromList(imageItemItems, 0);
                    modelImageItemSize = imageItemItems.size();
                    imageElement3 = ViewDataBinding.getFromList(imageItemItems, 2);
                }
                if (loadState3 != null) {
                    itemImageItem3GetHasError = loadState3.isError();
                    itemImageItem3GetIsLoading = loadState3.isLoading();
                }
                if (loadState1 != null) {
                    itemImageItem1GetIsLoading = loadState1.isLoading();
                    itemImageItem1GetHasError = loadState1.isError();
                }
                if (loadState4 != null) {
                    itemImageItem4GetHasError = loadState4.isError();
                    itemImageItem4GetIsLoading = loadState4.isLoading();
                }
                if (loadState2 != null) {
                    itemImageItem2GetIsLoading = loadState2.isLoading();
                    itemImageItem2GetHasError = loadState2.isError();
                }
                if (loadState5 != null) {
                    itemImageItem5GetIsLoading = loadState5.isLoading();
                    itemImageItem5GetHasError = loadState5.isError();
                }
                // Tiles show in pairs: with 3 images, size > 0 and size > 2 hold, so iconView1 to
                // iconView4 show and iconView5 does not. iconView4 then gets a null drawable,
                // because index 3 is out of range.
                imageCountOverZero = modelImageItemSize > 0;
                imageCountOverTwo = modelImageItemSize > 2;
                imageCountOverFour = modelImageItemSize > 4;
                // an image can only be clicked while it is not loading
                itemImageItem3Clickable = !itemImageItem3GetIsLoading;
                itemImageItem1Clickable = !itemImageItem1GetIsLoading;
                itemImageItem4Clickable = !itemImageItem4GetIsLoading;
                itemImageItem2Clickable = !itemImageItem2GetIsLoading;
                itemImageItem5Clickable = !itemImageItem5GetIsLoading;
            }
            // Car section detail, registered under local id 8 and bit 0x100. The section is
            // visible only when the value is non-null.
            if ((dirtyFlags & 0xc100L) != 0) {
                LiveData carDetailData = viewModel != null ? viewModel.getCarDetailLiveData() : null;
                updateLiveDataRegistration(8, carDetailData);
                if (carDetailData != null) {
                    itemCarGetValue = (OriginalRouteMoveSectionCarUiModel) carDetailData.getValue();
                }
                carSectionVisible = itemCarGetValue != null;
            }
            // Walk section detail, registered under local id 10 and bit 0x400.
            if ((dirtyFlags & 0xc400L) != 0) {
                LiveData walkDetailData = viewModel != null ? viewModel.getWalkDetailLiveData() : null;
                updateLiveDataRegistration(10, walkDetailData);
                if (walkDetailData != null) {
                    itemWalkGetValue = (OriginalRouteWalkUiModel) walkDetailData.getValue();
                }
                walkSectionVisible = itemWalkGetValue != null;
            }
            // Registering the memo LiveData under local id 11 is what lets typed text or view
            // model updates flow back to the EditText.
            if ((dirtyFlags & 0xc800L) != 0) {
                MutableLiveData<java.lang.String> vmMemoText = viewModel != null ? viewModel.getMemoText() : null;
                updateLiveDataRegistration(11, vmMemoText);
                if (vmMemoText != null) {
                    memoText = vmMemoText.getValue();
                }
            }
            // Fetched whenever the view model changes or on a full pass, because the loading
            // layout below needs it even when saving is disabled.
            if ((dirtyFlags & 0xc000L) != 0 && viewModel != null) {
                statusViewModel = viewModel.getProgressIndicator();
            }
            // 0xe000 is the transport bit 0x2000 together with 0x4000 and 0x8000. The transport
            // section uses local id 13.
            if ((dirtyFlags & 0xe000L) != 0) {
                LiveData transportDetailData = viewModel != null ? viewModel.getTransportDetailLiveData() : null;
                updateLiveDataRegistration(13, transportDetailData);
                if (transportDetailData != null) {
                    itemTransportGetValue = (OriginalRouteMoveSectionTransportUiModel) transportDetailData.getValue();
                }
                transportSectionVisible = itemTransportGetValue != null;
            }
        }
        boolean isHiddenIsSaveEnabledProgressIndicatorStatusIsHidden = false;
        // Runs only when saving is enabled. It registers the indicator's status LiveData under
        // local id 2, so later status changes set bit 0x4 and the button's visibility is
        // re-evaluated.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (viewModel != null) {
                statusViewModel = viewModel.getProgressIndicator();
            }
            LiveData modelIsSaveEnabledProgressIndicatorStatus = null;
            if (statusViewModel != null) {
                modelIsSaveEnabledProgressIndicatorStatus = statusViewModel.status;
            }
            updateLiveDataRegistration(2, modelIsSaveEnabledProgressIndicatorStatus);
            StatusViewModel.Status statusGetStatus = null;
            if (modelIsSaveEnabledProgressIndicatorStatus != null) {
                statusGetStatus = (StatusViewModel.Status) modelIsSaveEnabledProgressIndicatorStatus.getValue();
            }
            if (statusGetStatus != null) {
                isHiddenIsSaveEnabledProgressIndicatorStatusIsHidden = statusGetStatus instanceof StatusViewModel.Status.Hidden;
            }
        }

        // The button shows only when saving is enabled and the status is Hidden. For example,
        // enabled with Hidden shows it, enabled with any other status hides it, and disabled hides
        // it whatever the status is.
        boolean actionButtonVisible = false;
        if ((dirtyFlags & 0xc014L) != 0) {
            if (isSaveEnabled) {
                actionButtonVisible = isHiddenIsSaveEnabledProgressIndicatorStatusIsHidden;
            }
        }
        // A null view model passes a null status model to the loading layout.
        if ((dirtyFlags & 0xc000L) != 0) {
            this.loadingLayoutBinding.setViewModel(statusViewModel);
        }
        // Runs only on a full pass because the callbacks and textCallback are final objects that
        // never change.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.actionButton.setOnClickListener(callback7);
            // Attaches textCallback as the after-text-change hook, which makes the memo field
            // two-way.
            TextViewBindingAdapter.setTextWatcher(this.memoEditText, null, null, null, textCallback);
            this.submitButton.setOnClickListener(callback1);
        }
        if ((dirtyFlags & 0xc014L) != 0) {
            ViewExtensionsKt.setVisible(this.actionButton, actionButtonVisible);
        }
        // Every tile's error icon, loading bar, drawable, visibility and click handling is
        // refreshed together whenever the image model changes.
        if ((dirtyFlags & 0xc080L) != 0) {
            ViewExtensionsKt.setVisible(this.errorIcon1, itemImageItem1GetHasError);
            ViewExtensionsKt.setVisible(this.errorIcon2, itemImageItem2GetHasError);
            ViewExtensionsKt.setVisible(this.errorIcon3, itemImageItem3GetHasError);
            ViewExtensionsKt.setVisible(this.errorIcon4, itemImageItem4GetHasError);
            ViewExtensionsKt.setVisible(this.errorIcon5, itemImageItem5GetHasError);
            ViewExtensionsKt.setVisible(this.loadingBar1, itemImageItem1GetIsLoading);
            ViewExtensionsKt.setVisible(this.loadingBar2, itemImageItem2GetIsLoading);
            ViewExtensionsKt.setVisible(this.loadingBar3, itemImageItem3GetIsLoading);
            ViewExtensionsKt.setVisible(this.loadingBar4, itemImageItem4GetIsLoading);
            ViewExtensionsKt.setVisible(this.loadingBar5, itemImageItem5GetIsLoading);
            AppUtils.setDrawableImage(this.iconView1, imageElement1);
            ViewExtensionsKt.setVisible(this.iconView1, imageCountOverZero);
            // Besides setting the listener, this makes the tile clickable only when it is not
            // loading. A loading tile therefore ignores taps.
            ViewBindingAdapter.setOnClick(this.iconView1, callback2, itemImageItem1Clickable);
            AppUtils.setDrawableImage(this.iconView2, imageElement2);
            ViewExtensionsKt.setVisible(this.iconView2, imageCountOverZero);
            ViewBindingAdapter.setOnClick(this.iconView2, callback3, itemImageItem2Clickable);
            AppUtils.setDrawableImage(this.iconView3, imageElement3);
            ViewExtensionsKt.setVisible(this.iconView3, imageCountOverTwo);
            ViewBindingAdapter.setOnClick(this.iconView3, callback4, itemImageItem3Clickable);
            AppUtils.setDrawableImage(this.iconView4, imageElement4);
            ViewExtensionsKt.setVisible(this.iconView4, imageCountOverTwo);
            ViewBindingAdapter.setOnClick(this.iconView4, callback5, itemImageItem4Clickable);
            AppUtils.setDrawableImage(this.iconView5, imageElement5);
            ViewExtensionsKt.setVisible(this.iconView5, imageCountOverFour);
            ViewBindingAdapter.setOnClick(this.iconView5, callback6, itemImageItem5Clickable);
            // submitButton follows the image model's isEnabled flag, even though its click emits
            // NavigateBackEvent.
            this.submitButton.setEnabled(imageItemIsEnabled);
        }
        // Pushes the view model's memo into the field.
        if ((dirtyFlags & 0xc800L) != 0) {
            TextViewBindingAdapter.setText(this.memoEditText, memoText);
        }
        // Each section is shown only when its model is non-null, and the same model, possibly
        // null, is handed to the child binding.
        if ((dirtyFlags & 0xc020L) != 0) {
            ViewExtensionsKt.setVisible(this.bicycleSection.getRoot(), bicycleSectionVisible);
            this.bicycleSection.setItem(itemBicycleGetValue);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            ViewExtensionsKt.setVisible(this.carSection.getRoot(), carSectionVisible);
            this.carSection.setViewModel(itemCarGetValue);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            ViewExtensionsKt.setVisible(this.transportSection.getRoot(), transportSectionVisible);
            this.transportSection.setViewModel(itemTransportGetValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            ViewExtensionsKt.setVisible(this.walkSection.getRoot(), walkSectionVisible);
            this.walkSection.setViewModel(itemWalkGetValue);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            ViewExtensionsKt.setVisible(this.pointSection.getRoot(), pointSectionVisible);
            this.pointSection.setViewModel(itemPoint);
        }
        // Children run after their variables were set above, so they apply the new values in this
        // same pass rather than a later one.
        executeBindingsOn(this.pointSection);
        executeBindingsOn(this.transportSection);
        executeBindingsOn(this.walkSection);
        executeBindingsOn(this.carSection);
        executeBindingsOn(this.bicycleSection);
        executeBindingsOn(this.loadingLayoutBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (pointSection.hasPendingBindings()) {
            return true;
        }
        if (transportSection.hasPendingBindings()) {
            return true;
        }
        if (walkSection.hasPendingBindings()) {
            return true;
        }
        if (carSection.hasPendingBindings()) {
            return true;
        }
        if (bicycleSection.hasPendingBindings()) {
            return true;
        }
        if (loadingLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8000L;
        }
        pointSection.invalidateAll();
        transportSection.invalidateAll();
        walkSection.invalidateAll();
        carSection.invalidateAll();
        bicycleSection.invalidateAll();
        loadingLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return modelBicycleSectionBinding((OriginalRouteMoveSectionBinding) object, fieldId);
            case 1 :
                return modelPointDetailLiveData((LiveData<OriginalRoutePointSectionItemUiModel>) object, fieldId);
            case 2 :
                return modelIsSaveEnabledProgressIndicatorStatus((LiveData<StatusViewModel.Status>) object, fieldId);
            case 3 :
                return modelTransportSectionBinding((OriginalRouteMoveSectionTransportBinding) object, fieldId);
            case 4 :
                return modelIsSaveEnabledLiveData((LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return modelBicycleDetailLiveData((LiveData<OriginalRouteMoveSectionBicycleUiModel>) object, fieldId);
            case 6 :
                return modelPointSectionBinding((TransportationRouteItemBinding) object, fieldId);
            case 7 :
                return modelImageItemLiveData((LiveData<OriginalRouteSectionsUiModel>) object, fieldId);
            case 8 :
                return modelCarDetailLiveData((LiveData<OriginalRouteMoveSectionCarUiModel>) object, fieldId);
            case 9 :
                return modelCarSectionBinding((InfoCardBinding) object, fieldId);
            case 10 :
                return modelWalkDetailLiveData((LiveData<OriginalRouteWalkUiModel>) object, fieldId);
            case 11 :
                return modelMemoText((MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return modelWalkSectionBinding((ButtonTextBaseBinding) object, fieldId);
            case 13 :
                return modelTransportDetailLiveData((LiveData<OriginalRouteMoveSectionTransportUiModel>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 stands for a change of all fields
    private boolean modelPointSectionBinding(TransportationRouteItemBinding ModelPointSectionBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The image model change sets 0x80, which drives the whole tile block and submitButton's
     * enabled state.
     */
    private boolean modelImageItemLiveData(LiveData<OriginalRouteSectionsUiModel> ModelImageItemLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean modelTransportSectionBinding(OriginalRouteMoveSectionTransportBinding ModelTransportSectionBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean modelCarSectionBinding(InfoCardBinding ModelCarSectionBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Memo changes, including those written by textCallback, set 0x800 and lead to the setText
     * call in executeBindings.
     */
    private boolean modelMemoText(MutableLiveData<java.lang.String> ModelMemoText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean modelCarDetailLiveData(LiveData<OriginalRouteMoveSectionCarUiModel> ModelCarDetailLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean modelBicycleSectionBinding(OriginalRouteMoveSectionBinding ModelBicycleSectionBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean modelBicycleDetailLiveData(LiveData<OriginalRouteMoveSectionBicycleUiModel> ModelBicycleDetailLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean modelTransportDetailLiveData(LiveData<OriginalRouteMoveSectionTransportUiModel> ModelTransportDetailLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean modelPointDetailLiveData(LiveData<OriginalRoutePointSectionItemUiModel> ModelPointDetailLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The save flag sets 0x10. Through mask 0xc014 this re-evaluates actionButton and possibly the
     * status registration.
     */
    private boolean modelIsSaveEnabledLiveData(LiveData<java.lang.Boolean> ModelIsSaveEnabledLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean modelWalkSectionBinding(ButtonTextBaseBinding ModelWalkSectionBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean modelWalkDetailLiveData(LiveData<OriginalRouteWalkUiModel> ModelWalkDetailLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only registered while saving is enabled. It sets 0x4, which belongs to mask 0xc014, so the
     * save flag is read again along with the status.
     */
    private boolean modelIsSaveEnabledProgressIndicatorStatus(LiveData<StatusViewModel.Status> ModelIsSaveEnabledProgressIndicatorStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.pointSection.setLifecycleOwner(lifecycleOwner);
        this.transportSection.setLifecycleOwner(lifecycleOwner);
        this.walkSection.setLifecycleOwner(lifecycleOwner);
        this.carSection.setLifecycleOwner(lifecycleOwner);
        this.bicycleSection.setLifecycleOwner(lifecycleOwner);
        this.loadingLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }
}

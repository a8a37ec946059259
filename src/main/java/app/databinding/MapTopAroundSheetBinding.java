/*
 * Binds a scrolling layout to a MapTopBottomSheetAroundViewModel; the layout holds 17 included
 * icon-button and loading bindings, a title text, a chip group and a recycler. The constructor
 * maps the inflated view tree into a 28-slot array, hands the pieces to the superclass and
 * schedules a first full bind. All state goes through the dirtyFlags bitmask: setViewModel,
 * onFieldChange and invalidateAll set bits under the instance lock, and executeBindings takes a
 * snapshot of the bits, clears them and updates only the parts whose bits are set. Category icon
 * models come from the view model's EnumMap and go to the included bindings, and the sheet-items
 * LiveData decides whether the title is visible. Invalidation, lifecycle owners, pending checks
 * and execution are each passed on to the 17 included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import app.util.UtilsKt;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.sysazo.local.sysazo.route.ui.maptop.sheet.around.MapTopBottomSheetAroundViewModel;

import app.maptop.around.AroundCategory;
import ui.binding.ImageViewBinding;
import ui.binding.MultiSectionLayoutBase;
import status.model.IconButtonUiModel;
import app.ui.listitem.StatusViewModel;

import java.util.EnumMap;

public final class MapTopAroundSheetBinding extends MapTopBottomSheetAroundBinding {

    /**
     * Describes the included layouts of the ConstraintLayout at slot 1: 15 icon-button layouts
     * bound into slots 3 to 17 and two loading layouts bound into slots 18 and 19, out of 28
     * binding slots in total.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    /**
     * Maps view resource ids to binding slots 20 to 27, so that mapBindings can store views that
     * carry an id but no binding expression, such as the flows, the barrier, the chip group and
     * the recycler.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The size 28 must match the count passed to mapBindings and the highest slot read from
        // the bindings array, which is 27.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(28);
        // The three arrays line up by position: the layout name, the slot in the bindings array
        // and the layout resource at the same index describe one include.
        INCLUDED_LAYOUTS.setIncludes(1, new String[]{"vertical_circle_icon_text_button", "vertical_circle_icon_text_button", "vertical_circle_icon_text_button", "vertical_circle_icon_text_button", "vertical_circle_icon_text_button", "vertical_circle_icon_text_button", "vertical_circle_icon_text_button", "vertical_circle_icon_text_button", "vertical_circle_icon_text_button", "vertical_circle_icon_text_button", "vertical_circle_icon_text_button", "vertical_circle_icon_text_button", "vertical_circle_icon_text_button", "vertical_circle_icon_text_button", "vertical_circle_icon_text_button", "loading_layout", "loading_layout"}, new int[]{3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19}, new int[]{com.sysazo.local.sysazo.R.layout.vertical_circle_icon_text_button,
                com.sysazo.local.sysazo.R.layout.vertical_circle_icon_text_button,
                com.sysazo.local.sysazo.R.layout.vertical_circle_icon_text_button,
                com.sysazo.local.sysazo.R.layout.vertical_circle_icon_text_button,
                com.sysazo.local.sysazo.R.layout.vertical_circle_icon_text_button,
                com.sysazo.local.sysazo.R.layout.vertical_circle_icon_text_button,
                com.sysazo.local.sysazo.R.layout.vertical_circle_icon_text_button,
                com.sysazo.local.sysazo.R.layout.vertical_circle_icon_text_button,
                com.sysazo.local.sysazo.R.layout.vertical_circle_icon_text_button,
                com.sysazo.local.sysazo.R.layout.vertical_circle_icon_text_button,
                com.sysazo.local.sysazo.R.layout.vertical_circle_icon_text_button,
                com.sysazo.local.sysazo.R.layout.vertical_circle_icon_text_button,
                com.sysazo.local.sysazo.R.layout.vertical_circle_icon_text_button,
                com.sysazo.local.sysazo.R.layout.vertical_circle_icon_text_button,
                com.sysazo.local.sysazo.R.layout.vertical_circle_icon_text_button,
                com.sysazo.local.sysazo.R.layout.loading_layout,
                com.sysazo.local.sysazo.R.layout.loading_layout});
        // Slots 20 to 27 follow directly after the last included slot, 19, so no slot in the array
        // is used twice.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.sysazo.local.sysazo.R.id.map_top_around_title_search_category, 20);
        VIEWS_WITH_IDS.put(com.sysazo.local.sysazo.R.id.map_top_around_category_flow_top, 21);
        VIEWS_WITH_IDS.put(com.sysazo.local.sysazo.R.id.map_top_around_title_outing_category, 22);
        VIEWS_WITH_IDS.put(com.sysazo.local.sysazo.R.id.map_top_around_outing_category_flow, 23);
        VIEWS_WITH_IDS.put(com.sysazo.local.sysazo.R.id.map_top_around_title_popular_tag, 24);
        VIEWS_WITH_IDS.put(com.sysazo.local.sysazo.R.id.map_top_around_popular_tag_chip_group, 25);
        VIEWS_WITH_IDS.put(com.sysazo.local.sysazo.R.id.map_top_around_popular_tag_bottom_barrier, 26);
        VIEWS_WITH_IDS.put(com.sysazo.local.sysazo.R.id.map_top_around_article_recycler, 27);
    }

    /**
     * One bit for each observable source: bits 0x01 to 0x10000 stand for local field ids 0 to 16,
     * 0x40000 for a new view model and 0x80000 for a full invalidation. Starting at -1 sets every
     * bit, so the object counts as having pending work from the moment it is built.
     */
    public long dirtyFlags = -1L;
    /**
     * The second loading-layout binding, from slot 19; it is kept here because slot 18 is the one
     * passed to the superclass.
     */
    public final MultiSectionLayoutBase loadingLayout;

    /**
     * Inflation path: mapBindings walks the root view and fills a 28-slot array using the two
     * static tables, then the private constructor casts the slots to their types.
     */
    public MapTopAroundSheetBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component,
                root, 28, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    /**
     * Slot 0 is the NestedScrollView root, slot 1 the ConstraintLayout, slot 2 the title TextView,
     * slots 3 to 19 the included bindings and slots 20 to 27 the views matched by id; the casts
     * depend on the layout keeping this order.
     */
    private MapTopAroundSheetBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (ImageViewBinding) bindings[4], (ImageViewBinding) bindings[7],
                (ImageViewBinding) bindings[9], (ImageViewBinding) bindings[6], (ImageViewBinding) bindings[15],
                (ImageViewBinding) bindings[13], (ImageViewBinding) bindings[14], (RecyclerView) bindings[27],
                (ChipGroup) bindings[25], (MultiSectionLayoutBase) bindings[18], (TextView) bindings[2],
                (ImageViewBinding) bindings[12], (ImageViewBinding) bindings[8],
                (ImageViewBinding) bindings[5], (ImageViewBinding) bindings[10],
                (ImageViewBinding) bindings[17], (ImageViewBinding) bindings[16],
                (ImageViewBinding) bindings[3], (ImageViewBinding) bindings[11]);
        ImageViewBinding imageViewBinding = (ImageViewBinding) bindings[4];
        ImageViewBinding imageViewBinding2 = (ImageViewBinding) bindings[7];
        ImageViewBinding imageViewBinding3 = (ImageViewBinding) bindings[9];
        ImageViewBinding imageViewBinding4 = (ImageViewBinding) bindings[6];
        ImageViewBinding imageViewBinding5 = (ImageViewBinding) bindings[15];
        ImageViewBinding imageViewBinding6 = (ImageViewBinding) bindings[13];
        ImageViewBinding imageViewBinding7 = (ImageViewBinding) bindings[14];
        RecyclerView recyclerView = (RecyclerView) bindings[27];
        Flow flow = (Flow) bindings[21];
        Flow flow2 = (Flow) bindings[23];
        Barrier barrier = (Barrier) bindings[26];
        ChipGroup chipGroup = (ChipGroup) bindings[25];
        MultiSectionLayoutBase multiSectionLayoutBase = (MultiSectionLayoutBase) bindings[18];
        TextView textView = (TextView) bindings[2];
        TextView textView2 = (TextView) bindings[22];
        TextView textView3 = (TextView) bindings[24];
        TextView textView4 = (TextView) bindings[20];
        ImageViewBinding imageViewBinding8 = (ImageViewBinding) bindings[12];
        ImageViewBinding imageViewBinding9 = (ImageViewBinding) bindings[8];
        ImageViewBinding imageViewBinding10 = (ImageViewBinding) bindings[5];
        ImageViewBinding imageViewBinding11 = (ImageViewBinding) bindings[10];
        ImageViewBinding imageViewBinding12 = (ImageViewBinding) bindings[17];
        ImageViewBinding imageViewBinding13 = (ImageViewBinding) bindings[16];
        ImageViewBinding imageViewBinding14 = (ImageViewBinding) bindings[3];
        ImageViewBinding imageViewBinding15 = (ImageViewBinding) bindings[11];
        // register this binding as the container of each included layout binding
        ViewDataBinding binding = backButton;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ViewDataBinding binding1 = aroundSearchButton;
        if (binding1 != null) {
            setContainedBinding(binding1);
        }
        ViewDataBinding binding2 = categoryView;
        if (binding2 != null) {
            setContainedBinding(binding2);
        }
        ViewDataBinding binding3 = hotelIcon;
        if (binding3 != null) {
            setContainedBinding(binding3);
        }
        ViewDataBinding binding4 = restaurantIcon;
        if (binding4 != null) {
            setContainedBinding(binding4);
        }
        ViewDataBinding binding5 = gasIcon;
        if (binding5 != null) {
            setContainedBinding(binding5);
        }
        ViewDataBinding binding6 = parkingIcon;
        if (binding6 != null) {
            setContainedBinding(binding6);
        }
        ViewDataBinding binding7 = loadingStateBinding;
        if (binding7 != null) {
            setContainedBinding(binding7);
        }
        // Clears the tags that mapBindings used to find the bound views, now that they are stored
        // in fields.
        titleText.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Assigned only here, after the super call, because the superclass constructor takes slot
        // 18 and not slot 19.
        loadingLayout = (MultiSectionLayoutBase) bindings[19];
        if (loadingLayout != null) {
            setContainedBinding(loadingLayout);
        }
        ViewDataBinding binding8 = noResultView;
        if (binding8 != null) {
            setContainedBinding(binding8);
        }
        ViewDataBinding binding9 = emptyView;
        if (binding9 != null) {
            setContainedBinding(binding9);
        }
        ViewDataBinding binding10 = errorView;
        if (binding10 != null) {
            setContainedBinding(binding10);
        }
        ViewDataBinding binding11 = retryButton;
        if (binding11 != null) {
            setContainedBinding(binding11);
        }
        ViewDataBinding binding12 = moreButton;
        if (binding12 != null) {
            setContainedBinding(binding12);
        }
        ViewDataBinding binding13 = closeButton;
        if (binding13 != null) {
            setContainedBinding(binding13);
        }
        ViewDataBinding binding14 = shareButton;
        if (binding14 != null) {
            setContainedBinding(binding14);
        }
        ViewDataBinding binding15 = mapButton;
        if (binding15 != null) {
            setContainedBinding(binding15);
        }
        // Stores this binding on the root view under the dataBinding id, which is where the data
        // binding library looks when it fetches an existing binding for a view.
        root.setTag(com.sysazo.local.sysazo.R.id.dataBinding, this);
        // Called last, once every field is set, because invalidateAll reaches into all 17 included
        // bindings and would throw if one of them were still unset.
        invalidateAll();
    }

    /**
     * Sets bit 0x40000, which falls inside both masks tested in executeBindings, so the next pass
     * re-reads the sheet items, the job holders and every icon model from the new view model. A
     * null view model is accepted and makes that pass push nulls to the included bindings.
     */
    @Override
    public final void setViewModel(MapTopBottomSheetAroundViewModel vm) {
        this.viewModel = vm;
        synchronized (this) {
            // The flags are changed under the same lock that executeBindings uses to take and
            // clear them, so a bit set during a running pass is kept for the next one.
            dirtyFlags |= 0x40000L;
        }
        // Property id 45 is the same id that setVariable accepts for the view model, so observers
        // of this binding hear of the change.
        notifyPropertyChanged(45);
        // Only schedules a rebind; the views change later, when executeBindings runs.
        requestRebind();
    }

    /**
     * @param localFieldId field id
     * @param object object
     * @param fieldId field ref id
     */
    @Override
    public final boolean onFieldChange(int localFieldId, final Object object, int fieldId) {
        // The local field id picks the dirty bit 1 << localFieldId, so id 5 sets 0x20. A change
        // counts only when fieldId is 0, the id for "everything changed", and then true is
        // returned. Of these bits executeBindings tests only 0x04; the others just make
        // hasPendingBindings report true.
        switch (localFieldId) {
            case 0: {
                ImageViewBinding changed = (ImageViewBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x01L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                ImageViewBinding changed = (ImageViewBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x02L;
                    }
                    return true;
                }
                return false;
            }
            // Slot 2 is the sheet-items LiveData that executeBindings registers with
            // updateLiveDataRegistration(2, ...). Its bit, 0x04, is part of mask 0xc0004, so a new
            // value re-runs the title visibility step.
            case 2: {
                LiveData changed = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x04L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                ImageViewBinding changed = (ImageViewBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x08L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                ImageViewBinding changed = (ImageViewBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                ImageViewBinding changed = (ImageViewBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                ImageViewBinding changed = (ImageViewBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                ImageViewBinding changed = (ImageViewBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                ImageViewBinding changed = (ImageViewBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            }
            case 9: {
                ImageViewBinding changed = (ImageViewBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            }
            case 10: {
                ImageViewBinding changed = (ImageViewBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            }
            case 11: {
                ImageViewBinding changed = (ImageViewBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            }
            case 12: {
                ImageViewBinding changed = (ImageViewBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            }
            // Slot 13 is the only included loading-layout observer in this switch; it is handled
            // like the icon bindings and sets bit 0x2000.
            case 13: {
                MultiSectionLayoutBase changed = (MultiSectionLayoutBase) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                return false;
            }
            case 14: {
                ImageViewBinding changed = (ImageViewBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4000L;
                    }
                    return true;
                }
                return false;
            }
            case 15: {
                ImageViewBinding changed = (ImageViewBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8000L;
                    }
                    return true;
                }
                return false;
            }
            case 16: {
                ImageViewBinding changed = (ImageViewBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10000L;
                    }
                    return true;
                }
                return false;
            }
        }
        // Unknown local field ids are ignored, and false tells the caller that no rebind is
        // needed.
        return false;
    }

    /**
     * The assignment replaces every earlier bit with 0x80000 instead of adding it. That bit falls
     * inside both masks in executeBindings, so the next pass recomputes everything.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x80000L;
        }
        // Each included binding is invalidated as well, so it also rebinds in full when
        // executeBindingsOn reaches it.
        shareButton.invalidateAll();
        backButton.invalidateAll();
        errorView.invalidateAll();
        hotelIcon.invalidateAll();
        aroundSearchButton.invalidateAll();
        emptyView.invalidateAll();
        categoryView.invalidateAll();
        retryButton.invalidateAll();
        mapButton.invalidateAll();
        noResultView.invalidateAll();
        gasIcon.invalidateAll();
        parkingIcon.invalidateAll();
        restaurantIcon.invalidateAll();
        closeButton.invalidateAll();
        moreButton.invalidateAll();
        loadingStateBinding.invalidateAll();
        loadingLayout.invalidateAll();
        // One rebind request covers this binding and the included ones, because the constructor
        // registered each included binding as contained.
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit set, or when any of the 17 included
     * bindings has pending work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Bits 0x01 to 0x10000 from onFieldChange also count here, even when executeBindings
            // would not change any view for them.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The checks stop at the first included binding that reports pending work, so the order
        // affects only how many children are asked.
        if (shareButton.hasPendingBindings()) {
            return true;
        }
        if (backButton.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        if (hotelIcon.hasPendingBindings()) {
            return true;
        }
        if (aroundSearchButton.hasPendingBindings()) {
            return true;
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        if (categoryView.hasPendingBindings()) {
            return true;
        }
        if (retryButton.hasPendingBindings()) {
            return true;
        }
        if (mapButton.hasPendingBindings()) {
            return true;
        }
        if (noResultView.hasPendingBindings()) {
            return true;
        }
        if (gasIcon.hasPendingBindings()) {
            return true;
        }
        if (parkingIcon.hasPendingBindings()) {
            return true;
        }
        if (restaurantIcon.hasPendingBindings()) {
            return true;
        }
        if (closeButton.hasPendingBindings()) {
            return true;
        }
        if (moreButton.hasPendingBindings()) {
            return true;
        }
        if (loadingStateBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The superclass needs the owner before the sheet-items LiveData can be observed. Passing it
     * to each included binding lets their own LiveData sources update while the owner is active.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shareButton.setLifecycleOwner(lifecycleOwner);
        backButton.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
        hotelIcon.setLifecycleOwner(lifecycleOwner);
        aroundSearchButton.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
        categoryView.setLifecycleOwner(lifecycleOwner);
        retryButton.setLifecycleOwner(lifecycleOwner);
        mapButton.setLifecycleOwner(lifecycleOwner);
        noResultView.setLifecycleOwner(lifecycleOwner);
        gasIcon.setLifecycleOwner(lifecycleOwner);
        parkingIcon.setLifecycleOwner(lifecycleOwner);
        restaurantIcon.setLifecycleOwner(lifecycleOwner);
        closeButton.setLifecycleOwner(lifecycleOwner);
        moreButton.setLifecycleOwner(lifecycleOwner);
        loadingStateBinding.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only variable id 45 is known. It routes to setViewModel and returns true; any other id
     * returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((MapTopBottomSheetAroundViewModel) variable);
        }
        else {
            // Reporting false lets the caller know this layout has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Runs the bind pass: takes and clears the dirty bits, recomputes the values whose bits are
     * set, pushes them to the views and included bindings, then runs each included binding.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The copy and reset happen together under the lock, so a bit set during this pass stays
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local, so the whole pass uses a single view model even if setViewModel
        // runs meanwhile.
        MapTopBottomSheetAroundViewModel viewModel = this.viewModel;
        IconButtonUiModel icon = null;
        IconButtonUiModel icon2 = null;
        IconButtonUiModel icon3 = null;
        StatusViewModel statusViewModel = null;
        IconButtonUiModel icon4 = null;
        IconButtonUiModel icon5 = null;
        StatusViewModel statusViewModel2 = null;
        IconButtonUiModel icon6 = null;
        IconButtonUiModel icon7 = null;
        IconButtonUiModel icon8 = null;
        IconButtonUiModel icon9 = null;
        IconButtonUiModel icon10 = null;
        IconButtonUiModel icon11 = null;
        IconButtonUiModel icon12 = null;
        IconButtonUiModel icon13 = null;
        IconButtonUiModel icon14 = null;
        IconButtonUiModel icon15 = null;
        boolean sheetTitleVisibleViewModelSheetItems = false;
        LiveData viewModelSheetItems = null;
        EnumMap<AroundCategory, IconButtonUiModel> buttonItemsModel = null;

        // Mask 0xc0004 covers a new view model, a full invalidation or a sheet-items change.
        // Example: when only the LiveData changes, the flags are 0x04, so this block runs but the
        // inner 0xc0000 block does not.
        if ((dirtyFlags & 0xc0004L) != 0L) {
            if (viewModel != null) {
                viewModelSheetItems = viewModel.getSheetItems();
            }
            // Registration is refreshed with whatever LiveData the current view model returns, so
            // a replaced view model stops driving this binding; a null value drops the
            // observation.
            updateLiveDataRegistration(2, viewModelSheetItems);
            // The LiveData value is cast to Boolean. safeUnbox turns a null value, or a null view
            // model, into false.
            sheetTitleVisibleViewModelSheetItems = ViewDataBinding.safeUnbox(
                    viewModelSheetItems != null ? (Boolean) viewModelSheetItems.getValue() : null);

            // The job holders and button models are read only on a new view model or a full
            // invalidation, never for a sheet-items change alone.
            if ((dirtyFlags & 0xc0000L) != 0L) {
                if (viewModel != null) {
                    statusViewModel = viewModel.getTagJobHolder();
                    statusViewModel2 = viewModel.getArticleJobHolder();
                    buttonItemsModel = viewModel.getButtonItems();
                }
                // With a null map, or a category missing from it, the icon variable stays null,
                // and that null reaches the matching included binding.
                if (buttonItemsModel != null) {
                    icon = buttonItemsModel.get(AroundCategory.PARKING);
                    icon2 = buttonItemsModel.get(AroundCategory.LEISURE);
                    icon3 = buttonItemsModel.get(AroundCategory.BUS_STOP);
                    icon4 = buttonItemsModel.get(AroundCategory.SHOPPING);
                    icon5 = buttonItemsModel.get(AroundCategory.SIGHTSEEING);
                    icon6 = buttonItemsModel.get(AroundCategory.NOODLE);
                    icon7 = buttonItemsModel.get(AroundCategory.CONVENIENCE);
                    icon8 = buttonItemsModel.get(AroundCategory.CAFE);
                    icon9 = buttonItemsModel.get(AroundCategory.GOURMET);
                    icon10 = buttonItemsModel.get(AroundCategory.TRENDING_SPOT);
                    icon11 = buttonItemsModel.get(AroundCategory.STATION);
                    icon12 = buttonItemsModel.get(AroundCategory.HOTEL);
                    icon13 = buttonItemsModel.get(AroundCategory.POPULAR_SPOT);
                    icon14 = buttonItemsModel.get(AroundCategory.COIN_LOCKER);
                    icon15 = buttonItemsModel.get(AroundCategory.MORE);
                }
            }
        }
        // Runs under the same condition as the map lookup. When only bit 0x04 is set, the included
        // bindings keep their current view models instead of receiving the null defaults.
        if ((dirtyFlags & 0xc0000L) != 0L) {
            backButton.setViewModel(icon3);
            aroundSearchButton.setViewModel(icon8);
            categoryView.setViewModel(icon14);
            hotelIcon.setViewModel(icon7);
            restaurantIcon.setViewModel(icon9);
            gasIcon.setViewModel(icon12);
            parkingIcon.setViewModel(icon2);
            loadingStateBinding.setViewModel(statusViewModel);
            loadingLayout.setViewModel(statusViewModel2);
            noResultView.setViewModel(icon15);
            emptyView.setViewModel(icon6);
            errorView.setViewModel(icon);
            retryButton.setViewModel(icon13);
            moreButton.setViewModel(icon4);
            closeButton.setViewModel(icon5);
            shareButton.setViewModel(icon11);
            mapButton.setViewModel(icon10);
        }
        // titleText is shown or hidden from the unboxed sheet-items value; the call goes to
        // UtilsKt.setVisibleOrInvisible.
        if ((dirtyFlags & 0xc0004L) != 0L) {
            UtilsKt.setVisibleOrInvisible(this.titleText, sheetTitleVisibleViewModelSheetItems);
        }

        // Runs whatever each included binding has pending, whether or not this pass changed its
        // view model, so the children are updated within this same pass.
        executeBindingsOn(shareButton);
        executeBindingsOn(backButton);
        executeBindingsOn(errorView);
        executeBindingsOn(hotelIcon);
        executeBindingsOn(aroundSearchButton);
        executeBindingsOn(emptyView);
        executeBindingsOn(categoryView);
        executeBindingsOn(retryButton);
        executeBindingsOn(mapButton);
        executeBindingsOn(noResultView);
        executeBindingsOn(gasIcon);
        executeBindingsOn(parkingIcon);
        executeBindingsOn(restaurantIcon);
        executeBindingsOn(closeButton);
        executeBindingsOn(moreButton);
        executeBindingsOn(loadingStateBinding);
        executeBindingsOn(loadingLayout);
    }

    /**
     * Runs any pending bindings straight away instead of waiting for the scheduled rebind.
     */
    @Override
    public final void refreshViews() {
        executePendingBindings();
    }
}

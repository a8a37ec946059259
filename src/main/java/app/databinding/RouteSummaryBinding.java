/*
 * Binds a route summary toolbar. Eight setters store state objects and raise bits in dirtyFlags.
 * executeBindings() takes and clears those bits under the lock, derives visibility and text from
 * them, and pushes the results into the toolbar views and four included bindings. Five
 * IndexClickListener instances created in the constructor report clicks to onIndexSelected, which
 * forwards an action type to laneItem. The included bindings are run after the parent's own views
 * in every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;

import app.util3.AppUtils;
import ui.listeners.IndexClickListener;
import route.SelvoNexContent;
import route.SelvoNexLoadingState;
import route.PoiUseModel;
import text.search.BindingAdapters;
import app.route.summary.RouteSummaryActionType;
import app.route.summary.RouteSummaryMarker;
import app.route.summary.RouteSummaryPagerHeaderUiModel;
import app.route.summary.RouteSummaryPagerViewModel;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

/**
 * Binds the route summary toolbar and four included layouts. dirtyFlags bits: 0x1 to 0x8 are the
 * includes (see onFieldChange), 0x10 optionState, 0x20 lane, 0x40 firstFilter, 0x80 laneItem,
 * 0x100 sortOption, 0x200 secondFilter, 0x400 displayValue, 0x800 thirdFilter, 0x1000 full rebind.
 * 0x2000 to 0x10000 are derived inside executeBindings().
 */
public final class RouteSummaryBinding extends RouteOptionsBinding implements IndexClickListener.IndexSelectionListener {

    /**
     * 18 is the length of the array mapBindings fills: index 0 is the root layout, 10 to 13 are
     * the included bindings and 14 to 17 are the views listed in VIEWS_WITH_IDS.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(
            18);
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Registers the four includes under the view at index 0. The names, target indices and
        // layout resources are matched position by position, so index 12 gets the use-section
        // layout and 10, 11 and 13 get the poi input layout.
        INCLUDES.setIncludes(0,
                new String[] {"route_poi_input_view", "route_poi_input_view",
                        "route_input_use_section", "route_poi_input_view"},
                new int[] {10, 11, 12, 13},
                new int[] {R.layout.route_poi_input_view, R.layout.route_poi_input_view,
                        R.layout.route_input_use_section, R.layout.route_poi_input_view});
        // These views have ids but no binding expressions. mapBindings places them at indices 14
        // to 17, and of these only index 15 is passed to the superclass.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.toolbar, 14);
        VIEWS_WITH_IDS.put(R.id.route_summary_departure_arrival_container, 15);
        VIEWS_WITH_IDS.put(R.id.route_summary_pager_toolbar_area_condition_title, 16);
        VIEWS_WITH_IDS.put(R.id.route_summary_pager_toolbar_area_condition_bottom_space, 17);
    }

    /**
     * Setters write this field and executeBindings() reads and clears it. Every access in this class holds the
     * lock on this.
     */
    public long dirtyFlags;
    public final IndexClickListener conditionAreaClickListener;
    public final IndexClickListener firstButtonClickListener;
    public final IndexClickListener routeFormClickListener;
    public final IndexClickListener bookmarkClickListener;
    public final IndexClickListener expandIconClickListener;

    public RouteSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // Delegates so that mapBindings runs once and a single array feeds the superclass
        // constructor and the tag clearing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, INCLUDES, VIEWS_WITH_IDS));
    }

    private RouteSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indices reach superclass fields only through the position of each argument in this
        // call. Changing the layout's view order or this argument order must be done together.
        super(bindingComponent, root, (MaterialButton) bindings[2], (PoiInputBinding) bindings[13],
                (View) bindings[15], (PoiInputBinding) bindings[10], (Flow) bindings[7],
                (MaterialButton) bindings[8], (ImageView) bindings[9], (Flow) bindings[3],
                (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[5], (ImageView) bindings[1],
                (ButtonRowBaseBinding) bindings[12], (PoiInputBinding) bindings[11]);
        // This starts with every bit set. The invalidateAll() call at the end replaces it with 0x1000 alone,
        // so the first executeBindings() binds every view.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the binding tags that mapBindings used to find the views. The root instead keeps
        // the R.id.dataBinding tag set further down.
        this.firstButton.setTag(null);
        ViewDataBinding viewDataBinding = this.firstIcon;
        if (viewDataBinding != null) {
            // Marks each include as contained in this binding, so a rebind the include requests is
            // routed through this binding's requestRebind. Each include is checked for null first.
            setContainedBinding(viewDataBinding);
        }
        viewDataBinding = this.secondIcon;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        this.flowTop.setTag(null);
        this.secondButton.setTag(null);
        this.iconView.setTag(null);
        this.flowBottom.setTag(null);
        this.labelView.setTag(null);
        this.countView.setTag(null);
        this.titleView.setTag(null);
        this.arrowView.setTag(null);
        viewDataBinding = this.buttonGroup;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        viewDataBinding = this.thirdIcon;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        // Tagging the root lets DataBindingUtil look this binding up from its root view.
        root.setTag(R.id.dataBinding, this);
        // The second argument is the source id passed back to onIndexSelected. For example,
        // conditionAreaClickListener carries 3, which maps to DATE_TIME, and
        // expandIconClickListener carries 1, which maps to SWAP.
        this.conditionAreaClickListener = new IndexClickListener(this, 3);
        this.firstButtonClickListener = new IndexClickListener(this, 2);
        this.routeFormClickListener = new IndexClickListener(this, 4);
        this.bookmarkClickListener = new IndexClickListener(this, 5);
        this.expandIconClickListener = new IndexClickListener(this, 1);
        // Called last, so everything executeBindings() uses under 0x1000 is already assigned, including these
        // listeners.
        invalidateAll();
    }

    @Override
    public final void setLaneItem(RouteSummaryMarker bottomBarItemListener) {
        // executeBindings() tests no bit for 0x80. laneItem is read only when a click arrives in
        // onIndexSelected, so a new value needs no view update.
        this.laneItem = bottomBarItemListener;
        // Uses the same lock as the read-and-clear in executeBindings(), so a bit set while a pass runs is kept
        // for the next pass.
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Every setter follows the same order: store the field, raise its own bit under the lock,
     * notify the variable id and request a rebind. The next pass then refreshes only the views
     * whose masks include that bit.
     */
    @Override
    public final void setFirstFilter(SelvoNexLoadingState firstFilter) {
        this.firstFilter = firstFilter;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        // The id given to notifyPropertyChanged in each setter is the same id that setVariable
        // dispatches to that setter, for example 4 here.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * optionState supplies the three condition texts. Through its oneBeforeAfterPrefix field, it
     * also decides whether the bookmark icon is shown.
     */
    @Override
    public final void setOptionState(SelvoNexContent optionState) {
        this.optionState = optionState;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void setSecondFilter(SelvoNexLoadingState secondFilter) {
        this.secondFilter = secondFilter;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * lane drives the second button's icon and text and the bookmark icon's tint, content
     * description and visibility.
     */
    @Override
    public final void setLane(RouteSummaryPagerHeaderUiModel areaCondition) {
        this.lane = areaCondition;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final void setDisplayValue(DrawableValue displayValue) {
        this.displayValue = displayValue;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * sortOption feeds the button group include and its visibility. Whenever it is non-null, it
     * also hides firstButton.
     */
    @Override
    public final void setSortOption(PoiUseModel sortOption) {
        this.sortOption = sortOption;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * thirdFilter drives the third icon. Through its poiName field, it also decides whether
     * firstButton can be shown.
     */
    @Override
    public final void setThirdFilter(SelvoNexLoadingState thirdFilter) {
        this.thirdFilter = thirdFilter;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * A null laneItem makes every click do nothing. A non-null laneItem must be a
     * RouteSummaryPagerViewModel, or the cast throws ClassCastException. Ids outside 1 to 5 fall
     * through the switch with no effect.
     */
    @Override
    public final void onIndexSelected(int sourceId) {
        RouteSummaryMarker bottomBarItemListener;
        switch (sourceId) {
            case 1:
                bottomBarItemListener = this.laneItem;
                if (bottomBarItemListener != null) {
                    ((RouteSummaryPagerViewModel) bottomBarItemListener).onActionClick(RouteSummaryActionType.SWAP);
                }
                break;
            case 2:
                bottomBarItemListener = this.laneItem;
                if (bottomBarItemListener != null) {
                    ((RouteSummaryPagerViewModel) bottomBarItemListener).onActionClick(RouteSummaryActionType.VIA);
                }
                break;
            case 3:
                bottomBarItemListener = this.laneItem;
                if (bottomBarItemListener != null) {
                    ((RouteSummaryPagerViewModel) bottomBarItemListener).onActionClick(RouteSummaryActionType.DATE_TIME);
                }
                break;
            case 4:
                bottomBarItemListener = this.laneItem;
                if (bottomBarItemListener != null) {
                    ((RouteSummaryPagerViewModel) bottomBarItemListener).onActionClick(RouteSummaryActionType.CONDITION);
                }
                break;
            case 5:
                bottomBarItemListener = this.laneItem;
                if (bottomBarItemListener != null) {
                    ((RouteSummaryPagerViewModel) bottomBarItemListener).onActionClick(RouteSummaryActionType.BOOKMARK);
                }
                break;
        }
    }

    /**
     * Dispatches by variable id to the typed setter. An unknown id returns false and changes
     * nothing, and a value of the wrong type for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setLaneItem((RouteSummaryMarker) variable);
        }
        else if (4 == variableId) {
            setFirstFilter((SelvoNexLoadingState) variable);
        }
        else if (9 == variableId) {
            setOptionState((SelvoNexContent) variable);
        }
        else if (10 == variableId) {
            setSecondFilter((SelvoNexLoadingState) variable);
        }
        else if (15 == variableId) {
            setLane((RouteSummaryPagerHeaderUiModel) variable);
        }
        else if (37 == variableId) {
            setDisplayValue((DrawableValue) variable);
        }
        else if (42 == variableId) {
            setSortOption((PoiUseModel) variable);
        }
        else if (44 == variableId) {
            setThirdFilter((SelvoNexLoadingState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each pass handles only the work that its captured bits call for. Derived bits are ORed into
     * the local j, never into dirtyFlags, so they last for this pass only.
     */
    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Fields are copied to locals once, so every view in this pass is bound from the same
        // snapshot even if a setter replaces a field during the pass.
        SelvoNexContent optionState = this.optionState;
        RouteSummaryPagerHeaderUiModel lane = this.lane;
        SelvoNexLoadingState firstFilter = this.firstFilter;
        PoiUseModel sortOption = this.sortOption;
        SelvoNexLoadingState secondFilter = this.secondFilter;
        DrawableValue displayValue = this.displayValue;
        SelvoNexLoadingState thirdFilter = this.thirdFilter;
        UiText conditionDetail;
        UiText conditionText;
        UiText conditionTitle;
        // The condition texts are read only when 0x10 or 0x1000 is set and optionState is
        // non-null. Otherwise they stay null, but the view update that uses them checks the same
        // mask, so that update is skipped too.
        if ((j & 0x1010L) != 0L && optionState != null) {
            conditionDetail = optionState.timeAndBasisText;
            conditionText = optionState.dateText;
            conditionTitle = optionState.oneBeforeAfterPrefix;
        } else {
            conditionTitle = null;
            conditionDetail = null;
            conditionText = null;
        }
        // The lane mask includes 0x10 as well, so a change to optionState alone also recomputes
        // bookmark visibility. The pass raises 0x4000 when the lane wants the bookmark and 0x2000
        // otherwise.
        long laneDirty = j & 0x1030L;
        boolean bookmarkVisible;
        UiText bookmarkDescription;
        int buttonIcon;
        ColorValue bookmarkTint;
        UiText buttonText;
        if (laneDirty != 0L) {
            if (lane != null) {
                bookmarkVisible = lane.hasBookmarkIconTint;
            } else {
                bookmarkVisible = false;
            }
            // The bookmark icon also depends on the condition title, tracked by 0x4000/0x2000
            if (laneDirty != 0L) {
                if (bookmarkVisible) {
                    j |= 0x4000L;
                } else {
                    j |= 0x2000L;
                }
            }
            // Within the lane block, a pass raised only by 0x10 skips these four reads, because
            // none of them depends on optionState. Their view update checks 0x1020 and is skipped
            // as well.
            if ((j & 0x1020L) != 0L && lane != null) {
                buttonText = lane.conditionButtonText;
                bookmarkTint = lane.bookmarkIconTint;
                bookmarkDescription = lane.bookmarkTalkBack;
                buttonIcon = lane.conditionButtonIcon;
            } else {
                buttonIcon = 0;
                bookmarkDescription = null;
                buttonText = null;
                bookmarkTint = null;
            }
        } else {
            buttonIcon = 0;
            bookmarkVisible = false;
            bookmarkDescription = null;
            bookmarkTint = null;
            buttonText = null;
        }
        boolean firstButtonVisible = true;
        // This is true only when the pass covers sortOption and sortOption is non-null. When no
        // 0x1100 bit is set, it is false but never applied.
        boolean useSectionVisible = (j & 0x1100L) != 0L ? sortOption != null : false;
        long thirdDirty = j & 0x1900L;
        boolean thirdLabelMissing;
        boolean thirdIconVisible;
        // Worked case: with thirdFilter null the label is null, so thirdIconVisible is false,
        // thirdLabelMissing is true and 0x10000 is raised. With a non-null poiName, the icon shows
        // only when 0x1800 was dirty, and 0x8000 is raised instead.
        if (thirdDirty != 0L) {
            UiText thirdLabel;
            if (thirdFilter != null) {
                thirdLabel = thirdFilter.poiName;
            } else {
                thirdLabel = null;
            }
            if ((j & 0x1800L) != 0L && thirdLabel != null) {
                thirdIconVisible = true;
            } else {
                thirdIconVisible = false;
            }
            thirdLabelMissing = thirdLabel == null;
            if (thirdDirty != 0L) {
                if (thirdLabelMissing) {
                    j |= 0x10000L;
                } else {
                    j |= 0x8000L;
                }
            }
        } else {
            thirdIconVisible = false;
            thirdLabelMissing = false;
        }
        boolean conditionTitleMissing;
        // The condition title is read again here because the first block skips it when only lane
        // was dirty. If optionState is null, the value from the first block is kept.
        if ((j & 0x4000L) != 0L) {
            if (optionState != null) {
                conditionTitle = optionState.oneBeforeAfterPrefix;
            }
            conditionTitleMissing = conditionTitle == null;
        } else {
            conditionTitleMissing = false;
        }
        // firstButtonVisible starts true and stays true only when 0x10000 was raised, sortOption
        // is null, a 0x1900 bit is dirty and the third label is missing. Example: a full rebind
        // with thirdFilter and sortOption both null shows firstButton. A later setSortOption with
        // a value raises 0x100, runs the same checks and hides it.
        if ((j & 0x10000L) == 0L || sortOption != null) {
            firstButtonVisible = false;
        }
        long bookmarkDirty = j & 0x1030L;
        // Worked case: lane.hasBookmarkIconTint true with a null condition title shows the bookmark. A
        // non-null title hides it.
        boolean bookmarkIconVisible = bookmarkDirty != 0L ? bookmarkVisible && conditionTitleMissing : false;
        long firstButtonDirty = j & 0x1900L;
        if (firstButtonDirty == 0L || !thirdLabelMissing) {
            firstButtonVisible = false;
        }
        // 0x1000 is set by invalidateAll() and rebinds everything
        if ((j & 0x1000L) != 0L) {
            // Listeners are attached only on the full-rebind pass, because the listener fields are
            // final and never change.
            this.firstButton.setOnClickListener(this.firstButtonClickListener);
            this.flowTop.setOnClickListener(this.routeFormClickListener);
            this.iconView.setOnClickListener(this.bookmarkClickListener);
            this.flowBottom.setOnClickListener(this.conditionAreaClickListener);
            this.arrowView.setOnClickListener(this.expandIconClickListener);
        }
        if (firstButtonDirty != 0L) {
            ViewExtensionsKt.setVisible(this.firstButton, firstButtonVisible);
        }
        if ((j & 0x1040L) != 0L) {
            // Each include receives its converted state here and applies it when executeBindingsOn
            // runs its pass at the end of this method.
            this.firstIcon.setUiState(app.hint.HintUiState.from(firstFilter));
        }
        if ((j & 0x1200L) != 0L) {
            this.secondIcon.setUiState(app.hint.HintUiState.from(secondFilter));
        }
        if ((j & 0x1020L) != 0L) {
            BindingAdapters.setIconRes(this.secondButton, buttonIcon);
            BindingAdapters.setText(this.secondButton, buttonText);
            UtilsKt.setContentDescription(this.iconView, bookmarkDescription);
            AppUtils.setImageTint(this.iconView, bookmarkTint);
        }
        if (bookmarkDirty != 0L) {
            ViewExtensionsKt.setVisible(this.iconView, bookmarkIconVisible);
        }
        if ((j & 0x1010L) != 0L) {
            BindingAdapters.setText(this.labelView, conditionText);
            BindingAdapters.setText(this.countView, conditionTitle);
            BindingAdapters.setText(this.titleView, conditionDetail);
        }
        if ((j & 0x1400L) != 0L) {
            AppUtils.setDrawableImage(this.arrowView, displayValue);
        }
        if ((j & 0x1100L) != 0L) {
            // A null sortOption both hides the section's root and passes null to its setViewModel.
            ViewExtensionsKt.setVisible(this.buttonGroup.getRoot(), useSectionVisible);
            this.buttonGroup.setViewModel(sortOption);
        }
        if ((j & 0x1800L) != 0L) {
            // The third include is shown only when its filter has a non-null poiName. Its state is
            // updated even when it is hidden.
            ViewExtensionsKt.setVisible(this.thirdIcon.getRoot(), thirdIconVisible);
            this.thirdIcon.setUiState(app.hint.HintUiState.from(thirdFilter));
        }
        // The includes run after all parent updates, so the values set on them above are applied
        // in this same pass.
        executeBindingsOn(this.secondIcon);
        executeBindingsOn(this.thirdIcon);
        executeBindingsOn(this.buttonGroup);
        executeBindingsOn(this.firstIcon);
    }

    /**
     * Own bits are checked under the lock first, then each include in turn. A pending change
     * anywhere in the tree returns true.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long j = this.dirtyFlags;
            if (j != 0) {
                return true;
            }
        }
        if (this.secondIcon.hasPendingBindings()) {
            return true;
        }
        if (this.thirdIcon.hasPendingBindings()) {
            return true;
        }
        if (this.buttonGroup.hasPendingBindings()) {
            return true;
        }
        if (this.firstIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Assigning instead of OR-ing drops the bits set by setters. This is harmless because
        // every view-update mask in executeBindings() contains 0x1000, and the derived bits are
        // raised from masks that also contain it.
        synchronized (this) {
            // 4096 is 0x1000, the full-rebind bit tested in executeBindings().
            this.dirtyFlags = 4096;
        }
        this.secondIcon.invalidateAll();
        this.thirdIcon.invalidateAll();
        this.buttonGroup.invalidateAll();
        this.firstIcon.invalidateAll();
        super.requestRebind();
    }

    /**
     * Only field id 0 from an include raises that include's bit, and the base class requests a
     * rebind when this returns true. executeBindings() tests none of the bits 0x1 to 0x8, so such
     * a pass runs the includes and leaves the parent's views unchanged.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                PoiInputBinding viewDataBinding = (PoiInputBinding) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1;
                    }
                    return true;
                }
                return false;
            case 1:
                viewDataBinding = (PoiInputBinding) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2;
                    }
                    return true;
                }
                return false;
            case 2:
                ButtonRowBaseBinding viewDataBinding2 = (ButtonRowBaseBinding) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4;
                    }
                    return true;
                }
                return false;
            case 3:
                viewDataBinding = (PoiInputBinding) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Forwards the owner to all four includes so they observe with the same lifecycle as this
     * binding.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.secondIcon.setLifecycleOwner(lifecycleOwner);
        this.thirdIcon.setLifecycleOwner(lifecycleOwner);
        this.buttonGroup.setLifecycleOwner(lifecycleOwner);
        this.firstIcon.setLifecycleOwner(lifecycleOwner);
    }
}

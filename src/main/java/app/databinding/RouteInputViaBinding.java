/*
 * Binds a RouteViewModel into a row: stay-time text in the superclass title, and the POI name with
 * its text appearance and vertical padding in this class's titleText. It also sets several
 * visibility flags and an end padding on the root layout. Four IndexClickListeners report fixed
 * indices to onIndexSelected, which invokes the model's click, delete or stay-time action.
 * setViewModel and invalidateAll set bits in dirtyFlags under the instance lock and request a
 * rebind. executeBindings snapshots and clears those bits, derives the values and applies them,
 * attaching the click listeners only after a full invalidation.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;

import route.RouteViewModel;
import text.search.BindingAdapters;
import app.text.DimensionValue;
import app.text.UiText;
import app.util.UtilsKt;
import ui.listeners.IndexClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class RouteInputViaBinding extends ToolbarBinding implements IndexClickListener.IndexSelectionListener {
    /**
     * Indices reported to onIndexSelected, as wired in executeBindings: 1 from rootLayout, 2 from
     * closeButton, 3 from actionButton and 4 from root.
     */
    public final IndexClickListener startClickListener;
    public final IndexClickListener endClickListener;
    public final IndexClickListener divider2ClickListener;
    public final IndexClickListener divider1ClickListener;

    /**
     * Places views found by id into slots 10 to 14 of the 15-slot array from mapBindings; slot 14
     * is handed to the superclass constructor.
     */
    public static final SparseIntArray VIA_STAY_TIME_BARRIER_IDS = new SparseIntArray();

    static {
        VIA_STAY_TIME_BARRIER_IDS.put(R.id.route_poi_via_text_start_barrier, 10);
        VIA_STAY_TIME_BARRIER_IDS.put(R.id.route_input_via_stay_time_barrier, 11);
        VIA_STAY_TIME_BARRIER_IDS.put(R.id.route_input_via_stay_time_area_top_barrier, 12);
        VIA_STAY_TIME_BARRIER_IDS.put(R.id.route_input_via_stay_time_area_bottom_barrier, 13);
        VIA_STAY_TIME_BARRIER_IDS.put(R.id.route_poi_via_bottom_divider, 14);
    }
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation. The initial -1 is overwritten
     * with 2 by the constructor's invalidateAll, and the setters and executeBindings touch it only
     * inside synchronized (this).
     */
    public long dirtyFlags = -1L;

    public RouteInputViaBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, VIA_STAY_TIME_BARRIER_IDS));
    }

    private RouteInputViaBinding(DataBindingComponent bindingComponent, View view, Object[] mappedBindings) {
        // Slots 7, 6, 14, 2, 1, 9, 5, 4 and 3 become the superclass's views in that order. Slot 0
        // is the root layout and slot 8 is this class's titleText.
        super(bindingComponent, view, (LinearLayout) mappedBindings[7], (MaterialButton) mappedBindings[6],
                (View) mappedBindings[14], (ImageButton) mappedBindings[2], (View) mappedBindings[1],
                (ImageView) mappedBindings[9], (TextView) mappedBindings[5], (Space) mappedBindings[4],
                (Space) mappedBindings[3]);

        rootLayout = (ConstraintLayout) mappedBindings[0];
        rootLayout.setTag(null);

        titleText = (TextView) mappedBindings[8];
        titleText.setTag(null);

        root.setTag(null);
        actionButton.setTag(null);
        closeButton.setTag(null);
        overlay.setTag(null);
        iconView.setTag(null);
        titleText.setTag(null);
        startSpace.setTag(null);
        endSpace.setTag(null);

        // Tagging the root with this binding lets DataBindingUtil return it for the view later
        // instead of creating another.
        view.setTag(R.id.dataBinding, this);

        // The listeners are built before invalidateAll, so the first executeBindings, which sees
        // bit 2, has them to attach.
        startClickListener = new IndexClickListener(this, 1);
        endClickListener = new IndexClickListener(this, 2);
        divider2ClickListener = new IndexClickListener(this, 4);
        divider1ClickListener = new IndexClickListener(this, 3);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only setViewModel and invalidateAll schedule
        // rebinds.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 2, so the next pass reapplies both the click
            // listeners and every model value.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void setViewModel(RouteViewModel viewModel) {
        // The model is stored before its flag is set, so the pass that sees bit 1 reads the new
        // model.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter called during binding leaves its bit
            // for the next pass instead of being wiped afterwards.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        RouteViewModel viewModel = this.mViewModel;

        // Model values are recomputed when bit 1 or bit 2 is pending. With neither, every value
        // falls back to null, false or 0 and nothing is applied.
        long dynamicMask = dirtyFlags & 3L;
        DimensionValue endPaddingValue = null;
        int subtitleColorResId;
        boolean imageButtonVisible;
        UiText viaName;
        boolean isExpandedText;
        DimensionValue horizontalPaddingValue;
        boolean showLeadingIcon;
        boolean showActionButton;
        UiText.FormatResource titleText2;
        boolean isNotCollapsed;
        if (dynamicMask != 0L) {
            if (viewModel != null) {
                titleText2 = viewModel.stayTimeText;
                // endPaddingValue is assigned only here, so with a null model it stays null and
                // the root padding is left unchanged.
                endPaddingValue = viewModel.actionButtonSize;
                subtitleColorResId = viewModel.textAppearance;
                imageButtonVisible = viewModel.showStayTime;
                viaName = viewModel.poiName;
                isExpandedText = viewModel.showLine;
                horizontalPaddingValue = viewModel.paddingVertical;
                showLeadingIcon = viewModel.hasPoiName;
                showActionButton = viewModel.showStayTimeAddButton;
            } else {
                titleText2 = null;
                horizontalPaddingValue = null;
                viaName = null;
                showActionButton = false;
                showLeadingIcon = false;
                subtitleColorResId = 0;
                imageButtonVisible = false;
                isExpandedText = false;
            }
            // Extra bits record which branches of the conditional expressions are evaluated
            if (dynamicMask != 0L) {
                // These branch bits go only into the local copy, never back into the field.
                dirtyFlags |= isExpandedText ? 8L : 4L;
            }
            isNotCollapsed = !isExpandedText;
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= isNotCollapsed ? 32L : 16L;
            }
        } else {
            titleText2 = null;
            horizontalPaddingValue = null;
            viaName = null;
            showActionButton = false;
            showLeadingIcon = false;
            isNotCollapsed = false;
            subtitleColorResId = 0;
            imageButtonVisible = false;
            isExpandedText = false;
        }

        boolean doNotExpanded;
        // 0x28 is bits 8 and 32. Whenever values were recomputed one of them is set (8 when
        // showLine is true, 32 when it is false), so doNotExpanded becomes the inverse of
        // showStayTime.
        if ((dirtyFlags & 0x28L) != 0L) {
            doNotExpanded = !imageButtonVisible;
        } else {
            doNotExpanded = false;
        }
        long bindingMask = 3L & dirtyFlags;
        boolean showExpandedText;
        boolean showCollapsedText;
        if (bindingMask != 0L) {
            // The two spacers never show together, and both stay hidden while the image button
            // shows. For example, expanded=true with imageButtonVisible=false shows startSpace
            // and hides endSpace.
            showExpandedText = isExpandedText ? doNotExpanded : false;
            showCollapsedText = isNotCollapsed ? doNotExpanded : false;
        } else {
            showCollapsedText = false;
            showExpandedText = false;
        }

        // Click listeners are attached only after invalidateAll, so setViewModel alone does not
        // reattach them.
        if ((dirtyFlags & 2L) != 0L) {
            rootLayout.setOnClickListener(startClickListener);
            root.setOnClickListener(divider2ClickListener);
            actionButton.setOnClickListener(divider1ClickListener);
            closeButton.setOnClickListener(endClickListener);
        }
        if (bindingMask != 0L) {
            View view = rootLayout;
            Intrinsics.checkNotNullParameter(view, "<this>");
            // Only the end padding is replaced, resolved against the view's context; start, top
            // and bottom are kept.
            if (endPaddingValue != null) {
                int paddingStart = view.getPaddingStart();
                int paddingTop = view.getPaddingTop();
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                view.setPaddingRelative(paddingStart, paddingTop, endPaddingValue.resolveInt(context), view.getPaddingBottom());
            }
            // The superclass titleText receives the stay-time text. This class's titleText below
            // receives poiName, the vertical padding and the text appearance.
            BindingAdapters.setUiText(super.titleText, titleText2);
            ViewExtensionsKt.setVisible(root, showLeadingIcon);
            ViewExtensionsKt.setVisible(actionButton, showActionButton);
            // Example: showStayTime true shows closeButton and iconView and makes doNotExpanded
            // false, so both spacers hide whatever showLine is.
            ViewExtensionsKt.setVisible(closeButton, imageButtonVisible);
            ViewExtensionsKt.setVisible(overlay, isExpandedText);
            ViewExtensionsKt.setVisible(iconView, imageButtonVisible);
            UtilsKt.setVerticalPadding(titleText, horizontalPaddingValue);
            BindingAdapters.setUiText(titleText, viaName);
            BindingAdapters.setTextAppearanceRes(titleText, subtitleColorResId);
            ViewExtensionsKt.setVisible(startSpace, showExpandedText);
            ViewExtensionsKt.setVisible(endSpace, showCollapsedText);
        }
    }

    @Override
    public final void onIndexSelected(int i) {
        // Indices 1 and 2 invoke clickAction and deleteAction, while 3 and 4 both invoke
        // stayTimeAction. A null model, a null action or any other index does nothing.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i == 4) {
                        RouteViewModel viewModelVar = mViewModel;
                        if ((viewModelVar != null ? 1 : 0) != 0) {
                            Function0<Unit> function0Var = viewModelVar.stayTimeAction;
                            if ((function0Var != null ? 1 : 0) != 0) {
                                Unit unit = function0Var.invoke();
                            }
                        }
                    }
                } else {
                    RouteViewModel viewModelVar = mViewModel;
                    if ((viewModelVar != null ? 1 : 0) != 0) {
                        Function0<Unit> function0Var = viewModelVar.stayTimeAction;
                        if ((function0Var != null ? 1 : 0) != 0) {
                            Unit unit = function0Var.invoke();
                        }
                    }
                }
            } else {
                RouteViewModel viewModelVar = mViewModel;
                if ((viewModelVar != null ? 1 : 0) != 0) {
                    Function0<Unit> function0Var = viewModelVar.deleteAction;
                    if ((function0Var != null ? 1 : 0) != 0) {
                        Unit unit = function0Var.invoke();
                    }
                }
            }
        } else {
            RouteViewModel viewModelVar = mViewModel;
            if ((viewModelVar != null ? 1 : 0) != 0) {
                Function0<Unit> function0Var = viewModelVar.clickAction;
                if ((function0Var != null ? 1 : 0) != 0) {
                    Unit unit = function0Var.invoke();
                }
            }
        }
    }
}

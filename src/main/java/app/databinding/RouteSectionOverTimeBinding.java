/*
 * Binds one route point row to a RoutePointSectionOverTimeItemUiModel and routes two kinds of tap
 * to an OverTimeItemListener. The row can show arrival and departure times, their original times,
 * a point name and a same-platform note. setSpaceModel and setSpaceItemModel store their value,
 * set a bit in mDirtyFlags and request a rebind. executeBindings then snapshots those bits,
 * derives text and visibility from the model and applies them. Taps on the root view and on
 * actionButton share onIndexSelected, which branches on the index each IndexClickListener was
 * created with.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.route.ui.RoutePointSectionOverTimeItem;
import app.route.ui.RoutePointSectionOverTimeItemUiModel;
import ui.listeners.IndexClickListener;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class RouteSectionOverTimeBinding extends RouteSpaceBinding implements IndexClickListener.IndexSelectionListener {
    /**
     * Pending-change bits guarded by synchronized (this): 1 model, 2 listener, 4 full
     * invalidation.
     */
    public long mDirtyFlags;
    /**
     * Attached to the root layout; it carries index 1, the branch in onIndexSelected that reports
     * the point source.
     */
    public final IndexClickListener mEndCallback;
    /**
     * Shown and hidden together with rightText; both follow whether originalDepartureTime is
     * present.
     */
    public final ImageView mEndIcon;
    public final ConstraintLayout mRoot;
    /**
     * Attached to actionButton; it carries index 2, the branch in onIndexSelected that calls
     * onClick.
     */
    public final IndexClickListener mStartCallback;
    /**
     * Shown and hidden together with leftText; both follow whether originalArrivalTime is present.
     */
    public final ImageView mStartIcon;
    /**
     * Holds the IDs of views without binding expressions, placed in slots 14 to 18 after the bound
     * views in slots 0 to 13.
     */
    public static final SparseIntArray sViewsWithIds;

    public RouteSectionOverTimeBinding(DataBindingComponent bindingComponent, View root) {
        // 19 slots: 14 bound views and 5 views located only by ID.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private RouteSectionOverTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[4], (TextView) bindings[3], (Space) bindings[6], (Space) bindings[5], (TextView) bindings[1], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[9], (MaterialButton) bindings[12], (TextView) bindings[11], (TextView) bindings[13]);
        this.mDirtyFlags = -1L;
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mStartIcon = (ImageView) bindings[2];
        this.mStartIcon.setTag(null);
        this.mEndIcon = (ImageView) bindings[8];
        this.mEndIcon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.topSpace.setTag(null);
        this.bottomSpace.setTag(null);
        this.leftText.setTag(null);
        this.rightText.setTag(null);
        this.valueText.setTag(null);
        this.unitText.setTag(null);
        this.actionButton.setTag(null);
        this.extraText.setTag(null);
        this.noteText.setTag(null);
        // Registers this binding on its root, so it can be fetched from the view later.
        root.setTag(R.id.dataBinding, this);
        this.mStartCallback = new IndexClickListener(this, 2);
        this.mEndCallback = new IndexClickListener(this, 1);
        // Bit 4 makes the first bind apply every view and attach both click listeners.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.route_section_over_time_item_departure_arrival_icon_center_guideline, 14);
        sViewsWithIds.put(R.id.route_point_over_time_departure_arrival_barrier, 15);
        sViewsWithIds.put(R.id.end_arrow, 16);
        sViewsWithIds.put(R.id.top_space, 17);
        sViewsWithIds.put(R.id.bottom_space, 18);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough, because both masks used in executeBindings, 5 and 4, contain
            // it.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so there is never a field change to react to.
        return false;
    }

    @Override // app.databinding.RouteSpaceBinding
    public final void setSpaceItemModel(RoutePointSectionOverTimeItem.OverTimeItemListener OverTimeItemListener) {
        this.optionModel = OverTimeItemListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Notifies with the same id that setVariable maps to this setter.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override // app.databinding.RouteSpaceBinding
    public final void setSpaceModel(RoutePointSectionOverTimeItemUiModel RoutePointSectionOverTimeItemUiModel) {
        this.spaceModel = RoutePointSectionOverTimeItemUiModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies with id 40, the id setVariable maps to setSpaceModel.
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setSpaceItemModel((RoutePointSectionOverTimeItem.OverTimeItemListener) variable);
        }
        else if (40 == variableId) {
            setSpaceModel((RoutePointSectionOverTimeItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        String subtitleTextText;
        String leftTextText;
        String rightTextText;
        String unitTextText;
        String extraTextText;
        long dirtyFlags;
        boolean startIconVisible;
        boolean endIconVisible;
        boolean titleVisible;
        boolean spacesVisible;
        boolean valueVisible;
        boolean actionButtonVisible;
        boolean noteTextVisible;
        RoutePointSectionOverTimeItemUiModel RoutePointSectionOverTimeItemUiModel;
        synchronized (this) {
            // Reads and clears the bits under the lock, so a setter called during binding marks
            // its bit again and causes another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RoutePointSectionOverTimeItemUiModel = this.spaceModel;
        // Nonzero when the model changed (1) or on full invalidation (4); a listener change alone
        // (2) touches no views, since taps read optionModel when they happen.
        long dirtyFlagsOrVal = dirtyFlags & 5;
        if (dirtyFlagsOrVal != 0) {
            // Without a model every text is null and every flag false, so each optional view below
            // is hidden.
            if (RoutePointSectionOverTimeItemUiModel != null) {
                spacesVisible = RoutePointSectionOverTimeItemUiModel.hasBothTimes;
                leftTextText = RoutePointSectionOverTimeItemUiModel.originalArrivalTime;
                subtitleTextText = RoutePointSectionOverTimeItemUiModel.arrivalTime;
                titleVisible = RoutePointSectionOverTimeItemUiModel.hasArrivalTime;
                unitTextText = RoutePointSectionOverTimeItemUiModel.departureTime;
                extraTextText = RoutePointSectionOverTimeItemUiModel.name;
                valueVisible = RoutePointSectionOverTimeItemUiModel.hasDepartureTime;
                rightTextText = RoutePointSectionOverTimeItemUiModel.originalDepartureTime;
                actionButtonVisible = RoutePointSectionOverTimeItemUiModel.hasPointSource;
                noteTextVisible = RoutePointSectionOverTimeItemUiModel.showSamePlatform;
            } else {
                unitTextText = null;
                leftTextText = null;
                rightTextText = null;
                extraTextText = null;
                subtitleTextText = null;
                spacesVisible = false;
                titleVisible = false;
                valueVisible = false;
                noteTextVisible = false;
                actionButtonVisible = false;
            }
            // The start icon and leftText depend on the original arrival time being present, not
            // on hasArrivalTime. For example, originalArrivalTime "10:02" with hasArrivalTime
            // false shows leftText and the icon, while titleText and subtitleText stay hidden.
            if (leftTextText != null) {
                startIconVisible = true;
            } else {
                startIconVisible = false;
            }
            if (rightTextText != null) {
                endIconVisible = true;
            } else {
                endIconVisible = false;
            }
        } else {
            // Placeholders for definite assignment only; the apply block uses the same mask, so
            // they never reach a view.
            subtitleTextText = null;
            leftTextText = null;
            rightTextText = null;
            unitTextText = null;
            extraTextText = null;
            titleVisible = false;
            startIconVisible = false;
            endIconVisible = false;
            spacesVisible = false;
            valueVisible = false;
            noteTextVisible = false;
            actionButtonVisible = false;
        }
        // Listeners are attached only on full invalidation, so replacing the listener object needs
        // no reattachment.
        if ((dirtyFlags & 4) != 0) {
            this.mRoot.setOnClickListener(this.mEndCallback);
            this.actionButton.setOnClickListener(this.mStartCallback);
        }
        if (dirtyFlagsOrVal != 0) {
            ViewExtensionsKt.setVisible(this.mStartIcon, startIconVisible);
            ViewExtensionsKt.setVisible(this.mEndIcon, endIconVisible);
            // titleText and subtitleText share hasArrivalTime, valueText and unitText share
            // hasDepartureTime, and both spaces share hasBothTimes, so each pair appears or
            // disappears together.
            ViewExtensionsKt.setVisible(this.titleText, titleVisible);
            TextViewBindingAdapter.setText(this.subtitleText, subtitleTextText);
            ViewExtensionsKt.setVisible(this.subtitleText, titleVisible);
            ViewExtensionsKt.setVisible(this.topSpace, spacesVisible);
            ViewExtensionsKt.setVisible(this.bottomSpace, spacesVisible);
            TextViewBindingAdapter.setText(this.leftText, leftTextText);
            ViewExtensionsKt.setVisible(this.leftText, startIconVisible);
            TextViewBindingAdapter.setText(this.rightText, rightTextText);
            ViewExtensionsKt.setVisible(this.rightText, endIconVisible);
            ViewExtensionsKt.setVisible(this.valueText, valueVisible);
            TextViewBindingAdapter.setText(this.unitText, unitTextText);
            ViewExtensionsKt.setVisible(this.unitText, valueVisible);
            ViewExtensionsKt.setVisible(this.actionButton, actionButtonVisible);
            // extraText receives the point name, but this binding never changes its visibility.
            TextViewBindingAdapter.setText(this.extraText, extraTextText);
            ViewExtensionsKt.setVisible(this.noteText, noteTextVisible);
        }
    }

    @Override // ui.listeners.IndexClickListener.IndexSelectionListener
    public final void onIndexSelected(int i) {
        boolean optionModelNotNull;
        // Index 1 comes from the root layout tap. It needs both a listener and a model, because
        // the model supplies the pointSource that is passed on.
        if (i == 1) {
            RoutePointSectionOverTimeItem.OverTimeItemListener startPoint = this.optionModel;
            RoutePointSectionOverTimeItemUiModel SpaceModel = this.spaceModel;
            if (startPoint != null) {
                optionModelNotNull = true;
            } else {
                optionModelNotNull = false;
            }
            if (optionModelNotNull && SpaceModel != null) {
                startPoint.onPointClick(SpaceModel.pointSource);
            }
        } else if (i == 2) {
            RoutePointSectionOverTimeItem.OverTimeItemListener overTimeListener = this.optionModel;
            boolean hasListener;
            if (overTimeListener != null) {
                hasListener = true;
            } else {
                hasListener = false;
            }
            if (hasListener) {
                overTimeListener.onClick();
            }
        }
    }
}

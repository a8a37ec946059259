/*
 * Fills one timetable row from a TimetableUiModel in a single pass. setState() stores the model,
 * sets dirty bit 1 and schedules a rebind. executeBindings() then copies the model's fields into
 * locals and derives a visibility flag for most views from a boolean field or from a null check.
 * It resolves two colours against the root view's context and writes every view at once. A null
 * model makes every flag false, every text null and both colours 0.
 */
package ui.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import text.search.BindingAdapters;

import com.sysazo.local.sysazo.R;

import app.util3.AppUtils;
import app.ui.listitem.TimetableUiModel;
import app.text.ColorValue;
import app.text.UiText;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

/**
 * Binds a TimetableUiModel to one timetable row. Dirty bits: 1 means the state was set, 2 means a
 * full rebind from invalidateAll(). Mask 3 below covers both.
 */
public final class TimetablePinItemBindingImpl extends TimetableItemBinding {
    public static final SparseIntArray bindingIds;
    public long dirtyFlags;
    public final View lineColorView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        bindingIds = sparseIntArray;
        // These two views are only looked up by id, in slots 12 and 13. No value in executeBindings() is written
        // to them.
        sparseIntArray.put(R.id.timetable_item_time_end_guideline, 12);
        sparseIntArray.put(R.id.timetable_item_disclosure_right, 13);
    }

    public TimetablePinItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Asks for fourteen slots: 0 is the root layout, 1 is the line-colour view, 2 to 11 go to
        // the superclass, and 12 and 13 come from the id table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, bindingIds));
    }

    private TimetablePinItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass receives slots in the order 11, 3, 10, 2, 8, 7, 6, 4, 5, 9, so any change
        // to its parameter list must keep this order in step.
        super(bindingComponent, view, (ImageView) bindings[11], (TextView) bindings[3], (ImageView) bindings[10], (TextView) bindings[2], (TextView) bindings[8], (ConstraintLayout) bindings[7], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[9]);
        ImageView disclosureRight = (ImageView) bindings[13];
        Guideline timeEndGuideline = (Guideline) bindings[12];
        // Overwritten by invalidateAll() at the end of this constructor.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        View view2 = (View) bindings[1];
        this.lineColorView = view2;
        // Clears the tags that mapBindings used to find each view.
        view2.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.secondIconView.setTag(null);
        this.subtitleView.setTag(null);
        this.detailView.setTag(null);
        this.rootLayout.setTag(null);
        this.headerText.setTag(null);
        this.footerText.setTag(null);
        this.timeText.setTag(null);
        this.noteText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // ui.binding.TimetableItemBinding
    public final void setState(TimetableUiModel timetableUiModel) {
        this.state = timetableUiModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Id 40 is the one that setVariable() routes here.
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TimetableUiModel timetableUiModel = this.state;
        // Either bit triggers the full set of writes below. For example, the first setState()
        // after construction gives 2 | 1 = 3.
        long changed = dirty & 3;
        UiText detailText = null;
        ColorValue lineColor = null;
        Integer imageResId;
        boolean showCongestionImage;
        String destination;
        UiText destinationText;
        String arrivalTime;
        int departureTimeTextColor;
        boolean showDepartureTime;
        boolean showItemLayout;
        String turnaroundTime;
        boolean showMovementInfo;
        boolean hasDetailText;
        boolean hasImage;
        boolean hasDestinationText;
        boolean hasTurnaroundTime;
        int departureTimeBackgroundColor;
        boolean hasLineColor;
        String departureTime;
        boolean hasArrivalTime;
        if (changed != 0) {
            ColorValue textColor;
            ColorValue backgroundColor;
            if (timetableUiModel != null) {
                // The locals do not share names with the fields they hold, so follow each
                // assignment. For example, destination holds departureTime and is written to
                // subtitleView, departureTime holds name and goes to timeText, and arrivalTime
                // holds platformName and goes to footerText.
                detailText = timetableUiModel.arrivalTime;
                imageResId = timetableUiModel.congestionLevel;
                showCongestionImage = timetableUiModel.isPinned;
                destination = timetableUiModel.departureTime;
                destinationText = timetableUiModel.destination;
                showDepartureTime = timetableUiModel.hasName;
                showItemLayout = timetableUiModel.hasDetails;
                turnaroundTime = timetableUiModel.remarks;
                departureTime = timetableUiModel.name;
                showMovementInfo = timetableUiModel.isActive;
                arrivalTime = timetableUiModel.platformName;
                textColor = timetableUiModel.nameTextColor;
                backgroundColor = timetableUiModel.transportColor;
                lineColor = timetableUiModel.linkColor;
            } else {
                // detailText keeps its null initialiser here and every flag is false, so a null
                // model hides every view whose visibility is set below.
                lineColor = null;
                backgroundColor = null;
                imageResId = null;
                destination = null;
                destinationText = null;
                turnaroundTime = null;
                departureTime = null;
                arrivalTime = null;
                textColor = null;
                showCongestionImage = false;
                showDepartureTime = false;
                showItemLayout = false;
                showMovementInfo = false;
            }
            // Each flag is true only when its value is non-null. For example, a model whose
            // remarks is null gives hasTurnaroundTime false, so noteText is hidden.
            hasDetailText = detailText != null;
            hasImage = imageResId != null;
            hasDestinationText = destinationText != null;
            hasTurnaroundTime = turnaroundTime != null;
            hasArrivalTime = arrivalTime != null;
            hasLineColor = lineColor != null;
            // A missing colour becomes 0, which as an ARGB int is fully transparent.
            if (textColor != null) {
                departureTimeTextColor = textColor.resolveColor(getRoot().getContext());
            } else {
                departureTimeTextColor = 0;
            }
            if (backgroundColor != null) {
                departureTimeBackgroundColor = backgroundColor.resolveColor(getRoot().getContext());
            } else {
                departureTimeBackgroundColor = 0;
            }
        } else {
            // These defaults are never written to views, because the writes below use the same
            // changed check.
            detailText = null;
            imageResId = null;
            destination = null;
            destinationText = null;
            arrivalTime = null;
            turnaroundTime = null;
            departureTime = null;
            hasLineColor = false;
            showCongestionImage = false;
            hasDestinationText = false;
            hasImage = false;
            showMovementInfo = false;
            hasArrivalTime = false;
            hasDetailText = false;
            showItemLayout = false;
            departureTimeBackgroundColor = 0;
            departureTimeTextColor = 0;
            showDepartureTime = false;
            hasTurnaroundTime = false;
        }
        if (changed != 0) {
            // Every view is rewritten when either bit is set, since there is no per-field mask.
            UtilsKt.setBackgroundColorFrom(this.lineColorView, lineColor);
            ViewExtensionsKt.setVisible(this.lineColorView, hasLineColor);
            ViewExtensionsKt.setVisible(this.iconView, showCongestionImage);
            ViewExtensionsKt.setVisible(this.titleView, hasDestinationText);
            BindingAdapters.setUiText(this.titleView, destinationText);
            AppUtils.setImageResourceIfNotNull(this.secondIconView, imageResId);
            ViewExtensionsKt.setVisible(this.secondIconView, hasImage);
            // Plain String values go through TextViewBindingAdapter, and UiText values go through
            // BindingAdapters.setUiText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, destination);
            ViewExtensionsKt.setVisible(this.detailView, hasDetailText);
            BindingAdapters.setUiText(this.detailView, detailText);
            // hasDetails alone controls the visibility of rootLayout.
            ViewExtensionsKt.setVisible(this.rootLayout, showItemLayout);
            ViewExtensionsKt.setVisible(this.headerText, showMovementInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, arrivalTime);
            ViewExtensionsKt.setVisible(this.footerText, hasArrivalTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, departureTime);
            // A null nameTextColor reaches here as 0.
            this.timeText.setTextColor(departureTimeTextColor);
            ViewExtensionsKt.setVisible(this.timeText, showDepartureTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, turnaroundTime);
            ViewExtensionsKt.setVisible(this.noteText, hasTurnaroundTime);
            // setBackgroundTintList exists only from API 21, so below that level the tint is
            // skipped.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.timeText.setBackgroundTintList(ColorStateList.valueOf(departureTimeBackgroundColor));
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, and bit 2 still passes the mask of 3.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing is marked dirty from here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Other ids return false.
        if (40 == variableId) {
            setState((TimetableUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Copies fields of a check-list row model into a card row's texts, checkbox, visibility toggles
 * and background colours. Setting the model or invalidating sets a dirty bit and requests a
 * rebind. executeBindings then clears the bits and rewrites every bound view in one pass. The row
 * observes no LiveData, so onFieldChange never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.sysazo.local.sysazo.R;

import app.solmeza.SolmeZaListCheckItemUiModel;
import app.text.ColorValue;
import app.text.UiText;
import app.util.UtilsKt;
import text.search.BindingAdapters;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

/**
 * Binds a SolmeZaListCheckItemUiModel into the check-list row. Dirty bit 1 means viewData was
 * replaced and bit 2 means a full invalidation; every rebind masks with 3, so either bit rebinds
 * all views.
 */
public final class SolmeZaListCheckItemBinding extends CardDetailBinding {
    /**
     * Slots 15 to 18 are views located by id; the constructor casts 15 and 16 to locals without
     * binding them.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final TextView routeSummaryText;

    static {
        SparseIntArray sparseIntArrayVar = new SparseIntArray();
        viewsWithIds = sparseIntArrayVar;
        sparseIntArrayVar.put(R.id.route_clip_list_check_item_arrow_between_departure_and_arrival, 15);
        sparseIntArrayVar.put(R.id.route_clip_list_check_item_summary_info, 16);
        sparseIntArrayVar.put(R.id.route_clip_list_check_item_transit_count_divider, 17);
        sparseIntArrayVar.put(R.id.route_clip_list_check_item_clickable_area, 18);
    }

    public SolmeZaListCheckItemBinding(DataBindingComponent view, View view2) {
        // Maps 19 slots and uses no included layouts.
        this(view, view2, ViewDataBinding.mapBindings(view, view2, 19, null, viewsWithIds));
    }

    private SolmeZaListCheckItemBinding(DataBindingComponent view, View view2, Object[] objArr) {
        // The superclass receives most slots as its view fields, while slots 0 and 3 are kept here
        // as the root layout and the summary text.
        super(view, view2, (TextView) objArr[5], (CheckBox) objArr[1], (View) objArr[18], (TextView) objArr[4], (MaterialCardView) objArr[2], (TextView) objArr[9], (View) objArr[8], (TextView) objArr[7], (RecyclerView) objArr[13], (ImageView) objArr[14], (TextView) objArr[6], (TextView) objArr[12], (View) objArr[11], (TextView) objArr[10], (View) objArr[17]);
        TextView arrowView = (TextView) objArr[15];
        LinearLayout summaryInfoLayout = (LinearLayout) objArr[16];
        // Every bit is set only until invalidateAll replaces them with bit 2.
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        TextView textView = (TextView) objArr[3];
        this.routeSummaryText = textView;
        textView.setTag(null);
        this.arrivalTimeText.setTag(null);
        this.checkbox.setTag(null);
        this.departureTimeText.setTag(null);
        this.pricePointList.setTag(null);
        this.priceText.setTag(null);
        this.detailLayout.setTag(null);
        this.freepassName.setTag(null);
        this.backgroundLayout.setTag(null);
        this.durationLayout.setTag(null);
        this.durationText.setTag(null);
        this.fromTimeText.setTag(null);
        this.durationIcon.setTag(null);
        this.fromText.setTag(null);
        view2.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets bit 1, notifies property 40 and requests a rebind; a null model rebinds with every
     * value empty.
     */
    @Override
    public final void setViewData(SolmeZaListCheckItemUiModel value) {
        this.viewData = value;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    /**
     * Only variable id 40 is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setViewData((SolmeZaListCheckItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Reads and clears the flags under the lock, then keeps bits 1 and 2. When neither is set, no
     * view is touched.
     */
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SolmeZaListCheckItemUiModel payData = this.viewData;
        long dirtyFlags = flags & 3;
        boolean hasEndTime = false;
        boolean isCash = false;
        boolean hasTransitions = false;
        boolean hasStartTransfer = false;
        UiText endTime = null;
        ColorValue backgroundColor = null;
        UiText arrival = null;
        UiText departure = null;
        UiText amountFare = null;
        UiText transitInfo = null;
        String startTime = null;
        UiText startTransfer = null;
        String summary = null;

        // With a null model every text is null, the checkbox is unchecked and every visibility
        // flag is false.
        if (dirtyFlags != 0) {
            if (payData != null) {
                // Values are routed by slot: fareSummary goes to freepassName, transitCount to
                // fromText, freePassName to fromTimeText, departureTime to priceText, distance to
                // routeSummaryText and duration to durationText.
                endTime = payData.fareSummary;
                startTransfer = payData.transitCount;
                startTime = payData.freePassName;
                isCash = payData.isChecked;
                arrival = payData.arrival;
                amountFare = payData.departureTime;
                departure = payData.departure;
                // pricePointList visibility follows whether freePassName is non-null, the same
                // value that fromTimeText displays.
                hasTransitions = payData.freePassName != null;
                summary = payData.distance;
                transitInfo = payData.duration;
            }
            // detailLayout is shown when fareSummary is present, and durationIcon when
            // transitCount is present.
            hasEndTime = endTime != null;
            hasStartTransfer = startTransfer != null;
        }
        if (dirtyFlags != 0) {
            UtilsKt.setBackgroundColorFrom(this.rootLayout, backgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.routeSummaryText, summary);
            BindingAdapters.setUiText(this.arrivalTimeText, arrival);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, isCash);
            BindingAdapters.setUiText(this.departureTimeText, departure);
            ViewExtensionsKt.setVisible(this.pricePointList, hasTransitions);
            BindingAdapters.setUiText(this.priceText, amountFare);
            ViewExtensionsKt.setVisible(this.detailLayout, hasEndTime);
            BindingAdapters.setUiText(this.freepassName, endTime);
            UtilsKt.setBackgroundColorFrom(this.backgroundLayout, backgroundColor);
            UtilsKt.setBackgroundColorFrom(this.durationLayout, backgroundColor);
            BindingAdapters.setUiText(this.durationText, transitInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromTimeText, startTime);
            ViewExtensionsKt.setVisible(this.durationIcon, hasStartTransfer);
            BindingAdapters.setUiText(this.fromText, startTransfer);
        }
    }

    /**
     * Only this binding's own bits count, since the row has no included layouts.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets bit 2, which the mask of 3 in executeBindings treats as a full rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * No LiveData or observable is registered, so no field change is ever reported.
     */
    @Override
    public final boolean onFieldChange(int i, Object data, int flag) {
        return false;
    }
}

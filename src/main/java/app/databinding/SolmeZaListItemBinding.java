/*
 * Binds one route summary card in a list to a SolmeZaListItemUiModel. It fills the departure,
 * arrival, fare, time, duration, distance and transit texts and toggles a free-pass card, a spacer
 * and a separator. setRouteCardModel stores the model, sets bit 1 and requests a rebind, and
 * invalidateAll sets bit 2. executeBindings snapshots the bits and applies every view whenever
 * either bit is set. No click callbacks are set here, and the RecyclerView and handle image are
 * only handed to the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.sysazo.local.sysazo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.solmeza.SolmeZaListItemUiModel;
import app.text.UiText;
import text.search.BindingAdapters;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class SolmeZaListItemBinding extends RouteClipListItemBinding {
    /**
     * Pending-change bits under synchronized (this): 1 new card model, 2 full invalidation.
     */
    public long mDirtyFlags;
    /**
     * Text view at slot 2 that holds the free-pass name; this subclass, not the base class, keeps
     * the reference.
     */
    public final TextView mBoundView2;
    /**
     * IDs of views without binding expressions, mapped to slots 12 to 17; slots 0 to 11 are bound
     * views.
     */
    public static final SparseIntArray sViewsWithIds;

    public SolmeZaListItemBinding(DataBindingComponent bindingComponent, View root) {
        // 18 slots cover bound views 0 to 11 and ID-only views 12 to 17, including the sections
        // RecyclerView at 16 and the handle at 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private SolmeZaListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 12 (the arrow) and slot 13 (the summary info) are located but not passed to the
        // base class.
        super(bindingComponent, root, (TextView) bindings[4], (View) bindings[15], (TextView) bindings[3], (MaterialCardView) bindings[1], (TextView) bindings[8], (View) bindings[7], (TextView) bindings[6], (RecyclerView) bindings[16], (ImageView) bindings[17], (TextView) bindings[5], (TextView) bindings[11], (View) bindings[10], (TextView) bindings[9], (View) bindings[14]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mBoundView2 = (TextView) bindings[2];
        this.mBoundView2.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.card.setTag(null);
        this.headerText.setTag(null);
        this.spacer.setTag(null);
        this.timeText.setTag(null);
        this.durationText.setTag(null);
        this.distanceText.setTag(null);
        this.separator.setTag(null);
        this.noteText.setTag(null);
        // Registers the binding on its root view so it can be looked up later.
        root.setTag(R.id.dataBinding, this);
        // Bit 2 makes the first executeBindings fill every view.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.route_clip_list_item_arrow_between_departure_and_arrival, 12);
        sViewsWithIds.put(R.id.route_clip_list_item_summary_info, 13);
        sViewsWithIds.put(R.id.route_clip_list_item_transit_count_divider, 14);
        sViewsWithIds.put(R.id.route_clip_list_item_clickable_area, 15);
        sViewsWithIds.put(R.id.route_clip_list_item_sections_container_recycler_view, 16);
        sViewsWithIds.put(R.id.route_clip_list_item_setting_handle, 17);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Mask 3 in executeBindings includes bit 2, so this value alone refreshes everything.
            this.mDirtyFlags = 2;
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
        // The binding observes no fields, so a field change never schedules work.
        return false;
    }

    @Override // app.databinding.RouteClipListItemBinding
    public final void setRouteCardModel(SolmeZaListItemUiModel SolmeZaListItemUiModel) {
        this.routeCardModel = SolmeZaListItemUiModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Uses the same id that setVariable maps to this setter.
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setRouteCardModel((SolmeZaListItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        boolean cardVisible;
        String fareText;
        UiText titleTextUiText;
        UiText subtitleTextUiText;
        boolean spacerVisible;
        UiText headerTextText;
        UiText timeTextText;
        UiText durationTextText;
        String distanceTextText;
        boolean separatorVisible;
        UiText noteTextText;
        synchronized (this) {
            // Snapshots and clears the bits under the lock, so a model set during binding is
            // picked up by a later pass instead of being dropped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SolmeZaListItemUiModel SolmeZaListItemUiModel = this.routeCardModel;
        // Both bits lead to the same full refresh; with only one variable there is no finer split.
        long dirtyFlagsOrVal = dirtyFlags & 3;
        if (dirtyFlagsOrVal != 0) {
            // With no model every text is null, and the card, spacer and separator are hidden.
            if (SolmeZaListItemUiModel != null) {
                timeTextText = SolmeZaListItemUiModel.startTimeText;
                noteTextText = SolmeZaListItemUiModel.transitCount;
                distanceTextText = SolmeZaListItemUiModel.totalDistance;
                titleTextUiText = SolmeZaListItemUiModel.departureText;
                headerTextText = SolmeZaListItemUiModel.amountFaresText;
                subtitleTextUiText = SolmeZaListItemUiModel.arrivalText;
                cardVisible = SolmeZaListItemUiModel.hasFreePass;
                fareText = SolmeZaListItemUiModel.freePassName;
                durationTextText = SolmeZaListItemUiModel.timeMinutes;
            } else {
                cardVisible = false;
                timeTextText = null;
                noteTextText = null;
                distanceTextText = null;
                titleTextUiText = null;
                headerTextText = null;
                subtitleTextUiText = null;
                fareText = null;
                durationTextText = null;
            }
            // The spacer shows only when a start time exists, and the separator only when a
            // transit count exists. For example, a model with startTimeText null and transitCount
            // set hides the spacer but shows the separator.
            if (timeTextText != null) {
                spacerVisible = true;
            } else {
                spacerVisible = false;
            }
            if (noteTextText != null) {
                separatorVisible = true;
            } else {
                separatorVisible = false;
            }
        } else {
            // Only for definite assignment; the apply block uses the same mask, so these values
            // are never applied.
            cardVisible = false;
            fareText = null;
            titleTextUiText = null;
            subtitleTextUiText = null;
            spacerVisible = false;
            headerTextText = null;
            timeTextText = null;
            durationTextText = null;
            distanceTextText = null;
            separatorVisible = false;
            noteTextText = null;
        }
        if (dirtyFlagsOrVal != 0) {
            // The card's visibility follows hasFreePass, while its name text is set separately
            // from freePassName.
            TextViewBindingAdapter.setText(this.mBoundView2, fareText);
            // UiText values go through BindingAdapters.setUiText, and plain Strings go through
            // TextViewBindingAdapter.setText.
            BindingAdapters.setUiText(this.titleText, titleTextUiText);
            BindingAdapters.setUiText(this.subtitleText, subtitleTextUiText);
            ViewExtensionsKt.setVisible(this.card, cardVisible);
            BindingAdapters.setUiText(this.headerText, headerTextText);
            ViewExtensionsKt.setVisible(this.spacer, spacerVisible);
            BindingAdapters.setUiText(this.timeText, timeTextText);
            BindingAdapters.setUiText(this.durationText, durationTextText);
            TextViewBindingAdapter.setText(this.distanceText, distanceTextText);
            ViewExtensionsKt.setVisible(this.separator, separatorVisible);
            BindingAdapters.setUiText(this.noteText, noteTextText);
        }
    }
}

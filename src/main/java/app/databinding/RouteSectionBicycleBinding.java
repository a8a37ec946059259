/*
 * Binds one bicycle segment row of a route view to a RouteMoveBicycleItemUiModel and passes taps
 * on its action button to a RouteMoveBicycleItem.Listener. The setters store the model or
 * listener, set a bit in mDirtyFlags and request a rebind. executeBindings later reads and clears
 * those bits and pushes only the model fields into the views. Bit 1 means a new item model, bit 2
 * a new listener and bit 4 a full invalidation. The listener bit triggers no view work, because
 * onIndexSelected reads optionModel only when a tap arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;

import app.util3.AppUtils;
import app.route.ui.RouteMoveBicycleItem;
import app.route.ui.RouteMoveBicycleItemUiModel;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.util.UtilsKt;
import text.search.BindingAdapters;
import ui.listeners.IndexClickListener;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class RouteSectionBicycleBinding extends RouteSectionBicycleBindingBase implements IndexClickListener.IndexSelectionListener {
    /**
     * Pending-change bits, read and written only inside synchronized (this) blocks: 1 item model,
     * 2 listener, 4 full invalidation.
     */
    public long mDirtyFlags;
    /**
     * The single click listener for the action button, created with index 1; it is attached only
     * on a pass that follows invalidateAll.
     */
    public final IndexClickListener mCallback;
    /**
     * Maps view IDs that carry no binding expressions to slots 7 to 12 of the bindings array,
     * after the bound views in slots 0 to 6.
     */
    public static final SparseIntArray sViewsWithIds;

    public RouteSectionBicycleBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the layout once into an array of 13 slots, so every index used by the
        // private constructor must be below 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private RouteSectionBicycleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 11 is the external link area, which is located only by ID through sViewsWithIds;
        // the other views passed up are bound views.
        super(bindingComponent, root, (TextView) bindings[1], (LinearLayout) bindings[11], (ImageView) bindings[3], (View) bindings[2], (TextView) bindings[5], (TextView) bindings[4], (MaterialButton) bindings[6]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tag that mapBindings used to find each bound view, so the view's tag is free
        // again.
        this.titleText.setTag(null);
        this.icon.setTag(null);
        this.divider.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.actionButton.setTag(null);
        // Lets the binding be looked up later from its root view.
        root.setTag(R.id.dataBinding, this);
        this.mCallback = new IndexClickListener(this, 1);
        // Sets bit 4, so the first executeBindings applies every view and attaches the click
        // listener.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.route_section_bicycle_top_space, 7);
        sViewsWithIds.put(R.id.route_section_bicycle_line_center_guideline, 8);
        sViewsWithIds.put(R.id.route_section_bicycle_line_end_space, 9);
        sViewsWithIds.put(R.id.route_section_bicycle_end_space, 10);
        sViewsWithIds.put(R.id.route_section_bicycle_external_link_area, 11);
        sViewsWithIds.put(R.id.route_section_bicycle_bottom_space, 12);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them: bit 4 alone covers every group, since
            // both masks in executeBindings, 5 and 4, include it.
            this.mDirtyFlags = 4L;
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
        // No observable fields or LiveData are registered here, so a field change never asks for a
        // rebind.
        return false;
    }

    @Override // app.databinding.RouteSectionBicycleBindingBase
    public final void setOptionModel(RouteMoveBicycleItem.Listener Listener) {
        this.optionModel = Listener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Uses the same id that setVariable routes to setOptionModel.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override // app.databinding.RouteSectionBicycleBindingBase
    public final void setItemModel(RouteMoveBicycleItemUiModel RouteMoveBicycleItemUiModel) {
        this.itemModel = RouteMoveBicycleItemUiModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Uses the same id that setVariable routes to setItemModel, so generic and typed callers
        // notify alike.
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setOptionModel((RouteMoveBicycleItem.Listener) variable);
        }
        else if (40 == variableId) {
            setItemModel((RouteMoveBicycleItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        boolean titleTextVisible;
        long dirtyFlags;
        UiText titleTextUiText;
        int valueTextTextResource;
        DrawableValue iconDrawableValue;
        ColorValue dividerColorValue;
        UiText subtitleTextUiText;
        synchronized (this) {
            // Snapshots the bits and clears them under the lock, so a setter running during the
            // bind sets its bit afresh and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RouteMoveBicycleItemUiModel RouteMoveBicycleItemUiModel = this.itemModel;
        // Mask 5 is item model (1) or full invalidation (4); a change of only the listener (2)
        // gives 0 here and leaves all views untouched.
        long dirtyFlagsOrVal = dirtyFlags & 5;
        if (dirtyFlagsOrVal != 0) {
            // A null model leaves every text and drawable null and the string resource 0, and the
            // calls below then apply these values to the views.
            if (RouteMoveBicycleItemUiModel != null) {
                titleTextUiText = RouteMoveBicycleItemUiModel.durationText;
            } else {
                titleTextUiText = null;
            }
            if (RouteMoveBicycleItemUiModel != null) {
                iconDrawableValue = RouteMoveBicycleItemUiModel.icon;
            } else {
                iconDrawableValue = null;
            }
            if (RouteMoveBicycleItemUiModel != null) {
                dividerColorValue = RouteMoveBicycleItemUiModel.lineColor;
            } else {
                dividerColorValue = null;
            }
            if (RouteMoveBicycleItemUiModel != null) {
                subtitleTextUiText = RouteMoveBicycleItemUiModel.distanceText;
            } else {
                subtitleTextUiText = null;
            }
            if (RouteMoveBicycleItemUiModel != null) {
                valueTextTextResource = RouteMoveBicycleItemUiModel.moveTextRes;
            } else {
                valueTextTextResource = 0;
            }
            // The title shows only when durationText is set; for example, a model with
            // durationText null hides titleText while the distance and icon still bind.
            if (titleTextUiText != null) {
                titleTextVisible = true;
            } else {
                titleTextVisible = false;
            }
        } else {
            // These defaults only satisfy Java's definite assignment; the apply block below uses
            // the same mask, so they never reach a view.
            titleTextVisible = false;
            titleTextUiText = null;
            valueTextTextResource = 0;
            iconDrawableValue = null;
            dividerColorValue = null;
            subtitleTextUiText = null;
        }
        if (dirtyFlagsOrVal != 0) {
            ViewExtensionsKt.setVisible(this.titleText, titleTextVisible);
            BindingAdapters.setUiText(this.titleText, titleTextUiText);
            AppUtils.setDrawableImage(this.icon, iconDrawableValue);
            UtilsKt.setBackgroundColorFrom(this.divider, dividerColorValue);
            BindingAdapters.setUiText(this.subtitleText, subtitleTextUiText);
            this.valueText.setText(valueTextTextResource);
        }
        // Only a full invalidation attaches the listener, so replacing optionModel later needs no
        // reattachment.
        if ((dirtyFlags & 4) != 0) {
            this.actionButton.setOnClickListener(this.mCallback);
        }
    }

    @Override // ui.listeners.IndexClickListener.IndexSelectionListener
    public final void onIndexSelected(int i) {
        // Reads the listener at tap time, so the listener set most recently receives the tap; with
        // none set the tap does nothing. The index argument is not checked because this binding
        // has only one callback.
        RouteMoveBicycleItem.Listener Listener = this.optionModel;
        boolean optionModelNotNull;
        if (Listener != null) {
            optionModelNotNull = true;
        } else {
            optionModelNotNull = false;
        }
        if (optionModelNotNull) {
            Listener.onSectionClick();
        }
    }
}

/*
 * Binds one horizontal achievement-line item by pushing a model's two optional line colors and its
 * node name onto two colored bar views and a text view. setModel stores the model, marks it dirty
 * and calls requestRebind, which schedules executeBindings. executeBindings reads and clears the
 * dirty bits under the lock, resolves each color against the root's Context, and then sets
 * visibility, background and text. The setters and executeBindings share the dirty-bit field,
 * which is why every access to it is synchronized on the binding.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.sysazo.local.sysazo.R;

import app.util.UtilsKt;
import app.moverecord.ui.AreaRideRecordDetailAchievementLineHorizontalUiModel;
import text.search.BindingAdapters;
import app.text.ColorValue;
import app.text.UiText;

public final class AchievementLineBinding extends ModelBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;
    public final View mboundView1;
    public final View mboundView2;
    public final TextView timeText;

    static {
        // The circle icon is found by id and placed in slot 4 of the bindings array, but no field
        // keeps it, so this binding never changes it.
        sViewsWithIds.put(R.id.route_area_ride_record_detail_achievement_line_horizontal_item_circle_icon, 4);
    }

    public AchievementLineBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a five-slot array: slot 0 is the root layout, slots 1 to 3 are the
        // bound views and slot 4 is the circle icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AchievementLineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Each tag is cleared once mapBindings has used it to locate the view.
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.timeText = (TextView) bindings[3];
        this.timeText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Everything starts dirty so the first executeBindings fills all views even before a model
        // is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means a full rebind; it replaces the flags instead of ORing into them, since
            // a full pass covers any pending model change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation here, so only setModel or invalidateAll can mark
        // this binding dirty.
        return false;
    }

    @Override
    public final void setModel(AreaRideRecordDetailAchievementLineHorizontalUiModel Model) {
        this.model = Model;
        synchronized (this) {
            // Bit 0x1 records a new model; 40 is the same variable id that setVariable accepts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 40 is handled; any other id returns false so the caller knows this binding has
        // no such variable.
        if (40 == variableId) {
            setModel((AreaRideRecordDetailAchievementLineHorizontalUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AreaRideRecordDetailAchievementLineHorizontalUiModel model = this.model;
        // Either bit triggers the update: 0x1 comes from setModel and 0x2 from invalidateAll.
        long modelDirty = dirtyFlags & 0x3L;
        ColorValue modelCircleColor = null;
        UiText modelTime = null;
        boolean modelLineColorIsNotNull;
        boolean modelCircleColorIsNotNull;
        int modelLineColorInt;
        int modelCircleColorInt;

        if (modelDirty != 0L) {
                ColorValue modelLineColor;
                // With a null model both colors and the text stay null, so both bars are hidden
                // over a color-0 background and the text is cleared.
                if (model != null) {
                    modelCircleColor = model.nextLineColor;
                    modelTime = model.nodeName;
                    modelLineColor = model.prevLineColor;
                } else {
                    modelTime = null;
                    modelLineColor = null;
                }
                modelCircleColorIsNotNull = modelCircleColor != null;
                modelLineColorIsNotNull = modelLineColor != null;
                // Each color is resolved to an int against the root view's Context; an absent
                // color becomes 0.
                modelCircleColorInt = modelCircleColor != null ? modelCircleColor.resolveColor(getRoot().getContext()) : 0;
                modelLineColorInt = modelLineColor != null ? modelLineColor.resolveColor(getRoot().getContext()) : 0;
        } else {
                modelLineColorInt = 0;
                modelCircleColorInt = 0;
                modelCircleColorIsNotNull = false;
                modelLineColorIsNotNull = false;
        }
        if (modelDirty != 0L) {
            // mboundView1 follows prevLineColor and mboundView2 follows nextLineColor, and each
            // bar is visible only when its color is non-null.
            UtilsKt.setVisibleOrInvisible(this.mboundView1, modelLineColorIsNotNull);
            this.mboundView1.setBackground(new ColorDrawable(modelLineColorInt));
            UtilsKt.setVisibleOrInvisible(this.mboundView2, modelCircleColorIsNotNull);
            this.mboundView2.setBackground(new ColorDrawable(modelCircleColorInt));
            BindingAdapters.setUiText(this.timeText, modelTime);
        }
    }
}

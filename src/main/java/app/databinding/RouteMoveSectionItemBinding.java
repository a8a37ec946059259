/*
 * Shows one section row of a move record. setItem stores the model and sets bit 0x1.
 * executeBindings resolves the line color against the root view's context to paint a color bar,
 * tints the icon with the same color, and shows the goal name. An edit button goes to the
 * superclass; the circle icon is located by id but not kept.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysazo.local.sysazo.R;

public final class RouteMoveSectionItemBinding extends ButtonWithItemBinding  {

    /**
     * Slots 4 and 5 are found by id; slots 1 to 3 are the bar, the icon and the title bound below.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.route_move_record_section_list_item_circle_icon, 4);
        sViewsWithIds.put(R.id.route_move_record_section_list_item_edit_button, 5);
    }
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.view.View mboundView1;
    @NonNull
    public final android.widget.TextView titleText;

    public RouteMoveSectionItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root linear layout plus five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private RouteMoveSectionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.iconView = (android.widget.ImageView) bindings[2];
        this.iconView.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit. The mask 0x3 below covers it together with the item bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setItem(@Nullable app.moverecord.ui.MoveRecordSectionListUiModel Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The same variable id that setVariable accepts.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setItem((app.moverecord.ui.MoveRecordSectionListUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mboundView1BackgroundColor = 0;
        app.moverecord.ui.MoveRecordSectionListUiModel Item = this.item;
        app.text.UiText itemGoalName = null;
        app.text.ColorValue itemLineColor = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (Item != null) {
                    // read Item.lineColor
                    itemLineColor = Item.lineColor;
                    // read Item.goalName
                    itemGoalName = Item.goalName;
                }


                // A null item or a null lineColor leaves the color at 0. ColorDrawable(0) is fully
                // transparent, so the bar shows no color instead of keeping the old one, and the
                // icon tint receives null.
                if (itemLineColor != null) {
                    // resolve Item.lineColor against the root view's context
                    mboundView1BackgroundColor = itemLineColor.resolveColor(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A new ColorDrawable is created on every pass in which bit 0x1 or 0x2 is set.
            this.mboundView1.setBackground(new android.graphics.drawable.ColorDrawable(mboundView1BackgroundColor));
            app.util3.AppUtils.setImageTint(this.iconView, itemLineColor);
            text.search.BindingAdapters.setUiText(this.titleText, itemGoalName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for an editable timetable bookmark row. It maps seven view slots, hands the
 * check box, text views and icons to CheckableItemBinding, and shows a TransferNodeItem on them.
 * setItem and invalidateAll set dirty bits and request a rebind. executeBindings takes and clears
 * the bits under the lock, reads the item's fields, and sets the check state, background colour,
 * name, link icon, node-icon subtitle and trailing-icon visibility. Only variable id 40 is
 * accepted.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class TimetableBookmarkEditItemBinding extends CheckableItemBinding {

    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the handle is registered by id here, at slot 6; mapBindings fills slots 0 to 5
        // without an entry in this table.
        sViewsWithIds.put(R.id.timetable_bookmark_edit_item_handle, 6);
    }

    public TimetableBookmarkEditItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private TimetableBookmarkEditItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call takes slot 3 before slot 2. Each cast must match the view type in its
        // slot, or construction fails with ClassCastException.
        super(bindingComponent, root, (com.google.android.material.checkbox.MaterialCheckBox) bindings[1],
                (android.widget.TextView) bindings[3],
                (android.widget.ImageView) bindings[2],
                (android.widget.TextView) bindings[4],
                (android.widget.ImageView) bindings[5],
                (android.widget.ImageView) bindings[6]
        );
        // Tags are cleared on slots 0 to 5; the handle in slot 6 is left untouched.
        this.checkBox.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.icon.setTag(null);
        this.subtitle.setTag(null);
        this.trailingIcon.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Bit 0x2 marks a full rebind; bit 0x1 marks a changed item.
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setItem(app.timetable.bookmarkhistory.TransferNodeItem Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that variable 40 changed before the rebind is
        // requested.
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
            setItem((app.timetable.bookmarkhistory.TransferNodeItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // The flags are taken and cleared inside the lock, so a setItem during this pass leaves a
        // new bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemName = null;
        app.text.DrawableValue itemLinkIcon = null;
        boolean itemCanEdit = false;
        boolean itemIsStart = false;
        app.timetable.bookmarkhistory.TransferNodeItem item = this.item;
        app.text.UiText itemCode1 = null;
        boolean itemCode2 = false;
        app.text.ColorValue itemBackgroundColor = null;

        // Any bit in 0x3 causes the item to be read. Worked case: with isStart true, isHighlighted
        // false and nodeIcon null, the box is checked, false is passed for both the subtitle and
        // the trailing-icon visibility, and null text goes to the subtitle.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every local at its default: null text, icon and colour, and
                // false for the check box and both visibility flags.
                if (item != null) {
                    // read item.isHighlighted
                    itemCanEdit = item.isHighlighted;
                    // read item.nodeName
                    itemName = item.nodeName;
                    // read item.linkIcon
                    itemLinkIcon = item.linkIcon;
                    // read item.nodeIcon
                    itemCode1 = item.nodeIcon;
                    // read item.isStart
                    itemIsStart = item.isStart;
                    // read item.colorAttr
                    itemBackgroundColor = item.colorAttr;
                }


                // read item.code != null ? true : false
                itemCode2 = (itemCode1) != null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, itemIsStart);
                app.util.UtilsKt.setBackgroundColorFrom(this.rootLayout, itemBackgroundColor);
                TextViewBindingAdapter.setText(this.title, itemName);
                app.util3.AppUtils.setDrawableImage(this.icon, itemLinkIcon);
                ViewExtensionsKt.setVisible(this.subtitle, itemCode2);
                text.search.BindingAdapters.setText(this.subtitle, itemCode1);
                ViewExtensionsKt.setVisible(this.trailingIcon, itemCanEdit);
        }
    }
}

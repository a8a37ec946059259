/*
 * Concrete binding for a collapsible original-route block in which a single Boolean, expanded,
 * decides whether the content layout or the RecyclerView is shown. The constructor maps four view
 * slots, passes the list and the registration button to ToggleListBinding and schedules a full
 * rebind. setExpanded and invalidateAll set dirty bits. executeBindings clears them under the lock
 * and applies the two visibility flags. Only variable id 38 is accepted.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class TimetableOriginalRouteBinding extends ToggleListBinding {

    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout contentFrame;
    public final LinearLayout contentLayout;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the registration button, slot 3, is looked up by id; no binding expression below
        // drives it.
        sViewsWithIds.put(R.id.timetable_top_original_route_contents_registration_button, 3);
    }

    public TimetableOriginalRouteBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root frame, 1 the content layout, 2 the list and 3 the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TimetableOriginalRouteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (androidx.recyclerview.widget.RecyclerView) bindings[2],
                (com.google.android.material.button.MaterialButton) bindings[3]
        );
        this.contentFrame = (FrameLayout) bindings[0];
        this.contentFrame.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Tags are cleared on slots 0 to 2; the button in slot 3 is left as found.
        this.list.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Bit 0x2 marks a full rebind; bit 0x1 marks a changed flag.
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
    public final void setExpanded(java.lang.Boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (38 == variableId) {
            setExpanded((java.lang.Boolean) variable);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean expanded = this.expanded;
        boolean expandedGetValue = false;
        boolean expandedGetValue1 = false;

        // The two flags are always opposite. Expanded true passes true for the content and false
        // for the list; false or null passes false for the content and true for the list.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null Boolean counts as collapsed, because expandedGetValue keeps its default
                // of false.
                if (expanded != null) {
                    // read expanded.getValue()
                    expandedGetValue = expanded.booleanValue();
                }
                // read !expanded.getValue()
                expandedGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(!expandedGetValue);
            // read expanded.getValue() ? true : false
            expandedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(expandedGetValue);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                ViewExtensionsKt.setVisible(this.contentLayout, expandedGetValue);
                ViewExtensionsKt.setVisible(this.list, expandedGetValue1);
        }
    }
}

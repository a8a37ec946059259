/*
 * Binds a frame layout holding an embeddable map container and a layer switch button, with no
 * variables or binding expressions. The two views are found by id and passed to MapFrameBinding.
 * The dirty-flag methods only record whether a pass is pending, and executeBindings just clears
 * that state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.map.EmbeddableMapFrameLayout;

public final class PoiMapBinding extends MapFrameBinding {

    public final FrameLayout rootLayout;

    public static final SparseIntArray sViewsWithIds;
    static {
        // The map container and the switch are found by id rather than by binding tag, so they are
        // mapped here to slots 1 and 2; slot 0 is the root frame.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_container, 1);
        sViewsWithIds.put(R.id.poi_my_spot_house_layer_switch, 2);
    }


    public PoiMapBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: root frame 0, map container 1, switch button 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private PoiMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (EmbeddableMapFrameLayout) bindings[1]
            , (MaterialButton) bindings[2]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) returns it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit is enough: no view depends on data, so a set bit only means a pass
                // is pending.
                dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

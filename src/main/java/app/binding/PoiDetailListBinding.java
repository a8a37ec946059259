/*
 * Wraps a layout whose root is a RecyclerView and pushes no values into it. The dirty flag only
 * records whether a bind is outstanding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;
import app.poi.detail.PoiDetailViewModel;

public final class PoiDetailListBinding extends PoiDetailRecyclerBinding {
    public long dirtyFlags = -1L;

    public PoiDetailListBinding(DataBindingComponent bindingComponent, View view) {
        // With a single slot, slot 0 is the root view itself, which must be a RecyclerView.
        super(bindingComponent, view, (RecyclerView) mapBindings(bindingComponent, view, 1, null, null)[0]);

        this.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No sources are observed, so no field change asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag makes hasPendingBindings false until invalidateAll sets bit 0x2
            // again.
            this.dirtyFlags = 0;
        }
    }

    // the layout binds nothing from the view model
    @Override
    public void setItems(PoiDetailViewModel Item) {

    }

}

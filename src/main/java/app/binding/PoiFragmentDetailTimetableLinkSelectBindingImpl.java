/*
 * Binds a layout whose only mapped view is a RecyclerView, with no variables and no observed
 * fields. Its dirty flag therefore only records that a binding pass is pending.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;

public final class PoiFragmentDetailTimetableLinkSelectBindingImpl extends PoiFragmentDetailTimetableLinkSelectBinding 
    {

    public long dirtyFlags = -1L;
    public PoiFragmentDetailTimetableLinkSelectBindingImpl(DataBindingComponent component, View root_) {
        // One mapped view, index 0, is passed to the superclass as the RecyclerView.
        super(component, root_, (RecyclerView) ViewDataBinding.mapBindings(component, root_, 1, null,
                null)[0]);
        this.recyclerView.setTag(null);
        root_.setTag(R.id.dataBinding,this);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts every variable id and returns true without storing anything.
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this){
            // There is nothing to bind, so clearing the flag is what makes hasPendingBindings
            // report false.
            dirtyFlags=0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this){
            return this.dirtyFlags!=0L;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this){
            dirtyFlags=1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int index,Object item,int into) {
        return false;
    }
}

/*
 * Concrete TitleItemBinding for a layout whose only mapped view is a single TextView used as
 * titleView. The layout has no expressions to evaluate: executeBindings only clears mDirtyFlags.
 * The one bit that invalidateAll sets makes hasPendingBindings report true until that pass runs.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.sysazo.local.sysazo.R;

public final class RouteDetailExternalLinkAnnotationItemBindingImpl extends TitleItemBinding {

    public long mDirtyFlags = -1L;

    public RouteDetailExternalLinkAnnotationItemBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // mapBindings is asked for a single view; index 0 is cast to TextView and becomes
        // titleView.
        super(_bindingComponent, _root,
                (TextView) mapBindings(_bindingComponent, _root, 1, null, null)[0]
                );
        this.titleView.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            mDirtyFlags = 0;
        }
    }
}

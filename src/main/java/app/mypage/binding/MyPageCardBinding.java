/*
 * Binds a card layout whose root MaterialCardView holds one container LinearLayout, with no
 * variables and no observed fields. Its dirty flags only record whether a pass is pending, and
 * every binding pass just clears them.
 */
package app.mypage.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.sysazo.local.sysazo.R;

public final class MyPageCardBinding extends LinearLayoutDataBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        // The container id goes to slot 1; slot 0 is the root card.
        viewIdMap.put(R.id.my_page_card_container, 1);
    }

    public MyPageCardBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots: the root card and the container.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIdMap));
    }

    private MyPageCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (LinearLayout) bindings[1]);
        // Set to all bits here and then overwritten with 1 by invalidateAll below.
        this.dirtyFlags = -1L;
        ((MaterialCardView) bindings[0]).setTag(null);
        // The tag lets DataBindingUtil return this instance for the view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // There is nothing to bind, so a pass only marks the binding clean.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value is enough, since hasPendingBindings only tests for zero.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and ignored, with true as the result.
        return true;
    }
}

// Stand-in for Groupie's viewbinding BindableItem (com.xwray.groupie.viewbinding), which no registry here
// serves: only the members this app calls. An Item whose view holder keeps the row's ViewBinding, made by
// initializeViewBinding, and whose bind gets that binding.
package com.xwray.groupie.viewbinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import com.xwray.groupie.Item;
import java.util.List;

public abstract class BindableItem<T extends ViewBinding> extends Item<GroupieViewHolder<T>> {
    public BindableItem() {
        super();
    }

    public BindableItem(long id) {
        super(id);
    }

    @Override
    public GroupieViewHolder<T> createViewHolder(View itemView) {
        return new GroupieViewHolder<>(initializeViewBinding(itemView));
    }

    @Override
    public void bind(GroupieViewHolder<T> viewHolder, int position) {
        bind(viewHolder.binding, position);
        executePendingBindings(viewHolder.binding);
    }

    @Override
    public void bind(GroupieViewHolder<T> viewHolder, int position, List<Object> payloads) {
        bind(viewHolder.binding, position, payloads);
        executePendingBindings(viewHolder.binding);
    }

    /** A data-binding row shows its new item at once (as Groupie's data-binding items do), not a recycled row's old one. */
    private static void executePendingBindings(ViewBinding binding) {
        if (binding instanceof androidx.databinding.ViewDataBinding) ((androidx.databinding.ViewDataBinding) binding).executePendingBindings();
    }

    public abstract void bind(T viewBinding, int position);

    public void bind(T viewBinding, int position, List<Object> payloads) {
        bind(viewBinding, position);
    }

    protected abstract T initializeViewBinding(View view);
}

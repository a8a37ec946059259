// Stand-in for Groupie's viewbinding GroupieViewHolder (com.xwray.groupie.viewbinding), which no registry
// here serves: a view holder that keeps the ViewBinding of its row.
package com.xwray.groupie.viewbinding;

import androidx.viewbinding.ViewBinding;

public class GroupieViewHolder<T extends ViewBinding> extends com.xwray.groupie.GroupieViewHolder {
    public final T binding;

    public GroupieViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public T getBinding() {
        return binding;
    }
}

/*
 * Data binding type for the map_typhoon_detail layout: it holds the recycler found in that layout,
 * and the concrete subclass supplies the binding steps.
 */
package com.sysazo.local.sysazo.map.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;

/**
 * Binding of map_typhoon_detail: one recycler and no variables, so nothing is observed.
 */
public abstract class MapTyphoonDetailBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public MapTyphoonDetailBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }

    /**
     * The default binding component is used, and the layout id picks the binding class, so the
     * view must be the root of map_typhoon_detail.
     */
    public static MapTyphoonDetailBinding bind(View view) {
        return (MapTyphoonDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.map_typhoon_detail);
    }
}

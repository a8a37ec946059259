/*
 * Abstract data binding base for poi_fragment_detail_summary. It holds the summary recycler view
 * and the items variable, and bind() attaches to an inflated root through the default binding
 * component.
 */
package com.sysazo.local.sysazo.poi.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.poi.detail.PoiDetailViewModel;

import com.sysazo.local.sysazo.R;

/**
 * Binding of poi_fragment_detail_summary: the summary recycler and the detail view model as items.
 */
public abstract class PoiFragmentDetailSummaryBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public PoiDetailViewModel mItems;

    public PoiFragmentDetailSummaryBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        // 0 means the binding observes no observable fields.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }

    public abstract void setItems(PoiDetailViewModel items);

    public static PoiFragmentDetailSummaryBinding bind(View view) {
        // The cast holds when the view is this layout's root and carries its layout tag, so that
        // the data binding mapper can choose the implementation.
        return (PoiFragmentDetailSummaryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.poi_fragment_detail_summary);
    }
}

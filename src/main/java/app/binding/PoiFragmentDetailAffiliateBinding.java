/*
 * Exposes a layout whose only bound view is a RecyclerView, with no variables, and provides a
 * static bind helper.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PoiFragmentDetailAffiliateBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public PoiFragmentDetailAffiliateBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

    public static PoiFragmentDetailAffiliateBinding bind(View view) {
        // DataBindingUtil resolves the binding from the view's layout, and this method's return
        // type fixes the generic result.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}

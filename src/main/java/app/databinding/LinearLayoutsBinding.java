/*
 * Exposes a top layout, a divider and a bottom layout, plus a DraveTiaFloorGuideItemUiModel item
 * that a concrete subclass binds through setItem. bind(View) returns the binding that
 * DataBindingUtil attaches to or creates for an inflated root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.route.contents.DraveTiaFloorGuideItemUiModel;
import androidx.databinding.DataBindingUtil;

public abstract class LinearLayoutsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final LinearLayout bottomLayout;
    public final View dividerView;
    public final LinearLayout topLayout;
    public DraveTiaFloorGuideItemUiModel item;

    public LinearLayoutsBinding(Object bindingComponent, View root, LinearLayout bottomLayout,
            View dividerView, LinearLayout topLayout) {
        super(bindingComponent, root, 0);
        this.bottomLayout = bottomLayout;
        this.dividerView = dividerView;
        this.topLayout = topLayout;
    }

    public abstract void setItem(DraveTiaFloorGuideItemUiModel item);

    public static LinearLayoutsBinding bind(View view) {
        // The generic result is inferred from this method's return type, so a root whose layout
        // produced another binding class fails with ClassCastException here.
        return DataBindingUtil.bind(view);
    }
}

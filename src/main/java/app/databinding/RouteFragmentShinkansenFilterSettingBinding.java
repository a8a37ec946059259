/*
 * Declares the bindable contract for a sheet with two buttons, a divider and a list, bound to a
 * ShinkansenFilterSettingViewModel through setSheet.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.route.condition.ShinkansenFilterSettingViewModel;
import androidx.databinding.DataBindingUtil;

public abstract class RouteFragmentShinkansenFilterSettingBinding extends ViewDataBinding {


    @Bindable
    public ShinkansenFilterSettingViewModel sheet;

    public final MaterialButton firstButton;
    public final View divider;
    public final RecyclerView itemList;
    public final MaterialButton secondButton;

    public RouteFragmentShinkansenFilterSettingBinding(Object _bindingComponent, View _root, MaterialButton firstButton, View divider, RecyclerView itemList, MaterialButton secondButton) {
        // Two local field slots are reserved for observable values that the layout reads.
        super(_bindingComponent, _root, 2);
        this.firstButton = firstButton;
        this.divider = divider;
        this.itemList = itemList;
        this.secondButton = secondButton;
    }

    public abstract void setSheet(@Nullable ShinkansenFilterSettingViewModel sheet);

    /**
     * Resolves the binding of an inflated view through DataBindingUtil. The result must be this
     * layout's binding, or the implicit cast on return throws a ClassCastException.
     */
    public static RouteFragmentShinkansenFilterSettingBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

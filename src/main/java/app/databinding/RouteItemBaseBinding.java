/*
 * Abstract data binding base for a row made of a TwoButtonBinding and a divider, tied to a
 * nullable FreePassSettingViewModel. The 2 passed to ViewDataBinding reserves two observable field
 * slots.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ui.binding.TwoButtonBinding;
import app.route.condition.FreePassSettingViewModel;
import androidx.databinding.DataBindingUtil;

public abstract class RouteItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final TwoButtonBinding nameView;
    @NonNull
    public final View dividerView;
    @Nullable
    public FreePassSettingViewModel item;

    public abstract void setItem(@Nullable FreePassSettingViewModel freePassSettingViewModel);

    public RouteItemBaseBinding(Object _bindingComponent, View root, TwoButtonBinding nameView, View dividerView) {
        super(_bindingComponent, root, 2);
        this.nameView = nameView;
        this.dividerView = dividerView;
    }

    /**
     * Returns the binding already attached to the view, or creates one, with the result type
     * inferred as this class.
     */
    public static RouteItemBaseBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

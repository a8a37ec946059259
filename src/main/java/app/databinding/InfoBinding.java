/*
 * Declares the bindable contract for a title, a divider and a subtitle, fed by a RouteRoadInfo
 * through setInfo.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.route.contents.RouteRoadInfo;
import androidx.databinding.DataBindingUtil;

public abstract class InfoBinding extends ViewDataBinding {


    @Bindable
    public RouteRoadInfo info;

    public final TextView titleText;
    public final View divider;
    public final TextView subtitleText;

    public InfoBinding(Object _bindingComponent, View _root, TextView titleText, View divider, TextView subtitleText) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.divider = divider;
        this.subtitleText = subtitleText;
    }

    public abstract void setInfo(@Nullable RouteRoadInfo info);

    /**
     * Resolves the binding of an already inflated view through DataBindingUtil. The result is cast
     * to InfoBinding on return, so a view from another binding layout fails with a
     * ClassCastException.
     */
    public static InfoBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

/*
 * Abstract binding for a route order setting row with title, subtitle and value text plus an icon.
 * The concrete subclass fills these from a RouteOrderSettingItemUiModel, and no local fields are
 * observed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.route.order.RouteOrderSettingItemUiModel;
import androidx.databinding.DataBindingUtil;

public abstract class MapInfoBinding extends ViewDataBinding {
	public final TextView titleView;

	public final TextView subtitleView;

	public final ImageView iconView;

	public final TextView valueView;

	public RouteOrderSettingItemUiModel viewModel;

	public MapInfoBinding(Object _bindingComponent, View _root, TextView titleView, TextView subtitleView,
			ImageView iconView, TextView valueView) {
		super(_bindingComponent, _root, DEFAULT_FLAG);
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.iconView = iconView;
		this.valueView = valueView;
	}

	public abstract void setViewModel(RouteOrderSettingItemUiModel viewModel);

	public static final int DEFAULT_FLAG = 0;

    /**
     * Returns the binding that DataBindingUtil creates or already holds for the view, cast to this
     * type.
     */
    public static MapInfoBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

/*
 * Abstract binding for a transport fare point row with top and bottom divider views, whose
 * subclass applies a RouteTransportFarePointItemUiModel. The constructor just stores the two
 * dividers and reports zero observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.route.ui.RouteTransportFarePointItemUiModel;

public abstract class TwoDividerBinding extends ViewDataBinding {
	public final View topDivider;

	public final View bottomDivider;

	public RouteTransportFarePointItemUiModel viewModel;

	public TwoDividerBinding(Object _bindingComponent, View _root, View topDivider, View bottomDivider) {
		super(_bindingComponent, _root, DEFAULT_FLAG);
		this.topDivider = topDivider;
		this.bottomDivider = bottomDivider;
	}

	public abstract void setViewModel(RouteTransportFarePointItemUiModel viewModel);

	public static final int DEFAULT_FLAG = 0;
}

/*
 * Abstract binding for a route summary header whose concrete subclass receives eight variables,
 * each through its own abstract setter. The subclass maps them onto the buttons, flows, text and
 * image views and included bindings kept here. The constructor only stores the view references it
 * is given, while binding logic and dirty tracking live in the subclass. Four local fields are
 * observed, and bind wraps an inflated view of this layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import route.SelvoNexContent;
import route.SelvoNexLoadingState;
import route.PoiUseModel;
import app.route.summary.RouteSummaryMarker;
import app.route.summary.RouteSummaryPagerHeaderUiModel;
import app.text.DrawableValue;
import androidx.databinding.DataBindingUtil;

/**
 * Header layout that mixes plain views with four included bindings: three PoiInputBinding
 * icons and one ButtonRowBaseBinding group.
 */
public abstract class RouteOptionsBinding extends ViewDataBinding {
	public static final int DEFAULT_FLAG = 0;

	public final MaterialButton firstButton;

	public final PoiInputBinding firstIcon;

	public final View divider;

	public final PoiInputBinding secondIcon;

	/**
	 * flowTop and flowBottom are ConstraintLayout Flow helpers that arrange the views they
	 * reference and hold no content themselves.
	 */
	public final Flow flowTop;

	public final MaterialButton secondButton;

	public final ImageView iconView;

	public final Flow flowBottom;

	public final TextView labelView;

	public final TextView countView;

	public final TextView titleView;

	public final ImageView arrowView;

	public final ButtonRowBaseBinding buttonGroup;

	public final PoiInputBinding thirdIcon;

	/**
	 * laneItem and lane are separate variables of different types; setting one does not touch the
	 * other.
	 */
	public RouteSummaryMarker laneItem;

	public PoiUseModel sortOption;

	public SelvoNexContent optionState;

	/**
	 * The three SelvoNexLoadingState variables are distinct and each has its own setter, so they
	 * can hold different states.
	 */
	public SelvoNexLoadingState firstFilter;

	public RouteSummaryPagerHeaderUiModel lane;

	public SelvoNexLoadingState secondFilter;

	public DrawableValue displayValue;

	public SelvoNexLoadingState thirdFilter;

	public RouteOptionsBinding(Object _bindingComponent, View _root, MaterialButton firstButton,
			PoiInputBinding firstIcon, View divider, PoiInputBinding secondIcon, Flow flowTop,
			MaterialButton secondButton, ImageView iconView, Flow flowBottom, TextView labelView, TextView countView,
			TextView titleView, ImageView arrowView, ButtonRowBaseBinding buttonGroup, PoiInputBinding thirdIcon) {
		// Four observed local fields give the subclass four registration slots for change
		// callbacks.
		super(_bindingComponent, _root, 4);
		this.firstButton = firstButton;
		this.firstIcon = firstIcon;
		this.divider = divider;
		this.secondIcon = secondIcon;
		this.flowTop = flowTop;
		this.secondButton = secondButton;
		this.iconView = iconView;
		this.flowBottom = flowBottom;
		this.labelView = labelView;
		this.countView = countView;
		this.titleView = titleView;
		this.arrowView = arrowView;
		this.buttonGroup = buttonGroup;
		this.thirdIcon = thirdIcon;
	}

	public abstract void setLaneItem(RouteSummaryMarker laneItem);

	public abstract void setSortOption(PoiUseModel sortOption);

	public abstract void setOptionState(SelvoNexContent optionState);

	public abstract void setFirstFilter(SelvoNexLoadingState firstFilter);

	public abstract void setLane(RouteSummaryPagerHeaderUiModel lane);

	public abstract void setSecondFilter(SelvoNexLoadingState secondFilter);

	public abstract void setDisplayValue(DrawableValue displayValue);

	public abstract void setThirdFilter(SelvoNexLoadingState thirdFilter);

    /**
     * DataBindingUtil returns the binding for the view's layout, and it is cast to
     * RouteOptionsBinding on return, so another layout's binding fails that cast.
     */
    public static RouteOptionsBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

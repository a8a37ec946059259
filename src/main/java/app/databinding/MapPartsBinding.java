/*
 * Abstract binding for a ride record detail layout that combines two RecyclerViews, an action
 * button, an overlay and several text and image views inside a ConstraintLayout. It takes two
 * variables, an AreaRideRecordDetailViewModel and a MapPartsOperationViewModel, each with its own
 * abstract setter, so the subclass can react to either one changing. The constructor only stores
 * the view references; all binding logic lives in the generated subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.uicommon.map.MapPartsOperationViewModel;

import app.moverecord.ui.AreaRideRecordDetailViewModel;
import androidx.databinding.DataBindingUtil;

public abstract class MapPartsBinding extends ViewDataBinding {
	public final TextView titleView;

	public final RecyclerView listView;

	public final RecyclerView secondListView;

	public final MaterialButton actionButton;

	public final View overlayView;

	public final ImageView iconView;

	public final TextView hintView;

	public final ConstraintLayout container;

	public final TextView countView;

	public final View dividerView;

	public final TextView labelView;

	public final TextView badgeView;

	public final View separatorView;

	public final TextView statusView;

	public final TextView footerView;

	public AreaRideRecordDetailViewModel stateViewModel;

	public MapPartsOperationViewModel mapPartsViewModel;

	public MapPartsBinding(Object _bindingComponent, View _root, TextView titleView, RecyclerView listView,
			RecyclerView secondListView, MaterialButton actionButton, View overlayView, ImageView iconView,
			TextView hintView, ConstraintLayout container, TextView countView, View dividerView, TextView labelView,
			TextView badgeView, View separatorView, TextView statusView, TextView footerView) {
		// Three observed local fields give the subclass three slots for registering change
		// callbacks.
		super(_bindingComponent, _root, 3);
		this.titleView = titleView;
		this.listView = listView;
		this.secondListView = secondListView;
		this.actionButton = actionButton;
		this.overlayView = overlayView;
		this.iconView = iconView;
		this.hintView = hintView;
		this.container = container;
		this.countView = countView;
		this.dividerView = dividerView;
		this.labelView = labelView;
		this.badgeView = badgeView;
		this.separatorView = separatorView;
		this.statusView = statusView;
		this.footerView = footerView;
	}

	public abstract void setStateViewModel(AreaRideRecordDetailViewModel stateViewModel);

	public abstract void setMapPartsViewModel(MapPartsOperationViewModel mapPartsViewModel);

    /**
     * Looks up or creates the binding for an inflated view. If the view's layout has a different
     * binding class, the implicit cast to MapPartsBinding throws a ClassCastException.
     */
    public static MapPartsBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

/*
 * Abstract binding for a record detail panel: a container with title, subtitle, detail and footer
 * text views, a divider and an icon. These are filled from a MoveRecordEditTopRecordDetailUiModel,
 * which a concrete subclass applies in setViewModel. DEFAULT_FLAG tells the base constructor that
 * no local fields are observed, and bind wraps a view that is already inflated.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.moverecord.ui.MoveRecordEditTopRecordDetailUiModel;
import androidx.databinding.DataBindingUtil;

public abstract class InfoPanelBinding extends ViewDataBinding {
	public final View container;

	public final TextView titleView;

	public final View dividerView;

	public final TextView subtitleView;

	public final TextView detailView;

	public final ImageView iconView;

	public final TextView footerView;

	public MoveRecordEditTopRecordDetailUiModel viewModel;

	public InfoPanelBinding(Object _bindingComponent, View _root, View container, TextView titleView,
			View dividerView, TextView subtitleView, TextView detailView, ImageView iconView, TextView footerView) {
		super(_bindingComponent, _root, DEFAULT_FLAG);
		this.container = container;
		this.titleView = titleView;
		this.dividerView = dividerView;
		this.subtitleView = subtitleView;
		this.detailView = detailView;
		this.iconView = iconView;
		this.footerView = footerView;
	}

	public abstract void setViewModel(MoveRecordEditTopRecordDetailUiModel viewModel);

	public static final int DEFAULT_FLAG = 0;

    /**
     * The result is cast to InfoPanelBinding, so a view whose layout has another binding class
     * fails with a ClassCastException.
     */
    public static InfoPanelBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

/*
 * Abstract base with one TextView and a RouteDateAnnotationItemUiModel field. Subclasses such as
 * TextOnlyBinding implement setViewModel and pass in the view mapped from the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.route.summary2.RouteDateAnnotationItemUiModel;

public abstract class TitleTextBinding extends ViewDataBinding {
	public final TextView titleView;

	public RouteDateAnnotationItemUiModel viewModel;

	public TitleTextBinding(Object _bindingComponent, View _root, TextView titleView) {
		super(_bindingComponent, _root, DEFAULT_FLAG);
		this.titleView = titleView;
	}

	public abstract void setViewModel(RouteDateAnnotationItemUiModel viewModel);

	public static final int DEFAULT_FLAG = 0;
}

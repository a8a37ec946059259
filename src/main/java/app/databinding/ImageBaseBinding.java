/*
 * Abstract base for bindings of the route transfer method grid item layout, holding final
 * references to its six views for subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.sysazo.local.sysazo.R;

public abstract class ImageBaseBinding extends ViewDataBinding {

	public ImageBaseBinding(Object _bindingComponent, View _root, ImageView check, View divider, ImageView arrowView, ImageView closeView, TextView titleView, ConstraintLayout rootLayout) {
		// Zero local observable slots, so no LiveData or observable field is tracked at this
		// level.
		super(_bindingComponent, _root, 0);
		this.check = check;
		this.divider = divider;
		this.arrowView = arrowView;
		this.closeView = closeView;
		this.titleView = titleView;
		this.rootLayout = rootLayout;
	}

	public final ImageView check;
	public final View divider;
	public final ImageView arrowView;
	public final ImageView closeView;
	public final TextView titleView;
	public final ConstraintLayout rootLayout;

	public static final int INDEX_NONE = 0;

    /**
     * Inflates the route transfer method grid item layout with the default binding component and
     * casts the resulting binding to this type; attachToRoot decides whether the new view is added
     * to root.
     */
    public static ImageBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ImageBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.route_transfer_method_grid_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

/*
 * Declares an image view and a title view for a single-line guidance information row, bound to a
 * ResourcePair model through an abstract setter; the static bind helper fetches the binding of an
 * inflated view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.route.contents.ResourcePair;
import androidx.databinding.DataBindingUtil;

public abstract class RouteContentsSectionGuidanceInformationSingleLineItemBinding extends ViewDataBinding {

    /**
     * Final constant, fixed at zero in the static block.
     */
    public static final int DEFAULT_VALUE;
    public ResourcePair model;
    public final ImageView imageView;
    public final TextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    public RouteContentsSectionGuidanceInformationSingleLineItemBinding(Object _bindingComponent, View _root, ImageView imageView, TextView titleView) {
        // No observable field slots are reserved.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.titleView = titleView;
    }

    public abstract void setModel(ResourcePair model);

    /**
     * A view bound to another binding type fails the implied cast to this class.
     */
    public static RouteContentsSectionGuidanceInformationSingleLineItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

/*
 * Declares the abstract binding for a route detail top area with two included
 * TimetableItemBindingBase buttons, an included TextViewBinding banner and an icon, holding a
 * RouteDetailSaveImageViewModel with an abstract setDetail setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.route.detail.RouteDetailSaveImageViewModel;
import ui.binding.TextViewBinding;
import ui.binding.TimetableItemBindingBase;
import androidx.databinding.DataBindingUtil;

public abstract class RouteTopBinding extends ViewDataBinding {

    public RouteTopBinding(Object bindingComponent, View root, final TimetableItemBindingBase leftButton, final TimetableItemBindingBase rightButton, final ImageView icon, final TextViewBinding banner) {
        // Three local observed fields are reserved for the subclass.
        super(bindingComponent, root, 3);
        this.mLeftButton = leftButton;
        this.mRightButton = rightButton;
        this.mIcon = icon;
        this.mBanner = banner;
    }

    public final TimetableItemBindingBase mLeftButton;
    public final TimetableItemBindingBase mRightButton;
    public final TextViewBinding mBanner;

    public final ImageView mIcon;
    public RouteDetailSaveImageViewModel mState;

    public abstract void setDetail(RouteDetailSaveImageViewModel history);

    /**
     * Returns the binding already attached to the view or creates one, cast to this type.
     */
    public static RouteTopBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

/*
 * Abstract data-binding base that holds two ImageView references, firstIcon and secondIcon, passed
 * in with the root view by a subclass constructor. inflate() inflates
 * R.layout.app_drawer_sns_link_layout with no parent and without attaching it, using the default
 * binding component, and casts the result to this type.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.sysazo.local.sysazo.R;

public abstract class AppDrawerIconsBinding extends ViewDataBinding {
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public static final int noTagFlags = 0;

    public AppDrawerIconsBinding(Object _bindingComponent, View root, ImageView firstIcon, ImageView secondIcon) {
        super(_bindingComponent, root, noTagFlags);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
    }

    public static AppDrawerIconsBinding inflate(LayoutInflater inflater) {
        return (AppDrawerIconsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_drawer_sns_link_layout, null, false, DataBindingUtil.getDefaultComponent());
    }
}

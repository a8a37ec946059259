/*
 * Binding for a row with a divider, an included header binding, an icon and two text views, fed by
 * a ValdeVanItemUiModel summary and a ButtonStateViewModel detail through two abstract setters.
 * bind recovers the binding from an inflated view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ui.binding.ViewStateBindingBase;
import app.route.bookmark.ValdeVanItemUiModel;
import status.model.ButtonStateViewModel;
import androidx.databinding.DataBindingUtil;

public abstract class DetailBinding extends ViewDataBinding {
    public static final int layoutResId;
    public ValdeVanItemUiModel summary;
    public ButtonStateViewModel detail;
    public final View dividerView;
    public final ViewStateBindingBase headerPart;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;

    static {
        layoutResId = 0;
    }

    public DetailBinding(Object component, View root, View dividerView, ViewStateBindingBase headerPart, ImageView iconView, TextView titleView, TextView infoView) {
        // One observable slot is reserved, for a subclass to register a field or LiveData with the
        // base class.
        super(component, root, 1);
        this.dividerView = dividerView;
        this.headerPart = headerPart;
        this.iconView = iconView;
        this.titleView = titleView;
        // The constructor's infoView argument is stored as subtitleView.
        this.subtitleView = infoView;
    }

    public abstract void setDetail(ButtonStateViewModel detaimodel);

    public abstract void setSummary(ValdeVanItemUiModel summary);

    public static DetailBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

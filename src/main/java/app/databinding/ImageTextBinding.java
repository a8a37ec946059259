/*
 * Declares the bindable contract for a title, an icon and a subtitle bound to an
 * InitialSettingsSearchModeItemUiModel. The setter for the item field is named setBadge, so
 * callers must use that name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.route.initialsettings.InitialSettingsSearchModeItemUiModel;

public abstract class ImageTextBinding extends ViewDataBinding {


    @Bindable
    public InitialSettingsSearchModeItemUiModel item;

    public final TextView titleText;
    public final ImageView iconImage;
    public final TextView subtitleText;

    public ImageTextBinding(Object _bindingComponent, View _root, TextView titleText, ImageView iconImage, TextView subtitleText) {
        // No local field slots are reserved, so no observable values are tracked.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
    }

    public abstract void setBadge(@Nullable InitialSettingsSearchModeItemUiModel item);

}

/*
 * Declares the views of a dress management list row: an action button, an included back-up button,
 * an icon, several text views and a divider. It also declares the bindable
 * DressManageListItemUiModel that the subclass's setViewModel stores and binds.
 */
package dress.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.dress4.DressManageListItemUiModel;
import ui.binding.ViewStateBindingBase;

public abstract class IconTextButtonBaseBinding extends ViewDataBinding {
    public static final int NONE = 0;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final ViewStateBindingBase includedButton;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView caption;
    @NonNull
    public final TextView badge;
    @NonNull
    public final View divider;
    @Bindable
    public DressManageListItemUiModel viewModel;

    public IconTextButtonBaseBinding(final Object _bindingComponent, final View _root, final MaterialButton button,
                                     final ViewStateBindingBase includedButton, final ImageView icon, final TextView label, final TextView subtitle,
                                     final TextView caption, final TextView badge, final View divider) {
        // One local field id is reserved; the subclass uses id 0 for the included button binding.
        super(_bindingComponent, _root, 1);
        this.button = button;
        this.includedButton = includedButton;
        this.icon = icon;
        this.label = label;
        this.subtitle = subtitle;
        this.caption = caption;
        this.badge = badge;
        this.divider = divider;
    }

    /**
     * The subclass stores the model and requests a rebind rather than updating the views at once.
     */
    public abstract void setViewModel(@Nullable final DressManageListItemUiModel viewModel);

}

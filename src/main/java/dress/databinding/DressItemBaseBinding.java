/*
 * Declares the fields of a grid cell binding: two image views, two text views and the bindable
 * item. A subclass implements setItem to fill them in, and bind returns the binding attached to a
 * given view.
 */
package dress.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.dress5.DressTopGridItemUiModel;
import androidx.databinding.DataBindingUtil;

/**
 * Holds one grid cell's views. DressTopGridItemBindingImpl fills them from a DressTopGridItemUiModel.
 */
public abstract class DressItemBaseBinding extends ViewDataBinding {
    public static final int NONE = 0;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView subtitle;
    @Bindable
    public DressTopGridItemUiModel mItem;

    public DressItemBaseBinding(final Object _bindingComponent, final View _root, final ImageView image,
                                final TextView title, final ImageView icon, final TextView subtitle) {
        // Passes 0 as the count of observed local fields, so this binding tracks no LiveData or
        // observable of its own.
        super(_bindingComponent, _root, 0);
        this.image = image;
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
    }

    public abstract void setItem(@Nullable final DressTopGridItemUiModel item);

    public static DressItemBaseBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

/*
 * Declares a binding that holds one LanraZoCountryViewModel variable and no view handles; the
 * subclass implements setItem.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.lanrazo.edit.LanraZoCountryViewModel;

public abstract class SingleItemBinding2 extends ViewDataBinding {

    public LanraZoCountryViewModel mItem;

    public SingleItemBinding2(Object _bindingComponent, View _root) {
        // No observable local fields are reserved.
        super(_bindingComponent, _root, 0);
    }

    public abstract void setItem(@Nullable LanraZoCountryViewModel Item);
}

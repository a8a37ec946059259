/*
 * Abstract binding with no exposed views that holds a VelviVexUpdateTimeUiModel set through the
 * abstract setItem and reserves no observable local fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import velvivex.VelviVexUpdateTimeUiModel;

public abstract class SingleItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public VelviVexUpdateTimeUiModel item;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setItem(VelviVexUpdateTimeUiModel item);

    public SingleItemBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}

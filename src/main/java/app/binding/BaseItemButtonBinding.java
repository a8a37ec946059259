/*
 * Holds one material button driven by a ReservationItemUiModel; a subclass's setData stores the
 * model in mData and copies its text and icon onto the button when bindings run.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import poi.detail.affiliate.ReservationItemUiModel;

@SuppressWarnings("unchecked")
public abstract class BaseItemButtonBinding extends ViewDataBinding {

    // views
    public final MaterialButton button;
    // variables
    public ReservationItemUiModel mData;
    // values
    public static final int sRootIndex = 0;

    public BaseItemButtonBinding(Object _bindingComponent, View _root
        , MaterialButton button
        ) {
        super(_bindingComponent, _root, 0);
        this.button = button;
    }

    public abstract void setData(ReservationItemUiModel Data);
}

package app.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.lanrazo.edit.LanraZoListEditViewModel;

/**
 * Two buttons, a divider and a recycler bound to a LanraZoListEditViewModel. The 2 given to super
 * reserves two observable-field slots, so an implementing subclass may register ids 0 and 1 only.
 */
@SuppressWarnings("unchecked")
public abstract class ButtonPairRecyclerBinding extends ViewDataBinding {

    // views
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final View divider;
    public final RecyclerView recyclerView;
    // variables
    public LanraZoListEditViewModel mData;

    public ButtonPairRecyclerBinding(Object _bindingComponent, View _root
        , MaterialButton firstButton
        , MaterialButton secondButton
        , View divider
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, 2);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.divider = divider;
        this.recyclerView = recyclerView;
    }

    public abstract void setData(LanraZoListEditViewModel Data);

    public static ButtonPairRecyclerBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

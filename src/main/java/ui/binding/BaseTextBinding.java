/*
 * Abstract data-binding base holding a MessageHolder view model, with one observable slot that
 * EmptyTextViewBindingImpl uses for the message LiveData.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.listitem.MessageHolder;

public abstract class BaseTextBinding extends ViewDataBinding {
    public MessageHolder viewModel;

    public BaseTextBinding(Object component, View rootView) {
        super(component, rootView, 1);
    }

    public abstract void setViewModel(MessageHolder viewModel);

}

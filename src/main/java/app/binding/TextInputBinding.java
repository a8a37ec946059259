/*
 * Abstract binding base for a text entry with an EditText and a TextView, driven by a
 * MyFolderEditViewModel given through setItem.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.myfolder.MyFolderEditViewModel;

public abstract class TextInputBinding extends ViewDataBinding {

    @NonNull
    public final EditText editText;
    public MyFolderEditViewModel viewModel;
    @NonNull
    public final TextView textView;

    public TextInputBinding(Object _bindingComponent, View _root, EditText editText, TextView textView1) {
        // Four observable local field slots are reserved for the subclass to track view-model
        // state.
        super(_bindingComponent, _root, 4);
        this.editText = editText;
        this.textView = textView1;
    }

    public abstract void setItem(MyFolderEditViewModel viewModel);

    /**
     * Delegates to DataBindingUtil.bind, and inference casts the result to this type.
     */
    public static TextInputBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

/*
 * Declares the image button, the edit text and the model field of the search input binding;
 * setModel is left to the concrete subclass.
 */
package ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import app.ui.listitem.SearchInputHandler;

public abstract class ImageButtonEditBinding extends ViewDataBinding {
    public final ImageButton button;
    public final EditText editText;
    public SearchInputHandler model;

    public ImageButtonEditBinding(Object bindingComponent, View view, ImageButton imageButton, EditText editText) {
        // Passing 3 reserves three observable field slots, which SearchEditTextBinding uses for
        // the text flow, the focus state and the ime state.
        super(bindingComponent, view, 3);
        this.button = imageButton;
        this.editText = editText;
    }

    public abstract void setModel(SearchInputHandler searchInputHandler);
}

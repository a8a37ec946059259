/*
 * Abstract data binding base for a label text and a MaterialButton that observes no fields, with a
 * SolmeZaListOpenButtonUiModel and a click listener as its two variables, set through the abstract
 * setters.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.ui.solmeza.SolmeZaListOpenButtonUiModel;

public abstract class TextButtonBinding extends ViewDataBinding {
    public SolmeZaListOpenButtonUiModel viewModel;
    public View.OnClickListener onClickListener;

    // Views
    public final TextView labelText;
    public final MaterialButton actionButton;

    public TextButtonBinding(Object bindingComponent, View root, TextView labelText, MaterialButton actionButton) {
        // Zero observed fields are declared, so the base tracks no observable objects.
        super(bindingComponent, root, 0);
        this.labelText = labelText;
        this.actionButton = actionButton;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);

    public abstract void setViewModel(SolmeZaListOpenButtonUiModel viewModel);
}

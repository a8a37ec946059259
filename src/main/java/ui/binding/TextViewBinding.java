/*
 * Abstract base binding for a single TextView driven by a DistrictName, with setViewModel left to
 * subclasses and no observed fields.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.district.DistrictName;

public abstract class TextViewBinding extends ViewDataBinding {
    public final TextView actionText;
    public DistrictName viewModel;

    public abstract void setViewModel(DistrictName districtName);

    public TextViewBinding(Object _bindingComponent, View _root, TextView textView2) {
        super(_bindingComponent, _root, 0);
        this.actionText = textView2;
    }
}

/*
 * Abstract data-binding holder for a layout with a Material checkbox and a title text view. The
 * constructor stores both views and tells ViewDataBinding to track no observed fields.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class CheckBoxItemBindingBase extends ViewDataBinding {
    public static final int INCLUDES_VIEW_IDS = 0;
    public final MaterialCheckBox checkBox;
    public final TextView title;

    public CheckBoxItemBindingBase(Object obj, View view, MaterialCheckBox materialCheckBox, TextView textView) {
        super(obj, view, 0);
        this.checkBox = materialCheckBox;
        this.title = textView;
    }
}

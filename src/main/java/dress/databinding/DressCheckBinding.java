/*
 * Abstract binding for a checkable list row. It holds the check box, three text views and the
 * DressEditListItemUiModel item an implementation sets, and it reserves no observer slots.
 */
package dress.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.dress4.DressEditListItemUiModel;

import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class DressCheckBinding extends ViewDataBinding {
    public final MaterialCheckBox checkBox;
    public final TextView detailText;
    public DressEditListItemUiModel item;
    public final TextView subtitleText;
    public final TextView titleText;
    public static final int NO_ID = 0;

    /**
     * The three text views arrive in the order title, subtitle, detail.
     */
    public DressCheckBinding(Object obj, View view, MaterialCheckBox materialCheckBox, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, 0);
        this.checkBox = materialCheckBox;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.detailText = textView3;
    }

    public abstract void setItem(DressEditListItemUiModel dressEditListItemUiModel);
}

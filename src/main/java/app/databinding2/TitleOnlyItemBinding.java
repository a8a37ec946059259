/*
 * Abstract data-binding base holding a single title text view; it declares no variables and no
 * bind helper, and it tracks no observable local fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleOnlyItemBinding extends ViewDataBinding {

    public final TextView titleText;

    public TitleOnlyItemBinding(Object _bindingComponent, View _root, TextView titleText) {
        super(_bindingComponent, _root, rootLayoutId);
        this.titleText = titleText;
    }

    public static final int rootLayoutId = 0;
}

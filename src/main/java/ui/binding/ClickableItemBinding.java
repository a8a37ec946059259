/*
 * Abstract binding base for a clickable row that exposes its ConstraintLayout root and icon and
 * holds two click listeners, which subclasses apply through setListener1 and setListener2.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ClickableItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final ImageView icon;
    public final ConstraintLayout root;
    public View.OnClickListener onClickListener1;
    public View.OnClickListener onClickListener2;

    static {
        DEFAULT_VALUE = 0;
    }

    public ClickableItemBinding(Object component, View rootView, ConstraintLayout root,
                                ImageView icon) {
        super(component, rootView, 0);
        this.root = root;
        this.icon = icon;
    }

    public abstract void setListener1(View.OnClickListener listener);

    public abstract void setListener2(View.OnClickListener listener);

    /**
     * The binding type is inferred from the return type, so the view must come from a layout whose
     * binding is a ClickableItemBinding, or the cast fails.
     */
    public static ClickableItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

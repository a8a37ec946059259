/*
 * Abstract base for bindings whose one exposed child is a LinearLayout and that observe no fields.
 */
package app.mypage.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class LinearLayoutDataBinding extends ViewDataBinding {
    public static final int INITIAL_FLAGS;

    public final LinearLayout linearLayoutBox;

    static {
        INITIAL_FLAGS = 0;
    }

    public LinearLayoutDataBinding(Object obj, View view, LinearLayout linearLayout) {
        // Zero local observable fields means no field changes are ever tracked.
        super(obj, view, 0);
        this.linearLayoutBox = linearLayout;
    }

    public static LinearLayoutDataBinding bind(View view) {
        // The result is cast to this class, so a view bound to another binding type fails with
        // ClassCastException.
        return DataBindingUtil.bind(view);
    }
}

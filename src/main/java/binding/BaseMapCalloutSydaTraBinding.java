/*
 * Holds the two outline text views of a visit callout, the name line and the visiting line.
 * MapCalloutSydaTraBinding passes them in from its mapped views.
 */
package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.ntmapdomain.ui.view.OutlineTextView;

public abstract class BaseMapCalloutSydaTraBinding extends ViewDataBinding {
    public static final int bindingVersion = 0;
    public final OutlineTextView nameText;
    public final OutlineTextView visitingText;

    public BaseMapCalloutSydaTraBinding(Object obj, View view, OutlineTextView outlineTextView, OutlineTextView outlineTextView2) {
        super(obj, view, 0);
        this.nameText = outlineTextView;
        this.visitingText = outlineTextView2;
    }
}

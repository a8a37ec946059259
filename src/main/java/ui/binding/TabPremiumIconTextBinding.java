/*
 * Abstract binding base for the tab_premium_icon_text layout that exposes its TextView and can
 * inflate the layout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

public abstract class TabPremiumIconTextBinding extends ViewDataBinding {
    public final TextView text;

    public TabPremiumIconTextBinding(Object component, View rootView, TextView text) {
        super(component, rootView, 0);
        this.text = text;
    }

    public static TabPremiumIconTextBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // The view is inflated without being attached to root, which only supplies layout
        // parameters, so the caller must add it.
        return (TabPremiumIconTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tab_premium_icon_text, root, false, null);
    }
}

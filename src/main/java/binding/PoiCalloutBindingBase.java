/*
 * Holds the POI callout's main and sub outline text views, which PoiCalloutBinding fills from its
 * mapped views, with zero observed fields.
 */
package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.ntmapdomain.ui.view.OutlineTextView;

public abstract class PoiCalloutBindingBase extends ViewDataBinding {
    public static final int bindingVersion = 0;
    public final OutlineTextView mainText;
    public final OutlineTextView subText;

    public PoiCalloutBindingBase(Object obj, View view, OutlineTextView outlineTextView, OutlineTextView outlineTextView2) {
        super(obj, view, 0);
        this.mainText = outlineTextView;
        this.subText = outlineTextView2;
    }
}

/*
 * Abstract binding base that exposes the map container FrameLayout and declares no observable
 * fields; bind returns the binding that DataBindingUtil resolves for a view.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class MapContainerBindingBase extends ViewDataBinding {
    public final FrameLayout container;

    public MapContainerBindingBase(Object obj, View view, FrameLayout frameLayout) {
        super(obj, view, 0);
        this.container = frameLayout;
    }

    public static MapContainerBindingBase bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

/*
 * Abstract binding exposing an EmbeddableMapFrameLayout and a MaterialButton from one layout; with
 * 0 passed to ViewDataBinding it observes no local fields, and subclasses supply the binding
 * logic.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.uicommon.map.EmbeddableMapFrameLayout;

public abstract class MapFrameBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final MaterialButton actionButton;
    public final EmbeddableMapFrameLayout mapFrame;

    static {
        DEFAULT_VALUE = 0;
    }

    public MapFrameBinding(Object _bindingComponent, View _root, EmbeddableMapFrameLayout mapFrame, MaterialButton actionButton) {
        super(_bindingComponent, _root, 0);
        this.mapFrame = mapFrame;
        this.actionButton = actionButton;
    }
}

/*
 * Abstract binding base that keeps a single MaterialButton reference, which the generated subclass
 * constructor passes in.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonOnlyBinding extends ViewDataBinding {
    public static final int NO_INDEX;
    public final MaterialButton actionButton;

    static {
        NO_INDEX = 0;
    }

    public ActionButtonOnlyBinding(Object obj, View view, MaterialButton materialButton) {
        // Zero local field slots, so nothing observable is registered and no field change can mark
        // this binding dirty.
        super(obj, view, 0);
        this.actionButton = materialButton;
    }
}

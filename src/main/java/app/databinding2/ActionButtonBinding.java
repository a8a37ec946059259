/*
 * Abstract data-binding base that holds one MaterialButton, supplied by a generated subclass
 * through the constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonBinding extends ViewDataBinding {
    public static final int INVALID_INDEX;
    public final MaterialButton actionButton;

    static {
        INVALID_INDEX = 0;
    }

    public ActionButtonBinding(Object obj, View view, MaterialButton materialButton) {
        // The count of 0 reserves no local field slots, so this binding observes no observable
        // fields or LiveData.
        super(obj, view, 0);
        this.actionButton = materialButton;
    }
}

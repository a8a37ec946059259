/*
 * Abstract base for the realtime delay notice dialog, exposing only its action button; the layout
 * binds no variables here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Base binding of RealtimeDelayNoticeDialogBindingImpl: the views it is built with.
 */
public abstract class RealtimeDelayNoticeDialogBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;

    public RealtimeDelayNoticeDialogBinding(Object bindingComponent, View root,
            MaterialButton actionButton) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
    }

    /**
     * DataBindingUtil.bind returns the binding already attached to this root view or creates one,
     * and the result is cast to this type.
     */
    public static RealtimeDelayNoticeDialogBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}

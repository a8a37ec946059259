/*
 * Abstract base for bindings that expose two child views and observe no fields.
 */
package app.mypage.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TwoViewDataBinding extends ViewDataBinding {
    public final View firstView;
    public final View secondView;

    public TwoViewDataBinding(Object bindingComponent, View root, View firstView, View secondView) {
        // No local observable field slots are reserved.
        super(bindingComponent, root, 0);
        this.firstView = firstView;
        this.secondView = secondView;
    }
}

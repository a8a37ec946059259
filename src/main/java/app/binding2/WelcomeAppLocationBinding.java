/*
 * Exposes the fourth page indicator and the next button of the location welcome layout to callers.
 * bind returns the binding for an inflated view through DataBindingUtil, creating one if needed.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingUtil;

public abstract class WelcomeAppLocationBinding extends ViewDataBinding {

    @NonNull
    public final ImageView indicatorFourth;

    @NonNull
    public final MaterialButton nextButton;

    public WelcomeAppLocationBinding(Object _bindingComponent, View _root,
            ImageView indicatorFourth, MaterialButton nextButton) {
        // No fields are observed.
        super(_bindingComponent, _root, 0);
        this.indicatorFourth = indicatorFourth;
        this.nextButton = nextButton;
    }

    public static WelcomeAppLocationBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

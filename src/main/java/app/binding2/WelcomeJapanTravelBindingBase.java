/*
 * Abstract base that holds the two buttons of the travel welcome page and reserves no observable
 * field slots.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingUtil;

public abstract class WelcomeJapanTravelBindingBase extends ViewDataBinding
{

    public final MaterialButton firstButton;
    public final MaterialButton secondButton;

    public WelcomeJapanTravelBindingBase(Object obj, View view, MaterialButton first, MaterialButton second)
    {
        super(obj, view, 0);
        firstButton = first;
        secondButton = second;
    }

    /**
     * Gets or creates the binding for a layout root view through DataBindingUtil.
     */
    public static WelcomeJapanTravelBindingBase bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

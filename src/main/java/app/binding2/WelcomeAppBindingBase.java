/*
 * Abstract base for the welcome page binding; it keeps the image, button and text views and
 * reserves no observable field slots.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingUtil;

public abstract class WelcomeAppBindingBase extends ViewDataBinding
{

    public final MaterialButton button;
    public final ImageView imageView;
    public final TextView textView;

    public WelcomeAppBindingBase(Object obj, View view, ImageView imageview, MaterialButton materialbutton, TextView textview)
    {
        super(obj, view, 0);
        imageView = imageview;
        button = materialbutton;
        textView = textview;
    }

    /**
     * Returns the binding that DataBindingUtil finds or creates for this view, cast to this type
     * by inference; the view must be the root of a data binding layout.
     */
    public static WelcomeAppBindingBase bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

/*
 * Holds the single subtitle TextView of a layout. It has no variables and no observed fields, so
 * callers set the text directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SubtitleTextBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final TextView subtitleText;

    public SubtitleTextBinding(Object bindingComponent, View root, TextView subtitleText) {
        super(bindingComponent, root, 0);
        this.subtitleText = subtitleText;
    }
}

/*
 * Base for FrameBinding; passes the object and root view to ViewDataBinding with zero observed
 * fields.
 */
package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBindingBase extends ViewDataBinding {
    public static final int bindingVersion = 0;

    public FrameBindingBase(Object obj, View view) {
        super(obj, view, 0);
    }
}

/*
 * Abstract data binding for a layout with no variables; passing zero to the superclass reserves no
 * observer slots.
 */
package dress.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DressBackupBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    public DressBackupBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}

/*
 * Abstract data-binding base that keeps one ConstraintLayout Flow helper view as a final field and
 * reserves no observable local fields, so subclasses have nothing to watch.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.ViewDataBinding;

public abstract class FlowBinding extends ViewDataBinding {

    @NonNull
    public final Flow flow;

    /**
     * Zero marks that this layout has no included layouts to map.
     */
    public static final int sIncludes;

    static {
        sIncludes = 0;
    }

    public FlowBinding(Object _bindingComponent, View _root, Flow flow1) {
        super(_bindingComponent, _root, 0);
        this.flow = flow1;
    }
}

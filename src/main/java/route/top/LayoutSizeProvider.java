/*
 * A callback that builds a rounded-rectangle shape from the layout's size each time it is invoked.
 */
package route.top;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.shapes.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LayoutSizeProvider extends Lambda implements Function0 {

    public final ConstraintLayout layout;

    public LayoutSizeProvider(ConstraintLayout constraintLayout) {
        super(0);
        this.layout = constraintLayout;
    }

    @Override
    public final Object invoke() {
        // The size is read at call time, so it reflects the layout only after it has been
        // measured; height is passed before width.
        return new Shape.RoundedRectangle((float) this.layout.getHeight(), (float) this.layout.getWidth(), 0.0f);
    }
}

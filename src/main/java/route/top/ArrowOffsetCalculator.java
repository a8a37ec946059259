/*
 * Lazily builds a circle shape around an image view. The width and margin are read only when
 * invoke runs, so before layout the width is 0 and the radius is just the margin.
 */
package route.top;

import android.widget.ImageView;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;

import app.shapes.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArrowOffsetCalculator extends Lambda implements Function0 {

    public final ImageView imageView;
    public final TotalNaviTopFragment fragment;

    public ArrowOffsetCalculator(ImageView imageView, TotalNaviTopFragment totalNaviTopFragment) {
        super(0);
        this.imageView = imageView;
        this.fragment = totalNaviTopFragment;
    }

    @Override
    public final Object invoke() {
        // The width is halved with integer division first: a 49-pixel view with a 16-pixel margin
        // gives 24 + 16 = 40.
        return new Shape.Circle((this.imageView.getWidth() / 2) + this.fragment.getResources().getDimension(R.dimen.margin_normal));
    }
}

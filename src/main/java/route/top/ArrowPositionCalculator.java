/*
 * Lazily builds a rounded-rectangle shape from the on-screen positions of two icons and the height
 * of a third. All of them are read only when invoke runs.
 */
package route.top;

import android.graphics.PointF;
import android.widget.ImageView;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;

import app.shapes.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ArrowPositionCalculator extends Lambda implements Function0 {

    public final ImageView startIcon;
    public final ImageView endIcon;
    public final ImageView centerIcon;
    public final TotalNaviTopFragment fragment;

    public ArrowPositionCalculator(ImageView imageView, ImageView imageView2, ImageView imageView3, TotalNaviTopFragment totalNaviTopFragment) {
        super(0);
        this.startIcon = imageView;
        this.endIcon = imageView2;
        this.centerIcon = imageView3;
        this.fragment = totalNaviTopFragment;
    }

    @Override
    public final Object invoke() {
        ImageView imageView = this.startIcon;
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        int[] iArr = new int[2];
        // Both icons are measured in window coordinates, so their x values can be compared.
        imageView.getLocationInWindow(iArr);
        float startX = new PointF((float) iArr[0], (float) iArr[1]).x;
        ImageView imageView2 = this.endIcon;
        Intrinsics.checkNotNullParameter(imageView2, "<this>");
        int[] iArr2 = new int[2];
        imageView2.getLocationInWindow(iArr2);
        // This is start x minus end x, so the gap is negative when the end icon sits to the right
        // of the start icon.
        float distance = startX - new PointF((float) iArr2[0], (float) iArr2[1]).x;
        float height = this.centerIcon.getHeight();
        float size = this.fragment.getResources().getDimension(R.dimen.margin_normal) + height;
        // Example: start x 300, end x 100, center height 40 and margin 16 give size 56, a second
        // argument of 200 × 5 = 1000, and a third argument of 28.
        return new Shape.RoundedRectangle(size, distance * 5.0f, size / 2);
    }
}

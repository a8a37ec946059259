/*
 * One-shot layout listener. After the next layout it checks whether a TouchScalableImageView's
 * image has moved too far outside its view, and if so it fires that view's move-outside callback.
 */
package congestion.ui;

import android.graphics.RectF;
import android.view.View;

import com.sysazo.local.sysazo.uicommon.view.TouchScalableImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLayoutChangeListener implements View.OnLayoutChangeListener {
    public final TouchScalableImageView imageView;

    public ImageLayoutChangeListener(TouchScalableImageView touchScalableImageView) {
        this.imageView = touchScalableImageView;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        RectF imageLayoutRect;
        Intrinsics.checkNotNullParameter(view, "view");
        // Removes itself first so it runs for only one layout pass. For a 1000x800 view and a
        // 200x100 image, the allowed area spans -200..1200 by -100..900, so an image whose left
        // edge sits at -250 falls outside it and triggers the callback.
        view.removeOnLayoutChangeListener(this);
        // Notify when the image no longer overlaps the view, allowing one image size of slack on each side.
        if (this.imageView.moveOutsideListener != null && (imageLayoutRect = TouchScalableImageView.Companion.imageBounds(TouchScalableImageView.Companion, this.imageView)) != null && !new RectF(-imageLayoutRect.width(), -imageLayoutRect.height(), ((float) view.getWidth()) + imageLayoutRect.width(), ((float) view.getHeight()) + imageLayoutRect.height()).contains(imageLayoutRect)) {
            TouchScalableImageView.OnMoveOutsideListener moveOutsideListener = this.imageView.moveOutsideListener;
            // The listener is read again and null-checked before it is called.
            if (moveOutsideListener != null) {
                moveOutsideListener.onMoveOutside();
            }
        }
    }
}

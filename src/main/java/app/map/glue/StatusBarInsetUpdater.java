/*
 * Runnable that measures the top edge of the window's visible display frame and passes it to the
 * map controller as the top inset.
 */
package app.map.glue;

import android.graphics.Rect;
import android.view.View;

import com.sysazo.local.sysazo.map.MapFragment;
import kotlin.reflect.KProperty;

public final class StatusBarInsetUpdater implements Runnable {
    public final View decorView;
    public final MapFragment fragment;

    public StatusBarInsetUpdater(View decorView, MapFragment fragment) {
        this.decorView = decorView;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        Rect visibleFrame = new Rect();
        // requireActivity throws IllegalStateException if the fragment is not attached when this
        // runs.
        fragment.requireActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleFrame);
        // The frame's top coordinate in pixels is the height hidden above the visible area; a
        // frame starting at 63 gives an inset of 63.
        int visibleHeight = visibleFrame.top;
        KProperty<Object>[] propertyDelegates = MapFragment.delegatedProperties;
        fragment.getMapViewModel().mapUseCase.getMapController().setTopInset(visibleHeight);
    }
}

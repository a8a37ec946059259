/*
 * Draws the host activity's content view into a bitmap and launches MapPointClickSnapshotJob in
 * the settings view model's scope with it; the snapshot is null when the fragment has no activity
 * or no content view.
 */
package app.map.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.sysazo.local.sysazo.map.parts.MapNavigationSettingFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class CaptureScreenshotAction extends Lambda implements Function0 {
    public final MapNavigationSettingFragment $this_binding;

    public CaptureScreenshotAction(MapNavigationSettingFragment mapNavigationSettingFragment) {
        super(0);
        this.$this_binding = mapNavigationSettingFragment;
    }

    @Override
    public final Object invoke() {
        View view;
        Bitmap snapshot;
        // Read first so the same view model both owns the launched job and receives the snapshot;
        // the job is cancelled with that model's scope.
        MapNavigationSettingViewModel settingViewModel = this.$this_binding.getSettingViewModel();
        Activity activity = this.$this_binding.getActivity();
        if (activity != null) {
            view = activity.findViewById(android.R.id.content);
        } else {
            view = null;
        }
        View view3 = view instanceof View ? view : null;
        // Draw the whole content view into a bitmap to pass along with the request
        if (view3 != null) {
            // Size comes from the last layout and createBitmap rejects a zero width or height, so
            // the view must already be laid out; at four bytes per pixel a 1080 by 2400 view takes
            // about 10 MB.
            Bitmap createBitmap = Bitmap.createBitmap(view3.getWidth(), view3.getHeight(), Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(this.width,\u2026 Bitmap.Config.ARGB_8888)");
            Bitmap bitmap = createBitmap;
            Canvas canvas = new Canvas(bitmap);
            view3.draw(canvas);
            snapshot = bitmap;
        } else {
            snapshot = null;
        }
        // Launching returns at once, so invoke yields Unit without waiting for the job.
        BuildersKt.launch(ViewModelKt.getViewModelScope(settingViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MapPointClickSnapshotJobKt.MapPointClickSnapshotJob(settingViewModel, snapshot, continuation));
        return Unit.INSTANCE;
    }
}

/*
 * Builds the ad's stacked display inside contentView and switches between live video and a still
 * frame. The constructor creates a hidden screenshot image and loading overlay, then posts their
 * addition, after an optional track image and the video TextureView, to the main thread from
 * bottom to top. completeCapture lets the screen sleep and covers the video with a bitmap of its
 * current frame, or passes an AdError to the listener; prepareForPlayback keeps the screen on and
 * hides both overlays again.
 */
package widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ad.controller.MoviePlayerView;

import ad.data.AdTrack;

import ads.model.AdError;
import ads.model.ErrorCode;

import app.image.ImageLoader;
import app.player.SurfaceTextureHolder;

import result.CacheResult;

/**
 * Stacks the ad's content views and can show a screenshot of the video texture,
 * with a loading overlay on top.
 */
public final class ScreenshotOverlay {
    // Content views
    @NonNull
    public final ImageView screenshotView;
    @NonNull
    public final LoadingView loadingView;

    // Container integrations
    @NonNull
    public final ViewGroup rootView;
    @NonNull
    public final ViewGroup contentView; // all overlay views are added here
    @NonNull
    public final ScreenshotListener listener;

    // Render components
    @NonNull
    public final SurfaceTextureHolder adData;

    @NonNull
    public final Handler mainHandler;

    public ScreenshotOverlay(
        @NonNull Context context,
        @NonNull ScreenshotListener listener,
        @NonNull ViewGroup rootView,
        @NonNull ViewGroup contentView,
        @NonNull ImageLoader imageLoader,
        // null when no track
        @Nullable AdTrack track,
        @NonNull SurfaceTextureHolder adData
    ) {
        System.identityHashCode(this);
        this.listener = listener;
        this.rootView = rootView;
        this.contentView = contentView;
        this.adData = adData;

        // View changes are posted here so they run on the UI thread whatever thread calls in.
        mainHandler = new Handler(Looper.getMainLooper());

        //screenshotView is image
        screenshotView = new ImageView(context);
        screenshotView.setVisibility(View.GONE);

        //LoadingView is spinner and a black background
        loadingView = new LoadingView(context);
        loadingView.setVisibility(View.GONE);

        // attach creative display views in order!
        // track image first, if any
        if (track != null) {
            addOverlayView(imageLoader.createView(context, track));
        }

        // video texture
        addOverlayView(adData.textureView);

        // screenshot above the video
        addOverlayView(screenshotView);

        // loading is top layer
        addOverlayView(loadingView);
    }

    /**
     * Both steps share one posted Runnable, so screen-on is released before the frame is grabbed,
     * on the main thread.
     */
    public final void completeCapture() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ScreenshotOverlay.restoreScreenOn(ScreenshotOverlay.this);
                ScreenshotOverlay.captureScreenshot(ScreenshotOverlay.this);
            }
        });
    }

    public static void restoreScreenOn(ScreenshotOverlay screenshotOverlay) {
        screenshotOverlay.rootView.setKeepScreenOn(false);
    }

    /**
     * Takes a screenshot of the video texture and shows it; failures are passed to the listener.
     */
    public static void captureScreenshot(ScreenshotOverlay screenshotOverlay) {
        // Labelled block: each failure path sets alphaResult and breaks out, so exactly one result
        // reaches the check below.
        SurfaceTextureHolder adData = screenshotOverlay.adData;
        CacheResult alphaResult;
        capture:
        {
            Bitmap bitmap;
            try {
                // RGB_565 stores two bytes per pixel with no alpha; a zero-sized texture makes
                // createBitmap throw, which lands in the Exception branch.
                Bitmap target = Bitmap.createBitmap(adData.textureView.getWidth(), adData.textureView.getHeight(), Bitmap.Config.RGB_565);
                // getBitmap returns null when the surface texture is not available, handled below
                // as SURFACE_UNAVAILABLE.
                bitmap = adData.textureView.getBitmap(target);
            } catch (OutOfMemoryError e) {
                alphaResult = CacheResult.failure(new AdError(ErrorCode.RESIZABLE_AD_VIDEO_VIEW_TAKE_SCREENSHOT_FAILED_OUT_OF_MEMORY, null, e, null));
                break capture;
            } catch (Exception e) {
                alphaResult = CacheResult.failure(new AdError(ErrorCode.RESIZABLE_AD_VIDEO_VIEW_TAKE_SCREENSHOT_FAILED_OTHER_EXCEPTION, null, e, null));
                break capture;
            }
            if (bitmap == null) {
                alphaResult = CacheResult.failure(new AdError(ErrorCode.RESIZABLE_AD_VIDEO_VIEW_TAKE_SCREENSHOT_FAILED_SURFACE_UNAVAILABLE, null, null, null));
            } else {
                alphaResult = CacheResult.success(bitmap);
            }
        }
        // Failures go to the listener, handled as a MoviePlayerView; success shows the frame over
        // the video.
        if (!alphaResult.success) {
            ((MoviePlayerView) screenshotOverlay.listener).handleError((AdError) alphaResult.error);
        } else {
            screenshotOverlay.screenshotView.setImageBitmap((Bitmap) alphaResult.bitmap);
            screenshotOverlay.screenshotView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The main looper runs posted tasks first in, first out, so views are added in call order and
     * earlier views sit lower in the stack.
     */
    public final void addOverlayView(@NonNull final View view) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ScreenshotOverlay.this.contentView.addView(view);
            }
        });
    }

    /**
     * Reverses what completeCapture shows: the screen stays awake and the video below is
     * uncovered.
     */
    public final void prepareForPlayback() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                rootView.setKeepScreenOn(true);
                loadingView.setVisibility(View.GONE);
                screenshotView.setVisibility(View.GONE);
            }
        });
    }

    public interface ScreenshotListener {

    }
}

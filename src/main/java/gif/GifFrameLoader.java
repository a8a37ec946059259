/*
 * Plays GIF frames on a timed loop. loadNextFrame advances the AnimatedImageDecoder and starts a
 * Glide request for that frame into a DelayTarget. When the bitmap arrives, the target posts
 * itself to a main-looper handler, timed for when the frame is due. The handler calls
 * onFrameReady, which makes the frame current, notifies the registered FrameCallbacks, sends the
 * previous frame through message 2, and starts loading the next frame. One frame therefore loads
 * while another is shown. The isRunning, isCleared and isLoadingFrame flags decide whether each
 * step goes ahead.
 */
package gif;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Objects;

import app.key.ObjectKey;

import decoder.AnimatedImageDecoder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import load.ImageTransformation;

import pool.BitmapCache;

import request.FrameRequestOptions;

import target.BaseImageTarget;

import util.BitmapUtils;

public final class GifFrameLoader {
    public ImageTransformation<Bitmap> frameTransformation;
    public final Handler handler;
    public boolean isCleared;
    public boolean isRunning;
    public final BitmapCache bitmapPool;
    public final com.bumptech.glide.h_2 requestManager;
    public boolean isLoadingFrame;
    public com.bumptech.glide.g_2<Bitmap> requestBuilder;
    /**
     * The bitmap passed to the constructor or setFrameTransformation. It is put back into
     * bitmapPool when the first loaded frame is displayed.
     */
    public Bitmap frameBitmap;
    /**
     * A frame that finished loading while playback was stopped. loadNextFrame shows it straight
     * away on resume instead of loading another frame.
     */
    public DelayTarget pendingTarget;
    public DelayTarget currentFrame;
    public DelayTarget loadingTarget;
    /**
     * Holds FrameCallback instances, which are notified from the last added to the first.
     */
    public final ArrayList callbacks;
    /**
     * The byte size and dimensions of the most recent bitmap given to setFrameTransformation.
     */
    public int frameSize;
    public int frameWidth;
    public int frameHeight;
    public final AnimatedImageDecoder frameLoader;

    /**
     * Carries one frame: its decoder index, its bitmap once loaded, and the uptime in milliseconds
     * at which it should be shown.
     */
    public static final class DelayTarget extends BaseImageTarget<Bitmap> {
        public Bitmap resource;
        public final Handler handler;
        public final int index;
        public final long targetTime;

        public DelayTarget(Handler handler, int index, long targetTime) {
            this.handler = handler;
            this.index = index;
            this.targetTime = targetTime;
        }

        @Override
        public final void onResourceReady(Object obj) {
            resource = (Bitmap) obj;
            // Message 1 is queued for targetTime on the uptimeMillis clock, so the handler's queue
            // enforces the frame delay. If the frame loads after that time, the message is handled
            // as soon as it reaches the front of the queue.
            Message msg = handler.obtainMessage(1, this);
            handler.sendMessageAtTime(msg, targetTime);
        }

        @Override
        public final void onLoadCleared(Drawable placeholder) {
            // Dropping the bitmap means a later onFrameReady for this target skips display and
            // moves on to the next frame.
            resource = null;
        }
    }

    /**
     * Message 1 means a frame is due and goes to onFrameReady. Message 2 hands the target to
     * requestManager.k. Any other message returns false.
     */
    public final class FrameHandlerCallback implements Handler.Callback {
        @Override
        public final boolean handleMessage(Message message) {
            int what = message.what;
            if (what == 1) {
                DelayTarget target = (DelayTarget) message.obj;
                GifFrameLoader.this.onFrameReady(target);
                return true;
            }
            if (what == 2) {
                DelayTarget target = (DelayTarget) message.obj;
                GifFrameLoader.this.requestManager.k(target);
            }
            return false;
        }
    }

    public interface FrameCallback {
        void onFrameAvailable();
    }

    /**
     * The base request skips the memory cache, uses DiskCacheStrategy.NONE and is sized to width x
     * height. The transformation and bitmap must be non-null.
     */
    public GifFrameLoader(com.bumptech.glide.b_2 glideBuilder, AnimatedImageDecoder frameLoader, int width, int height, ImageTransformation<Bitmap> transformation, Bitmap frameBitmap) {
        super();
        BitmapCache bitmapPool = glideBuilder.b;
        // Both managers come from the same base context. The first is kept as the field used for
        // message 2; the second only builds the base bitmap request.
        com.bumptech.glide.h_2 requestManager = com.bumptech.glide.b_2.e(glideBuilder.d.getBaseContext());
        com.bumptech.glide.h_2 bitmapRequestManager = com.bumptech.glide.b_2.e(glideBuilder.d.getBaseContext());
        Objects.requireNonNull(bitmapRequestManager);
        com.bumptech.glide.g_2 bitmapRequest = new com.bumptech.glide.g_2<>(bitmapRequestManager.b, bitmapRequestManager, Bitmap.class, bitmapRequestManager.c)
                .a(com.bumptech.glide.h_2.m);
        DiskCacheStrategy cacheStrategy = DiskCacheStrategy.NONE;
        com.bumptech.glide.g_2 frameRequest = bitmapRequest.a(((FrameRequestOptions) ((FrameRequestOptions) new FrameRequestOptions()
                .cacheStrategy(cacheStrategy).usePooledAnimation()).skipMemoryCache()).size(width, height));
        callbacks = new ArrayList();
        this.requestManager = requestManager;
        // Handler messages, and so onFrameReady and the callbacks they trigger, run on the main
        // looper, whatever thread posted them.
        Handler handler = new Handler(Looper.getMainLooper(), new FrameHandlerCallback());
        this.bitmapPool = bitmapPool;
        this.handler = handler;
        requestBuilder = frameRequest;
        this.frameLoader = frameLoader;
        // Must come after requestBuilder is assigned, because it adds the transformation to that
        // request.
        this.setFrameTransformation(transformation, frameBitmap);
    }

    /**
     * Does nothing unless running and no frame is loading, so at most one frame request is in
     * flight at a time.
     */
    public final void loadNextFrame() {
        if (isRunning && !isLoadingFrame) {
            DelayTarget pendingTarget = this.pendingTarget;
            if (pendingTarget != null) {
                this.pendingTarget = null;
                onFrameReady(pendingTarget);
                return;
            }
            isLoadingFrame = true;
            // The delay is read before advance and added to the current uptime. With a delay of
            // 100 at uptime 5000, the frame is scheduled for 5100 and is not shown earlier even if
            // it loads sooner.
            int delay = frameLoader.getNextDelay();
            long targetTime = ((long) delay) + SystemClock.uptimeMillis();
            frameLoader.advance();
            loadingTarget = new DelayTarget(handler, frameLoader.getCurrentFrameIndex(), targetTime);

            // a random signature keeps every frame request distinct
            ObjectKey objectKey = new ObjectKey(Math.random());
            com.bumptech.glide.g_2<Bitmap> request = requestBuilder.a((FrameRequestOptions) new FrameRequestOptions().signature(objectKey));

            request.G = frameLoader;
            request.I = true;
            request.s(loadingTarget);
        }
    }

    public final void onFrameReady(DelayTarget delayTarget) {
        // Cleared first so that the loadNextFrame calls below can start the next request.
        isLoadingFrame = false;
        // Once cleared, an arriving frame is only handed to message 2; nothing is displayed and no
        // further load starts.
        if (isCleared) {
            handler.obtainMessage(2, delayTarget).sendToTarget();
            return;
        }
        // A stopped loader keeps the finished frame for the next loadNextFrame instead of showing
        // it.
        if (!isRunning) {
            pendingTarget = delayTarget;
            return;
        }
        // A frame whose bitmap was cleared is skipped, and loading simply continues.
        if (delayTarget.resource != null) {
            Bitmap bitmap = frameBitmap;
            if (bitmap != null) {
                // The initial bitmap is returned to the pool only once, and the field is nulled so
                // the same bitmap is not put back twice.
                bitmapPool.put(bitmap);
                frameBitmap = null;
            }
            DelayTarget previousFrame = currentFrame;
            currentFrame = delayTarget;
            // Counts down from size - 1 to 0: with three callbacks, indices 2, 1 and 0 are
            // notified in that order.
            int size = callbacks.size();
            while (true) {
                size--;
                if (size >= 0) {
                    ((FrameCallback) callbacks.get(size)).onFrameAvailable();
                } else {
                    // The previous frame is released only after every callback has seen the new
                    // one, so listeners switch away before the old frame is given up.
                    if (previousFrame != null) {
                        handler.obtainMessage(2, previousFrame).sendToTarget();
                    }
                    loadNextFrame();
                    return;
                }
            }
        } else {
            loadNextFrame();
        }
    }

    /**
     * Both arguments must be non-null, or Objects.requireNonNull throws. Later frame requests
     * apply the transformation, and the stored size and dimensions come from the given bitmap.
     */
    public final void setFrameTransformation(ImageTransformation<Bitmap> transformation, Bitmap bitmap) {
        Objects.requireNonNull(transformation, "Argument must not be null");
        this.frameTransformation = transformation;
        Objects.requireNonNull(bitmap, "Argument must not be null");
        this.frameBitmap = bitmap;
        this.requestBuilder = this.requestBuilder.a(new FrameRequestOptions().transform(transformation));
        this.frameSize = BitmapUtils.getBitmapByteSize(bitmap);
        this.frameWidth = bitmap.getWidth();
        this.frameHeight = bitmap.getHeight();
    }
}

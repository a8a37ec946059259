/*
 * Shows a loaded ad in a fullscreen translucent dialog. Its container holds an overlay view built
 * from the fullscreen settings or an inline view built from the inline settings. rebuildViews and
 * showInline swap between the two: each clears both views before creating one, and view setup is
 * posted to a main-looper handler. Clicks on layout items go either to the AdController or to
 * local close and switch logic. close() runs once: it applies the exit mute setting, dismisses the
 * dialog, restores the requested orientation and tells the controller the ad is closed.
 */
package ad.controller;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.widget.FrameLayout;

import ads.cache2.CacheTask;
import ads.model.DeviceInfoProvider;
import ads.model.Renderable;
import ads.request.AdRequest2;
import ads.request.FullscreenCloseSettings;
import ads.request.FullscreenInlineSettings;
import ads.request.InlineCloseSettings;
import ads.request.InlineFallbackSettings;
import app.adtracking.AdSessionData;
import app.layout.LayoutEntry;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FullscreenAdController implements Renderable, CreativeView.ItemClickListener {

    public final Activity activity;
    public final FrameLayout container;
    public final Dialog dialog;
    public final AdOptions config;
    public final DeviceInfoProvider options;
    public final AdSession session;
    public final AdController controller;
    public final CacheTask adResponse;
    public final AdRequest2 adRequest;
    public final AdViewAttacher sessionWrapper;
    @Nullable
    public final HtmlClickListener callback;
    public final int originalOrientation;
    /**
     * Guards close() so its work runs once. After it is set, clicks that would finish the ad or
     * switch views are ignored.
     */
    public final AtomicBoolean dismissed = new AtomicBoolean(false);
    public final int originalUiVisibility;
    public final Handler handler;
    public final boolean skipEnabled;
    public final SwipeDismissTouchListener.SwipeListener callbacks = new SwipeDismissTouchListener.SwipeListener() {};
    /**
     * Set from the device's real screen size when the dialog is shown.
     */
    public int savedWidth;
    public int savedHeight;
    @Nullable
    public AdContainerView inlineView;
    @Nullable
    public AdContainerView overlayView;


    @Override
    public void onLayoutChanged(int containerWidth, int containerHeight) {

        if (inlineView != null) {

            inlineView.contentView.onLayoutChanged(containerWidth, containerHeight);
        }

        if (overlayView != null) {
            overlayView.contentView.onLayoutChanged(containerWidth, containerHeight);
        }
    }

    public FullscreenAdController(Activity activity, AdSession session, AdController controller, CacheTask adResponse, AdRequest2 adRequest, AdViewAttacher sessionWrapper, @Nullable HtmlClickListener callback, AdOptions config) {

        this.activity = activity;
        this.session = session;
        this.controller = controller;
        this.adResponse = adResponse;
        this.adRequest = adRequest;
        this.sessionWrapper = sessionWrapper;
        this.callback = callback;
        this.config = config;
        options = config.deviceInfoProvider;
        dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen) {

            @Override
            public void onBackPressed() {

                try {

                    // For rewarded video the back button closes the ad only while the session is
                    // playing; other ads close on any back press. Exceptions are reported, not
                    // thrown.
                    if (adResponse.request.source == AdType.VIDEO_REWARD) {

                        if (session.isPlaying()) {

                            close();
                        }
                    } else {

                        close();
                    }
                } catch (Exception e) {

                    config.errorReporter.reportError(e);
                }
            }
        };

        // Hardware-accelerated window
        dialog.getWindow().setFlags(16777216, 16777216);
        container = new FrameLayout(activity);
        container.setBackgroundColor(AdViewUtils.parseColorSafe(adRequest.backgroundColor));
        // Captured here so close() can restore the orientation, since each view change requests
        // its own orientation lock.
        originalOrientation = activity.getRequestedOrientation();
        originalUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
        // Tasks posted here run on the main thread.
        handler = new Handler(Looper.getMainLooper());
        // Records the muted state at construction; close() uses it when the exit setting asks for
        // the muted state to be restored.
        skipEnabled = session.isMuted();
    }

    @Override
    public void onItemClick(LayoutEntry clickItem, int itemIndex) {

        // Kinds are matched by ordinal
        switch (clickItem.kind - 1) {

            case 1:

                controller.resumeAd();
                break;

            case 2:

                // The finish flag comes from the settings of the view in use. With the overlay, it
                // checks fullscreen closeSettings, then fullscreen inlineSettings; with the inline
                // view, it checks inline closeSettings, then fallbackSettings. It stays false when
                // neither exists.
                if (!dismissed.get()) {

                    boolean closeOnFinish = false;

                    if (isOverlayShown()) {

                        FullscreenCloseSettings closeSettings = adRequest.fullscreen.closeSettings;

                        if (closeSettings != null) {

                            closeOnFinish = closeSettings.closeOnFinish;
                        } else {

                            FullscreenInlineSettings inlineSettings = adRequest.fullscreen.inlineSettings;

                            if (inlineSettings != null) {

                                closeOnFinish = inlineSettings.closeOnFinish;
                            }
                        }
                    } else {

                        InlineCloseSettings closeSettings = adRequest.inline.closeSettings;

                        if (closeSettings != null) {

                            closeOnFinish = closeSettings.closeOnFinish;
                        } else {

                            InlineFallbackSettings fallbackSettings = adRequest.inline.fallbackSettings;

                            if (fallbackSettings != null) {

                                closeOnFinish = fallbackSettings.closeOnFinish;
                            }
                        }
                    }

                    onAdFinished(closeOnFinish);
                }

                break;

            case 3:

                controller.startAd(itemIndex);
                break;

            case 4:

                controller.applyPlayerState(!controller.isEnabled());
                break;

            case 5:

                if (!dismissed.get()) {

                    switchToInline();
                }

                break;

            case 6:

                // Once dismissed, the close is passed to the controller with the item index.
                if (!dismissed.get()) {

                    close();
                } else {

                    controller.close(itemIndex);
                }

                break;

            case 7:

                String url = clickItem.url;

                if (url == null) {

                    return;
                }

                controller.openUrl(url);
        }
    }

    public void close() {

        // getAndSet makes any second call return here, whichever path it comes from.
        if (dismissed.getAndSet(true)) {

            return;
        }

        if (inlineView != null) {

            inlineView.clear();
        }

        if (overlayView != null) {

            overlayView.clear();
        }

        // Kind 2 mutes, kind 3 unmutes, and kind 4 restores the muted state seen at construction.
        // Any other kind leaves muting unchanged.
        switch (adRequest.exitSettings.kind - 1) {

            case 1:

                controller.applyMuted(true);
                break;

            case 2:

                controller.applyMuted(false);
                break;

            case 3:

                controller.applyMuted(skipEnabled);
        }

        dialog.dismiss();
        // The ad state is read before showControls. It is then passed to the controller or sent
        // with the close event.
        int state = session.getAdState();
        session.showControls();
        activity.setRequestedOrientation(originalOrientation);

        // Rewarded video is closed through the controller with that state. Other ads get a posted
        // CloseNotifyTask, a cleared fullscreenController and an event, but only when both the
        // response and the session are still stored.
        if (adResponse.request.source == AdType.VIDEO_REWARD) {

            controller.close(state);
        } else {

            AdController adController = controller;
            AdSession presenter = adController.presenterRef.get();
            CacheTask response = adController.adDataRef.get();

            if (response != null && presenter != null) {

                adController.handler.post(new CloseNotifyTask(adController, presenter, response));
                adController.fullscreenController = null;
                adController.sendEvent(adController.createEvent(13, state));
            }
        }
    }

    /**
     * Sends an event carrying the current ad state and statusCode as the "st" extra. Does nothing
     * unless both a response and a session are stored.
     */
    public void reportStatus(int statusCode) {

        AdSession session = controller.presenterRef.get();
        CacheTask response = controller.adDataRef.get();
        if (response == null || session == null) return;
        int state = session.getAdState();
        session.onAdPrepared();

        Map<String, String> extras = new HashMap<>();
        extras.put("st", "" + statusCode);
        AdSessionData event = controller.createEvent(14, state);
        event.extras = extras;
        controller.sendEvent(event);
    }

    /**
     * Always counts as a click. With the flag set, it also starts foreground polling, which closes
     * the dialog once the app leaves the foreground.
     */
    public void onAdFinished(boolean isWebViewFinish) {

        controller.click();

        if (isWebViewFinish) {

            handler.post(new ForegroundCheckTask(this));
        }
    }

    public boolean isOverlayShown() {

        return overlayView != null;
    }

    public void rebuildViews() {

        // Kind 2 closes and kind 3 switches to inline, and both return. Kinds 1 and 4 clear both
        // views and build a new overlay below; any other kind does nothing.
        switch (adRequest.fullscreen.kind - 1) {

            case 1:

                close();
                return;

            case 2:

                switchToInline();
                return;

            case 0:
            case 3:

                container.removeAllViews();

                if (inlineView != null) {

                    inlineView.clear();
                    inlineView.removeAllViews();
                    inlineView = null;
                }

                if (overlayView != null) {

                    overlayView.removeAllViews();
                }

                overlayView = null;
                break;

            default:

                return;
        }

        // Only kinds 1 and 4 reach this switch. Kind 4 builds an overlay only when fullscreen
        // closeSettings exist; kind 1 builds a BasicAdContainerView from inlineSettings.
        switch (adRequest.fullscreen.kind - 1) {

            case 2:

                switchToInline();
                break;

            case 1:

                close();
                break;

            case 3:

                if (adRequest.fullscreen.closeSettings != null) {

                    overlayView = new AdContainerView(activity, config, session, adResponse, this, new AdContainerView.AdConfig(adRequest.fullscreen.closeSettings), sessionWrapper, callback, this, callbacks);
                }

                break;

            case 0:

                overlayView = new BasicAdContainerView(activity, config, session, adResponse, this, adRequest.fullscreen.inlineSettings, sessionWrapper, this, callbacks);
        }

        AdContainerView overlayView = this.overlayView;

        // Without a new overlay, no orientation is requested and nothing is added to the
        // container.
        if (overlayView != null) {

            int lock = overlayView.getOrientationLock();
            activity.setRequestedOrientation(lock);
            handler.post(new AddViewTask(this));
        }
    }

    /**
     * Shows the inline view, then rewinds the ad through the controller.
     */
    public void switchToInline() {

        showInline();
        controller.rewind();
    }

    public void showInline() {

        container.removeAllViews();

        if (overlayView != null) {

            overlayView.clear();
            overlayView.removeAllViews();
            overlayView = null;
        }

        if (inlineView != null) {

            inlineView.removeAllViews();
        }

        inlineView = null;
        AdContainerView.AdConfig adConfig = null;

        // Kind 1 builds from the fallback settings and the creative, and kind 2 uses inline
        // closeSettings when present. Any other kind returns with both views cleared and neither
        // shown.
        switch (adRequest.inline.kind - 1) {

            case 0:

                adConfig = new AdContainerView.AdConfig(adRequest.inline.fallbackSettings, adResponse.creative);
                break;

            case 1:

                InlineCloseSettings closeSettings = adRequest.inline.closeSettings;

                if (closeSettings != null) {

                    adConfig = new AdContainerView.AdConfig(closeSettings);
                }

                break;

            default:

                return;
        }

        inlineView = new AdContainerView(activity, config, session, adResponse, this, adConfig, sessionWrapper, callback, this, callbacks);
        int lock = inlineView.getOrientationLock();
        activity.setRequestedOrientation(lock);
        // Setup and adding to the container run later on the main looper, after the orientation
        // request above.
        handler.post(new AdTask() {

            @Override
            public void execute() {

                inlineView.setup();
                container.addView(inlineView);
            }
        });
    }
}

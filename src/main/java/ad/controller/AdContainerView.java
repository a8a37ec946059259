/*
 * Hosts an ad creative inside a FrameLayout, with an optional poster image and overlay controls
 * (close, replay, mute, progress) described by an AdConfig. setup wires the CreativeView to the
 * session, cache task and listeners, adds the poster and the creative, then builds the overlays.
 * Each time onMeasure sees a new measure spec, it picks the portrait or landscape layout, resizes
 * the creative to keep its aspect ratio and rebuilds every overlay. Overlays are recorded in
 * viewTypes with their ActionTrigger, and handleTap uses that map to show or hide them when the
 * container is tapped. updateProgress keeps the progress bar, time label, thumbnails and mute icon
 * in step with playback. The nested AdConfig turns four source config types into one shape.
 */
package ad.controller;

import ad.config.ActionTrigger;
import ad.config.CloseButtonConfig;
import ad.config.ExtendedAdConfig;
import ad.config.LayoutPosition;
import ad.config.LegacyAdConfig;
import ad.config.ModernAdConfig;
import ad.config.MuteButtonConfig;
import ad.config.ProgressConfig;
import ad.config.ReplayButtonConfig;
import ad.config.SkipSettings;
import ad.config.StandardAdConfig;
import ad.data.AdCampaign;
import ad.data.AdTrack;
import ad.data.CampaignSettings;
import ad.util.HitTarget;
import ads.cache2.CacheTask;
import ads.model.DeviceInfoProvider;
import ads.model.Renderable;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import app.image.ImageLoader;
import app.layout.CustomLayoutConfig;
import app.layout.CustomLayoutItem;
import app.layout.CustomLayoutObject;
import app.layout.CustomLayoutObjectMovie;
import app.layout.LayoutEntry;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AdContainerView extends FrameLayout implements Renderable {

    static { AdContainerView.class.toString(); }

    @Nullable public View muteIcon;
    @Nullable public View unmuteIcon;
    /**
     * Holds every overlay added through addChild since the last rebuild, whether attached or not;
     * handleTap walks this map to toggle views.
     */
    public final HashMap<View, ActionTrigger> viewTypes = new HashMap<>();
    /**
     * Hold the last raw measure specs, not pixel sizes, so onMeasure can skip relayout when
     * neither spec changed.
     */
    public int lastWidth;
    public int lastHeight;
    @Nullable public ProgressControlsView progressControl = null;
    @Nullable public FrameLayout muteContainer = null;
    public final CacheTask controller;
    public final DeviceInfoProvider settings;
    public final ImageLoader eventBus;
    public final Activity activity;
    public final AdPresenter presenter;
    public final AdSession listener;
    public final RouteContext binder;
    public final AdConfig config;
    public final CreativeView adView;
    public ImageView posterImage;
    public final FrameLayout.LayoutParams matchParentParams = new FrameLayout.LayoutParams(-1, -1);
    @Nullable public HtmlClickListener tracker;
    public CreativeView.ItemClickListener hostCallback;
    public final SwipeDismissTouchListener.SwipeListener pageListener;


    /**
     * Called with a playback position in the same unit as progressControl.duration; the mute icon
     * is refreshed even when there is no progress control.
     */
    public final void updateProgress(int position) {
        ProgressControlsView progressControl = this.progressControl;
        if (progressControl != null) {
            // The bar is left alone while the user drags, so playback updates do not fight the
            // thumb.
            if (!progressControl.dragging) {
                ProgressBar progressBar = progressControl.progressBar;
                // Multiplies before dividing so integer math keeps precision: max 1000, position
                // 15000, duration 60000 gives 250.
                progressBar.setProgress(progressBar.getMax() * position / progressControl.duration);
            }
            ProgressControlsView control = this.progressControl;
            control.timeLabel.setText(control.formatTime(position));
            // Each target pairs a position key (first) with the ImageView (second) that shows the
            // thumbnail for that point; a target with no bitmap yet keeps its old image.
            for (HitTarget target : control.thumbnails) {
                Bitmap bitmap = control.thumbnailAt(target.first);
                if (bitmap != null) {
                    ((ImageView) target.second).setImageBitmap(bitmap);
                }
            }
        }
        refreshMuteButton();
    }

    // Fits the current layout's aspect ratio into the given size, centered.
    @NonNull
    public final FrameLayout.LayoutParams createVideoParams(int width, int height) {
        CustomLayoutConfig layout = adView.layout;
        if (layout == null) {
            return new FrameLayout.LayoutParams(0, 0);
        }
        // Compares aspect ratios by cross-multiplying to avoid floats. For a 16x9 layout in
        // 1080x1920, 9*1080=9720 < 16*1920=30720, so the width is filled and the height is
        // 9*1080/16=607; in 1920x1000, 17280 is not below 16000, so the height is filled and the
        // width is 16*1000/9=1777.
        if (layout.height * width < layout.width * height) {
            return new FrameLayout.LayoutParams(width, layout.height * width / layout.width, Gravity.CENTER);
        }
        return new FrameLayout.LayoutParams(layout.width * height / layout.height, height, Gravity.CENTER);
    }

    /**
     * Dispatches on config.kind: 2 toggles playback, 3 finishes the ad, 4 toggles the
     * tap-triggered overlays; 0, 1 and any other value do nothing.
     */
    public final void handleTap() {
        final ActionTrigger triggered = ActionTrigger.ON_TAP;
        if (config.kind == 0) {
            return;
        }
        switch (config.kind - 1) {
            case 1:
                presenter.controller.togglePlayback();
                break;
            case 2:
                presenter.onAdFinished(config.autoFinish);
                break;
            case 3:
                // Stays true only if no ON_TAP overlay is currently attached to a parent.
                boolean allHiddenFirst = true;
                Map<View, ActionTrigger> hidingViews = viewTypes;
                SkipSettings skip = config.skip;

                for (Map.Entry<View, ActionTrigger> entry : hidingViews.entrySet()) {
                    View v = entry.getKey();
                    ActionTrigger trigger = entry.getValue();

                    if (trigger == triggered && v.getParent() != null) {
                        allHiddenFirst = false;
                        break;
                    }
                }

                // If all tap overlays are hidden, every recorded overlay, whatever its trigger, is
                // passed to showView; otherwise only the ON_TAP overlays are hidden, with a delay
                // of 0.
                if (allHiddenFirst) {
                    for (View hidingView : hidingViews.keySet()) {
                        AdViewUtils.showView(hidingViews, hidingView, AdContainerView.this, skip);
                    }
                } else {
                    for (Map.Entry<View, ActionTrigger> entry : hidingViews.entrySet()) {
                        View hidingView = entry.getKey();
                        ActionTrigger trigger = entry.getValue();

                        if (trigger == triggered) {
                            AdViewUtils.hideView(hidingView, 0);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Must run after construction and before the view is measured, because onMeasure relies on
     * adView being a child and on the config layouts.
     */
    public final void setup() {
        adView.viewPool = AdContainerView.this;
        CreativeView.ItemClickListener hostCallback = this.hostCallback;
        SwipeDismissTouchListener.SwipeListener pageListener =
                config.pageListenerEnabled ? AdContainerView.this.pageListener : null;

        adView.setup(listener, controller, tracker, hostCallback, pageListener);
        binder.attachTo(adView);

        // Uses the current size to choose the poster; before the first layout both sizes are 0, so
        // the portrait image is chosen.
        AdTrack image = getWidth() > getHeight()
            ? config.landscapeImage
            : config.portraitImage;

        if (image != null) {
            posterImage = eventBus.createView(activity, image);
            // The poster is added before the creative, and a FrameLayout draws later children on
            // top, so the creative covers it.
            addView(posterImage, new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER));
            posterImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        CreativeView view = adView;
        // Starts at 0x0; onMeasure later sets the aspect-fitted size from createVideoParams.
        addView(view, new FrameLayout.LayoutParams(0, 0, Gravity.CENTER));

        setupButtons();
    }

    /**
     * Rebuilds every overlay from config; it runs on each measure-spec change, so earlier overlays
     * are removed and the map cleared first to avoid duplicates.
     */
    public void setupButtons() {
        AdViewUtils.removeAllViews(viewTypes.keySet());
        viewTypes.clear();
        // The container itself takes taps; each click handler reports any Throwable instead of
        // letting it reach the UI thread.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    handleTap();
                } catch (Throwable e) {
                    ErrorReporter.reportError(e);
                }
            }
        });

        if (config.close != null) {
            CloseButtonConfig v = config.close;
            View view = AdViewUtils.createView(activity, eventBus, v.image);
            // A button whose image yields no view is skipped entirely.
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            presenter.close();
                        } catch (Throwable e) {
                            ErrorReporter.reportError(e);
                        }
                    }
                });
                addPositioned(view, v.position, v.gravity, v.trigger);
            }
        }

        if (config.replay != null) {
            ReplayButtonConfig v = config.replay;
            View view = AdViewUtils.createView(activity, eventBus, v.image);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            presenter.onAdFinished(config.autoFinish);
                        } catch (Throwable e) {
                            ErrorReporter.reportError(e);
                        }
                    }
                });
                addPositioned(view, v.position, v.gravity, v.trigger);
            }
        }

        if (config.mute != null) {
            final MuteButtonConfig v = config.mute;
            unmuteIcon = AdViewUtils.createView(activity, eventBus, v.unmuteImage);
            muteIcon = AdViewUtils.createView(activity, eventBus, v.muteImage);
            // The container stays attached while refreshMuteButton swaps the two icons inside it,
            // so the click target never moves.
            muteContainer = new FrameLayout(activity);
            refreshMuteButton();
            muteContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        AdPresenter presenter = AdContainerView.this.presenter;
                        // Flips the current mute state; the icon is updated on the next
                        // refreshMuteButton call, such as from updateProgress.
                        boolean muted = !presenter.controller.isMuted();
                        presenter.controller.setMuted(muted);
                    } catch (Throwable e) {
                        ErrorReporter.reportError(e);
                    }
                }
            });
            addPositioned(muteContainer, v.position, v.gravity, v.trigger);
        }

        if (config.progress != null) {
            ProgressControlsView c = new ProgressControlsView(activity, presenter, settings, config.progress
                    , new ProgressControlsView.SeekCallback() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            // User drags switch out of the overlay, show controls while the
                            // session is still running, and report the seek target as
                            // duration*progress/max, e.g. 30000*500/1000 = 15000.
                            if (fromUser) {
                                if (presenter.isOverlayShown()) {
                                    presenter.switchToInline();
                                }

                                if (!presenter.session.isCompleted()) {
                                    AdSession session = presenter.controller.sessionWrapper.get();
                                    if (session != null) session.showControls();
                                }

                                presenter.reportStatus(presenter.session.getAdDuration() * progress / seekBar.getMax());
                            }

                            // Runs for every progress change, user-driven or not, so the bar is
                            // made visible again whenever it moves.
                            AdViewUtils.showView(viewTypes, progressControl, AdContainerView.this, config.skip);
                        }
                    });

            // Assigned before addPositioned so updateProgress and the seek callback see the new
            // control.
            progressControl = c;
            addPositioned(c, c.sizing, 10, config.progress.trigger);
        }
    }

    /**
     * Does nothing unless a mute button was built and the config still carries mute settings.
     */
    public final void refreshMuteButton() {
        if (muteContainer == null || config.mute == null) return;
        // When muted, unmuteIcon is shown; otherwise muteIcon. The getParent check avoids adding
        // an already attached child, which Android rejects with an exception.
        if (presenter.controller.isMuted()) {
            AdViewUtils.removeFromParent(muteIcon);
            if (unmuteIcon != null && unmuteIcon.getParent() == null) muteContainer.addView(unmuteIcon, matchParentParams);
        } else {
            AdViewUtils.removeFromParent(unmuteIcon);
            if (muteIcon != null && muteIcon.getParent() == null) muteContainer.addView(muteIcon, matchParentParams);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            // Relayout happens only when a spec actually changes, because it rebuilds every
            // overlay.
            if (lastWidth != widthMeasureSpec || this.lastHeight != heightMeasureSpec) {
                this.lastWidth = widthMeasureSpec;
                this.lastHeight = heightMeasureSpec;
                int width = MeasureSpec.getSize(widthMeasureSpec);
                int height = MeasureSpec.getSize(heightMeasureSpec);
                // Orientation is judged by width > height, so a square size uses the portrait
                // layout; the layout is replaced only when the reference differs.
                if (this.adView.layout != (width > height ? this.config.landscapeLayout : this.config.portraitLayout)) {
                    adView.setLayout(width > height ? this.config.landscapeLayout : this.config.portraitLayout);
                }
                LayoutParams params = this.createVideoParams(width, height);
                this.adView.setLayoutParams(params);
                this.setupButtons();
            }
        } catch (Throwable t) {
            ErrorReporter.reportError(t);
        }
        // Runs even after an error, because Android requires onMeasure to set a measured size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public AdContainerView(Activity activity, AdOptions options, AdSession listener, CacheTask controller
            , AdPresenter presenter, AdConfig config, RouteContext binder
            , @Nullable HtmlClickListener tracker, CreativeView.ItemClickListener hostCallback
            , SwipeDismissTouchListener.SwipeListener pageListener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
        this.controller = controller;
        this.adView = new CreativeView(activity, options);
        this.posterImage = new ImageView(activity);
        this.presenter = presenter;
        this.config = config;
        this.settings = options.deviceInfo;
        this.binder = binder;
        this.tracker = tracker;
        this.hostCallback = hostCallback;
        this.pageListener = pageListener;
        // The image loader is taken from the cache task, so overlays and the poster share it.
        this.eventBus = controller.imageLoader;
    }


    // Picks the activity orientation from the configured orientation and the current display rotation.
    public final int getOrientationLock() {

        Activity activity = this.activity;
        int orientation = config.orientation;
        int rotation = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        switch (orientation - 1) {
            case 0:
                if (rotation == Surface.ROTATION_90) {
                    return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                } else if (rotation == Surface.ROTATION_180) {
                    return ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                } else if (rotation == Surface.ROTATION_270) {
                    return ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                } else {
                    return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                }
            case 1:
                if (rotation == Surface.ROTATION_270) {
                    return ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                } else {
                    return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                }
            case 2:
                if (rotation == Surface.ROTATION_180) {
                    return ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                } else {
                    return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                }
            default:
                return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        }
    }

    @Override
    public final void onLayoutChanged(int w, int h) {
        this.adView.onLayoutChanged(w, h);
    }

    /**
     * The view is recorded in viewTypes before any attach, so handleTap can later show views that
     * were never added.
     */
    public final void addChild(View v, FrameLayout.LayoutParams params, ActionTrigger trigger) {
        viewTypes.put(v, trigger);
        v.setLayoutParams(params);
        // Ordinal 0 attaches at once; ordinal 1 attaches only when skip settings say it starts
        // visible, then schedules a hide if a delay is set; any other ordinal leaves the view
        // detached until shown.
        switch (trigger.ordinal()) {
            case 0:
                addView(v);
                return;
            case 1:
                if (config.skip != null && config.skip.initiallyVisible) {
                    AdContainerView.this.addView(v);
                    if (config.skip.hideDelay != null) {
                        AdViewUtils.hideView(v, config.skip.hideDelay);
                    }
                }

                return;
        }
    }

    /**
     * Sizes the view from the device orientation, the sizing rule and the real screen width,
     * applies the pos gravity code, then registers it through addChild.
     */
    public final void addPositioned(View v, LayoutPosition sizing, int pos, ActionTrigger trigger) {
        int orientation = settings.getOrientation();
        int width = settings.getRealWidth();
        settings.getRealHeight();
        FrameLayout.LayoutParams params = AdViewUtils.layoutParamsFor(orientation, sizing, width);
        AdViewUtils.applyGravity(params, pos);

        addChild(v, params, trigger);
    }

    /**
     * Empties only the creative's children; the poster and overlays stay attached.
     */
    public void clear() {
        adView.removeAllViews();
    }

    /**
     * Uniform view of the source ad configs; only the StandardAdConfig constructor carries mute
     * settings, so the others never get a mute button.
     */
    public static final class AdConfig {
        @Nullable public final AdTrack portraitImage;
        @Nullable public final AdTrack landscapeImage;
        @Nullable public final CloseButtonConfig close;
        @Nullable public final MuteButtonConfig mute;
        @Nullable public final ReplayButtonConfig replay;
        @Nullable public final ProgressConfig progress;
        @Nullable public final SkipSettings skip;
        @NonNull public final CustomLayoutConfig portraitLayout;
        @NonNull public final CustomLayoutConfig landscapeLayout;
        @NonNull public final Boolean pageListenerEnabled;
        @NonNull public final Boolean autoFinish;
        @Nullable public final int kind;
        @NonNull public final int orientation;

        /**
         * Builds a layout sized to the campaign's width and height, holding one movie item over
         * the whole area. Types 1 and 4 get no image entry. Other types get one entry whose first
         * value is 2 for type 2, 3 for type 3 and 0 otherwise, e.g. type 5 gives index 4 and thus
         * 0.
         */
        public final CustomLayoutConfig createAdLayout(int type, AdCampaign campaign) {
            CampaignSettings settings = campaign.settings;
            int w, h;

            w = settings.width;
            h = settings.height;
            ArrayList<LayoutEntry> images = new ArrayList<>();
            if (type != 1 && type != 4) {
                if (type == 0) throw null;
                int typeIndex = type - 1;
                LayoutEntry image = new LayoutEntry(typeIndex != 1 ? (typeIndex != 2 ? 0 : 3) : 2, 0, 0, 1, w, h, null, null);
                images.add(image);
            }

            ArrayList<CustomLayoutItem> objects = new ArrayList<>();
            CustomLayoutObject object = new CustomLayoutObject(3, null, null, new CustomLayoutObjectMovie(null), null, null, null, null, null);
            objects.add(new CustomLayoutItem(object, 0, 0, 1, w, h, null, 0));
            return new CustomLayoutConfig(w, h, objects, images);
        }

        public AdConfig(StandardAdConfig ad) {
            orientation = ad.orientation;
            pageListenerEnabled = ad.pageListenerEnabled;
            autoFinish = ad.autoFinish;
            kind = ad.kind;
            skip = ad.skip;
            close = ad.close;
            replay = ad.replay;
            mute = ad.mute;
            progress = ad.progress;
            portraitLayout = ad.portraitLayout;
            // A missing landscape layout or image falls back to the portrait one, so onMeasure and
            // setup always have a value for either orientation.
            landscapeLayout = ad.landscapeLayout != null ? ad.landscapeLayout : ad.portraitLayout;

            portraitImage = ad.portraitImage;
            landscapeImage = ad.landscapeImage != null ? ad.landscapeImage : ad.portraitImage;
        }

        public AdConfig(LegacyAdConfig ad, AdCampaign campaign) {
            orientation = ad.orientation;
            pageListenerEnabled = ad.pageListenerEnabled;
            autoFinish = ad.autoFinish;
            int type = ad.layoutType;
            kind = ad.kind;
            skip = ad.skip;
            close = ad.close;
            replay = ad.replay;
            mute = null;
            progress = ad.progress;
            // Legacy and modern configs have no separate layouts or posters; one generated layout
            // serves both orientations.
            portraitLayout = createAdLayout(type, campaign);
            landscapeLayout = portraitLayout;

            portraitImage = null;
            landscapeImage = null;
        }

        public AdConfig(ModernAdConfig ad, AdCampaign campaign) {
            orientation = ad.orientation;
            pageListenerEnabled = ad.pageListenerEnabled;
            autoFinish = ad.autoFinish;
            int type = ad.layoutType;
            kind = ad.kind;
            skip = ad.skip;
            close = ad.close;
            replay = ad.replay;
            mute = null;
            progress = ad.progress;
            portraitLayout = createAdLayout(type, campaign);
            landscapeLayout = portraitLayout;

            portraitImage = null;
            landscapeImage = null;
        }

        public AdConfig( ExtendedAdConfig ad) {
            orientation = ad.orientation;
            pageListenerEnabled = ad.pageListenerEnabled;
            autoFinish = ad.autoFinish;
            kind = ad.kind;
            skip = ad.skip;
            close = ad.close;
            replay = ad.replay;
            mute = null;
            progress = ad.progress;
            portraitLayout = ad.portraitLayout;
            landscapeLayout = ad.landscapeLayout != null ? ad.landscapeLayout : ad.portraitLayout;

            portraitImage = ad.portraitImage;
            landscapeImage = ad.landscapeImage != null ? ad.landscapeImage : ad.portraitImage;
        }
    }
}

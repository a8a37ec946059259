/*
 * Renders a custom ad layout as positioned child views over an ad container and maps taps back to
 * clickable regions. setLayout installs the config in clock and drops old views, while setup must
 * supply the container, cache task and listeners before layoutViews can place anything.
 * layoutViews runs from onMeasure when the measure specs change and from onLayoutChanged with a
 * play time. It builds item views on first sight, caches them in viewMap, scales design-space
 * geometry to pixels and detaches items whose conditions fail. Touches are intercepted when they
 * hit an active click region or a swipe listener is set, and taps are resolved by findItemAt.
 */
package ad.controller;

import adsession.OmidApi;
import app.adsession.OmidBridge;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import ads.cache2.CacheTask;
import ad.data.AdTrack;
import enums.EnumOrdinal;
import enums.GravityNames;
import html.HtmlSpec;
import app.layout.ActionSpec;
import app.layout.CustomLayoutCondition;
import app.layout.CustomLayoutConfig;
import app.layout.CustomLayoutItem;
import app.layout.CustomLayoutObject;
import app.layout.CustomLayoutObjectAnimatedImage;
import app.layout.CustomLayoutObjectCarousel;
import app.layout.CustomLayoutObjectCountCircle;
import app.layout.CustomLayoutObjectMovie;
import app.layout.CustomLayoutObjectProgressBar;
import app.layout.CustomLayoutObjectText;
import app.layout.LayoutEntry;
import app.layout.TimeRange;
import logging.SdkLogger;
import ads.model.AdError;
import ads.model.Renderable;
import app.image.LoadRequest;
import app.image.RequestGroup;
import tracking.CacheResult;
import tracking.SessionList;
import widgets.CountdownView;
import widgets.ResizableImageContainer;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class CreativeView extends FrameLayout implements Renderable, AdOverlay {
    /**
     * Ad container the layout is drawn over, set by setup; while it is null, layoutViews does
     * nothing, passesConditions and findItemAt fail, and taps and interceptions return false.
     */
    @Nullable public AdContainerView2 stringConstraint;
    /**
     * Current layout config, set by setLayout; its width and height define the design space that
     * every item and click region is scaled from.
     */
    @Nullable public CustomLayoutConfig clock;
    /**
     * Click listener handed to the web client of HTML items; it must be set before an HTML item is
     * built, or layoutViews throws.
     */
    @Nullable public HtmlClickListener doubleConstraint;
    /**
     * Swipe listener passed to the touch listener; while it is non-null, onInterceptTouchEvent
     * claims every touch once a layout and container exist.
     */
    @Nullable public SwipeDismissTouchListener.SwipeListener booleanConstraint;
    /**
     * Last measure specs seen by onMeasure, stored as packed MeasureSpec values rather than
     * pixels, so onMeasure re-runs layoutViews only when either spec changes.
     */
    public int lastWidth;
    public int lastHeight;
    public OverlayState overlayState;
    /**
     * Cache task supplying the image helper, the resource request group and the creative timer
     * used when item views are built; set by setup.
     */
    public CacheTask bigInteger;
    /**
     * Views already built for layout items, so an item's view is created once per layout and
     * reused across passes; setLayout detaches and clears them, and items of raw objectType 3 are
     * never stored here.
     */
    @NonNull public final HashMap<CustomLayoutItem, View> viewMap = new HashMap<>();
    @NonNull public final Context context;
    /**
     * Main-looper handler on which SlideshowTask posts its later frame changes.
     */
    @NonNull public final Handler handler;
    @NonNull public final SdkLogger tracker;

    public CreativeView(@NonNull Context context, @NonNull AdOptions options) {
        super(context);
        this.context = context;
        this.handler = new Handler(Looper.getMainLooper());
        this.tracker = options.tracker;
    }

    /**
     * Layout failures are reported instead of thrown, and super.onMeasure still runs afterwards,
     * so the view is measured either way. The container's getAdState value is used as the play
     * time, or 0 when no container is set.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            if (this.lastWidth != widthMeasureSpec || this.lastHeight != heightMeasureSpec) {
                this.lastWidth = widthMeasureSpec;
                this.lastHeight = heightMeasureSpec;
                int width = View.MeasureSpec.getSize(widthMeasureSpec);
                int height = View.MeasureSpec.getSize(heightMeasureSpec);
                AdContainerView2 container = this.stringConstraint;
                this.layoutViews(container != null ? container.getAdState() : 0, width, height);
            }
        } catch (Exception e) {
            Objects.requireNonNull(this.tracker);
            ErrorReporter.reportError(e);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Brings the children in line with the layout for a play time and a pixel size. Items are
     * sorted by order, those failing their condition are detached, missing views are built and
     * registered, then every visible view gets scaled layout params and is kept in sorted z-order.
     * Nothing happens until a container and a layout are set, or while either pixel size is zero.
     */
    public final void layoutViews(int playTime, int width, int height) {
        if (this.stringConstraint == null) {
            return;
        }
        CustomLayoutConfig config = this.clock;
        if (config == null || width == 0 || height == 0) {
            return;
        }
        // Sorting the config's list in place makes list position match z-position, which the
        // childIndex count below relies on.
        Collections.sort(config.objects, new ZOrderComparator());
        boolean reorder = false;
        int childIndex = 0;
        for (CustomLayoutItem item : config.objects) {
            View view = this.viewMap.get(item);
            CustomLayoutCondition condition = item.condition;
            // A failing item is detached on each pass but stays in viewMap, so the same view
            // returns when its condition passes again.
            if (condition != null && !this.passesConditions(playTime, condition)) {
                AdViewUtils.removeFromParent(view);
                continue;
            }

            Float fontSize = null;
            if (view == null) {
                // The builder is chosen by the ordinal of the object type; a missing payload
                // leaves view null, so the item is neither cached nor placed on this pass.
                switch (EnumOrdinal.ordinal(item.content.objectType)) {
                    case 0: {
                        CustomLayoutObjectText text = item.content.text;
                        if (text == null) {
                            break;
                        }
                        // Line-break tags become real newlines, e.g. "Tap<br>here" shows on two
                        // lines.
                        String label = text.text.replace("<br>", "\n");
                        int gravity;
                        switch (EnumOrdinal.ordinal(text.gravity)) {
                            case 0:
                                gravity = Gravity.CENTER;
                                break;
                            case 1:
                                gravity = Gravity.START;
                                break;
                            case 2:
                                gravity = Gravity.END;
                                break;
                            default:
                                throw new RuntimeException("Unsupported gravity " + GravityNames.nameOf(text.gravity));
                        }
                        // Text that has a horizontal-space value gets square corners; the same
                        // value later sets its side padding and a wrap-content width.
                        boolean roundCorners = text.tvsHackHorizontalSpace == null;

                        TextView textView = new TextView(this.context);
                        textView.setText(label);
                        textView.setTextColor(AdViewUtils.parseColorSafe(text.textColorArgb));
                        if (text.isBold) {
                            textView.setTypeface(Typeface.DEFAULT_BOLD);
                        }

                        GradientDrawable background = new GradientDrawable();
                        background.setColor(AdViewUtils.parseColorSafe(text.backgroundColorArgb));
                        if (roundCorners) {
                            background.setCornerRadius(5.0F);
                        }

                        // A render frame adds a 1px border drawn in the text colour.
                        if (text.isRenderFrame) {
                            background.setStroke(1, AdViewUtils.parseColorSafe(text.textColorArgb));
                        }

                        textView.setBackground(background);
                        textView.setGravity(gravity);
                        view = textView;
                        break;
                    }
                    case 1: {
                        AdTrack image = item.content.image;
                        if (image == null) {
                            break;
                        }
                        ImageView imageView = this.bigInteger.helper.createImageView(this.context, image);
                        view = imageView;
                        // FIT_XY stretches the image to the item box regardless of its aspect
                        // ratio.
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        break;
                    }
                    case 2:
                        // The movie is the container view itself and is only placed while it is attached here
                        if (this.stringConstraint.getParent() != this) {
                            break;
                        }
                        view = this.stringConstraint;
                        break;
                    case 3: {
                        HtmlSpec htmlSpec = item.content.html;
                        if (htmlSpec == null) {
                            break;
                        }
                        // Checked before the WebView exists, so a missing click listener fails
                        // without creating a view.
                        if (this.doubleConstraint == null) {
                            throw new RuntimeException("mHtmlClickCallback must not be null");
                        }

                        WebView webView = new WebView(this.context);
                        view = webView;
                        RequestGroup requestGroup = this.bigInteger.proxy;
                        HtmlClickListener clickListener = this.doubleConstraint;
                        // The viewport width comes from the HTML spec, e.g. width 320 produces
                        // content='width=320px', which the wide-viewport and overview settings
                        // below work from.
                        StringBuilder page = new StringBuilder()
                                .append("<html><head>")
                                .append("<meta charset='utf-8' />")
                                .append(String.format("<meta name='viewport' content='width=%dpx' />",
                                        Integer.valueOf(htmlSpec.width)))
                                .append("</head><body style='margin:0;padding:0'>");
                        // Placeholders in the markup become fixed callback URLs that reach the
                        // AdWebViewClient set below; the numbered choice placeholder keeps its
                        // number through the regex group, e.g. {{choice2-url}} turns into a URL
                        // ending in choice2.
                        String body = htmlSpec.html.replace("{{install-url}}", "https://callback.example/click")
                                .replace("{{back-url}}", "https://callback.example/closeDeprecated")
                                .replace("{{replay-url}}", "https://callback.example/replay")
                                .replaceAll("\\{\\{choice([0-9]+)-url\\}\\}", "https://callback.example/choice$1");
                        List<AdTrack> resources = htmlSpec.resources;
                        if (resources != null) {
                            // Point resource placeholders at the locally cached files
                            for (AdTrack resource : resources) {
                                // A resource whose request is missing or unsuccessful keeps its
                                // placeholder text in the page.
                                LoadRequest request = requestGroup.requests.get(resource);
                                if (request != null && request.isSuccess()) {
                                    String path = request.getPath();
                                    body = body.replace("{{resource:" + resource.resourceName + "}}", "file://" + path);
                                }
                            }
                        }
                        String document = page.append(body).append("</body></html>").toString();

                        WebSettings settings = webView.getSettings();
                        settings.setJavaScriptEnabled(true);
                        settings.setUseWideViewPort(true);
                        settings.setLoadWithOverviewMode(true);
                        settings.setSupportZoom(false);
                        webView.setBackgroundColor(-1);
                        webView.setScrollBarStyle(0);
                        webView.setVerticalScrollbarOverlay(true);
                        // The WebView stays GONE while it is configured and loaded, and is made
                        // visible at the end of this case.
                        view.setVisibility(View.GONE);
                        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                        view.setOnLongClickListener(new LongClickBlocker());
                        webView.setWebViewClient(new AdWebViewClient(clickListener));
                        webView.loadDataWithBaseURL("", document, "text/html", "UTF-8", "");
                        view.setVerticalScrollBarEnabled(false);
                        view.setHorizontalScrollBarEnabled(false);
                        view.setVisibility(View.VISIBLE);
                        break;
                    }
                    case 4: {
                        CustomLayoutObjectAnimatedImage animatedImage = item.content.animatedImage;
                        if (animatedImage == null) {
                            break;
                        }
                        // An animated image with no frames yields no view; since nothing is
                        // cached, building is tried again on each later pass.
                        if (animatedImage.images.size() == 0) {
                            view = null;
                            break;
                        }
                        FrameLayout frame = new FrameLayout(this.context);
                        view = frame;
                        // Running the task inline shows the first frame at once; the task posts
                        // later frames on the handler itself.
                        new SlideshowTask(this, animatedImage, frame).run();
                        break;
                    }
                    case 5: {
                        CustomLayoutObjectProgressBar progressBar = item.content.progressBar;
                        if (progressBar == null) {
                            break;
                        }
                        view = new ResizableImageContainer(this.context, this.bigInteger.helper, progressBar);
                        break;
                    }
                    case 6: {
                        CustomLayoutObjectCountCircle countCircle = item.content.countCircle;
                        if (countCircle == null) {
                            break;
                        }
                        view = new CountdownView(this.context, countCircle, this.bigInteger.creative.timer, this.tracker);
                        break;
                    }
                    case 7: {
                        CustomLayoutObjectCarousel carousel = item.content.carousel;
                        if (carousel == null) {
                            break;
                        }
                        HorizontalScrollView scrollView = new HorizontalScrollView(this.context);
                        view = scrollView;
                        String backgroundColor = carousel.backgroundColor;
                        if (backgroundColor != null) {
                            view.setBackgroundColor(AdViewUtils.parseColorSafe(backgroundColor));
                        }

                        LinearLayout row = new LinearLayout(this.context);
                        row.setOrientation(LinearLayout.HORIZONTAL);
                        // The row wraps its content width and fills the height, so images laid
                        // side by side can overflow and scroll horizontally.
                        scrollView.addView(row, new ViewGroup.LayoutParams(-2, -1));
                        boolean first = true;
                        for (AdTrack image : carousel.images) {
                            ImageView imageView = this.bigInteger.helper.createImageView(this.context, image);
                            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            imageView.setAdjustViewBounds(true);
                            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(-2, -1);
                            // Each image after the first gets a 16px left gap, e.g. three images
                            // give gaps before the second and third only.
                            if (first) {
                                first = false;
                            } else {
                                imageParams.leftMargin = 16;
                            }
                            row.addView(imageView, imageParams);
                        }
                        break;
                    }
                    default:
                        break;
                }

                // Items of raw objectType 3, the value findAction reads as a movie, are kept out
                // of viewMap and obstruction registration.
                if (view != null && item.content.objectType != 3) {
                    this.viewMap.put(item, view);
                    AdContainerView2 container = this.stringConstraint;
                    int layer = item.layer;
                    boolean skipObstruction = false;
                    // Under the container's lock, the view is added as a weak reference to the
                    // obstruction list unless it is already listed, or registration mode 2 applies
                    // and the layer is 0; either case also skips the OMID call below.
                    synchronized (container.lock) {
                        SessionList obstructions = container.obstructions;
                        Objects.requireNonNull(obstructions);
                        HashSet<View> registered = new HashSet<>();
                        obstructions.collectViews(registered);
                        if (registered.contains(view) || container.session.settings.registrationMode == 2 && layer == 0) {
                            skipObstruction = true;
                        } else {
                            container.obstructions.references.add(new WeakReference<>(view));
                        }
                    }

                    OmidBridge bridge = container.session.omidBridge;
                    // Only views on a non-zero layer are reported to OMID, so a layer-0 view never
                    // becomes a friendly obstruction here.
                    if (!skipObstruction && bridge != null && layer != 0) {
                        Object purpose;
                        // The layer's ordinal picks the obstruction purpose; an unmapped value is
                        // logged as an unknown obstruction type and nothing is registered.
                        switch (EnumOrdinal.ordinal(layer)) {
                            case 0:
                                purpose = OmidApi.PURPOSE_VIDEO_CONTROLS;
                                break;
                            case 1:
                                purpose = OmidApi.PURPOSE_CLOSE_AD;
                                break;
                            case 2:
                                purpose = OmidApi.PURPOSE_NOT_VISIBLE;
                                break;
                            case 3:
                                purpose = OmidApi.PURPOSE_OTHER;
                                break;
                            default:
                                purpose = null;
                                break;
                        }
                        if (purpose == null) {
                            SdkLogger logger = bridge.logger;
                            Objects.requireNonNull(logger);
                            logger.log(String.format("DetailedErrorCode: %s, information: %s, exception: %s, cause: %s",
                                    "ENUM_UNKNOWN_FRIENDLY_OBSTRUCTION_TYPE", "null", Log.getStackTraceString(null), "null"));
                        } else {
                            CacheResult result = OmidApi.addFriendlyObstruction(bridge.adSession, view, purpose);
                            // A failed registration is only logged and does not stop the layout
                            // pass.
                            if (!result.success) {
                                bridge.logger.log(((AdError) result.error).toString());
                            }
                        }
                    }
                }
            }

            if (view != null) {
                // Design-space geometry is scaled by integer arithmetic with the multiply first,
                // so it truncates once; e.g. item width 100 in a 400-wide config on a 1080px view
                // gives 100*1080/400 = 270px.
                int viewWidth = item.width * width / config.width;
                CustomLayoutObject content = item.content;
                // This sizing step runs on every pass, not only on build, so padding and font size
                // follow size changes.
                if (content.objectType == 1) {
                    TextView textView = (TextView) view;
                    CustomLayoutObjectText text = content.text;
                    if (text == null) {
                        continue;
                    }

                    Integer horizontalSpace = text.tvsHackHorizontalSpace;
                    Float padding;
                    // Horizontal space scales like widths, e.g. 10 at config width 400 on a 1080px
                    // view gives 27px of padding on each side.
                    if (horizontalSpace != null) {
                        padding = (float) horizontalSpace.intValue() * width / config.width;
                    } else {
                        padding = null;
                    }

                    if (padding != null) {
                        textView.setPadding(padding.intValue(), 0, padding.intValue(), 0);
                        int textGravity;
                        switch (EnumOrdinal.ordinal(text.gravity)) {
                            case 1:
                                textGravity = Gravity.START;
                                break;
                            case 2:
                                textGravity = Gravity.END;
                                break;
                            default:
                                textGravity = Gravity.CENTER;
                        }

                        textView.setGravity(Gravity.CENTER_VERTICAL | textGravity);
                        // -2 is WRAP_CONTENT, so padded text takes its content width instead of
                        // the scaled item width.
                        viewWidth = -2;
                    }

                    Integer textSize = text.fontSize;
                    if (textSize != null) {
                        // Font size scales with width and is applied in raw pixels (unit 0), e.g.
                        // size 20 at config width 400 on a 1080px view gives 54px.
                        fontSize = (float) textSize.intValue() * width / config.width;
                    }

                    if (fontSize != null) {
                        textView.setTextSize(0, fontSize.floatValue());
                    }
                }

                // Height and top scale by the layout height, width and left by the layout width.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(viewWidth, item.height * height / config.height);
                params.leftMargin = item.left * width / config.width;
                params.topMargin = item.top * height / config.height;
                // New views are added with their params; views already attached here, and raw
                // objectType 3 items, only get new params when one value differs, which avoids
                // needless layout requests.
                if (item.content.objectType != 3 && view.getParent() != this) {
                    this.addView(view, params);
                } else {
                    FrameLayout.LayoutParams current = (FrameLayout.LayoutParams) view.getLayoutParams();
                    if (params.width != current.width || params.height != current.height
                            || params.leftMargin != current.leftMargin || params.topMargin != current.topMargin) {
                        view.setLayoutParams(params);
                    }

                    // Once one child is out of place, every following child is brought to the front to keep z-order
                    if (!reorder && this.indexOfChild(view) != childIndex) {
                        reorder = true;
                    }

                    if (reorder) {
                        // e.g. with sorted items A, B, C but children ordered A, C, B, B is found
                        // at the wrong index and brought to the front, then C follows it, leaving
                        // A, B, C.
                        this.bringChildToFront(view);
                    }
                }

                // Only placed views advance the index, so detached items do not shift the
                // positions expected for later ones.
                ++childIndex;
            }
        }
    }

    /**
     * Forwards the play time and state to each built view that is itself Renderable, then re-runs
     * layout at the current size so conditions are checked against the new play time.
     */
    @Override
    public final void onLayoutChanged(int playTime, int state) {
        for (Map.Entry<CustomLayoutItem, View> entry : this.viewMap.entrySet()) {
            if (entry.getValue() instanceof Renderable) {
                ((Renderable) entry.getValue()).onLayoutChanged(playTime, state);
            }
        }

        this.layoutViews(playTime, this.getWidth(), this.getHeight());
    }

    /**
     * Wires the container, cache task and listeners, then installs a touch listener that combines
     * tap handling with the optional swipe listener. A tap is resolved against the layout's click
     * regions at the container's current ad state and is consumed whenever a region is hit, even
     * when itemClickListener is null.
     */
    public final void setup(AdContainerView2 container, CacheTask cacheTask, @Nullable HtmlClickListener htmlClickListener, final ItemClickListener itemClickListener, @Nullable SwipeDismissTouchListener.SwipeListener swipeListener) {
        if (this.getParent() != null) {
            Objects.requireNonNull(this.tracker);
        }

        this.stringConstraint = container;
        this.bigInteger = cacheTask;
        this.doubleConstraint = htmlClickListener;
        this.booleanConstraint = swipeListener;
        this.setClickable(true);
        SwipeDismissTouchListener.TapListener tapListener = new SwipeDismissTouchListener.TapListener() {
            @Override
            public boolean onTap(float x, float y) {
                AdContainerView2 adContainer = CreativeView.this.stringConstraint;
                CustomLayoutConfig config = CreativeView.this.clock;
                if (adContainer == null || config == null) {
                    return false;
                }
                int playTime = adContainer.getAdState();
                LayoutEntry area = CreativeView.this.findItemAt(playTime, config.clicks, x, y);
                if (area == null) {
                    return false;
                }
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(area, playTime);
                }
                return true;
            }

            @Override
            public boolean onLongTap(float x, float y) {
                return false;
            }
        };
        this.setOnTouchListener(new SwipeDismissTouchListener(this, tapListener, this.booleanConstraint));
        this.setBackgroundColor(0);
    }

    /**
     * Returns the hit region with the highest order among those whose conditions pass, or null.
     * Bounds are scaled from design space with inclusive edges; e.g. on a 1080px view with config
     * width 360, a region at x 10 with width 50 covers 30 to 180px. Regions of equal order keep
     * the first one found.
     */
    @Nullable
    public final LayoutEntry findItemAt(int playTime, List<LayoutEntry> entries, float x, float y) {
        CustomLayoutConfig config = this.clock;
        LayoutEntry found = null;
        if (config != null && this.stringConstraint != null) {
            double scaleX = (double) this.getWidth() / this.clock.width;
            double scaleY = (double) this.getHeight() / this.clock.height;
            for (LayoutEntry entry : entries) {
                CustomLayoutCondition condition = entry.condition;
                if (condition != null && !this.passesConditions(playTime, condition)) {
                    continue;
                }

                double pointX = x;
                if (entry.x * scaleX <= pointX && pointX <= (entry.x + entry.width) * scaleX) {
                    double pointY = y;
                    if (entry.y * scaleY <= pointY && pointY <= (entry.y + entry.height) * scaleY
                            && (found == null || found.order < entry.order)) {
                        found = entry;
                    }
                }
            }
        }

        return found;
    }

    /**
     * Checks a condition against the container: time range, then sound, then playback, and all
     * must pass. Without a container, or with an unknown ordinal in any of the three, the
     * condition fails; an absent time range passes.
     */
    public final boolean passesConditions(int playTimeMs, CustomLayoutCondition condition) {
        AdContainerView2 container = this.stringConstraint;
        if (container == null) {
            return false;
        }

        TimeRange timeRange = condition.timeRange;
        if (timeRange != null) {
            // Time range ordinals: 0 any time, 1 while playing, 2 while not playing, 3 from start
            // inclusive to an optional end exclusive, 4 from start once playing has stopped; a
            // missing start fails both ranged kinds. E.g. start 1000 and end 5000 pass at 1000 and
            // 4999 but fail at 5000.
            switch (EnumOrdinal.ordinal(timeRange.timeRangeType)) {
                case 0:
                    break;
                case 1:
                    if (!container.isPlaying()) return false;
                    break;
                case 2:
                    if (container.isPlaying()) return false;
                    break;
                case 3: {
                    Integer start = timeRange.startPlayTimeMs;
                    if (start == null) return false;
                    if (playTimeMs < start.intValue()) return false;
                    Integer end = timeRange.endPlayTimeMs;
                    if (end != null && end.intValue() <= playTimeMs) return false;
                    break;
                }
                case 4: {
                    Integer start = timeRange.startPlayTimeMs;
                    if (start == null) return false;
                    if (playTimeMs < start.intValue()) return false;
                    if (container.isPlaying()) return false;
                    break;
                }
                default:
                    return false;
            }
        }

        // Sound ordinals: 0 any, 1 requires muted, 2 requires unmuted.
        switch (EnumOrdinal.ordinal(condition.soundCondition)) {
            case 0:
                break;
            case 1:
                if (!container.isMuted()) return false;
                break;
            case 2:
                if (container.isMuted()) return false;
                break;
            default:
                return false;
        }

        // Playback ordinals: 0 any, 1 requires completed, 2 requires not completed.
        switch (EnumOrdinal.ordinal(condition.playbackCondition)) {
            case 0:
                break;
            case 1:
                if (!container.isCompleted()) return false;
                break;
            case 2:
                if (container.isCompleted()) return false;
                break;
            default:
                return false;
        }

        return true;
    }

    /**
     * Returns the crop config of the first raw objectType 3 item that carries a movie, or null
     * when no item does; setLayout hands the result to the container.
     */
    public final ActionSpec findAction(CustomLayoutConfig config) {
        for (CustomLayoutItem item : config.objects) {
            CustomLayoutObject content = item.content;
            if (content.objectType == 3) {
                CustomLayoutObjectMovie movie = content.movie;
                if (movie != null) {
                    return movie.cropConfig;
                }
            }
        }

        return null;
    }

    /**
     * Takes a touch from the children when it lands on an active click region, or whenever a swipe
     * listener is set, so the touch listener from setup sees it; an error is reported and the
     * touch is left to the children.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            if (this.clock != null) {
                AdContainerView2 container = this.stringConstraint;
                if (container != null) {
                    LayoutEntry item = this.findItemAt(container.getAdState(), this.clock.clicks, event.getX(), event.getY());
                    return item != null || this.booleanConstraint != null;
                }
            }
            return false;
        } catch (Exception e) {
            Objects.requireNonNull(this.tracker);
            ErrorReporter.reportError(e);
            return false;
        }
    }

    /**
     * Installs a layout and detaches every cached view, so the next layoutViews builds views from
     * the new config; a set container receives the movie's action spec. No layout pass starts
     * here, and with lastWidth and lastHeight unchanged, onMeasure skips unchanged specs, so
     * onLayoutChanged or a new size has to place the views.
     */
    public final void setLayout(CustomLayoutConfig layout) {
        if (!this.isInLayout()) {
            Objects.requireNonNull(this.tracker);
        }

        this.clock = layout;
        AdContainerView2 container = this.stringConstraint;
        if (container != null) {
            container.setActionSpec(this.findAction(layout));
        }

        for (Map.Entry<CustomLayoutItem, View> entry : this.viewMap.entrySet()) {
            AdViewUtils.removeFromParent(entry.getValue());
        }

        this.viewMap.clear();
    }

    /**
     * Receives the tapped region and the container's ad state at the time of the tap, passed as
     * the second argument.
     */
    public interface ItemClickListener {
        void onItemClick(LayoutEntry area, int itemType);
    }

    /**
     * Orders items by ascending order, so lower orders are added first and drawn beneath later
     * children.
     */
    public static final class ZOrderComparator implements Comparator<CustomLayoutItem> {
        @Override
        public final int compare(CustomLayoutItem first, CustomLayoutItem second) {
            return first.order - second.order;
        }
    }
}

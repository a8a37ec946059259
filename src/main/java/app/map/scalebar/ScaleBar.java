/*
 * Draws a distance indicator from the camera location to a target location: a bordered line on the
 * ground toward the target, a marker, and a text label with the rounded distance. drawLayers is
 * the per-frame entry point. It builds the marker's track image lazily, draws the line under the
 * caller's projection, then switches the camera to 2D orthographic for the marker and label.
 * Nothing on the line or label is drawn while targetLocation equals GeoOffset.EMPTY. Setting dirty
 * makes the next frame drop the cached marker images and the label sprite.
 */
package app.map.scalebar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;

import app.geometry.Matrix4;
import app.geometry.Vector2;

import app.map.sprite.BitmapSprite2;
import app.map.sprite.BitmapUtils;
import app.map.sprite.TextureSprite;

import app.map3.GeoOffset;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapContext;
import app.map5.MapRenderer;

import app.popup.PopupAnchor;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTLocationUtil;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import java.math.BigDecimal;

import render.gl.GlGraphicContext;
import render.gl.GraphicContext;
import render.gl.QuadRenderer;


public final class ScaleBar {

    /**
     * Smallest positive float on both axes, used as the marker's near-zero size.
     */
    public static final Vector2 MIN_SIZE = new Vector2(Float.MIN_VALUE, Float.MIN_VALUE);

    /* ===================== Fields ===================== */

    public ScaleBarHost host;

    public Context context;
    public QuadRenderer renderer;

    public boolean enabled;
    public boolean showArrow;
    public boolean showLine;
    public boolean showLabel;

    /**
     * Resource id for the marker's track image; -1 means there is none, and createTrack then
     * returns null.
     */
    public int trackId = -1;
    /**
     * Border thickness added outside the inner line; charGap copies it as the inner line width,
     * and both scale with screen density.
     */
    public float padding;
    public float charGap;

    public float textSize;
    public float strokeWidth;

    public TextureSprite labelBitmap;
    public Paint textPaint = null;

    public Paint strokePaint = null;

    /**
     * When set, the next drawLayers call disposes the cached marker images and the label sprite,
     * then clears this flag.
     */
    public boolean dirty = false;

    public final PopupAnchor arrowMarker;

    public NTGeoLocation targetLocation;
    public PointF offset;

    /* ===================== Constructor ===================== */

    public ScaleBar(Context context) {
        this.context = context;

        // new Handler() binds to the current thread's Looper and throws if the thread has none, so
        // this constructor must run on a Looper thread.
        new Handler();
        this.renderer = new QuadRenderer();

        float density = context.getResources().getDisplayMetrics().density;

        this.padding = 1f * density;
        this.charGap = padding;

        this.targetLocation = new NTGeoLocation(GeoOffset.EMPTY);
        // Label offset from the camera center pixel: 10 dp along x and 35 dp along y, scaled by
        // density.
        this.offset = new PointF(10f * density, 35f * density);

        this.textSize = 15f * density;
        this.strokeWidth = 2f * density;

        this.enabled = true;
        this.showArrow = true;
        this.showLine = true;
        this.showLabel = true;

        Paint tp = new Paint();
        tp.setAntiAlias(true);
        tp.setColor(0xFFFF0000);
        tp.setStyle(Paint.Style.FILL);
        tp.setTextSize(this.textSize);
        this.textPaint = tp;

        // Copies the text paint so the stroke keeps the text size and anti-aliasing, then
        // overrides colour and style to outline the text.
        Paint sp = new Paint(tp);
        sp.setColor(0xFFFFFFFF);
        sp.setStyle(Paint.Style.STROKE);
        sp.setStrokeWidth(this.strokeWidth);
        this.strokePaint = sp;

        PopupAnchor marker = new PopupAnchor(MIN_SIZE.x, MIN_SIZE.y);
        marker.setInteractive(false);
        // Status changes on the marker trigger requestRedraw through ScaleBarCallback.
        marker.listener = new ScaleBarCallback(this);
        this.arrowMarker = marker;
    }

    public final void drawDistanceLabel(GraphicContext ctx, NTNvProjectionCamera cam) {
        if (targetLocation.equals(GeoOffset.EMPTY)) {
            return;
        }

        int dist = NTLocationUtil.getDistance(cam.getLocation(), targetLocation);

        // Rounds to the nearest 10, with halves going away from zero: 1234 gives 1230, 1235 gives
        // 1240, and -14 gives -10.
        int rounded;
        if (dist > 0) {
            rounded = ((dist + 5) / 10) * 10;
        } else if (dist < 0) {
            rounded = ((dist - 5) / 10) * 10;
        } else {
            rounded = 0;
        }

        // Formats by magnitude. Below 1000 the value gets an m suffix, so 730 becomes 730m. Below
        // 100000 it gets one truncated decimal: 1230 gives intPart 1 and frac 230, and 230*0.01 =
        // 2.3 is rounded down to 2, giving 1.2. Below 10000000 it shows whole thousands, and
        // anything larger is capped at 9999, each followed by the unit suffix.
        String text;
        if (rounded < 1000) {
            text = (rounded % 1000) + "m";
        } else if (rounded < 100_000) {
            int intPart = rounded / 1000;
            int frac = rounded % 1000;
            BigDecimal dec = new BigDecimal(Math.abs(frac) * 0.01);
            dec = dec.setScale(0, BigDecimal.ROUND_DOWN);
            text = intPart + "." + dec + "\u339e";
        } else if (rounded < 10_000_000) {
            text = (rounded / 1000) + "\u339e";
        } else {
            text = "9999\u339e";
        }

        Bitmap bmp = BitmapUtils.createTextBitmap(text, textPaint, strokePaint);

        // Reuses the existing sprite when updateSubImage accepts the new bitmap; otherwise it
        // frees the sprite and builds a new one. The bitmap is recycled right after, so it must
        // not be used again.
        if (labelBitmap == null) {
            labelBitmap = new TextureSprite(ctx, bmp);
        } else if (!labelBitmap.updateSubImage(ctx, bmp)) {
            labelBitmap.dispose();
            labelBitmap = new TextureSprite(ctx, bmp);
        }
        bmp.recycle();

        labelBitmap.drawAt(ctx, cam, cam.getCenterPixelX() + offset.x, cam.getCenterPixelY() + offset.y, true);
    }

    public final void drawDirectionArrow(GraphicContext ctx, NTNvProjectionCamera cam) {
        if (targetLocation.equals(GeoOffset.EMPTY)) {
            return;
        }

        PointF from = cam.worldToGround(cam.getLocation());
        PointF to = cam.worldToNearGround(targetLocation);

        float length = (float) Math.sqrt((to.x - from.x) * (to.x - from.x) + (to.y - from.y) * (to.y - from.y));

        // Angle of the ground segment in degrees. atan alone covers only -90 to 90, so 180 is
        // added when the target lies to the left: dx=-1, dy=1 gives -45, then 135. Equal x values
        // with a nonzero dy give ±90 from the infinite slope.
        float angle = (float) Math.toDegrees(Math.atan((to.y - from.y) / (to.x - from.x)));
        if (to.x < from.x) {
            angle += 180f;
        }

        // Split the line width into integer offsets above and below the center line
        int topInt = 0;
        int bottomInt = 0;
        float remaining = charGap;
        while (remaining > 0f) {
            if (remaining >= 1f) {
                topInt++;
                remaining--;
            } else {
                topInt = (int) (topInt - remaining);
                remaining = 0f;
            }

            if (remaining >= 1f) {
                bottomInt--;
                remaining--;
            } else {
                bottomInt = (int) (bottomInt - remaining);
                remaining = 0f;
            }
        }

        // Reuses the context's shared matrix: it is reset, moved to the camera's ground point and
        // rotated toward the target, so the rects below are laid out along x from 0 to length.
        Matrix4 dirMat = ((GlGraphicContext) ctx).matrix;
        dirMat.reset();
        dirMat.translate(from.x, from.y);
        dirMat.rotate(angle, 1f);

        // Outer (border) line
        RectF outer = new RectF(0f,
                (float) topInt + padding,
                length,
                (float) bottomInt - padding);
        // Drawn before the inner line so the inner colour covers its middle, leaving a border of
        // padding on each side.
        this.drawRect(ctx, cam, outer, Color.WHITE);

        // Inner line
        RectF inner = new RectF(0f,
                (float) topInt,
                length,
                (float) bottomInt);
        this.drawRect(ctx, cam, inner, -34953);

    }

    /**
     * Draws rect with the context's current matrix and converts colour channels from 0-255 to 0-1;
     * alpha is always passed as 1, whatever the colour's own alpha.
     */
    public final void drawRect(GraphicContext ctx, NTNvProjectionCamera cam, RectF rect, int color) {
        this.renderer.drawQuad(ctx, cam, ((GlGraphicContext) ctx).matrix, rect.left, rect.top, rect.right, rect.bottom,
                (float) Color.red(color) / 255f,
                (float) Color.green(color) / 255f,
                (float) Color.blue(color) / 255f,
                1f);
    }

    /**
     * Builds the track sprite from the resource id using the renderer's render queue; env must be
     * a MapRenderer. Returns null for -1.
     */
    public final BitmapSprite2 createTrack(GraphicContext ctx, MapContext env, int id) {
        if (id != -1) {
            return new BitmapSprite2(context, ctx, id, ((MapRenderer) env).renderQueue);
        } else {
            return null;
        }
    }

    public final synchronized void drawLayers(GraphicContext ctx, MapContext env) {
        if (!enabled) {
            return;
        }

        // Cached images are released at the start of the frame, so the track image and the label
        // are rebuilt later in this same call.
        if (dirty) {
            arrowMarker.disposeImages();
            if (labelBitmap != null) {
                labelBitmap.dispose();
                labelBitmap = null;
            }
            dirty = false;
        }

        PopupAnchor marker = arrowMarker;
        int kind;
        // kind is 4 when the marker is inactive and a track id exists, and 1 otherwise; only kind
        // 1 leads to building the track image.
        if (!marker.active && trackId != -1) {
            kind = 4;
        } else {
            boolean dragging = arrowMarker.useDraggingImage;
            kind = 1;
        }

        // Built once and cached under state 1; with trackId -1, createTrack returns null, so this
        // check repeats every frame.
        if ((kind - 1) == 0 && arrowMarker.getImageByState(1) == null) {
            // initialize the track image
            arrowMarker.setImage(this.createTrack(ctx, env, trackId), 1);
        }

        // Step: drawing operations
        NTNvProjectionCamera camera = ((MapRenderer) env).camera;

        // The line is drawn before the switch to orthographic projection, so it uses whatever
        // projection the caller set; the marker and label then draw in 2D screen space.
        if (showLine) {
            drawDirectionArrow(ctx, camera);
        }
        camera.setProjectionOrtho2D();

        if (showArrow && arrowMarker.getImageByState(arrowMarker.getImageState()) != null) {
            arrowMarker.draw(ctx, camera);
        }

        if (showLabel) {
            drawDistanceLabel(ctx, camera);
        }
    }

    /**
     * Does nothing without a host; otherwise the host must be a ScaleBarHostAdapter, which
     * forwards the request to its overlay.
     */
    public final void requestRedraw() {
        ScaleBarHost h = host;
        if (h != null) ((ScaleBarHostAdapter) h).overlay.requestRedraw();
    }

    /**
     * Synchronized with drawLayers so the flag cannot change partway through a frame.
     */
    public final synchronized void setEnabled(boolean v) {
        this.enabled = v;
        this.requestRedraw();
    }

    public interface ScaleBarHost {
    }
}

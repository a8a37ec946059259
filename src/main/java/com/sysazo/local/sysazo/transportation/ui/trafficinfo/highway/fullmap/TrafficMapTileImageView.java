/*
 * Draws a tiled traffic map with vector shape overlays, circle markers and per-area jump buttons,
 * and reports which configured areas are in view. The listener supplies area configs for the
 * current config's areaTag, and getConfigListInDisplayMap keeps only those whose base area
 * overlaps the viewport. That filtered list feeds notifyVisibleAreas from the load, tile and zoom
 * callbacks, the button drawing in drawMoveAreas and the hit test in onScrolled. Both setParameter
 * and setListener must have been called before any area logic returns data. The scaled button
 * bitmap is created only while drawing, so onScrolled does nothing until a frame has drawn at
 * least one area.
 */
package com.sysazo.local.sysazo.transportation.ui.trafficinfo.highway.fullmap;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.text.StringsKt;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.road.fullmap.TrafficMapCoord;
import com.sysazo.local.sysazo.domainmodel.road.fullmap.TrafficMapDrawShapeType;
import com.sysazo.local.sysazo.domainmodel.road.fullmap.config.TrafficMapBaseArea;
import com.sysazo.local.sysazo.domainmodel.road.fullmap.config.TrafficMapMoveArea;

import app.traffic.config.TrafficMapAreaConfig;
import app.traffic.config.TrafficMapParameter;

import tiles.ImageSource;
import tiles.MapCallback;
import tiles.MapView;
import tiles.TileController;

import trafficmap.TrafficMapBackground;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TreeMap;

/**
 * 交通マップ対応用タイル画像処理
 */
public final class TrafficMapTileImageView extends MapView implements MapCallback {

    public static final Companion Companion = new Companion();

    /**
     * Callbacks the view uses both to report selections and visible-area names and to fetch the
     * area configs it filters.
     */
    public interface TrafficMapListener {
        void onAreaSelected(@NonNull String areaCode);

        void onAreaNamesChanged(@NonNull List<String> areaNameList);

        /**
         * Returning null makes getConfigListInDisplayMap return null, so no buttons are drawn, no
         * names are reported and onScrolled does nothing.
         */
        @Nullable
        List<TrafficMapAreaConfig> getAreaConfigs(@NonNull String configAreaTag);
    }

    /**
     * Drawn in list order by drawFrame, so later styles paint over earlier ones; null skips shape
     * drawing.
     */
    public List<? extends TrafficMapDrawShapeType.ShapeStyle> shapeStyles;

    public TrafficMapListener listener;

    public TrafficMapParameter parameter;

    /**
     * Shared between drawMoveAreas, which rebuilds it when the zoom changes, and onScrolled, which
     * uses its size for the button hit box.
     */
    public Bitmap moveToUrbanBitmap;
    /**
     * Starts at -1 so the first drawMoveAreas call always builds the bitmap.
     */
    public int cachedScale = -1;

    /**
     * Per-area background bitmaps keyed by areaId, rebuilt when their scale no longer matches the
     * current zoom.
     */
    public final TreeMap<Integer, TrafficMapBackground> backgrounds = new TreeMap<>();

    public final Paint shapePaint;

    public final Paint circlePaint;

    /**
     * Resource dimensions truncated to int; drawMoveAreas combines them as intercept - slope * 100
     * / zoom for the label text size.
     */
    public final int textSizeSlope;
    public final int textSizeIntercept;

    public TrafficMapTileImageView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
        final Resources resources = context.getResources();
        textSizeSlope = (int) resources.getDimension(R.dimen.transportation_traffic_map_move_to_urban_expressway_button_text_size_slope);
        textSizeIntercept = (int) resources.getDimension(R.dimen.transportation_traffic_map_move_to_urban_expressway_button_text_size_intercept);

        shapePaint = new Paint();

        circlePaint = new Paint();
        circlePaint.setColor(Color.BLACK);

        TileController mapFunction = getMapFunction();
        mapFunction.minSampleLimit = 50;
        mapFunction.doubleTapZoom = true;
        // Registers this view so the MapCallback methods below receive tile, zoom, fling and
        // scroll events.
        mapFunction.callback = this;

        mapFunction.pinned = true;
    }

    @Override
    public final void onLoadStart() {

    }

    @Override
    public final void onLoadEnd() {
        // Visible areas can change whenever tiles load, change or the zoom moves, so each of these
        // callbacks refreshes the listener.
        notifyVisibleAreas();
    }

    @Override
    public final void onTilesChanged() {
        notifyVisibleAreas();
    }

    @Override
    public final void onZoomStart() {
        notifyVisibleAreas();
    }

    @Override
    public final void onZoomEnd() {
        notifyVisibleAreas();
    }

    @Override
    public final void onFlingStart() {

    }

    @Override
    public final void onFlingEnd() {

    }

    @Override
    public final void onScrolled(int dx, int dy) {
        // The button size comes from the bitmap built in drawMoveAreas; before the first such draw
        // there is nothing to hit.
        if (moveToUrbanBitmap == null) return;
        List<TrafficMapAreaConfig> configs = getConfigListInDisplayMap();
        if (configs == null || configs.isEmpty()) return;

        // Only configs tagged "zenkoku" carry the buttons that are hit-tested, matching the filter
        // used when drawing.
        List<TrafficMapAreaConfig> zenkoku = new ArrayList<>();
        for (TrafficMapAreaConfig it : configs) {
            if (Objects.equals(it.areaTag, "zenkoku")) {
                zenkoku.add(it);
            }
        }
        for (TrafficMapAreaConfig zenkokuConfig : zenkoku) {
            if (zenkokuConfig.moveArea == null) continue;
            for (TrafficMapMoveArea area : zenkokuConfig.moveArea) {
                final TrafficMapCoord coord = area.buttonCoord;
                if (coord == null) continue;

                // Same box as drawMoveAreas: the button's anchor sits 25% in from the left and 61%
                // down. A 100x80 bitmap at (500, 300) gives btnW 25 and btnH 48 (80*61/100
                // truncated), so left 475, right 575, top 252, bottom 332.
                int btnW = moveToUrbanBitmap.getWidth() * 25 / 100;
                int btnH = moveToUrbanBitmap.getHeight() * 61 / 100;
                final int left = coord.pointX - btnW;
                final int right = left + moveToUrbanBitmap.getWidth();
                final int top = coord.pointY - btnH;
                final int bottom = top + moveToUrbanBitmap.getHeight();
                // The left and top edges are excluded, so with the numbers above dx must be 476 to
                // 574 and dy 253 to 331.
                final boolean isIn = (left + 1) <= dx && dx < right && top < dy && dy < bottom;
                if (isIn) {
                    TrafficMapListener l = listener;
                    if (l != null) {
                        l.onAreaSelected(area.areaCode);
                    }
                    // Stops at the first matching button, so overlapping buttons select only the
                    // earliest one in config order.
                    return;
                }
            }
        }
    }

    @Override
    public final synchronized void drawFrame(@NonNull Canvas canvas,
                                         @NonNull ImageSource source,
                                         int viewWidth,
                                         int zoom,
                                         int srcWidth,
                                         int srcHeight,
                                         int viewLeft,
                                         int viewTop,
                                         int viewRight,
                                         int viewBottom) {
        // Maps the visible source corners into view pixels; the resulting rect is the clip test
        // used by shapes and buttons.
        Point startCoord = getMapFunction().mapToView(viewLeft, viewTop, srcWidth, srcHeight, viewWidth, zoom);
        Point endCoord = getMapFunction().mapToView(viewRight, viewBottom, srcWidth, srcHeight, viewWidth, zoom);
        Rect rect = new Rect(startCoord.x, startCoord.y, endCoord.x, endCoord.y);
        // Stroke scale for shapes, e.g. density 2 at zoom 150 gives 3.0.
        float scale = getResources().getDisplayMetrics().density * zoom / 100;

        // Drawing order sets the layering: shapes at the bottom, then circles, then area
        // backgrounds and buttons on top.
        if (shapeStyles != null) {
            for (TrafficMapDrawShapeType.ShapeStyle it : shapeStyles) {
                drawShape(canvas, it, rect, scale, viewWidth, zoom, srcWidth, srcHeight);
            }
        }
        drawCircles(canvas, source, viewWidth, zoom, srcWidth, srcHeight);
        final List<TrafficMapAreaConfig> configs = getConfigListInDisplayMap();
        if (configs != null) {
            drawMoveAreas(canvas, configs, viewWidth, zoom, srcWidth, srcHeight, rect);
        }
    }

    public final void drawMoveAreas(@NonNull Canvas canvas, @NonNull List<TrafficMapAreaConfig> configs, int viewWidth, int zoom, int srcWidth, int srcHeight, Rect rect) {
        if (configs.isEmpty()) return;

        // MoveAreas
        Bitmap bmp = moveToUrbanBitmap;
        // The icon is rebuilt when missing, recycled elsewhere, or drawn last at another zoom; the
        // old copy is recycled first.
        if (bmp == null || bmp.isRecycled() || (cachedScale != zoom)) {
            cachedScale = zoom;
            if (bmp != null) {
                bmp.recycle();
            }

            Bitmap base = BitmapFactory.decodeResource(getResources(), R.drawable.transportation_traffic_map_moveto_urban_expressway, null);
            // Scaled by zoom/60, so a 60x40 resource at zoom 120 becomes 120x80.
            bmp = Bitmap.createScaledBitmap(base, base.getWidth() * zoom / 60, base.getHeight() * zoom / 60, true);
            moveToUrbanBitmap = bmp;
        }

        List<TrafficMapAreaConfig> zenkoku = new ArrayList<>();
        for (TrafficMapAreaConfig it : configs) {
            if (Objects.equals(it.areaTag, "zenkoku")) {
                zenkoku.add(it);
            }
        }

        for (TrafficMapAreaConfig config : zenkoku) {
            if (config.moveArea == null) continue;
            for (TrafficMapMoveArea area : config.moveArea) {
                final TrafficMapCoord coord = area.buttonCoord;
                if (coord == null) continue;

                Point center = getMapFunction().mapToView(coord.pointX, coord.pointY, srcWidth, srcHeight, viewWidth, zoom);
                TrafficMapBackground trafficBitmap = backgrounds.get(area.areaId);
                // A missing entry or one without a bitmap is created fresh; otherwise the entry is
                // replaced only when its scale differs from zoom, after recycling its bitmap.
                if (trafficBitmap == null || trafficBitmap.getBgBitmap() == null) {
                    Resources res = getResources();
                    TrafficMapBackground newBg = new TrafficMapBackground(res, zoom, area);
                    backgrounds.put(area.areaId, newBg);
                } else {
                    TrafficMapBackground trafficMapBackground2 = backgrounds.get(area.areaId);
                    boolean createNewBitmap = trafficMapBackground2 == null || trafficMapBackground2.scale != zoom;
                    if (createNewBitmap) {
                        TrafficMapBackground trafficBm1 = backgrounds.get(area.areaId);
                        Bitmap bmp1 = trafficBm1 != null ? trafficBm1.getBgBitmap() : null;
                        if (bmp1 != null) {
                            bmp1.recycle();
                        }
                        backgrounds.remove(area.areaId);

                        Resources res = getResources();
                        TrafficMapBackground newBg = new TrafficMapBackground(res, zoom, area);
                        backgrounds.put(area.areaId, newBg);
                    }
                }

                // Reads back whatever the branches above left in the cache, so this is the bitmap
                // built for the current zoom.
                TrafficMapBackground traffic = backgrounds.get(area.areaId);
                if (traffic != null) {
                    Bitmap drawableBitmap = traffic.getBgBitmap();
                    if (!drawableBitmap.isRecycled()) {
                        // NOTE: draw bgBitmap (Circle)
                        int bgCenterX = drawableBitmap.getWidth() / 2;
                        // Centres the background on the button coordinate; it is drawn without the
                        // visibility test applied to the icon.
                        int bgCenterY = drawableBitmap.getHeight() / 2;
                        canvas.drawBitmap(drawableBitmap, center.x - bgCenterX, center.y - bgCenterY, null);

                        // Skips the icon and label for this area but continues with the next one.
                        if (bmp == null || bmp.isRecycled()) continue;

                        // Same 25%/61% anchor offset that onScrolled uses, so the drawn icon and
                        // the tap box line up.
                        int left = center.x - (bmp.getWidth() * 25 / 100);
                        int top = center.y - (bmp.getHeight() * 61 / 100);
                        int right = left + bmp.getWidth();
                        int bottom = top + bmp.getHeight();

                        Rect visibleRect = new Rect(left, top, right, bottom);
                        // Icon and label are drawn only when the icon box overlaps the visible
                        // rect.
                        boolean isVisible = Rect.intersects(rect, visibleRect);

                        if (isVisible) {
                            // NOTE: draw bmp (icon)
                            canvas.drawBitmap(bmp, left, top, null);

                            // NOTE: draw text (area display name)
                            Paint textPaint = new Paint();
                            // Text grows with zoom: with intercept 30 and slope 10, zoom 100 gives
                            // 20 and zoom 200 gives 25. The default left alignment starts the text
                            // at the button centre.
                            textPaint.setColor(Color.WHITE);
                            textPaint.setTextSize(textSizeIntercept - (textSizeSlope * 100f) / zoom);
                            canvas.drawText(area.displayName, center.x, center.y, textPaint);
                        }
                    }
                }
            }
        }
    }

    public final void drawCircles(@NonNull Canvas canvas, @NonNull ImageSource source, int viewWidth, int zoom, int srcWidth, int srcHeight) {
        // NOTE: draw circles
        float scale = getResources().getDisplayMetrics().density * 5f * zoom / 50;
        // Radius is density * 5 * zoom / 50, e.g. density 2 at zoom 100 gives 20 pixels; every
        // circle is drawn with no visibility test.
        final TrafficMapParameter parameter = this.parameter;
        if (parameter != null && parameter.icSapaList != null) {
            for (TrafficMapDrawShapeType.Circle circle : parameter.icSapaList) {
                Point point = getMapFunction().mapToView(circle.cx, circle.cy, srcWidth, srcHeight, viewWidth, zoom);
                canvas.drawCircle(point.x, point.y, scale, circlePaint);
            }
        }
    }

    public final void drawShape(@NonNull Canvas canvas,
                             @NonNull TrafficMapDrawShapeType.ShapeStyle shapeStyle,
                             Rect rect,
                             float scale,
                             int viewWidth,
                             int zoom,
                             int srcWidth,
                             int srcHeight) {
        // Colour is chosen in priority order: base colour or 0, replaced by fill unless it is
        // "none", replaced by stroke unless it is "none", so stroke wins when both are set.
        Integer color = shapeStyle.getColor();
        shapePaint.setColor(color != null ? color : 0);
        if (!Objects.equals(shapeStyle.getFill(), "none")) {
            shapePaint.setColor(Color.parseColor(shapeStyle.getFill()));
        }
        if (!Objects.equals(shapeStyle.getStroke(), "none")) {
            shapePaint.setColor(Color.parseColor(shapeStyle.getStroke()));
        }
        // Applied after the colour so it overrides that colour's alpha; opacity 1 gives 255 and 0
        // gives fully transparent.
        shapePaint.setAlpha(shapeStyle.getOpacity() * 255);
        shapePaint.setStrokeWidth(shapeStyle.getStrokeWidth() * scale);
        String name1 = shapeStyle.getStrokeLineCap();
        Locale locale = Locale.ENGLISH;
        // Names are upper-cased with an English locale so "round" becomes ROUND; Paint.Cap.valueOf
        // throws IllegalArgumentException for names it does not know.
        String upperCase = name1.toUpperCase(locale);
        shapePaint.setStrokeCap(Paint.Cap.valueOf(upperCase));
        String strokeJoin = shapeStyle.getStrokeLineJoin();
        if (strokeJoin != null) {
            shapePaint.setStrokeJoin(Paint.Join.valueOf(strokeJoin.toUpperCase(locale)));
        }
        shapePaint.setAntiAlias(true);

        if (shapeStyle instanceof TrafficMapDrawShapeType.Line) {
            final TrafficMapDrawShapeType.Line line = (TrafficMapDrawShapeType.Line) shapeStyle;
            Point start = getMapFunction().mapToView(line.x1, line.y1, srcWidth, srcHeight, viewWidth, zoom);
            Point end = getMapFunction().mapToView(line.x2, line.y2, srcWidth, srcHeight, viewWidth, zoom);

            // A line is drawn only when at least one end point falls inside the visible rect.
            boolean isIn = rect.contains(start.x, start.y);
            boolean isIn1 = rect.contains(end.x, end.y);
            if (!isIn && !isIn1) return;

            canvas.drawLine(start.x, start.y, end.x, end.y, shapePaint);
        } else if (shapeStyle instanceof TrafficMapDrawShapeType.Polyline) {
            // Points are "x,y" pairs separated by spaces, e.g. "10,20 30,40" gives two vertices
            // and one segment; each value goes through Integer.valueOf.
            List<String> list = StringsKt.split(((TrafficMapDrawShapeType.Polyline) shapeStyle).points, new String[]{" "}, false, 0);
            final int num = list.size();
            float[] points = new float[num * 2];

            boolean isIn = false;
            for (int index = 0; index < num; index++) {
                List<String> ptStr = StringsKt.split((CharSequence) list.get(index), new String[]{","}, false, 0);
                Point point = getMapFunction().mapToView(Integer.valueOf(ptStr.get(0)).intValue(), Integer.valueOf(ptStr.get(1)).intValue(),
                        srcWidth, srcHeight, viewWidth, zoom);
                points[index * 2 + 0] = point.x;
                points[index * 2 + 1] = point.y;
                isIn = isIn || rect.contains(point.x, point.y);
            }

            // The whole polyline is skipped unless at least one vertex lies inside the visible
            // rect.
            if (!isIn) return;

            // Drawn as num - 1 separate segments between consecutive vertices rather than as one
            // path.
            for (int i = 0; i < num - 1; i++) {
                canvas.drawLine(points[2 * i], points[2 * i + 1], points[2 * i + 2], points[2 * i + 3], shapePaint);
            }
        }
    }

    public final void notifyVisibleAreas() {
        final List<TrafficMapAreaConfig> configs = getConfigListInDisplayMap();
        if (configs != null) {
            List<String> virtualAreaNameList = new ArrayList<>();
            for (TrafficMapAreaConfig it : configs) {
                String areaName = it.areaName;
                virtualAreaNameList.add(areaName);
            }
            // With no visible areas the listener is not called, so it keeps whatever names it was
            // given last.
            if (virtualAreaNameList.isEmpty()) return;

            TrafficMapListener l = listener;
            if (l != null) {
                l.onAreaNamesChanged(virtualAreaNameList);
            }
        }
    }

    public final boolean isPointInRect(int pointX, int pointY, int x1, int y1, int x2, int y2) {
        // Bounds are inclusive, and the rect is expected to have x1 <= x2 and y1 <= y2.
        return (pointX >= x1 && pointY >= y1) && (pointX <= x2 && pointY <= y2);
    }

    @Nullable
    private List<TrafficMapAreaConfig> getConfigListInDisplayMap() {
        final TrafficMapParameter parameter = this.parameter;
        if (parameter == null) return null;
        TrafficMapAreaConfig config = parameter.config;
        if (config == null) return null;
        String configAreaTag = config.areaTag;
        if (configAreaTag == null) return null;
        final TrafficMapListener listener = this.listener;
        if (listener == null) return null;

        List<TrafficMapAreaConfig> configList = listener.getAreaConfigs(configAreaTag);
        if (configList == null) return null;
        List<TrafficMapAreaConfig> visibleList = new ArrayList<>();
        for (TrafficMapAreaConfig it : configList) {
            TrafficMapBaseArea trafficBaseArea = it.baseArea;
            if (trafficBaseArea != null && isAreaVisible(trafficBaseArea)) {
                visibleList.add(it);
            }
        }
        return visibleList;
    }

    public final boolean isAreaVisible(@NonNull TrafficMapBaseArea baseArea) {
        int a1X = baseArea.x1;
        int a1Y =  baseArea.y1;
        int a2X =  baseArea.x2;
        int a2Y =  baseArea.y2;
        // First test: any corner of the area lies inside the displayed map.
        boolean isIn11 = getMapFunction().containsPoint(a1X, a1Y);
        boolean isIn21 = getMapFunction().containsPoint(a1X, a2Y);
        boolean isIn12 = getMapFunction().containsPoint(a2X, a1Y);
        boolean isIn22 = getMapFunction().containsPoint(a2X, a2Y);
        if (isIn11 || isIn21 || isIn12 || isIn22) return true;

        // Second test covers an area larger than the screen: the viewport corners are converted to
        // source coordinates and checked against the area's bounds.
        TileController mapFunction = getMapFunction();
        Point leftTop = mapFunction.viewCoords(0, 0);
        TileController.Viewport viewport = mapFunction.viewport;
        Point rightBottom = new Point(leftTop.x + viewport.width, leftTop.y + viewport.height);
        Point viewStart = mapFunction.toSourceCoords(leftTop.x, leftTop.y);
        Point viewEnd = mapFunction.toSourceCoords(rightBottom.x, rightBottom.y);
        Rect mapRect = new Rect(viewStart.x, viewStart.y, viewEnd.x, viewEnd.y);
        isIn11 = isPointInRect(mapRect.left, mapRect.top, a1X, a1Y, a2X, a2Y);
        isIn21 = isPointInRect(mapRect.left, mapRect.bottom, a1X, a1Y, a2X, a2Y);
        isIn12 = isPointInRect(mapRect.right, mapRect.top, a1X, a1Y, a2X, a2Y);
        isIn22 = isPointInRect(mapRect.right, mapRect.bottom, a1X, a1Y, a2X, a2Y);
        return isIn11 || isIn21 || isIn12 || isIn22;
    }

    /**
     * The parameter is stored before the tile source is handed to the superclass, so any callback
     * triggered from there already sees it. Synchronized with drawFrame so a frame never sees a
     * half-switched parameter.
     */
    public final synchronized void setParameter(@NonNull TrafficMapParameter param) {
        parameter = param;
        super.setParameter(createImageSource(param.config));
        postInvalidate();
    }

    /**
     * Shares drawFrame's lock, so a frame draws either the old list or the new one in full.
     */
    public final synchronized void setTrafficDrawShapeTypeList(List<? extends TrafficMapDrawShapeType.ShapeStyle> shapeStyles) {
        this.shapeStyles = shapeStyles;
        postInvalidate();
    }

    @NonNull
    public final ImageSource createImageSource(@NonNull TrafficMapAreaConfig config) {
        // The tile size is the larger of 256 and a density-scaled size; the remaining fields come
        // from the area config.
        ImageSource source = new ImageSource(
                256,
                getMatchedTileSize(),
                config.scaleMin,
                config.scaleMax,
                0,
                50,
                0,
                100,
                config.baseX,
                config.baseY,
                config.imagePath,
                config.imageParentDirPath,
                config.row,
                config.col
        );
        source.backgroundColor = config.bgColor;
        source.emptyImageColor = config.emptyImageColor;
        source.emptyImagePath = config.emptyImagePath;
        source.imageZipPath = config.imageZipPath;
        // Disables tile caching and preloading for this source.
        source.cacheEnabled = false;
        source.preload = false;
        return source;
    }

    private int getMatchedTileSize() {
        final Resources res = getResources();
        final DisplayMetrics dm = res.getDisplayMetrics();
        final float tileScale = 256f;
        // Scales 256 by density/1.5 and never returns less than 256: density 3 gives 512, density
        // 1 gives about 170.7, which is raised to 256.
        final float size = dm.density / 1.5f * tileScale;
        return (!(size <= tileScale) ? (int) (size) : ((int) (tileScale)));
    }

    public final void setListener(@NonNull TrafficMapListener listener) {
        this.listener = listener;
    }

    public static final class Companion {
    }

    @Override
    public final void onRefresh() {

    }
}

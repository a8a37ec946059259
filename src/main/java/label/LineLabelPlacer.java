/*
 * Places a main name and a sub name along a group of polylines and draws them with cached bitmap
 * sprites on each frame. draw first runs canPaint, then for each name calls placeStraightLabels,
 * which draws the whole name as one sprite at a candidate point, or placePathLabels, which lays
 * out single glyphs along the line. Each name's chosen line and point are kept in a PlacementState
 * between calls, so a name that still fits stays where it is and its alpha keeps fading in.
 * Candidate points come from index lists parsed in the constructor. Sprites are shared through an
 * LRU cache keyed by LabelKey, and two reductors passed in decide where screen space is free.
 */
package label;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTGeoRect;
import com.sysazo.components.map3.render.manager.annotationalongline.NTAnnotationAlongLineData;
import com.sysazo.components.map3.render.ndk.NTNvPolygonReductor;
import com.sysazo.components.map3.render.ndk.palette.INTNvPalette;
import com.sysazo.components.map3.render.ndk.palette.NTNvPaletteAnnotationPaint;

import app.cache.LruCache2;
import app.geometry.Matrix4;
import app.geometry.Vector2;
import app.map.sprite.BitmapSprite2;
import app.map.sprite.BitmapUtils;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapContext;
import app.map5.MapRenderer;
import com.google.gson.Gson;
import render.gl.GlGraphicContext;
import render.gl.GraphicContext;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class LineLabelPlacer {
    /**
     * Glyph-level space tracker used only while one name is laid out along a path; it is cleared
     * after every failed path attempt and after each name in draw, so each new candidate starts
     * from an empty tracker.
     */
    public final NTNvPolygonReductor spaceReductor;

    public final List<List<NTGeoLocation>> polylines;
    /**
     * For each polyline, the point indexes that may anchor a label; there must be exactly one list
     * per polyline, and canPaint checks this before any loop calls indexes.get.
     */
    public List<List<Integer>> indexes;

    public final NTAnnotationAlongLineData alongLineData;
    public final String mainName;
    public final String subName;
    public final long mainNameCode;
    public final long subNameCode;

    public NTNvPaletteAnnotationPaint mainNamePaint;
    public NTNvPaletteAnnotationPaint subNamePaint;

    /**
     * Palette layer recorded by canPaint and used as the layer part of every sprite cache key; it
     * stays -1 until canPaint first succeeds.
     */
    public int layer;

    /**
     * Placement of each name between frames; a lineIndex and pointIndex of -1 mean the name is not
     * placed.
     */
    public final PlacementState mainState;
    public final PlacementState subState;

    /**
     * Copied from the draw argument so that placeStraight and placeAlongPath can read it without
     * it being passed down.
     */
    public boolean fadeIn;

    // NTNvPolygonReductorとか使えば良くない？
    public NTGeoRect bounds;
    /**
     * Per-polyline bounding rectangles and summed lengths, filled in the same order as polylines;
     * these and bounds stay null when the constructor gets no polylines, and canPaint then stops
     * draw before they are read.
     */
    public ArrayList<NTGeoRect> lineRects;
    public ArrayList<Float> lineLengths;

    public LineLabelPlacer(List<List<NTGeoLocation>> polylines, NTAnnotationAlongLineData alongLineData) {

        this.polylines = polylines;
        this.alongLineData = alongLineData;

        this.mainState = new PlacementState();
        this.subState = new PlacementState();

        this.mainName = alongLineData.getMainName();
        this.subName = alongLineData.getSubName();

        this.mainNameCode = alongLineData.getMainNameNtjCode();
        this.subNameCode = alongLineData.getSubNameNtjCode();

        this.spaceReductor = new NTNvPolygonReductor();
        this.layer = -1;

        // 各座標をラベルで表示する可能性があるポイント。
        Gson conv = new Gson();
        Type intListType = new IntListGroups().getType();
        // Gson turns the target-index JSON into a list of integer lists, using the type that
        // IntListGroups supplies; canPaint rejects a null or empty result.
        this.indexes = conv.fromJson(alongLineData.getTargetIndex(), intListType);

        // Returning here leaves bounds, lineRects and lineLengths null.
        if (polylines.isEmpty()) {
            return;
        }

        this.bounds = new NTGeoRect();
        this.lineRects = new ArrayList<>();
        this.lineLengths = new ArrayList<>();
        for (List<NTGeoLocation> line : polylines) {
            // このラインの範囲
            NTGeoRect rect = new NTGeoRect();

            // 長さ
            float length = 0f;

            // Because the walk starts from the first point, the first step has zero length and
            // length becomes the sum of distances between consecutive points: (0,0), (3,4), (3,10)
            // gives 0 + 5 + 6 = 11.
            NTGeoLocation last = line.get(0);
            for (NTGeoLocation location : line) {
                // 全範囲
                bounds.intersect(location);
                // このラインの範囲
                rect.intersect(location);

                // 長さ
                int xx = (location.x - last.x) * (location.x - last.x);
                int yy = (location.y - last.y) * (location.y - last.y);
                length += Math.sqrt(xx + yy);
                last = location;
            }
            lineRects.add(rect);
            lineLengths.add(length);
        }
    }

    /**
     * Places and draws both names for one frame and returns true when at least one of them holds a
     * placement. The sub name is handled before the main name, and each name is tried only when
     * its string is non-empty and its paint is valid. The method is synchronized on this placer,
     * so concurrent calls cannot interleave their updates to the shared placement states.
     */
    public final synchronized boolean draw(GraphicContext gc, MapContext mapContext,
                        final INTNvPalette palette,
                        boolean placeStraight,
                        boolean fadeIn, float spriteSize, float spriteMargin,
                        boolean placeTwo,
                        final LruCache2<LabelKey, BitmapSprite2> labelSpriteCache,
                        final NTNvPolygonReductor labelReductor,
                        final NTNvPolygonReductor nameReductor) {

        // canPaint also refreshes both paints and the layer, so it has to run before anything
        // below reads them.
        if (!canPaint(palette, spriteSize, spriteMargin)) {
            return false;
        }

        // マップ描画のベースになるカメラ
        NTNvProjectionCamera baseCamera = ((MapRenderer) mapContext).camera;
        // mapContext must be a MapRenderer for the cast above; the whole object is skipped when
        // its combined bounds miss the camera's bounding rectangle.
        if (!baseCamera.getBoundingRect().intersects(bounds)) {
            return false;
        }

        this.fadeIn = fadeIn;

        if (!subName.isEmpty() && subNamePaint.isValid()) {
            if (placeStraight) {
                placeStraightLabels(gc, baseCamera, false, labelSpriteCache, labelReductor, nameReductor);
            } else {
                placePathLabels(gc, baseCamera, false, spriteMargin, labelSpriteCache, labelReductor, nameReductor);
                // The per-glyph tracker is emptied after each name so the main name's layout
                // starts from a clear state.
                this.spaceReductor.clear();
            }
        }

        // With placeTwo set, a sub name that holds a placement ends the call and the main name is
        // not tried.
        if (placeTwo && subState.isSet())
            return true;

        if (!mainName.isEmpty() && mainNamePaint.isValid()) {
            if (placeStraight) {
                placeStraightLabels(gc, baseCamera, true, labelSpriteCache, labelReductor, nameReductor);
            } else {
                placePathLabels(gc, baseCamera, true, spriteMargin, labelSpriteCache, labelReductor, nameReductor);
                this.spaceReductor.clear();
            }
        }

        // Both states are reset to -1 when their search fails, so only names placed on this frame
        // count here.
        return mainState.isSet() || subState.isSet();
    }

    /**
     * Renders the string into a new bitmap sized by the paint's measured width and height, rounded
     * to whole pixels. A measured width of zero falls back to the height, so width 0 and height 20
     * give a 20 by 20 bitmap; the text is drawn from the top-left corner.
     */
    public final Bitmap drawTextBitmap(NTNvPaletteAnnotationPaint paint, String name) {
        Canvas bitmapCanvas = new Canvas();

        float width = paint.getDrawWidth(name);
        float height = paint.getDrawHeight(name);
        width = width == 0 ? height : width;
        Bitmap bitmap = Bitmap.createBitmap(Math.round(width), Math.round(height), BitmapUtils.bitmapConfig);
        bitmapCanvas.setBitmap(bitmap);
        paint.drawText(bitmapCanvas, name, 0f, 0f);
        return bitmap;
    }

    /**
     * Gate for draw: it needs non-empty polylines, one index list per polyline and at least one
     * non-empty name. It then fetches both paints for this sprite size and margin, assigning them
     * even when it later returns false, and records the palette layer only when at least one paint
     * is valid.
     */
    private boolean canPaint(INTNvPalette palette, float spriteSize, float spriteMargin) {
        if (polylines == null || polylines.isEmpty())
            return false;

        if (indexes == null || indexes.isEmpty())
            return false;

        if (polylines.size() != indexes.size())
            return false;

        if (mainName.isEmpty() && subName.isEmpty())
            return false;

        mainNamePaint = palette.getAnnotationPaint(mainNameCode, spriteSize, null, spriteMargin);
        subNamePaint = palette.getAnnotationPaint(subNameCode, spriteSize, null, spriteMargin);
        if (!mainNamePaint.isValid() && !subNamePaint.isValid())
            return false;

        // TODO: とりあえず、1つのオブジェクトにつき1つのレイヤとして扱う
        this.layer = palette.getLayer();

        return true;
    }

    // ----
    // 直線系
    // ----

    public final void placeStraightLabels(GraphicContext gc, NTNvProjectionCamera camera,
                                     boolean target,
                                     LruCache2<LabelKey, BitmapSprite2> labelSpriteCache,
                                     NTNvPolygonReductor labelReductor,
                                     NTNvPolygonReductor nameReductor) {

        // Tries the remembered point first, so a name that still fits stays put and keeps its
        // alpha. Otherwise alpha drops to 0 so the fade restarts, and every candidate point of
        // every polyline is tried in order, skipping the point that just failed and the point the
        // other name holds. The first success stays in the state; if nothing fits, the state
        // becomes unplaced.
        PlacementState thisState = target ? mainState : subState;

        if (thisState.isSet()) {
            boolean placed = placeStraight(gc, camera, target, labelSpriteCache, labelReductor, nameReductor);
            if (placed) {
                return;
            }
        }

        thisState.alpha = 0f;
        PlacementState otherState = target ? subState : mainState;
        final int lastLineIndex = thisState.lineIndex;
        final int lastPointIndex = thisState.pointIndex;
        for (int lineIndex = 0; lineIndex < polylines.size(); lineIndex++) {
            thisState.lineIndex = lineIndex;
            for (Integer pointIndex : indexes.get(lineIndex)) {
                if (lineIndex == lastLineIndex && pointIndex == lastPointIndex)
                    continue;
                if (otherState.lineIndex == lineIndex && otherState.pointIndex == pointIndex)
                    continue;
                thisState.pointIndex = pointIndex;
                boolean placed = placeStraight(gc, camera, target, labelSpriteCache, labelReductor, nameReductor);
                if (placed) {
                    return;
                }
            }
        }

        // No candidate fitted, so the state is reset and isSet turns false.
        thisState.alpha = 0f;
        thisState.lineIndex = -1;
        thisState.pointIndex = -1;
    }

    /**
     * Draws the whole name as one sprite at the state's point and returns false, without drawing,
     * if its screen rectangle is outside the view or not free in labelReductor. The sprite is
     * cached under the name, the layer and the name code narrowed to int. On success the rectangle
     * is added to nameReductor, not to labelReductor.
     */
    public final boolean placeStraight(GraphicContext gc, NTNvProjectionCamera camera,
                                  boolean target,
                                  LruCache2<LabelKey, BitmapSprite2> labelSpriteCache,
                                  NTNvPolygonReductor labelReductor,
                                  NTNvPolygonReductor nameReductor) {

        String name = target ? mainName : subName;
        long code = target ? mainNameCode : subNameCode;
        NTNvPaletteAnnotationPaint paint = target ? mainNamePaint : subNamePaint;
        PlacementState state = target ? mainState : subState;


        final LabelKey key = new LabelKey(String.valueOf(name), layer, (int) code);
        final BitmapSprite2 sprite;
        // The sprite is always read back from the cache, including right after put.
        if (labelSpriteCache.containsKey(key)) {
            sprite = labelSpriteCache.get(key);
        } else {
            Bitmap bitmap = drawTextBitmap(paint, name);
            labelSpriteCache.put(key, new BitmapSprite2(gc, bitmap));
            sprite = labelSpriteCache.get(key);
        }

        final List<NTGeoLocation> line = polylines.get(state.lineIndex);

        // Callers set both indexes of the state before calling, since a -1 index cannot be passed
        // to get.
        PointF pt = camera.worldToClient(line.get(state.pointIndex));

        // 中心をずらす
        int origin = paint.getOrigin();
        PointF offset = paint.getOffset();

        float spriteW = sprite.width;
        float spriteH = sprite.height;
        float marginX = offset.x;
        float marginY = offset.y;

        PointF labelPoint = new PointF(pt.x, pt.y);

        // origin は 1〜9 で、上段(1〜3)・中段(4〜6)・下段(7〜9)、各段は左・中央・右の順
        // y軸の処理
        switch (origin) {
            // For origin 5 and a 40 by 20 sprite anchored at (100, 100), the middle row moves y up
            // by 10 and the center column moves x left by 20, so the top-left corner is (80, 90)
            // before the paint offset is added.
            case 4:
            case 5:
            case 6:
                labelPoint.y -= spriteH / 2f;
                break;
            case 7:
            case 8:
            case 9:
                labelPoint.y -= spriteH;
                break;
        }

        // x軸の処理
        switch (origin) {
            case 2:
            case 5:
            case 8:
                labelPoint.x -= spriteW / 2f;
                break;
            case 3:
            case 6:
            case 9:
                labelPoint.x -= spriteW;
                break;
        }

        labelPoint.offset(marginX, marginY);
        RectF rect = new RectF(labelPoint.x, labelPoint.y, labelPoint.x + sprite.width, labelPoint.y + sprite.height);
        // Both tests must pass before anything is drawn or the alpha changes.
        if (!camera.isRectInView(rect))
            return false;

        if (!labelReductor.isSpace(rect))
            return false;

        // 最初はちょっとα値で
        if (!fadeIn) {
            state.alpha = 1.0f;
        } else {
            // With fading on, a fresh placement jumps from 0 to 0.5 and then gains 0.05 on each
            // successful call while it is at most 1.0, so it is drawn at 0.55, 0.6 and upward, and
            // stops growing once it passes 1.0.
            state.alpha = state.alpha == 0f ? 0.5f : state.alpha;
            if (state.alpha <= 1.0f)
                state.alpha += 0.05f;
        }
        sprite.tintAlpha = state.alpha;

        // 自前で描画するようにする
        float x1 = pt.x + marginX;
        float y1 = pt.y + marginY;

        // The draw matrix of gc, which must be a GlGraphicContext, is rebuilt from identity on
        // each call: translate to the anchor plus offset, apply rotate(0, -1), then shift by the
        // same origin amounts that were applied to labelPoint.
        camera.setProjectionOrtho2D();
        Matrix4 m = ((GlGraphicContext) gc).matrix;
        m.reset();
        // 座標にそのまま描画しない。アンカーの処理を加える
        m.translate(x1, y1);
        m.rotate(0, -1);

        // 原点を変える
        float originX = 0f;
        float originY = 0f;
        switch (origin) {
            case 4:
            case 5:
            case 6:
                originY -= spriteH / 2f;
                break;
            case 7:
            case 8:
            case 9:
                originY -= spriteH;
                break;
        }
        switch (origin) {
            case 2:
            case 5:
            case 8:
                originX -= spriteW / 2f;
                break;
            case 3:
            case 6:
            case 9:
                originX -= spriteW;
                break;
        }
        m.translate(originX, originY);
        sprite.draw(gc, camera, m);

        // The rectangle is registered in nameReductor only after the sprite has been drawn.
        nameReductor.addSpace(rect);
        return true;
    }

    // ----
    // 線系
    // ----

    public final void placePathLabels(GraphicContext gc, NTNvProjectionCamera camera,
                                 boolean target, float spriteMargin,
                                 LruCache2<LabelKey, BitmapSprite2> labelSpriteCache,
                                 NTNvPolygonReductor labelReductor,
                                 NTNvPolygonReductor nameReductor) {
        // Same search as placeStraightLabels, but for the glyph-by-glyph layout: the remembered
        // point is retried first, then every candidate except the one that just failed. Unlike the
        // straight case, the other name's point is not skipped. spaceReductor is emptied after
        // each failed attempt so the next candidate starts with a clear tracker.
        PlacementState mainOrSub = target ? mainState : subState;

        if (mainOrSub.isSet()) {
            boolean placed = placeAlongPath(gc, camera, target, labelSpriteCache, labelReductor, nameReductor);
            if (placed) {
                return;
            }
            this.spaceReductor.clear();
        }

        mainOrSub.alpha = 0f;
        final int lastLineIndex = mainOrSub.lineIndex;
        final int lastPointIndex = mainOrSub.pointIndex;
        for (int lineIndex = 0; lineIndex < polylines.size(); lineIndex++) {
            mainOrSub.lineIndex = lineIndex;
            for (Integer pointIndex : indexes.get(lineIndex)) {
                if (lineIndex == lastLineIndex && pointIndex == lastPointIndex)
                    continue;

                mainOrSub.pointIndex = pointIndex;

                boolean placed = placeAlongPath(gc, camera, target, labelSpriteCache, labelReductor, nameReductor);
                if (placed) {
                    return;
                }

                this.spaceReductor.clear();
            }
        }

        // No candidate fitted, so the state is reset and isSet turns false.
        mainOrSub.alpha = 0f;
        mainOrSub.lineIndex = -1;
        mainOrSub.pointIndex = -1;
    }

    /**
     * Lays the name out glyph by glyph from the state's point. The center character sits on that
     * point, aligned with the first segment; later characters walk forward along the polyline and
     * earlier ones walk backward, each spaced by half of its own side plus half of its
     * neighbour's. Returns false at the first glyph that runs off the polyline or fails
     * spaceReductor, or when the whole name misses the screen or labelReductor has no room.
     */
    public final boolean placeAlongPath(GraphicContext gc, NTNvProjectionCamera camera, boolean target,
                                   LruCache2 labelSpriteCache,
                                   NTNvPolygonReductor labelReductor,
                                   NTNvPolygonReductor nameReductor) {

        PlacementState mainOrSub = target ? mainState : subState;

        // Polylines whose rectangle misses the camera's bounding rectangle are rejected before any
        // glyph work.
        if (!camera.getBoundingRect().intersects(lineRects.get(mainOrSub.lineIndex)))
            return false;

        String name = target ? mainName : subName;
        long code = target ? mainNameCode : subNameCode;
        NTNvPaletteAnnotationPaint paint = target ? mainNamePaint : subNamePaint;

        char[] nameChars = name.toCharArray();

        float height = 0f;
        float width = 0f;
        // Measuring the largest glyph width and height also puts every glyph of the name into the
        // cache.
        for (char c : nameChars) {
            BitmapSprite2 sprite = getGlyph(labelSpriteCache, c, code, gc, paint);
            width  = width  < sprite.width  ? sprite.width  : width;
            height = height < sprite.height ? sprite.height : height;
        }

        List<NTGeoLocation> line = polylines.get(mainOrSub.lineIndex);
        PointF point = camera.worldToClient(line.get(mainOrSub.pointIndex));


        float max = Math.max(height, width);

        // すべての文字がボックス内か
        float sideLen = -name.length() * max;
        // sideLen is negative, so inset grows the client rectangle. With 4 characters and a
        // largest side of 20, sideLen is -80 and each side grows by 40, so the anchor may lie up
        // to 40 pixels off screen.
        RectF nameRect = camera.getClientRect();
        nameRect.inset(sideLen / 2f, sideLen / 2f);
        if (!nameRect.contains(point.x, point.y)) {
            return false;
        }

        int nextPointIndex = mainOrSub.pointIndex + 1;
        // The anchor needs a following point to define the first segment's direction.
        if (nextPointIndex >= line.size()) {
            return false;
        }

        // Length 5 gives center index 2 and length 4 also gives 2, so with an even length one more
        // glyph goes on the backward side.
        int charCenter = (name.length() / 2);

        CharPlacement[] charPlacements = new CharPlacement[name.length()];
        char[] chars = name.toCharArray();

        int offsetIndex = mainOrSub.pointIndex;


        PointF lineStart = camera.worldToClient(line.get(offsetIndex));
        PointF lineEnd   = camera.worldToClient(line.get(offsetIndex + 1));
        Vector2 lineDirection = new Vector2(lineEnd.x - lineStart.x, lineEnd.y - lineStart.y);
        // The negated angle of the first segment is tested below against degree bands.
        float lineDirAngle = -lineDirection.angle();


        boolean lineRotate = false;
        boolean charRotate = false;
        // The three band tests run in order on the already adjusted angle, so they can chain: 250
        // becomes 160 in the first band and 340 in the second, ending with both flags set.
        // charRotate marks a reversed character order; lineRotate marks glyphs turned a quarter,
        // which then use their height as the spacing side.
        if (225f <= Math.abs(lineDirAngle) && 315f > Math.abs(lineDirAngle)) {
            lineDirAngle -= 90f;

            charRotate = true;
            lineRotate = true;
            chars = new StringBuilder(name).reverse().toString().toCharArray();
        }

        if (135f <= Math.abs(lineDirAngle) && 225f > Math.abs(lineDirAngle)) {
            lineDirAngle += 180f;

            charRotate = true;
            chars = new StringBuilder(name).reverse().toString().toCharArray();
        }

        if (45f <= Math.abs(lineDirAngle) && 135f > Math.abs(lineDirAngle)) {
            lineDirAngle += 90f;

            lineRotate = true;
        }

        // The middle glyph is checked with a box half its size around the anchor, insetting by a
        // quarter on each side: a 20 by 24 glyph gives a 10 by 12 box, passed with its center and
        // the angle.
        BitmapSprite2 middleSprite = getGlyph(labelSpriteCache, chars[charCenter], code, gc, paint);
        RectF charRects = new RectF(lineStart.x, lineStart.y, lineStart.x, lineStart.y);
        charRects.inset(-middleSprite.width / 4, -middleSprite.height / 4);

        if (!spaceReductor.isSpace(charRects, charRects.centerX(), charRects.centerY(), lineDirAngle)) {
            return false;
        }

        charPlacements[charCenter] = new CharPlacement(lineStart.x, lineStart.y,
                lineDirAngle,
                String.valueOf(chars[charCenter]));

        // nameRects starts as the anchor point and is grown to include every later glyph position.
        RectF nameRects = new RectF(lineStart.x, lineStart.y, lineStart.x, lineStart.y);
        boolean rotate = lineRotate && !isBracket(chars[charCenter]);
        float prevCharSide = rotate ? middleSprite.height / 2f :
                                      middleSprite.width / 2f;
        // Each chain starts from the middle glyph's half side: prevForwardCharSide advances in the
        // forward loop, and prevCharSide is kept for the backward loop.
        float prevForwardCharSide = prevCharSide;
        for (int i = charCenter + 1; i < chars.length; i++) {
            if (nextPointIndex >= line.size())
                return false;

            final BitmapSprite2 currentSprite = getGlyph(labelSpriteCache, chars[i], code, gc, paint);
            boolean rotate2 = lineRotate && !isBracket(chars[i]);
            float targetCharSide = rotate2 ? currentSprite.height / 2f :
                                             currentSprite.width / 2f;
            // The gap between centers is the sum of the two half sides; halves of 10 and 12 give
            // 22 pixels.
            float accumulateCharRadius = prevForwardCharSide + targetCharSide;
            prevForwardCharSide = targetCharSide;

            // 距離がつまっている場合は、次の文字を進めてから処理
            lineStart = new PointF(charPlacements[i - 1].startX, charPlacements[i - 1].startY);
            // Measures from the previous glyph toward the next polyline vertex to see whether the
            // gap fits before that vertex.
            lineEnd = camera.worldToClient(line.get(nextPointIndex));
            lineDirection.set(lineEnd.x - lineStart.x, lineEnd.y - lineStart.y);

            // 前のラインから、半径を足した分
            if (accumulateCharRadius < lineDirection.magnitude()) {
                // The vertex is far enough away, so the glyph goes exactly the gap distance along
                // the current direction.
                lineDirection.normalize();
                lineDirection.scale(accumulateCharRadius);

                // Each glyph's angle is the negated direction, plus 180 when the order is reversed
                // and plus 90 when glyphs are quarter-turned.
                float labelRotate = -lineDirection.angle();
                labelRotate = charRotate ? labelRotate + 180f : labelRotate;
                labelRotate = lineRotate ? labelRotate + 90f : labelRotate;

                float x = lineStart.x + lineDirection.x;
                float y = lineStart.y + lineDirection.y;
                charRects.set(x, y, x, y);
                charRects.inset(-currentSprite.width / 4, -currentSprite.height / 4);
                if (!spaceReductor.isSpace(charRects, charRects.centerX(), charRects.centerY(), labelRotate)) {
                    return false;
                }

                charPlacements[i] = new CharPlacement(x, y, labelRotate, String.valueOf(chars[i]));
                nameRects.union(x, y);
            } else {
                // 次の線を辿っていく
                float againRadius = accumulateCharRadius - lineDirection.magnitude();
                // Overshoot walks on through later segments. Needing 22 with 8 left to the vertex
                // gives againRadius 14; a next segment of 30 takes it to -16, so the glyph sits 30
                // - 16 = 14 along that segment. Running out of vertices fails the name.
                while (0 < againRadius) {
                    if (nextPointIndex + 1 >= line.size())
                        return false;

                    lineStart = camera.worldToClient(line.get(nextPointIndex));
                    lineEnd = camera.worldToClient(line.get(nextPointIndex + 1));
                    lineDirection.set(lineEnd.x - lineStart.x, lineEnd.y - lineStart.y);
                    againRadius -= lineDirection.magnitude();

                    // Each segment walked advances nextPointIndex, and it advances once more after
                    // the glyph is placed below.
                    nextPointIndex++;
                }

                float remain = lineDirection.magnitude() + againRadius;
                lineDirection.normalize();
                lineDirection.scale(remain);
                float labelRotate = -lineDirection.angle();
                labelRotate = charRotate ? labelRotate + 180f : labelRotate;
                labelRotate = lineRotate ? labelRotate + 90f : labelRotate;

                float x = lineStart.x + lineDirection.x;
                float y = lineStart.y + lineDirection.y;
                charRects.set(x, y, x, y);
                charRects.inset(-currentSprite.width / 4, -currentSprite.height / 4);
                if (!spaceReductor.isSpace(charRects, charRects.centerX(), charRects.centerY(), labelRotate)) {
                    return false;
                }

                charPlacements[i] = new CharPlacement(x, y, labelRotate, String.valueOf(chars[i]));
                nameRects.union(x, y);
                nextPointIndex++;
            }
        }

        // Mirrors the forward loop from the middle glyph toward earlier vertices, starting at
        // offsetIndex - 1 and moving offsetIndex down as segments are used up.
        for (int i = charCenter - 1; i >= 0; i--) {
            if (offsetIndex - 1 < 0)
                return false;

            final BitmapSprite2 currentSprite = getGlyph(labelSpriteCache, chars[i], code, gc, paint);
            boolean rotate2 = lineRotate && !isBracket(chars[i]);
            float targetCharSide = rotate2 ? currentSprite.height / 2f :
                    currentSprite.width / 2f;
            float accumulateCharRadius = prevCharSide + targetCharSide;
            prevCharSide = targetCharSide;

            // 距離がつまっている場合は、次の文字を進めてから処理
            lineStart = new PointF(charPlacements[i + 1].startX, charPlacements[i + 1].startY);
            lineEnd = camera.worldToClient(line.get(offsetIndex - 1));
            lineDirection.set(lineEnd.x - lineStart.x, lineEnd.y - lineStart.y);

            // 前のラインから、半径を足した分
            if (accumulateCharRadius < lineDirection.magnitude()) {
                lineDirection.normalize();
                lineDirection.scale(accumulateCharRadius);

                float labelRotate = -lineDirection.angle();
                // Walking backward runs against the segment direction, so 180 is added when the
                // order is not reversed and left off when it is.
                labelRotate = charRotate ? labelRotate : labelRotate + 180f;
                labelRotate = lineRotate ? labelRotate + 90f : labelRotate;

                float x = lineStart.x + lineDirection.x;
                float y = lineStart.y + lineDirection.y;
                charRects.set(x, y, x, y);
                charRects.inset(-currentSprite.width / 4, -currentSprite.height / 4);
                if (!spaceReductor.isSpace(charRects, charRects.centerX(), charRects.centerY(), labelRotate)) {
                    return false;
                }

                charPlacements[i] = new CharPlacement(x, y, labelRotate, String.valueOf(chars[i]));
                nameRects.union(x, y);
            } else {
                // 次の線を辿っていく
                float againRadius = accumulateCharRadius - lineDirection.magnitude();
                while (0 < againRadius) {
                    // Two earlier vertices must exist to continue walking backward; otherwise the
                    // name fails.
                    if (offsetIndex - 2 < 0)
                        return false;

                    lineStart = camera.worldToClient(line.get(offsetIndex - 1));
                    lineEnd = camera.worldToClient(line.get(offsetIndex - 2));
                    lineDirection.set(lineEnd.x - lineStart.x, lineEnd.y - lineStart.y);
                    againRadius -= lineDirection.magnitude();

                    offsetIndex--;
                }

                float remain = lineDirection.magnitude() + againRadius;
                lineDirection.normalize();
                lineDirection.scale(remain);
                float labelRotate = -lineDirection.angle();
                labelRotate = charRotate ? labelRotate : labelRotate + 180f;
                labelRotate = lineRotate ? labelRotate + 90f : labelRotate;

                float x = lineStart.x + lineDirection.x;
                float y = lineStart.y + lineDirection.y;
                charRects.set(x, y, x, y);
                charRects.inset(-currentSprite.width / 4, -currentSprite.height / 4);
                if (!spaceReductor.isSpace(charRects, charRects.centerX(), charRects.centerY(), labelRotate)) {
                    return false;
                }

                charPlacements[i] = new CharPlacement(x, y, labelRotate, String.valueOf(chars[i]));
                nameRects.union(x, y);
                offsetIndex--;
            }
        }

        //スプライトの矩形が現在の描画エリアにインターセクトしているか否か
        nameRects.inset(-max / 2f, -max / 2f);
        // nameRects is grown by half the largest glyph side around the glyph positions, and
        // RectF.intersect also clips it to the client rectangle, so the box checked in
        // labelReductor and stored in nameReductor is only its on-screen part.
        if (!nameRects.intersect(camera.getClientRect())) {
            return false;
        }

        if (!labelReductor.isSpace(nameRects)) {
            return false;
        }

        // A fresh placement starts at 0.5; with fading on it gains 0.05 per call while at most
        // 1.0, otherwise it is set straight to 1.
        if (mainOrSub.alpha == 0f) {
            mainOrSub.alpha = 0.5f;
        }

        // 最初はちょっとα値で
        if (fadeIn && mainOrSub.alpha <= 1.0f) {
            mainOrSub.alpha += 0.05f;
        } else {
            mainOrSub.alpha = 1f;
        }


        // Glyphs are drawn only after every check has passed, each fetched from the cache again
        // and tinted with the shared alpha.
        for (int i = 0; i < charPlacements.length; i++) {
            final CharPlacement each = charPlacements[i];
            final BitmapSprite2 currentSprite = getGlyph(labelSpriteCache, each.text.charAt(0), code, gc, paint);
            currentSprite.tintAlpha = mainOrSub.alpha;


            if (lineRotate && isBracket(each.text.charAt(0))) {
                // 縦向き配置では括弧・長音記号を回転させない
                currentSprite.drawAtScreenPoint(gc, camera, each.startX, each.startY, each.angle - 90.0f);
            } else {
                currentSprite.drawAtScreenPoint(gc, camera, each.startX, each.startY, each.angle);
            }
        }

        // Only the whole name's clipped box is added to nameReductor.
        nameReductor.addSpace(nameRects);
        return true;
    }

    /**
     * Linear scan of the characters in bracketChars.
     */
    public final boolean isBracket(char c) {
        for (char bracketChar : bracketChars) {
            if (bracketChar == c)
                return true;
        }
        return false;
    }

    /**
     * Returns the sprite for one character under key (character, layer, code narrowed to int). On
     * a cache miss it renders the character and crops the transparent border, so glyph sizes used
     * for spacing reflect the inked area.
     */
    public final BitmapSprite2 getGlyph(LruCache2<LabelKey, BitmapSprite2> labelSpriteCache, char c, long code, GraphicContext gc,
                                   NTNvPaletteAnnotationPaint paint) {
        final LabelKey key = new LabelKey(String.valueOf(c), layer, (int) code);
        final BitmapSprite2 sprite;
        if (labelSpriteCache.containsKey(key)) {
            sprite = labelSpriteCache.get(key);
        } else {
            Bitmap bitmap = drawTextBitmap(paint, String.valueOf(c));

            // 余白の処理
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            int l, t, r, b;
            // Each labelled block finds one edge and falls back to the full-bitmap edge when it
            // finds no ink, so a blank glyph keeps its whole size. This block scans columns from
            // the left.
            left :
            {
                for (int x = 0; x < bitmap.getWidth(); x++) {
                    for (int y = 0; y < bitmap.getHeight(); y++) {
                        if (pixels[x + (y * bitmap.getWidth())] != 0) {
                            l = x;
                            break left;
                        }
                    }
                }
                l = 0;
            }

            top :
            {
                // Scans rows from the top, starting at column l because no ink lies left of it.
                for (int y = 0; y < bitmap.getHeight(); y++) {
                    for (int x = l; x < bitmap.getWidth(); x++) {
                        if (pixels[x + (y * bitmap.getWidth())] != 0) {
                            t = y;
                            break top;
                        }
                    }
                }
                t = 0;
            }

            right :
            {
                // Post-decrement runs x from width - 1 down to l inclusive, and r and b are
                // exclusive: ink in columns 2 to 7 of a 10-wide bitmap gives l = 2 and r = 8, a
                // trimmed width of 6.
                for (int x = bitmap.getWidth(); x-- > l; ) {
                    for (int y = bitmap.getHeight(); y-- > t; ) {
                        if (pixels[x + (y * bitmap.getWidth())] != 0) {
                            r = x + 1;
                            break right;
                        }
                    }
                }
                r = bitmap.getWidth();
            }

            bottom :
            {
                for (int y = bitmap.getHeight(); y-- > t; ) {
                    for (int x = bitmap.getWidth(); x-- > l; ) {
                        if (pixels[x + (y * bitmap.getWidth())] != 0) {
                            b = y + 1;
                            break bottom;
                        }
                    }
                }
                b = bitmap.getHeight();
            }

            // Crops the source bitmap to the found box, with width r - l and height b - t.
            Bitmap trimmed = Bitmap.createBitmap(bitmap, l, t, r - l, b - t);

            labelSpriteCache.put(key, new BitmapSprite2(gc, trimmed));
            sprite = labelSpriteCache.get(key);
        }
        return sprite;
    }

    /**
     * Screen position, rotation in degrees and one-character text of a glyph, collected for the
     * whole name before any glyph is drawn.
     */
    public final class CharPlacement {
        public float startX;
        public float startY;
        public float angle;
        public String text;

        public CharPlacement(float startX, float startY, float angle, String text) {
            this.startX = startX;
            this.startY = startY;
            this.angle = angle;
            this.text = text;
        }
    }

    /**
     * Per-name placement remembered between frames: the fade alpha and the polyline and point
     * indexes, where -1 means unplaced.
     */
    public final class PlacementState {
        public float alpha;
        public int lineIndex;
        public int pointIndex;
        public PlacementState() {
            this.alpha = 0f;
            this.lineIndex = -1;
            this.pointIndex = -1;
        }
        public final boolean isSet() {
            return lineIndex != -1 && pointIndex != -1;
        }
    }

    /**
     * Characters that, in a quarter-turned layout, keep their width as the spacing side and are
     * drawn at the glyph angle minus 90.
     */
    public static final char[] bracketChars = new char[] { '(', ')', '\u30fc', '\uff5e' };

    @Override
    public final int hashCode() {
        // Hashing delegates to the along-line data, matching equals, which compares that data by
        // reference.
        return alongLineData.hashCode();
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof LineLabelPlacer))
            return false;

        LineLabelPlacer other = (LineLabelPlacer) object;
        // Two placers are equal only when built from the same data object.
        if (other.alongLineData != this.alongLineData)
            return false;

        return true;
    }
}

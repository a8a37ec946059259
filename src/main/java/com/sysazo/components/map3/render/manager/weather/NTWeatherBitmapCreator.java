/*
 * Builds Android bitmaps for a map weather overlay from one forecast entry: a bordered temperature
 * label, a weather mark composed on a background, and a wind image. The constructor reads screen
 * density once, scales the text settings by it, prepares the two text paints and computes every
 * mark position in NTWeatherBitmapScaleDefinition. createWeatherMarkBitmap then picks a single,
 * "to" or "occasional" layout. Each call decodes its images from the asset's resource ids, and no
 * bitmaps are kept in fields between calls.
 */
package com.sysazo.components.map3.render.manager.weather;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.sysazo.components.map3.render.manager.weather.type.NTLocationWeatherForecastData;

import app.map.sprite.BitmapUtils;

/* package */ class NTWeatherBitmapCreator {

    /**
     * Base values in density-independent units; the constructor multiplies the sizes by display
     * density, so a text size of 24 at density 2.0 becomes 48 px.
     */
    private static final float DEFAULT_TEMPERATURE_TEXT_SIZE = 24.0f;
    private static final float DEFAULT_TEMPERATURE_TEXT_BORDER_WIDTH = 3.0f;
    private static final int DEFAULT_TEMPERATURE_TEXT_COLOR = Color.argb(255, 0, 0, 200);
    private static final int DEFAULT_TEMPERATURE_TEXT_BORDER_COLOR = Color.argb(255, 255, 255, 255);
    /**
     * Pixel values after density scaling; the colors are kept as given.
     */
    private float mTemperatureTextSize;
    private float mTemperatureTextBorderWidth;
    private int mTemperatureTextColor;
    private int mTemperatureTextBorderColor;

    /**
     * Fill paint for the digits and stroke paint for their border; both are built by
     * setupTemperaturePaint and passed together to BitmapUtils.
     */
    private Paint mTemperatureTextInnerPaint;
    private Paint mTemperatureTextOuterPaint;

    /**
     * Pixel layout of a weather mark, computed once from density using dp sizes for the background
     * (54x44), the inner draw area (45x36) and one mark (36).
     */
    public class NTWeatherBitmapScaleDefinition {
        private final int BACKGROUND_AREA_WIDTH = 54;
        private final int BACKGROUND_AREA_HEIGHT = 44;
        private final int DRAW_AREA_WIDTH = 45;
        private final int DRAW_AREA_HEIGHT = 36;
        private final int MARK_BASE_SIZE = 36;

        public final int areaPaddingX;
        public final int areaPaddingY;
        public final int areaWidth;
        public final int areaHeight;

        public final int markSize;

        public final int originX;
        public final int originY;

        public final int singleX;
        public final int singleY;

        public final int occasionalMainMarkSize;
        public final int occasionalSubMarkSize;
        public final int occasionalMainX;
        public final int occasionalMainY;
        public final int occasionalSubX;
        public final int occasionalSubY;

        public final int toMarkSize;
        public final int toMainX;
        public final int toMainY;
        public final int toSubX;
        public final int toSubY;

        /**
         * At density 2.0 this gives an area of 108x88, padding 9 and 8, and a mark of 72. The
         * single mark sits at (18,8). The occasional main mark is 72 at (9,8) and its sub mark is
         * 48 at (51,8). The "to" layout uses 60-pixel marks at (9,8) and (39,20).
         */
        public NTWeatherBitmapScaleDefinition(float density) {

            // Each int cast truncates. Padding uses the truncated area but the unrounded draw
            // area, so at density 1.5 the area is 81 wide, the draw area 67.5 and padding X 6.
            areaWidth = (int) (BACKGROUND_AREA_WIDTH * density);
            areaHeight = (int) (BACKGROUND_AREA_HEIGHT * density);

            final float drawAreaWidth = density * DRAW_AREA_WIDTH;
            final float drawAreaHeight = density * DRAW_AREA_HEIGHT;
            areaPaddingX = (int) ((areaWidth - drawAreaWidth) / 2);
            areaPaddingY = (int) ((areaHeight - drawAreaHeight) / 2);

            markSize = (int) (density * MARK_BASE_SIZE);

            originX = 0;
            originY = 0;

            // Centers one mark in the whole area, not in the padded draw area.
            singleX = (areaWidth - markSize) / 2;
            singleY = (areaHeight - markSize) / 2;

            occasionalMainMarkSize = markSize;
            // Two thirds of the main mark with integer division, for example 72 gives 48.
            occasionalSubMarkSize = occasionalMainMarkSize * 2 / 3;
            occasionalMainX = areaPaddingX;
            occasionalMainY = areaPaddingY;
            // Right-aligns the sub mark using the same padding as the main mark on the left. At
            // density 2.0 it lands at x 51, overlapping the main mark from 51 to 81.
            occasionalSubX = areaWidth - occasionalMainX - occasionalSubMarkSize;
            occasionalSubY = occasionalMainY;

            // Both marks in the "to" layout share this size, five sixths of the main mark, so 72
            // gives 60.
            toMarkSize = occasionalMainMarkSize * 5 / 6;
            toMainX = occasionalMainX;
            toMainY = occasionalSubY;
            // Mirrors the first mark into the bottom-right corner. At density 2.0 that is (39,20),
            // so the two marks overlap.
            toSubX = areaWidth - toMainX - toMarkSize;
            toSubY = areaHeight - toMainY - toMarkSize;
        }
    }

    private NTWeatherBitmapScaleDefinition mBitmapScale;

    private Resources mResources;
    private NTWeatherInfoImageAsset mImageAsset;

    /**
     * Uses opaque blue text with a white border at the default base sizes.
     */
    public NTWeatherBitmapCreator(Resources resources, NTWeatherInfoImageAsset imageAsset) {
        this(resources,
                imageAsset,
                DEFAULT_TEMPERATURE_TEXT_SIZE,
                DEFAULT_TEMPERATURE_TEXT_BORDER_WIDTH,
                DEFAULT_TEMPERATURE_TEXT_COLOR,
                DEFAULT_TEMPERATURE_TEXT_BORDER_COLOR);
    }

    public NTWeatherBitmapCreator(Resources resources, NTWeatherInfoImageAsset imageAsset, float temperatureTextSize, float temperatureTextBorderWidth, int temperatureTextColor, int temperatureTextBorderColor) {
        // Fails fast when the asset is absent or reports that it lacks a required image; what
        // counts as required is decided by hasRequiredImage.
        if (imageAsset == null || !imageAsset.hasRequiredImage()) {
            throw new IllegalArgumentException("Missing required weather image.");
        }

        mResources = resources;
        mImageAsset = imageAsset;

        // Density is read only here, so text sizes and layout stay fixed for the life of this
        // instance.
        float orgDensity = resources.getDisplayMetrics().density;
        mTemperatureTextSize = orgDensity * temperatureTextSize;
        mTemperatureTextBorderWidth = orgDensity * temperatureTextBorderWidth;
        mTemperatureTextColor = temperatureTextColor;
        mTemperatureTextBorderColor = temperatureTextBorderColor;

        mBitmapScale = new NTWeatherBitmapScaleDefinition(orgDensity);

        setupTemperaturePaint();
    }

    private void setupTemperaturePaint() {
        Paint innerPaint = new Paint();
        innerPaint.setAntiAlias(true);
        innerPaint.setColor(mTemperatureTextColor);
        innerPaint.setStyle(Paint.Style.FILL);
        innerPaint.setTextSize(mTemperatureTextSize);

        // The copy constructor carries over anti-aliasing and text size, so the outline follows
        // the same glyphs as the fill; only color, style and stroke width differ.
        Paint outerPaint = new Paint(innerPaint);
        outerPaint.setColor(mTemperatureTextBorderColor);
        outerPaint.setStyle(Paint.Style.STROKE);
        outerPaint.setStrokeWidth(mTemperatureTextBorderWidth);

        mTemperatureTextInnerPaint = innerPaint;
        mTemperatureTextOuterPaint = outerPaint;
    }


    public Bitmap createTemperatureBitmap(NTLocationWeatherForecastData forecastData) {
        // Float.MIN_VALUE serves as the no-data marker, and no bitmap is produced for it.
        if (forecastData.getTemperature() == Float.MIN_VALUE) {
            return null;
        }

        // The int cast truncates toward zero, so 23.7 shows as "23" and -2.5 as "-2", and no unit
        // symbol is added.
        return BitmapUtils.createTextBitmap(String.valueOf((int) forecastData.getTemperature()), mTemperatureTextInnerPaint, mTemperatureTextOuterPaint);
    }

    public Bitmap createWeatherMarkBitmap(NTLocationWeatherForecastData forecastData) {
        NTLocationWeatherForecastData.NTWeatherValue weatherValue = forecastData.getWeatherValue();
        // No mark is built when the main weather is missing or UNKNOWN, so callers must handle a
        // null result.
        if (weatherValue == null || weatherValue.getMainWeatherType() == null || weatherValue.getMainWeatherType() == NTLocationWeatherForecastData.NTWeatherType.UNKNOWN) {
            return null;
        }

        Bitmap weatherMark = null;

        // Without a transition only the main type is drawn, and any sub type is ignored.
        if (!weatherValue.hasTransition()) {
            Bitmap mainBitmap = BitmapFactory.decodeResource(mResources, mImageAsset.getWeatherMark(weatherValue.getMainWeatherType()));
            if (mainBitmap == null) {
                throw new Resources.NotFoundException("Weather mark image is not found.");
            }

            weatherMark = createWeatherMarkSingle(mainBitmap);

        } else {
            NTLocationWeatherForecastData.NTWeatherType mainWeatherType = weatherValue.getMainWeatherType();
            NTLocationWeatherForecastData.NTWeatherType subWeatherType = weatherValue.getSubWeatherType();
            // A transition needs a known second type; otherwise no mark is returned at all.
            if (subWeatherType == null || subWeatherType == NTLocationWeatherForecastData.NTWeatherType.UNKNOWN) {
                return null;
            }

            Bitmap mainBitmap = BitmapFactory.decodeResource(mResources, mImageAsset.getWeatherMark(mainWeatherType));
            Bitmap subBitmap = BitmapFactory.decodeResource(mResources, mImageAsset.getWeatherMark(subWeatherType));

            if (mainBitmap == null || subBitmap == null) {
                throw new Resources.NotFoundException("Weather mark image is not found.");
            }

            // Any transition other than TO or OCCASIONAL leaves weatherMark null, and null is
            // returned.
            switch (weatherValue.getTransition()) {
                case TO:
                    weatherMark = createWeatherMarkTo(mainBitmap, subBitmap);
                    break;
                case OCCASIONAL:
                    weatherMark = createWeatherMarkOccasional(mainBitmap, subBitmap);
                    break;
                default:
                    break;
            }
        }

        return weatherMark;
    }

    /**
     * Draws the background first, then the mark centered on top at singleX and singleY.
     */
    private Bitmap createWeatherMarkSingle(Bitmap markBitmap) {
        Bitmap result = null;

        result = Bitmap.createBitmap(mBitmapScale.areaWidth, mBitmapScale.areaHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);

        // Passing false turns off bilinear filtering while scaling.
        Bitmap mainBitmap = Bitmap.createScaledBitmap(markBitmap, mBitmapScale.markSize, mBitmapScale.markSize, false);

        Bitmap bgBitmap = BitmapFactory.decodeResource(mResources, mImageAsset.getWeatherMarkBackgroundImage());
        bgBitmap = Bitmap.createScaledBitmap(bgBitmap, mBitmapScale.areaWidth, mBitmapScale.areaHeight, false);

        canvas.drawBitmap(bgBitmap, mBitmapScale.originX, mBitmapScale.originY, null);
        canvas.drawBitmap(mainBitmap, mBitmapScale.singleX, mBitmapScale.singleY, null);

        return result;
    }

    /**
     * Draws the main mark after the sub mark, so the main mark covers the strip where they
     * overlap.
     */
    private Bitmap createWeatherMarkOccasional(Bitmap mainBitmap, Bitmap subBitmap) {
        Bitmap result = null;

        mainBitmap = Bitmap.createScaledBitmap(mainBitmap, mBitmapScale.occasionalMainMarkSize, mBitmapScale.occasionalMainMarkSize, false);
        subBitmap = Bitmap.createScaledBitmap(subBitmap, mBitmapScale.occasionalSubMarkSize, mBitmapScale.occasionalSubMarkSize, false);

        result = Bitmap.createBitmap(mBitmapScale.areaWidth, mBitmapScale.areaHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);

        Bitmap bgBitmap = BitmapFactory.decodeResource(mResources, mImageAsset.getWeatherMarkBackgroundImage());
        bgBitmap = Bitmap.createScaledBitmap(bgBitmap, mBitmapScale.areaWidth, mBitmapScale.areaHeight, false);

        canvas.drawBitmap(bgBitmap, mBitmapScale.originX, mBitmapScale.originY, null);
        canvas.drawBitmap(subBitmap, mBitmapScale.occasionalSubX, mBitmapScale.occasionalSubY, null);
        canvas.drawBitmap(mainBitmap, mBitmapScale.occasionalMainX, mBitmapScale.occasionalMainY, null);

        return result;
    }

    /**
     * Draw order is background, second mark, first mark, then the transition image stretched over
     * the whole area on top of both.
     */
    private Bitmap createWeatherMarkTo(Bitmap mainBitmap, Bitmap subBitmap) {
        Bitmap result = null;

        // Checked before any scaling, so a missing transition image throws before the scaled marks
        // are created.
        Bitmap transitionBitmap = BitmapFactory.decodeResource(mResources, mImageAsset.getWeatherMarkTransitionToImage());
        if (transitionBitmap == null) {
            throw new Resources.NotFoundException("Weather transition image is not found.");
        }

        mainBitmap = Bitmap.createScaledBitmap(mainBitmap, mBitmapScale.toMarkSize, mBitmapScale.toMarkSize, false);
        subBitmap = Bitmap.createScaledBitmap(subBitmap, mBitmapScale.toMarkSize, mBitmapScale.toMarkSize, false);
        transitionBitmap = Bitmap.createScaledBitmap(transitionBitmap, mBitmapScale.areaWidth, mBitmapScale.areaHeight, false);

        result = Bitmap.createBitmap(mBitmapScale.areaWidth, mBitmapScale.areaHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);

        Bitmap bgBitmap = BitmapFactory.decodeResource(mResources, mImageAsset.getWeatherMarkBackgroundImage());
        bgBitmap = Bitmap.createScaledBitmap(bgBitmap, mBitmapScale.areaWidth, mBitmapScale.areaHeight, false);

        canvas.drawBitmap(bgBitmap, mBitmapScale.originX, mBitmapScale.originY, null);
        canvas.drawBitmap(subBitmap, mBitmapScale.toSubX, mBitmapScale.toSubY, null);
        canvas.drawBitmap(mainBitmap, mBitmapScale.toMainX, mBitmapScale.toMainY, null);
        canvas.drawBitmap(transitionBitmap, mBitmapScale.originX, mBitmapScale.originY, null);

        return result;
    }

    /**
     * No data in either direction or speed yields null.
     */
    public Bitmap createWindDirectionBitmap(NTLocationWeatherForecastData forecastData) {
        if (forecastData.getWindDirection() == Float.MIN_VALUE
                || forecastData.getWindSpeed() == Float.MIN_VALUE) {
            return null;
        }

        Bitmap bitmap = null;

        NTLocationWeatherForecastData.NTWindSpeedType windSpeedType = forecastData.getWindSpeedType();
        if (windSpeedType.equals(NTLocationWeatherForecastData.NTWindSpeedType.UNKNOWN)) {
            return null;
        }

        // When the asset has one image for all speeds, the SINGLE key is used whatever the speed
        // type. Otherwise the image is chosen by speed type.
        if (mImageAsset.isWindDirectionImageSingle()) {
            bitmap = BitmapFactory.decodeResource(mResources, mImageAsset.getWindDirectionImage(NTLocationWeatherForecastData.NTWindSpeedType.SINGLE));
        } else {
            bitmap = BitmapFactory.decodeResource(mResources, mImageAsset.getWindDirectionImage(windSpeedType));
        }

        if (bitmap == null) {
            throw new Resources.NotFoundException("Wind image is not found.");
        }

        // The decoded image is returned at its resource size, without the scaling applied to
        // weather marks.
        return bitmap;
    }


}

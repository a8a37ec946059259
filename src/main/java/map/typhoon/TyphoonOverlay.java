/*
 * Builds one typhoon's drawable data from TyphoonParams. This is a GL typhoon object with its
 * path, storm and gale areas and forecast circles, plus an optional icon, a numbered title and one
 * date label per dated forecast. All the work happens in the constructor, and TyphoonLayer later
 * reads typhoon, forecastIcon, titleMarker and labels to draw them. Coordinates arrive as integer
 * lists of longitude and latitude in milliseconds of arc and go through toGeoLocation. Radii
 * arrive in kilometers and are passed on in meters.
 */
package map.typhoon;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.DisplayMetrics;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTLocationUtil;
import com.sysazo.components.map3.render.manager.typhoon.type.NTTyphoonForecastData;
import com.sysazo.components.map3.render.ndk.gl.typhoon.NTNvGLTyphoon;
import com.sysazo.components.map3.render.ndk.gl.typhoon.NTNvTyphoonForecast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.map.constant.ForecastRange;
import app.map.constant.ScreenAnchorCode;
import app.map.constant.TyphoonCategory;

import app.geometry.Vector2;

public final class TyphoonOverlay {
    public Context context;
    public ForecastRange timeRange;

    public NTGeoLocation origin; // 台風の中心地点

    public String name;
    public NTNvGLTyphoon typhoon;

    public TyphoonCategory kind; // 種別
    public ResourceMarker forecastIcon; // アイコン
    public TextMarker titleMarker; // タイトル

    public ArrayList<TextMarker> labels; // 日付ラベル

    public TyphoonOverlay(TyphoonParams params) {
        Resources resources = params.context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        final float density = metrics.density;

        context = params.context;
        // origin is null when center holds fewer than two values; markers built on it then never
        // draw, since BitmapMarker.draw returns early on a null location.
        origin = toGeoLocation(params.center, params.datum);
        name = params.label;
        timeRange = params.timeRange;
        typhoon = new NTNvGLTyphoon(origin);
        typhoon.setLineWidth(3 * density);
        labels = new ArrayList<>();

        // 種別が指定されている場合は、アイコンとタイトルを描きこむ
        if (null != (kind = params.kind)) {
            // The icon is created for any non-null kind, but the title only for a TYPHOON that has
            // a storm number.
            forecastIcon = new ResourceMarker(context, origin, params.iconResId);
            if (null != params.stormNumber && kind == TyphoonCategory.TYPHOON) {
                String title = String.format("%d号", params.stormNumber);

                // 指定があればそれを使う
                if (null != params.titleFormat) {
                    // titleFormat receives stormNumber as its only argument, so it needs one
                    // integer conversion such as %d.
                    title = String.format(params.titleFormat, params.stormNumber);
                }

                titleMarker = new TextMarker(context, origin, title);

                titleMarker.setAnchor(ScreenAnchorCode.TOP);

                // 背景: 透明
                titleMarker.backgroundPaint.setColor(Color.TRANSPARENT);
                titleMarker.dirty = true;

                titleMarker.setColors(Color.WHITE, 0xff3e3e3e); // カラー: 文字, 縁取り

                // フォント: size
                final float textSize = 16 * density;
                titleMarker.textPaint.setTextSize(textSize);
                titleMarker.strokePaint.setTextSize(textSize);
                titleMarker.dirty = true;

                // アイコンの高さの半分だけ下にずらす
                Bitmap iconBitmap = forecastIcon.createBitmap(forecastIcon.context);
                float iconHeight = (iconBitmap == null) ? 0 : iconBitmap.getHeight();
                if (iconBitmap != null) iconBitmap.recycle();

                float margin = 4 * density;
                float offX = 0;
                float offY = iconHeight / 2 + margin;

                titleMarker.sprite.setOrigin(new Vector2(offX, offY));
            }
        }

        // 通過経路… 指定がない場合は無視する
        if (null != params.sweptPaths) {
            // Each path point list is converted on its own, and a list with fewer than two values
            // reaches addSweptPath as null.
            for (List<Integer> points : params.sweptPaths) {
                this.typhoon.addSweptPath(toGeoLocation(points, params.datum));
            }
        }

        // 暴風域/強風域… 指定がない場合は無視する
        if (null != params.stormArea && null != params.stormRadius) {
            // Storm and gale areas need both a center and a radius; for example, a 150 km radius
            // is passed as 150000 m.
            this.typhoon.setStormArea(toGeoLocation(params.stormArea, params.datum), params.stormRadius * 1000); // km -> m
        }
        if (null != params.galeArea && null != params.galeRadius) {
            this.typhoon.setGaleArea(toGeoLocation(params.galeArea, params.datum), params.galeRadius * 1000); // km -> m
        }

        // 予測データ群の登録(指定がない場合は、無視)
        if (null != params.forecasts) {
            for (NTTyphoonForecastData forecast : params.forecasts) {
                NTNvTyphoonForecast f = new NTNvTyphoonForecast();

                // ラベル: 中心地点に日付を描く
                if (null != forecast.getCenterCircleCoordinate() && null != forecast.getCenterCircleRadius()) {
                    NTGeoLocation center = toGeoLocation(forecast.getCenterCircleCoordinate(), params.datum);

                    Date date = forecast.getDate();

                    if (null == date) {
                        // A forecast that has a center circle but no date is skipped entirely: it
                        // gets no label and no center or storm area, and addForecast is not called
                        // for it.
                        continue;
                    }

                    // The chosen formatter's time zone is set to Tokyo before formatting, so
                    // labels show the day and hour in that zone whatever the device's zone is.
                    SimpleDateFormat dateFormat = (null == params.dateFormat) ? this.dateFormat : params.dateFormat;
                    dateFormat.setTimeZone(TOKYO);

                    String label = dateFormat.format(date);

                    TextMarker marker = new TextMarker(context, center, label);

                    marker.setAnchor(ScreenAnchorCode.TOP_LEFT);
                    marker.setColors(Color.BLACK, Color.TRANSPARENT);

                    // 背景: 半透明の白
                    marker.backgroundPaint.setColor(0xbfffffff);
                    marker.dirty = true;

                    // Labels are added only for forecasts with a center circle and a date, so
                    // there can be fewer labels than forecasts.
                    labels.add(marker);

                    // 中心域を設定
                    f.setCenterArea(toGeoLocation(forecast.getCenterCircleCoordinate(), params.datum), forecast.getCenterCircleRadius() * 1000); // km -> m
                }

                // 暴風域を設定
                if (null != forecast.getStormCircleCoordinate() && null != forecast.getStormCircleRadius()) {
                    f.setStormArea(toGeoLocation(forecast.getStormCircleCoordinate(), params.datum), forecast.getStormCircleRadius() * 1000); // km -> m
                }

                this.typhoon.addForecast(f);
            }
        }
    }

    /**
     * Reads longitude from index 0 and latitude from index 1, both in milliseconds of arc. Points
     * given in the TOKYO datum go through NTLocationUtil.changedLocationTokyo, and negative
     * longitudes are shifted by one full turn. A null list or one with fewer than two values
     * returns null.
     */
    public final NTGeoLocation toGeoLocation(List<Integer> points, NTDatum datum) {
        // 0番目を経度、1番目を緯度として使う
        if (null == points || points.size() < 2) {
            return null;
        }

        NTGeoLocation location = new NTGeoLocation(points.get(1).intValue(), points.get(0).intValue());

        if (datum == NTDatum.TOKYO) {
            location = NTLocationUtil.changedLocationTokyo(location);
        }

        int longitudeMills = location.getLongitudeMillSec();
        // 1296000000 is 360 × 3600 × 1000 ms, so -1000 ms becomes 1295999000 ms, the same meridian
        // expressed in the 0 to 360 degree range.
        if (longitudeMills < 0) {
            // 360度分のミリ秒を足して正の値にする
            longitudeMills += 1296000000;
        }

        location.set(location.getLatitudeMillSec(), longitudeMills);

        return location;
    }

    public final static TimeZone TOKYO = TimeZone.getTimeZone("Asia/Tokyo");
    /**
     * Shared default used when the params give no dateFormat; its time zone is set again on each
     * use.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("d日H時", Locale.US);

    /**
     * Input for the TyphoonOverlay constructor. The reference fields set by the constructor are
     * used without a null check, except that a null center only leaves origin null. The optional
     * fields may stay null, and their parts are then left out. iconResId is used whenever kind is
     * set.
     */
    public static final class TyphoonParams {
        public Integer stormNumber; // 台風の番号
        public String titleFormat; // タイトルの書式(台風の番号が代入される)
        public TyphoonCategory kind; // 種別
        public int iconResId; // アイコンリソース

        public List<List<Integer>> sweptPaths; // 通過経路

        public List<Integer> stormArea; // 暴風域
        public Integer stormRadius; // km
        public List<Integer> galeArea; // 強風域
        public Integer galeRadius; // km

        public List<NTTyphoonForecastData> forecasts; // 予測データ
        public SimpleDateFormat dateFormat;

        public Context context;
        public NTDatum datum;
        public List<Integer> center; // 台風の中心地点
        public String label; // 台風の名称
        public ForecastRange timeRange;

        public TyphoonParams(Context context, NTDatum datum, List<Integer> center, String label, ForecastRange timeRange) {
            this.context = context;
            this.datum = datum;
            this.center = center;
            this.label = label;
            this.timeRange = timeRange;
        }
    }
}

/*
 * Requests weather data for a route from a configurable HTTP endpoint and turns the JSON reply
 * into an NTRouteWeatherInformation for a registered listener. load builds a query from the four
 * optional sections of the request parameter, queues a timed string request, and records the
 * request's creation timestamp with its URL in a shared map. The success callback goes on only
 * while the response timestamp is still in that map, so cancel, which load calls first, can make a
 * response be dropped; the error callback only removes the entry and may write a log. Parsing maps
 * the reply with Gson onto the inner result classes, then matches forecasts and rainfall to the
 * requested points by coordinates within about one arc second and by required time. The URL and
 * the request config must both be set before load does anything.
 */
package com.sysazo.components.routesearch.guidance;

import android.content.Context;
import android.net.Uri;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.routesearch.guidance.NTRouteWeatherInformation.NTAlertInformation;
import com.sysazo.components.routesearch.guidance.NTRouteWeatherInformation.NTDailyWeatherInformation;
import com.sysazo.components.routesearch.guidance.NTRouteWeatherInformation.NTDestinationWeatherInformation;
import com.sysazo.components.routesearch.guidance.NTRouteWeatherInformation.NTRouteAlertInformation;
import com.sysazo.components.routesearch.guidance.NTRouteWeatherInformation.NTRouteAreaAlertInformation;
import com.sysazo.components.routesearch.guidance.NTRouteWeatherInformation.NTRouteRainInformation;
import com.sysazo.components.routesearch.guidance.NTRouteWeatherInformation.NTWayBackWeatherInformation;
import com.sysazo.components.routesearch.guidance.NTRouteWeatherInformation.NTWeeklyWeatherInformation;
import com.sysazo.components.routesearch.guidance.NTWeatherRequestParam.NTAlertRequestParam;
import com.sysazo.components.routesearch.guidance.NTWeatherRequestParam.NTDailyWeatherRequestParam;
import com.sysazo.components.routesearch.guidance.NTWeatherRequestParam.NTRainRequestParam;
import com.sysazo.components.routesearch.guidance.NTWeatherRequestParam.NTWeeklyWeatherRequestParam;
import com.sysazo.components.routesearch.search.CachedResult;
import com.sysazo.components.routesearch.search.RequestQueue;
import com.sysazo.components.routesearch.search.SearchRequestBase;
import com.sysazo.components.routesearch.search.StringRequest;
import com.sysazo.components.routesearch.search.TimedRequest;

import app.network.headers.HeaderProvider;
import app.network.headers.RouteRequestContext;
import app.ui.RouteUiHelpers;
import app.util3.AppUtils;
import app.util3.UrlBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import com.google.gson.JsonParseException;
import com.google.gson.GsonBuilder;


import net.rentarex.NetworkRequest;

import com.android.volley.ServerError;
import com.android.volley.VolleyError;

/**
 * オンライン気象情報取得クラス
 */
public final class NTOnlineWeatherLoader {

    /**
     * Log tag for the warnings written by parsing and by the debug log writer.
     */
    private static final String TAG = NTOnlineWeatherLoader.class.getSimpleName();

    //--------------------------------------------------------------
    // 定数定義.
    //--------------------------------------------------------------
    private static final String PREFIX_WEATHER_DAILY  = "weather-daily";
    /**
     * Each prefix names one query section: it is sent as a flag parameter set to ON or OFF, and it
     * also starts the names of that section's other parameters, such as weather-weekly-coord.
     */
    private static final String PREFIX_WEATHER_WEEKLY = "weather-weekly";
    private static final String PREFIX_ALERT          = "alert";
    private static final String PREFIX_RAINFALL       = "rainfall";

    private static final String VALUE_ON  = "ON";
    private static final String VALUE_OFF = "OFF";

    /**
     * Uri.encode turns the comma into %2C, so coordinate values are joined with this
     * already-encoded separator rather than a literal comma.
     */
    private static final String ENCODED_COMMA = Uri.encode(",");
    /**
     * Timeout in milliseconds, that is 20 seconds, set on every request that load queues.
     */
    private static final int TIMEOUT_DEFAULT  = 20 * 1000;
    //--------------------------------------------------------------
    // インスタンス変数定義.
    //--------------------------------------------------------------
    private final RequestQueue<CachedResult<String>> mRequestQueue;

    /**
     * Formats start times to minute precision, with no seconds or offset, in the default time
     * zone; addDailyWeatherParameters and addRainfallParameters share this instance.
     */
    private final SimpleDateFormat mStartTimeSdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.JAPAN);

    /**
     * May be null, in which case parsed results are built and then discarded.
     */
    private NTWeatherInformationListener mListener;

    /**
     * Null until setRequestURL is called; load returns at once while it is null.
     */
    private String mUrl = null;
    /**
     * Supplies the request headers; load returns at once while it is null.
     */
    private RouteRequestContext mRequestConfig;

    /**
     * On by default, so each response or server error is written to a file unless
     * setDebugLogEnable(false) is called or no log directory is set.
     */
    private boolean mOutputLog = true;

    /**
     * Pending requests, keyed by the creation timestamp of the queued request and holding its URL;
     * both callbacks remove their entry, and a missing entry means the response is ignored.
     */
    private final ConcurrentSkipListMap<Long, String> mRequestingIds = new ConcurrentSkipListMap<>();

    //--------------------------------------------------------------
    // コンストラクタ.
    //--------------------------------------------------------------
    public NTOnlineWeatherLoader(Context context) {
        // The queue hands back CachedResult strings whose timestamp field the success listener
        // uses to find the pending entry.
        mRequestQueue = new RequestQueue<>(context);
    }

    //--------------------------------------------------------------
    // メソッド定義.
    //--------------------------------------------------------------
    /**
     * パラメーターを追加する
     *
     * @param uriBuilder クエリ保持オブジェクト.
     * @param prefix パラメーターのプレフィックス.
     * @param points 緯度・経度の配列.
     */
    private static void addQueryCoords(UrlBuilder uriBuilder, String prefix, NTGeoLocation[] points) {
        // Builds nested brackets of millisecond-of-arc pairs; two points give
        // [[lat1%2Clon1]%2C[lat2%2Clon2]] and an empty array gives [], sent under <prefix>-coords.
        final StringBuffer cood = new StringBuffer(512);
        cood.append('[');

        boolean isFirst = true;
        for (NTGeoLocation point : points) {
            // The separator goes before every pair except the first, so no trailing comma is
            // produced.
            if (!isFirst) {
                cood.append(ENCODED_COMMA);
            }
            cood.append('[');
            cood.append(point.getLatitudeMillSec());
            cood.append(ENCODED_COMMA);
            cood.append(point.getLongitudeMillSec());
            cood.append(']');
            isFirst = false;
        }
        cood.append(']');
        uriBuilder.appendParam(prefix + "-coords", new String(cood));
    }

    /**
     * パラメーターを追加する
     *
     * @param uriBuilder クエリ保持オブジェクト.
     * @param prefix パラメーターのプレフィックス.
     * @param point 緯度・経度.
     */
    private static void addQueryCoord(UrlBuilder uriBuilder, String prefix, NTGeoLocation point) {
        // A single point is sent as lat%2Clon in milliseconds of arc, without brackets, under
        // <prefix>-coord.
        String latlonStr = new StringBuilder()
                .append(point.getLatitudeMillSec())
                .append(ENCODED_COMMA)
                .append(point.getLongitudeMillSec()).toString();
        uriBuilder.appendParam(prefix + "-coord", latlonStr);
    }

    private String createUri(NTWeatherRequestParam param, String url) {
        // Sections are appended in the fixed order daily, weekly, alert, rainfall, and each one
        // always emits its flag, so a param whose sections are all null still yields four OFF
        // parameters.
        final UrlBuilder uriBuilder = new UrlBuilder(url);
        addDailyWeatherParameters(uriBuilder, param.mDailyWeather);
        addWeeklyWeatherParameters(uriBuilder, param.mWeeklyWeather);
        addAlertParameters(uriBuilder, param.mAlert);
        addRainfallParameters(uriBuilder, param.mRain);
        return uriBuilder.toString();
    }

    private static void addAlertParameters(UrlBuilder uriBuilder, NTAlertRequestParam alert) {
        // A null section is sent as an explicit OFF flag rather than left out.
        if (alert == null) {
            uriBuilder.appendParam(PREFIX_ALERT, VALUE_OFF);
            return;
        }
        uriBuilder.appendParam(PREFIX_ALERT, VALUE_ON);
        // The alert section sends only coordinates, with no start time or term.
        addQueryCoords(uriBuilder, PREFIX_ALERT, alert.mPoints);
    }

    private static void addWeeklyWeatherParameters(UrlBuilder uriBuilder, NTWeeklyWeatherRequestParam weekly) {
        if (weekly == null) {
            uriBuilder.appendParam(PREFIX_WEATHER_WEEKLY, VALUE_OFF);
            return;
        }
        uriBuilder.appendParam(PREFIX_WEATHER_WEEKLY, VALUE_ON);
        // The weekly section takes a single point rather than an array.
        addQueryCoord(uriBuilder, PREFIX_WEATHER_WEEKLY, weekly.mPoint);
    }

    private void addDailyWeatherParameters(UrlBuilder uriBuilder, NTDailyWeatherRequestParam daily) {
        if (daily == null) {
            uriBuilder.appendParam(PREFIX_WEATHER_DAILY, VALUE_OFF);
            return;
        }
        uriBuilder.appendParam(PREFIX_WEATHER_DAILY, VALUE_ON);
        addQueryCoords(uriBuilder, PREFIX_WEATHER_DAILY, daily.mPoints);
        // mStartTime must be non-null here, since it is formatted directly; the term is sent in
        // hours under -term-hour.
        uriBuilder.appendParam(PREFIX_WEATHER_DAILY + "-start-time", mStartTimeSdf.format(daily.mStartTime));
        uriBuilder.appendIntParam(PREFIX_WEATHER_DAILY + "-term-hour", daily.mTermHour);
    }

    private void addRainfallParameters(UrlBuilder uriBuilder, NTRainRequestParam rain) {
        if (rain == null) {
            uriBuilder.appendParam(PREFIX_RAINFALL, VALUE_OFF);
            return;
        }
        uriBuilder.appendParam(PREFIX_RAINFALL, VALUE_ON);
        addQueryCoords(uriBuilder, PREFIX_RAINFALL, rain.mPoints);
        uriBuilder.appendParam(PREFIX_RAINFALL + "-start-time", mStartTimeSdf.format(rain.mStartTime));
        // Rainfall sends its term from mTermMin under -term, unlike the daily section's
        // -term-hour.
        uriBuilder.appendIntParam(PREFIX_RAINFALL + "-term", rain.mTermMin);
    }

    //-----------------------------------------------------------
    // 気象情報取得.
    //-----------------------------------------------------------
    /**
     * 気象情報を取得します
     *
     * @param param 天気リクエストパラメータ.
     */
    public void load(NTWeatherRequestParam param) {
        // Returns with no listener call and no error when either setting is missing, so callers
        // cannot tell that nothing was sent.
        if (mUrl == null || mRequestConfig == null) {
            return;
        }
        if (param == null) {
            return;
        }
        // Drops the pending entry that cancel finds before a new request is queued, so a response
        // for that entry is ignored by the success listener.
        cancel();

        //URL作成
        final String uri = createUri(param, mUrl);

        //WEB設定
        final HeaderProvider headerProvider = createWebHeader();

        //リスナーを設定
        final NetworkRequest.SuccessListener<CachedResult<String>> onSuccess = createSuccessListener(uri, param);
        // The success listener captures the URI and param so that parsing can index into the same
        // point arrays that were requested; the error listener receives its request id only after
        // queueing.
        final SearchRequestBase onError = createErrorListener();

        //気象情報の取得をリクエスト
        final TimedRequest request = new StringRequest(
                uri,
                headerProvider,
                onSuccess,
                onError);
        request.setTimeout(TIMEOUT_DEFAULT);

        // Only a request the queue accepts is recorded; if offer fails no entry exists, so either
        // callback would find nothing and do nothing.
        if (mRequestQueue.offer(request)) {
            // createdAt is the key because the success listener looks up response.timestamp, so
            // the two must carry the same value for a response to be delivered.
            final long requestId = request.createdAt;
            mRequestingIds.put(requestId, uri);
            // Without this id the error listener could not find and remove its pending entry.
            onError.setRequestId(requestId);
        }
    }

    /**
     * リクエスト失敗時のリスナー作成
     *
     * @return リスナー
     */
    private SearchRequestBase createErrorListener() {
        return new SearchRequestBase() {
            @Override
            public void onError(VolleyError error) {
                // getRequestId returns the id set in load after the request was accepted by the
                // queue.
                final long id = getRequestId();
                final String url = mRequestingIds.remove(id);
                // A log is written only when the entry was still pending and the error is a
                // ServerError. The listener is not notified of errors.
                if (url != null && error instanceof ServerError) {
                    // Log出力
                    outputDevelopLog(url, null);
                }
            }
        };
    }

    /**
     * リクエスト成功時のリスナー作成
     *
     * @param strUri URI
     * @param param リクエストパラメータ
     * @return リスナー
     */
    private NetworkRequest.SuccessListener<CachedResult<String>> createSuccessListener(final String strUri,
            final NTWeatherRequestParam param) {
        return new NetworkRequest.SuccessListener<CachedResult<String>>() {
            @Override
            public void onSuccess(CachedResult<String> response) {
                // Removing the entry makes delivery happen at most once: a second response with
                // the same timestamp finds null and returns.
                long key = response.timestamp;
                final String url = mRequestingIds.remove(key);
                if (url == null) {
                    // リクエストが要求されたHTTPIDと一致していないので無視する
                    return;
                }

                // Log出力
                outputDevelopLog(url, response.value);

                // When parsing fails or the reply has no results, null comes back and the listener
                // is not called, though the raw body was already logged.
                NTRouteWeatherInformation data = parse(param, response.value);
                if (data == null) {
                    // 解析失敗
                    return;
                }
                // The listener field is read at delivery time, so it can be set or cleared after
                // load was called.
                if (mListener != null) {
                    mListener.onRouteWeatherInformationReceived(data);
                }
            }
        };
    }

    /**
     * 通信時のHeaderを作成
     *
     * @return 生成したヘッダー
     */
    private HeaderProvider createWebHeader() {
        // The provider reads the field rather than a copy, so mRequestConfig must still be
        // non-null when headers are requested, and a config set later takes effect.
        return new HeaderProvider() {
            @Override
            public Map<String, String> getHeaders() {
                // The headers are read from the config each time a request needs them.
                return mRequestConfig.getRequestHeaders();
            }
        };
    }

    /**
     * Releases the request queue; entries still in mRequestingIds are left as they are.
     */
    public void onDestroy() {
        mRequestQueue.release();
    }

    /**
     * リクエストをキャンセルします
     */
    public void cancel() {
        // nextTimestamp returning -1 means there is nothing to drop; otherwise only the
        // bookkeeping entry is removed here, and the success listener then ignores the matching
        // response.
        final long current = mRequestQueue.nextTimestamp();
        if (current != -1) {
            mRequestingIds.remove(current);
        }
    }

    /**
     * ログを出力します
     *
     * @param request リクエスト。
     * @param response レスポンス。
     */
    private void outputDevelopLog(String request, String response) {
        // Checked on every call, so toggling takes effect for the next response or error.
        if (!mOutputLog) {
            return;
        }
        // The log directory comes from RouteUiHelpers.value; when it is null no file is written.
        final String dirPath = RouteUiHelpers.value;
        if (dirPath == null) {
            return;
        }
        // Each call writes a new file under the directory, named weather_ plus the current time to
        // milliseconds and .log.
        final DateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.JAPAN);
        final String path = new StringBuilder().append(dirPath).append("/weather_")
                .append(sdf.format(new Date())).append(".log").toString();
        final File outFile = new File(path);
        try (OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(outFile))) {
            writer.write(request);
            writer.write("\r\n");
            // A null response is how the error listener marks a failed request, and it is written
            // as the word error.
            if (response != null) {
                writer.write(response);
            } else {
                writer.write("error");
            }
            writer.close();
        } catch (IOException e) {
            // Write failures are only logged and never reach the caller or the listener.
            AppUtils.logWarningWithException(TAG, e);
        }
    }

    /**
     * デバッグLogを出力するかどうかを設定する
     *
     * @param isEnable true:有効 false:無効
     */
    public void setDebugLogEnable(boolean isEnable) {
        // Affects only logs written after this call.
        mOutputLog = isEnable;
    }

    //--------------------------------------------------------------
    // リスナーの設定
    //--------------------------------------------------------------
    /**
     * 気象情報を取得リスナーを登録します
     *
     * @param listener 取得リスナー.
     */
    public void setOnlineWeatherListener(NTWeatherInformationListener listener) {
        // Replaces any previous listener; passing null stops results from being delivered.
        this.mListener = listener;
    }

    /**
     * リクエストURLを設定します
     *
     * @param url URL.
     */
    public void setRequestURL(String url) {
        mUrl = url;
    }

    /**
     * リクエストの設定を登録します
     *
     * @param config 設定.
     */
    public void setWebRequestConfig(RouteRequestContext config) {
        mRequestConfig = config;
    }

    private static NTRouteWeatherInformation parse(NTWeatherRequestParam param, String result) {
        // Stays null when Gson throws, when the body maps to null, or when the root has no results
        // member.
        WeatherRequestResult requestResult = null;
        try {
            GsonBuilder builder = new GsonBuilder();
            // The +09:00 part is matched as literal text, so dates in the reply must end with
            // exactly that suffix, and they are read in the default time zone.
            builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss+09:00");
            WeatherRoot root = builder.create().fromJson(result, WeatherRoot.class);
            if (root != null) {
                requestResult = root.results;
            }
        } catch (JsonParseException e) {
            AppUtils.logWarningWithException(TAG, e);
        }
        if (requestResult == null) {
            return null;
        }
        // Each of the four sections is built on its own and may be null while the others are
        // filled.
        NTRouteWeatherInformation info = new NTRouteWeatherInformation();
        info.mRouteRain = getRouteRainInformation(param, requestResult);
        info.mRouteAlert = getRouteAlertInformation(param, requestResult);
        info.mDestinationWeather = getDestinationWeatherInformation(param, requestResult);
        info.mWaybackWeather = getWayBackWeatherInformation(param, requestResult);

        return info;
    }

    private static NTRouteRainInformation getRouteRainInformation(
            NTWeatherRequestParam param, WeatherRequestResult result) {
        // Rain info needs both the daily current index and the rain route indexes with their reply
        // items; if any of these is missing the whole section is null.
        if (param.mDailyWeather == null
                || param.mDailyWeather.mCurrentIndex == null
                || result.weather_daily == null
                || result.weather_daily.items == null
                || param.mRain == null
                || param.mRain.mRouteIndexes == null
                || result.weather_rainfall == null
                || result.weather_rainfall.items == null) {
            return null;
        }
        NTRouteRainInformation routeRain = new NTRouteRainInformation();
        // The daily forecast for the current position uses the point index of mCurrentIndex into
        // mDailyWeather.mPoints and its required time.
        routeRain.mDailyInfo = getDailyWeatherInformation(
                result.weather_daily, param.mDailyWeather.mPoints[param.mDailyWeather.mCurrentIndex.mPointIndex],
                param.mDailyWeather.mCurrentIndex.mRequiredTime);
        // One rain level per route index, in the same order; a point with no matching reply item
        // gives level 0.
        routeRain.mRainLevels = new int[param.mRain.mRouteIndexes.length];
        for (int i = 0; i < param.mRain.mRouteIndexes.length; i++) {
            routeRain.mRainLevels[i] = getRainLevel(result.weather_rainfall,
                    param.mRain.mPoints[param.mRain.mRouteIndexes[i].mPointIndex],
                    param.mRain.mRouteIndexes[i].mRequiredTime);
        }
        return routeRain;
    }

    private static NTRouteAlertInformation getRouteAlertInformation(
            NTWeatherRequestParam param, WeatherRequestResult result) {
        if (param.mAlert == null || result.weather_alert == null || result.weather_alert.items == null) {
            return null;
        }
        // When the reply lists more alert areas than points were requested, the whole alert
        // section is null.
        if (result.weather_alert.items.size() > param.mAlert.mPoints.length) {
            return null;
        }
        ArrayList<NTRouteWeatherInformation.NTRouteAreaAlertInformation> temporaryAreas = new ArrayList<>();
        for (WeatherAlert.Alert alert : result.weather_alert.items) {
            NTRouteAreaAlertInformation temporaryArea = new NTRouteAreaAlertInformation();
            temporaryArea.mAreaCode = alert.address_code;
            temporaryArea.mAreaName = alert.address_name;
            temporaryArea.mTime = alert.time;
            // Issues are flattened in the order emergency_warning, warning, advisory; for example
            // one emergency warning and two advisories, with a null warning list, give three
            // entries.
            List<WeatherAlert.Alert.Issue>[] issues = new List[]{
                    alert.emergency_warning, alert.warning, alert.advisory
            };
            ArrayList<NTAlertInformation> temporaryAlerts = new ArrayList<NTAlertInformation>();
            for (List<WeatherAlert.Alert.Issue> issueList : issues) {
                if (issueList == null) {
                    continue;
                }
                for (WeatherAlert.Alert.Issue issue : issueList) {
                    NTRouteWeatherInformation.NTAlertInformation temporaryAlert = new NTRouteWeatherInformation.NTAlertInformation();
                    temporaryAlert.mAlertCode = issue.code;
                    temporaryAlert.mAlertName = issue.name;
                    temporaryAlerts.add(temporaryAlert);
                }
            }
            temporaryArea.mAlerts = temporaryAlerts.toArray(new NTRouteWeatherInformation.NTAlertInformation[temporaryAlerts.size()]);
            temporaryAreas.add(temporaryArea);
        }
        // An empty items list gives null rather than an alert object with an empty array.
        if (temporaryAreas.isEmpty()) {
            return null;
        }
        NTRouteAlertInformation alert = new NTRouteAlertInformation();
        alert.mAlertAreas = temporaryAreas.toArray(new NTRouteAreaAlertInformation[temporaryAreas.size()]);
        return alert;
    }

    private static NTDestinationWeatherInformation getDestinationWeatherInformation(
            NTWeatherRequestParam param, WeatherRequestResult result) {
        // Destination info needs the weekly reply and the daily destination indexes; rain is
        // optional and checked separately below.
        if (param.mWeeklyWeather == null
                || result.weather_weekly == null
                || result.weather_weekly.items == null
                || param.mDailyWeather == null
                || param.mDailyWeather.mDestinationIndexes == null
                || result.weather_daily == null
                || result.weather_daily.items == null) {
            return null;
        }
        NTDestinationWeatherInformation destination = new NTDestinationWeatherInformation();
        // The weekly summary comes from the first reply item only and is not matched to a point.
        destination.mWeeklyInfo = getWeeklyWeatherInformation(result.weather_weekly);
        destination.mDailyInfos = new NTDailyWeatherInformation[param.mDailyWeather.mDestinationIndexes.length];
        for (int i = 0; i < param.mDailyWeather.mDestinationIndexes.length; i++) {
            int pointIndex = param.mDailyWeather.mDestinationIndexes[i].mPointIndex;
            destination.mDailyInfos[i] = getDailyWeatherInformation(
                    result.weather_daily, param.mDailyWeather.mPoints[pointIndex],
                    param.mDailyWeather.mDestinationIndexes[i].mRequiredTime);
        }
        // The rain level is filled only when a rain destination index and rainfall items exist;
        // otherwise mRainLevel keeps its default value.
        if (param.mRain != null && param.mRain.mDestinationIndex != null
                && result.weather_rainfall != null && result.weather_rainfall.items != null) {
            int index = param.mRain.mDestinationIndex.mPointIndex;
            destination.mRainLevel = getRainLevel(result.weather_rainfall, param.mRain.mPoints[index],
                    param.mRain.mDestinationIndex.mRequiredTime);
        }
        return destination;
    }

    private static NTWayBackWeatherInformation getWayBackWeatherInformation(
            NTWeatherRequestParam param, WeatherRequestResult result) {
        if (param.mDailyWeather == null
                || param.mDailyWeather.mWaybackIndexes == null
                || result.weather_daily == null
                || result.weather_daily.items == null) {
            return null;
        }
        NTWayBackWeatherInformation wayback = new NTWayBackWeatherInformation();
        // mWaybackTimeNum is copied unchanged from the request; only the daily infos are looked
        // up.
        wayback.mTimeNum = param.mDailyWeather.mWaybackTimeNum;
        wayback.mDailyInfos = new NTDailyWeatherInformation[param.mDailyWeather.mWaybackIndexes.length];
        for (int i = 0; i < param.mDailyWeather.mWaybackIndexes.length; i++) {
            int pointIndex = param.mDailyWeather.mWaybackIndexes[i].mPointIndex;
            wayback.mDailyInfos[i] = getDailyWeatherInformation(
                    result.weather_daily, param.mDailyWeather.mPoints[pointIndex],
                    param.mDailyWeather.mWaybackIndexes[i].mRequiredTime);
        }
        return wayback;
    }

    private static NTDailyWeatherInformation getDailyWeatherInformation(
            WeatherForecast weather_daily, NTGeoLocation point, Date required) {
        // Null when no reply item lies within the coordinate tolerance of the point, or when the
        // matching item has no forecasts.
        WeatherForecast.Weather weather = getWeatherObject(point, weather_daily.items);
        if (weather == null || weather.forecasts == null) {
            return null;
        }
        // A unit other than degree only logs a warning; the coordinates are still compared as
        // degrees.
        if (!"degree".equals(weather_daily.unit.coord)) {
            AppUtils.logWarning(TAG, "[getDailyWeatherInformation] "
                    + "Weather request must be \"coord-unit=degree\".");
        }
        WeatherForecast.Weather.Forecast forecast = null;
        // Takes the first forecast dated at or after the required time, else the last one; with
        // forecasts at 9:00, 12:00 and 15:00, a required 10:30 picks 12:00 and 16:00 picks 15:00.
        for (final WeatherForecast.Weather.Forecast temporaryForecast : weather.forecasts) {
            forecast = temporaryForecast;
            if (temporaryForecast.date != null && required.compareTo(temporaryForecast.date) <= 0) {
                break;
            }
        }
        if (forecast == null) {
            return null;
        }
        NTDailyWeatherInformation day = new NTDailyWeatherInformation();
        day.mWeatherCode = forecast.code;
        day.mWeatherName = forecast.name;
        day.mPrecipitationAmount = forecast.precipitation_amount;
        day.mPrecipitationPercentage = forecast.precipitation_percentage;
        day.mWindSpeed = forecast.wind_speed;
        day.mTemperature = forecast.temperature;

        return day;
    }

    private static NTWeeklyWeatherInformation getWeeklyWeatherInformation(WeatherForecast observation) {
        // An empty list gives null; otherwise only the first item and its first forecast are used.
        if (observation.items.isEmpty()) {
            return null;
        }
        if (!"degree".equals(observation.unit.coord)) {
            AppUtils.logWarning(TAG, "[getWeeklyWeatherInformation] "
                    + "Weather request must be \"coord-unit=degree\".");
        }
        WeatherForecast.Weather weather = observation.items.get(0);
        if (weather.forecasts == null || weather.forecasts.isEmpty()) {
            return null;
        }
        WeatherForecast.Weather.Forecast forecast = weather.forecasts.get(0);
        NTWeeklyWeatherInformation week = new NTWeeklyWeatherInformation();
        week.mWeatherCode = forecast.code;
        week.mWeatherName = forecast.name;
        week.mPrecipitationAmount = forecast.precipitation_amount;
        week.mPrecipitationPercentage = forecast.precipitation_percentage;
        week.mWindSpeed = forecast.wind_speed;
        week.mHighestTemperature = forecast.highest_temperature;
        week.mLowestTemperature = forecast.lowest_temperature;

        return week;
    }

    private static WeatherForecast.Weather getWeatherObject(NTGeoLocation point, List<WeatherForecast.Weather> weathers) {
        for (final WeatherForecast.Weather weather : weathers) {
            WeatherForecast.Weather.Coord coord = weather.coord;
            if (coord == null) {
                continue;
            }
            // Degrees times 3,600,000 give milliseconds of arc, so 35.5 becomes 127,800,000, with
            // the cast truncating; a difference under 1000, about one arc second, on both axes is
            // a match, and the first match wins.
            int lat = (int) (coord.lat * 3600000);
            if (Math.abs(lat - point.getLatitudeMillSec()) >= 1000) {
                continue;
            }
            int lon = (int) (weather.coord.lon * 3600000);
            if (Math.abs(lon - point.getLongitudeMillSec()) >= 1000) {
                continue;
            }
            return weather;
        }
        return null;
    }

    private static int getRainLevel(WeatherRainfall rainfall, NTGeoLocation point, Date required) {
        WeatherRainfall.Rainfall rain = getRainfallObject(point, rainfall.items);
        // A point with no matching rainfall item, or an item with no precipitation list, counts as
        // level 0.
        if (rain == null || rain.precipitations == null) {
            return 0;
        }
        WeatherRainfall.Rainfall.Precipitation precipitation = null;
        // Same selection as for daily forecasts: the first entry at or after the required time,
        // else the last entry.
        for (WeatherRainfall.Rainfall.Precipitation temporaryPrecipitation : rain.precipitations) {
            precipitation = temporaryPrecipitation;
            if (temporaryPrecipitation.time != null && required.compareTo(temporaryPrecipitation.time) <= 0) {
                break;
            }
        }
        if (precipitation == null) {
            return 0;
        }
        return toRainLevel(precipitation.intensity);
    }

    private static WeatherRainfall.Rainfall getRainfallObject(NTGeoLocation point, List<WeatherRainfall.Rainfall> items) {
        // Same matching as getWeatherObject, applied to rainfall items, whose coordinates are in
        // degrees.
        for (final WeatherRainfall.Rainfall rain : items) {
            WeatherRainfall.Rainfall.Coord coord = rain.coord;
            if (coord == null) {
                continue;
            }
            int lat = (int) (coord.lat * 3600000);
            if (Math.abs(lat - point.getLatitudeMillSec()) >= 1000) {
                continue;
            }
            int lon = (int) (rain.coord.lon * 3600000);
            if (Math.abs(lon - point.getLongitudeMillSec()) >= 1000) {
                continue;
            }
            return rain;
        }
        return null;
    }

    private static int toRainLevel(final String intensity) {
        int level = 0;
        // Only a three-character value starting with lv and ending in a digit gives a level; lv4
        // gives 4, while lvx, lv10 and null give 0.
        if (intensity == null || intensity.length() != 3) {
            return level;
        }
        if (intensity.startsWith("lv")) {
            char ch = intensity.charAt(2);
            if (ch >= '0' && ch <= '9') {
                level = ch - '0';
            }
        }
        return level;
    }

    /**
     * Gson maps the top-level JSON object onto this class, and only the results member is read;
     * field names must match the JSON keys exactly as written.
     */
    public class WeatherRoot {
        public WeatherRequestResult results;

        private WeatherRoot() {}
    }

    /**
     * A member is null when its key is absent from the reply, which is why each section builder
     * checks for null first.
     */
    public class WeatherRequestResult {
        public WeatherAlert weather_alert;
        public WeatherForecast weather_daily;
        public WeatherForecast weather_weekly;
        public WeatherRainfall weather_rainfall;

        private WeatherRequestResult() {}
    }

    /**
     * Shared by the daily and weekly replies: daily results read temperature, while weekly results
     * read the highest and lowest temperatures.
     */
    public class WeatherForecast {
        public List<Weather> items;
        public Unit unit;

        private WeatherForecast() {}

        /**
         * coord is expected to be degree; any other value only triggers a warning during parsing.
         */
        public class Unit {
            public String coord;

            private Unit() {}
        }

        public class Weather {
            public Coord coord;
            public List<Forecast> forecasts;

            private Weather() {}

            public class Forecast {
                /**
                 * Parsed with the date pattern set in parse and compared with the required time
                 * when a forecast is chosen.
                 */
                public Date date;
                public int code;
                public String name;
                public int wind_speed;
                public int precipitation_amount;
                public int precipitation_percentage;
                public int highest_temperature;
                public int lowest_temperature;
                public int temperature;

                private Forecast() {}
            }

            /**
             * Latitude and longitude in degrees, converted to milliseconds of arc before
             * comparison.
             */
            public class Coord {
                public double lat;
                public double lon;

                private Coord() {}
            }
        }
    }

    public class WeatherRainfall {
        public List<Rainfall> items;

        private WeatherRainfall() {}

        public class Rainfall {
            public Coord coord;
            public List<Precipitation> precipitations;

            private Rainfall() {}

            public class Coord {
                public double lat;
                public double lon;

                private Coord() {}
            }

            /**
             * intensity is turned into a number by toRainLevel; time is used to choose the entry
             * for a required time.
             */
            public class Precipitation {
                public Date time;
                public String intensity;

                private Precipitation() {}
            }
        }
    }

    public class WeatherAlert {
        public List<Alert> items;

        private WeatherAlert() {}

        /**
         * Any of the three issue lists may be null, and null lists are skipped when alerts are
         * flattened.
         */
        public class Alert {
            public Date time;
            public int address_code;
            public String address_name;
            public List<Issue> emergency_warning;
            public List<Issue> warning;
            public List<Issue> advisory;

            private Alert() {}

            public class Issue {
                public int code;
                public String name;

                private Issue() {}
            }
        }
    }

    /**
     * 気象情報取得を通知するリスナークラス
     */
    public interface NTWeatherInformationListener {
        /**
         * 気象情報が受信された際に実行されます
         *
         * @param info ルートガイダンス用気象クラス.
         */
        void onRouteWeatherInformationReceived(NTRouteWeatherInformation info);
    }

}

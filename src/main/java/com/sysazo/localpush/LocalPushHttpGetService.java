/*
 * Background job started by the repeating alarm. It reads the device's last known location,
 * fetches a daily weather forecast for that spot and, when the user has turned the setting on,
 * posts a notification naming the first day's forecast. Work runs on the IntentService worker
 * thread, which is what allows the blocking location connect. The HTTP call is asynchronous, so
 * the notification is built in the callback after onHandleIntent has already returned. One Volley
 * queue is kept in a static field and reused across runs.
 */
package com.sysazo.localpush;

import android.app.IntentService;
import android.app.Notification;
import android.content.Intent;
import android.location.Location;
import android.text.TextUtils;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.sysazo.analytics.AnalyticsUtil;
import com.sysazo.components.common.location.GeoLocationConverter;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.http.api.ApiConnection;
import com.sysazo.http.api.ContentsErrorValue;
import com.sysazo.http.api.HttpErrorValue;
import com.sysazo.net.CustomHttpStack;
import com.sysazo.net.JsonApiRequest;
import com.sysazo.net.url.builder.AroundWeatherUrlBuilder;
import com.sysazo.ui.common.model.AroundWeatherResultItemModel;
import com.sysazo.ui.common.model.AroundWeatherResultModel;
import com.sysazo.ui.common.model.WeatherForecastModel;
import com.sysazo.util.AppInitHelper;
import com.sysazo.util.NotificationUtil;
import com.sysazo.util.PreferenceUtil;

import org.json.JSONObject;

import java.util.concurrent.TimeUnit;

public class LocalPushHttpGetService extends IntentService {

    private static final String TAG = LocalPushHttpGetService.class.getSimpleName();

    /**
     * Created lazily on the first request and kept for the life of the process, built from the
     * application context so it holds no single service instance.
     */
    private static RequestQueue sRequestQueue;

    public LocalPushHttpGetService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Runs app initialisation first, since the service can be started by the alarm without any
        // activity having run.
        AppInitHelper.init(this);

        // Google APIClientを生成.
        GoogleApiClient apiClient = new GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .build();

        // 端末の現在位置を取得する.
        Location location = null;
        final long timeout = LocalPushConstants.GOOGLE_API_CLIENT_TIMEOUT_S;
        // Waits at most GOOGLE_API_CLIENT_TIMEOUT_S (10) seconds; a failed or timed-out connect
        // leaves location null.
        ConnectionResult result = apiClient.blockingConnect(timeout, TimeUnit.SECONDS);
        if (result.isSuccess() && apiClient.isConnected()) {
            location = LocationServices.FusedLocationApi.getLastLocation(apiClient);
        }
        // Disconnects in every case, before the early return below, since only the cached last
        // location is needed.
        apiClient.disconnect();
        // 位置情報が取得できなかったら何もしない
        if (location == null) {
            return;
        }

        final double lon = location.getLongitude();
        final double lat = location.getLatitude();
        final NTGeoLocation baseLoc = new NTGeoLocation(lat, lon);
        // The raw latitude and longitude are converted first; the URL builder then takes the
        // converted point through getLongitudeMillSec and getLatitudeMillSec, longitude first.
        final NTGeoLocation geoLocation = GeoLocationConverter.convert(baseLoc);

        // アプリサーバに取得に行く.
        final AroundWeatherUrlBuilder request = new AroundWeatherUrlBuilder(geoLocation.getLongitudeMillSec(), geoLocation.getLatitudeMillSec(), AroundWeatherUrlBuilder.ForecastType.DAILY);
        String requestUrl = request.build().toString();
        if (!TextUtils.isEmpty(requestUrl)) {
            execSearch(requestUrl);
        }
    }

    private void execSearch(String requestUrl) {
        try {
            JsonApiRequest client =
                    JsonApiRequest.createGetRequest(this, requestUrl, new ApiConnection.Callback() {
                        @Override
                        public void onBeforeConnect() {

                        }

                        @Override
                        public void onComplete(JSONObject jsonObject) {
                            // The setting is read when the reply arrives, not when the alarm
                            // fires, and defaults to false, so nothing is shown until the user has
                            // enabled it.
                            if (PreferenceUtil.getBoolean(LocalPushHttpGetService.this, "local_push_setting", false)) {
                                AroundWeatherResultModel aroundWeatherResultModel = new Gson().fromJson(jsonObject.toString(), AroundWeatherResultModel.class);
                                if (aroundWeatherResultModel != null) {
                                    // 現在地周辺天気の天気
                                    if (aroundWeatherResultModel.items != null && aroundWeatherResultModel.items.size() > 0) {
                                        // Only the first item and its first forecast are used; an
                                        // empty or missing list at either level ends with no
                                        // notification.
                                        AroundWeatherResultItemModel item = aroundWeatherResultModel.items.get(0);
                                        // 現在地周辺天気の日付毎の天気
                                        if (item.forecasts != null && item.forecasts.size() > 0) {
                                            // 一日目のみ
                                            WeatherForecastModel forecast = item.forecasts.get(0);
                                            // 通知を作成
                                            Notification notification = LocalPushUtil.createLocalPushNotification(LocalPushHttpGetService.this, forecast.name);
                                            // 通知を表示
                                            NotificationUtil.show(LocalPushConstants.LOCAL_PUSH_NOTIFICATION_ID, notification, LocalPushHttpGetService.this);

                                            AnalyticsUtil.sendEvent(LocalPushHttpGetService.this, "ローカルプッシュ通知集計", "天気PUSH送信", null);
                                        }
                                    }
                                }
                            }
                        }

                        // HTTP and content errors, like cancellation, are ignored; a failed run
                        // simply waits for the next alarm.
                        @Override
                        public void onHttpFail(HttpErrorValue error) {
                        }

                        @Override
                        public void onContentsFail(ContentsErrorValue error) {
                        }

                        public void onCancel() {
                        }
                    });
            if (sRequestQueue == null) {
                sRequestQueue = Volley.newRequestQueue(getApplicationContext(), new CustomHttpStack());
            }
            // The request is only queued here; onHandleIntent returns straight after, without
            // waiting for the reply.
            sRequestQueue.add(client);
        } catch (Exception e) {
        }
    }
}

/*
 * Builds the route search request address for one fare record: the API base plus a fixed path, the
 * record's searchParam.pointList as JSON in pointList, and the record's startTime as a date-time
 * under the key that mBasis supplies.
 */
package com.sysazo.ui.assistnavi.net.builder;

import android.net.Uri;

import com.google.gson.Gson;
import com.sysazo.config.server.ServerEnvironment;
import com.sysazo.util.DateUtil;
import com.sysazo.util.DebugLog;
import com.sysazo.net.url.builder.BaseUrlBuilder;
import com.sysazo.ui.assistnavi.database.model.FareRecordModel;
import com.sysazo.ui.routesearch.model.Basis;

import java.util.Calendar;

public class AssistNaviRouteSearchUrlBuilder extends BaseUrlBuilder {

    private static final String TAG = AssistNaviRouteSearchUrlBuilder.class.getSimpleName();

    private static String PATH = "json/assistnavi/routesearch";

    private FareRecordModel fareRecordModel;

    /**
     * Nothing in this class changes it, so the time parameter always uses the DEPARTURE key.
     */
    private Basis mBasis = Basis.DEPARTURE;

    public AssistNaviRouteSearchUrlBuilder(FareRecordModel model) {
        this.fareRecordModel = model;
    }

    @Override
    public Uri build() {

        final Uri.Builder builder = new Uri.Builder();

        builder.encodedPath(ServerEnvironment.getInstance().getApiBaseUrl());
        builder.appendEncodedPath(PATH);

        Gson gson = new Gson();

        // The model and its searchParam must be non-null; there is no null check here, unlike the
        // destination builder.
        builder.appendQueryParameter("pointList", gson.toJson(fareRecordModel.searchParam.pointList));

        Calendar calendar = Calendar.getInstance();
        // startTime is read as epoch milliseconds and turned into a Date through a Calendar in the
        // default zone before DateUtil formats it.
        calendar.setTimeInMillis(fareRecordModel.startTime);
        builder.appendQueryParameter(mBasis.getMochaKey(), DateUtil.formatDateTime(calendar.getTime()));

        DebugLog.d(TAG, "【交通費推定】ルート検索実行： " + builder.build().getQuery());

        return builder.build();
    }

}

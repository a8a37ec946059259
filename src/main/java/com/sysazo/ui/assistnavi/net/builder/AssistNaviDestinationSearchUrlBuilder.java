/*
 * Builds the destination search request address from a DestinationSearchListModel: the API base
 * from ServerEnvironment, a fixed path, then the candidate list written as JSON by Gson in coords
 * and the request id in reqId. A null model gives the bare path with no query.
 */
package com.sysazo.ui.assistnavi.net.builder;

import android.net.Uri;
import android.util.Log;

import com.google.gson.Gson;
import com.sysazo.config.server.ServerEnvironment;
import com.sysazo.util.DebugLog;
import com.sysazo.net.url.builder.BaseUrlBuilder;
import com.sysazo.ui.assistnavi.model.DestinationSearchListModel;

public class AssistNaviDestinationSearchUrlBuilder extends BaseUrlBuilder {

    private static final String TAG = AssistNaviDestinationSearchUrlBuilder.class.getSimpleName();

    private static String PATH = "json/assistnavi/destinationsearch";

    private DestinationSearchListModel destinationSearchListModel;

    public AssistNaviDestinationSearchUrlBuilder(DestinationSearchListModel listModel) {
        destinationSearchListModel = listModel;
    }

    @Override
    public Uri build() {
        final Uri.Builder uriBuilder = new Uri.Builder();

        uriBuilder.encodedPath(ServerEnvironment.getInstance().getApiBaseUrl());
        uriBuilder.appendEncodedPath(PATH);

        Gson gson = new Gson();

        if (destinationSearchListModel != null) {
            // If either step throws, the error is logged and the address is still returned,
            // possibly without one or both parameters.
            try {
                uriBuilder.appendQueryParameter("coords", gson.toJson(destinationSearchListModel.infoList));
                uriBuilder.appendQueryParameter("reqId", String.valueOf(destinationSearchListModel.reqId));
            } catch (Exception e) {
                Log.e(TAG, "", e);
            }
        }

        // Logs only the query part; build is called once for the log and again for the return
        // value, both from the same builder state.
        DebugLog.d(TAG, "【目的地推定】目的地候補の住所と周辺スポット検索を実行： " + uriBuilder.build().getQuery());

        return uriBuilder.build();
    }

}

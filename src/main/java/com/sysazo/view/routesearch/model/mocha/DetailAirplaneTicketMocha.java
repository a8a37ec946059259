/*
 * Holds a flight's reservation URL and airport names for the detail view, and builds a
 * departure-arrival title with the airport suffix trimmed from both names.
 */
package com.sysazo.view.routesearch.model.mocha;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.sysazo.local.sysazo.R;

import java.io.Serializable;

/**
 * 飛行機チケット情報(飛行機型)。
 */
public class DetailAirplaneTicketMocha implements Serializable {

    private String detTopReserveUrl;
    private String startAireportName;
    private String goalAirportName;

    /**
     * 空港名を取得<br>
     * (起点,終点)
     *
     * @return 空港名
     */
    @NonNull
    public String getFlightName(final Context context) {
        // If either name is missing, the method falls back to the generic reservation label, which
        // keeps the result non-null as annotated.
        if (TextUtils.isEmpty(startAireportName) || TextUtils.isEmpty(goalAirportName)) {
            return context.getString(R.string.reserve_seat_button_reservation);
        }
        return context.getString(R.string.route_resultlist_dep_arriv, removeAirport(startAireportName, context), removeAirport(goalAirportName, context));
    }

    /**
     * URLを取得。
     *
     * @return URL
     */
    public String getReserveUrl() {
        return detTopReserveUrl;
    }

    /**
     * Strips the last two characters only when they equal the airport suffix resource; any other
     * name is returned as given.
     */
    private static String removeAirport(final String name, final Context context) {
        String result = name;
        if (TextUtils.equals(result.substring(result.length() - 2), context.getString(R.string.route_resultlist_airport))) {
            result = result.substring(0, result.length() - 2);
        }
        return result;
    }
}

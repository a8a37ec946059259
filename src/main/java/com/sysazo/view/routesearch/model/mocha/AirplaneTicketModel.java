/*
 * Carries a flight's reservation URL, airport names and cheapest fare text, and turns them into an
 * int price and into a display title with the airport suffix trimmed from both names.
 */
package com.sysazo.view.routesearch.model.mocha;

import android.content.Context;
import android.text.TextUtils;

import com.sysazo.local.sysazo.R;

import java.io.Serializable;

/**
 * 飛行機チケット情報。
 */
public class AirplaneTicketModel implements Serializable {

    public String reserveUrl;
    private String startAireportName;
    private String goalAirportName;
    private String cheapestTicketPrice;

    /**
     * 最安運賃を取得。
     *
     * @return 最安運賃、取得できない場合は-1
     */
    public int getCheapestPrice() {
        // Empty or null text yields -1; text that is not empty but is not an integer makes
        // Integer.parseInt throw NumberFormatException.
        if (!TextUtils.isEmpty(cheapestTicketPrice)) {
            return Integer.parseInt(cheapestTicketPrice);
        }
        return -1;
    }

    /**
     * 空港名を取得<br>
     * (起点,終点)
     *
     * @return 空港名
     */
    public String getFlightName(final Context context) {
        // If either airport name is missing, the generic reservation label is shown instead of a
        // half-filled departure-arrival text.
        if (TextUtils.isEmpty(startAireportName) || TextUtils.isEmpty(goalAirportName)) {
            return context.getString(R.string.reserve_seat_button_reservation);
        }
        return context.getString(R.string.route_resultlist_dep_arriv, removeAirport(startAireportName, context), removeAirport(goalAirportName, context));
    }

    private static String removeAirport(final String name, final Context context) {
        String result = name;
        // Compares only the last two characters with the airport suffix resource, so a match needs
        // that resource to be two characters long; for a five-character name ending in it, the
        // first three characters remain.
        if (TextUtils.equals(result.substring(result.length() - 2), context.getString(R.string.route_resultlist_airport))) {
            result = result.substring(0, result.length() - 2);
        }
        return result;
    }

}

/*
 * Holds the vehicle used in a move section: its line identity, operator, fares, departure and
 * destination nodes, links and calling stops. Fares are read through getFareList, which turns the
 * single fare of an older response into the same list form as the newer fares list. findFare then
 * picks the entry for one currency from that list.
 */
package com.sysazo.view.routesearch.model.mocha;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TransportMocha implements Serializable {
    private static final long serialVersionUID = 1;

    public String id = null;
    public String name = null;
    public String type = null;
    public String color = null;
    public String railIconFilename = null;
    public String self = null;
    public String self_name = null;
    public String getoff = null; //降りるノードの駅名
    public CompanyMocha company = null;
    private FareMocha fare = null;
    private List<FareWithCurrencyMocha> fares = null;
    public String fare_season = null;
    public NodeMocha departure = null;
    public NodeMocha destination = null;
    public List<LinkMocha> links = null;
    public List<CallingAtMocha> calling_at = null;
    public CourseMocha course = null;
    public boolean realTimeBus = false;
    public boolean galdeBexArea = false;

    public String mDestinationName = null;
    public String getOffForDisp = null;
    public List<LinkMocha> mergedLinks = null;  //マージされたLinksの保持
    public List<CallingAtMocha> mergedCallingAt = null; //マージされたCallingAtの保持

    @Nullable
    public FareMocha findFare(String currency) {
        // Returns the fare of the first entry whose unit equals currency under TextUtils.equals,
        // or null when no entry matches, including when the list is empty.
        for (FareWithCurrencyMocha fare : getFareList()) {
            if (TextUtils.equals(fare.getUnit(), currency)) {
                return fare.getFare();
            }
        }

        return null;
    }

    @NonNull
    public List<FareWithCurrencyMocha> getFareList() {
        // A non-empty fares list is returned as is, so a list built by an earlier call is reused.
        if (fares != null && !fares.isEmpty()) {
            return fares;
        }

        // レスポンスが通貨対応前の場合、通貨対応後と同じ構造になるようにリストにして保持
        if (fare == null) {
            // Collections.emptyList is immutable, so callers must not add to the returned list.
            return Collections.emptyList();
        }

        // The wrapped fare is stored in fares, so the list is built once and later calls return
        // the same list.
        fares = new ArrayList<>();
        fares.add(new FareWithCurrencyMocha(fare, "円"));
        return fares;
    }
}

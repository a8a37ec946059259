/*
 * Card condition for the travel card: it reports NT_TRAVEL as its type and keeps the start spot's
 * integer coordinates and name, which init fills from a user condition. The Expose settings mark
 * all three fields as neither serialized nor deserialized by a Gson instance that honours Expose.
 */
package com.sysazo.domain.model;

import com.google.gson.annotations.Expose;
import com.sysazo.view.daily.card.CardType;
import com.sysazo.view.routesearch.model.SpotParameter;
import com.sysazo.view.routesearch.model.mocha.UserConditionMocha;

import java.io.Serializable;

/**
 * SysazoTravelのカードコンディションモデル.
 */
public class NTTravelCardCondition implements Serializable, ICardCondition {

    /** スポット検索座標 */
    @Expose(serialize = false, deserialize = false)
    private int lat = -1;
    /**
     * Both coordinates stay at -1 until init finds a start spot that has both values.
     */
    @Expose(serialize = false, deserialize = false)
    private int lon = -1;

    /** スポット名 */
    @Expose(serialize = false, deserialize = false)
    private String spotName;

    /**
     * {@inheritDoc}
     */
    @Override
    public CardType getType() {
        return CardType.NT_TRAVEL;
    }

    /**
     * 座標を取得.
     *
     * @return 座標
     */
    public int getLat() {
        return lat;
    }

    /**
     * 座標を設定.
     *
     * @param lat 座標
     */
    public void setLat(final int lat) {
        this.lat = lat;
    }

    /**
     * 座標を取得.
     *
     * @return 座標
     */
    public int getLon() {
        return lon;
    }

    /**
     * 座標を設定.
     *
     * @param lon 座標
     */
    public void setLon(final int lon) {
        this.lon = lon;
    }

    /**
     * スポット名を取得.
     *
     * @return スポット名
     */
    public String getSpotName() {
        return spotName;
    }

    /**
     * @param mocha UserConditionMochaModel
     */
    public void init(final UserConditionMocha mocha) {
        // A null mocha or a null start spot leaves every field unchanged.
        if (mocha != null && mocha.mStartObj != null) {
            SpotParameter startObj = mocha.mStartObj;
            // Coordinates are set only when both strings exist, and both must be whole-number
            // text, because Integer.parseInt throws NumberFormatException otherwise.
            if (startObj.lat != null && startObj.lon != null) {
                lat = Integer.parseInt(startObj.lat);
                lon = Integer.parseInt(startObj.lon);
            }
            // The name is copied even when coordinates were missing, so spotName can be set while
            // lat and lon stay at -1.
            spotName = startObj.name;
        }
    }
}

/*
 * Describes a route search request: an ordered list of spots plus start, goal, via and relay ids,
 * names, a route count and flags. Spots normally enter through setSpotList, which stores a new
 * NTRouteSpotLocation made from each input, so the request does not keep the caller's spot
 * objects. copyFrom and the copy constructor reuse that path.
 */
package com.sysazo.components.routesearch.route;

import com.sysazo.components.common.location.NTGeoLocation;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

/**
 * ルート探索リクエストを表します。
 */
public final class RouteSpotRequest implements Serializable {

    /** 地点のリスト */
	public final LinkedList<NTRouteSpotLocation> spots = new LinkedList<NTRouteSpotLocation>();

    public boolean flagged = false;

    /**
     * コンストラクタ.
     */
	public RouteSpotRequest() { }

    /**
     * 位置情報からコンストラクタ.
     *
     * @param location 位置情報
     */
    public RouteSpotRequest(NTGeoLocation location) {
        // A null location yields a request with no spots instead of an exception.
        if (location == null) {
            return;
        }
        spots.add(new NTRouteSpotLocation(location));
    }

    /**
     * コンストラクタ.
     *
     * @param location location 位置情報
     */
    public RouteSpotRequest(NTRouteSpotLocation location) {
        if (location == null) {
            return;
        }
        spots.add(location);
    }

	/**
	 * コピーコンストラクタ.
	 *
	 * @param request コピーしたいSearchRequest
	 */
	public RouteSpotRequest(RouteSpotRequest request) {
		// A null request leaves every field at its initial value.
		copyFrom(request);
	}

	/**
	 * 挿入されている位置情報の先頭のものを取得します.
	 *
	 * @return 挿入されている先頭の位置情報
	 */
	public NTRouteSpotLocation getFirstSpot() {
		// spots.get(0) on an empty LinkedList would throw, hence the null return.
		if (spots.isEmpty()) {
			return null;
		}
		return spots.get(0);
	}

	/**
	 * ルート種別ID(出発地)
	 */
	public String startId = null;
	/**
	 * ルート種別ID(目的地)
	 */
	public String goalId = null;
    /**
     * ルート種別ID(経由地)
     */
    public String viaId = null;

	/** ルート種別ID(中継) */
	public String relayId = null;
	
	/** ルート個数 */
	public int routeCount = 1;
	
	/** リクエストの有効フラグ */
	public boolean enabled = true;

	/** 出発地名 */
	public String sourceName = null;

	/** 目的地名 */
	public String destinationName = null;

    public String viaName = null;
    
	public void copyFrom(RouteSpotRequest request) {
		// Null input leaves this request unchanged; otherwise fields are reset first, so ids that
		// are null in the source end up null here too rather than keeping old values.
		if (request == null) {
			return;
		} else {
			spots.clear();
			startId = null;
			goalId = null;
            viaId = null;
			relayId = null;
			routeCount = 1;
			enabled = true;

			sourceName = null;
			viaName = null;
		}
		setSpotList(request.spots);
				
		if (request.startId != null) startId = request.startId;
		if (request.goalId != null) goalId = request.goalId;
        if (request.viaId != null) viaId = request.viaId;
		if (request.relayId != null) relayId = request.relayId;
		
		// Copied unconditionally, including null names and the flagged value.
		routeCount = request.routeCount;		
		enabled = request.enabled;

		sourceName = request.sourceName;
		destinationName = request.destinationName;
        viaName = request.viaName;
        
        flagged = request.flagged;
	}

	/**
	 * 引数で指定された位置情報リストの経由地を設定します.<br>
	 * (内部的に深いコピーで保持します)
	 * <p>引数のnullを渡すと位置情報をクリアします
	 *
	 * @param spotList 位置情報のリスト
	 */
	public void setSpotList(List<NTRouteSpotLocation> spotList) {
		spots.clear();
		
		// A null list leaves the request with no spots, since the clear above has already run.
		if (spotList == null)
			return;
			
		for (NTRouteSpotLocation rspot : spotList) {
			spots.add(new NTRouteSpotLocation(rspot));
		}
	}
	
}

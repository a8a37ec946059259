/*
 * Describes one batch of map spots for a mesh, together with the lettering style of each spot. One
 * constructor takes a request result and converts its parsed spots into spot data. The other takes
 * a ready-made spot list and a redraw flag. Both constructors end by asking the style mapper for
 * every non-null spot and filling the style map. NTMapSpotLetteringRenderer later walks the spot
 * list and looks up each spot's style in this map.
 */
package com.sysazo.components.map3.render.manager.mapspot.tool;

import com.sysazo.components.map3.options.access.loader.common.value.mapspot.parse.NTMapSpotParseData;
import com.sysazo.components.map3.options.access.loader.common.value.mapspot.request.NTMapSpotMainRequestResult;
import com.sysazo.components.map3.render.manager.mapspot.INTMapSpotLetteringStyleMapper;
import com.sysazo.components.map3.render.manager.mapspot.NTMapSpotLetteringStyleInfo;
import com.sysazo.components.map3.render.manager.mapspot.data.NTMapSpotData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NTMapSpotLetteringRendererTask {

    private String mMesh;
    private NTMapSpotMainRequestResult mResult;
    private Map<NTMapSpotData, NTMapSpotLetteringStyleInfo> mStyleInfoMap;
    private long mTimestamp;
    private boolean mIsRedraw;
    /**
     * Set only by the redraw constructor; when it is null, getMapSpotList derives spots from
     * mResult.
     */
    private List<NTMapSpotData> mTargetDataList;

    /**
     * Request path: redraw is always false. mResult must be assigned before setUpStyleMap runs,
     * because getMapSpotList reads it.
     */
    public NTMapSpotLetteringRendererTask(String mesh, NTMapSpotMainRequestResult res, INTMapSpotLetteringStyleMapper styleMapper, long timestamp) {
        mMesh = mesh;
        mResult = res;
        mStyleInfoMap = new HashMap<>();
        mTimestamp = timestamp;
        mIsRedraw = false;
        setUpStyleMap(styleMapper);
    }

    /**
     * Copies every parsed field into a builder. The optional groups below are set only when
     * present, so an absent value keeps the builder's default instead of being set explicitly to
     * null.
     */
    private NTMapSpotData convertMapSpot(NTMapSpotParseData data) {
        NTMapSpotData.Builder builder = NTMapSpotData.builder()
                .meshName(data.getMeshName())
                .tags(data.getTags())
                .relatedTags(data.getRelatedTags())
                .providerId(data.getProviderId())
                .spotId(data.getSpotId())
                .nodeId(data.getNodeId())
                .detailKeys(data.getDetailKeys())
                .name(data.getName())
                .dispCoordinate(data.getDispCoordinate())
                .searchCoordinate(data.getSearchCoordinate())
                .postalCode(data.getPostalCode())
                .address(data.getAddress())
                .phone(data.getPhone())
                .caption(data.getCaption())
                .contents(data.getContents())
                .realTimeInfo(data.getRealTimeInfo())
                .ntjCode(data.getNtjCode())
                .open24h(data.getOpen24h());
        if (data.getGasPrice() != null) {
            builder.gasPrice(data.getGasPrice());
        }
        if (data.getGasMembersPrice() != null) {
            builder.gasMembersPrice(data.getGasMembersPrice());
        }
        if (data.getGasPrices() != null) {
            builder.gasPrices(data.getGasPrices());
        }
        if (data.getOtherProvGasPrices() != null) {
            builder.otherProvGasPrices(data.getOtherProvGasPrices());
        }
        if (data.getMileage() != null) {
            builder.mileage(data.getMileage());
        }
        if (data.getSpeedCamera() != null) {
            builder.speedCamera(data.getSpeedCamera());
        }
        if (data.getPoliceTrap() != null) {
            builder.policeTrap(data.getPoliceTrap());
        }
        if (data.getParking() != null) {
            builder.parking(data.getParking());
        }
        if (data.getFloor() != null) {
            builder.floor(data.getFloor());
        }
        if (data.getSites() != null) {
            builder.siteData(data.getSites());
        }
        if (data.getChargers() != null) {
            builder.chargerData(data.getChargers());
        }
        if (data.getMemberships() != null) {
            builder.membershipData(data.getMemberships());
        }
        if (data.getPayPerCharge() != null) {
            builder.payPerCharge(data.getPayPerCharge());
        }
        if (data.getAccidentInfo() != null) {
            builder.accidentInfo(data.getAccidentInfo());
        }
        if (data.getMapTravelGuide() != null) {
            builder.mapTravelGuide(data.getMapTravelGuide());
        }
        return builder.build();
    }

    /**
     * Must run after mResult or mTargetDataList is assigned, since it reads the spot list.
     */
    private void setUpStyleMap(INTMapSpotLetteringStyleMapper styleMapper) {
        for (NTMapSpotData spot : getMapSpotList()) {
            // Null spots get no style entry.
            if (spot == null) {
                continue;
            }
            // A null style from the mapper is still stored, and the renderer then skips that spot.
            NTMapSpotLetteringStyleInfo styleInfo = styleMapper.getStyle(spot);
            mStyleInfoMap.put(spot, styleInfo);
        }
    }

    /**
     * With a supplied list, the same list object is returned on every call.
     */
    public List<NTMapSpotData> getMapSpotList() {
        if (mTargetDataList != null) {
            return mTargetDataList;
        }
        // Without a supplied list, a new list of freshly converted spot objects is built on every
        // call, keeping the parsed order.
        List<NTMapSpotData> list = new ArrayList<>();
        for (NTMapSpotParseData data : mResult.getMainInfo().getMapSpotList()) {
            list.add(convertMapSpot(data));
        }
        return list;
    }

    /**
     * Redraw path: mResult stays null, so getMapSpotList relies on the supplied list.
     */
    public NTMapSpotLetteringRendererTask(String mesh, List<NTMapSpotData> list, INTMapSpotLetteringStyleMapper styleMapper, long timestamp, boolean isRedraw) {
        mMesh = mesh;
        mTargetDataList = list;
        mStyleInfoMap = new HashMap<>();
        mTimestamp = timestamp;
        mIsRedraw = isRedraw;
        setUpStyleMap(styleMapper);
    }

    public String getMesh() {
        return mMesh;
    }


    public Map<NTMapSpotData, NTMapSpotLetteringStyleInfo> getStyleInfoMap() {
        return mStyleInfoMap;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    public boolean isRedraw() {
        return mIsRedraw;
    }
}

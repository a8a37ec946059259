/*
 * Collects rainfall mesh data from the entries of a zipped response and turns it into an
 * NTRainfallResponse. onParseEntry routes "header.json" to the header parser, which stores the
 * convert-time string, and routes each ".mesh" entry to the mesh parser, which groups the bytes by
 * a provider prefix in a sorted map. getSuccessResponse reads both fields afterwards and assigns
 * each provider group to a RainfallRegion constant by sort position. The only false result from
 * onParseEntry comes from a header that can't be decoded or lacks the key.
 */
package com.sysazo.components.map3.options.access.loader.online.rainfall;

import com.sysazo.components.common.internal.network.core.NTNetworkTypes.ErrorListener;
import com.sysazo.components.common.internal.network.core.NTNetworkTypes.ResponseListener;
import com.sysazo.components.common.query.NTRequestParam;
import com.sysazo.components.map3.data.NTRainfallData.RainfallMesh;
import com.sysazo.components.map3.data.NTRainfallData.RainfallRegion;
import com.sysazo.components.map3.request.NTBaseRequest;
import com.sysazo.components.map3.request.NTRequestOptions.Config;
import com.sysazo.components.map3.options.access.loader.online.rainfall.value.NTRainfallResponse;

import java.util.EnumMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 *　雨雲画像リクエストクラス.<br>
 */
public class NTRainfallRequest extends NTBaseRequest<NTRainfallResponse> {

    private static final String HEADER_ENTRY = "header.json";
    private static final String HEADER_CONVERT_TIME = "convert-time";
    private static final String HEADER_CHARSET = "UTF-8";
    private static final String MESH_SUFFIX = ".mesh";

    private String mConvertTime;
    /**
     * Keyed by provider name; TreeMap iterates in ascending key order, which getSuccessResponse
     * relies on to pair groups with region constants.
     */
    private Map<String, List<RainfallMesh>> mRainfallMap = new TreeMap<>();

    public NTRainfallRequest(String url, NTRequestParam param,
                      ResponseListener<NTRainfallResponse> listener,
                      ErrorListener errorListener,
                      Config config) {
        super(url, param, listener, errorListener, config);
    }

    @Override
    protected void onParseStart() {
    }

    @Override
    protected boolean onParseEntry(String zipEntryName, byte[] data) {
        // The header needs an exact name match while meshes match by suffix; any other entry is
        // skipped and still reports success.
        if (zipEntryName.compareTo(HEADER_ENTRY) == 0) {
            return parseHeaderJson(data);
        } else if (zipEntryName.endsWith(MESH_SUFFIX)) {
            return parseRainfall(zipEntryName, data);
        }
        return true;
    }

    private boolean parseHeaderJson(byte[] data) {
        try {
            // getString throws when "convert-time" is missing, so a missing key or malformed JSON
            // lands in the catch and returns false.
            JSONObject jsonObject = new JSONObject(new String(data, HEADER_CHARSET));
            mConvertTime = jsonObject.getString(HEADER_CONVERT_TIME);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private boolean parseRainfall(String zipEntryName, byte[] data) {
        // Worked example: "abc_1/5339.mesh" becomes "abc_1/5339", giving provider "abc" (text
        // before the first underscore) and mesh code "5339" (text after the first slash). A name
        // without a slash throws ArrayIndexOutOfBoundsException. replace strips every ".mesh"
        // occurrence, not just the suffix.
        String trimmedZipEntryName = zipEntryName.replace(MESH_SUFFIX, "");
        String providerName = trimmedZipEntryName.split("_")[0];
        String meshCode = trimmedZipEntryName.split("/")[1];
        List<RainfallMesh> rainfallMeshList = mRainfallMap.get(providerName);
        // The first mesh for a provider creates its list; later meshes append in the order the
        // entries arrive.
        if (rainfallMeshList == null) {
            rainfallMeshList = new LinkedList<RainfallMesh>();
        }
        rainfallMeshList.add(new RainfallMesh(meshCode, data));
        mRainfallMap.put(providerName, rainfallMeshList);
        return true;
    }

    @Override
    protected NTRainfallResponse getSuccessResponse() {
        NTRainfallResponse response = null;
        RainfallRegion[] regionArray = RainfallRegion.values();
        // 地域数とデータ数が一致する場合のみ、ソート順に地域へ割り当てる
        if (regionArray.length == mRainfallMap.size()) {
            // When the counts differ, response stays null. Example: with three region constants
            // and providers "a", "b", "c", the first constant gets "a"'s list and the third gets
            // "c"'s.
            Map<RainfallRegion, List<RainfallMesh>> rainfallMap = new EnumMap<RainfallRegion, List<RainfallMesh>>(RainfallRegion.class);
            int index = 0;
            for (List<RainfallMesh> rainfallMeshList : mRainfallMap.values()) {
                rainfallMap.put(regionArray[index], rainfallMeshList);
                index++;
            }
            response = new NTRainfallResponse(mConvertTime, rainfallMap);
        }
        return response;
    }

}

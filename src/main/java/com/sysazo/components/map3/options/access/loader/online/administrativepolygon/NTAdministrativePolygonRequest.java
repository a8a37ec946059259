/*
 * Collects polygon data from a multi-entry response into a serial and a map of raw byte arrays
 * keyed by code. The base request feeds each entry to onParseEntry. header.json sets mSerial,
 * titles ending in .polygon store their bytes without decoding, and other entries are skipped by
 * returning true. getSuccessResponse then wraps the fields filled by those calls.
 */
package com.sysazo.components.map3.options.access.loader.online.administrativepolygon;

import net.rentarex.NetworkRequest;
import app.network.headers.HeaderProvider;
import com.sysazo.components.map3.options.access.loader.online.administrativepolygon.value.NTAdministrativePolygonResponse;
import app.request.PrioritizedRequestVariant;
import app.request.Request2;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * 行政ポリゴンリクエスト
 */
public class NTAdministrativePolygonRequest extends PrioritizedRequestVariant<NTAdministrativePolygonResponse> {

    private static final String HEADER_ENTRY = "header.json";
    private static final String HEADER_SERIAL = "serial";

    private static final String POLYGON_EXTENSION = ".polygon";

    // リクエストの結果.
    private int mSerial;
    /**
     * TreeMap keeps the codes sorted, and a duplicate title replaces the bytes stored earlier.
     */
    private Map<String, byte[]> mPolygonMap = new TreeMap<>();

    public NTAdministrativePolygonRequest(String url,
                                          HeaderProvider headers,
                                          NetworkRequest.SuccessListener<NTAdministrativePolygonResponse> listener,
                                          NetworkRequest.ErrorListener errorListener,
                                          Request2.OnCancelListener cacheOption) {
        super(url,
                headers,
                listener,
                errorListener,
                cacheOption);
    }

    @Override
    public void onParseStart() {
        // 処理無し.
    }

    @Override
    public boolean onParseEntry(String title,
                                   byte[] content) {
        // Only an exact title match counts as the header, and a header parse failure is returned
        // to the caller as false.
        if (title.compareTo(HEADER_ENTRY) == 0) {
            return parseHeaderJson(content);
        }

        if (title.endsWith(POLYGON_EXTENSION)) {
            return parseAdministrativePolygon(title, content);
        }

        // その他のエントリは無視.
        return true;
    }

    @Override
    public NTAdministrativePolygonResponse getSuccessResponse() {
        // mSerial is zero here if no header entry was parsed.
        return new NTAdministrativePolygonResponse(mSerial, mPolygonMap);
    }


    /**
     * ヘッダーjsonの解析.
     *
     * @param content
     * @return 成功時にtrueが返ります.
     */
    private boolean parseHeaderJson(byte[] content) {
        boolean success = false;
        try {
            String jsonStr = new String(content, getCharset());
            JSONObject jsonObject = new JSONObject(jsonStr);
            // A missing or non-numeric serial throws into the catch, so the method returns false
            // and mSerial keeps its earlier value.
            mSerial = jsonObject.getInt(HEADER_SERIAL);
            success = true;
        } catch (Exception e) {
            success = false;
        }
        return success;
    }

    /**
     * 行政ポリゴンのパース.
     *
     * @param title
     * @param content
     * @return 成功時にtrueが返ります.
     */
    private boolean parseAdministrativePolygon(String title, byte[] content) {
        // Every ".polygon" occurrence is removed, so a title such as "X.polygon" yields the key
        // "X".
        String code = title.replace(POLYGON_EXTENSION, "");
        // The content array reference is stored as received, without decoding, and this path
        // always reports success.
        mPolygonMap.put(code, content);
        return true;
    }
}

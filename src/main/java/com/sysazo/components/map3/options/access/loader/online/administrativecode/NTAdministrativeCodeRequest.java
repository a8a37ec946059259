/*
 * Parses a multi-entry response one entry at a time into a serial number and a map of code sets
 * keyed by mesh code, then hands both to the response object. The base request calls onParseEntry
 * once per entry with its title and bytes. header.json fills mSerial, and each other title ending
 * in .json adds one key to mCodeMap. Both fields persist across calls and are read only by
 * getSuccessResponse, so that call reflects whatever entries were parsed before it.
 */
package com.sysazo.components.map3.options.access.loader.online.administrativecode;

import net.rentarex.NetworkRequest;
import app.network.headers.HeaderProvider;
import com.sysazo.components.map3.options.access.loader.online.administrativecode.value.NTAdministrativeCodeResponse;
import app.request.PrioritizedRequestVariant;
import app.request.Request2;

import java.io.UnsupportedEncodingException;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 行政コードリクエスト
 */
public class NTAdministrativeCodeRequest extends PrioritizedRequestVariant<NTAdministrativeCodeResponse> {

    private static final String HEADER_ENTRY = "header.json";
    private static final String HEADER_SERIAL = "serial";

    private static final String JSON_EXTENSION = ".json";
    private static final String CODE = "codes";

    // リクエストの結果.
    private int mSerial;
    /**
     * TreeMap keeps the mesh codes in sorted key order, and a repeated title overwrites the set
     * stored earlier.
     */
    private Map<String, LinkedHashSet<String>> mCodeMap = new TreeMap<>();

    public NTAdministrativeCodeRequest(String url,
                                       HeaderProvider headers,
                                       NetworkRequest.SuccessListener<NTAdministrativeCodeResponse> listener,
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
        // compareTo returning zero means an exact match. This check must come before the extension
        // test, because header.json also ends with .json and would otherwise be parsed as a code
        // entry.
        if (title.compareTo(HEADER_ENTRY) == 0) {
            return parseHeaderJson(content);
        }

        if (title.endsWith(JSON_EXTENSION)) {
            return parseAdministrativeCode(title, content);
        }

        // その他のエントリは無視
        return true;
    }

    @Override
    public NTAdministrativeCodeResponse getSuccessResponse() {
        // If no header entry was parsed, mSerial is still its default of zero.
        return new NTAdministrativeCodeResponse(mSerial, mCodeMap);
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
            // getInt throws when serial is missing or not numeric, which lands in the catch and
            // returns false while mSerial keeps its previous value.
            mSerial = jsonObject.getInt(HEADER_SERIAL);
            success = true;
        } catch (Exception e) {
            success = false;
        }
        return success;
    }

    /**
     * 行政コードのパース.
     *
     * @param title
     * @param content
     * @return 解析の失敗時も含め常にtrueが返ります.
     */
    private boolean parseAdministrativeCode(String title, byte[] content) {
        // replace strips every occurrence of ".json", so a title such as "X.json" becomes the key
        // "X".
        String meshCode = title.replace(JSON_EXTENSION, "");
        // LinkedHashSet drops duplicate codes while keeping the order in which they appear in the
        // array.
        LinkedHashSet<String> codeList = new LinkedHashSet<>();
        try {
            JSONArray jsonArray = new JSONObject(new String(content, getCharset())).getJSONArray(CODE);
            for (int i = 0, n = jsonArray.length(); i < n; i++) {
                String code = jsonArray.optString(i);
                codeList.add(code);
            }
            // The map is updated only after the whole array is read, so a malformed entry adds no
            // key at all rather than a partial set.
            mCodeMap.put(meshCode, codeList);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return true;
    }
}

/*
 * Carries one congestion load result: a request id, a traffic info source, a mesh identifier and
 * the raw string read for that mesh. All four values are set once in the constructor and read back
 * through getters.
 */
package com.sysazo.components.map3.render.manager.trafficinfo.type;

import app.map.constant.TrafficInfoSource;

public class NTTrafficCongestionLoadData {

    private final long mRequestId;
    private TrafficInfoSource mType; // 渋滞、規制
    private final String mMesh; // メッシュ
    /**
     * Kept as unparsed text, and nothing in this class validates or decodes it.
     */
    private final String mData; // ファイルから読み込んだ文字列データ


    public NTTrafficCongestionLoadData(long requestId, TrafficInfoSource type, String mesh, String data) {
        mRequestId = requestId;
        mType = type;
        mMesh = mesh;
        mData = data;
    }

    /**
     * リクエストIDを取得します.
     *
     * @return リクエストId
     */
    public long getRequestId() {
        return mRequestId;
    }

    public TrafficInfoSource getType() {
        return mType;
    }

    /**
     * 対象のメッシュIDを取得します.
     *
     * @return メッシュID
     */
    public String getMesh() {
        return mMesh;
    }

    /**
     * ストレージから読み込んだ文字列を取得します.
     *
     * @return 読み込み文字列
     */
    public String getData() {
        return mData;
    }

    @Override
    public String toString() {
        // The summary leaves out the request id and the data string, so its length does not grow
        // with the size of the loaded payload.
        return "data : " + "type=" + getType().toString() + "  mesh=" + getMesh();
    }

}

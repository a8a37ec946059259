/*
 * Holds one line-quality record: location, GPS setting, communication status and timings, device
 * and operator details, system info from before and after the request, and signal strength. The
 * tracker fills the start fields and endSystemInfo, and getCQNTContentValues flattens the record
 * into ContentValues under short keys. Numeric fields start at sentinels such as -9999 so unset
 * values can be told apart in the output.
 */
package com.sysazo.area.data;

import android.content.ContentValues;

import com.sysazo.area.util.CQNTUtils;

import shrinker.annotation.keep.KeepAnnotation;

/**
 *
 * Cellogデータクラス<br>
 * ネットワークの電波や通信の状態などサーバーに送るログ情報の元となるクラスです。
 * {@link com.sysazo.area.manager.CQNTVolleyManager}にて送信時に多く利用されています。
 *
 */
@KeepAnnotation
public class CQNTData {
    /** 取得した位置情報 */
    public CQNTLocationData locationData;
    /** gps設定状態 */
    public CQNTUtils.GpsSettingType gpsSetting = CQNTUtils.GpsSettingType.UNKNOWN;
    /** 通信状態 */
    public int comStatus = CQNTUtils.ComStatusyType.UNDEFINE.type;
    /** 通信ステータスコード */
    public int comStatusCode = -9999;
    /** 通信エラータイプ */
    public int comErrorType = CQNTUtils.ComErrorType.UNDEFINE.type;
    /** 通信開始時間 */
    public long comStartTime = -9999L;
    /** 接続完了時間 */
    public long comConnectTime = -9999L;
    /** 通信終了時間 */
    public long comEndTime = -1L;
    /** ログ通信日時 */
    public String comDate;
    /** データ通信状態 */
    public int dataActivity;
    /** Userエージェント */
    public String userAgent;
    /** OSバージョン */
    public String osVersion;
    /** OPコード */
    public String operatorCode;
    /** 通信開始時ステータス */
    public CQNTSystemInfo startSystemInfo;
    /** 通信完了時ステータス */
    public CQNTSystemInfo endSystemInfo;
    /** 電波状況 */
    public CQNTSignalStrengthData signalStrengthData;

    /**
     *
     * 回線品質ログをcontentValuesとして返す<br>
     * これをベースに送信するデータを処理します。
     *
     * @return ContentValues形式のクラス
     */
    public ContentValues getCQNTContentValues() {
        // startSystemInfo, endSystemInfo and signalStrengthData are read without null checks, so
        // they must all be set before this is called.
        ContentValues contentVals = new ContentValues();

        // Without a location, lat, lon and acc are written as -9999 and the provider as the
        // UNKNOWN type name.
        if (locationData == null) {
            contentVals.put("lat", -9999);
            contentVals.put("lon", -9999);
            contentVals.put("acc", -9999);
            contentVals.put("prv", CQNTLocationData.ProviderType.UNKNOWN.typeName);
        } else {
            contentVals.put("lat", locationData.getLatitude());
            contentVals.put("lon", locationData.getLongitude());
            contentVals.put("acc", locationData.getAccuracy());
            contentVals.put("prv", locationData.getProviderType().typeName);
        }

        contentVals.put("gSet", gpsSetting.type);
        contentVals.put("cDate", comDate);
        contentVals.put("cAtv", dataActivity);
        contentVals.put("cSts", comStatus);
        contentVals.put("cCode", comStatusCode);
        contentVals.put("errTyp", comErrorType);
        // The connect time is written as the -9999 sentinel while unset; otherwise the difference
        // is divided by 1,000,000, so a start of 1,000,000,000 and a connect of 3,500,000,000 give
        // 2500.
        if (comConnectTime == -9999L) {
            contentVals.put("cCTime", -9999);
        } else {
            contentVals.put("cCTime", (comConnectTime - comStartTime) / 1000000L);
        }
        // The total time has no sentinel check and is always computed as end minus start, divided
        // by 1,000,000.
        contentVals.put("cTTime", (comEndTime - comStartTime) / 1000000L);
        contentVals.put("osV", osVersion);
        contentVals.put("agt", userAgent);
        contentVals.put("opr", operatorCode);
        contentVals.put("nwTypS", startSystemInfo.networkType);
        contentVals.put("nwTypE", endSystemInfo.networkType);
        contentVals.put("cIfS", startSystemInfo.cellInfo);
        contentVals.put("cIfE", endSystemInfo.cellInfo);

        StringBuilder stringBuilder = new StringBuilder();
        // The SNR values are joined with single spaces, so [12, 30, 25] becomes "12 30 25" and an
        // empty array gives an empty string.
        for (int i = 0; i < endSystemInfo.gpsSnrList.length; i++) {
            if (i != 0) {
                stringBuilder.append(" ");
            }
            stringBuilder.append(endSystemInfo.gpsSnrList[i]);
        }
        contentVals.put("gSnrs", stringBuilder.toString());
        contentVals.put("gCnt", endSystemInfo.gpsCount);

        contentVals.put("rsrp1", signalStrengthData.rsrp1);
        contentVals.put("rsrp2", signalStrengthData.rsrp2);
        contentVals.put("rsrq1", signalStrengthData.rsrq1);
        contentVals.put("rsrq2", signalStrengthData.rsrq2);
        contentVals.put("sinr", signalStrengthData.sinr);
        contentVals.put("pci", signalStrengthData.pci);
        contentVals.put("nwid", signalStrengthData.networkId);
        contentVals.put("sid", signalStrengthData.sectorId);
        contentVals.put("tCode", signalStrengthData.trackingAreaCode);

        return contentVals;
    }

}

package com.sysazo.components.texttospeech;

import java.io.Serializable;

/**
 * TTS、音声データ をDBで管理。
 */
public final class TtsCacheEntry implements Serializable {

    /** キャッシュ ID */
    public int id = 1;
    /** システムバージョン */
    public int sysVer = 0;
    /** エンジンタイプ */
    public String engine = "ts";
    /** 話者 ID */
    public int speaker = 0;
    /** 話者リビジョン */
    public int speakerRev = 0;
    /** 再生タイプ */
    public int type = 0;
    /** 再生文字列 */
    public String text = null;
    /** 音量 */
    public int volume = 0;
    /** スピード */
    public int speed = 0;
    /** ピッチ */
    public int pitch = 25;
    /** デプス */
    public int depth = -10;
    /** 緯度  */
    public int latitude = 0;
    /** 経度 */
    public int longitude = 0;
    /** 音声データ  */
    public byte[] data = new byte[0];
    /** コーデック */
    public String codec = "audio/ogg";
    /** タイムスタンプ */
    public int timestamp = 0;
}

/*
 * Wraps a guidance result held by native code behind a long handle. The static parse methods ask
 * the native library to build a result from GUIDE_DATA/GUIDE_STRINGS binary or protobuf data, and
 * return null when it yields handle 0. Each query checks the handle first, returns a fallback
 * (null, 0, -1 or false) once release has zeroed it, and otherwise forwards to the matching native
 * call. release frees the native result once and is also run from finalize. getUniqueLandmarks
 * walks every guide point through getGpInfo and collects their landmarks without duplicates.
 */
package com.sysazo.components.routesearch.guidance;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * [案内]案内エンジンが作成した案内結果(案内ポイントの列)を表すクラスです。
 * 案内結果はネイティブ側が保持し、このクラスはそのハンドルを持ちます。
 */
public class NTNvGuidanceResult {

    static {
        // Runs once when the class is initialized, so the native methods are bound before parse or
        // any query can run; if a library cannot be loaded, class initialization fails and no
        // instance can be made.
        System.loadLibrary("sqlite3");
        System.loadLibrary("TIAccess");
        System.loadLibrary("RS6");
        System.loadLibrary("GuidanceEngine");
    }

    /**
     * ネイティブの案内結果のハンドル。解放後は0です。
     */
    private long mHandle;

    /**
     * Both static creators return a native handle, with 0 meaning creation failed, which parse and
     * parseProtobuf turn into null.
     */
    private static native long ndkNvGuidanceResultCreateFromBinary(byte[] guideData, byte[] guideStrings, long routeResultPointer);

    private static native long ndkNvGuidanceResultCreateFromProtobuf(byte[] guide, long routeResultPointer);

    /**
     * Instance natives take the handle as an argument rather than reading mHandle, so the Java
     * side decides when a zeroed handle must not reach them.
     */
    private native boolean ndkNvGuidanceResultDestroy(long handle);

    private native String ndkNvGuidanceResultGetEngineVersion(long handle);

    private native int ndkNvGuidanceResultGetGpCount(long handle);

    private native long ndkNvGuidanceResultGetGpInfo(long handle, int gpIndex);

    private native int ndkNvGuidanceResultGetEndGpIndexOfFloor(long handle, int floorIndex);

    private native int ndkNvGuidanceResultGetTravelTime(long handle, int fromGpIndex, int toGpIndex);

    private native int ndkNvGuidanceResultGetNextShowGpIndex(long handle, int gpIndex);

    private native int[] ndkNvGuidanceResultGetRoadSignboardIDs(long handle, int gpIndex);

    private native int[] ndkNvGuidanceResultGetGuideImageIDs(long handle, int gpIndex);

    private native int[] ndkNvGuidanceResultGetEtcSignImageIDs(long handle, int gpIndex);

    private native int[] ndkNvGuidanceResultGetVoiceIDs(long handle, int gpIndex);

    private native boolean ndkNvGuidanceResultUpdateGuidanceData(long handle, long srcHandle);

    private native boolean ndkNvGuidanceResultWriteToFile(long handle, String path);

    private native void ndkNvGuidanceResultNotifySpeech(long handle);

    /**
     * Takes the handle unchecked; from then on this object destroys it in release or finalize, and
     * a handle of 0 gives an object whose queries all return their fallbacks.
     */
    public NTNvGuidanceResult(long handle) {
        mHandle = handle;
    }

    /**
     * GUIDE_DATA形式(GUIDE_STRINGSと組)のバイナリから案内結果を作成します。
     *
     * @return 作成に失敗した場合はnull
     */
    public static NTNvGuidanceResult parse(byte[] guideData, byte[] guideStrings, long routeResultPointer) {
        long handle = ndkNvGuidanceResultCreateFromBinary(guideData, guideStrings, routeResultPointer);
        // Handle 0 from native code means the data could not be parsed, so no wrapper is made and
        // the caller gets null.
        return handle == 0L ? null : new NTNvGuidanceResult(handle);
    }

    /**
     * protobuf形式(GUIDE)のバイナリから案内結果を作成します。
     *
     * @return 作成に失敗した場合はnull
     */
    public static NTNvGuidanceResult parseProtobuf(byte[] guide, long routeResultPointer) {
        long handle = ndkNvGuidanceResultCreateFromProtobuf(guide, routeResultPointer);
        return handle == 0L ? null : new NTNvGuidanceResult(handle);
    }

    /**
     * Returns 0 after release; a caller that keeps the raw value must not pass it to native code
     * once this object is released.
     */
    public final long getHandle() {
        return mHandle;
    }

    /**
     * ネイティブの案内結果を解放します。2回目以降の呼び出しは何もしません。
     */
    public final synchronized void release() {
        // The guard makes a second call a no-op, and mHandle is zeroed whatever destroy returns,
        // so the native result is never destroyed twice through this object.
        if (mHandle != 0L) {
            ndkNvGuidanceResultDestroy(mHandle);
        }
        mHandle = 0L;
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            // Frees the native result if release was never called; because release is
            // synchronized, an explicit release and this call cannot both reach destroy.
            release();
        } finally {
            super.finalize();
        }
    }

    public final String getEngineVersion() {
        return mHandle == 0L ? null : ndkNvGuidanceResultGetEngineVersion(mHandle);
    }

    /**
     * 案内ポイント数を返します。解放後は0です。
     */
    public final int getGpCount() {
        return mHandle == 0L ? 0 : ndkNvGuidanceResultGetGpCount(mHandle);
    }

    /**
     * 案内ポイント情報を返します。
     *
     * @return 範囲外または解放後はnull
     */
    public final NTGpInfo getGpInfo(int gpIndex) {
        // getGpCount is asked natively on each call, so only 0 to count-1 reach native code; with
        // 5 guide points, index 5 or -1 returns null without a native call.
        if (mHandle == 0L || gpIndex < 0 || gpIndex >= getGpCount()) {
            return null;
        }
        long infoHandle = ndkNvGuidanceResultGetGpInfo(mHandle, gpIndex);
        // The native side may still hand back 0 for a valid index, which becomes null rather than
        // an NTGpInfo around a zero handle.
        return infoHandle == 0L ? null : new NTGpInfo(infoHandle);
    }

    /**
     * フロアの最後の案内ポイントのインデックスを返します。
     *
     * @return 該当しない場合は-1
     */
    public final int getEndGpIndexOfFloor(int floorIndex) {
        // After release this gives -1, the same value as no matching floor.
        return mHandle == 0L ? -1 : ndkNvGuidanceResultGetEndGpIndexOfFloor(mHandle, floorIndex);
    }

    /**
     * 2つの案内ポイント間の所要時間を返します。
     */
    public final int getTravelTime(int fromGpIndex, int toGpIndex) {
        // After release this gives 0 for any pair of indexes.
        return mHandle == 0L ? 0 : ndkNvGuidanceResultGetTravelTime(mHandle, fromGpIndex, toGpIndex);
    }

    /**
     * 指定した案内ポイントの次に表示する案内ポイントのインデックスを返します。
     */
    public final int getNextShowGpIndex(int gpIndex) {
        return mHandle == 0L ? -1 : ndkNvGuidanceResultGetNextShowGpIndex(mHandle, gpIndex);
    }

    public final int[] getRoadSignboardIDs(int gpIndex) {
        // This and the next three ID getters return null after release; otherwise the native array
        // is returned as given.
        return mHandle == 0L ? null : ndkNvGuidanceResultGetRoadSignboardIDs(mHandle, gpIndex);
    }

    public final int[] getGuideImageIDs(int gpIndex) {
        return mHandle == 0L ? null : ndkNvGuidanceResultGetGuideImageIDs(mHandle, gpIndex);
    }

    public final int[] getEtcSignImageIDs(int gpIndex) {
        return mHandle == 0L ? null : ndkNvGuidanceResultGetEtcSignImageIDs(mHandle, gpIndex);
    }

    public final int[] getVoiceIDs(int gpIndex) {
        return mHandle == 0L ? null : ndkNvGuidanceResultGetVoiceIDs(mHandle, gpIndex);
    }

    /**
     * 別の案内結果の案内データでこの案内結果を更新します。
     *
     * @return 更新した場合はtrue
     */
    public final boolean updateGuidanceData(NTNvGuidanceResult source) {
        // Both results must still be live; a null or released source returns false without any
        // native call.
        if (mHandle == 0L || source == null || source.mHandle == 0L) {
            return false;
        }
        return ndkNvGuidanceResultUpdateGuidanceData(mHandle, source.mHandle);
    }

    /**
     * 案内結果をファイルに書き出します(デバッグ用)。
     */
    public final boolean writeToFile(String path) {
        // Short-circuit: after release this returns false and the native writer is not called, so
        // path is never used.
        return mHandle != 0L && ndkNvGuidanceResultWriteToFile(mHandle, path);
    }

    /**
     * 音声案内の発話を案内結果に通知します。
     */
    public final void notifySpeech() {
        if (mHandle != 0L) {
            ndkNvGuidanceResultNotifySpeech(mHandle);
        }
    }

    /**
     * 全案内ポイントのランドマークを重複なく(最初に現れた順で)返します。
     */
    public final Collection<LandmarkInfoHolder> getUniqueLandmarks() {
        // LinkedHashMap keeps landmarks in the order first met; the key is a string built from the
        // landmark's guidance id and its location's string form, so two landmarks equal in both
        // count as one.
        Map<Object, LandmarkInfoHolder> landmarks = new LinkedHashMap<>();
        // The count is read once; getGpInfo still checks each index against a freshly read count.
        int count = getGpCount();
        for (int i = 0; i < count; i++) {
            NTGpInfo info = getGpInfo(i);
            // Out-of-range indexes or a native 0 give null, and that guide point is skipped.
            if (info == null) {
                continue;
            }
            for (NTGpInfo.NTLandmarkInfo landmark : info.getLandmarkInfo()) {
                // A landmark met at several guide points is kept once, keyed by its id and place.
                Object key = landmark.getGuidanceId() + "@" + landmark.getLocation();
                // The first occurrence wins: with guidance id 12 at the same location seen at
                // guide points 0 and 3, only the holder from point 0 is kept.
                if (!landmarks.containsKey(key)) {
                    landmarks.put(key, new LandmarkInfoHolder(landmark));
                }
            }
        }
        // Values are copied into a new list, so later changes to it do not touch the map used
        // here.
        return new ArrayList<>(landmarks.values());
    }
}

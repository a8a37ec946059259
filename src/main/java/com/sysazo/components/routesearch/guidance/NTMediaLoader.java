/*
 * Base for loaders that cache guidance media. Voice entries map an id to a file name that is
 * deleted through Context.deleteFile, images are kept as encoded bytes in memory, and at most one
 * proper name is mapped to a voice id. Subclasses fill the maps in preloadMediaData and supply
 * getVoiceFile, while this class answers lookups, removes entries and their files, and decodes
 * images on demand. Voice ids below the static start id are served through the listener instead of
 * files, and onDestroy drops all three maps.
 */
package com.sysazo.components.routesearch.guidance;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import app.util3.AppUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public abstract class NTMediaLoader {

    /**
     * Shared by every instance and set through setVoiceStartId: ids below mStaticVoiceStartId go
     * to the listener in getVoiceData, and mNamedVoiceStartId is the id each proper name gets in
     * addVoiceName.
     */
    public static int mStaticVoiceStartId;
    public static int mNamedVoiceStartId;

    private static final String TAG = NTMediaLoader.class.getSimpleName();

    /**
     * Initial HashMap capacities; only MAX_NAME_CAPACITY also acts as a hard limit, in
     * addVoiceName.
     */
    private final int MAX_CAPACITY = 16;
    private final int MAX_NAME_CAPACITY = 1;

    public HashMap<Integer, VoiceFileInfo> mVoiceMap;
    public HashMap<Integer, ImageData> mImageMap;
    public HashMap<String, Integer> mVoiceNameMap;
    public Context mAppContext;
    public CounterHolder mConfig;
    private AssetFileProvider mListener;

    public static final class VoiceFileInfo {
        public final String fileName;

        public VoiceFileInfo(final String name) {
            fileName = name;
        }
    }

    public static final class ImageData {
        public final byte[] imageBytes;

        public ImageData(final byte[] bytes) {
            imageBytes = bytes;
        }
    }

    public NTMediaLoader(final Context context) {
        this(context, new CounterHolder());
    }

    public NTMediaLoader(final Context context, CounterHolder counter) {
        mVoiceMap = null;
        mImageMap = null;
        mVoiceNameMap = null;
        mAppContext = null;
        mConfig = null;
        mListener = null;

        // A null counter gets a fresh CounterHolder, so mConfig is non-null after construction.
        if (counter == null) {
            mConfig = new CounterHolder();
        } else {
            mConfig = counter;
        }

        // Keeps the application context, not the one passed in; it is used later to delete voice
        // files.
        mAppContext = context.getApplicationContext();
        mVoiceMap = new HashMap<>(MAX_CAPACITY);
        mImageMap = new HashMap<>(MAX_CAPACITY * 2);
        mVoiceNameMap = new HashMap<>(MAX_NAME_CAPACITY);
    }

    /**
     * {@link NTNvGuidanceResult}から音声/画像/キャッシュを展開します。
     *
     * @param node     ガイダンス結果
     * @param trigger  展開条件
     * @param maxCount 展開数
     */
    public abstract boolean preloadMediaData(NTNvGuidanceResult node, final PreloadOptions trigger, int maxCount);

    /**
     * 使用しているストレージをクリアします。
     */
    public abstract void clearMediaData();

    /**
     * リスナーをセットします。
     * 空で上書きする場合は、nullを渡すことで解除できます。
     */
    public void setNTMediaLoaderListener(AssetFileProvider listener) {
        mListener = listener;
    }

    /**
     * 音声IDから該当音声ファイルを取得します。
     *
     * @param voiceId 音声ID
     * @return 音声ファイル
     */
    public abstract File getVoiceFile(int voiceId);

    /**
     * 音声データを削除します。
     *
     * @param voiceId 音声ID
     */
    public void deleteVoiceData(List<Integer> voiceId) {
        if (mVoiceMap == null) return;
        for (int id : voiceId) {
            // remove returns the entry, so each id is looked up once; ids not present, or repeated
            // in the list, are skipped without touching storage.
            VoiceFileInfo voiceFileInfo = mVoiceMap.remove(id);
            if (voiceFileInfo == null) continue;
            // Context.deleteFile deletes a file by name from the app's private files directory.
            mAppContext.deleteFile(voiceFileInfo.fileName);
        }
    }

    /**
     * 画像データを削除します
     *
     * @param imageId 画像ID
     */
    public void deleteImageData(List<Integer> imageId) {
        // Images live only in memory, so removing the map entry is all a delete needs; unknown ids
        // are skipped.
        for (int id : imageId) {
            if (!mImageMap.containsKey(id)) continue;
            mImageMap.remove(id);
        }
    }

    /**
     * 音声ファイルネームをセットします。
     *
     * @param name 固有名詞名
     */
    public boolean addVoiceName(final String name) {
        if (name == null || mVoiceNameMap == null) return false;
        // With a capacity of 1, a second call returns false, even for the same name, until
        // clearVoiceName or deleteVoiceName frees the slot; the name takes mNamedVoiceStartId as
        // it is at call time, so setVoiceStartId must come first.
        if (mVoiceNameMap.size() >= MAX_NAME_CAPACITY) return false;
        mVoiceNameMap.put(name, mNamedVoiceStartId);
        return true;
    }

    /**
     * 音声ファイルネームのキャッシュをクリアします。
     */
    public void clearVoiceName() {
        if (mVoiceMap == null || mVoiceNameMap == null) return;
        // For each registered name whose voice id has an entry, deletes the file and the entry;
        // names without one are skipped, and the name map is emptied afterwards.
        for (String str : mVoiceNameMap.keySet()) {
            Integer id = mVoiceNameMap.get(str);
            if (id == null || mVoiceMap.get(id) == null) continue;
            mAppContext.deleteFile(mVoiceMap.get(id).fileName);
            mVoiceMap.remove(id);
        }
        mVoiceNameMap.clear();
    }

    /**
     * 音声ファイルネームのキャッシュを削除します.
     *
     * @param name 固有名詞名
     */
    public void deleteVoiceName(final String name) {
        if (mVoiceMap == null || mVoiceNameMap == null) return;
        // The name is removed even when its voice has no entry; the file is deleted only if its id
        // is in the voice map.
        Integer id = mVoiceNameMap.get(name);
        if (id != null) {
            if (mVoiceMap.get(id) != null) {
                mAppContext.deleteFile(mVoiceMap.get(id).fileName);
                mVoiceMap.remove(id);
            }
            mVoiceNameMap.remove(name);
        }
    }

    /**
     * 音声ファイル名を作成します。
     *
     * @param voiceId 音声ID
     * @return 音声ファイル名
     */
    public String createVoiceFileName(int voiceId) {
        Objects.requireNonNull(mConfig);
        // Throws NullPointerException if mConfig was set to null; otherwise the name is the id
        // plus an extension, so 42 gives 42.mp3.
        return voiceId + ".mp3";
    }

    /**
     * 音声ファイルネームのIDを返します。
     *
     * @param key キー文字列
     * @return IDが取得できない場合は-1が返されます。
     */
    public int getVoiceNameId(final String key) {

        Integer nameId =
                (mVoiceNameMap != null && key != null) ? mVoiceNameMap.get(key) : null;
        // -1 for a null key, an unknown name or after onDestroy; a name added before any
        // setVoiceStartId call maps to 0.
        return (nameId != null) ? nameId : -1;
    }

    /**
     * 音声IDの音声ファイルが登録済みかを返します。
     *
     * @param voiceId 音声ID
     * @return 登録済みの場合はtrue
     */
    public boolean existVoiceFile(final int voiceId) {
        return (mVoiceMap == null) ? false : mVoiceMap.containsKey(voiceId);
    }

    /**
     * 引数で指定したキーの音声ファイルが生成済みかを返します。
     *
     * @param key キー文字列
     * @return 音声ファイルが生成済みの場合はtrueを、生成していない場合はfalseを返します。
     */
    public boolean existVoiceNameFile(final String key) {
        if (key == null || mVoiceMap == null || mVoiceNameMap == null) return false;
        Integer id = mVoiceNameMap.get(key);
        // True only when the name is registered and mVoiceMap has an entry for its id.
        return (id != null && mVoiceMap.containsKey(id));
    }

    /**
     * 音声データを返します。
     *
     * @param voiceId 音声ID
     * @return IDが一致する音声ファイル、もしくはnullを返します。
     */
    public AssetFileDescriptor getVoiceData(final int voiceId) {
        // Example: with mStaticVoiceStartId 100, id 99 is served by the listener's asset, or null
        // without a listener, and id 100 by the file from getVoiceFile; before setVoiceStartId the
        // start id is 0, so every non-negative id takes the file path.
        if (mStaticVoiceStartId > voiceId) {
            return mListener == null ? null : mListener.openAssetFile();
        } else {
            File voicePath = getVoiceFile(voiceId);
            if (voicePath != null && voicePath.exists()) {
                try {
                    ParcelFileDescriptor fileDescriptor = ParcelFileDescriptor.open(voicePath, ParcelFileDescriptor.MODE_READ_ONLY);
                    // The descriptor spans the whole file from offset 0; closing it releases the
                    // underlying ParcelFileDescriptor.
                    return new AssetFileDescriptor(fileDescriptor, 0, voicePath.length());

                } catch (FileNotFoundException e) {
                    // A file removed between the exists check and the open lands here; the warning
                    // is logged and null is returned.
                    AppUtils.logWarningWithException(TAG, e);
                }
            }
        }
        return null;
    }

    /**
     * ナビ情報画像を返します。
     *
     * @param imageId 画像ID
     * @return IDが一致する画像データ、もしくはnullを返します。
     */
    public Bitmap getImageData(final int imageId) {
        if (mImageMap == null) return null;
        ImageData data = mImageMap.get(imageId);
        if (data == null) return null;
        byte[] bytes = data.imageBytes;
        // Decodes a new Bitmap from the stored bytes on each call; BitmapFactory returns null when
        // the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * 音声ファイルが生成されていない固有名詞名の一覧を返します。
     *
     * @return 音声ファイルが生成されていない固有名詞名
     */
    public String[] getNotExistVoiceName() {
        ArrayList<String> result = new ArrayList<>();
        for (String name : mVoiceNameMap.keySet()) {
            Integer id = mVoiceNameMap.get(name);
            // Collects names registered through addVoiceName whose voice id has no entry in
            // mVoiceMap; the result is an empty array when every name has one or none is
            // registered.
            if (!mVoiceMap.containsKey(id)) {
                result.add(name);
            }
        }
        return result.toArray(new String[0]);
    }

    public void onDestroy() {
        // Clears and drops each map; later calls that check for null then return false, -1 or null
        // instead of reading old entries.
        if (mVoiceMap != null) {
            mVoiceMap.clear();
            mVoiceMap = null;
        }

        if (mImageMap != null) {
            mImageMap.clear();
            mImageMap = null;
        }

        if (mVoiceNameMap != null) {
            mVoiceNameMap.clear();
            mVoiceNameMap = null;
        }
    }

    public static void setVoiceStartId(final int staticId, final int namedId) {
        // Static, so the new ids apply to every loader instance at once.
        mStaticVoiceStartId = staticId;
        mNamedVoiceStartId = namedId;
    }

    /**
     * Flags handed to preloadMediaData choosing which kinds of media to load; how each flag is
     * honoured is up to the subclass.
     */
    public static final class PreloadOptions {
        public final boolean preloadVoice;
        public final boolean preloadNamedVoice;
        public final boolean preloadImage;
        public final boolean preloadCache;

        public PreloadOptions(final boolean voice, final boolean nameVoice, final boolean image, final boolean cache) {
            preloadVoice = voice;
            preloadNamedVoice = nameVoice;
            preloadImage = image;
            preloadCache = cache;
        }
    }

}

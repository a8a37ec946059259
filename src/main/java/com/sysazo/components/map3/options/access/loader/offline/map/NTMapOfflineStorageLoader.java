package com.sysazo.components.map3.options.access.loader.offline.map;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.sysazo.components.common.fileaccessor.NTFileAccessor;
import com.sysazo.components.common.fileaccessor.NTFileReader;
import com.sysazo.components.common.fileaccessor.NTStdioAccessor;
import com.sysazo.components.common.internal.logging.ErrorLogger;
import com.sysazo.components.map3.options.access.loader.INTMapLoader;
import com.sysazo.components.map3.options.access.loader.online.NTMapRequestStates;
import com.sysazo.components.map3.options.access.loader.online.common.NTMapSpecRequest;
import com.sysazo.components.map3.render.palette.MapPalette;
import com.sysazo.components.map3.render.ndk.NTNvMesh;
import com.sysazo.components.map3.render.ndk.loader.NTNvAmsStdMeshLoader;
import com.sysazo.components.map3.render.ndk.palette.NTNvPalette;
import com.sysazo.components.map3.type.MapTile;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NTMapOfflineStorageLoader implements INTMapLoader {
    private static final int CITY_SCALE = 4;
    private static final String HEADER_CHARSET = "UTF-8";
    private static final String HEADER_ENTRY = "header.json";
    private static final int INVALID_VERSION = -1;
    private static final String MAP_DIRECTORY = "map/vformat/ams";
    private final NTNvAmsStdMeshLoader mAmsMeshLoader;
    private Map<String, List<String>> mCopyrightMap;
    private final ExecutorService mExecutor;
    /**
     * Written on the worker thread and read by posting threads, so volatile makes the cleared flag
     * visible to the next postVformat.
     */
    volatile boolean mIsBusy;
    private INTMapLoader.NTOnMapLoaderEventListener mOnMapLoaderEventListener;
    final Context mContext;
    MapPalette mCurrentPalette = null;
    NTMapRequestStates mPaletteRequestState = null;
    String mPaletteName = "";
    byte[] mPaletteZip = null;
    /**
     * Stays -1 when header.json is absent or unreadable. This marks the loader unusable.
     */
    private int mVersion = -1;
    private final String PALETTE_PATH = "map/palette/2.rms";

    public NTMapOfflineStorageLoader(Context context, String str) {
        this.mIsBusy = false;
        this.mContext = context;
        this.mAmsMeshLoader = new NTNvAmsStdMeshLoader(new File(str, MAP_DIRECTORY).getPath());
        // Fills mVersion and mCopyrightMap from header.json beside the mesh files.
        loadSpec(new File(str, MAP_DIRECTORY).getPath(), HEADER_ENTRY);
        // In this branch mExecutor, mCurrentPalette and mPaletteZip stay null. The public methods
        // that use them check mVersion first, except getCurrentPaletteInfo, which then returns
        // null.
        if (this.mVersion == -1) {
            this.mAmsMeshLoader.destroy();
            this.mExecutor = null;
            return;
        }
        this.mExecutor = Executors.newSingleThreadExecutor();
        this.mIsBusy = false;
        // The palette path is taken relative to the storage root, not the mesh directory.
        this.mPaletteZip = loadPalette(str, "map/palette/2.rms");
        this.mCurrentPalette = new MapPalette(this.mPaletteName, NTNvPalette.loadFromDirectory(context));
        this.mPaletteRequestState = NTMapRequestStates.NONE;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        // Skipped for an unusable loader, since its mesh loader was already destroyed and it has
        // no executor or palette.
        if (this.mVersion != -1) {
            this.mExecutor.shutdown();
            this.mAmsMeshLoader.destroy();
            this.mCurrentPalette.destroy();
        }
    }

    @Override
    public void setOnMapLoaderEventListener(INTMapLoader.NTOnMapLoaderEventListener nTOnMapLoaderEventListener) {
        this.mOnMapLoaderEventListener = nTOnMapLoaderEventListener;
    }

    @Override
    public synchronized void setPaletteName(String str) {
        this.mPaletteName = str;
    }

    @Override
    public MapPalette getCurrentPaletteInfo() {
        return this.mCurrentPalette;
    }

    @Override
    public void clearCache() {
    }

    private void loadSpec(String str, String str2) {
        File file = new File(str, str2);
        if (file.exists()) {
            try {
                FileInputStream fileInputStream = new FileInputStream(file);
                byte[] bArr;
                try {
                    bArr = new byte[fileInputStream.available()];
                    fileInputStream.read(bArr);
                } finally {
                    fileInputStream.close();
                }
                NTMapSpecRequest.NTMapSpecResponse nTMapSpecResponse = new Gson().fromJson(new String(bArr, HEADER_CHARSET), NTMapSpecRequest.NTMapSpecResponse.class);
                this.mVersion = nTMapSpecResponse.getMapSpecSerial();
                this.mCopyrightMap = nTMapSpecResponse.getMapSpecCopyright();
            } catch (FileNotFoundException unused) {
            } catch (IOException unused2) {
            }
        }
    }

    /**
     * Opens the relative path under the root directory and reads it whole. The reader and then the
     * accessor are closed, and an IOException is logged and rethrown unchecked.
     */
    private byte[] loadPalette(String str, String str2) {
        try {
            NTFileAccessor nTFileAccessor = new NTStdioAccessor(str);
            try {
                NTFileReader openFile = nTFileAccessor.openFile(str2);
                try {
                    return openFile.readAll();
                } finally {
                    openFile.close();
                }
            } finally {
                nTFileAccessor.close();
            }
        } catch (IOException e) {
            ErrorLogger.logException(getClass().getName().toString(), e);
            throw new RuntimeException(e);
        }
    }

    /**
     * The -1 check makes a direct call on an unusable loader report failure. Otherwise it always
     * returns true after one listener callback per key.
     */
    final boolean loadVFormat(List<String> list, INTMapLoader.NTMapVFormatRequestListener nTMapVFormatRequestListener) {
        if (this.mVersion == -1) {
            return false;
        }
        for (String str : list) {
            byte[] load = this.mAmsMeshLoader.load(str);
            if (load == null) {
                load = load2Byte(str);
            }
            nTMapVFormatRequestListener.onLoadVFormat(str, load);
        }
        return true;
    }

    /**
     * Returns null only for an unusable loader. At scale 4 the 10-character prefix key decides
     * FIELD when it has data and WATER when not. Any other scale gives WATER, so a scale-4 tile
     * whose prefix key has data is filled as FIELD.
     */
    private byte[] load2Byte(String str) {
        if (this.mVersion == -1) {
            return null;
        }
        if (4 != NTNvMesh.getScale(str)) {
            return NTNvMesh.WATER;
        }
        byte[] load = this.mAmsMeshLoader.load(str.substring(0, 10));
        if (load == null) {
            return NTNvMesh.WATER;
        }
        return NTNvMesh.FIELD;
    }

    @Override
    public synchronized boolean postVformat(final MapTile mapTile, final List<String> list, final INTMapLoader.NTMapVFormatRequestListener nTMapVFormatRequestListener) {
        boolean z = false;
        if (this.mVersion != -1 && !this.mExecutor.isShutdown() && !this.mIsBusy) {
            this.mIsBusy = true;
            this.mExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    boolean loadVFormat = NTMapOfflineStorageLoader.this.loadVFormat(list, nTMapVFormatRequestListener);
                    // Cleared before the tile callback, so a listener may post the next batch from
                    // inside onTileSuccess.
                    NTMapOfflineStorageLoader.this.mIsBusy = false;
                    if (loadVFormat) {
                        nTMapVFormatRequestListener.onTileSuccess(mapTile);
                    } else {
                        nTMapVFormatRequestListener.onTileFailure(mapTile);
                    }
                }
            });
            z = true;
        }
        return z;
    }

    @Override
    public void postPalette(final INTMapLoader.NTMapPaletteRequestListener nTMapPaletteRequestListener) {
        // Only the first call on a usable loader queues work, because the state never returns to
        // NONE.
        if (this.mVersion != -1 && this.mPaletteRequestState == NTMapRequestStates.NONE) {
            this.mPaletteRequestState = NTMapRequestStates.PROCESS;
            this.mExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    String str;
                    // Marked complete before parsing, so a failed parse is not retried.
                    NTMapOfflineStorageLoader.this.mPaletteRequestState = NTMapRequestStates.COMPLET;
                    NTNvPalette loadFromStream = NTNvPalette.loadFromStream(NTMapOfflineStorageLoader.this.mContext.getResources().getDisplayMetrics().density, new ByteArrayInputStream(NTMapOfflineStorageLoader.this.mPaletteZip));
                    if (loadFromStream == null) {
                        nTMapPaletteRequestListener.onPaletteFailure();
                        return;
                    }
                    // A missing palette, or one whose name differs from mPaletteName, gets the
                    // forcing serial "0000000000".
                    if (NTMapOfflineStorageLoader.this.mCurrentPalette.getPalette() == null || !TextUtils.equals(NTMapOfflineStorageLoader.this.mPaletteName, NTMapOfflineStorageLoader.this.mCurrentPalette.getPaletteName())) {
                        str = "0000000000";
                    } else {
                        str = NTMapOfflineStorageLoader.this.mCurrentPalette.getPalette().getSerial();
                    }
                    // String comparison of serials: current "0000000003" against stored
                    // "0000000004" triggers replacement, while equal serials keep the current
                    // palette and destroy the new one without a callback.
                    if (str.compareTo("0000000000") == 0 || str.compareTo(loadFromStream.getSerial()) < 0) {
                        NTNvPalette.savePalette(NTMapOfflineStorageLoader.this.mContext, NTMapOfflineStorageLoader.this.mPaletteZip);
                        NTMapOfflineStorageLoader.this.mCurrentPalette.destroy();
                        NTMapOfflineStorageLoader.this.mCurrentPalette = new MapPalette(NTMapOfflineStorageLoader.this.mPaletteName, loadFromStream);
                        nTMapPaletteRequestListener.onPaletteSuccess(NTMapOfflineStorageLoader.this.mCurrentPalette);
                        return;
                    }
                    loadFromStream.destroy();
                }
            });
        }
    }

    @Override
    public List<String> getCopyright(int i) {
        try {
            return this.mCopyrightMap.get(String.valueOf(i));
        } catch (Exception unused) {
            return null;
        }
    }

    public int getVersion() {
        // -1 means header.json could not be read and this loader serves nothing.
        return this.mVersion;
    }
}

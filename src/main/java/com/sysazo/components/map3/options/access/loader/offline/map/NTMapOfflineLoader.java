/*
 * Serves map tile data and the map palette from a zip package opened at the given path. Tile
 * batches and the palette request share one single-thread executor, so they run strictly in
 * posting order. postVformat takes one batch at a time, guarded by mIsBusy, and each key gets
 * either its stored bytes or a synthesized WATER or FIELD block. postPalette runs at most once per
 * instance and replaces mCurrentPalette only when the packaged palette has a newer serial or the
 * current one does not match mPaletteName.
 */
package com.sysazo.components.map3.options.access.loader.offline.map;

import android.content.Context;
import android.text.TextUtils;

import com.sysazo.components.common.fileaccessor.NTFileAccessor;
import com.sysazo.components.common.fileaccessor.NTFileReader;
import com.sysazo.components.common.fileaccessor.NTPlainZipAccessor;
import com.sysazo.components.common.internal.logging.ErrorLogger;
import com.sysazo.components.map3.options.access.loader.INTMapLoader;
import com.sysazo.components.map3.options.access.loader.online.NTMapRequestStates;
import com.sysazo.components.map3.render.palette.MapPalette;
import com.sysazo.components.map3.render.ndk.NTNvMesh;
import com.sysazo.components.map3.render.ndk.loader.NTNvAmsZipMeshLoader;
import com.sysazo.components.map3.render.ndk.palette.NTNvPalette;
import com.sysazo.components.map3.type.MapTile;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NTMapOfflineLoader implements INTMapLoader {
    private static final int CITY_SCALE = 4;
    private final NTNvAmsZipMeshLoader mAmsMeshLoader;
    private final ExecutorService mExecutor;
    boolean mIsBusy;
    private INTMapLoader.NTOnMapLoaderEventListener mOnMapLoaderEventListener;
    private final int mVersion;
    final Context mContext;
    MapPalette mCurrentPalette = null;
    NTMapRequestStates mPaletteRequestState = null;
    String mPaletteName = "";
    final byte[] mPaletteZip;

    public NTMapOfflineLoader(Context context, String str) {
        this.mIsBusy = false;
        this.mContext = context;
        this.mExecutor = Executors.newSingleThreadExecutor();
        this.mAmsMeshLoader = new NTNvAmsZipMeshLoader(str);
        this.mIsBusy = false;
        // parseInt throws NumberFormatException when the returned version text is not a decimal
        // integer, which aborts construction.
        this.mVersion = Integer.parseInt(this.mAmsMeshLoader.getVformatVersion("188139"));
        // The palette bytes are read once, eagerly. A read failure surfaces here as a
        // RuntimeException from the constructor.
        this.mPaletteZip = loadPalette(str);
        // The starting palette comes from NTNvPalette.loadFromDirectory(context). It is named with
        // mPaletteName, which is still "" at this point, so a later setPaletteName makes the names
        // differ and postPalette will then take the packaged palette.
        this.mCurrentPalette = new MapPalette(this.mPaletteName, NTNvPalette.loadFromDirectory(context));
        this.mPaletteRequestState = NTMapRequestStates.NONE;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        // Shutting down the executor stops new batches being accepted, because postVformat checks
        // isShutdown before queuing.
        this.mExecutor.shutdown();
        this.mAmsMeshLoader.destroy();
        this.mCurrentPalette.destroy();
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

    /**
     * Opens the zip at the given path with "map/palette" as the base and reads the entry "2.rms"
     * fully. The reader is closed before the accessor, both in finally blocks. An IOException is
     * logged and rethrown unchecked.
     */
    private byte[] loadPalette(String str) {
        try {
            NTFileAccessor nTFileAccessor = new NTPlainZipAccessor(str, "map/palette");
            try {
                NTFileReader openFile = nTFileAccessor.openFile("2.rms");
                try {
                    byte[] readAll = openFile.readAll();
                    return readAll;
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
     * Always returns true, so a batch that runs to the end is always reported through
     * onTileSuccess. Keys the package lacks are filled by load2Byte and never passed on as null.
     */
    final boolean loadVFormat(List<String> list, INTMapLoader.NTMapVFormatRequestListener nTMapVFormatRequestListener) {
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
     * Chooses filler bytes for a missing tile. With a scale other than 4 (CITY_SCALE), the result
     * is WATER. At scale 4 the first 10 characters of the key are looked up: if that key has data
     * the result is FIELD, otherwise WATER. A scale-4 key shorter than 10 characters makes
     * substring throw.
     */
    private byte[] load2Byte(String str) {
        byte[] bArr;
        if (4 != NTNvMesh.getScale(str)) {
            bArr = NTNvMesh.WATER;
        } else {
            byte[] load = this.mAmsMeshLoader.load(str.substring(0, 10));
            if (load == null) {
                bArr = NTNvMesh.WATER;
            } else {
                bArr = NTNvMesh.FIELD;
            }
        }
        return bArr;
    }

    @Override
    public synchronized boolean postVformat(final MapTile mapTile, final List<String> list, final INTMapLoader.NTMapVFormatRequestListener nTMapVFormatRequestListener) {
        boolean z;
        if (!this.mExecutor.isShutdown() && !this.mIsBusy) {
            this.mIsBusy = true;
            this.mExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    boolean loadVFormat = NTMapOfflineLoader.this.loadVFormat(list, nTMapVFormatRequestListener);
                    // Busy is cleared before the tile callback, so the listener can post the next
                    // tile from inside onTileSuccess.
                    NTMapOfflineLoader.this.mIsBusy = false;
                    if (loadVFormat) {
                        nTMapVFormatRequestListener.onTileSuccess(mapTile);
                    } else {
                        nTMapVFormatRequestListener.onTileFailure(mapTile);
                    }
                }
            });
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public void postPalette(final INTMapLoader.NTMapPaletteRequestListener nTMapPaletteRequestListener) {
        // The state moves NONE to PROCESS to COMPLET and never goes back, so only the first call
        // per instance does any work.
        if (this.mPaletteRequestState == NTMapRequestStates.NONE) {
            this.mPaletteRequestState = NTMapRequestStates.PROCESS;
            this.mExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    String str;
                    // Set before parsing, so a parse failure is never retried by a later
                    // postPalette.
                    NTMapOfflineLoader.this.mPaletteRequestState = NTMapRequestStates.COMPLET;
                    // Parses the in-memory zip bytes scaled by the screen density. A fresh stream
                    // is built each time, so mPaletteZip itself is not consumed.
                    NTNvPalette loadFromStream = NTNvPalette.loadFromStream(NTMapOfflineLoader.this.mContext.getResources().getDisplayMetrics().density, new ByteArrayInputStream(NTMapOfflineLoader.this.mPaletteZip));
                    if (loadFromStream == null) {
                        nTMapPaletteRequestListener.onPaletteFailure();
                        return;
                    }
                    // "0000000000" acts as a serial that forces replacement. It is used when no
                    // palette is loaded or when the loaded one was made under a different name
                    // than mPaletteName.
                    if (NTMapOfflineLoader.this.mCurrentPalette.getPalette() == null || !TextUtils.equals(NTMapOfflineLoader.this.mPaletteName, NTMapOfflineLoader.this.mCurrentPalette.getPaletteName())) {
                        str = "0000000000";
                    } else {
                        str = NTMapOfflineLoader.this.mCurrentPalette.getPalette().getSerial();
                    }
                    // Serials are compared as strings, which matches numeric order for
                    // equal-length digit strings. For example, current "0000000005" against
                    // packaged "0000000007" gives compareTo < 0, so the palette is replaced. Equal
                    // serials keep the current palette.
                    if (str.compareTo("0000000000") == 0 || str.compareTo(loadFromStream.getSerial()) < 0) {
                        // The raw package bytes are persisted through the context before the
                        // in-memory palette is swapped.
                        NTNvPalette.savePalette(NTMapOfflineLoader.this.mContext, NTMapOfflineLoader.this.mPaletteZip);
                        NTMapOfflineLoader.this.mCurrentPalette.destroy();
                        NTMapOfflineLoader.this.mCurrentPalette = new MapPalette(NTMapOfflineLoader.this.mPaletteName, loadFromStream);
                        nTMapPaletteRequestListener.onPaletteSuccess(NTMapOfflineLoader.this.mCurrentPalette);
                        return;
                    }
                    // The packaged palette is not newer, so its native resources are released and
                    // no listener callback fires.
                    loadFromStream.destroy();
                }
            });
        }
    }

    @Override
    public List<String> getCopyright(int i) {
        return null;
    }

    /**
     * Version text from the mesh package, parsed once at construction.
     */
    public int getVersion() {
        return this.mVersion;
    }
}

/*
 * Loads indoor map data from a native vector mesh loader on one background thread, one batch at a
 * time. A batch posted while another runs, or after onDestroy, is silently dropped. Each key
 * yields exactly one listener callback, in list order, and a key with no data is reported with the
 * EMPTY bytes rather than null.
 */
package com.sysazo.components.map3.options.access.loader.offline.indoor;

import com.sysazo.components.map3.options.access.loader.INTMapIndoorLoader;
import com.sysazo.components.map3.render.ndk.loader.NTNvVecMeshLoader;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NTMapOfflineVecIndoorLoader implements INTMapIndoorLoader {
    static final byte[] EMPTY = {70, 68};
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    boolean mIsBusy = false;
    final NTNvVecMeshLoader mVecLoader;

    public NTMapOfflineVecIndoorLoader(String str) {
        this.mVecLoader = new NTNvVecMeshLoader(str);
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        this.mExecutor.shutdown();
        this.mVecLoader.destroy();
    }

    @Override
    public void postIndoor(final List<String> list, final INTMapIndoorLoader.NTMapIndoorRequestListener nTMapIndoorRequestListener) {
        if (!this.mExecutor.isShutdown() && !this.mIsBusy) {
            this.mIsBusy = true;
            this.mExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    for (String str : list) {
                        byte[] load = NTMapOfflineVecIndoorLoader.this.mVecLoader.load(str);
                        if (load != null) {
                            nTMapIndoorRequestListener.onLoadVFormat(str, load);
                        } else {
                            nTMapIndoorRequestListener.onLoadVFormat(str, NTMapOfflineVecIndoorLoader.EMPTY);
                        }
                    }
                    // Reset only after the whole list is delivered, so the caller must re-post any
                    // batch that was rejected while busy.
                    NTMapOfflineVecIndoorLoader.this.mIsBusy = false;
                }
            });
        }
    }
}

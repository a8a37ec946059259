/*
 * Loads indoor map data from a SQLite-backed native mesh loader on one background thread and hands
 * each result to a request listener. postIndoor accepts a batch only while no earlier batch is
 * running and the executor is not shut down; otherwise the batch is dropped with no callback. A
 * key with no stored data is reported with the EMPTY bytes instead of null, so the listener gets
 * one callback per key, in list order.
 */
package com.sysazo.components.map3.options.access.loader.offline.indoor;

import com.sysazo.components.map3.options.access.loader.INTMapIndoorLoader;
import com.sysazo.components.map3.render.ndk.loader.NTNvSQLiteMeshLoader;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NTMapOfflineDBIndoorLoader implements INTMapIndoorLoader {
    private static final int DB_MAX_ONE_SIZE = 262144;
    private static final int DB_MAX_SIZE = 10485760;
    static final byte[] EMPTY = {70, 68};
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    boolean mIsBusy = false;
    final NTNvSQLiteMeshLoader mSQLiteLoader;

    public NTMapOfflineDBIndoorLoader(String str) {
        // The native loader receives 10485760 bytes (10 MiB) as its total limit and 262144 bytes
        // (256 KiB) as its per-entry limit.
        this.mSQLiteLoader = new NTNvSQLiteMeshLoader(str, DB_MAX_SIZE, DB_MAX_ONE_SIZE);
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        this.mExecutor.shutdown();
        this.mSQLiteLoader.destroy();
    }

    @Override
    public void postIndoor(final List<String> list, final INTMapIndoorLoader.NTMapIndoorRequestListener nTMapIndoorRequestListener) {
        if (!this.mExecutor.isShutdown() && !this.mIsBusy) {
            this.mIsBusy = true;
            this.mExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    for (String str : list) {
                        byte[] load = NTMapOfflineDBIndoorLoader.this.mSQLiteLoader.load(str);
                        if (load != null) {
                            nTMapIndoorRequestListener.onLoadVFormat(str, load);
                        } else {
                            nTMapIndoorRequestListener.onLoadVFormat(str, NTMapOfflineDBIndoorLoader.EMPTY);
                        }
                    }
                    // Cleared only after the last key has been delivered, so a batch posted while
                    // this one runs is ignored rather than queued.
                    NTMapOfflineDBIndoorLoader.this.mIsBusy = false;
                }
            });
        }
    }
}

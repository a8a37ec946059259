package com.sysazo.components.positioning2.log;

/**
 * Wraps the native route logger of the positioning engine: it writes the search results of the
 * routes given to the engine into files under the output path. Every call goes to native code
 * with the handle made at construction.
 */
public class NTNvRouteLogger {

    static {
        System.loadLibrary("Positioning2");
    }

    private long mInstance;

    public NTNvRouteLogger() {
        mInstance = ndkCreate();
    }

    /**
     * The directory the log files are written to.
     */
    public void setOutputPath(String path) {
        ndkSetOutputPath(mInstance, path);
    }

    /**
     * Writes the search result at the given native pointer.
     */
    public boolean writeSearchResult(long searchResultPointer) {
        return ndkWriteSearchResult(mInstance, searchResultPointer);
    }

    private native long ndkCreate();

    private native boolean ndkSetOutputPath(long instance, String path);

    private native boolean ndkWriteSearchResult(long instance, long searchResultPointer);
}

/*
 * Cache implementation whose map data is served only through an NTNvAmsExtLoader built on the
 * given file accessor. The version is read once, in the constructor. isAvailable always reports
 * true and checkStorage always reports SUCCESS, while prepare, setDebug, updateVersion and
 * updateMeshes do nothing. After construction, only checkOffline, getLoader and destroy use the
 * loader.
 */
package com.sysazo.components.positioning2.mformat;

import com.sysazo.components.common.fileaccessor.NTFileAccessor;
import com.sysazo.components.common.internal.access.NTNvAmsExtLoader;
import com.sysazo.components.common.internal.access.NTNvLoader;
import com.sysazo.components.positioning2.location.OnlineMode;

public final class DummyMFormatCache implements MFormatCache {

    public final NTMFormatVersion version;
    public final NTNvAmsExtLoader loader;

    public DummyMFormatCache(final NTFileAccessor accessor) {
        loader = new NTNvAmsExtLoader(accessor, 1);
        // The 26-byte buffer becomes a string whose trailing NUL characters act as separators in
        // setVersion's split, so a shorter version string still parses into six fields.
        final byte[] tmp = new byte[26];
        loader.getVersion(tmp);
        version = new NTMFormatVersion();
        version.setVersion(new String(tmp));
    }

    @Override
    public void setDebug(boolean debug) {

    }

    @Override
    public String getName() {
        return "dummy";
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public void prepare() {
    }

    @Override
    public void destroy() {
        this.loader.close();
    }

    @Override
    public OnlineMode checkOffline(final String version) {
        // Reports OFFLINE only when the loader's exists accepts the given string; otherwise it
        // reports NONE.
        return loader.exists(version) ? OnlineMode.OFFLINE : OnlineMode.NONE;
    }

    @Override
    public NTMFormatVersion getCurrentVersion() {
        return this.version;
    }

    @Override
    public NTNvLoader getLoader() {
        return this.loader;
    }

    @Override
    public void updateVersion(final NTMFormatVersion version) {
    }

    @Override
    public NTNvSQLite3MFormatCache.ResultCode checkStorage(final int usableStorageSize) {
        return NTNvSQLite3MFormatCache.ResultCode.SUCCESS;
    }

    @Override
    public void updateMeshes(long[] latestInfo, long[] exist, long[] currentDeclineMode) {
    }
}

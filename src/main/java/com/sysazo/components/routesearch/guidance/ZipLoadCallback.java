package com.sysazo.components.routesearch.guidance;

import com.sysazo.components.routesearch.search.CachedResult;

import net.rentarex.NetworkRequest;
import app.util3.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * ZIPファイルのロードが完了したときの処理
 */
public final class ZipLoadCallback extends NetworkRequest.SuccessListener {

    public final FixMediaLoader owner;

    @Override
    public final void onSuccess(final Object result) {
        final CachedResult cachedResult = (CachedResult) result;
        // The timestamp serves as the request id; -1 means no tracked request matches.
        final int index = FixMediaLoader.indexOfRequestId(this.owner, cachedResult.timestamp);

        if (index != -1) {
            final FixMediaLoader loader = this.owner;
            final InputStream inputStream = (InputStream) cachedResult.value;

            ZipInputStream zipInputStream = new ZipInputStream(inputStream);

            try {
                while (true) {
                    // Any exception while reading logs a warning and stops the loop, so remaining
                    // entries are skipped but the finally block still runs.
                    try {
                        final ZipEntry zipEntry = zipInputStream.getNextEntry();

                        if (zipEntry == null) {
                            break;
                        }

                        final String name = zipEntry.getName();
                        final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                        final byte[] buffer = new byte[8192];

                        while (true) {
                            // read returns -1 at the end of the current entry, not the whole
                            // archive, so each entry is copied separately in 8192-byte chunks.
                            int readCount = zipInputStream.read(buffer, 0, buffer.length);

                            if (readCount != -1) {
                                outputStream.write(buffer, 0, readCount);
                            } else {
                                break;
                            }
                        }

                        final byte[] byteArray = outputStream.toByteArray();

                        loader.handleResponse(name, byteArray);
                        zipInputStream.closeEntry();
                    } catch (Exception exception) {
                        AppUtils.logWarningWithException("g", exception);
                        break;
                    }
                }
            } finally {
                synchronized (FixMediaLoader.LOCK) {
                    // Runs even after a failed read, so voice names still pending are removed from
                    // the map whether or not their entries arrived.
                    if (loader.pendingVoiceNames != null && loader.mVoiceNameMap != null) {
                        for (String str : loader.pendingVoiceNames) {
                            loader.mVoiceNameMap.remove(str);
                        }
                    }
                }

                try {
                    zipInputStream.close();
                } catch (IOException e) {
                    AppUtils.logWarningWithException("g", e);
                }
            }

            FixMediaLoader.requestIfPending(this.owner);
            this.owner.requestIds.remove(index);
        } else {
            try {
                ((InputStream) cachedResult.value).close();
            } catch (IOException e) {
                AppUtils.logWarningWithException("g", e);
            }
        }
    }

    public ZipLoadCallback(final FixMediaLoader owner) {
        super();
        this.owner = owner;
    }
}

/*
 * Base class for requests whose response is a zip archive. The body is decoded, each entry is read
 * fully into memory, and the bytes are passed by name to onParseEntry. The call order is fixed:
 * onParseStart once, onParseEntry for each entry in archive order, then getSuccessResponse only if
 * every entry was accepted. Any exception, or a false from onParseEntry, yields a ParseError
 * response instead.
 */
package net.rentarex;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.network.headers.HeaderProvider;
import app.util3.AppUtils;
import app.util3.PooledStreamReader;

import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

public abstract class ZipNetworkRequest<T> extends NetworkRequest<T> {
    private static final String TAG = NetworkRequest.class.getSimpleName();
    private String mCharset;

    public abstract T getSuccessResponse();

    public abstract boolean onParseEntry(String str, byte[] bArr);

    public abstract void onParseStart();

    public ZipNetworkRequest(String str, HeaderProvider headerProvider, NetworkRequest.SuccessListener<T> successListener, NetworkRequest.ErrorListener errorListener) {
        super(str, headerProvider, successListener, errorListener);
    }

    @Override
    public Response<T> parseNTNetworkResponse(CacheHeaderParser cacheHeaderParser) {
        onParseStart();
        ZipInputStream zipInputStream = null;
        Response<T> errorResponse = null;
        try {
            try {
                // Stores the charset from the response headers before parsing begins, so
                // onParseEntry can read it through getCharset.
                this.mCharset = HttpHeaderParser.parseCharset(cacheHeaderParser.networkResponse.headers);
                // A null decoded body makes this constructor throw, and the exception becomes a
                // ParseError.
                zipInputStream = new ZipInputStream(new ByteArrayInputStream(cacheHeaderParser.getDecodedBody()));
                while (true) {
                    ZipEntry nextEntry = zipInputStream.getNextEntry();
                    if (nextEntry == null) {
                        break;
                    } else if (!onParseEntry(nextEntry.getName(), PooledStreamReader.readAll(zipInputStream, (int) nextEntry.getSize()))) {
                        // A rejected entry stops the loop, so later entries are never read.
                        errorResponse = Response.error(new ParseError());
                        break;
                    } else {
                        zipInputStream.closeEntry();
                    }
                }
            } catch (Exception unused) {
                errorResponse = Response.error(new ParseError());
            }
        } finally {
            if (zipInputStream != null) {
                try {
                    zipInputStream.close();
                } catch (IOException e) {
                    AppUtils.logWarningWithException(TAG, e);
                }
            }
        }
        if (errorResponse != null) {
            return errorResponse;
        }
        // Pairs the subclass result with the entry from parseCacheHeaders, which is null if the
        // response forbids caching.
        return Response.success(getSuccessResponse(), cacheHeaderParser.parseCacheHeaders());
    }

    public String getCharset() {
        return this.mCharset;
    }
}

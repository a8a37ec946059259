/*
 * Loads GLB model bytes from the app's bundled assets, found by a directory path and a base name.
 * The getters return the constructor's path and name, and GlbModelLoader passes them back into
 * loadBytes. loadBytes joins them into an asset path, reads the whole file into memory and returns
 * it. Exceptions while opening or reading go to the optional errorListener and make the method
 * return null.
 */
package app.overlay2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;


import kotlin.io.CloseableKt;

import kotlin.text.StringsKt;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

public final class GlbAssetLoader implements GlbSource {

    public final Context context;
    public GlbSource.ErrorListener errorListener;
    public final String path;
    public final String name;


    public GlbAssetLoader(Context context, String path, String name) {
        this.context = context;
        this.path = path;
        this.name = name;
    }

    @Override
    public String getPath() {
        return this.path;
    }

    @Override
    public String getName() {
        return this.name;
    }

    // Reads "<path>/<name>.glb" from the assets; failures go to the error listener.
    @Override
    public byte[] loadBytes(String path, String name) {
        // A null path or name throws here, before the try, so it never reaches the error listener.
        Intrinsics.checkParameterIsNotNull(path, "path");
        Intrinsics.checkParameterIsNotNull(name, "name");
        // Example: path "models" and name "car" give "models/car.glb"; a blank path gives just
        // "car.glb".
        String assetPath = !StringsKt.isBlank(path)
                ? new StringBuilder().append(path).append(File.separator).append(name).append(".glb").toString()
                : name + ".glb";
        try {
            Resources resources = this.context.getResources();
            Intrinsics.checkExpressionValueIsNotNull(resources, "context.resources");
            InputStream inputStream = resources.getAssets().open(assetPath);
            byte[] byteArray;
            try {
                // Reads in 8192-byte chunks until read returns -1, e.g. a 20,000-byte asset takes
                // reads of 8192, 8192 and 3616 bytes.
                byte[] buffer = new byte[8192];
                int read = inputStream.read(buffer);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    while (read != -1) {
                        byteArrayOutputStream.write(buffer, 0, read);
                        read = inputStream.read(buffer);
                    }
                    byteArray = byteArrayOutputStream.toByteArray();
                } catch (Throwable th) {
                    // Closes the buffer even when copying fails, then rethrows the original
                    // throwable.
                    CloseableKt.closeFinally(byteArrayOutputStream, th);
                    throw th;
                }
                CloseableKt.closeFinally(byteArrayOutputStream, null);
            } catch (Throwable th) {
                // The asset stream is closed on failure too, and the failure is passed on to the
                // outer catch.
                CloseableKt.closeFinally(inputStream, th);
                throw th;
            }
            CloseableKt.closeFinally(inputStream, null);
            return byteArray;
        } catch (Exception e) {
            GlbSource.ErrorListener listener = this.errorListener;
            if (listener != null) {
                listener.onError(path, name, e);
            }
        }
        // Null also comes back when no listener is set, so callers must check for it.
        return null;
    }
}

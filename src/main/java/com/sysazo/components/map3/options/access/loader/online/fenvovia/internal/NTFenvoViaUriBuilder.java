package com.sysazo.components.map3.options.access.loader.online.fenvovia.internal;

import android.net.Uri;

import androidx.annotation.NonNull;

/** 駐車場データ用URLを構築します。 */
public final class NTFenvoViaUriBuilder {

    /**
     * Holds the base URL. Each make method appends to its own copy, so calls do not affect each
     * other.
     */
    private final Uri.Builder builder;

    /**
     * Construct meta.json, mesh data construction class.
     *
     * @param baseUrl Ending URL excluding data directory.
     */
    public NTFenvoViaUriBuilder(@NonNull String baseUrl) {
        builder = Uri.parse(baseUrl).buildUpon();
    }

    /**
     * Build the meta file URL.
     *
     * @param meta meta file name
     * @return Built meta file URL
     */
    @NonNull
    public final String makeMetaUrl(@NonNull String meta) {
        Uri.Builder b = builder.build().buildUpon();
        b.appendPath(meta);
        return b.build().toString();
    }

    /**
     * Build the mesh data URL.
     *
     * @param serial    meta.json serial number
     * @param mesh      mesh key
     * @param extension mesh file extension
     * @return build mesh file URL
     */
    @NonNull
    public final String makeMainUrl(@NonNull String serial, @NonNull String mesh, @NonNull String extension) {
        Uri.Builder b = builder.build().buildUpon();
        b.appendPath(serial);
        // The extension is joined with no separator, so it must include its own dot. appendPath
        // encodes the segment, so a "/" in mesh becomes "%2F".
        b.appendPath(mesh + extension);
        return b.build().toString();
    }
}

package com.sysazo.components.map3.options.access.loader.online.illumination.internal;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the illumination endpoints under a base URL, in the layout of the cherry blossom ones:
 * the meta file directly under the base, one JSON file per mesh under the meta serial.
 */
public final class NTIlluminationUriBuilder {
    private static final String EXTENSION = ".json";
    private final String baseUrl;

    public NTIlluminationUriBuilder(String baseUrl) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        this.baseUrl = baseUrl;
    }

    public final String makeMetaUrl() {
        // <base>/meta.json
        return Uri.parse(this.baseUrl).buildUpon().appendPath("meta" + EXTENSION).build().toString();
    }

    public final String makeMainUrl(String serial, String mesh) {
        Intrinsics.checkNotNullParameter(serial, "serial");
        Intrinsics.checkNotNullParameter(mesh, "mesh");
        // serial "s1" and mesh "m1" give <base>/s1/m1.json
        return Uri.parse(this.baseUrl).buildUpon().appendPath(serial).appendPath(mesh + EXTENSION).build().toString();
    }
}

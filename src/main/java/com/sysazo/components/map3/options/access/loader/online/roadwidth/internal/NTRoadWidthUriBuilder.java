/*
 * Builds download URLs by appending path segments to a base URL that is parsed once in the
 * constructor. Each method starts from a fresh copy of the stored builder, so segments from one
 * call never carry over into the next.
 */
package com.sysazo.components.map3.options.access.loader.online.roadwidth.internal;

import android.net.Uri;

import org.jetbrains.annotations.NotNull;

public final class NTRoadWidthUriBuilder {

    private final Uri.Builder builder;

    public NTRoadWidthUriBuilder(@NotNull String baseUrl) {
        builder = Uri.parse(baseUrl).buildUpon();
    }

    @NotNull
    public final String makeMainUrl(@NotNull String serial, @NotNull String mesh, @NotNull String extension) {
        // build().buildUpon() copies the base builder; appending to it directly would make
        // segments pile up across calls.
        Uri.Builder b = builder.build().buildUpon();
        b.appendPath(serial);
        // appendPath encodes the segment, so for example mesh "m" with extension ".bin" after
        // serial "s1" ends the path with "/s1/m.bin".
        b.appendPath(mesh + extension);
        return b.build().toString();
    }

    @NotNull
    public final String makeMetaUrl(@NotNull String meta) {
        Uri.Builder b = builder.build().buildUpon();
        b.appendPath(meta);
        return b.build().toString();
    }

}

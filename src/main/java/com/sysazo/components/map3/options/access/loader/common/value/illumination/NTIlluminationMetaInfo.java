/*
 * Holds illumination metadata: a serial string and the names of the meshes that have illumination
 * data. Companion.createFromJson deserializes the JSON with a plain Gson and returns null on empty
 * input, a parse exception or a null result. Missing fields become an empty serial or an empty
 * mesh list, so the instance fields are never null. isAvailableMesh then answers membership
 * queries against that list.
 */
package com.sysazo.components.map3.options.access.loader.common.value.illumination;

import com.google.gson.Gson;
import com.sysazo.components.map3.options.access.loader.common.value.illumination.parse.NTIlluminationMetaResponse;

import java.util.Collections;
import java.util.List;

/**
 * イルミネーションのメタデータ.
 */
public final class NTIlluminationMetaInfo {

    private final String serial;
    private final List<String> availableMeshes;

    public final boolean isAvailableMesh(String mesh) {
        // With no meshes listed, or an empty name, the answer is false; otherwise a mesh matches
        // only by exact, case-sensitive string equality. The mesh argument must be non-null.
        if (availableMeshes.isEmpty() || mesh.isEmpty()) {
            return false;
        }
        return availableMeshes.contains(mesh);
    }

    public final String getSerial() {
        return serial;
    }

    private NTIlluminationMetaInfo(
            String serial,
            List<String> availableMeshes
    ) {
        this.serial = serial;
        this.availableMeshes = availableMeshes;
    }

    public static final class Companion {

        private Companion() {
        }

        public final NTIlluminationMetaInfo createFromJson(String json) {
            // json must be non-null, since isEmpty is called on it directly.
            if (json.isEmpty()) {
                return null;
            }

            // 逆シリアライズ.
            final NTIlluminationMetaResponse response;
            try {
                response = new Gson().fromJson(json, NTIlluminationMetaResponse.class);
            } catch (Exception e) {
                return null;
            }
            // Whitespace-only input makes Gson return null, which is handled here.
            if (response == null) {
                return null;
            }

            // Absent fields default to an empty serial and an empty mesh list.
            final String serial = (response.getSerial() != null)
                    ? response.getSerial()
                    : "";
            final List<String> availableMeshes = (response.getMeshes() != null)
                    ? response.getMeshes()
                    : Collections.emptyList();

            return new NTIlluminationMetaInfo(
                    serial,
                    availableMeshes
            );
        }
    }

    public static final Companion Companion = new Companion();
}

/*
 * Enumerates three opening states, each carrying a fixed display label, and lets callers map a
 * label back to its constant through Companion.fromLabel; serialization is routed to
 * OpeningStatusSerializer.
 */
package com.sysazo.local.sysazo.domainmodel.poi.detail;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import serializers.OpeningStatusSerializer;

@Serializable(with = OpeningStatusSerializer.class)
public enum OpeningStatus {
    OPENING("営業中"),
    OPENING_24H("24時間営業"),
    CLOSED("営業時間外");

    public static final Companion Companion = new Companion();

    public final String label;

    OpeningStatus(String label) {
        this.label = label;
    }

    public static final class Companion {
        // Returns the first status whose label matches, or null.
        public final OpeningStatus fromLabel(String label) {
            // The three labels are distinct, so at most one constant can match; a null or unlisted
            // label matches none and falls through to null.
            for (OpeningStatus status : OpeningStatus.values()) {
                if (Intrinsics.areEqual(status.label, label)) {
                    return status;
                }
            }
            return null;
        }

        public final KSerializer<OpeningStatus> serializer() {
            return OpeningStatusSerializer.INSTANCE;
        }
    }
}

/*
 * Lists three road directions, each carrying a fixed display label, and routes serialization
 * through RoadDirectionSerializer, the same instance Companion.serializer() returns, so that
 * serializer, not this enum, decides how a direction is encoded.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo;

import kotlinx.serialization.KSerializer;

import serializers.RoadDirectionSerializer;
import kotlinx.serialization.Serializable;

@Serializable(with = RoadDirectionSerializer.class)
public enum RoadDirection {

    UP("上り"),
    DOWN("下り"),
    OTHER("その他");

    public final String label;
    RoadDirection(String label) {
        this.label = label;
    }

    public static final class Companion {
        public final KSerializer<RoadDirection> serializer() {
            return RoadDirectionSerializer.INSTANCE;
        }
    }

    public static final RoadDirection.Companion Companion = new RoadDirection.Companion();
}

/*
 * Holds one SensorDataStore given at construction; a null store makes the Kotlin parameter check
 * throw.
 */
package app.map2;

import kotlin.jvm.internal.Intrinsics;
import app.data.repository2.SensorDataStore;

public final class MapRepositoryHolder {
    public final SensorDataStore repository;

    public MapRepositoryHolder(SensorDataStore repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}

/*
 * Immutable key that pairs a mesh id with a level. equals and hashCode both use the two fields, so
 * keys with the same id and level match in hash-based collections.
 */
package app.map3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MeshLevelKey {

    public final String meshId;


    public final int level;

    @NotNull
    @Override
    public String toString() {
        // For example "[mesh:A1, level:2]".
        return "[mesh:" + this.meshId + ", level:" + this.level + "]";
    }

    @Override
    public int hashCode() {
        // For level 2 this gives (155 + 2) × 31 = 4867, which is added to the id's hash. int
        // overflow wraps, and hashing tolerates that.
        int levelHash = (155 + this.level) * 31;
        return this.meshId.hashCode() + levelHash;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (!(other instanceof MeshLevelKey)) {
            return false;
        } else {
            MeshLevelKey key = (MeshLevelKey) other;
            return meshId.equals(key.meshId) && level == key.level;
        }
    }

    public MeshLevelKey(@NotNull String meshId, int level) {
        this.meshId = meshId;
        this.level = level;
    }

}

/*
 * Immutable key whose only state is targetTime; equals and hashCode both go through Objects, so a
 * null time is a valid key.
 */
package com.sysazo.components.map3.options.access.loader.common.value.dalviZo;

import java.util.Objects;

/**
 * ダルビゾのデータキー. targetTime is the requested time or null for the latest data.
 */
public final class NTDalviZoKey {
    private final String targetTime;

    public NTDalviZoKey(String targetTime) {
        this.targetTime = targetTime;
    }

    public NTDalviZoKey() {
        this(null);
    }

    public String getTargetTime() {
        return targetTime;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false, while two keys that both
        // hold null times are equal.
        return other instanceof NTDalviZoKey && Objects.equals(targetTime, ((NTDalviZoKey) other).targetTime);
    }

    @Override
    public int hashCode() {
        // Gives 0 for a null time, which keeps it consistent with equals.
        return Objects.hashCode(targetTime);
    }
}

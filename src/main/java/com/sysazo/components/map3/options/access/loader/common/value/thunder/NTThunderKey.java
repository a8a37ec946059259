/*
 * Value key for thunder data. Equality and hash follow targetTime alone through the null-tolerant
 * Objects helpers, so two no-argument keys are equal and both hash to 0.
 */
package com.sysazo.components.map3.options.access.loader.common.value.thunder;

import java.util.Objects;

/**
 * 雷のデータキー. targetTime is the requested time or null for the latest data.
 */
public final class NTThunderKey {
    private final String targetTime;

    public NTThunderKey(String targetTime) {
        this.targetTime = targetTime;
    }

    public NTThunderKey() {
        this(null);
    }

    public String getTargetTime() {
        return targetTime;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof is false for null, so no separate null check is needed.
        return other instanceof NTThunderKey && Objects.equals(targetTime, ((NTThunderKey) other).targetTime);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(targetTime);
    }
}

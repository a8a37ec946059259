/*
 * An immutable key for windblow data, compared by targetTime alone.
 */
package com.sysazo.components.map3.options.access.loader.common.value.windblow;

import java.util.Objects;

/**
 * 風のデータキー. targetTime is the requested time or null for the latest data.
 */
public final class NTWindblowKey {
    private final String targetTime;

    public NTWindblowKey(String targetTime) {
        this.targetTime = targetTime;
    }

    /**
     * A key made with no arguments has a null targetTime. Objects.equals and Objects.hashCode
     * accept null, so two such keys are equal and both hash to 0.
     */
    public NTWindblowKey() {
        this(null);
    }

    public String getTargetTime() {
        return targetTime;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NTWindblowKey && Objects.equals(targetTime, ((NTWindblowKey) other).targetTime);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(targetTime);
    }
}

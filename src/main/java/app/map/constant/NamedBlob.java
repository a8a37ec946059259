/*
 * Holds a name and a byte array in final fields set once by the constructor.
 */
package app.map.constant;

import androidx.annotation.NonNull;

/**
 * A named byte array.
 */
public final class NamedBlob {
    @NonNull public final String name;
    @NonNull public final byte[] data;
    public NamedBlob(@NonNull String name_, @NonNull byte[] data_) {
        this.name = name_;
        this.data = data_;
    }
}

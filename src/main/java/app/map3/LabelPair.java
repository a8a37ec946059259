/*
 * Has no fields. The two-string constructor ignores its arguments, and the copy constructor only
 * rejects null with NullPointerException.
 */
package app.map3;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class LabelPair {

    public LabelPair(@NotNull String key_, @NotNull String value_) {

    }

    public LabelPair(@NotNull LabelPair mst) {
        Objects.requireNonNull(mst);
    }

}

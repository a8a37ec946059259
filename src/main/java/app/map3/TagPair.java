package app.map3;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class TagPair{

    /**
     * The arguments are not stored; instances carry no state.
     */
    public TagPair(@NotNull String key_, @NotNull String value_) {

    }

    /**
     * Only checks that the source is not null.
     */
    public TagPair(@NotNull TagPair mst) {
        Objects.requireNonNull(mst);
    }


}

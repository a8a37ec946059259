/*
 * Holds one NTDatum reference, set at construction and replaceable later through the public field.
 */
package app.map3;

import com.sysazo.components.common.location.NTDatum;

import org.jetbrains.annotations.NotNull;

public final class DatumHolder {

    public NTDatum datum;

    public DatumHolder(@NotNull NTDatum mDatum) {
        this.datum = mDatum;
    }

}

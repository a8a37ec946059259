/*
 * Holds settings for position logging. Server type, tag, uuid and maximum file size are fixed at
 * construction, while path, interval and datum stay writable.
 */
package app.logging;

import android.content.Context;

import com.sysazo.components.common.location.NTDatum;

import kotlin.jvm.internal.Intrinsics;

public final class ValroRioSettings {
    public final int serverType;
    public final String tag;
    public final String uuid;
    public String path;
    public int intervalSeconds;
    public NTDatum datum;
    public final int maxFileSize;

    public ValroRioSettings(Context context, int logServerType, String uuid) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        if (logServerType == 0) throw new NullPointerException("logServerType");
        Intrinsics.checkParameterIsNotNull(uuid, "uuid");
        this.serverType = logServerType;
        this.tag = "example_renewal";
        this.uuid = uuid;
        // Logs go to pos_log under the app's internal files directory.
        this.path = context.getFilesDir() + "/pos_log";
        this.intervalSeconds = 60;
        this.datum = NTDatum.TOKYO;
        // 1048576 is 1024 × 1024.
        this.maxFileSize = 1048576;
    }

    /**
     * Returns this so calls can be chained after construction; a null datum is rejected.
     */
    public final ValroRioSettings setDatum(NTDatum datum) {
        Intrinsics.checkParameterIsNotNull(datum, "datum");
        this.datum = datum;
        return this;
    }
}

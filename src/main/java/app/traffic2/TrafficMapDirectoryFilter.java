/*
 * Predicate over files that accepts directories, except any whose name is exactly "trafficmap".
 * Plain files always give false, and a directory named "trafficmap" at any depth is rejected.
 */
package app.traffic2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;

public final class TrafficMapDirectoryFilter extends Lambda implements Function1 {
    public static final TrafficMapDirectoryFilter instance = new TrafficMapDirectoryFilter();

    public TrafficMapDirectoryFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object arg) {
        File file = (File) arg;
        Intrinsics.checkNotNullParameter(file, "it");
        return file.isDirectory() && !Intrinsics.areEqual(file.getName(), "trafficmap");
    }
}

/*
 * Walks a directory top-down, keeps entries with a json extension, and parses each one through a
 * TrafficMapDrawParser bound to that directory. toList forces the whole walk, so every matching
 * file is parsed and deleted before firstOrNull returns the first shape. If nothing matched, the
 * result is null. An I/O or decoding failure stops the walk part way through.
 */
package app.traffic2;

import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;
import kotlin.sequences.SequencesKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

import java.io.File;
import java.util.Objects;

public final class TrafficMapFileLoader extends Lambda implements Function1 {
    public final TrafficMapRemoteDataSource source;

    public TrafficMapFileLoader(TrafficMapRemoteDataSource source) {
        super(1);
        this.source = source;
    }

    @Override
    public final Object invoke(Object arg) {
        File file = (File) arg;
        Intrinsics.checkNotNullParameter(file, "it");
        Objects.requireNonNull(source);
        return CollectionsKt.firstOrNull(SequencesKt.toList(SequencesKt.map(SequencesKt.filter(new FileTreeWalk(file, FileWalkDirection.TOP_DOWN), JsonExtensionFilter.instance), new TrafficMapDrawParser(file))));
    }
}

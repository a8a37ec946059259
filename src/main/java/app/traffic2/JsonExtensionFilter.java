/*
 * Kotlin function object that accepts a file only when its extension, the text after the last dot,
 * is exactly "json". So "a.JSON" and a dotless file named "json" both give false.
 */
package app.traffic2;

import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import java.io.File;

public final class JsonExtensionFilter extends Lambda implements Function1 {
    public static final JsonExtensionFilter instance = new JsonExtensionFilter();

    public JsonExtensionFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object arg) {
        File file = (File) arg;
        Intrinsics.checkNotNullParameter(file, "it");
        return Intrinsics.areEqual(FilesKt.getExtension(file), "json");
    }
}

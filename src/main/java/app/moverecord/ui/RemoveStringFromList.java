/*
 * Returns a copy of a string list with the first occurrence of $item removed. The input list is
 * never changed. If $item is absent, the returned copy has the same contents.
 */
package app.moverecord.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RemoveStringFromList extends Lambda<List<String>> implements Function1<List<String>, List<String>> {

    public final String $item;

    public RemoveStringFromList(String str) {
        super(1);
        this.$item = str;
    }

    @Override
    public final List<String> invoke(List<String> list) {
        Intrinsics.checkNotNullExpressionValue(list, "");
        List<String> mutableList = CollectionsKt.toMutableList((Collection) list);
        ((ArrayList) mutableList).remove(this.$item);
        return mutableList;
    }

}

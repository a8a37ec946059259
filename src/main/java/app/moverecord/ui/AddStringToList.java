/*
 * A function object that returns a copy of a string list with $item appended to the end. The list
 * it is given is never changed. If $item is already in the list, it is added again, so the result
 * can hold the same string twice.
 */
package app.moverecord.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddStringToList extends Lambda<List<String>> implements Function1<List<String>, List<String>> {

    public final String $item;

    public AddStringToList(String str) {
        super(1);
        this.$item = str;
    }

    @Override
    public final List<String> invoke(List<String> list) {
        Intrinsics.checkNotNullExpressionValue(list, "");
        // Only this copy is changed and returned.
        List<String> mutableList = CollectionsKt.toMutableList((Collection) list);
        ((ArrayList) mutableList).add(this.$item);
        return mutableList;
    }

}

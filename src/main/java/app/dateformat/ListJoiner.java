package app.dateformat;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.text.UiText;

import app.util.UtilsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;


public final class ListJoiner {
    /**
     * Turns each item into UiText and joins the results with the separator text; an empty list
     * adds nothing to the builder.
     */
    public static final <T> UiText joinToRichText(List<? extends T> list, String separator, Function1<? super T, ? extends UiText> function1) {
        List list2;
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(separator, "separator");
        final List<? extends T> joinToRichText = list;
        final Function1<? super T, ? extends UiText> function12 = function1;
        // With a mapper, every item is passed to it, null items included; only the branch without
        // a mapper drops nulls.
        if (function12 != null) {
            List<? extends T> list4 = joinToRichText;
            List arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list4, 10));
            Iterator<? extends T> it = list4.iterator();
            while (it.hasNext()) {
                arrayList.add((UiText) function12.invoke(it.next()));
            }
            list2 = arrayList;
        } else {
            // Without a mapper, non-null items are used as text directly or via toString().
            ArrayList arrayList2 = new ArrayList();
            for (T t : joinToRichText) {
                UiText uiText = null;
                if (t == null) {
                    uiText = null;
                } else if (t instanceof UiText) {
                    uiText = (UiText) t;
                } else {
                    uiText = UiText.Companion.raw(t.toString());
                }
                if (uiText != null) {
                    arrayList2.add(uiText);
                }
            }
            list2 = arrayList2;
        }
        // The lambda needs an effectively final variable, and list2 is assigned in two branches.
        final List list5 = list2;
        UiText build = UiText.Companion.build(new Function1<UiText.TextBuilder, kotlin.Unit>() {
            @Override
            public kotlin.Unit invoke(UiText.TextBuilder textBuilder) {
                invoke2(textBuilder);
                return Unit.INSTANCE;
            }

            // Appends every item, with the separator between items but not after the last one.
            public final void invoke2(UiText.TextBuilder textBuilder) {
                Intrinsics.checkNotNullParameter(textBuilder, "$this$build");
                List<UiText> list6 = list5;
                String str = separator;
                Iterator<UiText> it2 = list6.iterator();
                int i = 0;
                while (it2.hasNext()) {
                    Object next = it2.next();
                    int i2 = i + 1;
                    // A negative index means the int counter wrapped past Integer.MAX_VALUE; that
                    // case throws rather than joining with bad indexes.
                    if (i >= 0) {
                        textBuilder.add((UiText) next);
                        // Checked against the mapped list, so items a, b, c give a, sep, b, sep,
                        // c, and a one-item list gets no separator.
                        if (i != CollectionsKt.getLastIndex(list6)) {
                            // The separator is wrapped as new plain text each time it is added.
                            textBuilder.add(UiText.Companion.raw(str));
                        }
                        i = i2;
                    } else {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
            }
        });
        return build;
    }
}

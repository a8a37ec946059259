/*
 * Joins a list into one UiText with a raw separator between neighbouring items. Items are first
 * turned into UiText, by the caller's mapper when one is given or else by the built-in conversion.
 * The resulting list is then fed in order to a UiText builder.
 */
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
     * When a mapper is present it is called for every item, nulls included, and each result is
     * cast to UiText. Only the no-mapper path skips null items.
     */
    public static final <T> UiText joinToRichText(List<? extends T> list, String separator, Function1<? super T, ? extends UiText> mapper) {
        List mapped;
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(separator, "separator");
        final List<? extends T> joinToRichText = list;
        if (mapper != null) {
            // Presized to the list size, because exactly one entry is added per item.
            List arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(joinToRichText, 10));
            Iterator<? extends T> it = joinToRichText.iterator();
            while (it.hasNext()) {
                arrayList.add((UiText) mapper.invoke(it.next()));
            }
            mapped = arrayList;
        } else {
            // Without a mapper, non-null items are used as text directly or via toString().
            ArrayList nonNullTexts = new ArrayList();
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
                    nonNullTexts.add(uiText);
                }
            }
            mapped = nonNullTexts;
        }
        // The lambda needs an effectively final variable, and mapped is assigned in two branches.
        final List<UiText> texts = mapped;
        UiText build = UiText.Companion.build(new Function1<UiText.TextBuilder, kotlin.Unit>() {
            @Override
            public kotlin.Unit invoke(UiText.TextBuilder textBuilder) {
                invoke2(textBuilder);
                return Unit.INSTANCE;
            }

            // Appends every item, with the separator between items but not after the last one.
            public final void invoke2(UiText.TextBuilder textBuilder) {
                Intrinsics.checkNotNullParameter(textBuilder, "$this$build");
                String str = separator;
                Iterator<UiText> textIterator = texts.iterator();
                int i = 0;
                while (textIterator.hasNext()) {
                    Object next = textIterator.next();
                    int nextIndex = i + 1;
                    // This guard fails only if the counter wraps past Integer.MAX_VALUE, and in
                    // that case throwIndexOverflow throws.
                    if (i >= 0) {
                        textBuilder.add((UiText) next);
                        // The index is compared against size minus one. For items a, b, c and
                        // separator ", " the output is a, b, c. A single item gets no separator,
                        // and an empty list adds nothing to the builder.
                        if (i != CollectionsKt.getLastIndex(texts)) {
                            textBuilder.add(UiText.Companion.raw(str));
                        }
                        i = nextIndex;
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

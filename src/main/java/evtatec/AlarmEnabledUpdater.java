/*
 * Sets the selection flag of one alarm to a given value, as a list-to-list function for
 * LiveDataUtils.update. The incoming list is copied into a new mutable list, the entry at index
 * gets flag = enabled, and the new list is returned.
 */
package evtatec;

import app.uiparam.FlaggedValue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 *
 * 指定位置のアラームのフラグを更新する関数
 *
 */
public final class AlarmEnabledUpdater extends Lambda implements Function1 {
    public final int index;
    public final boolean enabled;

    public AlarmEnabledUpdater(int i, boolean z) {
        super(1);
        this.index = i;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullExpressionValue(list, "");
        // index must lie within the list, or get throws IndexOutOfBoundsException.
        List mutableList = CollectionsKt.toMutableList(list);
        ((FlaggedValue) mutableList.get(this.index)).flag = this.enabled;
        return mutableList;
    }
}

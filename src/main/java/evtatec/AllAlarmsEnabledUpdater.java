/*
 * Sets the selection flag of every alarm to one value. The list is copied into a new mutable list,
 * each FlaggedValue's flag is assigned enabled, and the copy is returned, so an empty list yields
 * an empty copy.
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
 * 全てのアラームのフラグを更新する関数
 *
 */
public final class AllAlarmsEnabledUpdater extends Lambda implements Function1 {
    public final boolean enabled;

    public AllAlarmsEnabledUpdater(boolean z) {
        super(1);
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullExpressionValue(list, "");
        List mutableList = CollectionsKt.toMutableList(list);
        for (FlaggedValue selected : (List<FlaggedValue>) mutableList) {
            selected.flag = this.enabled;
        }
        return mutableList;
    }
}

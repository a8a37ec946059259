/*
 * Shared stateless function that produces an action-only navigation to the to_evtaTecList
 * destination. The receiver is null-checked and otherwise ignored, and NavigateToAlarmListAction
 * passes INSTANCE to the fragment's value sender.
 */
package evtatec;

import androidx.navigation.ActionOnlyNavDirections;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 *
 * 乗換案内アラームリストへのナビゲーション
 *
 */

public final class NavigateToEvtaTecList extends Lambda implements Function1 {
    public static final NavigateToEvtaTecList INSTANCE = new NavigateToEvtaTecList();

    public NavigateToEvtaTecList() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((EvtaTecTimeSelectSheetDirections.Companion) obj, "$this$navigate");
        return new ActionOnlyNavDirections(com.sysazo.local.sysazo.R.id.to_evtaTecList);
    }
}

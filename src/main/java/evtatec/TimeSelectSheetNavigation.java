/*
 * Shared stateless function that yields the direction to the time selection sheet with the Default
 * input, unlike a row click in EvtaTecItemClickListener, which passes a Single input with the
 * row's position and minutes. The receiver is only null-checked.
 */
package evtatec;

import com.sysazo.local.sysazo.uicommon.parameter.route.EvtaTecTimeSelectSheetInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 *
 * 時間選択シートへのナビゲーション
 *
 */

public final class TimeSelectSheetNavigation extends Lambda implements Function1 {
    public static final TimeSelectSheetNavigation INSTANCE = new TimeSelectSheetNavigation();

    public TimeSelectSheetNavigation() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((EvtaTecTimeSelectSheetDirections.Companion) obj, "$this$navigate");
        return new EvtaTecTimeSelectSheetDirections.ToEvtaTecTimeSelectSheet(EvtaTecTimeSelectSheetInputArg.Default.INSTANCE);
    }
}

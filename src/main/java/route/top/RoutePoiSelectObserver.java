/*
 * Handles a POI result delivered under resultKey. It clears that entry in the saved state, then
 * hands the result to the top view model's onPoiSelected.
 */
package route.top;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.SavedStateHandle;
import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;
import com.sysazo.local.sysazo.uicommon.navresult.poi.PoiSelectResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * POI選択画面からの結果を取得するクラス
 */
public final class RoutePoiSelectObserver extends Lambda implements Function1 {

    public final SavedStateHandle resultKeyHandle;
    public final String resultKey;
    public final TotalNaviTopFragment fragment;

    public RoutePoiSelectObserver(SavedStateHandle savedStateHandle, String str, TotalNaviTopFragment fragment) {
        super(1);
        this.resultKeyHandle = savedStateHandle;
        this.resultKey = str;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "t");
        SavedStateHandle navHandle = resultKeyHandle;
        if (navHandle != null) {
            // Clearing the key first keeps the same result from being handled again when the entry
            // is observed anew. A null handle skips only this step.
            navHandle.set(resultKey, null);
        }
        // Any result that is not a RoutePoiSelectResult makes this cast throw.
        fragment.getViewModel().onPoiSelected((PoiSelectResult.RoutePoiSelectResult) obj);
        return Unit.INSTANCE;
    }
}

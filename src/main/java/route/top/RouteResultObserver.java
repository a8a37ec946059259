/*
 * Works like RoutePoiSelectObserver, but receives a PoiSelection and forwards to onPoiSelected
 * only the result inside a RoutePoiSelection.
 */
package route.top;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.SavedStateHandle;
import app.poi.PoiSelection;
import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * POI選択画面からの結果を取得するクラス
 */
public final class RouteResultObserver extends Lambda implements Function1 {
    public final SavedStateHandle resultKeyHandle;
    public final String resultKey;
    public final TotalNaviTopFragment fragment;

    public RouteResultObserver(SavedStateHandle savedStateHandle, String key, TotalNaviTopFragment fragment) {
        super(1);
        this.resultKeyHandle = savedStateHandle;
        this.resultKey = key;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "t");
        SavedStateHandle savedStateHandle = resultKeyHandle;
        if (savedStateHandle != null) {
            // The key is cleared before the type check, so a selection of another kind is consumed
            // without any effect.
            savedStateHandle.set(resultKey, null);
        }
        PoiSelection selection = (PoiSelection) obj;
        // Other PoiSelection kinds are dropped; only route selections reach the view model.
        if (selection instanceof PoiSelection.RoutePoiSelection) {
            fragment.getViewModel().onPoiSelected(((PoiSelection.RoutePoiSelection) selection).result);
        }
        return Unit.INSTANCE;
    }
}

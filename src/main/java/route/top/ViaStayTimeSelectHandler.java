/*
 * Consumes a via stay-time result for the total navigation top fragment: it clears the result
 * stored under the captured key, then passes the value to the view model's setViaStayTime.
 */
package route.top;

import androidx.lifecycle.SavedStateHandle;

import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;
import com.sysazo.local.sysazo.uicommon.parameter.route.ViaStayTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ViaStayTimeSelectHandler extends Lambda implements Function1 {
    public final SavedStateHandle savedStateHandle;
    public final String $key;
    public final TotalNaviTopFragment this$0;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "t");
        SavedStateHandle savedStateHandle = this.savedStateHandle;
        // With no handle there is nothing to clear, and the value is still applied.
        if (savedStateHandle != null) {
            savedStateHandle.set(this.$key, null);
        }
        // Cast without a check; a value of another type throws ClassCastException after the key
        // was cleared.
        ViaStayTime viaStayTime = (ViaStayTime) obj;
        TotalNaviTopFragment totalNaviTopFragment = this.this$0;
        TotalNaviTopFragment.Companion companion = TotalNaviTopFragment.Companion;
        totalNaviTopFragment.getViewModel().setViaStayTime(viaStayTime);
        return Unit.INSTANCE;
    }

    public ViaStayTimeSelectHandler(SavedStateHandle savedStateHandle, String str, TotalNaviTopFragment totalNaviTopFragment) {
        super(1);
        this.savedStateHandle = savedStateHandle;
        this.$key = str;
        this.this$0 = totalNaviTopFragment;
    }
}

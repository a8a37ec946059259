/*
 * A shared stateless factory that returns an argument-free direction for the global purchase
 * history action, whatever argument invoke gets; ShowNavigateAction sends it.
 */
package app.mypage;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.ActionOnlyNavDirections;
import com.sysazo.local.sysazo.R;

public final class ToPurchaseHistoryAction extends Lambda implements Function1 {
    public static final ToPurchaseHistoryAction INSTANCE = new ToPurchaseHistoryAction();

    public ToPurchaseHistoryAction() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        return new ActionOnlyNavDirections(R.id.action_global_to_purchaseHistory);
    }
}

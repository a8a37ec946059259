/*
 * A shared stateless factory whose invoke ignores its argument and returns an action-only
 * direction for the to_evtaTecList navigation action, with no arguments attached.
 */
package app.mypage;

import com.sysazo.local.sysazo.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.ActionOnlyNavDirections;

public final class ToEvtaTecListAction extends Lambda implements Function1 {
    public static final ToEvtaTecListAction INSTANCE = new ToEvtaTecListAction();

    public ToEvtaTecListAction() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        return new ActionOnlyNavDirections(R.id.to_evtaTecList);
    }
}

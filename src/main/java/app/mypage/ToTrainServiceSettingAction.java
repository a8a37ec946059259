/*
 * A shared stateless factory that returns an argument-free direction for the to_talraTecSetting
 * action, whatever argument invoke gets; MemberFunctionOrInductionAction hands it to
 * openWebOrScreen.
 */
package app.mypage;

import com.sysazo.local.sysazo.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.ActionOnlyNavDirections;

public final class ToTrainServiceSettingAction extends Lambda implements Function1 {
    public static final ToTrainServiceSettingAction INSTANCE = new ToTrainServiceSettingAction();

    public ToTrainServiceSettingAction() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        return new ActionOnlyNavDirections(R.id.to_talraTecSetting);
    }
}

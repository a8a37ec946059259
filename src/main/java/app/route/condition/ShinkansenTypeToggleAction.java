/*
 * Flips the checked state of one Shinkansen type row. It negates the flag of the FlaggedValue
 * captured for the row and builds an UpdateCheckedFlagAction from the row's name, index and the
 * new flag. That update is applied to the view model's typeListState through
 * BindingAdapters.updateValue. For example, a checked row (flag true) sends false.
 */
package app.route.condition;

import com.sysazo.local.sysazo.domainmodel.route.condition.ShinkansenTypeTrain;
import com.sysazo.local.sysazo.route.ui.condition.ShinkansenFilterSettingFragment;
import text.search.BindingAdapters;
import app.uiparam.FlaggedValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import java.util.Objects;

public final class ShinkansenTypeToggleAction extends Lambda implements Function0 {
    public final ShinkansenFilterSettingFragment fragment;
    public final String name;
    public final int index;
    public final FlaggedValue<ShinkansenTypeTrain> typeItem;

    @Override
    public final Object invoke() {
        KProperty<Object>[] delegatedProperties = ShinkansenFilterSettingFragment.properties;
        ShinkansenFilterSettingViewModel vm = this.fragment.viewModel();
        String selectName = this.name;
        int type = this.index;
        // Negates the flag captured when the row was built, not the value now in the list. A row
        // reused across state updates would keep sending the same value.
        boolean flag = !this.typeItem.flag;
        Objects.requireNonNull(vm);
        // A null name throws here, before the list state is touched.
        Intrinsics.checkNotNullParameter(selectName, "name");
        UpdateCheckedFlagAction listenerImpl = new UpdateCheckedFlagAction(selectName, type, flag);
        BindingAdapters.updateValue(vm.typeListState, listenerImpl);
        return Unit.INSTANCE;
    }

    public ShinkansenTypeToggleAction(ShinkansenFilterSettingFragment fragment, String str, int index, FlaggedValue<ShinkansenTypeTrain> flaggedValue) {
        super(0);
        this.fragment = fragment;
        this.name = str;
        this.index = index;
        this.typeItem = flaggedValue;
    }
}

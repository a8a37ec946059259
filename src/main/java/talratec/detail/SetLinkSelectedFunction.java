/*
 * Toggles selection of one train link. When invoked, it gets the fragment's view model and calls
 * selectTrain with the link's value and the opposite of its current flag.
 */
package talratec.detail;

import app.uiparam.FlaggedValue;

import com.sysazo.local.sysazo.domainmodel.transportation.talratec.TalraTec;
import com.sysazo.local.sysazo.transportation.ui.talratec.detail.TalraTecDetailFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

public final class SetLinkSelectedFunction extends Lambda implements Function0 {

    public final TalraTecDetailFragment fragment;

    public final FlaggedValue<TalraTec.MultipleLink> link;

    public SetLinkSelectedFunction(TalraTecDetailFragment talraTecDetailFragment,
            FlaggedValue<TalraTec.MultipleLink> flaggedValue) {
        super(0);
        this.fragment = talraTecDetailFragment;
        this.link = flaggedValue;
    }

    @Override
    public final Object invoke() {
        TalraTecDetailFragment talraTecDetailFragment = this.fragment;
        KProperty<Object>[] getter$delegatedProperties = TalraTecDetailFragment.delegatedProperties;
        TalraTecDetailViewModel viewModel = talraTecDetailFragment.getViewModel();
        FlaggedValue<TalraTec.MultipleLink> flaggedLink = this.link;
        // The flag is read when the callback runs. Example: a link whose flag is true is passed
        // with false and so deselected, while one whose flag is false is passed with true.
        viewModel.selectTrain(flaggedLink.value, !flaggedLink.flag);
        return Unit.INSTANCE;
    }
}

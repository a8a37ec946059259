/*
 * Toggles one unused-section row. On invoke it inverts the row's captured flag and hands the index
 * and the new state to UpdateUnUseSectionFunction. LiveDataUtils.update then applies that function
 * to the view model's unUseSectionItems.
 */
package talratec.detail;

import app.uiparam.FlaggedValue;

import app.util.LiveDataUtils;

import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUnUseSection;
import com.sysazo.local.sysazo.transportation.ui.talratec.detail.TalraTecDetailFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

public final class RefreshSectionsFunction extends Lambda implements Function0 {

    public final TalraTecDetailFragment fragment;

    public final int index;

    public final FlaggedValue<RouteUnUseSection> link;

    public RefreshSectionsFunction(TalraTecDetailFragment talraTecDetailFragment, int index,
            FlaggedValue<RouteUnUseSection> flaggedValue) {
        super(0);
        this.fragment = talraTecDetailFragment;
        this.index = index;
        this.link = flaggedValue;
    }

    @Override
    public final Object invoke() {
        TalraTecDetailFragment talraTecDetailFragment = this.fragment;
        KProperty<Object>[] getter$delegatedProperties = TalraTecDetailFragment.delegatedProperties;
        TalraTecDetailViewModel viewModel = talraTecDetailFragment.getViewModel();
        int index = this.index;
        // The flag is read from link when the callback runs, not when it is built. A row whose
        // flag is true is set to false, and one whose flag is false is set to true.
        boolean enabled = !this.link.flag;
        // index must be a valid position in the current list, because UpdateUnUseSectionFunction
        // reads the item there.
        LiveDataUtils.update(viewModel.unUseSectionItems, new UpdateUnUseSectionFunction(index, enabled, viewModel));
        return Unit.INSTANCE;
    }
}

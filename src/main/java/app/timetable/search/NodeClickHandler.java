/*
 * Click handler for a nearby station or bus stop row. It branches on the node's country: domestic
 * nodes toggle their accordion through the view model, and any other node gets an alert dialog.
 */
package app.timetable.search;

import app.combine.FragmentDialogs;
import app.text.UiText;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;

import com.sysazo.local.sysazo.domainmodel.common.CountryCode;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class NodeClickHandler extends Lambda implements Function0 {
    public final TimetableDirectionListBaseFragment fragment;
    public final Poi.Node node;

    public NodeClickHandler(TimetableDirectionListBaseFragment fragment, Poi.Node node) {
        super(0);
        this.fragment = fragment;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        TimetableDirectionListBaseFragment fragment = this.fragment;
        Poi.Node node = this.node;
        // Only domestic nodes reach the view model, where the node's accordion is toggled.
        if (node.country == CountryCode.JAPAN) {
            TimetableDirectionListViewModel viewModel = fragment.getViewModel();
            // The toggle runs in viewModelScope, so it is tied to the view model's lifetime rather
            // than to the click or the row.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ToggleAroundNodeAccordion(node, viewModel).invoke(continuation));
        } else {
            // 海外の駅・バス停は時刻表を表示できないため案内ダイアログを出す
            FragmentDialogs.showSysazoDialog$default(fragment, null,
                    new UiText.Resource(R.string.timetable_is_overseas_node_alert),
                    new UiText.Resource(R.string.ok), null, null, null, null, null, null, 2041);
        }
        // Both branches end here, returning Unit as the Function0 contract requires.
        return Unit.INSTANCE;
    }
}

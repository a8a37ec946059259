/*
 * Renders the my-station section from each emitted my-station UI model. The body is chosen by a
 * fixed order of checks. The header is then rebuilt with a more button shown only when the service
 * is available, and finally the section items are replaced.
 */
package app.talratec.top;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.talratec.TalraTec;

import poi.detail.summary.ClickActionRunner;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.xwray.groupie.Section;
import kotlin.jvm.internal.Lambda;
import app.ui.listitem.StatusViewModel;
import kotlin.reflect.KProperty;
import app.util.UtilsKt;
import talratec.MyStationTalraTecUiModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;

public final class TalraTecTopFragment$onViewCreated$9 extends Lambda implements Function1 {
    public final TalraTecTopFragment fragment;
    public final Section itemBinder;

    @Override
    public final Object invoke(Object value) {
        MyStationTalraTecUiModel uiModel = (MyStationTalraTecUiModel) value;
        Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        StatusViewModel.Status status = uiModel.status;
        Objects.requireNonNull(status);
        List items;
        // Checks run in this order: a non-Hidden status shows the status block; otherwise an
        // unavailable model shows the rail-alert induction row; otherwise an empty model shows the
        // register induction row; otherwise one row is shown per link. So an unavailable model
        // that has links still shows only the alert row.
        if (!(status instanceof StatusViewModel.Status.Hidden)) {
            TalraTecTopFragment fragment = this.fragment;
            StatusViewModel.Status currentStatus = uiModel.status;
            KProperty<Object>[] delegatedProperties = TalraTecTopFragment.$$delegatedProperties;
            items = fragment.buildItems(currentStatus);
        } else if (!uiModel.isAvailable) {
            // The induction item gets true here and false in the empty branch; apart from that
            // flag, only the click action differs.
            items = CollectionsKt.listOf(new TalraTecMyStationInductionItem(true, new RailInfoAlertClickAction(this.fragment)));
        } else if (uiModel.isEmpty) {
            items = CollectionsKt.listOf(new TalraTecMyStationInductionItem(false, new MyStationRegisterClickAction(this.fragment)));
        } else {
            Iterable links = uiModel.links;
            TalraTecTopFragment fragment = this.fragment;
            ArrayList linkItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(links, 10));
            for (TalraTec.MultipleLink link : (Iterable<TalraTec.MultipleLink>) links) {
                KProperty<Object>[] delegatedProperties = TalraTecTopFragment.$$delegatedProperties;
                // Rows in this section always get true as the detail flag.
                linkItems.add(fragment.createLinkItem(link, true));
            }
            items = linkItems;
        }
        // The header is rebuilt on every emission so that its more button follows isAvailable of
        // the latest model.
        this.itemBinder.removeHeader();
        Section itemBinder = this.itemBinder;
        TalraTecTopFragment fragment = this.fragment;
        // Null button text makes createHeader omit the more button state; for example, an
        // unavailable model gives a plain title.
        Integer moreButtonText = uiModel.isAvailable
                ? Integer.valueOf(R.string.transportation_my_station_train_service_info_title_more_button)
                : null;
        TalraTecTopFragment actionFragment = this.fragment;
        ClickActionRunner moreButtonAction = new ClickActionRunner(actionFragment, 3);
        KProperty<Object>[] delegatedProperties = TalraTecTopFragment.$$delegatedProperties;
        itemBinder.setHeader(fragment.createHeader(R.string.transportation_my_station_train_service_info_title, moreButtonText, moreButtonAction));
        this.itemBinder.update(items);
        return Unit.INSTANCE;
    }

    public TalraTecTopFragment$onViewCreated$9(TalraTecTopFragment fragment, Section itemBinder) {
        super(1);
        this.fragment = fragment;
        this.itemBinder = itemBinder;
    }
}

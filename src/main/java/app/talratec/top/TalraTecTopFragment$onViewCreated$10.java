/*
 * Renders the around-station section from each emitted around UI model. While the loading status
 * is anything but Hidden, the section shows the fragment's three-row status block. Once the status
 * is Hidden, it shows one link row per around entry. Each result replaces the section's items
 * through update, so every emission fully defines the section.
 */
package app.talratec.top;

import com.sysazo.local.sysazo.domainmodel.transportation.talratec.TalraTec;

import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.xwray.groupie.Section;
import kotlin.jvm.internal.Lambda;
import app.ui.listitem.StatusViewModel;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;

public final class TalraTecTopFragment$onViewCreated$10 extends Lambda implements Function1 {
    public final TalraTecTopFragment fragment;
    public final Section itemBinder;

    @Override
    public final Object invoke(Object value) {
        TalraTecTopAroundUiModel uiModel = (TalraTecTopAroundUiModel) value;
        Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        StatusViewModel.Status status = uiModel.loadingStatus;
        Objects.requireNonNull(status);
        List items;
        // A non-Hidden status keeps the status block whatever the around list holds; only Hidden
        // switches to the list.
        if (!(status instanceof StatusViewModel.Status.Hidden)) {
            TalraTecTopFragment fragment = this.fragment;
            StatusViewModel.Status currentStatus = uiModel.loadingStatus;
            KProperty<Object>[] delegatedProperties = TalraTecTopFragment.$$delegatedProperties;
            items = fragment.buildItems(currentStatus);
        } else {
            Iterable links = uiModel.aroundList;
            TalraTecTopFragment fragment = this.fragment;
            // collectionSizeOrDefault gives the list size for collections and 10 for other
            // iterables; it only sets the initial capacity.
            ArrayList linkItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(links, 10));
            for (TalraTec.MultipleLink link : (Iterable<TalraTec.MultipleLink>) links) {
                // showCondition is passed to each row as the detail flag, while the my-station
                // section always passes true.
                boolean detailed = uiModel.showCondition;
                KProperty<Object>[] delegatedProperties = TalraTecTopFragment.$$delegatedProperties;
                linkItems.add(fragment.createLinkItem(link, detailed));
            }
            items = linkItems;
        }
        this.itemBinder.update(items);
        return Unit.INSTANCE;
    }

    public TalraTecTopFragment$onViewCreated$10(TalraTecTopFragment fragment, Section itemBinder) {
        super(1);
        this.fragment = fragment;
        this.itemBinder = itemBinder;
    }
}

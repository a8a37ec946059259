/*
 * Takes a typhoon response and either opens the detail screen directly, when the response lists
 * exactly one typhoon, or fills the given Groupie adapter with one clickable row per typhoon.
 * Direct navigation goes through sendToRequestCode with TyphoonDetailNavigationWithPopUp. Each row
 * carries a TyphoonListItemClickAction that captures the response and that row's typhoon.
 */
package app.map.layer4;

import com.sysazo.local.sysazo.domainmodel.map.typhoon.Typhoon;
import com.sysazo.local.sysazo.domainmodel.map.typhoon.TyphoonResponse;
import com.sysazo.local.sysazo.map.layer.TyphoonListFragment;

import app.fragment.result.FragmentValueSender;
import app.ui.listitem.IconTextListItem;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.xwray.groupie.GroupieAdapter;

public final class TyphoonListResponseHandler extends Lambda implements Function1 {

    public final TyphoonListFragment fragment;

    public final GroupieAdapter section;

    public TyphoonListResponseHandler(TyphoonListFragment typhoonListFragment, GroupieAdapter section) {
        super(1);
        this.fragment = typhoonListFragment;
        this.section = section;
    }

    @Override
    public final Object invoke(Object o) {
        TyphoonResponse typhoonResponse = (TyphoonResponse) o;
        Intrinsics.checkNotNullParameter(typhoonResponse, "response");
        // a single typhoon opens its detail directly instead of listing it
        if (typhoonResponse.typhoonList.size() == 1) {
            TyphoonListFragment typhoonListFragment = this.fragment;
            // The adapter is left untouched in this branch, so rows from an earlier response stay
            // in place.
            FragmentValueSender.FragmentValueSendHelper.sendToRequestCode$default(typhoonListFragment, typhoonListFragment, 0, true, new TyphoonDetailNavigationWithPopUp(typhoonResponse), 1, null);
        } else {
            List<Typhoon> list = typhoonResponse.typhoonList;
            TyphoonListFragment typhoonListFragment2 = this.fragment;
            // Presized to the typhoon count, since a List always reports its size.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (Typhoon typhoon : list) {
                // Each row shows the typhoon's name text and the time text from its summary, and
                // it opens that typhoon on click.
                arrayList.add(new IconTextListItem(TyphoonTexts.typhoonNameText(typhoon), null, 0, TyphoonTexts.typhoonTimeText(typhoon.summary), null, null, null, null, null, null, null, null, null, null, null, new TyphoonListItemClickAction(typhoonListFragment2, typhoonResponse, typhoon), 131062));
            }
            // Replaces the adapter's items with these rows, kept in typhoonList order.
            this.section.update(arrayList);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Rebuilds the my-station list whenever a new list of stations arrives. Each MyStation becomes an
 * IconTextListItem that shows the node name as raw text beside a train icon tinted with the
 * secondary icon colour attribute. Clicking an item runs a MyStationSelectedLambda bound to the
 * fragment and that station. The finished list then replaces the adapter's contents through
 * update.
 */
package poi.search.top;

import com.xwray.groupie.GroupieAdapter;

import com.sysazo.local.sysazo.domainmodel.mypage.MyStation;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.ui.listitem.IconTextListItem;

import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class MyStationItemsLambda extends Lambda implements Function1 {

    public final SearchMyStationFragment fragment;
    public final GroupieAdapter listAdapter;

    public MyStationItemsLambda(SearchMyStationFragment fragment, GroupieAdapter listAdapter) {
        super(1);
        this.fragment = fragment;
        this.listAdapter = listAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        Iterable it = (List) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        SearchMyStationFragment fragment = this.fragment;
        KProperty<Object>[] properties = SearchMyStationFragment.bindingProperties;
        Objects.requireNonNull(fragment);
        // One colour value is created per update and shared by every item's icon.
        ColorValue.AttributeColor attrColor = new ColorValue.AttributeColor(com.sysazo.local.sysazo.R.attr.colorIconSecondary);
        // Presized to the station count, or to 10 when the argument is not a Collection.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(it, 10));
        for (MyStation t : (Iterable<MyStation>) it) {
            arrayList.add(new IconTextListItem(UiText.Companion.raw(t.getNodeName()), null, 0, null, null, null,
                    DrawableValue.Companion.create(com.sysazo.local.sysazo.R.drawable.ic_train_front, attrColor), null, null, null,
                    null, null, null, null, null, new MyStationSelectedLambda(fragment, t), 130942));
        }
        // An empty station list leaves the adapter with no items.
        listAdapter.update(arrayList);
        return Unit.INSTANCE;
    }

}

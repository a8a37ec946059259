/*
 * Receives the nodes for the confusable-node dialog, turns each into a tappable row, replaces the
 * dialog adapter's rows and then decides whether the list needs a vertical scrollbar. Each row's
 * click sends its node back as the dialog result through SetSelectedNodeResult. The scrollbar test
 * needs measured children, so if the RecyclerView has not finished layout the same test is handed
 * to ScrollbarLayoutListener, which runs it once after the next layout.
 */
package poi.search.top;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.poi.item.PoiItemUiModel;
import app.text.DrawableValue;
import app.text.UiText;
import app.text.DrawableValueResources;
import app.ui.listitem.IconTextListItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.poi.ui.top.ConfusableNodeDialogFragment;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.xwray.groupie.GroupieAdapter;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewGroupKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ConfusableNodeListHandler extends Lambda implements Function1 {
    public final GroupieAdapter adapter;
    public final ConfusableNodeDialogFragment fragment;

    public ConfusableNodeListHandler(GroupieAdapter customerListAdapterCallback, ConfusableNodeDialogFragment confusableNodeDialogFragment) {
        super(1);
        this.adapter = customerListAdapterCallback;
        this.fragment = confusableNodeDialogFragment;
    }

    @Override
    public final Object invoke(Object result) {
        List<Poi.Node> list = (List) result;
        Intrinsics.checkNotNullParameter(list, "resultList");
        ConfusableNodeDialogFragment confusableNodeDialogFragment = this.fragment;
        // Presizes the list to the input size, or to 10 if the input is not a Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Poi.Node node : list) {
            // Only the model's name and subtext are used; every row gets the same tinted
            // disclosure-arrow icon.
            PoiItemUiModel from = PoiItemUiModel.Companion.create(node, 1);
            UiText name = from.name;
            UiText subtext = from.subtext;
            int tintAttr = R.attr.colorIconSecondary;
            arrayList.add(new IconTextListItem(name, null, 0, subtext, null, null, null, null, null, null, DrawableValueResources.fromTintedResource(DrawableValue.Companion, tintAttr, R.drawable.ic_disclosure_right), null, null, null, null, new SetSelectedNodeResult(confusableNodeDialogFragment, node), 129014));
        }
        this.adapter.update(arrayList);
        ConfusableNodeDialogFragment dialog = this.fragment;
        ConfusableNodeDialogFragment.Companion companion = ConfusableNodeDialogFragment.Companion;
        RecyclerView recyclerView = dialog.getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        // Child heights are meaningful only after layout with no pending layout request. Measuring
        // earlier would sum stale or zero heights.
        if (ViewCompat.isLaidOut(recyclerView) && !recyclerView.isLayoutRequested()) {
            int dimensionPixelSize = dialog.getResources().getDimensionPixelSize(R.dimen.divider_height);
            int childCount = recyclerView.getChildCount();
            int height = recyclerView.getHeight();
            Iterator<View> it = ViewGroupKt.getChildren(recyclerView).iterator();
            int rowsHeight = 0;
            while (it.hasNext()) {
                rowsHeight += it.next().getHeight();
            }
            // The scrollbar shows only when the rows plus one divider per child are taller than
            // the list. For example, three 48px rows with 1px dividers need 147px, so a 140px list
            // scrolls and a 150px list does not.
            recyclerView.setVerticalScrollBarEnabled(height < rowsHeight + (childCount * dimensionPixelSize));
        } else {
            recyclerView.addOnLayoutChangeListener(new ScrollbarLayoutListener(dialog));
        }
        return Unit.INSTANCE;
    }
}

/*
 * Note list item whose UI model is built lazily by CreateNoteState and bound to a generic
 * single-item layout. Both diff checks compare that model. So notes that differ in title, text or
 * background count as different items, not as one item whose content changed.
 */
package poi.detail.summary;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.sysazo.local.sysazo.R;

import app.binding.SingleItemBaseBinding;
import app.common.AppUtils;
import app.text.UiText;
import app.ui.list.ListDividerDecoration;
import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class SummaryNoteItem extends BindableItem implements ListDividerDecoration.DividerExemptItem {
    /**
     * Lazy PoiDetailSummaryNoteItemUiModel, built on the first getState call and reused
     * afterwards.
     */
    public final Lazy state;

    public final PoiDetailSummaryNoteItemUiModel getState() {
        return (PoiDetailSummaryNoteItemUiModel) this.state.getValue();
    }

    public SummaryNoteItem(UiText uiText, String text, int backgroundType) {
        // Text is checked right away, but the title is only checked when the state is first read.
        Intrinsics.checkNotNullParameter(text, "text");
        this.state = AppUtils.unsynchronizedLazy(new CreateNoteState(uiText, text, backgroundType));
    }

    @Override // com.xwray.groupie.Item
    public boolean isSameAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        if (diffableItem instanceof SummaryNoteItem) {
            // Identity here is the full model, so any change in the note replaces the row instead
            // of updating it in place.
            return Intrinsics.areEqual(((SummaryNoteItem) diffableItem).getState(), getState());
        }
        return equals(diffableItem);
    }

    @Override // com.xwray.groupie.Item
    public boolean hasSameContentAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        if (diffableItem instanceof SummaryNoteItem) {
            return Intrinsics.areEqual(((SummaryNoteItem) diffableItem).getState(), getState());
        }
        return super.hasSameContentAs(diffableItem);
    }

    @Override // com.xwray.groupie.viewbinding.BindableItem
    public void bind(ViewBinding viewBinding, int position) {
        SingleItemBaseBinding singleItemBaseBinding = (SingleItemBaseBinding) viewBinding;
        Intrinsics.checkNotNullParameter(singleItemBaseBinding, "binding");
        // The layout renders everything from the model; bind sets no listeners.
        singleItemBaseBinding.setItem(getState());
    }

    @Override // com.xwray.groupie.viewbinding.BindableItem
    public ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return SingleItemBaseBinding.bind(view);
    }

    @Override // com.xwray.groupie.viewbinding.BindableItem
    public int getLayout() {
        return R.layout.poi_detail_summary_note_item;
    }
}

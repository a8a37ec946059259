/*
 * A Groupie list row for one travel direction of a link. Its display state is derived once into a
 * lazy DirectionItemUiModel. Groupie's diffing uses the direction name for identity and that model
 * for content. bind pushes the model into the data-binding layout and sets the root view's click
 * listener.
 */
package app.timetable.search;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import app.databinding2.ImagePreviewBinding;
import app.ui.list.ListDividerDecoration;
import transportation.originalroute.ui.ClickDispatcher;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.xwray.groupie.Item;
import androidx.viewbinding.ViewBinding;
import com.xwray.groupie.viewbinding.BindableItem;

public final class DirectionListItem extends BindableItem implements ListDividerDecoration.DividerExemptItem {

    public static final int viewType = 0;
    public final String directionName;
    public final Function0<Unit> onClick;
    public final kotlin.Lazy uiModel;

    /**
     * @param directionName   方面名称
     * @param showDisclosure  アクセサリアイコンの表示有無
     * @param isSelected      方面が選択済みか（選択済みの場合は背景色とチェックアイコンを表示する）
     * @param onClick         アイテムのOnClickリスナ
     * @param defaultMask     既定値（false）を使う引数のビットマスク
     */
    public DirectionListItem(
        String directionName, boolean showDisclosure, boolean isSelected,
        Function0 onClick, int defaultMask) {
        // Bit 2 of the mask forces showDisclosure to false and bit 4 forces isSelected to false,
        // whatever was passed. For example, mask 4 with isSelected true yields an unselected row.
        boolean disclosure = (defaultMask & 2) != 0 ? false : showDisclosure;
        boolean selected = (defaultMask & 4) != 0 ? false : isSelected;
        this.directionName = directionName;
        this.onClick = onClick;
        // The model is computed on the first getUiModel call and then kept, so showing different
        // values needs a new item.
        this.uiModel = LazyKt.lazy(new DirectionItemFactory(this, disclosure, selected));
    }

    public final DirectionItemUiModel getUiModel() {
        return (DirectionItemUiModel) uiModel.getValue();
    }

    @Override
    public final boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (other instanceof DirectionListItem) {
            // Rows with the same direction name count as the same item, so a change in selection
            // or icon is reported as a content change rather than a removal and insertion.
            return Intrinsics.areEqual(directionName, ((DirectionListItem) other).directionName);
        }
        return super.isSameAs(other);
    }

    @Override
    public final boolean hasSameContentAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (other instanceof DirectionListItem) {
            // Compares the derived models, which forces both lazies to be computed.
            return Intrinsics.areEqual(getUiModel(), ((DirectionListItem) other).getUiModel());
        }
        return super.hasSameContentAs(other);
    }

    @Override
    public final void bind(ViewBinding binding, int position) {
        ImagePreviewBinding imagePreviewBinding = (ImagePreviewBinding) binding;
        Intrinsics.checkNotNullParameter(imagePreviewBinding, "binding");
        imagePreviewBinding.setViewModel(getUiModel());
        imagePreviewBinding.getRoot().setOnClickListener(new ClickDispatcher(this, 3));
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The cast only succeeds if the layout from getLayout generates an ImagePreviewBinding.
        return (ImagePreviewBinding) DataBindingUtil.bind(view);
    }

    @Override
    public final int getLayout() {
        return R.layout.transportation_timetable_direction_list_item;
    }
}

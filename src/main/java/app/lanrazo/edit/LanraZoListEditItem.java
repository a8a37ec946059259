/*
 * One selectable row in the list-edit screen, bound to a check-item layout. It keeps an entry, an
 * edit flag and a click action, and lazily builds two UI models from the entry and the flag for
 * binding. Diffing treats two rows as the same item when their entries' spot keys match, and as
 * having the same content when the keys match and the edit flags agree. Rows of other types fall
 * back to equals and to the base sameness check.
 */
package app.lanrazo.edit;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import app.binding.CheckItemBinding;
import app.ui.list.ListItemCheckUiModel;

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.Lazy;

public final class LanraZoListEditItem extends BindableItem {
    public final Lazy checkState;
    public final boolean isEdit;
    public final LanraZo lanraZo;
    public final Lazy lanraZoItem;
    /**
     * Runs on each click of the bound row.
     */
    public final Function0<Unit> onClickAction;

    public LanraZoListEditItem(boolean z, LanraZo lanraZo2, Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(lanraZo2, "lanraZo");
        this.isEdit = z;
        this.lanraZo = lanraZo2;
        this.onClickAction = function0;
        // Both UI models are supplied here and read through getValue() when the row is bound. They
        // capture isEdit and lanraZo, which are fixed at construction.
        this.checkState = (Lazy) LazyKt.lazy(() -> new ListItemCheckUiModel(this.isEdit));
        this.lanraZoItem = (Lazy) LazyKt.lazy(() -> LanraZoListItemUiModel.Companion.from(this.lanraZo));
    }

    public boolean hasSameContentAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        if (!(diffableItem instanceof LanraZoListEditItem)) {
            return equals(diffableItem);
        }
        LanraZoListEditItem lanraZoListEditItem = (LanraZoListEditItem) diffableItem;
        // Content equality looks only at the spot key and the edit flag, so other changes to an
        // entry with the same key are not seen as a content change and the diff does not rebind
        // the row.
        if (!Intrinsics.areEqual(lanraZoListEditItem.lanraZo.getSpotKey(), this.lanraZo.getSpotKey()) || lanraZoListEditItem.isEdit != this.isEdit) {
            return false;
        }
        return true;
    }

    public boolean isSameAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        if (!(diffableItem instanceof LanraZoListEditItem)) {
            return super.isSameAs(diffableItem);
        }
        return Intrinsics.areEqual(((LanraZoListEditItem) diffableItem).lanraZo.getSpotKey(), this.lanraZo.getSpotKey());
    }

    public ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // DataBindingUtil.bind returns null for a view that is not a data-binding layout; the
        // check then throws instead of binding.
        CheckItemBinding checkItemBinding = (CheckItemBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(checkItemBinding, "bind(view)");
        return checkItemBinding;
    }

    public void bind(ViewBinding viewBinding, int i) {
        CheckItemBinding checkItemBinding = (CheckItemBinding) viewBinding;
        Intrinsics.checkNotNullParameter(checkItemBinding, "binding");
        // Each bind reads the same lazy instances, so the UI models are built once per item and
        // reused across rebinds.
        checkItemBinding.setViewModel((ListItemCheckUiModel) this.checkState.getValue());
        checkItemBinding.setItem((LanraZoListItemUiModel) this.lanraZoItem.getValue());
        // click handler that runs this item's action
        checkItemBinding.getRoot().setOnClickListener(view -> this.onClickAction.invoke());
    }

    /**
     * The layout also serves as the view type, so all rows of this class share recycled views.
     */
    public int getLayout() {
        return com.sysazo.local.sysazo.R.layout.poi_my_spot_list_edit_item;
    }
}

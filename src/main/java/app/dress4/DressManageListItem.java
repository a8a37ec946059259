/*
 * List row for dress management, built on a view-binding BindableItem. Its UI model is produced
 * lazily from applying on first bind, and the row's button forwards clicks to the onClick passed
 * in. The diff methods treat every DressManageListItem as the same row, whose content differs only
 * when applying differs.
 */
package app.dress4;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import app.common.AppUtils;
import app.text.UiText;
import app.dress6.DressStatus;
import kotlin.jvm.functions.Function0;
import dress.databinding.IconTextButtonBaseBinding;
import androidx.viewbinding.ViewBinding;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DressManageListItem extends BindableItem {
    public static final int viewType;
    public final boolean applying;
    public final Function0<Unit> onClick;
    /**
     * Holds the DressManageListItemUiModel. StateFactory creates it on the first getValue and
     * later binds reuse it, which stays consistent because applying is final.
     */
    public final Lazy state;

    static {
        viewType = 0;
    }

    public DressManageListItem(boolean applying, Function0<Unit> onClick) {
        this.applying = applying;
        this.onClick = onClick;
        final class StateFactory extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                DressManageListItemUiModel.Companion companion = DressManageListItemUiModel.Companion;
                DressManageListItem dressManageListItem = DressManageListItem.this;
                boolean isApplying = dressManageListItem.applying;
                // applying selects both the DressStatus passed to createActionButtonStyle and the
                // value !applying passed as the tenth constructor argument. The label is always
                // R.string.basic, and the other optional fields are null.
                DressStatus dressStatus = !isApplying ? DressStatus.NOW_APPLYING : DressStatus.DRESS_CHANGE;
                Boolean bool = Boolean.FALSE;
                return new DressManageListItemUiModel(true, new UiText.Resource(R.string.basic), null, null, null, null, null, null, companion.createActionButtonStyle(dressStatus, bool, bool), !isApplying, false);
            }

            public StateFactory() {
                super(0);
            }
        }
        this.state = AppUtils.unsynchronizedLazy(new StateFactory());
    }

    @Override
    public final boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Any other DressManageListItem counts as the same item regardless of applying, so a diff
        // keeps the row and leaves hasSameContentAs to decide whether to rebind.
        return (other instanceof DressManageListItem) || equals(other);
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        IconTextButtonBaseBinding binding = (IconTextButtonBaseBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        // The first bind triggers creation of the UI model, and every later bind of this item
        // passes the same instance.
        binding.setViewModel((DressManageListItemUiModel) this.state.getValue());
        // The listener on the root view is cleared so that a recycled view keeps no old handler; only
        // the button responds to clicks.
        binding.getRoot().setOnClickListener(null);
        binding.button.setOnClickListener(v -> this.onClick.invoke());
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        IconTextButtonBaseBinding bind = (IconTextButtonBaseBinding) androidx.databinding.DataBindingUtil.bind(view);
        // Fails fast if DataBindingUtil.bind returns null for the inflated view.
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    @Override
    public final int getLayout() {
        return R.layout.dress_manage_list_item;
    }

    @Override
    public final boolean hasSameContentAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Two DressManageListItem rows compare as the same content only when applying matches, so
        // a change in applying causes diffing to rebind the row.
        return (other instanceof DressManageListItem && ((DressManageListItem) other).applying == this.applying) || super.hasSameContentAs(other);
    }
}

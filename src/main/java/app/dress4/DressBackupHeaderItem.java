/*
 * Groupie list row for the dress backup header, marked with the divider-exempt interface of the
 * list divider decoration. It binds through data binding and wires a tap anywhere on its root view
 * to the callback it was built with. For diffing, any two header instances count as the same item
 * with the same content.
 */
package app.dress4;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import kotlin.Unit;

import dress.databinding.DressBackupBinding;

import kotlin.jvm.functions.Function0;

import app.ui.list.ListDividerDecoration;
import kotlin.jvm.internal.Intrinsics;
import com.xwray.groupie.Item;
import androidx.viewbinding.ViewBinding;
import com.xwray.groupie.viewbinding.BindableItem;

public final class DressBackupHeaderItem extends BindableItem implements ListDividerDecoration.DividerExemptItem {
    public static final int viewType;
    public final Function0<Unit> onClickListener;

    static {
        viewType = 0;
    }

    public DressBackupHeaderItem(Function0<Unit> onClickListener) {
        super();
        this.onClickListener = onClickListener;
    }

    @Override
    public final boolean hasSameContentAs(Item otherItem) {
        Item diffableItem = otherItem;
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        // Only a non-header item falls back to equals; any two headers report equal content, even
        // when their callbacks differ.
        if (!(diffableItem instanceof DressBackupHeaderItem)) {
            return equals(diffableItem);
        }
        return true;
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        ViewDataBinding binding = (DressBackupBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        // Setting the listener on every bind replaces whatever listener an earlier item left on
        // this recycled root view.
        binding.getRoot()
                .setOnClickListener(v -> this.onClickListener.invoke());
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The cast requires the view to come from the layout returned by getLayout, whose
        // generated binding class is DressBackupBinding.
        DressBackupBinding binding = (DressBackupBinding) androidx.databinding.DataBindingUtil.bind(view);
        return binding;
    }

    @Override
    public final int getLayout() {
        return R.layout.dress_backup_header_item;
    }

    @Override
    public final boolean isSameAs(Item otherItem) {
        Intrinsics.checkNotNullParameter(otherItem, "other");
        // Every header matches every other header; other item types defer to the superclass check.
        if (otherItem instanceof DressBackupHeaderItem) {
            return true;
        }
        return super.isSameAs(otherItem);
    }
}

package app.dress4;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import coroutines.d0_2;

import dress.databinding.DressBackupBinding;

import h20.s_2;

import app.ui.list.ListDividerDecoration;

/**
 * Header row for the backup entry, exempt from the list's dividers.
 */
public final class DressBackupHeaderItem extends m00.a_2 implements ListDividerDecoration.DividerExemptItem {
    public static final int viewType;
    public final s20.a_2<s_2> onClickListener;

    static {
        viewType = 0;
    }

    public DressBackupHeaderItem(s20.a_2<s_2> onClickListener) {
        super();
        this.onClickListener = onClickListener;
    }

    @Override
    public final boolean j(l00.i_2 otherItem) {
        l00.i_2 diffableItem = otherItem;
        d0_2.S(diffableItem, "other");
        if (!(diffableItem instanceof DressBackupHeaderItem)) {
            return equals(diffableItem);
        }
        return true;
    }

    @Override
    public final void l(f2.a_2 viewBinding, int position) {
        ViewDataBinding binding = (DressBackupBinding) viewBinding;
        d0_2.S(binding, "binding");
        // The click listener is set again on every bind.
        binding.e
                .setOnClickListener(new com.braze.ui.inappmessage.factories.b_2(this, 3));
    }

    @Override
    public final f2.a_2 n(View view) {
        d0_2.S(view, "view");
        // Inflates the same layout id that g returns; the two must stay in step.
        DressBackupBinding binding = (DressBackupBinding) ViewDataBinding.d(null, view, R.layout.dress_backup_header_item);
        return binding;
    }

    @Override
    public final int g() {
        return R.layout.dress_backup_header_item;
    }

    @Override
    public final boolean k(l00.i_2 otherItem) {
        d0_2.S(otherItem, "other");
        // Every DressBackupHeaderItem counts as the same item; other types defer to the
        // superclass.
        if (otherItem instanceof DressBackupHeaderItem) {
            return true;
        }
        return super.k(otherItem);
    }
}

package app.mypage;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.ui.list.ListDividerDecoration;
import app.usersummary.UserSummaryUiModel;
import com.sysazo.local.sysazo.R;
import diffitem.DiffableItem;
import kotlin.jvm.internal.Intrinsics;
import listitem.BindingItem;
import ui.binding.UserSummaryLayoutBinding;

/**
 * The user summary row; bind only hands the UI model to the data-binding layout.
 */
public final class UserSummaryItem extends BindingItem implements ListDividerDecoration.DividerExemptItem {

    @NonNull
    public final UserSummaryUiModel uiModel;

    public UserSummaryItem(@NonNull UserSummaryUiModel uiModel) {
        // A null model is rejected at construction, not later at bind.
        Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        this.uiModel = uiModel;
    }

    @Override
    public final int getLayout() {
        return R.layout.user_summary_layout;
    }

    @Override
    public final boolean isSameItem(@NonNull DiffableItem other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Any two UserSummaryItems count as the same item, which assumes at most one per list; a
        // changed model is rebound in place.
        return other instanceof UserSummaryItem || super.isSameItem(other);
    }

    @Override
    public final void bind(@NonNull ViewBinding viewBinding, int position) {
        UserSummaryLayoutBinding binding = (UserSummaryLayoutBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.setViewModel(this.uiModel);
    }

    @Override
    @NonNull
    public final ViewBinding createViewHolder(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        UserSummaryLayoutBinding bind = UserSummaryLayoutBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }
}

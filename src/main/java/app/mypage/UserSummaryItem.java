/*
 * Groupie list row that shows the user summary by handing its UI model to a data-bound layout. Any
 * two summary items count as the same row, so a new model updates the existing row rather than
 * adding another.
 */
package app.mypage;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.ui.list.ListDividerDecoration;
import app.usersummary.UserSummaryUiModel;
import com.sysazo.local.sysazo.R;
import com.xwray.groupie.Item;
import kotlin.jvm.internal.Intrinsics;
import com.xwray.groupie.viewbinding.BindableItem;
import ui.binding.UserSummaryBinding;
import androidx.databinding.DataBindingUtil;

public final class UserSummaryItem extends BindableItem implements ListDividerDecoration.DividerExemptItem {

    @NonNull
    public final UserSummaryUiModel uiModel;

    public UserSummaryItem(@NonNull UserSummaryUiModel uiModel) {
        // A null model is rejected at construction, so bind never passes null to the layout.
        Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        this.uiModel = uiModel;
    }

    @Override
    public final int getLayout() {
        return R.layout.user_summary_layout;
    }

    @Override
    public final boolean isSameAs(@NonNull Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Matching on type alone keeps a single summary row identity across list updates.
        return other instanceof UserSummaryItem || super.isSameAs(other);
    }

    @Override
    public final void bind(@NonNull ViewBinding viewBinding, int position) {
        UserSummaryBinding binding = (UserSummaryBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        // The whole model goes to the layout binding, which handles the display of each field.
        binding.setViewModel(this.uiModel);
    }

    @Override
    @NonNull
    public final ViewBinding initializeViewBinding(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The cast requires the summary layout's root to produce a UserSummaryBinding; a
        // mismatched layout fails here.
        UserSummaryBinding bind = (UserSummaryBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }
}

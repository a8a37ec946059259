/*
 * Groupie row for one train link. The constructor keeps the link and a click callback. bind sets a
 * lazily built LinkItemState on a ConstraintListItemBinding and points the root layout's click
 * listener at the callback. initializeViewBinding binds the view inflated from getLayout, and
 * Groupie passes that binding back into bind.
 */
package app.talratec.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import app.databinding2.ConstraintListItemBinding;
import app.text.UiText;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.talratec.TalraTecLink;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import com.xwray.groupie.viewbinding.BindableItem;

public final class LinkListItem extends BindableItem {
    public final Function0<Unit> onClick;
    public final Lazy<LinkItemState> state;

    public LinkListItem(TalraTecLink talraTecLink, Function0<Unit> onClick) {
        Intrinsics.checkNotNullParameter(talraTecLink, "talraTecLink");
        this.onClick = onClick;
        // The state is computed on the first bind and cached for later binds. Unsynchronized NONE
        // mode relies on single-threaded binding. For example, a link with numberOfTalraTec 0
        // yields isZero true, and one with 2 yields false with the count passed into the number
        // format string.
        this.state = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> {
            UiText.Companion companion = UiText.Companion;
            return new LinkItemState(companion.raw(talraTecLink.link.name),
                    companion.format(R.string.transportation_train_service_info_number, talraTecLink.numberOfTalraTec),
                    talraTecLink.numberOfTalraTec == 0);
        });
    }

    @Override
    public final int getLayout() {
        return R.layout.transportation_train_service_info_link_list_item;
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        ConstraintListItemBinding constraintListItemBinding = (ConstraintListItemBinding) viewBinding;
        Intrinsics.checkNotNullParameter(constraintListItemBinding, "binding");
        constraintListItemBinding.setViewModel(this.state.getValue());
        // Rebinding installs a fresh listener, so a recycled row view never keeps a previous
        // item's callback.
        constraintListItemBinding.rootLayout.setOnClickListener(v -> this.onClick.invoke());
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ConstraintListItemBinding constraintListItemBinding = (ConstraintListItemBinding) androidx.databinding.DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(constraintListItemBinding, "bind(view)");
        return constraintListItemBinding;
    }
}

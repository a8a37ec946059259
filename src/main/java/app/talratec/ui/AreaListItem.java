/*
 * Groupie row for one area. The constructor takes the area and a click callback. bind pushes a
 * lazily built AreaItemState into a ConstraintItemBaseBinding and wires the row's root layout to
 * the callback. initializeViewBinding attaches that binding to the view inflated from getLayout,
 * and Groupie then passes it back into bind.
 */
package app.talratec.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import app.databinding2.ConstraintItemBaseBinding;
import app.text.UiText;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.talratec.TalraTecArea;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import com.xwray.groupie.viewbinding.BindableItem;

public final class AreaListItem extends BindableItem {
    public final Function0<Unit> onClick;
    public final Lazy<AreaItemState> state;

    public AreaListItem(TalraTecArea talraTecArea, Function0<Unit> onClick) {
        Intrinsics.checkNotNullParameter(talraTecArea, "talraTecArea");
        this.onClick = onClick;
        // The state is built on the first bind, not in the constructor, and is reused for every
        // later bind. NONE mode takes no lock, so it relies on binds running on one thread. For
        // example, numberOfTalraTec 0 gives isZero true and 3 gives false, while the count text
        // comes from the shared number format string.
        this.state = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> {
            UiText.Companion companion = UiText.Companion;
            return new AreaItemState(companion.raw(talraTecArea.address.name),
                    companion.format(R.string.transportation_train_service_info_number, talraTecArea.numberOfTalraTec),
                    talraTecArea.numberOfTalraTec == 0);
        });
    }

    @Override
    public final int getLayout() {
        return R.layout.transportation_train_service_info_area_list_item;
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        ConstraintItemBaseBinding constraintItemBaseBinding = (ConstraintItemBaseBinding) viewBinding;
        Intrinsics.checkNotNullParameter(constraintItemBaseBinding, "binding");
        constraintItemBaseBinding.setViewModel(this.state.getValue());
        // Each rebind replaces the previous listener, so a recycled view always fires the callback
        // of the item currently bound to it.
        constraintItemBaseBinding.rootLayout.setOnClickListener(v -> this.onClick.invoke());
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ConstraintItemBaseBinding constraintItemBaseBinding = (ConstraintItemBaseBinding) androidx.databinding.DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(constraintItemBaseBinding, "bind(view)");
        return constraintItemBaseBinding;
    }
}

/*
 * A Groupie list row that shows a status icon for a primary rail operation and reacts to clicks on
 * the whole row. The icon pair comes from OperationStatusProvider through a Kotlin Lazy, so it is
 * computed on the first bind and reused on later binds. The view binding is created by data
 * binding on the operation_info_view layout. bind then sets the icon, the lifecycle owner and the
 * click listener.
 */
package app.route.detail3;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.talratec.TalraTec;

import app.marker.model.MarkerPair;
import app.poi.result.ClickForwarder;
import ui.binding.AbstractIconBinding;

import com.xwray.groupie.viewbinding.BindableItem;

import kotlin.jvm.functions.Function0;

import app.common.AppUtils;


import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class OperationInfoItem extends BindableItem {
    public static final int stabilityFlags;
    public final LifecycleOwner lifecycleOwner;
    public final Function0<Unit> onClick;
    /**
     * Yields a MarkerPair once read. The cast in bind relies on OperationStatusProvider returning
     * that type.
     */
    public final Lazy statusModel;

    static {
        stabilityFlags = 0;
    }

    public OperationInfoItem(TalraTec.SingleLink primaryRailOperation, LifecycleOwner lifecycleOwner, Function0<Unit> onClick) {
        this.lifecycleOwner = lifecycleOwner;
        this.onClick = onClick;
        this.statusModel = AppUtils.unsynchronizedLazy(new OperationStatusProvider(primaryRailOperation));
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        AbstractIconBinding abstractIconBinding = (AbstractIconBinding) viewBinding;
        Intrinsics.checkNotNullParameter(abstractIconBinding, "binding");
        abstractIconBinding.setIcon((MarkerPair) this.statusModel.getValue());
        // A lifecycle owner is what lets a data-binding layout observe LiveData values in its
        // expressions.
        abstractIconBinding.setLifecycleOwner(this.lifecycleOwner);
        // The listener sits on the root view, so the entire row is the click target.
        abstractIconBinding.getRoot().setOnClickListener(new ClickForwarder(this, 10));
    }

    @Override
    public final ViewBinding initializeViewBinding(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // DataBindingUtil.bind returns null for a view that is not a data-binding layout. The
        // check below turns that into an immediate exception.
        AbstractIconBinding bind = (AbstractIconBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    @Override
    public final int getLayout() {
        return R.layout.operation_info_view;
    }
}

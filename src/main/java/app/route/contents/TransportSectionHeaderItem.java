/*
 * Adapts a transport section header to the Groupie list. It inflates
 * route_contents_section_transport_header, binds it as a DepartureTimeBinding, and passes the
 * lazily built model to setDepartureTimeData. A null departure point or move section is rejected
 * at construction, so bad input fails while the list is assembled, not when the row first appears.
 */
package app.route.contents;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;

import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.viewbinding.BindableItem;


import app.databinding.DepartureTimeBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * List row for the header of a transport section. Its DraveTiaTransportItemUiModel is built
 * lazily on the first bind and reused afterwards.
 */
public final class TransportSectionHeaderItem extends BindableItem {
    public final Lazy uiModel;

    public TransportSectionHeaderItem(int index, RouteSection.PointSection departurePoint,
            RouteSection.MoveSection.Transport moveSection) {
        Intrinsics.checkNotNullParameter(departurePoint, "departurePoint");
        Intrinsics.checkNotNullParameter(moveSection, "moveSection");
        this.uiModel = LazyKt.lazy(
                new TransportSectionHeaderItem$uiModel$2(index, departurePoint, moveSection));
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        // Groupie passes back the binding that initializeViewBinding created, so this cast holds
        // while getLayout names a layout whose binding class is DepartureTimeBinding.
        DepartureTimeBinding departureTimeBinding = (DepartureTimeBinding) viewBinding;
        Intrinsics.checkNotNullParameter(departureTimeBinding, "viewBinding");
        departureTimeBinding.setDepartureTimeData((DraveTiaTransportItemUiModel) this.uiModel.getValue());
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        DepartureTimeBinding departureTimeBinding = (DepartureTimeBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(departureTimeBinding, "bind(view)");
        return departureTimeBinding;
    }

    @Override
    public final int getLayout() {
        return R.layout.route_contents_section_transport_header;
    }
}

package app.route.contents;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;

import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.viewbinding.BindableItem;

import misc.MiscUtils;

import app.databinding.DepartureTimeBinding;

import kotlin.SynchronizedLazyImpl;

import kotlin.jvm.internal.Intrinsics;

/**
 * List row for the header of a transport section. Its DraveTiaTransportItemUiModel is built
 * lazily on the first bind and reused afterwards.
 */
public final class TransportSectionHeaderItem extends BindableItem {
    public final SynchronizedLazyImpl uiModel;

    public TransportSectionHeaderItem(int index, RouteSection.PointSection departurePoint,
            RouteSection.MoveSection.Transport moveSection) {
        // Both sections are null-checked here, before the lazy model captures them.
        Intrinsics.checkNotNullParameter(departurePoint, "departurePoint");
        Intrinsics.checkNotNullParameter(moveSection, "moveSection");
        this.uiModel = (SynchronizedLazyImpl) MiscUtils.lazy(
                new TransportSectionHeaderItem$uiModel$2(index, departurePoint, moveSection));
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        DepartureTimeBinding departureTimeBinding = (DepartureTimeBinding) viewBinding;
        Intrinsics.checkNotNullParameter(departureTimeBinding, "viewBinding");
        departureTimeBinding.setDepartureTimeData((DraveTiaTransportItemUiModel) this.uiModel.getValue());
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int staticInit = DepartureTimeBinding.STATIC_INIT;
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        DepartureTimeBinding departureTimeBinding = (DepartureTimeBinding) ViewDataBinding.bind(null, view,
                R.layout.route_contents_section_transport_header);
        Intrinsics.checkNotNullExpressionValue(departureTimeBinding, "bind(view)");
        return departureTimeBinding;
    }

    @Override
    public final int getLayout() {
        return R.layout.route_contents_section_transport_header;
    }
}

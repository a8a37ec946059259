/*
 * Shows a point that the route passes through as a Groupie list row between two transport moves.
 * The constructor hands a ThroughUiModelInitializer to a lazy delegate, and getUiModel reads the
 * model from it. bind passes that model and the lifecycle owner to the data-binding class.
 * Groupie's diffing identifies rows by list position through isSameAs and compares their content
 * through the UI model in hasSameContentAs.
 */
package transportation.originalroute.ui;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection.MoveSection.Transport;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection.PointSection;

import app.databinding2.SimpleListItemBinding;
import app.common.AppUtils;
import app.ui.RouteUiHelpers;

import kotlin.jvm.functions.Function0;

import com.xwray.groupie.Item;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBinding;
import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.Lazy;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class OriginalRoutePointSectionThroughItem extends BindableItem {

    /**
     * Passed to the binding on each bind so that bound expressions follow this owner's lifecycle.
     */
    public final LifecycleOwner lifecycleOwner;
    /**
     * Serves as the row's identity in isSameAs.
     */
    public final int position;
    public final Lazy uiModelLazy$delegate;

    // Builds the UI model from the point and the transport moves on either side of it.
    public static final class ThroughUiModelInitializer extends Lambda<OriginalRoutePointSectionThroughUiModel> implements Function0<OriginalRoutePointSectionThroughUiModel> {
        /**
         * Captured constructor arguments, read only when invoke builds the model.
         */
        public final Transport $nextMove;
        public final Transport $prevMove;
        public final PointSection $section;

        public ThroughUiModelInitializer(PointSection pointSection, Transport prevMove, Transport nextMove) {
            // Arity 0, matching Function0's no-argument invoke.
            super(0);
            this.$section = pointSection;
            this.$prevMove = prevMove;
            this.$nextMove = nextMove;
        }

        @Override
        public final OriginalRoutePointSectionThroughUiModel invoke() {
            OriginalRoutePointSectionThroughUiModel.Factory companion = OriginalRoutePointSectionThroughUiModel.Companion;
            PointSection pointSection = this.$section;
            Transport prevMove = this.$prevMove;
            Transport nextMove = this.$nextMove;
            // The point and both moves are checked for null here. The item's constructor checks
            // only the moves, so a null point fails at this call.
            Objects.requireNonNull(companion);
            Intrinsics.checkNotNullParameter(pointSection, "point");
            Intrinsics.checkNotNullParameter(prevMove, "prevMove");
            Intrinsics.checkNotNullParameter(nextMove, "nextMove");
            // The previous and next line colours use the same helper as the moving rows, with each
            // transport's operation colour.
            return new OriginalRoutePointSectionThroughUiModel(pointSection.name, RouteUiHelpers.getMoveTypeColor(prevMove.move, prevMove.operationColor), RouteUiHelpers.getMoveTypeColor(nextMove.move, nextMove.operationColor));
        }
    }

    /**
     * pointSection is not checked here, so a null point surfaces only when the UI model is first
     * requested.
     */
    public OriginalRoutePointSectionThroughItem(int position, PointSection pointSection, Transport prevMove, Transport nextMove, LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(prevMove, "prevMove");
        Intrinsics.checkNotNullParameter(nextMove, "nextMove");
        this.position = position;
        this.lifecycleOwner = lifecycleOwner;
        // Only the initializer is stored, so the model is not built in the constructor.
        this.uiModelLazy$delegate = (Lazy) AppUtils.unsynchronizedLazy(new ThroughUiModelInitializer(pointSection, prevMove, nextMove));
    }

    public final OriginalRoutePointSectionThroughUiModel getUiModel() {
        return (OriginalRoutePointSectionThroughUiModel) this.uiModelLazy$delegate.getValue();
    }

    @Override
    public boolean hasSameContentAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Rows match in content when the other row is the same type and its UI model is equal.
        // Otherwise the check falls back to equals.
        if (other instanceof OriginalRoutePointSectionThroughItem) {
            OriginalRoutePointSectionThroughItem otherItem = (OriginalRoutePointSectionThroughItem) other;
            if (Intrinsics.areEqual(otherItem.getUiModel(), getUiModel())) {
                return true;
            }
        }
        return equals(other);
    }

    @Override
    public boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (other instanceof OriginalRoutePointSectionThroughItem) {
            // Two rows at the same position are treated as the same item even if their content
            // differs, which leaves it to hasSameContentAs to decide whether to rebind.
            if (((OriginalRoutePointSectionThroughItem) other).position == this.position) {
                return true;
            }
        }
        return super.isSameAs(other);
    }

    @Override
    public void bind(ViewBinding viewBinding, int i) {
        SimpleListItemBinding binding = (SimpleListItemBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        // The model is set before the lifecycle owner, and both are reapplied on every bind
        // because views are recycled.
        binding.setViewModel(getUiModel());
        binding.setLifecycleOwner(this.lifecycleOwner);
    }

    @Override
    public ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        SimpleListItemBinding binding = SimpleListItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        return binding;
    }

    @Override
    public int getLayout() {
        return R.layout.transportation_original_route_point_section_through_item;
    }
}

/*
 * Renders a car or taxi move section of a route as a Groupie item whose layout is driven by data
 * binding. Besides the section, it takes the per-section options that shape the text: a
 * fare-divisor selection, a tri-state ETC flag and an optional regulation type. From these it
 * lazily builds one model on first access. Bind hands that model, the listener and the lifecycle
 * owner to the binding. The model also carries an action source with the section index, taxi fare
 * and selection, so the layout can pass them back through the divisor callback.
 */
package app.route.ui;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import kotlin.LazyKt;
import app.databinding.RouteSectionBindingBase;
import text.search.BindingAdapters;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;
import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.Lazy;
import kotlin.Pair;
import route3.Currency;
import app.route.params.FareAndCurrency;
import app.route2.TaxiFare;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.ui.EtcOrHighwayFareSelector;
import app.ui.FareUtils;
import app.ui.RouteUiHelpers;
import kotlin.jvm.functions.Function0;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelection;
import com.sysazo.local.sysazo.domainmodel.route.condition.CarRegulationType;
import com.sysazo.local.sysazo.domainmodel.route.section.MoveType;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;
import com.sysazo.local.sysazo.domainmodel.route.section.TaxiInfo;
import com.sysazo.local.sysazo.domainmodel.unit.Distance;
import com.sysazo.local.sysazo.domainmodel.unit.Fare;
import com.sysazo.local.sysazo.domainmodel.unit.Minutes;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class RouteMoveCarItem extends BindableItem {
    /**
     * Not shown directly. It is only forwarded in the action source, so the divisor callback can
     * tell which section was tapped.
     */
    public final int sectionIndex;
    public final RouteSection.MoveSection.Car section;
    /**
     * When null, the fare is treated as for one passenger.
     */
    public final TaxiFareDivisorSelection taxiFareDivisorSelection;
    /**
     * A three-state flag. Null suppresses the highway fare text entirely, while true or false
     * selects which fares EtcOrHighwayFareSelector picks from the section's fare list.
     */
    public final Boolean useEtc;
    /**
     * A non-null value switches to the custom-distance label and adds a regulation text. Null uses
     * the plain car label.
     */
    public final CarRegulationType regulationType;
    public final LifecycleOwner lifecycleOwner;
    public final Listener listener;
    /**
     * Built once and cached. The options above are read only at that moment, so a change needs a
     * new item.
     */
    public final Lazy uiModel;

    public interface Listener {
        void onHighwayFareClick();

        void onTaxiFareClick();

        void onTaxiFareDivisorClick(int sectionIndex, TaxiFareDivisorSelection taxiFareDivisorSelection, TaxiFare taxiFare);

        void onCallTaxiClick();
    }

    public RouteMoveCarItem(int sectionIndex, RouteSection.MoveSection.Car section, TaxiFareDivisorSelection taxiFareDivisorSelection,
            Boolean useEtc, CarRegulationType regulationType, LifecycleOwner lifecycleOwner, Listener listener) {
        Intrinsics.checkNotNullParameter(section, "section");
        this.sectionIndex = sectionIndex;
        this.section = section;
        this.taxiFareDivisorSelection = taxiFareDivisorSelection;
        this.useEtc = useEtc;
        this.regulationType = regulationType;
        this.lifecycleOwner = lifecycleOwner;
        this.listener = listener;
        this.uiModel = (Lazy) LazyKt.lazy(new UiModelInitializer());
    }

    @Override
    public void bind(ViewBinding binding, int position) {
        RouteSectionBindingBase routeActionButtonsBinding = (RouteSectionBindingBase) binding;
        Intrinsics.checkNotNullParameter(routeActionButtonsBinding, "viewBinding");
        routeActionButtonsBinding.setState((RouteMoveCarItemUiModel) this.uiModel.getValue());
        // The listener is given to the binding in its header slot, where the layout reaches the
        // fare, divisor and call-taxi callbacks.
        routeActionButtonsBinding.setHeader(this.listener);
        // Lets LiveData expressions in the layout observe for updates.
        routeActionButtonsBinding.setLifecycleOwner(this.lifecycleOwner);
    }

    @Override
    public ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Reads the binding's static state and the default mapper before binding the view.
        RouteSectionBindingBase routeActionButtonsBinding = (RouteSectionBindingBase) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(routeActionButtonsBinding, "bind(view)");
        return routeActionButtonsBinding;
    }

    @Override
    public int getLayout() {
        return R.layout.route_move_section_car_item;
    }

    public final class UiModelInitializer extends Lambda<RouteMoveCarItemUiModel> implements Function0<RouteMoveCarItemUiModel> {
        public UiModelInitializer() {
            super(0);
        }

        @Override
        public RouteMoveCarItemUiModel invoke() {
            RouteMoveCarItemUiModel.Companion companion = RouteMoveCarItemUiModel.Companion;
            RouteMoveCarItem item = RouteMoveCarItem.this;
            int sectionIndex = item.sectionIndex;
            RouteSection.MoveSection.Car section = item.section;
            TaxiFareDivisorSelection selection = item.taxiFareDivisorSelection;
            Boolean useEtc = item.useEtc;
            CarRegulationType regulationType = item.regulationType;
            Objects.requireNonNull(companion);
            Intrinsics.checkNotNullParameter(section, "section");
            int passengerCount;
            // Without a selection the count defaults to 1, which leaves the fare undivided and
            // shows 1 in the divisor text.
            if (selection != null) {
                passengerCount = selection.getPassengerCount();
            } else {
                passengerCount = 1;
            }
            TaxiFare taxiFare;
            UiText taxiFareText;
            // A taxi fare text is produced only when the section reports a taxi fare. Otherwise the
            // divisor text below is also null.
            if ((taxiFare = section.getCarInfo()) != null) {
                // The fare is split per person and truncated to a whole amount before being
                // wrapped as a Fare. For example, 3000 for 4 passengers gives 750, and 1000 for 3
                // gives 333.
                float perPersonFare = (int) (taxiFare.oneRideFare / passengerCount);
                Fare fare = new Fare(perPersonFare);
                Currency currency = taxiFare.currencyUnit;
                // The false flag is passed into FareAndCurrency unchanged, together with the
                // section's own currency.
                taxiFareText = FareUtils.fareText(new FareAndCurrency(fare, currency, false));
            } else {
                taxiFareText = null;
            }
            Pair pair;
            // The taxi check comes first, so a taxi section with a regulation type still gets the
            // taxi label and icon. Only a non-taxi section uses the regulation type to pick
            // between the custom and plain car distance labels.
            if (section.move.isTaxi()) {
                Integer integer = R.string.route_detail_taxi_distance;
                Integer integer1 = R.drawable.ic_taxi;
                pair = new Pair<>(integer, integer1);
            } else if (regulationType != null) {
                Integer integer = R.string.route_detail_car_custom_distance;
                Integer integer1 = R.drawable.ic_car;
                pair = new Pair<>(integer, integer1);
            } else {
                Integer integer = R.string.route_detail_car_distance;
                Integer integer1 = R.drawable.ic_car;
                pair = new Pair<>(integer, integer1);
            }
            int distanceTextRes = ((Number) pair.getFirst()).intValue();
            int iconRes = ((Number) pair.getSecond()).intValue();
            Distance distance = section.distanceMeter;
            String distanceString;
            if (distance != null) {
                distanceString = DistanceFormat.formatDistance(distance.unbox_impl());
            } else {
                distanceString = null;
            }
            // The duration is formatted whether or not a distance exists. The distance and its
            // label are combined only when a distance string was produced.
            UiText durationText = Minutes.formatDuration(section.timeMinute, true);
            // The line colour comes from the move type. The null second argument is passed through
            // to RouteUiHelpers unchanged.
            ColorValue lineColor = RouteUiHelpers.getMoveTypeColor(section.move, null);
            UiText distanceText = distanceString != null ? UiText.Companion.format(distanceTextRes, distanceString) : null;
            DrawableValue.ResourceDrawable icon = new DrawableValue.ResourceDrawable(iconRes);
            // Maps the regulation type to its string resource. Without a regulation type, no
            // regulation text is shown.
            UiText.Resource regulationText = regulationType != null
                    ? new UiText.Resource(BindingAdapters.getRegulationTypeTextRes(regulationType)) : null;
            UiText highwayFareText;
            // A highway fare text needs three things: a non-null ETC flag, a fare list on the
            // section, and at least one fare left after selection and joining. Missing any of them
            // gives null.
            if (useEtc != null) {
                boolean booleanValue = useEtc;
                List highwayFares = section.fares;
                if (highwayFares != null) {
                    // Picks the ETC or regular amount from each fare item and joins the non-null
                    // texts into one. The result is null when nothing remains.
                    UiText totalFareText = FareUtils.joinNonNullFareTexts(FareUtils.toFareItems(highwayFares, new EtcOrHighwayFareSelector(booleanValue)));
                    if (totalFareText != null) {
                        // The joined fare text is nested inside the highway fare template as a
                        // format argument.
                        highwayFareText = UiText.Companion.format(R.string.route_detail_highway_fare,
                                totalFareText);
                    } else {
                        highwayFareText = null;
                    }
                } else {
                    highwayFareText = null;
                }
            } else {
                highwayFareText = null;
            }
            // The passenger count fills the divisor template; with a selection of 3, for example,
            // the template is formatted with 3.
            UiText taxiFareDivisorText = taxiFareText != null
                    ? UiText.Companion.format(R.string.route_detail_taxi_amount_fare,
                    Integer.valueOf(passengerCount)) : null;
            TaxiInfo taxiInfo = section.taxiInfo;
            // The taxi action appears only for a TAXI move type whose taxi info has either taxi
            // service available.
            boolean hasTaxiAction = (taxiInfo != null && (!taxiInfo.tokyoMusenAvailable && !taxiInfo.srideAvailable ? 0 : 1) == 1 ? 1 : 0) != 0 && section.move == MoveType.TAXI;
            // The taxi fare is read again rather than reusing the one above. This value is the
            // undivided fare, which the action source passes on.
            TaxiFare currentTaxiFare = section.getCarInfo();
            // Carries the same three values that Listener.onTaxiFareDivisorClick takes, so the
            // layout can pass them back when the divisor is tapped.
            RouteMoveCarItemUiModel.ActionSource divisorArgs = new RouteMoveCarItemUiModel.ActionSource(sectionIndex, currentTaxiFare, selection);
            return new RouteMoveCarItemUiModel(durationText, lineColor, distanceText, icon, regulationText, highwayFareText, taxiFareDivisorText, taxiFareText, hasTaxiAction, divisorArgs);
        }
    }
}

/*
 * Builds the radio-button group for picking a train charge on one route section. The constructor
 * reads the section at sectionIndex from the input route, requires it to be a Transport section,
 * and takes the charges of its first fare. It pairs those charges with the fare's currency in an
 * OriginalRouteTrainChargeFare and turns each charge choice into a RadioButtonViewModel labelled
 * with its name and formatted fare. It then marks the row matching the current selection, or the
 * first choice, and publishes the group once through results. TrainChargeSelectFactoryImpl
 * produces the ViewModelProvider.Factory from a TrainChargeSelectFactory creator and the sheet
 * input.
 */
package app.originalroute;

import androidx.lifecycle.LiveData;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.lifecycle.ViewModel;
import app.map.ui.HtmlClickListener;
import app.route.params.FareAndCurrency;
import app.text.UiText;
import app.ui.FareUtils;
import app.ui.listitem.RadioBottomGroup;
import app.ui.listitem.RadioButtonViewModel;
import app.viewmodel.factory.AssistedViewModelFactory;
import app.viewmodel.factory.ViewModelCreator;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteFare;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteFareInfo;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteTrainCharge;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteTrainChargeSelection;
import com.sysazo.local.sysazo.domainmodel.unit.Fare;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute.OriginalRouteTrainChargeSelectSheetInputArg;
import fare2.OriginalRouteTrainChargeFare;
import route3.Currency;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelProvider;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import androidx.lifecycle.MutableLiveData;

public final class OriginalRouteTrainChargeSelectViewModel extends ViewModel {
    public static final TrainChargeSelectFactoryImpl Companion = new TrainChargeSelectFactoryImpl();
    public final OriginalRouteTrainChargeSelectSheetInputArg input;
    /**
     * With no replay, no extra buffer and SUSPEND, emit waits until every collector has taken the
     * value; a value emitted with no collector is dropped.
     */
    public final MutableSharedFlow mutableState;
    public final MutableSharedFlow state;
    /**
     * Set only once, in the constructor, and only when the section has train charges; otherwise
     * results never gets a value.
     */
    public final MutableLiveData<RadioBottomGroup<OriginalRouteTrainCharge>> mutableResults;
    public final MutableLiveData results;

    public final LiveData<RadioBottomGroup> getResults() {
        return this.results;
    }

    public OriginalRouteTrainChargeSelectViewModel(OriginalRouteTrainChargeSelectSheetInputArg input) {
        super();
        Intrinsics.checkNotNullParameter(input, "input");
        this.input = input;
        ArrayList list = null;
        this.mutableState = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.state = this.mutableState;
        this.mutableResults = new MutableLiveData<>();
        this.results = this.mutableResults;
        // get throws IndexOutOfBoundsException when sectionIndex is outside the route list.
        Object item = input.getOriginalRoute().get(input.getSectionIndex());
        OriginalRouteSection.MoveSection.Transport transport = (OriginalRouteSection.MoveSection.Transport) (!(item instanceof OriginalRouteSection.MoveSection.Transport) ? null : item);
        // A null item or a non-Transport section throws IllegalArgumentException; the message
        // names the item's simple class name, or "null".
        if (transport == null) {
            String simpleName;
            if (item == null || (simpleName = Reflection.getOrCreateKotlinClass(item.getClass()).getSimpleName()) == null) {
                simpleName = "null";
            }
            String message = ("Cast failed " + simpleName + " to " + Reflection.getOrCreateKotlinClass(OriginalRouteSection.MoveSection.Transport.class)).toString();
            throw new IllegalArgumentException(message);
        }
        List<OriginalRouteFare> fares = transport.fares;
        OriginalRouteFare fare;
        // Only the first fare is used; a null or empty fare list, or a fare without fare info,
        // leaves the charge list null.
        if (fares != null) {
            fare = CollectionsKt.firstOrNull(fares);
        } else {
            fare = null;
        }
        OriginalRouteFareInfo fareInfo;
        List<OriginalRouteTrainCharge> originalRouteTrainCharges;
        if (fare != null && (fareInfo = fare.getFareInfo()) != null) {
            originalRouteTrainCharges = fareInfo.getOriginalRouteTrainCharges();
        } else {
            originalRouteTrainCharges = null;
        }
        OriginalRouteTrainCharge charge;
        Integer range;
        int intValue;
        // The range comes from the first charge only and defaults to 1 when there are no charges
        // or the first charge has no range.
        if (originalRouteTrainCharges != null && (charge = CollectionsKt.firstOrNull(originalRouteTrainCharges)) != null
                && (range = charge.getRange()) != null) {
            intValue = range.intValue();
        } else {
            intValue = 1;
        }
        // For example, range 1 gives 1 and range 3 gives 5; for a range above 1073741823 the int
        // multiplication overflows.
        int sectionRange = intValue * 2 - 1;
        OriginalRouteTrainChargeFare fareData;
        // fare cannot be null here, because the charge list is non-null only when a fare with fare
        // info was found.
        if (originalRouteTrainCharges != null) {
            Currency currencyUnit = fare.getCurrencyUnit();
            fareData = new OriginalRouteTrainChargeFare(originalRouteTrainCharges, currencyUnit, sectionRange);
        } else {
            fareData = null;
        }
        // Falls back to the last charge choice when nothing was selected before.
        OriginalRouteTrainChargeSelection trainChargeSelection = input.getTrainChargeSelection();
        OriginalRouteTrainCharge tollTrain;
        // With no earlier selection, the first entry of chargeChoices is chosen; first throws
        // NoSuchElementException when that list is empty.
        if (trainChargeSelection == null || (tollTrain = trainChargeSelection.getTollTrain()) == null) {
            if (fareData != null) {
                List<OriginalRouteTrainCharge> charges = fareData.chargeChoices;
                if (charges != null) {
                    tollTrain = CollectionsKt.first(charges);
                } else {
                    tollTrain = null;
                }
            } else {
                tollTrain = null;
            }
        }
        if (fareData != null) {
            Iterable charges = fareData.chargeChoices;
            if (charges != null) {
                // Pre-sizes the list from the collection size, or 10 when chargeChoices is an
                // Iterable that is not a Collection.
                int size = CollectionsKt.collectionSizeOrDefault(charges, 10);
                list = new ArrayList<>(size);
                for (OriginalRouteTrainCharge charge1 : (Iterable<OriginalRouteTrainCharge>) charges) {
                    Objects.requireNonNull(Companion);
                    float value = charge1.getValue().value;
                    Fare fareAmount = new Fare(value);
                    Currency currency = fareData.currencyUnit;
                    UiText fareText = FareUtils.fareOrInvalidText(new FareAndCurrency(fareAmount, currency, false));
                    // Each row gets a fresh view id, so ids differ each time the view model is
                    // built, and the selection is tracked by the id stored in the row.
                    int viewId = View.generateViewId();
                    UiText.Companion factory = UiText.Companion;
                    // The label is the charge name, a single space, then the fare text, or the
                    // invalid-fare text that FareUtils returns.
                    UiText label = factory.raw(charge1.getName()).combineWith(factory.raw(" ")).combineWith(fareText);
                    list.add(new RadioButtonViewModel(viewId, charge1, label, null, null, 24));
                }
            }
        }
        // The row whose item equals tollTrain is searched for; when none matches, a null tollTrain
        // included, NoSuchElementException is thrown, so the selection must be one of the listed
        // choices.
        if (list != null) {
            Iterator iterator = list.iterator();
            RadioButtonViewModel y2;
            do {
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                y2 = (RadioButtonViewModel) iterator.next();
            } while (!Intrinsics.areEqual(y2.item, tollTrain));
            Integer selectedViewId = y2.viewId;
            HtmlClickListener dispatcher = new HtmlClickListener(this, 10);
            // The group gets all rows, the matched row's view id as the selected one, and a
            // listener bound to this view model.
            this.mutableResults.setValue(new RadioBottomGroup<>(list, selectedViewId, dispatcher));
        }
    }

    /**
     * Creator type that TrainChargeSelectFactoryImpl expects; it builds the view model from the
     * sheet input.
     */
    public interface TrainChargeSelectFactory extends ViewModelCreator<OriginalRouteTrainChargeSelectViewModel, OriginalRouteTrainChargeSelectSheetInputArg> {}

    public static final class TrainChargeSelectFactoryImpl implements AssistedViewModelFactory {
        @Override
        public final ViewModelProvider.Factory create(ViewModelCreator creator, Object input) {
            return AssistedViewModelFactory.AssistedViewModelFactoryKt.create((TrainChargeSelectFactory) creator,
                    (OriginalRouteTrainChargeSelectSheetInputArg) input);
        }
    }
}

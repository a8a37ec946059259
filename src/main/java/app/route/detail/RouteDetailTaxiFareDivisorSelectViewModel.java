/*
 * Builds the radio group for dividing a taxi fare by 1 to 4 and exposes it through LiveData, with
 * an event flow alongside for the sheet. The constructor computes each divided fare, turns each
 * into a labelled radio button, and preselects the button matching the input passenger count. It
 * also attaches a listener that launches TaxiFareDivisorSelectAction in the view model scope when
 * a divisor is chosen. The result is set once in the constructor, so observers see it as soon as
 * they attach.
 */
package app.route.detail;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.unit.Fare;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailTaxiFareDivisorSelectSheetInputArg;

import app.route.params.FareAndCurrency;

import app.ui.FareUtils;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.ui.listitem.RadioBottomGroup;
import app.ui.listitem.RadioButtonViewModel;

import app.text.UiText;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.channels.BufferOverflow;

import app.viewmodel.factory.AssistedViewModelFactory;
import app.viewmodel.factory.ViewModelCreator;


import kotlin.ranges.IntRange;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RouteDetailTaxiFareDivisorSelectViewModel extends ViewModel {
    public static final AssistedFactoryImpl Companion = new AssistedFactoryImpl();
    public final RouteDetailTaxiFareDivisorSelectSheetInputArg inputArg;
    public final MutableSharedFlow mutableEvents;
    public final MutableLiveData<RadioBottomGroup<Integer>> mutableResult;
    public final MutableSharedFlow events;
    /**
     * Read-only view of mutableResult; this class sets the group once and never replaces it.
     */
    public final MutableLiveData result;

    public interface AssistedFactory extends ViewModelCreator<RouteDetailTaxiFareDivisorSelectViewModel, RouteDetailTaxiFareDivisorSelectSheetInputArg> {
    }

    public static final class AssistedFactoryImpl implements AssistedViewModelFactory {
        @Override
        public final ViewModelProvider.Factory create(ViewModelCreator viewModelCreator, Object obj) {
            return AssistedViewModelFactory.AssistedViewModelFactoryKt.create((AssistedFactory) viewModelCreator, (RouteDetailTaxiFareDivisorSelectSheetInputArg) obj);
        }
    }

    public RouteDetailTaxiFareDivisorSelectViewModel(RouteDetailTaxiFareDivisorSelectSheetInputArg inputArg) {
        Intrinsics.checkNotNullParameter(inputArg, "input");
        this.inputArg = inputArg;
        this.mutableEvents = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.events = this.mutableEvents;
        this.mutableResult = new MutableLiveData<>();
        this.result = this.mutableResult;
        int passengerCount = inputArg.getPassengerCount();
        // Divisors are fixed at 1 through 4 inclusive; the input passenger count must fall in this
        // range for a button to be preselected.
        IntRange intRange = new IntRange(1, 4);
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(intRange, 10));
        // The starting capacity is never below 16; the map keeps divisors in insertion order, 1 to
        // 4, which becomes the button order.
        Map linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator<Integer> it = intRange.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            int nextInt = ((Number) next).intValue();
            // Each fare is the input fare divided by the divisor and truncated to a whole number
            // before becoming a float again: a fare of 1000 with divisor 3 gives 333.33, stored as
            // 333.0.
            linkedHashMap.put(next, new Fare((float) ((int) (this.inputArg.getFare() / nextInt))));
        }
        ArrayList arrayList = new ArrayList(linkedHashMap.size());
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            int intValue = ((Number) entry.getKey()).intValue();
            float fareValue = ((Fare) entry.getValue()).value;
            // Each button gets a fresh generated view id, the divisor as its item, and a label
            // formatted from the divisor and the fare text; FareUtils supplies either the fare
            // text or an invalid-fare text.
            arrayList.add(new RadioButtonViewModel(View.generateViewId(), Integer.valueOf(intValue), UiText.Companion.format(R.string.route_detail_taxi_amount_fare, Integer.valueOf(intValue), FareUtils.fareOrInvalidText(new FareAndCurrency(new Fare(fareValue), this.inputArg.getCurrencyUnit(), false))), null, null, 24));
        }
        // Finds the first button whose divisor equals the passenger count; a count outside 1 to 4
        // runs the loop out and throws NoSuchElementException from the constructor, so no group is
        // published.
        Iterator buttonIterator = arrayList.iterator();
        while (true) {
            if (!buttonIterator.hasNext()) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            RadioButtonViewModel radioButton = (RadioButtonViewModel) buttonIterator.next();
            if (((Number) radioButton.item).intValue() == passengerCount) {
                // The view id of the matching button becomes the initial selection.
                // A selected divisor is sent on to the sheet's receiver.
                RadioBottomGroup.SelectionListener<Integer> listener = divisor -> BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new TaxiFareDivisorSelectAction(this, divisor).invoke(continuation));
                this.mutableResult.setValue(new RadioBottomGroup(arrayList, radioButton.viewId, listener));
                return;
            }
        }
    }
}

/*
 * Backs the sort-order sheet. It builds one radio option for each LanraZoSortType constant, in
 * enum order, with labels from string resources, and checks the option matching the current sort
 * type. A shared flow carries the events. events and eventFlow are the same object, so the two
 * names cannot drift apart. Companion turns the assisted LanraZoSortSheetViewModelFactory into a
 * ViewModelProvider.Factory, with the current sort type as the argument.
 */
package app.lanrazo.edit;

import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoSortType;

import java.util.ArrayList;
import java.util.NoSuchElementException;

import kotlinx.coroutines.flow.MutableSharedFlow;
import app.map.ui.HtmlClickListener;
import app.text.UiText;
import app.ui.LanraZoSortTypeLabels;
import app.ui.listitem.RadioBottomGroup;
import app.ui.listitem.RadioButtonViewModel;
import app.viewmodel.factory.AssistedViewModelFactory;
import app.viewmodel.factory.ViewModelCreator;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.jvm.internal.Intrinsics;

public final class LanraZoSortSheetViewModel extends ViewModel {
    public static final Companion Companion = new Companion();
    /**
     * Zero replay and zero buffer: with no subscriber, an emitted value is lost. With subscribers,
     * emit suspends until they have received it.
     */
    public final MutableSharedFlow eventFlow = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    public final MutableSharedFlow events = this.eventFlow;
    public final RadioBottomGroup<LanraZoSortType> sortItems;

    public LanraZoSortSheetViewModel(LanraZoSortType lanraZoSortType) {
        Intrinsics.checkNotNullParameter(lanraZoSortType, "sortType");
        LanraZoSortType[] values = LanraZoSortType.values();
        ArrayList arrayList = new ArrayList<>(values.length);
        for (LanraZoSortType lanraZoSortType2 : values) {
            // Each option gets an id from View.generateViewId, which RadioBottomGroup then uses as
            // the key of the checked option.
            int generateViewId = View.generateViewId();
            // The label is a string resource chosen by LanraZoSortTypeLabels.sortTypeLabel, so it
            // is resolved against the current locale when shown.
            arrayList.add(new RadioButtonViewModel(generateViewId, lanraZoSortType2, new UiText.Resource(LanraZoSortTypeLabels.sortTypeLabel(lanraZoSortType2)), null, null, 24));
        }
        for (RadioButtonViewModel radioButtonViewModel : (ArrayList<RadioButtonViewModel>) arrayList) {
            // Enum constants are singletons, so == finds the option built for the given sort type.
            if (radioButtonViewModel.item == lanraZoSortType) {
                int id = radioButtonViewModel.viewId;
                // The group gets all the options and the matching option's id, so the sheet opens
                // with the current sort already selected.
                this.sortItems = new RadioBottomGroup<>(arrayList, id, new HtmlClickListener(this, 3));
                return;
            }
        }
        // Thrown only when the loop found no option whose item is the given sort type.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public interface LanraZoSortSheetViewModelFactory extends ViewModelCreator<LanraZoSortSheetViewModel, LanraZoSortType> {
    }

    public static final class Companion implements AssistedViewModelFactory {
        @Override
        public final ViewModelProvider.Factory create(ViewModelCreator viewModelCreator, Object obj) {
            // The arguments are cast to the sort sheet's factory and LanraZoSortType, and a
            // mismatch throws ClassCastException.
            return AssistedViewModelFactory.AssistedViewModelFactoryKt.create((LanraZoSortSheetViewModelFactory) viewModelCreator, (LanraZoSortType) obj);
        }
    }
}

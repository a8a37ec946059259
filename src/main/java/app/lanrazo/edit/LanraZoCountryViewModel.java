/*
 * Backs a country picker sheet. It builds one radio option for each LanraZoCountryType constant,
 * in enum order, and preselects the option whose item is the type passed in. Events go out through
 * a shared flow. events is only a second reference to eventFlow, so both names emit to and collect
 * from the same flow. Companion adapts the assisted LanraZoCountryViewModelFactory into a
 * ViewModelProvider.Factory, with the initial country type as the argument.
 */
package app.lanrazo.edit;

import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoCountryType;

import java.util.ArrayList;
import java.util.NoSuchElementException;

import kotlinx.coroutines.flow.MutableSharedFlow;
import app.map.ui.HtmlClickListener;
import app.text.UiText;
import app.ui.listitem.RadioBottomGroup;
import app.ui.listitem.RadioButtonViewModel;
import app.viewmodel.factory.AssistedViewModelFactory;
import app.viewmodel.factory.ViewModelCreator;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.jvm.internal.Intrinsics;

public final class LanraZoCountryViewModel extends ViewModel {
    public static final Companion Companion = new Companion();
    /**
     * Has no replay and no extra buffer, so a value emitted while no collector is subscribed is
     * dropped. Otherwise emit suspends until every subscriber has taken the value.
     */
    public final MutableSharedFlow eventFlow = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    public final MutableSharedFlow events = this.eventFlow;
    public final RadioBottomGroup<LanraZoCountryType> countryItems;

    public LanraZoCountryViewModel(LanraZoCountryType lanraZoCountryType) {
        Intrinsics.checkNotNullParameter(lanraZoCountryType, "countryType");
        LanraZoCountryType[] values = LanraZoCountryType.values();
        ArrayList arrayList = new ArrayList<>(values.length);
        for (LanraZoCountryType lanraZoCountryType2 : values) {
            // A fresh id from View.generateViewId identifies each radio option, and
            // RadioBottomGroup selects the checked option by this id rather than by position.
            int generateViewId = View.generateViewId();
            arrayList.add(new RadioButtonViewModel(generateViewId, lanraZoCountryType2, UiText.Companion.raw(lanraZoCountryType2.getTypeName()), null, null, 24));
        }
        for (RadioButtonViewModel radioButtonViewModel : (ArrayList<RadioButtonViewModel>) arrayList) {
            // Comparing with == is enough because each enum constant is a single instance.
            if (radioButtonViewModel.item == lanraZoCountryType) {
                int id = radioButtonViewModel.viewId;
                // The group is built with every option and the id of the matching one, so the
                // sheet opens with the current country already checked.
                this.countryItems = new RadioBottomGroup<>(arrayList, id, new HtmlClickListener(this, 2));
                return;
            }
        }
        // Every constant gets an option in the first loop, so this is reached only if no option's
        // item equals the given type.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public interface LanraZoCountryViewModelFactory extends ViewModelCreator<LanraZoCountryViewModel, LanraZoCountryType> {
    }

    /**
     * Casts its arguments to LanraZoCountryViewModelFactory and LanraZoCountryType. Passing any
     * other types throws ClassCastException.
     */
    public static final class Companion implements AssistedViewModelFactory {
        @Override
        public final ViewModelProvider.Factory create(ViewModelCreator viewModelCreator, Object obj) {
            return AssistedViewModelFactory.AssistedViewModelFactoryKt.create((LanraZoCountryViewModelFactory) viewModelCreator, (LanraZoCountryType) obj);
        }
    }
}

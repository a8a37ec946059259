/*
 * Holds the state for picking a POI search area as a radio group. The constructor turns every
 * PoiSearchInput.Area constant into a RadioButtonViewModel and preselects the one equal to the
 * given area. It also wires the group's selection callback to launch selectArea in the ViewModel's
 * coroutine scope. Events go out through a shared flow with no replay and no buffer. The nested
 * factory adapts an assisted creator so the initial area can be passed in when the ViewModel is
 * created.
 */
package app.categoryselect;

import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchInput;

import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlinx.coroutines.channels.BufferOverflow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import app.ui.listitem.RadioBottomGroup;
import app.ui.listitem.RadioButtonViewModel;

import app.viewmodel.factory.AssistedViewModelFactory;
import app.viewmodel.factory.ViewModelCreator;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.text.UiText;

import ct.PoiAreaIconKt;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlin.jvm.internal.Intrinsics;

public final class AreaSelectViewModel extends ViewModel {
    public static final AreaSelectViewModelFactory Companion = new AreaSelectViewModelFactory();

    /**
     * Bridges the assisted creator to a ViewModelProvider.Factory. The casts throw
     * ClassCastException if the creator is not an AreaSelectAssistedFactory or the argument is not
     * an Area.
     */
    public static final class AreaSelectViewModelFactory implements AssistedViewModelFactory {
        @Override
        public final ViewModelProvider.Factory create(ViewModelCreator creator, Object obj) {
            return AssistedViewModelFactory.AssistedViewModelFactoryKt.create((AreaSelectAssistedFactory) creator, (PoiSearchInput.Area) obj);
        }
    }

    public interface AreaSelectAssistedFactory extends ViewModelCreator<AreaSelectViewModel, PoiSearchInput.Area> {
    }

    /**
     * Replay 0 and extra buffer 0 with SUSPEND mean an emit waits until every current collector
     * has taken the value. A value emitted while nothing is collecting is lost.
     */
    public final MutableSharedFlow eventFlow = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    public final RadioBottomGroup<PoiSearchInput.Area> areaState;
    /**
     * The same object as eventFlow, exposed under a second name.
     */
    public final MutableSharedFlow sharedEvents = eventFlow;

    public AreaSelectViewModel(PoiSearchInput.Area area) {
        super();
        Intrinsics.checkNotNullParameter(area, "area");
        PoiSearchInput.Area[] values = PoiSearchInput.Area.values();

        // Items keep the enum's declaration order, so the radio list shows the areas in that
        // order.
        ArrayList arrayList = new ArrayList(values.length);
        for (PoiSearchInput.Area area2 : values) {
            // A fresh id is made for each item on each construction; the group identifies the
            // selected button by this id.
            int viewId = View.generateViewId();
            int nameRes;
            switch (area2) {
                case JAPAN:
                    nameRes = R.string.poi_search_area_domestic;
                    break;
                case TAIWAN:
                    nameRes = R.string.poi_search_area_taiwan;
                    break;
                case HAWAII:
                    nameRes = R.string.poi_search_area_hawaii;
                    break;
                case GUAM:
                    nameRes = R.string.poi_search_area_guam;
                    break;
                case SINGAPORE:
                    nameRes = R.string.poi_search_area_singapore;
                    break;
                case THAILAND:
                    nameRes = R.string.poi_search_area_thailand;
                    break;
                default:
                    // Reached only by a constant with no case above, so a new Area constant needs
                    // its own label case here.
                    throw new NoWhenBranchMatchedException();
            }
            UiText.Resource poiAreaName = new UiText.Resource(nameRes);

            arrayList.add(new RadioButtonViewModel(viewId, area2, poiAreaName, null, PoiAreaIconKt.toAreaIcon(area2),
                    8));
        }

        // Finds the item for the initial area. Every constant got an item above, so a non-null
        // area always matches before the iterator runs out.
        RadioButtonViewModel viewModel = null;
        Iterator it = arrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            RadioButtonViewModel next = (RadioButtonViewModel) it.next();
            if (next.item == area) {
                viewModel = next;
                break;
            }
        }
        // Each selection launches its own coroutine in viewModelScope, so selectArea calls still
        // running are cancelled when the ViewModel is cleared.
        areaState = new RadioBottomGroup<>(arrayList, viewModel.viewId,
                selected -> BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, $completion) -> SelectAreaContinuationKt.selectArea(this, (PoiSearchInput.Area) selected, $completion)));
    }
}

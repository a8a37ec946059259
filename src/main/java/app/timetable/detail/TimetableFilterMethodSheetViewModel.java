/*
 * View model for the timetable filter method sheet. It is built with a link type through an
 * assisted factory. It exposes a static link-filter list item and a LiveData of the arrival-node
 * filter item, which is rebuilt whenever the member state or the can-use flag changes. Selections
 * from the items are sent as FilterMethodAction values through a shared flow that the sheet
 * collects.
 */
package app.timetable.detail;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType;

import app.ui.listitem.ListItemUiModel;
import androidx.lifecycle.FlowLiveDataConversions;
import app.usecase.MemberStateUseCase;
import app.text.DrawableValue;
import app.text.DrawableValueResources;
import app.text.UiText;
import app.viewmodel.factory.AssistedViewModelFactory;
import app.viewmodel.factory.ViewModelCreator;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LiveData;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class TimetableFilterMethodSheetViewModel extends ViewModel {
    public static final ViewModelFactoryImpl Companion = new ViewModelFactoryImpl();
    /**
     * No replay and no buffer with SUSPEND: an emit waits until every current collector has taken
     * the value, and a value emitted while nothing is collecting is not delivered to anyone.
     */
    public final MutableSharedFlow methodSelections = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    /**
     * Same flow object under a second name, so collectors and emitters use one stream.
     */
    public final MutableSharedFlow methodSelectionFlow = methodSelections;
    /**
     * Each time either member flow emits, combine passes the latest value of both to
     * TorveRaContent. The result is a LiveData running in the view model scope's context, so it
     * stops when the view model is cleared.
     */
    public final LiveData torveRaState;
    /**
     * Link item; its ItemClickHandler with code 0 launches the select-link action for this view
     * model.
     */
    public final ListItemUiModel linkMethodItem;

    public interface FilterMethodAction {

        public static final class DismissMethod implements FilterMethodAction {
            public static final DismissMethod INSTANCE = new DismissMethod();
        }

        public static final class SelectMethod implements FilterMethodAction {
            public final TimetableFilterTarget method;

            public SelectMethod(TimetableFilterTarget method) {
                this.method = method;
            }

            /**
             * Two selections are equal when they carry the same target by reference, so
             * SelectMethod(LINK) equals any other SelectMethod(LINK).
             */
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return (other instanceof SelectMethod) && method == ((SelectMethod) other).method;
            }

            /**
             * Throws NullPointerException if the target is null.
             */
            public final int hashCode() {
                return method.hashCode();
            }

            public final String toString() {
                return "SelectMethod(method=" + method + ")";
            }
        }
    }

    public static final class ViewModelFactoryImpl implements AssistedViewModelFactory {

        @Override
        public final ViewModelProvider.Factory create(ViewModelCreator viewModelFactory, Object assistedState) {
            // The creator must be a LinkTypeViewModelFactory and the state a TransportLinkType,
            // otherwise the casts throw ClassCastException.
            return AssistedViewModelFactory.AssistedViewModelFactoryKt.create((LinkTypeViewModelFactory) viewModelFactory, (TransportLinkType) assistedState);
        }
    }

    public interface LinkTypeViewModelFactory extends ViewModelCreator<TimetableFilterMethodSheetViewModel, TransportLinkType> {
    }

    public TimetableFilterMethodSheetViewModel(MemberStateUseCase memberStateUseCase, TransportLinkType linkType) {
        super();
        // The link type is captured once here and labels every item this flow produces.
        this.torveRaState = (LiveData) FlowLiveDataConversions.asLiveData(FlowKt.combine(memberStateUseCase.getMemberStateFlow(), memberStateUseCase.getCanUseFlow(), new TorveRaContent(linkType, this, null)), ViewModelKt.getViewModelScope(this).getCoroutineContext());
        this.linkMethodItem = new ListItemUiModel(new UiText.Resource(com.sysazo.local.sysazo.R.string.transportation_timetable_filter_method_link), null, DrawableValueResources.fromTintedResource(DrawableValue.Companion, com.sysazo.local.sysazo.R.attr.colorIconSecondary, com.sysazo.local.sysazo.R.drawable.ic_train_front), null, null, new ItemClickHandler(this, 0), 65406);
    }
}

package congestion.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.text.DrawableValue;
import app.text.UiText;
import app.ui.listitem.ListItemUiModel;
import app.viewmodel.factory.AssistedViewModelFactory;
import app.viewmodel.factory.ViewModelCreator;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transport.TransportCongestionLevel;
import com.sysazo.local.sysazo.domainmodel.transportation.node.AboutTransportCongestionInputArg;

import kotlin.NoWhenBranchMatchedException;


import flows.SharedFlowImpl;
import kotlinx.coroutines.channels.BufferOverflow;
import flows.StateFlowImpl;
import flows.StateFlows;

import java.util.EnumMap;
import java.util.Objects;

import kotlinx.coroutines.flow.SharedFlowKt;

import kotlin.jvm.internal.Intrinsics;
import text.search.BindingAdapters;

/**
 * Builds all screen state once from the input: the header model, one list style per congestion
 * level, and an event stream.
 */
public final class AboutTransportCongestionViewModel extends ViewModel {
    public static final ViewModelFactory Companion = new ViewModelFactory();
    public final SharedFlowImpl eventChannel;
    public final SharedFlowImpl events;
    public final EnumMap<TransportCongestionLevel, ListItemUiModel> levelStyles;
    public final StateFlowImpl uiModelStateFlow;
    public final StateFlowImpl uiModelFlow;

    public interface UiEvent {
        public static final class UiEventObject implements UiEvent {
            public static final UiEventObject INSTANCE = new UiEventObject();
        }
    }

    public interface ViewModelFactoryArgs extends ViewModelCreator<AboutTransportCongestionViewModel, AboutTransportCongestionInputArg> {
    }

    public static final class ViewModelFactory implements AssistedViewModelFactory {
        @Override
        public final ViewModelProvider.Factory create(ViewModelCreator viewModelCreator, Object obj) {
            return AssistedViewModelFactory.Creators.provideFactory((ViewModelFactoryArgs) viewModelCreator, (AboutTransportCongestionInputArg) obj);
        }
    }

    public AboutTransportCongestionViewModel(AboutTransportCongestionInputArg aboutTransportCongestionInputArg) {
        super();
        UiText.Resource uiText;
        Intrinsics.checkNotNullParameter(aboutTransportCongestionInputArg, "input");
        Objects.requireNonNull(CongestionInputUiModel.Companion);
        // The send button depends only on the report parameter. ReportCongestionHandler throws if
        // it is tapped without one.
        boolean showSendButton = aboutTransportCongestionInputArg.getReportParameter() != null;
        // Bus input gets the bus title and hides the footer caution. Any other input gets the
        // train title and shows it.
        if (aboutTransportCongestionInputArg.isRealtimeBusCongestion()) {
            uiText = new UiText.Resource(R.string.about_transport_congestion_bus_toolbar_title);
        } else {
            uiText = new UiText.Resource(R.string.about_transport_congestion_train_toolbar_title);
        }
        StateFlowImpl uiModelFlow = (StateFlowImpl) StateFlows.mutableStateFlow(new CongestionInputUiModel(showSendButton, uiText, !aboutTransportCongestionInputArg.isRealtimeBusCongestion()));
        this.uiModelFlow = uiModelFlow;
        // Both fields refer to the same flow instance, so an update through either is seen by
        // collectors of both.
        this.uiModelStateFlow = uiModelFlow;
        TransportCongestionLevel[] values = TransportCongestionLevel.values();
        // EnumMap iterates in enum declaration order, so styles come out in level order.
        EnumMap<TransportCongestionLevel, ListItemUiModel> level = new EnumMap<>(TransportCongestionLevel.class);
        for (TransportCongestionLevel transportCongestionLevel : values) {
            UiText.Resource label = new UiText.Resource(BindingAdapters.congestionLabelRes(transportCongestionLevel));
            int descriptionRes;
            // The description is chosen by ordinal, so the six cases follow the enum's declaration
            // order. Reordering constants swaps texts, and a seventh constant throws
            // NoWhenBranchMatchedException.
            switch (transportCongestionLevel.ordinal()) {
                case 0:
                    descriptionRes = R.string.transport_congestion_level_1_description;
                    break;
                case 1:
                    descriptionRes = R.string.transport_congestion_level_2_description;
                    break;
                case 2:
                    descriptionRes = R.string.transport_congestion_level_3_description;
                    break;
                case 3:
                    descriptionRes = R.string.transport_congestion_level_4_description;
                    break;
                case 4:
                    descriptionRes = R.string.transport_congestion_level_5_description;
                    break;
                case 5:
                    descriptionRes = R.string.transport_congestion_level_6_description;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            UiText.Resource description = new UiText.Resource(descriptionRes);
            DrawableValue icon = DrawableValue.Companion.create(BindingAdapters.congestionIconRes(transportCongestionLevel), null);
            level.put(transportCongestionLevel, new ListItemUiModel(label, description, icon, null, null, null, 130934));
        }
        this.levelStyles = level;
        this.eventChannel = (SharedFlowImpl) SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        // events aliases eventChannel, so anything emitted to the channel reaches events
        // collectors.
        this.events = this.eventChannel;
    }
}

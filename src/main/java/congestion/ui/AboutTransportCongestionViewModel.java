/*
 * Builds the display state for the congestion explanation screen from its navigation input. The
 * constructor derives a header model (send button, toolbar title, footer caution) into a state
 * flow. It also precomputes a label, description and icon for every congestion level into an enum
 * map, and creates a shared flow for one-off UI events. The screen reads levelStyles and collects
 * uiModelStateFlow and events.
 */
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


import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.EnumMap;
import java.util.Objects;

import kotlinx.coroutines.flow.SharedFlowKt;

import kotlin.jvm.internal.Intrinsics;
import congestion.CongestionLevelIcons;

public final class AboutTransportCongestionViewModel extends ViewModel {
    public static final ViewModelFactory Companion = new ViewModelFactory();
    public final MutableSharedFlow eventChannel;
    public final MutableSharedFlow events;
    /**
     * Holds one entry per TransportCongestionLevel. It is filled once in the constructor and not
     * changed afterwards in this class.
     */
    public final EnumMap<TransportCongestionLevel, ListItemUiModel> levelStyles;
    public final MutableStateFlow uiModelStateFlow;
    public final MutableStateFlow uiModelFlow;

    public interface UiEvent {
        /**
         * The only event type defined here. ReportCongestionHandler reacts to it by opening the
         * congestion report web page.
         */
        public static final class UiEventObject implements UiEvent {
            public static final UiEventObject INSTANCE = new UiEventObject();
        }
    }

    public interface ViewModelFactoryArgs extends ViewModelCreator<AboutTransportCongestionViewModel, AboutTransportCongestionInputArg> {
    }

    public static final class ViewModelFactory implements AssistedViewModelFactory {
        @Override
        public final ViewModelProvider.Factory create(ViewModelCreator viewModelCreator, Object obj) {
            // Casts the generic creator and argument to this screen's types before delegating, so
            // any other argument type throws ClassCastException here.
            return AssistedViewModelFactory.AssistedViewModelFactoryKt.create((ViewModelFactoryArgs) viewModelCreator, (AboutTransportCongestionInputArg) obj);
        }
    }

    public AboutTransportCongestionViewModel(AboutTransportCongestionInputArg aboutTransportCongestionInputArg) {
        super();
        UiText.Resource uiText;
        Intrinsics.checkNotNullParameter(aboutTransportCongestionInputArg, "input");
        Objects.requireNonNull(CongestionInputUiModel.Companion);
        // The send button appears only when the input carries a report parameter, which is the
        // same value ReportCongestionHandler later requires.
        boolean showSendButton = aboutTransportCongestionInputArg.getReportParameter() != null;
        // A bus input gets the bus toolbar title, and any other input gets the train title.
        if (aboutTransportCongestionInputArg.isRealtimeBusCongestion()) {
            uiText = new UiText.Resource(R.string.about_transport_congestion_bus_toolbar_title);
        } else {
            uiText = new UiText.Resource(R.string.about_transport_congestion_train_toolbar_title);
        }
        // Footer caution is the inverse of the bus flag. For example, a train input shows the
        // caution and a bus input hides it.
        MutableStateFlow uiModelFlow = StateFlowKt.MutableStateFlow(new CongestionInputUiModel(showSendButton, uiText, !aboutTransportCongestionInputArg.isRealtimeBusCongestion()));
        this.uiModelFlow = uiModelFlow;
        // Both fields refer to the same flow object, so reading either one gives the same current
        // model.
        this.uiModelStateFlow = uiModelFlow;
        TransportCongestionLevel[] values = TransportCongestionLevel.values();
        // An EnumMap keyed by level keeps its entries in enum declaration order, so iterating it
        // yields the levels in the same order as values().
        EnumMap<TransportCongestionLevel, ListItemUiModel> level = new EnumMap<>(TransportCongestionLevel.class);
        for (TransportCongestionLevel transportCongestionLevel : values) {
            int labelRes;
            int descriptionRes;
            // Picks strings by the level's ordinal position. For example, the third declared level
            // (ordinal 2) gets the level-3 label and description. A seventh constant added to the
            // enum would reach the default branch, and the constructor would throw.
            switch (transportCongestionLevel.ordinal()) {
                case 0:
                    labelRes = R.string.tb_congestion_level1;
                    descriptionRes = R.string.transport_congestion_level_1_description;
                    break;
                case 1:
                    labelRes = R.string.tb_congestion_level2;
                    descriptionRes = R.string.transport_congestion_level_2_description;
                    break;
                case 2:
                    labelRes = R.string.tb_congestion_level3;
                    descriptionRes = R.string.transport_congestion_level_3_description;
                    break;
                case 3:
                    labelRes = R.string.tb_congestion_level4;
                    descriptionRes = R.string.transport_congestion_level_4_description;
                    break;
                case 4:
                    labelRes = R.string.tb_congestion_level5;
                    descriptionRes = R.string.transport_congestion_level_5_description;
                    break;
                case 5:
                    labelRes = R.string.tb_congestion_level6;
                    descriptionRes = R.string.transport_congestion_level_6_description;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            UiText.Resource label = new UiText.Resource(labelRes);
            UiText.Resource description = new UiText.Resource(descriptionRes);
            // The icon is looked up for the same level as the strings, so each entry's text and
            // icon always describe one level.
            DrawableValue icon = DrawableValue.Companion.create(CongestionLevelIcons.toDrawableRes(transportCongestionLevel), null);
            // Only label, description and icon are set. The other optional fields are passed as
            // null, and the trailing integer is passed through as given.
            level.put(transportCongestionLevel, new ListItemUiModel(label, description, icon, null, null, null, 130934));
        }
        this.levelStyles = level;
        // With no replay, no extra buffer and SUSPEND, an event reaches only collectors that are
        // active when it is emitted, and emit waits until they take it. Nothing is kept for a
        // later subscriber.
        this.eventChannel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        // Exposes the same flow instance as eventChannel.
        this.events = this.eventChannel;
    }
}

/*
 * Backs the save-image sheet of the route detail screen. The constructor builds a fixed title, one
 * list item per share target and an event flow, and keeps the input argument. Each item's click
 * listener is a RouteDetailActionClickListener of kind 0, which launches
 * EmitSaveImageSheetEventCoroutine with an IntentSendImageEvent on this view model, so the items
 * stay tied to this instance. The Companion factory adapts the assisted creator to a
 * ViewModelProvider.Factory.
 */
package app.route.detail;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailSaveImageSheetInputArg;

import app.core.ConstantMappers;

import app.district.DistrictName;


import app.text.DrawableValue;
import app.text.UiText;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.channels.BufferOverflow;

import app.ui.listitem.ListItemUiModel;

import app.viewmodel.factory.AssistedViewModelFactory;
import app.viewmodel.factory.ViewModelCreator;


import java.util.EnumMap;
import kotlinx.coroutines.flow.SharedFlowKt;
import app.text.ColorValue;
import kotlin.jvm.internal.Intrinsics;

public final class RouteDetailSaveImageViewModel extends ViewModel {
    public static final SaveImageAssistedFactoryImpl Companion = new SaveImageAssistedFactoryImpl();
    public final DistrictName title;
    /**
     * Keyed by enum, so iteration follows the targets' declaration order and holds exactly one
     * item per constant.
     */
    public final EnumMap<BasicShareTarget, ListItemUiModel> shareActions;
    public final MutableSharedFlow eventFlow;
    /**
     * Same flow instance as eventFlow; both names refer to one stream, so anything emitted on one
     * is seen on the other.
     */
    public final MutableSharedFlow events;
    public final RouteDetailSaveImageSheetInputArg inputArg;

    public interface Event {
        public static final class IntentSendImageEvent implements Event {
            /**
             * Null means no specific app package; the click listener fills it only for the LINE
             * target.
             */
            public final String packageName;

            public IntentSendImageEvent() {
                this.packageName = null;
            }

            public final String toString() {
                return ConstantMappers.concatThree("IntentSendImageEvent(packageName=", this.packageName, ")");
            }

            public IntentSendImageEvent(String str) {
                this.packageName = str;
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof IntentSendImageEvent)) {
                    return false;
                }
                IntentSendImageEvent intentSendImageEvent = (IntentSendImageEvent) obj;
                if (!Intrinsics.areEqual(this.packageName, intentSendImageEvent.packageName)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                String str = this.packageName;
                // A null package name hashes to 0, which agrees with equals treating two null
                // names as equal.
                return str == null ? 0 : str.hashCode();
            }
        }
    }

    public interface SaveImageViewModelFactory extends ViewModelCreator<RouteDetailSaveImageViewModel, RouteDetailSaveImageSheetInputArg> {
    }

    public static final class SaveImageAssistedFactoryImpl implements AssistedViewModelFactory {
        @Override
        public final ViewModelProvider.Factory create(ViewModelCreator viewModelCreator, Object obj) {
            // The casts are unchecked against the caller's arguments: a different creator or input
            // type fails here with ClassCastException.
            return AssistedViewModelFactory.AssistedViewModelFactoryKt.create((SaveImageViewModelFactory) viewModelCreator, (RouteDetailSaveImageSheetInputArg) obj);
        }
    }

    public RouteDetailSaveImageViewModel(RouteDetailSaveImageSheetInputArg inputArg) {
        Intrinsics.checkNotNullParameter(inputArg, "input");
        this.inputArg = inputArg;
        UiText.Companion companion = UiText.Companion;
        this.title = new DistrictName(new UiText.Resource(R.string.route_detail_convenient_function_screenshot));
        EnumMap<BasicShareTarget, ListItemUiModel> enumMap = new EnumMap<>(BasicShareTarget.class);
        BasicShareTarget[] values = BasicShareTarget.values();
        int length = values.length;
        int i = 0;
        while (i < length) {
            BasicShareTarget value = values[i];
            // Label and icon come from the target's resource ids; the listener takes the target as
            // owner and this view model as target, matching the casts in kind 0.
            enumMap.put(value, new ListItemUiModel(new UiText.Resource(value.labelRes), null, DrawableValue.Companion.create(value.iconRes, new ColorValue.AttributeColor(R.attr.colorIconSecondary)), null, null, new RouteDetailActionClickListener(value, this, 0), 65406));
            i++;
        }
        this.shareActions = enumMap;
        // No replay and no buffer with SUSPEND: an emit waits until current collectors take the
        // event, and an event emitted while nothing collects is lost.
        MutableSharedFlow createSharedFlow = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.eventFlow = createSharedFlow;
        this.events = createSharedFlow;
    }
}

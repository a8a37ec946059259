/*
 * Presents one alarm as a Groupie list row whose view is bound through data binding. The row model
 * is built lazily from the alarm on first access and then cached, so every later bind and
 * comparison reuses the same instance. For diffing, isSameAs identifies rows by the alarm id, and
 * hasSameContentAs compares the built models. Together they let an alarm whose display text
 * changed update in place instead of being replaced.
 */
package app.route.ui;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import kotlin.LazyKt;
import app.databinding.RouteSelectItemBaseBinding;
import app.dateformat.DateFormatPattern;
import com.xwray.groupie.Item;
import androidx.viewbinding.ViewBinding;
import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.jvm.functions.Function0;
import app.map.layer.CommonUtils;
import app.text.UiText;
import app.transfer.EvtaTec;
import kotlin.jvm.internal.Intrinsics;
import com.sysazo.local.sysazo.R;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class EvtaTecListItem extends BindableItem {
    public final EvtaTec alarm;
    public final Lazy uiModel;

    public EvtaTecListItem(EvtaTec alarm) {
        Intrinsics.checkNotNullParameter(alarm, "alarm");
        this.alarm = alarm;
        // Lazy defers formatting until bind or a diff first asks for the model, and every call
        // after that returns the cached result.
        this.uiModel = (Lazy) LazyKt.lazy(new UiModelInitializer());
    }

    public final EvtaTecListItemUiModel getUiModel() {
        return (EvtaTecListItemUiModel) this.uiModel.getValue();
    }

    @Override
    public boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Row identity depends only on evtaTecId, so an alarm whose times change is still treated
        // as the same row.
        return (other instanceof EvtaTecListItem) && ((EvtaTecListItem) other).alarm.evtaTecId == this.alarm.evtaTecId;
    }

    @Override
    public void bind(ViewBinding binding, int position) {
        RouteSelectItemBaseBinding routeSelectItemBaseBinding = (RouteSelectItemBaseBinding) binding;
        Intrinsics.checkNotNullParameter(routeSelectItemBaseBinding, "binding");
        routeSelectItemBaseBinding.setViewModel(getUiModel());
    }

    @Override
    public ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Reads the binding's static state and the default mapper before binding the view.
        // The layout id here must match getLayoutId so the binding type fits the inflated view.
        return (RouteSelectItemBaseBinding) DataBindingUtil.bind(view);
    }

    @Override
    public int getLayout() {
        return R.layout.route_transfer_alarm_list_item;
    }

    @Override
    public boolean hasSameContentAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Compares the rendered texts rather than the alarm itself, so a change that does not
        // alter what is shown causes no rebind. Both sides' models are built here if they were not
        // built before.
        return (other instanceof EvtaTecListItem) && Intrinsics.areEqual(((EvtaTecListItem) other).getUiModel(), getUiModel());
    }

    public final class UiModelInitializer extends Lambda<EvtaTecListItemUiModel> implements Function0<EvtaTecListItemUiModel> {
        public UiModelInitializer() {
            super(0);
        }

        @Override
        public EvtaTecListItemUiModel invoke() {
            EvtaTecListItemUiModel.Companion companion = EvtaTecListItemUiModel.Companion;
            EvtaTec alarm = EvtaTecListItem.this.alarm;
            Objects.requireNonNull(companion);
            Intrinsics.checkNotNullParameter(alarm, "alarm");
            UiText.Companion uiTextFactory = UiText.Companion;
            // Joins the sound time, two spaces and the station name into one text. A 07:05 alarm
            // at a station named A would read "07:05  A".
            UiText uiTextCombineWith = uiTextFactory.raw(CommonUtils.formatZonedDateTime(alarm.soundTime, DateFormatPattern.HHmm_colon)).combineWith(uiTextFactory.raw("  ")).combineWith(uiTextFactory.raw(alarm.stationName));
            // Chooses by enum position: ordinal 0 takes the departure-suffix string and ordinal 1
            // the arrival-suffix string. Any other ordinal throws NoWhenBranchMatchedException, so
            // adding an enum constant needs a new branch here.
            int ordinal = alarm.alarmTimeType.ordinal();
            int i;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                i = R.string.route_arrival_time_with_suffix;
            } else {
                i = R.string.route_departure_time_with_suffix;
            }
            // The transfer time is formatted with the date and time pattern and placed into the
            // chosen suffix string. The sound time above uses hours and minutes only.
            return new EvtaTecListItemUiModel(uiTextCombineWith, uiTextFactory.format(i, CommonUtils.formatZonedDateTime(alarm.transferTime, DateFormatPattern.yyyyMMdd_HHmm_slash_colon)));
        }
    }
}

/*
 * Shows one alarm-setting row for a route section as a Groupie item. The row forwards clicks to a
 * listener, and the binding receives both that listener and a lazily built model. The model is
 * formatted from the setting once, on first use: a node name, an optional time text and a
 * minutes-or-none text. Row identity comes from the section index, and content equality comes from
 * the built model. Together these drive the adapter's diff.
 */
package app.route.ui;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import kotlin.LazyKt;
import app.databinding.RouteEvtaTecSettingItemBindingBase;
import app.dateformat.DateFormatPattern;
import com.xwray.groupie.Item;
import androidx.viewbinding.ViewBinding;
import kotlin.Lazy;
import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.jvm.functions.Function0;
import app.map.layer.CommonUtils;
import app.text.UiText;
import app.transfer.AlarmTimeType;
import app.transfer.EvtaTecSetting;
import kotlin.jvm.internal.Intrinsics;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.unit.Minutes;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

public final class EvtaTecSettingItem extends BindableItem {

    public interface Listener {
        void onSettingClick();
    }

    /**
     * The source of every displayed value. The model reads it only once, so a later change to this
     * object would not show in the row.
     */
    public final EvtaTecSetting evtaTecSetting;
    /**
     * Not null-checked, and passed straight to the binding as the click target.
     */
    public final Listener listener;
    public final Lazy uiModel;

    public EvtaTecSettingItem(EvtaTecSetting evtaTecSetting, Listener listener) {
        Intrinsics.checkNotNullParameter(evtaTecSetting, "evtaTecSetting");
        this.evtaTecSetting = evtaTecSetting;
        this.listener = listener;
        this.uiModel = (Lazy) LazyKt.lazy(new UiModelInitializer());
    }

    public final EvtaTecSettingItemUiModel getUiModel() {
        return (EvtaTecSettingItemUiModel) this.uiModel.getValue();
    }

    @Override
    public boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Each section carries one setting row, so the section index serves as the stable row key.
        return (other instanceof EvtaTecSettingItem) && ((EvtaTecSettingItem) other).evtaTecSetting.sectionIndex == this.evtaTecSetting.sectionIndex;
    }

    @Override
    public void bind(ViewBinding binding, int position) {
        RouteEvtaTecSettingItemBindingBase selectableItemBinding = (RouteEvtaTecSettingItemBindingBase) binding;
        Intrinsics.checkNotNullParameter(selectableItemBinding, "binding");
        selectableItemBinding.setSelectedItemData(getUiModel());
        // The listener is handed to the layout under the item-data slot, where the layout's click
        // handling can reach onSettingClick.
        selectableItemBinding.setItemData(this.listener);
    }

    @Override
    public ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Reads the binding's static state and the default mapper before binding the view.
        return (RouteEvtaTecSettingItemBindingBase) DataBindingUtil.bind(view);
    }

    @Override
    public int getLayout() {
        return R.layout.route_transfer_alarm_setting_item;
    }

    @Override
    public boolean hasSameContentAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Equal models mean the same name, time text and minutes text, so the row is not rebound.
        return (other instanceof EvtaTecSettingItem) && Intrinsics.areEqual(((EvtaTecSettingItem) other).getUiModel(), getUiModel());
    }

    public final class UiModelInitializer extends Lambda<EvtaTecSettingItemUiModel> implements Function0<EvtaTecSettingItemUiModel> {
        public UiModelInitializer() {
            super(0);
        }

        @Override
        public EvtaTecSettingItemUiModel invoke() {
            EvtaTecSettingItemUiModel.Companion companion = EvtaTecSettingItemUiModel.Companion;
            EvtaTecSetting evtaTecSetting = EvtaTecSettingItem.this.evtaTecSetting;
            Objects.requireNonNull(companion);
            Intrinsics.checkNotNullParameter(evtaTecSetting, "evtaTecSetting");
            Minutes minutes = evtaTecSetting.settingMinutes;
            UiText.Companion uiTextFactory = UiText.Companion;
            UiText uiTextRaw = uiTextFactory.raw(evtaTecSetting.nodeName);
            ZonedDateTime zonedDateTime = evtaTecSetting.displayTime;
            UiText uiTextFormat;
            // When no display time exists, the time text stays null, and the layout receives a
            // null for that slot.
            if (zonedDateTime != null) {
                String time = CommonUtils.formatZonedDateTime(zonedDateTime, DateFormatPattern.HHmm_colon);
                // Only DEPARTURE takes the departure suffix, and every other type falls to the
                // arrival suffix. For example, a 09:30 departure becomes the departure string
                // filled with "09:30".
                uiTextFormat = uiTextFactory.format(evtaTecSetting.type == AlarmTimeType.DEPARTURE
                        ? R.string.route_detail_transfer_alarm_setting_item_departure_time_suffix
                        : R.string.route_detail_transfer_alarm_setting_item_arrival_time_suffix,
                        time);
            } else {
                uiTextFormat = null;
            }
            // When minutes are set, the value fills the minutes suffix string; with 10 minutes,
            // for instance, the string is formatted with 10. When no minutes are set, a fixed
            // "none" resource is shown instead, so this text is never null.
            UiText settingMinuteText = minutes != null
                    ? uiTextFactory.format(R.string.route_detail_transfer_alarm_setting_item_setting_minute_suffix,
                    Integer.valueOf(minutes.value))
                    : new UiText.Resource(R.string.route_detail_transfer_alarm_setting_item_none);
            return new EvtaTecSettingItemUiModel(uiTextRaw, uiTextFormat, settingMinuteText);
        }
    }
}

/*
 * Binds one WeatherDetailItemUiModel row: a title, an icon and five value TextViews under a
 * LinearLayout root. setItem sets dirty bit 0x1 and invalidateAll sets 0x2, and both request a
 * rebind. executeBindings clears the bits under the lock and, when either bit is present, copies
 * all seven item values in one step. The temperature, highest-temperature and lowest-temperature
 * texts are shown only when their value is non-null. The precipitation and humidity texts get
 * their text, but their visibility is never changed here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import app.text.UiText;
import app.util3.AppUtils;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import app.weatherdetail.WeatherDetailItemUiModel;
import text.search.BindingAdapters;

public final class PoiWeatherDetailItemBindingImpl extends DetailBinding {
    public final TextView fifthValueText;
    public final TextView firstValueText;
    public final TextView fourthValueText;
    public final ImageView iconView;
    public final TextView secondValueText;
    public final TextView thirdValueText;
    public final TextView titleText;
    // Bits of pending binding updates; all bits are set until the first binding pass.
    public long dirtyFlags = 0xffffffffffffffffL;

    public PoiWeatherDetailItemBindingImpl(DataBindingComponent component, View view) {
        // The 8 mapped views are the root at index 0, the title at 1, the icon at 2, and the five
        // value texts at indexes 3 to 7, in the order they are assigned below.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, null));
    }

    private PoiWeatherDetailItemBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        super(component, view);
        ((LinearLayout) objects[0]).setTag(null);
        this.titleText = (TextView) objects[1];
        this.titleText.setTag(null);
        this.iconView = (ImageView) objects[2];
        this.iconView.setTag(null);
        this.firstValueText = (TextView) objects[3];
        this.firstValueText.setTag(null);
        this.secondValueText = (TextView) objects[4];
        this.secondValueText.setTag(null);
        this.thirdValueText = (TextView) objects[5];
        this.thirdValueText.setTag(null);
        this.fourthValueText = (TextView) objects[6];
        this.fourthValueText.setTag(null);
        this.fifthValueText = (TextView) objects[7];
        this.fifthValueText.setTag(null);
        // Tags the root so the binding can be found from the view; invalidateAll then schedules
        // the first full pass.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setItem(WeatherDetailItemUiModel item) {
        this.item = item;
        synchronized (this) {
            // Bit 0x1 falls inside mask 0x3, so a new item, including null, refreshes every view
            // in the row.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setItem((WeatherDetailItemUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int itemIconRes;
        WeatherDetailItemUiModel item;
        UiText itemTime = null;
        UiText itemHighestTemperature = null;
        UiText itemLowestTemperature = null;
        UiText itemTemperature = null;
        UiText itemHumidity = null;
        UiText itemPrecipitationPercentage = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // itemIconRes stays 0 when there is no item, and 0 is the value then handed to
        // setImageResourceIfNotNull.
        itemIconRes = 0;
        item = this.item;

        boolean itemHighestTemperatureNotNull = false;
        boolean itemLowestTemperatureNotNull = false;
        boolean itemTemperatureNotNull = false;
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemTime = item.time;
                itemHighestTemperature = item.highestTemperature;
                itemIconRes = item.iconRes;
                itemLowestTemperature = item.lowestTemperature;
                itemTemperature = item.temperature;
                itemHumidity = item.humidity;
                itemPrecipitationPercentage = item.precipitationPercentage;
            }

            // Each flag is computed after the null-item branch, so a null item yields false for
            // all three and hides the first three value texts.
            itemHighestTemperatureNotNull = itemHighestTemperature != null;
            itemLowestTemperatureNotNull = itemLowestTemperature != null;
            itemTemperatureNotNull = itemTemperature != null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.titleText, itemTime);
            AppUtils.setImageResourceIfNotNull(this.iconView, itemIconRes);
            // Visibility goes first, then text. For example, with temperature non-null and
            // highestTemperature null, the first value text is shown and the second is hidden but
            // still receives null text.
            ViewExtensionsKt.setVisible(this.firstValueText, itemTemperatureNotNull);
            BindingAdapters.setText(this.firstValueText, itemTemperature);
            ViewExtensionsKt.setVisible(this.secondValueText, itemHighestTemperatureNotNull);
            BindingAdapters.setText(this.secondValueText, itemHighestTemperature);
            ViewExtensionsKt.setVisible(this.thirdValueText, itemLowestTemperatureNotNull);
            BindingAdapters.setText(this.thirdValueText, itemLowestTemperature);
            // The fourth and fifth texts have no visibility rule, so they keep whatever visibility
            // the layout or earlier code gave them.
            BindingAdapters.setText(this.fourthValueText, itemPrecipitationPercentage);
            BindingAdapters.setText(this.fifthValueText, itemHumidity);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces the initial all-ones flags; 0x2 is enough because
            // executeBindings only tests mask 0x3.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

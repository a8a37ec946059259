/*
 * Supplies the date pager with one page per day for a fixed page count, starting from a given
 * date-time. Each page shows its day as a label, passes clicks on the label to the supplied
 * handler, and colours the label by holiday and weekday. The holiday list is set from outside
 * after loading. Until then it is null and only the weekday colours apply. To recolour bound
 * pages, callers assign a new list and refresh the adapter.
 */
package app.trafficinfo.picker;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dateformat.DateFormatPattern;
import app.databinding2.TitleOnlyItemBinding;
import app.map.layer.CommonUtils;
import app.text.ColorValue;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.holiday.HolidayResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import text.search.BindingAdapters;
import transportation.originalroute.ui.ClickDispatcher;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDateTime;
import kotlin.Unit;


public final class HolidayDatePagerAdapter extends RecyclerView.Adapter<HolidayDatePagerAdapter.DateViewHolder> {
    /**
     * Fixed page count that does not change when holiday data arrives.
     */
    public final int itemCount;
    public final Function1<View, Unit> onDateClick;
    /**
     * Day shown on page 0; page n shows this value plus n days.
     */
    public final LocalDateTime startDate;
    /**
     * Null until holidays are assigned. Entries with a null date are skipped when pages are
     * coloured.
     */
    public List<HolidayResponse> holidays;

    public HolidayDatePagerAdapter(LocalDateTime minTime, int itemCount, Function1<? super View, Unit> onDateClick) {
        super();
        Intrinsics.checkNotNullParameter(minTime, "minTime");
        this.startDate = minTime;
        this.itemCount = itemCount;
        this.onDateClick = (Function1<View, Unit>) onDateClick;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.itemCount;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(DateViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // If the start is day D, page 5 shows D plus five days.
        LocalDateTime plusDays = this.startDate.plusDays(position);
        TextView textView = holder.binding.titleText;
        Intrinsics.checkNotNullExpressionValue(plusDays, "time");
        textView.setText(CommonUtils.formatDateTime(plusDays, DateFormatPattern.yyyyMMdd_slash_E));
        View clickTarget = holder.binding.titleText;
        // A fresh listener is set on every bind, so a recycled holder never keeps a stale one.
        clickTarget.setOnClickListener(new ClickDispatcher(this.onDateClick, 10));
        List<HolidayResponse> list = this.holidays;
        // Stays null when no holiday list is set, and the colour test below treats that like an
        // empty list.
        ArrayList arrayList = null;
        if (list != null) {
            arrayList = new ArrayList();
            for (HolidayResponse holidayResponse : list) {
                String date = holidayResponse.date;
                if (date != null) {
                    arrayList.add(date);
                }
            }
        }
        // Holidays are shown in red, then Saturdays in blue and Sundays in red
        ColorValue colorValue = arrayList != null && !arrayList.isEmpty()
                && arrayList.contains(CommonUtils.formatDateTime(plusDays, DateFormatPattern.yyyyMMdd_hyphen))
                ? new ColorValue.ResourceColor(R.color.red)
                : plusDays.getDayOfWeek() == DayOfWeek.SATURDAY ? new ColorValue.ResourceColor(R.color.sky_blue)
                : plusDays.getDayOfWeek() == DayOfWeek.SUNDAY ? new ColorValue.ResourceColor(R.color.red)
                : new ColorValue.AttributeColor(R.attr.colorOnSurfaceSecond);
        TextView dateTextView = holder.binding.titleText;
        Intrinsics.checkNotNullExpressionValue(dateTextView, "holder.binding.datePagerText");
        BindingAdapters.setTextColor(dateTextView, colorValue);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final DateViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int rootLayoutId = TitleOnlyItemBinding.rootLayoutId;
        // Inflated without attaching to the parent, because the pager adds item views itself.
        TitleOnlyItemBinding titleOnlyItemBinding = (TitleOnlyItemBinding) DataBindingUtil.inflate(from, R.layout.transportation_traffic_information_date_pager_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(titleOnlyItemBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new DateViewHolder(titleOnlyItemBinding);
    }

    public static final class DateViewHolder extends RecyclerView.ViewHolder {
        public final TitleOnlyItemBinding binding;

        public DateViewHolder(TitleOnlyItemBinding titleOnlyItemBinding) {
            super(titleOnlyItemBinding.getRoot());
            this.binding = titleOnlyItemBinding;
        }
    }
}

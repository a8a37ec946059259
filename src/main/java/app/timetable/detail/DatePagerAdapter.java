/*
 * RecyclerView adapter that shows a fixed run of 93 consecutive days, one per page, counting from
 * startDate. Each bound page shows its formatted date, forwards clicks to onDateClick, and is
 * coloured according to whether the date is a holiday, a Saturday, a Sunday or another day. The
 * holidays list can be null and is read again on every bind.
 */
package app.timetable.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dateformat.DateFormatPattern;
import app.databinding2.TitleOnlyBinding;
import app.map.layer.CommonUtils;
import app.route.datetime.ViewClickListener;
import app.text.ColorValue;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.holiday.HolidayResponse;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.ZonedDateTime;

import text.search.BindingAdapters;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DatePagerAdapter extends RecyclerView.Adapter {

    /**
     * May be null or replaced at any time. A null or empty list means no date is coloured as a
     * holiday.
     */
    public List<HolidayResponse> holidays;

    public final ZonedDateTime startDate;

    public final int pageCount;

    public final Function1<View, Unit> onDateClick;

    public DatePagerAdapter(ZonedDateTime start, Function1 onDateClick) {
        this.startDate = start;
        // Page count is fixed here, so positions 0 through 92 map to startDate plus 0 through 92
        // days.
        this.pageCount = 93;
        this.onDateClick = onDateClick;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DatePagerViewHolder holder = (DatePagerViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The page position is the day offset, so with a Monday startDate, position 5 is the
        // following Saturday.
        ZonedDateTime time = startDate.plusDays((long) position);
        TextView textView = holder.binding.titleText;
        Intrinsics.checkNotNullExpressionValue(time, "time");
        textView.setText(CommonUtils.formatZonedDateTime(time, DateFormatPattern.yyyyMMdd_slash_E));
        View view = holder.binding.titleText;
        Function1<View, Unit> function1 = this.onDateClick;
        // Each bind replaces the listener so that a recycled view calls the current onDateClick.
        view.setOnClickListener(new ViewClickListener(function1, 1));
        List<HolidayResponse> list = this.holidays;


        ArrayList<String> arrayList = null;
        // Holiday dates are collected again on every bind, and entries with a null date are
        // skipped.
        if (list != null) {
            arrayList = new ArrayList<>();
            for (HolidayResponse holidayResponse : list) {
                String date = holidayResponse.date;
                if (date != null) {
                    arrayList.add(date);
                }
            }

        }
        List<String> arrayList2 = arrayList;
        ColorValue colorValue;
        // A date counts as a holiday only when its hyphen-pattern string exactly equals one of the
        // collected strings, and a holiday overrides the weekday colour. Otherwise Saturday gets
        // sky blue, Sunday gets red, and every other day gets the colorOnSurfaceSecond theme
        // attribute.
        if ((arrayList2 == null || arrayList2.isEmpty()) || !arrayList2.contains(CommonUtils.formatZonedDateTime(time, DateFormatPattern.yyyyMMdd_hyphen))) {
            DayOfWeek dayOfWeek = time.getDayOfWeek();
            DayOfWeek dayOfWeek2 = DayOfWeek.SATURDAY;
            if (dayOfWeek == dayOfWeek2) {
                colorValue = new ColorValue.ResourceColor(R.color.sky_blue);
            } else {
                colorValue = time.getDayOfWeek() == DayOfWeek.SUNDAY ? new ColorValue.ResourceColor(R.color.red) : new ColorValue.AttributeColor(R.attr.colorOnSurfaceSecond);
            }
        } else {
            colorValue = new ColorValue.ResourceColor(R.color.red);
        }
        TextView textView2 = holder.binding.titleText;
        Intrinsics.checkNotNullExpressionValue(textView2, "holder.binding.datePagerText");
        BindingAdapters.bindTextColor(textView2, colorValue);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // The inflated binding is cast to TitleOnlyBinding, so the layout has to produce that
        // binding type.
        ViewDataBinding inflate = DataBindingUtil.inflate(from, R.layout.transportation_timetable_date_pager_item, viewGroup, false);
        TitleOnlyBinding binding = (TitleOnlyBinding) inflate;
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        DatePagerViewHolder datePagerViewHolder = new DatePagerViewHolder(binding);
        return datePagerViewHolder;
    }

    @Override
    public final int getItemCount() {
        return this.pageCount;
    }

    public static final class DatePagerViewHolder extends RecyclerView.ViewHolder {
        public final TitleOnlyBinding binding;

        public DatePagerViewHolder(TitleOnlyBinding titleOnlyBinding) {
            super(titleOnlyBinding.getRoot());
            this.binding = titleOnlyBinding;
        }
    }
}

/*
 * Supplies one pager page per day counted from minTime, each showing that day's date as a
 * clickable title colored for holidays, Saturdays and Sundays. Position i maps to minTime plus i
 * days, and the page count is fixed at construction. The holiday list starts unset and is assigned
 * from outside; pages bound after that are colored against it. Every title click goes to the
 * single onDateClick callback.
 */
package app.route.datetime;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.holiday.HolidayResponse;

import app.databinding.RouteDatePagerItemBinding;

import app.dateformat.DateFormatPattern;

import app.map.layer.CommonUtils;

import app.text.ColorValue;

import kotlin.Unit;

import text.search.BindingAdapters;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDateTime;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DatePagerAdapter extends RecyclerView.Adapter {
    /**
     * Fixed page count returned by getItemCount; it is taken as given and not derived from
     * minTime.
     */
    public final int itemCount;
    /**
     * Null until set from outside; while it is null, no date counts as a holiday and only weekend
     * coloring applies.
     */
    public List<HolidayResponse> holidays;
    public final Function1<View, Unit> onDateClick;
    /**
     * Date of position 0; each page shows this value moved forward by its position in days.
     */
    public final LocalDateTime minTime;

    public DatePagerAdapter(LocalDateTime localDateTime, int i, Function1<? super View, Unit> function1) {
        Intrinsics.checkNotNullParameter(localDateTime, "minTime");
        this.minTime = localDateTime;
        this.itemCount = i;
        this.onDateClick = (Function1<View, Unit>) function1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ColorValue colorValue;
        DatePagerViewHolder datePagerViewHolder = (DatePagerViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(datePagerViewHolder, "holder");
        // Example: with minTime at 2000-01-01T00:00 and position 3, the page shows 2000-01-04.
        LocalDateTime plusDays = this.minTime.plusDays((long) i);
        TextView textView = datePagerViewHolder.binding.titleText;
        Intrinsics.checkNotNullExpressionValue(plusDays, "time");
        textView.setText(CommonUtils.formatDateTime(plusDays, DateFormatPattern.MdE_slash));
        // A new listener is attached on every bind, replacing the one left on a recycled view;
        // kind 0 forwards the clicked view to onDateClick.
        datePagerViewHolder.binding.titleText.setOnClickListener(new ViewClickListener(this.onDateClick, 0));
        List<HolidayResponse> list = this.holidays;
        // Collects the non-null date strings of all holidays; this stays null when no holiday list
        // has been set.
        ArrayList arrayList = null;
        if (list != null) {
            ArrayList arrayList2 = new ArrayList();
            for (HolidayResponse holidayResponse : list) {
                String str = holidayResponse.date;
                if (str != null) {
                    arrayList2.add(str);
                }
            }
            arrayList = arrayList2;
        }
        // The holiday test comes first, so a holiday on a Saturday is red rather than sky blue.
        // The page date is formatted with the hyphenated yyyyMMdd pattern and compared to the
        // holiday strings, so those strings must use that same form to match.
        if (!(arrayList == null || arrayList.isEmpty()) && arrayList.contains(CommonUtils.formatDateTime(plusDays, DateFormatPattern.yyyyMMdd_hyphen))) {
            colorValue = new ColorValue.ResourceColor(R.color.red);
        } else if (plusDays.getDayOfWeek() == DayOfWeek.SATURDAY) {
            colorValue = new ColorValue.ResourceColor(R.color.sky_blue);
        } else if (plusDays.getDayOfWeek() == DayOfWeek.SUNDAY) {
            colorValue = new ColorValue.ResourceColor(R.color.red);
        } else {
            // Weekdays that are not holidays take a theme attribute color instead of a fixed
            // resource color.
            colorValue = new ColorValue.AttributeColor(R.attr.colorOnSurfaceSecond);
        }
        TextView textView2 = datePagerViewHolder.binding.titleText;
        Intrinsics.checkNotNullExpressionValue(textView2, "holder.binding.datePagerText");
        BindingAdapters.setTextColor(textView2, colorValue);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Inflated without attaching to the parent, because the RecyclerView attaches item views
        // itself.
        RouteDatePagerItemBinding inflate = (RouteDatePagerItemBinding) DataBindingUtil.inflate(from, R.layout.route_date_pager_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, parent, false)");
        return new DatePagerViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        return this.itemCount;
    }

    /**
     * Keeps the data binding of one date page so onBindViewHolder can reach its title text.
     */
    public static final class DatePagerViewHolder extends RecyclerView.ViewHolder {
        public final RouteDatePagerItemBinding binding;

        public DatePagerViewHolder(RouteDatePagerItemBinding titleTextBinding) {
            super(titleTextBinding.getRoot());
            this.binding = titleTextBinding;
        }
    }
}

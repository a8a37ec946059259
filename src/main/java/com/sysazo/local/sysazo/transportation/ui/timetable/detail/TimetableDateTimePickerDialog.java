/*
 * Bottom-sheet picker for a timetable date and time, with a ViewPager2 of days from
 * DatePagerAdapter. On the first view creation, the selection is seeded from the navigation
 * arguments. Paging and the system date picker both change the selected day, while the time part
 * stays. While the view lives, the view model's flows drive the rest: holiday lists redraw the
 * pages, a settings event sends the date and time back through FragmentSendHelper, and a reset
 * event dismisses the sheet.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.detail;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;
import androidx.viewpager2.widget.ViewPager2;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.holiday.HolidayResponse;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

import app.combine.FlowExtKt;
import app.databinding2.TimetablePickerBinding;
import app.fragment.result.FragmentKeyedSender;
import app.route.datetime.DatePickerCallback;
import app.timetable.detail.DatePagerAdapter;
import app.timetable.detail.HiltBottomSheetDialogBase;
import app.timetable.detail.TimetableDateTimePickerDialogArgs;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Date and time picker of the timetable, opened with the shown date and time. The footer's setting
 * button sends the selected date and time back as this dialog's ZonedDateTime result; its cancel
 * button closes the dialog. A tap on the shown day opens the system date picker.
 */
public final class TimetableDateTimePickerDialog extends HiltBottomSheetDialogBase implements FragmentKeyedSender {
    public static final Companion Companion = new Companion();
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{new PropertyReference1Impl(TimetableDateTimePickerDialog.class, "binding", "getBinding()Lapp/databinding2/TimetablePickerBinding;", 0)};
    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(TimetableDateTimePickerDialogArgs.class), new FragmentArgumentsGetter(this));
    public final ViewModelLazy viewModel;
    public final ViewBindingProperty binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, TimetablePickerBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    /**
     * Kept so that onDestroyView can close a system date picker that is still open when the view
     * goes away.
     */
    public DatePickerDialog datePicker;

    public static final class Companion {
    }

    public TimetableDateTimePickerDialog() {
        // The view model comes from this dialog's own store through the default (Hilt) factory.
        Lazy owner = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new DialogViewModelStoreOwnerGetter(new DialogFragmentGetter(this)));
        // The store, extras and factory getters share one owner lazy, which is computed once
        // without locking.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TimetableDateTimePickerViewModel.class),
                new DialogViewModelStoreGetter(owner), new DialogCreationExtrasGetter(owner), new DialogViewModelFactoryGetter(this, owner));
    }

    public final TimetablePickerBinding getBinding() {
        return (TimetablePickerBinding) this.binding.getValue(this, delegatedProperties[0]);
    }

    public final TimetableDateTimePickerViewModel getViewModel() {
        return (TimetableDateTimePickerViewModel) this.viewModel.getValue();
    }

    @Override
    public void sendResult(Fragment fragment, Object obj, Integer num, boolean z, String str) {
        // Only ZonedDateTime values can be sent; any other value fails the cast with
        // ClassCastException.
        FragmentKeyedSender.FragmentSendHelper.sendWithLifecycle(fragment, (ZonedDateTime) obj, num, z, str);
    }

    @Override
    public void sendResultWithKey(Fragment fragment, Object obj, Integer num, String str) {
        // Unlike sendResult, this passes the dialog itself as the sender to sendWhenViewCreated,
        // along with the target fragment.
        FragmentKeyedSender.FragmentSendHelper.sendWhenViewCreated(this, fragment, (ZonedDateTime) obj, num, str);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view is inflated without being attached to the container; the dialog receives it as
        // its content.
        return inflater.inflate(R.layout.transportation_dialog_timetable_date_time_picker, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        final TimetableDateTimePickerViewModel viewModel = getViewModel();
        // Only the first creation takes the opened date and time; a recreated view keeps the
        // selection.
        if (viewModel.selectedDateLiveData.getValue() == null) {
            viewModel.setSelectedDate(((TimetableDateTimePickerDialogArgs) this.navArgs.getValue()).dateTime);
        }
        final DatePagerAdapter adapter = new DatePagerAdapter(viewModel.getBaseDate(), clicked -> {
            ZonedDateTime selected = viewModel.getSelectedDate();
            // DatePickerDialog counts months from 0 while getMonthValue counts from 1, hence the
            // minus one: month 12 becomes 11. The chosen date comes back through
            // DatePickerCallback, and the dialog is kept in datePicker.
            this.datePicker = new DatePickerDialog(requireContext(), new DatePickerCallback(this, 2), selected.getYear(), selected.getMonthValue() - 1, selected.getDayOfMonth());
            this.datePicker.show();
            return Unit.INSTANCE;
        });
        ViewPager2 pager = getBinding().pager;
        pager.setAdapter(adapter);
        // A swiped page selects its day and keeps the selected time.
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Page positions count days from the base date: position 0 is the base date
                // itself, and position 3 is three days after it.
                ZonedDateTime day = viewModel.getBaseDate().plusDays((long) position);
                // Only a different day changes the selection, and with(LocalDate) keeps the
                // selected time and zone. Selecting the page of the day already chosen changes
                // nothing.
                if (!day.toLocalDate().equals(viewModel.getSelectedDate().toLocalDate())) {
                    viewModel.setSelectedDate(viewModel.getSelectedDate().with(day.toLocalDate()));
                }
            }
        });
        FlowExtKt.observeInViewLifecycle(viewModel.getDateEvents(), this, (List<HolidayResponse> holidays) -> {
            // The whole holiday list is replaced and every page is rebound, since no finer change
            // is reported.
            adapter.holidays = holidays;
            adapter.notifyDataSetChanged();
            return Unit.INSTANCE;
        });
        FlowExtKt.observeInViewLifecycle(viewModel.getSettingsEvents(), this, (ZonedDateTime dateTime) -> {
            // The chosen date and time is sent with this dialog as both the sending helper's owner
            // and the source fragment; the optional arguments are left at their defaults.
            FragmentKeyedSender.FragmentSendHelper.sendResult$default(this, this, dateTime, null, false, null, 14, null);
            return Unit.INSTANCE;
        });
        FlowExtKt.observeInViewLifecycle(viewModel.getResetEvents(), this, (Unit unit) -> {
            dismiss();
            return Unit.INSTANCE;
        });
        getBinding().setViewModel(viewModel);
        // With the view lifecycle as owner, the layout's LiveData stops updating once the view is
        // destroyed.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        // The sheet opens fully expanded, as the route's date picker does, so its footer stands in the window.
        ((com.google.android.material.bottomsheet.BottomSheetDialog) requireDialog()).getBehavior().setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onDestroyView() {
        DatePickerDialog picker = this.datePicker;
        if (picker != null) {
            // A picker that is still showing is dismissed so it does not outlive the sheet's view,
            // and the reference is dropped before super.onDestroyView.
            picker.dismiss();
        }
        this.datePicker = null;
        super.onDestroyView();
    }
}

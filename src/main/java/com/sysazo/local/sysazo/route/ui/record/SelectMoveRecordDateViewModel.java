/*
 * Loads the daily move records and the holiday list, then turns them into year headers with dated
 * rows for the date selection screen. The constructor launches two fetch coroutines in
 * viewModelScope, each receiving this view model. uiModelList combines the two non-null lists
 * through UiModelListCollector, which sorts the records, groups them by year and colours each
 * date. Snackbar calls are forwarded to the injected MessageDelegate, and the fragment's back
 * handler reads hasChanges.
 */
package com.sysazo.local.sysazo.route.ui.record;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.holiday.HolidayResponse;
import com.sysazo.local.sysazo.domainmodel.record.MyMoveRecordDaily;


import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.ResultKt;

import app.dateformat.DateFormatPattern;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.FlowKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.ui.listitem.StatusViewModel;

import message.MessageDelegate;
import app.snackbar.SnackbarMessage;

import app.moverecord.ui.MyMoveRecordDailyComparator;
import app.moverecord.ui.SelectDateFetchHolidayRunnerKt;
import app.moverecord.ui.SelectDateFetchMoveRecordDailyRunnerKt;
import app.moverecord.ui.SelectMoveRecordDateHeaderUiModel;
import app.moverecord.ui.SelectMoveRecordDateItemUiModel;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;

import app.repository.action.RepositoryAction;
import app.repository.action.ZipFileCache;

import kotlin.jvm.functions.Function3;

import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;

/**
 * マイ移動記録日時選択
 */
public final class SelectMoveRecordDateViewModel extends ViewModel implements MessageDelegate {
    /**
     * Loading status that is hidden each time a new header list is built.
     */
    public final StatusViewModel cache;
    public final Flow uiModelList;
    /**
     * The fragment's back handler reads this to choose between sending the change key and
     * navigating up.
     */
    public boolean hasChanges;
    public final MessageDelegate delegate;
    /**
     * Starts at null; uiModelList filters out nulls, so no list is built until a holiday list is
     * set.
     */
    public final MutableStateFlow holidayListState;
    /**
     * Starts at null like holidayListState; both must be non-null before uiModelList emits.
     */
    public final MutableStateFlow dailyListState;
    public final RepositoryAction settings;
    public final ZipFileCache repository;

    /**
     * No replay and no extra buffer: an emit with no collector is dropped, and with collectors it
     * suspends until each one takes the event.
     */
    public final MutableSharedFlow eventChannel;
    public final MutableSharedFlow events;


    /**
     * Transform for combine. invoke stores both lists in a new instance and calls invokeSuspend
     * directly, which never suspends and returns the header list.
     */
    @DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.record.SelectMoveRecordDateViewModel$uiModelList$1", f = "SelectMoveRecordDateViewModel.kt", l = {}, m = "invokeSuspend")
    final class UiModelListCollector extends SuspendLambda implements Function3<Object, Object, Object, Object> {
        public List dailyList;
        public List holidayList;

        @Override
        public final Object invokeSuspend(Object $result) {
            ResultKt.throwOnFailure($result);
            List list = this.dailyList;
            List holidays = this.holidayList;
            // The loading status is hidden as soon as both lists are present, before any mapping
            // happens.
            SelectMoveRecordDateViewModel.this.cache.hide();
            Objects.requireNonNull(SelectMoveRecordDateHeaderUiModel.Companion);
            DateFormatPattern yyyyMMdd = DateFormatPattern.yyyyMMdd;
            // The records are sorted with MyMoveRecordDailyComparator and then reversed, so groups
            // and the items inside them follow the reverse of the comparator order.
            Iterable $this$groupBy$iv = CollectionsKt.reversed(CollectionsKt.sortedWith(list, new MyMoveRecordDailyComparator<>()));
            // group the records by year (first four characters of the target date)
            Map destination$iv$iv = new LinkedHashMap();
            for (Object element$iv$iv : $this$groupBy$iv) {
                // LinkedHashMap keeps groups in first-seen order, which is the sorted order. A
                // target date starting with 2024 lands in group 2024. A date shorter than four
                // characters throws StringIndexOutOfBoundsException.
                String substring = ((MyMoveRecordDaily) element$iv$iv).getTargetDate().substring(0, 4);
                Object value$iv$iv = destination$iv$iv.get(substring);
                if (value$iv$iv == null) {
                    value$iv$iv = new ArrayList();
                    destination$iv$iv.put(substring, value$iv$iv);
                }
                ((List) value$iv$iv).add(element$iv$iv);
            }
            List arrayList = new ArrayList();
            for (Map.Entry entry : (Set<Map.Entry>) destination$iv$iv.entrySet()) {
                // The header year comes from the group's first record; if that record or its date
                // is null, the whole group yields no header.
                MyMoveRecordDaily daily = (MyMoveRecordDaily) CollectionsKt.firstOrNull((List) entry.getValue());
                String targetDate;
                LocalDate selectedDate;
                SelectMoveRecordDateHeaderUiModel header;
                if (daily != null && (targetDate = daily.getTargetDate()) != null
                        && (selectedDate = LocalDate.parse(targetDate, yyyyMMdd.toFormatter())) != null) {
                    UiText yearText = UiText.Companion.raw(selectedDate.format(DateFormatPattern.yyyy_japanese.toFormatter()));
                    Iterable value = (Iterable) entry.getValue();
                    ArrayList<SelectMoveRecordDateItemUiModel> items = new ArrayList<>();
                    for (MyMoveRecordDaily itemDaily : (Iterable<MyMoveRecordDaily>) value) {
                        Objects.requireNonNull(SelectMoveRecordDateItemUiModel.Companion);
                        LocalDate itemDate = LocalDate.parse(itemDaily.getTargetDate(), yyyyMMdd.toFormatter());
                        SelectMoveRecordDateItemUiModel item;
                        if (itemDate == null) {
                            item = null;
                        } else {
                            // Holiday dates are rebuilt for every record, and holidays without a
                            // date are skipped.
                            ArrayList holidayDates = new ArrayList();
                            for (HolidayResponse response : (Iterable<HolidayResponse>) holidays) {
                                String holidayDate = response.date;
                                if (holidayDate != null) {
                                    holidayDates.add(holidayDate);
                                }
                            }
                            // Holiday takes precedence over weekday, so a holiday on a Saturday is
                            // red, not blue. Otherwise Saturday is blue, Sunday red and other days
                            // colorOnSurface. Holidays match by comparing the item date, formatted
                            // with yyyyMMdd_hyphen, to the raw holiday date strings.
                            ColorValue dateColor = !holidayDates.isEmpty() && holidayDates.contains(itemDate.format(DateFormatPattern.yyyyMMdd_hyphen.toFormatter()))
                                    ? new ColorValue.ResourceColor(R.color.red)
                                    : itemDate.getDayOfWeek() == DayOfWeek.SATURDAY
                                    ? new ColorValue.ResourceColor(R.color.blue)
                                    : itemDate.getDayOfWeek() == DayOfWeek.SUNDAY
                                    ? new ColorValue.ResourceColor(R.color.red)
                                    : new ColorValue.AttributeColor(R.attr.colorOnSurface);
                            // Permanent records get a yellow star; all others get
                            // colorIconSecondary.
                            ColorValue starColor = itemDaily.isPermanent()
                                    ? new ColorValue.ResourceColor(R.color.yellow)
                                    : new ColorValue.AttributeColor(R.attr.colorIconSecondary);
                            DrawableValue.TintedResourceDrawable starIcon = new DrawableValue.TintedResourceDrawable(R.drawable.ic_star, starColor);
                            UiText.Companion companion = UiText.Companion;
                            DateFormatPattern monthDayPattern = DateFormatPattern.Md_E;
                            UiText dateText = companion.raw(itemDate.format(monthDayPattern.toFormatter()));
                            UiText subText;
                            if (itemDaily.isPermanent()) {
                                subText = new UiText.Resource(R.string.route_move_record_date_select_list_item_saved_text);
                            } else {
                                // records that are not saved show the date they expire on
                                Object[] formatArgs = new Object[1];
                                // Expiry is the record date plus 30 days; for example, a record
                                // dated March 15 shows April 14.
                                LocalDate expireDate = itemDate.plusDays(30L);
                                formatArgs[0] = expireDate.format(monthDayPattern.toFormatter());
                                subText = companion.format(R.string.route_move_record_date_select_list_item_expired_date,
                                        formatArgs);
                            }
                            item = new SelectMoveRecordDateItemUiModel(itemDate, starIcon, dateText, dateColor, subText);
                        }
                        if (item != null) {
                            items.add(item);
                        }
                    }
                    // The header is built from whatever items survived, even if that is none.
                    header = new SelectMoveRecordDateHeaderUiModel(yearText, items);
                } else {
                    header = null;
                }
                if (header != null) {
                    arrayList.add(header);
                }
            }
            return arrayList;
        }

        // Arity 3 covers the two lists plus the continuation that combine passes.
        public UiModelListCollector(Continuation<? super UiModelListCollector> $completion) {
            super(3, (Continuation) $completion);
        }

        @Override
        public final Object invoke(Object dailyListArg, Object holidayListArg, Object continuationArg) {
            List dailyList = (List) dailyListArg;
            List holidayList = (List) holidayListArg;
            Continuation continuation = (Continuation) continuationArg;
            UiModelListCollector uiModelListCollector = new UiModelListCollector(continuation);
            uiModelListCollector.dailyList = dailyList;
            uiModelListCollector.holidayList = holidayList;
            // The header list is returned directly because invokeSuspend completes without
            // suspending.
            return uiModelListCollector.invokeSuspend(Unit.INSTANCE);
        }
    }

    public SelectMoveRecordDateViewModel(ZipFileCache repository, RepositoryAction settings, MessageDelegate $$delegate_0) {
        this.repository = repository;
        this.settings = settings;
        this.delegate = $$delegate_0;
        MutableStateFlow dailyState = StateFlowKt.MutableStateFlow(null);
        this.dailyListState = dailyState;
        MutableStateFlow holidayState = StateFlowKt.MutableStateFlow(null);
        this.holidayListState = holidayState;
        Flow dailyListFlow = FlowKt.asStateFlow(dailyState);
        Flow holidayListFlow = FlowKt.asStateFlow(holidayState);
        // uiModelList is built from the latest values of both lists once both have arrived (the null
        // start values are skipped), so the holiday colors follow the latest holiday list.
        this.uiModelList = FlowKt.combine(FlowKt.filterNotNull(dailyListFlow), FlowKt.filterNotNull(holidayListFlow), new UiModelListCollector(null));
        this.cache = new StatusViewModel(null, 1, null);
        MutableSharedFlow createEventFlow$default = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.eventChannel = createEventFlow$default;
        // events refers to the same MutableSharedFlow object as eventChannel.
        this.events = this.eventChannel;
        // Both fetches start when the view model is built and run concurrently in viewModelScope,
        // which cancels them when the view model is cleared. Either may finish first; combine
        // waits for both.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SelectDateFetchHolidayRunnerKt.fetchHoliday(this, continuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SelectDateFetchMoveRecordDailyRunnerKt.fetchMoveRecordDaily(this, continuation));
    }

    @Override
    public final void dismissMessage() {
        // These four message methods only forward to the injected delegate, which the fragment's
        // SnackbarHelper observes through this view model.
        this.delegate.dismissMessage();
    }

    @Override
    public final Flow<Unit> dismissals() {
        return this.delegate.dismissals();
    }

    @Override
    public final Flow<SnackbarMessage> messages() {
        return this.delegate.messages();
    }

    @Override
    public final void showMessage(SnackbarMessage message) {
        this.delegate.showMessage(message);
    }

    public interface Event {

        /**
         * Carries the date for a delete-confirmation dialog. equals and hashCode use only
         * targetDate, so two events for the same date are equal.
         */
        final class ShowDeleteMyMoveConfirmDialog implements Event {
            public final LocalDate targetDate;

            @Override
            public final boolean equals(Object other) {
                if (this != other) {
                    return (other instanceof ShowDeleteMyMoveConfirmDialog) && Intrinsics.areEqual(this.targetDate, ((ShowDeleteMyMoveConfirmDialog) other).targetDate);
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.targetDate.hashCode();
            }

            @Override
            public final String toString() {
                return "ShowDeleteMyMoveConfirmDialog(targetDate=" + this.targetDate + ")";
            }

            public ShowDeleteMyMoveConfirmDialog(LocalDate targetDate) {
                this.targetDate = targetDate;
            }
        }
    }
}

package com.sysazo.local.sysazo.accumulate.post;

import static com.sysazo.local.sysazo.AppDriver.holderAt;
import static com.sysazo.local.sysazo.AppDriver.idle;
import static com.sysazo.local.sysazo.AppDriver.requested;
import static com.sysazo.local.sysazo.AppDriver.requests;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.ListenableWorker;

import com.sysazo.local.sysazo.AppDriver;
import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.domainmodel.accumulate.AccumulateCoordinate;
import com.sysazo.local.sysazo.domainmodel.accumulate.AccumulateLocation;
import com.sysazo.local.sysazo.domainmodel.accumulate.AccumulateMotion;
import com.sysazo.local.sysazo.infra.datasource.preferences.net.AuthPref;
import com.sysazo.local.sysazo.route.MoveRecordListTest;
import com.sysazo.local.sysazo.route.ui.record.MoveRecordFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import app.databinding.RouteMoveRecordBinding;
import app.dateformat.DateFormatPattern;
import app.di.AppComponent;
import app.navigation.page.SessionKey;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import usecase.AccumulateDatabaseUseCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * The app's worker factory builds the scheduled PeriodicLogSendWorker: for a member below plus it cancels its own
 * periodic work; for a plus member it sends the stored movement log of the days that ended (the upload url asked for
 * the day, the log put there), and the move record shows the day's moves the server made of it, in time order.
 */
@RunWith(RobolectricTestRunner.class)
public class PeriodicLogSendWorkerTest {

    @Test
    public void workOfFreeMemberCancelsItsSchedule() throws Exception {
        PeriodicBootWorkerTest.assertFreeMemberWorkCancelsItsSchedule(PeriodicLogSendWorker.class, PeriodicLogSendWorker.Companion::schedule);
    }

    @Test
    public void workOfPlusMemberSendsYesterdaysLogAndTheMoveRecordShowsIt() throws Exception {
        // The device's clock reads noon (its time zone), when a paid member's log may be sent.
        int utcHour = java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).getHour();
        int offset = 12 - utcHour;
        TimeZone.setDefault(TimeZone.getTimeZone(offset > 0 ? "Etc/GMT-" + offset : "Etc/GMT+" + (-offset)));
        Application app = RuntimeEnvironment.getApplication();
        AuthPref.INSTANCE.bindRequest(SessionKey.COURSE_TYPE, "WALK_PRO_PLUS");

        // Yesterday's log as the tracking service stores it: standing at Central Square, a drive to West Gate, standing.
        LocalDate yesterday = LocalDate.now().minusDays(1);
        ZonedDateTime start = yesterday.atTime(10, 0).atZone(ZoneId.systemDefault());
        AppComponent component = (AppComponent) ((GeneratedComponentManager<?>) app).generatedComponent();
        AccumulateDatabaseUseCase database = AppComponent.createAccumulateDatabaseUseCase(component);
        List<AccumulateMotion> motions = new ArrayList<>();
        motions.add(new AccumulateMotion("stationary", "high", start.minusMinutes(5)));
        motions.add(new AccumulateMotion("automotive", "high", start));
        motions.add(new AccumulateMotion("stationary", "high", start.plusMinutes(21)));
        for (AccumulateMotion motion : motions) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> database.insertMotion(motion, c));
        }
        for (int i = 0; i <= 4; i++) {
            double lat = 35.6810 + (35.6900 - 35.6810) * i / 4;
            double lon = 139.7670 + (139.7000 - 139.7670) * i / 4;
            AccumulateLocation location = new AccumulateLocation(new AccumulateCoordinate(40.0, lat, lon), 10.0, start.plusMinutes(5L * i));
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> database.insertLocation(location, c));
        }

        assertEquals(ListenableWorker.Result.success(), PeriodicBootWorkerTest.runScheduledWork(app, PeriodicLogSendWorker.class, PeriodicLogSendWorker.Companion::schedule));
        String day = yesterday.format(DateTimeFormatter.ofPattern("yyyyMMdd"));
        assertTrue("upload url asked for the day: " + requests(), requested(r -> r.equals("POST /userdata/mymove/daily")));
        assertTrue("log put there: " + requests(), requested(r -> r.equals("PUT /userdata/mymove/daily/log?target-date=" + day)));

        // The move record's previous day shows the drive the server made of the log, after that day's bus ride.
        MainActivity main = AppDriver.startMain();
        MoveRecordFragment fragment = MoveRecordListTest.openMoveRecord(main);
        RouteMoveRecordBinding binding = (RouteMoveRecordBinding) fragment.getBinding();
        RecyclerView list = binding.recyclerViewOne;
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() < 3; i++) idle(1);
        for (int i = 0; i < 20 && !binding.iconFour.isClickable(); i++) idle(1);
        assertTrue(binding.iconFour.performClick());
        String shownDay = yesterday.format(DateFormatPattern.Md_E.toFormatter());
        for (int i = 0; i < 100 && !shownDay.contentEquals(binding.mStatusText.getText()); i++) idle(1);
        idle(10);
        List<String> texts = new ArrayList<>();
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) texts.addAll(AppDriver.texts(holderAt(list, position).itemView));
        System.out.println("Yesterday: " + texts);
        // The morning drive from Central Square (its section), then the evening bus from Old Town to River Side.
        assertTrue(texts.toString(), texts.contains("Central Square") && texts.contains("Old Town"));
        assertTrue(texts.toString(), texts.indexOf("Central Square") < texts.indexOf("Old Town"));
    }
}

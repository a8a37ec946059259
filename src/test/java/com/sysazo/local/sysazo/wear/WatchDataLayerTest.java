/*
 * Drives the watch app the way the phone would, through its listener service. Each test creates
 * DataLayerListenerService, delivers data items and messages through PhoneSide on the service's
 * looper, then reads the posted guide card and opens the screens its pages point to. It checks
 * texts, visibilities and toasts, and the service starts that the watch makes back toward the
 * phone. Screens opened by open and openHistory are kept in screens, so closeWatch can tear them
 * down along with the service. Requests to the phone are checked by taking Robolectric's
 * started-service queue in order, so each start must be consumed before the next one is checked.
 */
package com.sysazo.local.sysazo.wear;

import static com.sysazo.local.sysazo.AppDriver.idle;
import static com.sysazo.local.sysazo.AppDriver.tapText;
import static com.sysazo.local.sysazo.AppDriver.texts;
import static com.sysazo.local.sysazo.AppDriver.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import org.robolectric.RuntimeEnvironment;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.shared.MapSize;
import com.sysazo.local.sysazo.shared.WearableRouteMatchStatus;
import com.sysazo.local.sysazo.wear.model.WearableSpotModel;
import com.sysazo.local.sysazo.wear.service.DataLayerListenerService;
import com.sysazo.local.sysazo.wear.ui.navi.CompassModeActivity;
import com.sysazo.local.sysazo.wear.ui.navi.GuideModeActivity;
import com.sysazo.local.sysazo.wear.ui.navi.MapModeActivity;
import com.sysazo.local.sysazo.wear.ui.spothistory.SpotHistoryActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

/**
 * The watch side: its listener service, started as the wearable service starts it, gets each data item and
 * message kind from the phone (PhoneSide), and the watch's screens open and show what was sent.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchDataLayerTest {
    /**
     * The guide item carries the route match status as the enum's int value, so the tests send
     * these ints rather than the enum.
     */
    private static final int ON_ROUTE = WearableRouteMatchStatus.ON_ROUTE.getValue();
    private static final int OFF_ROUTE = WearableRouteMatchStatus.OFF_ROUTE.getValue();

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<?>> screens = new ArrayList<>();
    /**
     * Kept so that closeWatch can destroy the same service instance that each test delivers to
     * through watch.
     */
    private ServiceController<DataLayerListenerService> service;
    private DataLayerListenerService watch;

    @Before
    public void startWatch() {
        // Only create() is run; onStartCommand is never called. PhoneSide posts each delivery to
        // this instance's looper and then idles that looper.
        service = Robolectric.buildService(DataLayerListenerService.class).create();
        watch = service.get();
    }

    @After
    public void closeWatch() {
        // Every controller here went through setup(), or was resumed again, so it is resumed at
        // this point. Pause, stop and destroy in that order follows the activity lifecycle before
        // the service is torn down.
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        service.destroy();
    }

    @Test
    public void guideDataPostsTheNavigationCardWhosePagesShowTheGuideAndTheOpenScreenFollows() {
        // Distances in this guide: 120 to the guide point, 1500 to the goal and 3000 in total,
        // with an on-route status.
        PhoneSide.putData(watch, "/send_data/guide", PhoneSide.guide("Turn right at the station", 120, 1500, 3000, ON_ROUTE));

        Notification card = guideCard();
        assertNotNull("the guide card is posted", card);
        // The card's text ends with the guide-point distance and the guide text run together with
        // no separator: 120 and the text give "120mTurn right at the station".
        assertTrue(card.extras.getCharSequence(Notification.EXTRA_TEXT).toString().endsWith("120mTurn right at the station"));
        NotificationCompat.WearableExtender pages = new NotificationCompat.WearableExtender(card);

        GuideModeActivity guide = open(GuideModeActivity.class, pages.getDisplayIntent());
        assertTrue(shown(guide).containsAll(List.of("120m", "Turn right at the station")));
        // The card's second page (index 1) opens the compass screen. The goal distance of 1500 is
        // expected there as "1.5km".
        CompassModeActivity compass = open(CompassModeActivity.class, new NotificationCompat.WearableExtender(pages.getPages().get(1)).getDisplayIntent());
        assertTrue(shown(compass).contains("1.5km"));

        // With the navigation screens open, the next guide goes to them instead of the card.
        PhoneSide.putData(watch, "/send_data/guide", PhoneSide.guide("You have arrived", 15, 15, 3000, ON_ROUTE));
        // Once the screens are open, they show the second guide. For its distance of 15 they are
        // expected to show "20m", not "15m".
        assertTrue(shown(guide).toString(), shown(guide).containsAll(List.of("20m", "You have arrived")));
        assertTrue(shown(compass).contains("20m"));
        // The card still ends with the first guide's text, so the second guide did not repost the
        // card while the screens were open.
        assertTrue(guideCard().extras.getCharSequence(Notification.EXTRA_TEXT).toString().endsWith("Turn right at the station"));
    }

    @Test
    public void settingsDataKeepsTheNavigationScreenOn() {
        // The setting goes first, so it is already in place when the guide screen is opened from
        // the card afterwards. Only keepScreenOn is true.
        PhoneSide.putData(watch, "/send_data/setting", PhoneSide.settings(true, false, false, MapSize.ZOOM_IN.getValue()));
        PhoneSide.putData(watch, "/send_data/guide", PhoneSide.guide("Go straight", 300, 800, 900, ON_ROUTE));

        GuideModeActivity guide = open(GuideModeActivity.class, new NotificationCompat.WearableExtender(guideCard()).getDisplayIntent());
        // The flag is tested as one bit of the window's flags, so other window flags do not affect
        // the check.
        assertTrue((guide.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }

    @Test
    public void notificationMessageDeletesTheGuideCard() {
        PhoneSide.putData(watch, "/send_data/guide", PhoneSide.guide("Go straight", 300, 800, 900, ON_ROUTE));
        assertNotNull(guideCard());

        // The message carries no data. Its path alone removes the card with the id that guideCard
        // looks up.
        PhoneSide.sendMessage(watch, "/delete_wearable_notification");
        assertNull(guideCard());
    }

    @Test
    public void offRouteGuideOffersARerouteAndTheRouteSearchAndNavigationMessagesShow() {
        // Off route, with 200 to the guide point, 900 to the goal and 1000 in total.
        PhoneSide.putData(watch, "/send_data/guide", PhoneSide.guide("Turn left", 200, 900, 1000, OFF_ROUTE));
        NotificationCompat.WearableExtender pages = new NotificationCompat.WearableExtender(guideCard());
        GuideModeActivity guide = open(GuideModeActivity.class, pages.getDisplayIntent());
        // Page 0 of the card opens the map screen; the compass was page 1.
        MapModeActivity map = open(MapModeActivity.class, new NotificationCompat.WearableExtender(pages.getPages().get(0)).getDisplayIntent());
        assertTrue(shown(guide).containsAll(List.of("Navi off route 2line", "Reroute")));
        assertTrue(shown(map).containsAll(List.of("Navi off route 2line", "Reroute")));

        // Tapping Reroute shows the progress layout and removes the button from the shown texts.
        tapText(guide.findViewById(android.R.id.content), "Reroute");
        assertEquals(View.VISIBLE, guide.findViewById(R.id.off_route_progress_layout).getVisibility());
        assertFalse(shown(guide).contains("Reroute"));

        // A failed reroute brings back a prompt with Retry on the guide screen, while the map
        // screen shows only the failure text.
        PhoneSide.sendMessage(watch, "/reroute_failed");
        assertTrue(shown(guide).containsAll(List.of("Reroute failed 2line", "Retry")));
        assertTrue(shown(map).contains("Reroute failed 2line"));
        // Completion hides the whole off-route layout on both open screens, not just the prompt.
        PhoneSide.sendMessage(watch, "/reroute_completed");
        assertEquals(View.GONE, guide.findViewById(R.id.off_route_base_layout).getVisibility());
        assertEquals(View.GONE, map.findViewById(R.id.off_route_base_layout).getVisibility());

        // Stopping navigation is shown only as a toast, so it is read from ShadowToast rather than
        // from a screen.
        PhoneSide.sendMessage(watch, "/notify_stop_navigation");
        assertEquals("Stop navigation message", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void spotHistoryListShowsAndAPickedSpotAsksForItsRoute() {
        SpotHistoryActivity history = openHistory();

        // The list only appears once the data item arrives. Until then the screen shows the
        // request text that openHistory checked.
        PhoneSide.putData(watch, "/send_data/history_list", PhoneSide.history("Shinjuku Station", "Tokyo Tower"));
        assertTrue(shown(history).containsAll(List.of("Shinjuku Station", "Tokyo Tower")));
        assertFalse(shown(history).contains("Spot history request"));

        tapRow(history, "Tokyo Tower");
        // Picking a row starts the watch's service with the picked spot as a serialized
        // WearableSpotModel, and the screen switches to a route-request text.
        Intent start = nextAction("start_navigation");
        assertEquals("Tokyo Tower", ((WearableSpotModel) start.getSerializableExtra("extra_spot_model")).name);
        assertTrue(shown(history).contains("Spot history request route"));

        PhoneSide.sendMessage(watch, "/notify_route_search_failed");
        assertEquals("Spot history request route failed", ShadowToast.getTextOfLatestToast());
        // After a failed route search a toast is shown and the list returns, so another row can be
        // picked, as the next lines do.
        assertTrue(shown(history).contains("Tokyo Tower"));

        tapRow(history, "Shinjuku Station");
        assertEquals("Shinjuku Station", ((WearableSpotModel) nextAction("start_navigation").getSerializableExtra("extra_spot_model")).name);
        PhoneSide.sendMessage(watch, "/notify_route_search_completed");
        assertEquals("Spot history request route completed", ShadowToast.getTextOfLatestToast());
        // Only a completed route search finishes the history screen.
        assertTrue(history.isFinishing());
    }

    @Test
    public void spotHistoryFailedAndEmptyMessagesShow() {
        SpotHistoryActivity history = openHistory();

        PhoneSide.sendMessage(watch, "/response_spot_history_failed");
        assertTrue(shown(history).containsAll(List.of("Could not get the spot history", "Retry")));
        tapText(history.findViewById(android.R.id.content), "Retry");
        // Retry sends the history request again; nextAction also takes that start off the queue.
        nextAction("request_spot_history");

        PhoneSide.sendMessage(watch, "/response_spot_history_empty");
        assertTrue(shown(history).contains("No spot history yet"));
        assertFalse(shown(history).contains("Could not get the spot history"));
    }

    @Test
    public void spotHistoryThatCameEmptyShowsTheListAFurtherRequestBrings() {
        SpotHistoryActivity history = openHistory();
        PhoneSide.sendMessage(watch, "/response_spot_history_empty");
        assertTrue(shown(history).contains("No spot history yet"));

        PhoneSide.putData(watch, "/send_data/history_list", PhoneSide.history("Shinjuku Station", "Tokyo Tower"));
        assertTrue(shown(history).containsAll(List.of("Shinjuku Station", "Tokyo Tower")));
        // The list replaces the empty text; the empty state does not stay once data comes in.
        assertFalse(shown(history).toString(), shown(history).contains("No spot history yet"));
    }

    @Test
    public void spotHistoryLeftDuringARouteSearchShowsItsListWithoutTheProgressOnReturn() {
        SpotHistoryActivity history = openHistory();
        // openHistory has just added its controller, so it is the last one in screens. It is taken
        // to pause and resume that screen.
        ActivityController<?> screen = screens.get(screens.size() - 1);
        PhoneSide.putData(watch, "/send_data/history_list", PhoneSide.history("Shinjuku Station", "Tokyo Tower"));
        tapRow(history, "Tokyo Tower");
        nextAction("start_navigation");
        assertTrue(shown(history).contains("Spot history request route"));

        // The failure arrives while the screen is paused. On resume the list is expected back,
        // without the route-request progress.
        screen.pause();
        PhoneSide.sendMessage(watch, "/notify_route_search_failed");
        screen.resume();
        assertTrue(shown(history).contains("Tokyo Tower"));
        assertFalse(shown(history).toString(), shown(history).contains("Spot history request route"));
    }

    @Test
    public void guideWithoutAnArrowImageShowsItsTextWithNoArrow() {
        com.google.android.gms.wearable.DataMap data = PhoneSide.guide("Go straight", 300, 800, 900, ON_ROUTE);
        // The guide is sent without the arrow image key. The screen must still show the text while
        // the image view is gone.
        data.remove(com.sysazo.local.sysazo.shared.Constants.EXTRA_GUIDE_IMAGE_FILE);
        PhoneSide.putData(watch, "/send_data/guide", data);

        GuideModeActivity guide = open(GuideModeActivity.class, new NotificationCompat.WearableExtender(guideCard()).getDisplayIntent());
        assertTrue(shown(guide).toString(), shown(guide).containsAll(List.of("300m", "Go straight")));
        assertEquals(View.GONE, guide.findViewById(R.id.image_guide).getVisibility());
    }

    @Test
    public void wearInfoRequestAnswersTheDisplaySize() {
        PhoneSide.sendMessage(watch, "/request_wearable_size");

        Intent answer = nextAction("send_wear_size");
        Point size = new Point();
        ((WindowManager) app.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(size);
        assertTrue(size.x > 0);
        assertEquals(size.x, answer.getIntExtra("extra_wear_size_width", 0));
        assertEquals(size.y, answer.getIntExtra("extra_wear_size_height", 0));
    }

    private Notification guideCard() {
        // The card is looked up by notification id 200. When no card has that id this returns
        // null, which notificationMessageDeletesTheGuideCard relies on.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(200);
    }

    /** Opens the screen that the card's page shows, as the watch does. */
    private <T extends Activity> T open(Class<T> screen, PendingIntent page) {
        assertNotNull(page);
        // The intent saved in the page's PendingIntent must name the expected activity class
        // before that activity is built from it. A page that opens another screen fails here.
        Intent intent = shadowOf(page).getSavedIntent();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and visible with the page's
        // intent, so its extras are what the screen starts with.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        idle(1);
        return controller.get();
    }

    /** Opens the spot history, the watch's start screen, which asks the phone for the history. */
    private SpotHistoryActivity openHistory() {
        ActivityController<SpotHistoryActivity> controller = Robolectric.buildActivity(SpotHistoryActivity.class).setup();
        screens.add(controller);
        // Opening the history asks the phone at once. That start is taken off the queue here, so
        // the tests' own nextAction calls see only later starts.
        assertTrue(shown(controller.get()).contains("Spot history request"));
        nextAction("request_spot_history");
        return controller.get();
    }

    /** The next service start the watch made, which is the request the watch sends to the phone. */
    private Intent nextAction(String action) {
        // getNextStartedService removes and returns the oldest recorded start, or null when none
        // is left. Each call therefore checks a different request.
        Intent next = shadowOf(app).getNextStartedService();
        assertNotNull("the watch asks the phone: " + action, next);
        assertEquals(action, next.getAction());
        return next;
    }

    private static List<String> shown(Activity screen) {
        return texts(screen.findViewById(android.R.id.content));
    }

    /** Taps the history row that shows the name, as a finger on the watch does. */
    private static void tapRow(SpotHistoryActivity history, String name) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a moment after any tap before
        View list = history.findViewById(R.id.list_view);
        texts(history.findViewById(android.R.id.content));
        View row = null;
        // Only rows laid out as children of the list are searched, and a later match replaces an
        // earlier one. Every child must have a TextView with R.id.name.
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            View child = ((ViewGroup) list).getChildAt(i);
            if (name.contentEquals(((TextView) child.findViewById(R.id.name)).getText())) row = child;
        }
        assertNotNull("row " + name + " shown", row);
        // getLeft and getTop are relative to the list, so the row's centre is given in the list's
        // own coordinates. The list looks up the tapped row under those coordinates.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        touch(list, x, y);
        idle(1);
    }
}

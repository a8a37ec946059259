package com.sysazo.local.sysazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import app.binding2.AppDrawerIconsBinding;
import app.navigation.page.Page;

import com.google.firebase.messaging.RemoteMessage;
import com.sysazo.local.sysazo.system.notification.MyFirebaseMessagingService;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import com.sysazo.local.sysazo.uicommon.system.web.BaseWebViewFragment;
import com.sysazo.local.sysazo.view.review.ReviewPromotionDialogFragment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * What MainActivity shows from the start: each tab's toolbar title, the drawer header's buttons, a drawer item (the
 * drawer closes) and the official accounts' icons, the review promotion link's dialog texts in order, and the opinion
 * pages (posted to the server) that an opinion-reply push opens.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartPagesTest {

    /** Each bottom tab shows its name as the toolbar title. */
    @Test
    public void eachTabShowsItsTitle() {
        MainActivity main = AppDriver.startMain();
        assertEquals("Route", String.valueOf(main.getBinding().toolbar.getTitle()));
        int[] tabs = {R.id.map_top_fragment, R.id.transportation_top_fragment, R.id.travel_reservation_web_view_fragment, R.id.my_page_top_fragment};
        String[] titles = {"Map", "Timetable", "Travel", "My page"};
        for (int i = 0; i < tabs.length; i++) {
            // The tab's item view, as a tap on it (only the selected tab shows its label).
            main.getBinding().bottomNavigation.findViewById(tabs[i]).performClick();
            AppDriver.waitFor(main, tabs[i]);
            assertEquals(titles[i], String.valueOf(main.getBinding().toolbar.getTitle()));
        }
    }

    /**
     * The drawer header's buttons carry their words and open their pages: the account page, the news page, the
     * opinion page (its form posted to the server and shown), the mileage page and the themes.
     */
    @Test
    public void drawerHeaderButtonsOpenTheirPages() {
        MainActivity main = AppDriver.startMain();
        int top = main.navController.getCurrentDestination().getId();

        assertEquals("http://localhost:8080/android_totalnavi/html/account/top/android/sysazo/extendtop", openFromHeader(main, "Account", top));
        assertEquals("http://localhost:8080/webview/redirect?type=information", openFromHeader(main, "News", top));
        assertEquals("http://localhost:8080/android_totalnavi/html/mileage/top", openFromHeader(main, "Mileage", top));

        long posted = opinionPosts();
        openDrawer(main);
        AppDriver.tapText(main.getBinding().navigationView, "Opinion");
        BaseWebViewFragment opinion = webPage(main);
        assertTrue(((WebViewInputArg.PageInputArg) opinion.getArgs().getInput()).pageType instanceof Page.PostDataOpinion);
        String html = loadedHtml(opinion);
        assertTrue(html, html.contains("Your opinions") && html.contains("Route search"));
        assertEquals(posted + 1, opinionPosts());
        back(main, top);

        // The themes are for the Japan time zone; the device is set to it.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        try {
            openDrawer(main);
            List<String> header = AppDriver.texts(main.getBinding().navigationView);
            assertTrue(header.toString(), header.containsAll(Arrays.asList("Themes", "Basic")));
            AppDriver.tapText(main.getBinding().navigationView, "Basic");
            AppDriver.waitFor(main, R.id.dress_top_fragment);
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /**
     * A drawer item closes the drawer as it opens its page (the guide); the "Official accounts" item shows its words
     * and its two icons, each opening its own account's page.
     */
    @Test
    public void drawerItemClosesTheDrawerAndOfficialAccountsShowTheirIcons() {
        MainActivity main = AppDriver.startMain();
        DrawerLayout drawer = main.getBinding().drawerLayout;
        openDrawer(main);
        View accounts = main.getBinding().navigationView.getMenu().findItem(R.id.drawer_menu_sns_link).getActionView();
        List<String> shown = AppDriver.texts(main.getBinding().navigationView);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Guide", "Official accounts", "Follow us")));
        AppDrawerIconsBinding icons = DataBindingUtil.getBinding(accounts);
        for (ImageView icon : Arrays.asList(icons.firstIcon, icons.secondIcon)) {
            assertTrue("the icon shows an image", icon.getDrawable() != null && icon.getWidth() > 0 && icon.getHeight() > 0);
        }
        while (shadowOf(main).getNextStartedActivity() != null) { } // none before the taps
        icons.firstIcon.performClick();
        assertEquals("https://note.com/example_app", shadowOf(main).getNextStartedActivity().getDataString());
        icons.secondIcon.performClick();
        assertEquals("https://x.com/example_app", shadowOf(main).getNextStartedActivity().getDataString());

        boolean[] closing = {false}; // the closing animation may not settle on this host
        drawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override public void onDrawerStateChanged(int state) { closing[0] |= state == DrawerLayout.STATE_SETTLING; }
            @Override public void onDrawerClosed(View view) { closing[0] = true; }
        });
        AppDriver.tapText(main.getBinding().navigationView, "Guide");
        webPage(main);
        assertTrue("the drawer closes", closing[0]);
    }

    /** The review promotion link opens the dialog with its five texts from the remote config defaults. */
    @Test
    public void reviewLinkShowsTheDialogTexts() {
        Uri link = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.app_scheme_sysazo) + "://show_review_promotion_dialog");
        MainActivity main = AppDriver.startMain(new Intent(Intent.ACTION_VIEW, link));
        AppDriver.waitFor(main, R.id.review_promotion_dialog_fragment);
        ReviewPromotionDialogFragment dialog = null;
        for (Fragment f : main.navHostFragment.getChildFragmentManager().getFragments()) {
            if (f instanceof ReviewPromotionDialogFragment) dialog = (ReviewPromotionDialogFragment) f;
        }
        assertNotNull(dialog);
        List<String> texts = AppDriver.texts(dialog.getDialog().getWindow().getDecorView());
        // In the order the dialog reads: title, body, the two buttons, footer.
        assertEquals(texts.toString(), 5, texts.size());
        assertTrue(texts.toString(), texts.get(1).startsWith("If the app helps you"));
        texts.remove(1);
        assertEquals(Arrays.asList("Enjoying the app?", "Write a review", "Not now", "Found a problem? Send us your opinion"), texts);
    }

    /** A push that answers the user's opinion opens, when tapped, that opinion with its reply from the server. */
    @Test
    public void opinionReplyPushOpensTheReply() {
        BaseWebViewFragment page = webPage(tapPush("1001"));
        assertEquals(new Page.PostDataOpinion("type=detail&opinionId=1001"), ((WebViewInputArg.PageInputArg) page.getArgs().getInput()).pageType);
        String html = loadedHtml(page);
        assertTrue(html, html.contains("The transfer time at Shinjuku seems too short.") && html.contains("lengthened it"));
    }

    /** When the server fails the posted page (an opinion it does not hold), the page ends in its error view. */
    @Test
    public void opinionPageShowsItsErrorWhenTheServerFails() {
        long posted = opinionPosts();
        BaseWebViewFragment page = webPage(tapPush("9999"));
        String error = page.getString(R.string.error_text_text);
        List<String> texts = AppDriver.waitForText(page.requireView(), error);
        assertTrue(texts.toString(), texts.contains(error));
        assertEquals(posted + 1, opinionPosts());
        assertNull(page.getWebView() == null ? null : shadowOf(page.getWebView()).getLastLoadDataWithBaseURL());
    }

    /** A link that opens a page on the app's host loads it with the app's request headers; a page on another host gets none. */
    @Test
    public void pageOnAnotherHostGetsNoRequestHeaders() {
        MainActivity main = AppDriver.startMain();
        int top = main.navController.getCurrentDestination().getId();
        String open = main.getString(R.string.app_scheme_sysazo) + "://webview_open?url=";
        AppDriver.openLink(main, open + Uri.encode("http://localhost:8080/webview/redirect?type=information"));
        assertTrue("the app's host gets the headers", loadedHeaders(webPage(main)).size() > 0);
        back(main, top);
        AppDriver.openLink(main, open + Uri.encode("https://elsewhere.example/page"));
        assertEquals(Collections.emptyMap(), loadedHeaders(webPage(main)));
    }

    private static Map<String, String> loadedHeaders(BaseWebViewFragment page) {
        for (int i = 0; i < 100 && (page.getWebView() == null || shadowOf(page.getWebView()).getLastLoadedUrl() == null); i++) AppDriver.idle(1);
        assertNotNull("the page is loaded", page.getWebView());
        return shadowOf(page.getWebView()).getLastAdditionalHttpHeaders();
    }

    private static long opinionPosts() {
        return AppDriver.requests().stream().filter(r -> r.equals("POST /opinion")).count();
    }

    private static MainActivity tapPush(String opinionId) {
        Context app = RuntimeEnvironment.getApplication();
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("notification_id", "31")
                .addData("title", "Opinion")
                .addData("message", "Your opinion has a reply")
                .addData("opinion_id", opinionId)
                .build());
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(31);
        assertNotNull("the push is shown", notification);
        Intent tapped = shadowOf(notification.contentIntent).getSavedIntent();
        return AppDriver.startMain(tapped);
    }

    private static String openFromHeader(MainActivity main, String button, int top) {
        openDrawer(main);
        AppDriver.tapText(main.getBinding().navigationView, button);
        BaseWebViewFragment page = webPage(main);
        String url = null;
        for (int i = 0; i < 100 && (url = page.getWebView() == null ? null : shadowOf(page.getWebView()).getLastLoadedUrl()) == null; i++) AppDriver.idle(1);
        back(main, top);
        return url;
    }

    private static void openDrawer(MainActivity main) {
        main.getBinding().drawerLayout.openDrawer(GravityCompat.START, false);
        AppDriver.idle(5);
    }

    private static BaseWebViewFragment webPage(MainActivity main) {
        AppDriver.waitFor(main, R.id.web_view_fragment);
        return (BaseWebViewFragment) AppDriver.primary(main);
    }

    private static String loadedHtml(BaseWebViewFragment page) {
        for (int i = 0; i < 100 && (page.getWebView() == null || shadowOf(page.getWebView()).getLastLoadDataWithBaseURL() == null); i++) AppDriver.idle(1);
        assertNotNull("the page is loaded", page.getWebView());
        return shadowOf(page.getWebView()).getLastLoadDataWithBaseURL().data;
    }

    private static void back(MainActivity main, int top) {
        main.onSupportNavigateUp();
        AppDriver.waitFor(main, top);
    }
}

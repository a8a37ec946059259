package com.sysazo.local.sysazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationView;
import com.sysazo.local.sysazo.infra.datasource.preferences.app.AppBaseInfoPref;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import org.robolectric.Robolectric;

/**
 * Drives the app as a user does, for the tests: the later start from LauncherActivity to MainActivity,
 * the main looper, the shown screen and its texts, taps; and the requests that the stand-in backend
 * (stubs/server, started before the app) answered.
 */
public final class AppDriver {
    private AppDriver() {
    }

    /** A later start (the version code that the first run stores), from the launcher to MainActivity. */
    public static MainActivity startMain() {
        return startMain(null);
    }

    /** A later start from the launch intent a tapped notification or link hands over (null: the plain start). */
    public static MainActivity startMain(Intent launch) {
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> { throw new AssertionError(e); });
        AppBaseInfoPref.INSTANCE.showProgress(543);
        LauncherActivity launcher = (launch == null ? Robolectric.buildActivity(LauncherActivity.class)
                : Robolectric.buildActivity(LauncherActivity.class, launch)).setup().get();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            idle(1);
            next = shadowOf(launcher).getNextStartedActivity();
        }
        assertNotNull("the launcher starts the next screen", next);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle(10);
        checkWindow("start", main.getWindow().getDecorView());
        return main;
    }

    /** The route top's first-install tutorial, once it shows, stepped through with its button and closed, as a user does. */
    public static void closeRouteTopTutorial(MainActivity main) {
        for (int i = 0; i < 40 && main.navController.getCurrentDestination().getId() != R.id.totalnavi_top_tutorial_dialog_fragment; i++) idle(1);
        for (int i = 0; i < 10 && main.navController.getCurrentDestination().getId() == R.id.totalnavi_top_tutorial_dialog_fragment; i++) {
            View root = shownDialog(main);
            String next = main.getString(R.string.app_welcome_app_welcome_next);
            tapText(root, findText(laidOut(root), next) != null ? next : main.getString(R.string.close));
            idle(5);
        }
    }

    /** The window of the dialog or sheet shown last over the screens. */
    public static View shownDialog(MainActivity main) {
        List<Fragment> shown = main.navHostFragment.getChildFragmentManager().getFragments();
        DialogFragment dialog = (DialogFragment) shown.get(shown.size() - 1);
        View window = dialog.requireDialog().getWindow().getDecorView();
        checkWindow(dialog.getClass().getSimpleName(), window);
        return window;
    }

    /** The user allows the app's location permission (the system dialog's "allow"), as before the start. */
    public static void allowLocation() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Logs in as a user does from a login link (the app scheme's login_screen): the login screen's id and password
     * fields and its button; waits until the screen closes (or, with a refused login, shows its error).
     */
    public static void logIn(MainActivity main, String id, String password) {
        openLink(main, main.getString(R.string.app_scheme_sysazo) + "://login_screen");
        waitFor(main, R.id.login_fragment);
        View root = laidOut(primary(main).requireView());
        List<android.widget.EditText> fields = new ArrayList<>();
        collect(root, android.widget.EditText.class, fields);
        fields.get(0).setText(id);
        fields.get(1).setText(password);
        List<com.google.android.material.button.MaterialButton> buttons = new ArrayList<>();
        collect(root, com.google.android.material.button.MaterialButton.class, buttons);
        buttons.get(0).performClick();
        for (int i = 0; i < 100 && main.navController.getCurrentDestination().getId() == R.id.login_fragment
                && android.app.Dialog.class.isInstance(org.robolectric.shadows.ShadowDialog.getLatestDialog()) == false; i++) {
            idle(1);
        }
        idle(5);
    }

    /** Opens a link in the running app, as the system hands a tapped link to the main screen. */
    public static void openLink(MainActivity main, String link) {
        main.onNewIntent(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)));
        idle(5);
    }

    /** The visible views of the class under the view, in layout order. */
    public static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (type.isInstance(view)) found.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, found);
        }
    }

    /** A finger's tap at (x, y) in the view: down, then up 50 ms later, handed to the view as the screen hands them. */
    public static void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * A finger's tap at the view where its window shows it (Robolectric's default window, 320 x 470 dp): the window is
     * laid out at its own size, the view brought on screen as a user scrolls to it, then down and up at its centre are
     * handed to the window's decor view, which gives them to the view that lies on top at that place.
     */
    public static void tapAt(View view) {
        float[] centre = centreInWindow(view);
        touch(view.getRootView(), centre[0], centre[1]);
        idle(10);
    }

    /** The centre of the view in its window, laid out at the window's own size, after scrolling it on screen. */
    public static float[] centreInWindow(View view) {
        forceLayout(view.getRootView());
        view.getRootView().requestLayout();
        idle(1);
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle(1);
        Rect at = placeInWindow(view);
        return new float[] {at.exactCenterX(), at.exactCenterY()};
    }

    /** Marks every view for a new measure and layout at the window's size (laidOut may have measured some at another). */
    private static void forceLayout(View view) {
        view.forceLayout();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) forceLayout(((ViewGroup) view).getChildAt(i));
        }
    }

    /** Where the view stands in its window (left, top, right, bottom), as the window last laid it out. */
    public static Rect placeInWindow(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** Tips that the start lays over the window (a spotlight that takes every touch), tapped through as a user does. */
    public static void tapThroughTips(MainActivity main) {
        for (int i = 0; i < 10; i++) {
            List<app.ui.spotlight.SpotlightBackdrop> shown = new ArrayList<>();
            collect(main.getWindow().getDecorView(), app.ui.spotlight.SpotlightBackdrop.class, shown);
            if (shown.isEmpty()) return;
            tapAt(shown.get(0));
            idle(20);
        }
    }

    /** Runs the main looper (and lets background work answer) for times x 50 ms. */
    public static void idle(int times) {
        for (int i = 0; i < times; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the navigation graph shows. */
    public static Fragment primary(MainActivity main) {
        return main.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Waits until the graph shows the destination. */
    public static void waitFor(MainActivity main, int destinationId) {
        for (int i = 0; i < 100 && (main.navController.getCurrentDestination() == null
                || main.navController.getCurrentDestination().getId() != destinationId); i++) {
            idle(1);
        }
        assertEquals(main.getResources().getResourceEntryName(destinationId),
                main.getResources().getResourceEntryName(main.navController.getCurrentDestination().getId()));
        idle(10);
        List<Fragment> shown = main.navHostFragment.getChildFragmentManager().getFragments();
        Fragment last = shown.isEmpty() ? null : shown.get(shown.size() - 1);
        boolean dialog = "dialog".equals(main.navController.getCurrentDestination().getNavigatorName()) && last instanceof DialogFragment;
        checkWindow(main.getResources().getResourceEntryName(destinationId),
                dialog ? ((DialogFragment) last).requireDialog().getWindow().getDecorView() : main.getWindow().getDecorView());
    }

    /** Faults the window check finds that are meant, each a pattern of a part of the fault's line, with why. */
    private static final List<String> MEANT = List.of(
            // The route tab's time row while a use section (a chosen train) is set: the train fixes the time, so the
            // first commit's binding hides both time texts and leaves the row unclickable (the use section row shows).
            "dead control ConstraintLayout Rect\\([^)]*\\) in #total_navi_top_scroll_view < TotalNaviTopBindingImpl");

    /**
     * Fails the test on what a user can't see or touch in the window that holds the view, laid out at its own size
     * (Robolectric's 320 x 470 dp), by the rules of ../shared/screen-check/ScreenCheck.java: a shown view that says or does
     * something (a text, an image, a list with rows, a clickable view) squashed to no width or height; a clickable view
     * whose centre a touch does not reach (another clickable view, not one inside or around it, takes it there, and the
     * point is not merely scrolled out of a list's view); a clickable view past the window's edge with nothing to scroll
     * it. The start's tips (a spotlight that a tap closes) and the faults in MEANT are left aside.
     */
    public static void checkWindow(String screen, View anyViewInWindow) {
        View root = anyViewInWindow.getRootView();
        forceLayout(root);
        root.requestLayout();
        idle(2);
        List<String> faults = new ArrayList<>();
        checkViews(root, root, false, faults);
        faults.removeIf(fault -> MEANT.stream().anyMatch(meant -> java.util.regex.Pattern.compile(meant).matcher(fault).find()));
        assertTrue(screen + " as its window (" + root.getWidth() + " x " + root.getHeight() + ") shows it: " + String.join("; ", faults), faults.isEmpty());
    }

    private static void checkViews(View root, View view, boolean inScroll, List<String> faults) {
        if (view.getVisibility() != View.VISIBLE || view.getAlpha() == 0f) return;
        Rect at = placeInWindow(view);
        if (!says(view) && view.hasOnClickListeners() && (view.getWidth() == 0 || view.getHeight() == 0)) {
            faults.add("dead control " + describe(view) + " " + at + " in " + path(view));
        }
        if (says(view)) {
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add("squashed " + describe(view) + " " + at + " in " + path(view));
            } else if (view.isClickable()) {
                if (at.top >= root.getHeight() || at.left >= root.getWidth() || at.bottom <= 0 || at.right <= 0) {
                    if (!inScroll) faults.add("out of reach " + describe(view) + " " + at + " in " + path(view));
                } else {
                    float x = Math.max(0, Math.min(root.getWidth() - 1, at.exactCenterX()));
                    float y = Math.max(0, Math.min(root.getHeight() - 1, at.exactCenterY()));
                    View taker = taker(root, x, y);
                    if (taker != null && !related(taker, view) && !scrolledOut(view, x, y)
                            && within(taker, NavigationView.class) == within(view, NavigationView.class)
                            && !within(taker, app.ui.spotlight.SpotlightBackdrop.class)) {
                        faults.add("covered " + describe(view) + " " + at + ": a touch at its centre reaches " + describe(taker) + " in " + path(taker));
                    }
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) checkViews(root, ((ViewGroup) view).getChildAt(i), inScroll || scrolls(view), faults);
        }
    }

    private static boolean scrolls(View view) {
        return view instanceof ScrollView || view instanceof NestedScrollView || view instanceof RecyclerView || view instanceof AbsListView
                || view instanceof ViewPager || view instanceof ViewPager2 || view instanceof HorizontalScrollView;
    }

    /** Whether the view says or does something: a text, an image, a list with rows, a button, a clickable view with words. */
    private static boolean says(View view) {
        if (view instanceof TextView && ((TextView) view).getText() != null && ((TextView) view).getText().length() > 0) return true;
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) return true;
        if (view instanceof RecyclerView) return ((RecyclerView) view).getAdapter() != null && ((RecyclerView) view).getAdapter().getItemCount() > 0;
        if (view instanceof ViewPager2) return ((ViewPager2) view).getAdapter() != null && ((ViewPager2) view).getAdapter().getItemCount() > 0;
        if (view instanceof ViewPager) return ((ViewPager) view).getAdapter() != null && ((ViewPager) view).getAdapter().getCount() > 0;
        if (view instanceof android.widget.Button || view instanceof android.widget.ImageButton) return view.isClickable();
        return view.isClickable() && (view.getContentDescription() != null || !shownTexts(view, new ArrayList<>()).isEmpty());
    }

    /** Whether the point of the window lies outside what a scrolling view around the view shows (reached by scrolling). */
    private static boolean scrolledOut(View view, float x, float y) {
        for (View p = parent(view); p != null; p = parent(p)) {
            if (scrolls(p) && !placeInWindow(p).contains((int) x, (int) y)) return true;
        }
        return false;
    }

    private static boolean within(View view, Class<?> type) {
        for (View p = view; p != null; p = parent(p)) if (type.isInstance(p)) return true;
        return false;
    }

    private static boolean related(View a, View b) {
        return within(a, b) || within(b, a);
    }

    private static boolean within(View view, View around) {
        for (View p = view; p != null; p = parent(p)) if (p == around) return true;
        return false;
    }

    private static View parent(View view) {
        return view.getParent() instanceof View ? (View) view.getParent() : null;
    }

    /** The view that a touch at (x, y) of the view reaches: the topmost clickable one there. */
    private static View taker(View view, float x, float y) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() != View.VISIBLE) continue;
                float cx = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float cy = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()) {
                    View taker = taker(child, cx, cy);
                    if (taker != null) return taker;
                }
            }
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    private static String describe(View view) {
        String what = view.getClass().getSimpleName() + idName(view);
        if (view instanceof TextView && ((TextView) view).getText() != null && ((TextView) view).getText().length() > 0) what += " '" + ((TextView) view).getText() + "'";
        if (view.getContentDescription() != null) what += " ('" + view.getContentDescription() + "')";
        return what;
    }

    private static String idName(View view) {
        try {
            return view.getId() <= 0 ? "" : "#" + view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            return "";
        }
    }

    /** The nearest three views around the view that have a binding or an id, to find its layout by. */
    private static String path(View view) {
        List<String> labels = new ArrayList<>();
        for (View p = parent(view); p != null && labels.size() < 3; p = parent(p)) {
            ViewDataBinding binding = DataBindingUtil.getBinding(p);
            String label = binding != null ? binding.getClass().getSimpleName() + idName(p) : idName(p);
            if (!label.isEmpty()) labels.add(label);
        }
        return String.join(" < ", labels);
    }

    /** Lays the view out on a 1080 x 1920 screen. */
    public static View laidOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    /** The texts of the visible views, laid out first. */
    public static List<String> texts(View view) {
        return shownTexts(laidOut(view), new ArrayList<>());
    }

    private static List<String> shownTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) shownTexts(((ViewGroup) view).getChildAt(i), texts);
        }
        return texts;
    }

    /** Waits (up to 15 s) until the view shows a text that holds the part; returns the texts shown. */
    public static List<String> waitForText(View view, String part) {
        List<String> texts = texts(view);
        for (int i = 0; i < 300 && texts.stream().noneMatch(t -> t.contains(part)); i++) {
            idle(1);
            texts = texts(view);
        }
        return texts;
    }

    /** The first visible view whose text is the given one, or null. */
    public static TextView findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the view that shows the text (or its first clickable parent), as a user does. */
    public static void tapText(View root, String text) {
        View view = findText(laidOut(root), text);
        assertNotNull("'" + text + "' shown: " + texts(root), view);
        clickable(view).performClick();
        idle(10);
    }

    /** The view, or its first clickable parent: what a touch at the view reaches. */
    public static View clickable(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        return view;
    }

    /** Lays the list out at the row, as scrolling to it would, and returns the row's bound holder. */
    public static RecyclerView.ViewHolder holderAt(RecyclerView list, int position) {
        list.scrollToPosition(position);
        laidOut(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " laid out", holder);
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) binding.executePendingBindings();
        return holder;
    }

    /** The first shown text field (a search bar, an input), or null. */
    public static android.widget.EditText field(View view) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof android.widget.EditText) return (android.widget.EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.EditText found = field(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The requests ("METHOD /path?query") that the stand-in backend answered in this run. */
    @SuppressWarnings("unchecked")
    public static List<String> requests() {
        Object list = System.getProperties().get("stubserver.requests");
        return list == null ? Collections.emptyList() : (List<String>) list;
    }

    /** Whether the stand-in answered a request that matches. */
    public static boolean requested(Predicate<String> match) {
        return requests().stream().anyMatch(match);
    }
}

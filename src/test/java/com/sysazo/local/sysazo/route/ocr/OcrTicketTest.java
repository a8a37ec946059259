package com.sysazo.local.sysazo.route.ocr;

import static com.sysazo.local.sysazo.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUseSection;
import com.sysazo.local.sysazo.infra.datasource.preferences.net.AuthPref;
import com.sysazo.local.sysazo.uicommon.parameter.route.TotalnaviTopInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import app.navigation.page.Page;
import app.navigation.page.SessionKey;
import app.navigation.page.ShownFeature;
import route.top.TotalNaviTopFragmentArgs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The ticket reader from the drawer with a photo from the album: the top and confirm screens show their words; a photo
 * standing upright gets the server's error, and a readable one is read as a ticket whose train the route tab takes.
 */
@RunWith(RobolectricTestRunner.class)
public class OcrTicketTest {

    @Test
    public void albumPhotoIsReadAsATicket() throws IOException {
        // The reader is a members' job: a member of the standard plan (the test's own plan setting).
        AuthPref.INSTANCE.bindRequest(SessionKey.COURSE_TYPE, "WALK_STANDARD");
        MainActivity main = startMain();
        openReader(main);
        assertEquals(Arrays.asList("How to photograph a ticket", "Take a photo of the ticket", "or", "Choose a photo"),
                texts(primary(main).getView()));

        // A photo taller than wide (a ticket lies across its photo): the server's error, in a dialog whose button goes back.
        pickPhoto(main, 300, 500);
        assertEquals(Arrays.asList("Choose another photo", "Read this ticket", "Check that the whole ticket is in the photo and its text is sharp."),
                texts(primary(main).getView()));
        AlertDialog error = read(main);
        assertTrue(message(error), message(error).startsWith("The ticket must lie across the photo"));
        error.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(main, R.id.ocr_top_fragment);

        // A readable photo: the date, the stations, the train and its destination, then the route tab with them.
        pickPhoto(main, 800, 500);
        AlertDialog ticket = read(main);
        List<String> lines = Arrays.asList(message(ticket).split("\n"));
        assertEquals(lines.toString(), 4, lines.size());
        assertTrue(lines.get(0), lines.get(0).matches("\\d\\d/\\d\\d\\(\\w+\\) \\d\\d:\\d\\d"));
        String[] stations = lines.get(1).split("→");
        assertTrue(lines.get(2), Arrays.asList("Nozomi 7", "Hayabusa 11", "Kagayaki 503").contains(lines.get(2)));
        assertTrue(lines.get(3), lines.get(3).endsWith("行き"));
        ticket.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(20);
        closeRouteTopTutorial(main);
        waitFor(main, R.id.totalnavi_top_fragment);
        TotalnaviTopInputArg input = TotalNaviTopFragmentArgs.fromBundle(primary(main).requireArguments()).input;
        assertTrue("the route tab takes the read train: " + input, input instanceof TotalnaviTopInputArg.UseSection);
        RouteUseSection section = ((TotalnaviTopInputArg.UseSection) input).useSection;
        assertEquals(stations[0], section.getDepartureNodeName());
        assertEquals(stations[1], section.getTorveRaName());
        assertEquals(lines.get(2), section.getOperationLongName());
    }

    /** A free user's drawer item opens the plan upsell page of the reader, not the reader. */
    @Test
    public void aFreeUserGetsThePlanUpsell() {
        AuthPref.INSTANCE.bindRequest(SessionKey.COURSE_TYPE, ""); // no plan (the plan store outlives a test in this JVM)
        MainActivity main = startMain();
        main.getBinding().navigationView.getMenu().performIdentifierAction(R.id.ocr_top_fragment, 0);
        waitFor(main, R.id.web_view_fragment);
        WebViewInputArg input = main.navController.getCurrentBackStackEntry().getArguments().getParcelable("input");
        Page page = ((WebViewInputArg.PageInputArg) input).pageType;
        assertTrue(String.valueOf(page), page instanceof Page.Induction && ((Page.Induction) page).inductionPageType == ShownFeature.OCR);
    }

    /** The reader's tutorial (shown by itself on a first opening, else from "How to photograph a ticket"): its page dots and its button, which steps to the second page, then closes it. */
    @Test
    public void tutorialButtonStepsToTheSecondPageThenCloses() {
        AuthPref.INSTANCE.bindRequest(SessionKey.COURSE_TYPE, "WALK_STANDARD");
        MainActivity main = startMain();
        openReader(main);
        if (main.navController.getCurrentDestination().getId() != R.id.ocr_tutorial_dialog_fragment) tapText(primary(main).getView(), "How to photograph a ticket");
        waitFor(main, R.id.ocr_tutorial_dialog_fragment);
        List<Fragment> shown = main.navHostFragment.getChildFragmentManager().getFragments();
        DialogFragment tutorial = (DialogFragment) shown.get(shown.size() - 1);
        View dialog = laidOut(tutorial.requireDialog().getWindow().getDecorView());
        assertTrue("page dots shown", dialog.findViewById(R.id.ocr_tutorial_indicator_first).getHeight() > 0 && dialog.findViewById(R.id.ocr_tutorial_indicator_second).getHeight() > 0);
        tapText(dialog, main.getString(R.string.ok));
        assertEquals(1, ((ViewPager2) dialog.findViewById(R.id.ocr_tutorial_pager)).getCurrentItem());
        tapText(dialog, main.getString(R.string.ok));
        assertTrue("the tutorial closes", !tutorial.isAdded());
    }

    /** The drawer's ticket reader item: a member's reader top. */
    static void openReader(MainActivity main) {
        main.getBinding().navigationView.getMenu().performIdentifierAction(R.id.ocr_top_fragment, 0);
        waitFor(main, R.id.ocr_top_fragment);
    }

    /** "Choose a photo": the app asks the system for an image; the user picks one of the size given. */
    static void pickPhoto(MainActivity main, int width, int height) throws IOException {
        tapText(primary(main).getView(), "Choose a photo");
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull("the picker is asked", pick);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        File photo = new File(main.getCacheDir(), "ticket-" + width + "x" + height + ".png");
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFF5F5F0);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor(main, R.id.ocr_confirm_fragment);
    }

    /** "Read this ticket": the photo goes to the server; its answer shows in a dialog. */
    static AlertDialog read(MainActivity main) {
        int before = requests().size();
        tapText(primary(main).getView(), "Read this ticket");
        for (int i = 0; i < 100 && !(ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()); i++) idle(1);
        assertTrue("the photo is sent", requests().subList(before, requests().size()).contains("POST /android_totalnavi/json/ocr/trainticket"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue("a dialog shows the answer", dialog != null && dialog.isShowing());
        return dialog;
    }

    static String message(AlertDialog dialog) {
        return String.valueOf(((TextView) dialog.findViewById(android.R.id.message)).getText());
    }
}

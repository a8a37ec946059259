package com.sysazo.local.sysazo.route.ocr;

import static com.sysazo.local.sysazo.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;

import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.infra.datasource.preferences.net.AuthPref;
import com.sysazo.local.sysazo.route.ui.ocr.OcrTopFragment;

import app.navigation.page.SessionKey;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The ticket reader's camera path: "Take a photo of the ticket" asks the camera app to write into the app's own file;
 * the photo taken shows on the confirm screen and is read as a ticket. (Its own class: FileProvider keeps the first
 * test's folders for the JVM.)
 */
@RunWith(RobolectricTestRunner.class)
public class OcrCameraTest {

    @Test
    public void cameraPhotoIsReadAsATicket() throws IOException {
        AuthPref.INSTANCE.bindRequest(SessionKey.COURSE_TYPE, "WALK_PRO"); // a member (the test's own plan setting)
        MainActivity main = startMain();
        OcrTicketTest.openReader(main);
        tapText(primary(main).getView(), "Take a photo of the ticket");

        ShadowActivity.IntentForResult camera = shadowOf(main).getNextStartedActivityForResult();
        while (camera != null && !MediaStore.ACTION_IMAGE_CAPTURE.equals(camera.intent.getAction())) {
            camera = shadowOf(main).getNextStartedActivityForResult();
        }
        assertNotNull("the camera is asked", camera);
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertNotNull("into the app's file", output);
        // The camera app writes its photo into the file behind that address and reports OK.
        File file = new File(((OcrTopFragment) primary(main)).getViewModel().cachedImagePath);
        assertEquals(file.getName(), output.getLastPathSegment());
        Bitmap photo = Bitmap.createBitmap(1200, 800, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFFEEEEE8);
        try (OutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, null);
        waitFor(main, R.id.ocr_confirm_fragment);

        AlertDialog ticket = OcrTicketTest.read(main);
        String[] lines = OcrTicketTest.message(ticket).split("\n");
        assertEquals(4, lines.length);
        assertTrue(lines[1], lines[1].contains("→"));
        assertTrue(lines[3], lines[3].endsWith("行き"));
    }
}

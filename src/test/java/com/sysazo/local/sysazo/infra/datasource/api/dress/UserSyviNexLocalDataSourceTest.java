/*
 * Registers a downloaded dress from the dress.json file in the app's files folder into the user
 * database, then reads it back, re-registers it and unregisters it through the local data source,
 * driving each suspend call from Java with runBlocking. The second registration must come after
 * the first, because the test compares the register times of the two reads. A product with no
 * dress.json on disk must come back as a Failure.
 */
package com.sysazo.local.sysazo.infra.datasource.api.dress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.room.Room;

import app.dress6.UserSyviNexData;
import app.result.CallResult;
import com.sysazo.local.sysazo.infra.datasource.database.user.UserDataDatabase;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDate;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

/** Registering a downloaded dress stores its dress.json metadata in the user database. */
@RunWith(RobolectricTestRunner.class)
public class UserSyviNexLocalDataSourceTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final UserSyviNexLocalDataSource source = new UserSyviNexLocalDataSource(context,
            Room.databaseBuilder(context, UserDataDatabase.class, "user_data.db").build());

    /**
     * The suspend methods take a Continuation as their last argument, so each lambda passes on the
     * c that runBlocking supplies, and runBlocking blocks until the method finishes and returns
     * its value.
     */
    private static <T> T run(Function2<CoroutineScope, kotlin.coroutines.Continuation<? super T>, Object> block)
            throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    private void writeDressJson(String productId, String version) throws Exception {
        // The file goes to filesDir/dress/<productId>/dress.json, the path the register call
        // reads; without it registration fails, as the last test shows.
        File dir = new File(context.getFilesDir(), "dress/" + productId);
        dir.mkdirs();
        // The expireDate text "20261231" is the value later asserted as LocalDate 2026-12-31, and
        // version is the only field the test varies between writes.
        Files.write(new File(dir, "dress.json").toPath(), ("{\"version\":\"" + version + "\",\"expireDate\":\"20261231\","
                + "\"pointBackgroundColor\":\"#000000\",\"pageBackgroundColor\":\"#000000\",\"pageTextColor\":\"#FFFFFF\","
                + "\"naviSettingIconColor\":\"#000000\",\"headerTheme\":\"dark\",\"hasTopWebView\":false}")
                .getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void registerStoresTheItemAndKeepsItsFirstRegistrationTime() throws Exception {
        writeDressJson("p1", "1");
        assertTrue(run((scope, c) -> source.registerDressItem("p1", true, c)) instanceof CallResult.Success);
        UserSyviNexData first = run((scope, c) -> source.fetchByProductId("p1", c));
        assertEquals(LocalDate.of(2026, 12, 31), first.expireDate);
        assertEquals(Collections.singletonList("p1"), run((scope, c) -> source.fetchProductIds(c)));

        // The file is overwritten in place with version "2" so that the second registration
        // updates the existing row instead of adding one.
        writeDressJson("p1", "2");
        run((scope, c) -> source.registerDressItem("p1", true, c));
        UserSyviNexData second = run((scope, c) -> source.fetchByProductId("p1", c));
        assertEquals("2", second.version);
        // The two register times are equal, so a repeat registration keeps the first time even
        // though the version changes.
        assertEquals(first.registerTime, second.registerTime);

        run((scope, c) -> source.unregisterDressItem("p1", c));
        // Once unregistered, the fetch gives null rather than throwing.
        assertNull(run((scope, c) -> source.fetchByProductId("p1", c)));
    }

    @Test
    public void registerWithoutDressJsonFails() throws Exception {
        CallResult result = run((scope, c) -> source.registerDressItem("missing", false, c));
        // The cast assumes a Failure, so a Success would fail here with a ClassCastException
        // rather than an assertion message.
        assertTrue(((CallResult.Failure) result).getException() instanceof FileNotFoundException);
    }
}

/*
 * Round-trips BeforeAfterRange values through an Android Parcel and through kotlinx JSON, each
 * time checking that the decoded value equals the original.
 */
package com.sysazo.local.sysazo.domainmodel.route.beforeafter;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import kotlinx.serialization.json.Json;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BeforeAfterRangeTest {

    @Test
    public void parcelKeepsBeforeAndAfterInOrder() {
        Parcel parcel = Parcel.obtain();
        new BeforeAfterRange.BeforeAfter(10, 30).writeToParcel(parcel, 0);
        // Writing leaves the position at the end; rewinding to 0 lets createFromParcel read 10 and
        // then 30 in the order they were written.
        parcel.setDataPosition(0);
        assertEquals(new BeforeAfterRange.BeforeAfter(10, 30), BeforeAfterRange.BeforeAfter.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }

    @Test
    public void jsonNamesTheSubclass() {
        BeforeAfterRange range = new BeforeAfterRange.After(15);
        // Encoding through the base type's serializer records which subclass was written, so
        // decoding with that same serializer gives back an After.
        String json = Json.Default.encodeToString(BeforeAfterRange.Companion.serializer(), range);
        assertEquals(range, Json.Default.decodeFromString(BeforeAfterRange.Companion.serializer(), json));
    }
}

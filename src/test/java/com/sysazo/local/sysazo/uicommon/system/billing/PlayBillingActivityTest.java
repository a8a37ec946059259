/*
 * Builds PlayBillingActivity with an EmptyOperation intent and runs the main looper until the
 * activity is finishing. The result code and intent recorded by the shadow are then rebuilt into
 * an ActivityResult and decoded through the companion's parseResult.
 */
package com.sysazo.local.sysazo.uicommon.system.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import app.billing2.PurchaseResultParcelable;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.billing.PlayBillingOperationType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A restore request (what MainActivity's dialog launches) ends unpaid (no Play billing service here): the activity finishes with the purchase error result. */
@RunWith(RobolectricTestRunner.class)
public class PlayBillingActivityTest {

    @Test
    public void restoreFinishesWithPurchaseError() {
        Intent intent = PlayBillingActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), PlayBillingOperationType.EmptyOperation.INSTANCE);
        PlayBillingActivity activity = Robolectric.buildActivity(PlayBillingActivity.class, intent).setup().get();
        // There are at most 100 rounds with a 50 ms real sleep each, so the wait is about 5
        // seconds at most. The loop stops as soon as the activity is finishing.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            ShadowLooper.idleMainLooper();
            // An interrupt becomes an AssertionError, so the test fails rather than carrying on.
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new AssertionError(e); }
        }

        assertTrue("the activity finishes", activity.isFinishing());
        // The activity was not launched for a result, so the ActivityResult that a launcher
        // callback would receive is built here from the shadow.
        ActivityResult result = new ActivityResult(shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        PurchaseResultParcelable parsed = PlayBillingActivity.Companion.parseResult(result);
        assertTrue(parsed instanceof PurchaseResultParcelable.ParcelablePurchaseError);
        assertEquals(activity.getString(R.string.billing_result_other_error), ((PurchaseResultParcelable.ParcelablePurchaseError) parsed).message);
    }
}

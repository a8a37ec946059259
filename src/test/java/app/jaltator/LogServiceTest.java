/*
 * Creates the service through Robolectric and checks onBind for two actions.
 */
package app.jaltator;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;

import navigation.service.NavigationServiceAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The GPS log service binds only for its navigation-service action. */
@RunWith(RobolectricTestRunner.class)
public class LogServiceTest {

    @Test
    public void bindsOnlyForNavigationServiceAction() {
        LogService service = Robolectric.buildService(LogService.class).create().get();

        // Only the NavigationServiceAction class name as action returns the service's own binder;
        // any other action gets null.
        assertSame(service.binder, service.onBind(new Intent(NavigationServiceAction.class.getName())));
        assertNull(service.onBind(new Intent("other")));
        service.onDestroy();
    }
}

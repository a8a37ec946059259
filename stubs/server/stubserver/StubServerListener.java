package stubserver;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Starts the stand-in backend (StubServer) in the JVM that runs the app under Robolectric, before the
 * app starts: the build registers this listener with the test runner (app/pom.xml).
 */
public class StubServerListener extends RunListener {
    @Override
    public void testRunStarted(Description description) throws Exception {
        StubServer.start();
    }
}

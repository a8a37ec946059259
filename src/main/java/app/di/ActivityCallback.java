/*
 * Declares one callback that receives the MainActivity once it is ready.
 */
package app.di;

import com.sysazo.local.sysazo.MainActivity;

public interface ActivityCallback {
    void onActivityReady(MainActivity activity);
}

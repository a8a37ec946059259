/*
 * Holds the LibraServiceHolder it is given as sessionConfig. The field is assigned once in the
 * constructor and never changed.
 */
package app.navigation5;

import app.positioning.libra.LibraServiceHolder;

public final class NavigationSessionHolder {
    public final LibraServiceHolder sessionConfig;

    public NavigationSessionHolder(LibraServiceHolder libraServiceHolder, int flags) {
        if (flags != 1) {
            this.sessionConfig = libraServiceHolder;
            return;
        }
        this.sessionConfig = libraServiceHolder;
    }
}

package app.flags;

import g30.g_2;

/**
 * Holds one boolean flag, written by setFlag and read through observeFlag.
 */
public interface FlagStore {

    void setFlag(boolean newFlag);

    g_2<Boolean> observeFlag();
}

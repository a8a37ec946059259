package app.notification.repository;

import h20.s_2;

import l20.d_2;

/**
 * A single stored boolean, read and written through calls taking a continuation parameter.
 */
public interface FlagPreference {
    Object getFlag(d_2<? super Boolean> continuation);

    Object setFlag(boolean enabled, d_2<? super s_2> continuation);
}

/*
 * Gives any implementor a creative type value that is never null.
 */
package ad.controller;

import android.support.annotation.NonNull;

public interface CreativeTyped {
    @NonNull
    CreativeType getCreativeType();
}

/*
 * Turns a MapAccessMode into display text through resolve.
 */
package app.settings2;

import mapaccess.MapAccessMode;

public interface TextResolver {
    String resolve(MapAccessMode mode);
}

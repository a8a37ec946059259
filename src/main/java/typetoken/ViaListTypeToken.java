package typetoken;

import com.elteren.sysazo.legacyapp.migration.database.route.legacy.LegacySpotParameter;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Adds no members, only binding the type argument for the legacy bookmark's via spots.
 */
public final class ViaListTypeToken extends TypeToken<List<LegacySpotParameter>> {
}

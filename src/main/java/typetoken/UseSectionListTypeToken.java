package typetoken;

import com.elteren.sysazo.legacyapp.migration.database.route.legacy.LegacySpecifiedTrainData;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Adds no members, only binding the type argument for the legacy bookmark's use_section entries.
 */
public final class UseSectionListTypeToken extends TypeToken<List<LegacySpecifiedTrainData>> {
}

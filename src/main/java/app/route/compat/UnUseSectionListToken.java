/*
 * Gson TypeToken subclass capturing the generic type List of LegacyUnUseSectionModel subtypes for
 * deserialization.
 */
package app.route.compat;

import com.elteren.sysazo.legacyapp.migration.database.route.legacy.LegacyUnUseSectionModel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class UnUseSectionListToken extends TypeToken<List<? extends LegacyUnUseSectionModel>> {
}

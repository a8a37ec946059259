/*
 * Loads ThreeTenBP time-zone rules from the TZDB.dat file bundled in the app's assets and
 * registers them as a zone rules provider. initializeProviders opens the asset, lets
 * TzdbZoneRulesProvider read the stream, closes the stream on every path, and only then registers;
 * a missing or unreadable asset becomes an IllegalStateException naming the path.
 */
package timezone;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesInitializer;
import org.threeten.bp.zone.ZoneRulesProvider;

public final class TzdbZoneRulesInitializer extends ZoneRulesInitializer {
    public final Context context;
    public final String tzdbPath;

    public TzdbZoneRulesInitializer(Context context) {
        this.context = context;
        tzdbPath = "org/threeten/bp/TZDB.dat";
    }

    @Override
    public final void initializeProviders() {
        InputStream stream = null;
        final TzdbZoneRulesProvider provider;
        try {
            stream = this.context.getAssets().open(this.tzdbPath);
            provider = new TzdbZoneRulesProvider(stream);
        } catch (IOException e) {
            throw new IllegalStateException(this.tzdbPath + " missing from assets", e);
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }
        ZoneRulesProvider.registerProvider(provider);
    }
}

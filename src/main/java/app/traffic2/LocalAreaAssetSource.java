/*
 * Reads the bundled local area list from the app's assets and returns it as a call result. The
 * asset is read in full as UTF-8 and closed before any decoding starts. The text is then decoded
 * with the default Json configuration into an Items wrapper of LocalAreas, and its list is
 * returned as Success. A null list gives Failure with an assets error, and an IOException gives
 * Failure holding the exception itself.
 */
package app.traffic2;

import android.content.Context;

import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.LocalAreas;
import com.sysazo.local.sysazo.infra.net.response.Items;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KTypeProjection;
import kotlin.text.Charsets;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;
import app.result.CallResult;
import app.result.ResultError;
import app.traffic3.DataSource;
import app.util.UtilsKt;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

public final class LocalAreaAssetSource implements DataSource {
    public final Context context;

    public LocalAreaAssetSource(Context context) {
        this.context = context;
    }

    @Override
    public final Object fetch() {
        try {
            InputStream input = context.getAssets().open("trafficinfo/traffic_local_area.json");
            Intrinsics.checkNotNullExpressionValue(input, "context.assets\n         …FIC_LOCAL_AREA_FILE_NAME)");
            Closeable reader = new BufferedReader(new InputStreamReader(input, Charsets.UTF_8), 8192);
            // Records the primary failure so that closeFinally adds any error from closing as
            // suppressed rather than losing the read error.
            Throwable throwable = null;
            BufferedReader reader2 = (BufferedReader) reader;
            String text;
            try {
                text = UtilsKt.readAllText(reader2);
            } catch (Throwable thrown) {
                throwable = thrown;
                throw thrown;
            } finally {
                CloseableKt.closeFinally(reader, throwable);
            }
            // Decoding errors are SerializationExceptions, not IOExceptions, so they escape fetch
            // instead of becoming a Failure. Unknown keys in the asset also fail under the default
            // configuration.
            Json jsonFormat = Json.Default;
            Object areaList = jsonFormat.decodeFromString(SerializersKt.serializer(jsonFormat.getSerializersModule(), Reflection.typeOf(Items.class, KTypeProjection.Companion.invariant(Reflection.typeOf(LocalAreas.class)))), text);
            List items = ((Items) areaList).items;
            // A null list is reported as an AssetsError Failure, not as an empty Success.
            return items != null ? new CallResult.Success<>(items) : new CallResult.Failure(new ResultError.AssetsError());
        } catch (IOException e) {
            return new CallResult.Failure(e);
        }
    }

    public static final LocalAreaCompanion Companion = new LocalAreaCompanion();

    public static final class LocalAreaCompanion {
    }
}

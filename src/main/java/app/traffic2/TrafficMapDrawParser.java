/*
 * Turns one traffic map drawing JSON file into a TrafficMapDrawShape named after a directory fixed
 * at construction. invoke reads the whole file as UTF-8 and decodes it with the shared
 * JsonFormat.json into a TrafficMapDrawResponse. It then deletes the file and builds circle, line
 * and polyline lists. Each list pairs an item's own id and geometry with the one attribute object
 * for its shape kind.
 */
package app.traffic2;

import com.sysazo.local.sysazo.domainmodel.road.fullmap.TrafficMapDrawShape;
import com.sysazo.local.sysazo.domainmodel.road.fullmap.TrafficMapDrawShapeType;
import com.sysazo.local.sysazo.domainmodel.road.fullmap.draw.TrafficMapCircleAttr;
import com.sysazo.local.sysazo.domainmodel.road.fullmap.draw.TrafficMapCircleItem;
import com.sysazo.local.sysazo.domainmodel.road.fullmap.draw.TrafficMapDrawResponse;
import com.sysazo.local.sysazo.domainmodel.road.fullmap.draw.TrafficMapLineAttr;
import com.sysazo.local.sysazo.domainmodel.road.fullmap.draw.TrafficMapLineItem;
import com.sysazo.local.sysazo.domainmodel.road.fullmap.draw.TrafficMapPolylineAttr;
import com.sysazo.local.sysazo.domainmodel.road.fullmap.draw.TrafficMapPolylineItem;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.Charsets;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;
import network.json.JsonFormat;
import app.util.UtilsKt;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Objects;

public final class TrafficMapDrawParser extends Lambda implements Function1 {
    /**
     * The directory whose name labels every shape this parser builds. The file that is actually
     * parsed arrives separately, as the argument to invoke.
     */
    public final File file;

    public TrafficMapDrawParser(File file) {
        super(1);
        this.file = file;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            File file = (File) arg;
            Intrinsics.checkNotNullParameter(file, "jsonFile");
            File jsonFile = file.getAbsoluteFile();
            Intrinsics.checkNotNullExpressionValue(jsonFile, "jsonFile.absoluteFile");
            // The file is read fully and closed by closeFinally before decoding, whether or not
            // the read succeeds.
            Closeable reader = new BufferedReader(new InputStreamReader(new FileInputStream(jsonFile), Charsets.UTF_8), 8192);
            Throwable throwable = null;

            String text;
            try {
                text = UtilsKt.readAllText((BufferedReader) reader);
            } catch (Throwable thrown) {
                throwable = thrown;
                throw thrown;
            } finally {
                CloseableKt.closeFinally(reader, throwable);
            }

            // Uses the project's shared Json configuration, unlike the asset sources, which use
            // Json.Default.
            Json json = JsonFormat.json;
            TrafficMapDrawResponse response = (TrafficMapDrawResponse) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(TrafficMapDrawResponse.class)), text);
            // Deletion runs only after both the read and the decode succeed, so a file that fails
            // either step stays on disk. The deleted file is the parsed argument, not the
            // constructor's directory.
            file.delete();
            // Example: a parser built for directory traffic/area1 that reads
            // traffic/area1/x/draw.json deletes draw.json and names the resulting shape area1.
            String fileName = this.file.getName();
            Intrinsics.checkNotNullExpressionValue(fileName, "file.name");
            Objects.requireNonNull(response);

            // Each circle supplies its own id, fill colour and centre. Stroke, opacity and radius come
            // from the single shared attr object of its shape kind, so all circles in one response
            // share one outline.
            Iterable<TrafficMapCircleItem> circleItems = response.circles;
            // collectionSizeOrDefault presizes each list to the item count when the items form a
            // Collection, and to 10 otherwise.
            ArrayList<TrafficMapDrawShapeType.Circle> circles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(circleItems, 10));
            for (TrafficMapCircleItem item : circleItems) {
                TrafficMapCircleAttr circleAttr = response.circleAttr;
                circles.add(new TrafficMapDrawShapeType.Circle(item.circleId, item.fillColor, circleAttr.strokeColor, circleAttr.opacity, item.centerX, item.centerY, circleAttr.radius));
            }

            Iterable<TrafficMapLineItem> lineItems = response.lines;
            ArrayList<TrafficMapDrawShapeType.Line> lines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lineItems, 10));
            for (TrafficMapLineItem item : lineItems) {
                TrafficMapLineAttr lineAttr = response.lineAttr;
                // For each line, only the id and the endpoints x1,y1 to x2,y2 come from the item.
                // Fill, stroke, opacity, width and cap all come from lineAttr, so every line in a
                // response shares one style.
                lines.add(new TrafficMapDrawShapeType.Line(item.id, lineAttr.fill, lineAttr.stroke, lineAttr.opacity, null, lineAttr.strokeWidth, lineAttr.strokeLineCap, null, item.x1, item.y1, item.x2, item.y2));
            }

            Iterable<TrafficMapPolylineItem> polylineItems = response.polylines;
            ArrayList<TrafficMapDrawShapeType.Polyline> polylines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(polylineItems, 10));
            for (TrafficMapPolylineItem item : polylineItems) {
                TrafficMapPolylineAttr polylineAttr = response.polylineAttr;
                // Polylines follow the same split: each item supplies its id and point list, and
                // polylineAttr supplies the style, including the line join.
                polylines.add(new TrafficMapDrawShapeType.Polyline(item.id, polylineAttr.fill, polylineAttr.stroke, polylineAttr.opacity, null, polylineAttr.strokeWidth, polylineAttr.strokeLineCap, polylineAttr.strokeLineJoin, item.points));
            }

            return new TrafficMapDrawShape(fileName, circles, lines, polylines);
        } catch (IOException e) {
            // I/O failures leave the function unchanged, without a wrapping exception
            throw sneakyThrow(e);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original IOException is thrown as is, even though
     * invoke declares no checked exception. The RuntimeException return type only lets callers
     * write throw; the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

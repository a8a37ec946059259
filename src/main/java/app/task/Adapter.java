/*
 * Collects many unrelated one-method callbacks in one final class: cursor readers for the
 * datatransport event store, payload encoders, Crashlytics JSON object parsers, library version
 * extractors, RxJava function, predicate and action hooks, and a splash-screen keep condition.
 * Callers pass one of the shared KIND_n constants where the matching interface is expected, and
 * each overridden method switches on kind to pick its branch. run, onSchedule and then ignore kind
 * and act the same for every instance. The kind-11 parser reads thread frames through KIND_12,
 * whose parse takes the default branch, so those two constants work as a pair.
 */
package app.task;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.util.JsonReader;

import androidx.core.splashscreen.SplashScreen;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.sysazo.local.sysazo.LauncherActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Objects;

import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.operators.maybe.MaybeEmpty;

/** Shared callback object; the kind picks which behaviour each interface method has. */
public final class Adapter implements SplashScreen.KeepOnScreenCondition, TransportScheduleCallback, SQLiteEventStore.Function, LibraryVersionComponent.VersionExtractor, CrashlyticsReportJsonTransform.ObjectParser, Transformer, Function, Predicate, Action, SuccessContinuation {
    public static final Adapter KIND_0;
    public static final Adapter KIND_10;
    public static final Adapter KIND_11;
    public static final Adapter KIND_12;
    public static final Adapter KIND_13;
    public static final Adapter KIND_14;
    public static final Adapter KIND_15;
    public static final Adapter KIND_16;
    public static final Adapter KIND_17;
    public static final Adapter KIND_18;
    public static final Adapter KIND_19;
    public static final Adapter KIND_2;
    public static final Adapter KIND_20;
    public static final Adapter KIND_21;
    public static final Adapter KIND_22;
    public static final Adapter KIND_23;
    public static final Adapter KIND_24;
    public static final Adapter KIND_3;
    public static final Adapter KIND_4;
    public static final Adapter KIND_5;
    public static final Adapter KIND_6;
    public static final Adapter KIND_7;
    public static final Adapter KIND_8;
    public static final Adapter KIND_9;
    /**
     * The only per-instance state; it never changes after construction, so each constant behaves
     * the same on every call.
     */
    public final int kind;

    static {
        // Built once at class load, one instance per listed kind number, so reading a constant
        // always yields the same object.
        KIND_0 = new Adapter(0);
        KIND_2 = new Adapter(2);
        KIND_3 = new Adapter(3);
        KIND_4 = new Adapter(4);
        KIND_5 = new Adapter(5);
        KIND_6 = new Adapter(6);
        KIND_7 = new Adapter(7);
        KIND_8 = new Adapter(8);
        KIND_9 = new Adapter(9);
        KIND_10 = new Adapter(10);
        KIND_11 = new Adapter(11);
        KIND_12 = new Adapter(12);
        KIND_13 = new Adapter(13);
        KIND_14 = new Adapter(14);
        KIND_15 = new Adapter(15);
        KIND_16 = new Adapter(16);
        KIND_17 = new Adapter(17);
        KIND_18 = new Adapter(18);
        KIND_19 = new Adapter(19);
        KIND_20 = new Adapter(20);
        KIND_21 = new Adapter(21);
        KIND_22 = new Adapter(22);
        KIND_23 = new Adapter(23);
        KIND_24 = new Adapter(24);
    }

    public Adapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object arg) {
        // Kinds 3, 4, 5, 6, 13, 14, 15, 19 and 21 have their own branches; every other kind casts
        // the argument to MessagingClientEventExtension and serializes it.
        switch (kind) {
            case 3: {
                Cursor cursor = (Cursor) arg;
                Encoding encoding = Encoding.of("proto");
                // Reads column 0 of the next row as a long, or 0 when the cursor has no further
                // row, so an empty query result yields 0 instead of an error.
                return Long.valueOf(cursor.moveToNext() ? cursor.getLong(0) : 0L);
            }
            case 4: {
                Throwable th = (Throwable) arg;
                Encoding encoding2 = Encoding.of("proto");
                // Never returns: the cause passed in is wrapped in a SynchronizationException with
                // a lock timeout message and thrown to the caller.
                throw new SynchronizationException("Timed out while trying to acquire the lock.", th);
            }
            case 5: {
                Cursor cursor2 = (Cursor) arg;
                Encoding encoding3 = Encoding.of("proto");
                // True when the cursor holds at least one row; the rows themselves are not read.
                return Boolean.valueOf(cursor2.getCount() > 0);
            }
            case 6: {
                Cursor cursor3 = (Cursor) arg;
                Encoding encoding4 = Encoding.of("proto");
                // Joins the blob in column 0 of every remaining row into one array, in row order.
                // The first pass collects the blobs and sums their sizes; the second copies each
                // at a running offset. Example: blobs of 3 and 5 bytes give an 8-byte result, with
                // the second blob copied from index 3. No rows give an empty array.
                ArrayList blobs = new ArrayList();
                int length = 0;
                while (cursor3.moveToNext()) {
                    byte[] blob = cursor3.getBlob(0);
                    blobs.add(blob);
                    length += blob.length;
                }
                byte[] result = new byte[length];
                int current = 0;
                for (int i2 = 0; i2 < blobs.size(); i2++) {
                    byte[] existing = (byte[]) blobs.get(i2);
                    System.arraycopy(existing, 0, result, current, existing.length);
                    current += existing.length;
                }
                return result;
            }
            case 13: {
                // Serializes a Crashlytics report to its JSON text and returns the UTF-8 bytes of
                // that text.
                return new CrashlyticsReportJsonTransform().reportToJson((CrashlyticsReport) arg).getBytes(Charset.forName("UTF-8"));
            }
            case 14: {
                return ((gd.b_2) arg).c();
            }
            case 15: {
                return ((gd.a_2) arg).d();
            }
            case 19: {
                Throwable th = (Throwable) arg;
                // Maps any error to an empty Maybe, so the stream completes without emitting
                // instead of failing.
                return MaybeEmpty.INSTANCE;
            }
            case 21: {
                // Identity transform: the argument must already be a byte array.
                return (byte[]) arg;
            }
            default: {
                MessagingClientEventExtension report = (MessagingClientEventExtension) arg;
                Objects.requireNonNull(report);
                return report.toByteArray();
            }
        }
    }

    @Override
    public final Object parse(JsonReader reader) throws IOException {
        // Kinds 9, 10 and 11 have their own branches; every other kind, KIND_12 included, reads
        // one stack frame object via parseEventFrame.
        switch (kind) {
            case 9: {
                return CrashlyticsReportJsonTransform.d(reader);
            }
            case 10: {
                return CrashlyticsReportJsonTransform.b(reader);
            }
            case 11: {
                DataEncoder jsonEncoder = CrashlyticsReportJsonTransform.CRASHLYTICS_REPORT_JSON_ENCODER;
                CrashlyticsReport.Session.Event.Application.Execution.Thread.Builder builder = CrashlyticsReport.Session.Event.Application.Execution.Thread.builder();
                // Builds one thread record from a JSON object, accepting its fields in any order
                // and calling build() only after the closing brace.
                reader.beginObject();
                while (reader.hasNext()) {
                    String strNextName = reader.nextName();
                    Objects.requireNonNull(strNextName);
                    switch (strNextName) {
                        case "frames":
                            // Each element of the frames array is parsed by KIND_12, which lands
                            // in the default branch below.
                            builder.setFrames(CrashlyticsReportJsonTransform.parseArray(reader, KIND_12));
                            break;
                        case "name":
                            String strNextString = reader.nextString();
                            Objects.requireNonNull(strNextString, "Null name");
                            builder.setName(strNextString);
                            break;
                        case "importance":
                            builder.setImportance(reader.nextInt());
                            break;
                        default:
                            // Values of unknown keys are skipped, so the reader stays positioned
                            // at the next name.
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                return builder.build();
            }
            default: {
                return CrashlyticsReportJsonTransform.parseEventFrame(reader);
            }
        }
    }

    /**
     * Same for every kind: only writes a debug log line.
     */
    @Override
    public final void run() {
        com.google.firebase.inappmessaging.internal.Logging.logd("Wrote to cache");
    }

    /**
     * Scheduling errors are ignored for every kind.
     */
    @Override
    public final void onSchedule(Exception e) {
    }

    @Override
    public final String extract(Object arg) {
        // Both branches expect a Context. Kind 7 reports the minimum SDK level as a string; every
        // other kind reports the installer package.
        switch (kind) {
            case 7: {
                ApplicationInfo applicationInfo = ((Context) arg).getApplicationInfo();
                // A missing ApplicationInfo yields an empty string rather than a failure.
                return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
            }
            default: {
                Context context = (Context) arg;
                String installerPackage = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                // When the package manager reports no installer, the result is an empty string;
                // otherwise the name goes through FirebaseCommonRegistrar.a.
                return installerPackage != null ? FirebaseCommonRegistrar.a(installerPackage) : "";
            }
        }
    }

    @Override
    public final Task then(Object arg) {
        // Ignores the value handed on by the earlier task and completes at once with a null
        // result, for every kind.
        vc.c_2 meta = (vc.c_2) arg;
        return Tasks.forResult(null);
    }

    @Override
    public final boolean shouldKeepOnScreen() {
        // Only kind 0 lets the splash screen go away; every other kind returns true on each call
        // and so keeps the splash screen on screen.
        switch (kind) {
            case 0: {
                return false;
            }
            default: {
                LauncherActivity.SplashNavigator companion = LauncherActivity.Companion;
                return true;
            }
        }
    }

    @Override
    public final boolean test(Object arg) {
        // Both branches negate the Boolean argument, so for every kind the predicate passes
        // exactly the false values.
        switch (kind) {
            case 17: {
                return !((Boolean) arg).booleanValue();
            }
            default: {
                return !((Boolean) arg).booleanValue();
            }
        }
    }
}

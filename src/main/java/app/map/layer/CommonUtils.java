/*
 * Static helpers for a transit and map app: route, fare and platform conversions, service-day time
 * math where times before 3:00 belong to the previous day, a bigram similarity score that drives
 * line-name abbreviation, AES helpers, Android logging under one tag, GLES3 downcasts, coroutine
 * start helpers and byte packing. The class holds no mutable state; its only fields are three
 * constant attribute arrays. Several helpers build on each other: similarity uses toBigramSet and
 * abbreviateLinkName uses similarity, isTimeBeforeOrEqual uses getSecondsOfBusinessDay, the AES
 * decryptors share decryptAes, formatTimestamp uses padNumber, and the debug log helpers pass
 * through logDebug's level gate.
 */
package app.map.layer;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.util.Log;


import app.core.ConstantMappers;
import app.dateformat.DateFormatPattern;
import app.datasource.route.RouteOrderLabelFunction;
import app.place.PlaceType;
import app.route3.RouteBeforeAfterParameter;
import app.norderix.NordeRixDatabase;
import app.text.UiText;
import app.ui.FareUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import app.widget.timetable.WidgetColorType;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;

import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay;

import kotlin.coroutines.Continuation;



import fare2.OriginalRouteFareAndCurrency;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavDestination;

import kotlinx.coroutines.flow.StateFlow;

import com.google.firebase.FirebaseApp;

import promotion.PromotionType;

import kotlin.ranges.IntRange;

import render.gl.FrameBuffer;
import render.gl.GlMesh;
import render.gl.GlTexture2D;
import render.gl.Mesh;
import render.gl.Texture;
import render.gl.TextureSurface;


import route3.Currency;


import com.google.firebase.remoteconfig.FirebaseRemoteConfig;





import com.elteren.sysazo.legacyapp.migration.database.road.legacy.LegacyRoadData;
import com.elteren.sysazo.legacyapp.migration.database.road.legacy.LegacyRoadType;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.common.CountryCode;
import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeType;
import com.sysazo.local.sysazo.domainmodel.route.AmountFare;
import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.RouteFare;
import com.sysazo.local.sysazo.domainmodel.route.TollTrain;
import com.sysazo.local.sysazo.domainmodel.route.beforeafter.BeforeAfterPriorityParameter;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder;
import com.sysazo.local.sysazo.domainmodel.route.section.MoveType;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionMoveTransport;
import com.sysazo.local.sysazo.domainmodel.transport.Link;
import com.sysazo.local.sysazo.domainmodel.transport.TransportCongestionLevel;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteFare;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteFareInfo;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRoutePlatformInfo;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteTrainCharge;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteTrainChargeId;
import com.sysazo.local.sysazo.domainmodel.unit.Fare;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.ChronoUnit;
import org.threeten.bp.temporal.TemporalUnit;

public final class CommonUtils {
    /**
     * Attribute ids for an index bar and its preview bubble. Each entry's position in the array is
     * fixed by this order, so reordering changes any index taken from it.
     */
    public static final int[] indexBarAttrs = {
        R.attr.setIndexBarColor,
        R.attr.setIndexBarColorRes,
        R.attr.setIndexBarCornerRadius,
        R.attr.setIndexBarHighlightTextColor,
        R.attr.setIndexBarHighlightTextColorRes,
        R.attr.setIndexBarStrokeColor,
        R.attr.setIndexBarStrokeWidth,
        R.attr.setIndexBarTextColor,
        R.attr.setIndexBarTextColorRes,
        R.attr.setIndexBarTransparentValue,
        R.attr.setIndexTextSize,
        R.attr.setIndexbarMargin,
        R.attr.setIndexbarWidth,
        R.attr.setPreviewColor,
        R.attr.setPreviewPadding,
        R.attr.setPreviewTextColor,
        R.attr.setPreviewTextSize,
        R.attr.setPreviewTransparentValue
    };

    /**
     * Attribute ids for a flex container; as with the other arrays, an entry's position is its
     * index, so keep the order stable.
     */
    public static final int[] flexLayoutAttrs = {
        R.attr.alignContent,
        R.attr.alignItems,
        R.attr.dividerDrawable,
        R.attr.dividerDrawableHorizontal,
        R.attr.dividerDrawableVertical,
        R.attr.flexDirection,
        R.attr.flexWrap,
        R.attr.justifyContent,
        R.attr.maxLine,
        R.attr.showDivider,
        R.attr.showDividerHorizontal,
        R.attr.showDividerVertical
    };

    /**
     * Attribute ids for a child inside a flex container; order fixes each attribute's index.
     */
    public static final int[] flexChildAttrs = {
        R.attr.layout_alignSelf,
        R.attr.layout_flexBasisPercent,
        R.attr.layout_flexGrow,
        R.attr.layout_flexShrink,
        R.attr.layout_maxHeight,
        R.attr.layout_maxWidth,
        R.attr.layout_minHeight,
        R.attr.layout_minWidth,
        R.attr.layout_order,
        R.attr.layout_wrapBefore
    };

    /**
     * Splits a platform label into its leading part and a recognised trailing suffix. Null input
     * gives null. With no matching suffix the suffix is empty and the whole string is kept as the
     * leading part.
     */
    public static final OriginalRoutePlatformInfo parsePlatformInfo(String str) {
        Object obj = null;
        if (str == null) {
            return null;
        }
        // Suffixes are tried in this order and the first match wins, so "番ホーム" must come before
        // "ホーム": for "3番ホーム" this yields ("3", "番ホーム") instead of ("3番", "ホーム").
        Iterator it = CollectionsKt.listOf(new String[]{"番ホーム", "番線", "ターミナル", "ホーム", "番のりば"}).iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (StringsKt.endsWith(str, (String) next, false)) {
                obj = next;
                break;
            }
        }
        String platformSuffix = (String) obj;
        if (platformSuffix == null) {
            platformSuffix = "";
        }
        // removeSuffix with an empty suffix returns the string unchanged.
        return new OriginalRoutePlatformInfo(StringsKt.removeSuffix(str, (CharSequence) platformSuffix), platformSuffix);
    }

    /**
     * Maps a PlaceType by ordinal to a key string; the first constant has no key and gives null,
     * and any ordinal beyond 3 throws NoWhenBranchMatchedException.
     */
    public static final String getStationKindKey(PlaceType placeType) {
        String str;
        Intrinsics.checkNotNullParameter(placeType, "<this>");
        int ordinal = placeType.ordinal();
        if (ordinal == 0) {
            str = null;
        } else if (ordinal == 1) {
            str = "station";
        } else if (ordinal == 2) {
            str = "stationOnly";
        } else {
            if (ordinal != 3) {
                throw new NoWhenBranchMatchedException();
            }
            str = "busStop";
        }
        return str;
    }

    /**
     * Japan, or no country at all, counts as domestic; any other country is international.
     */
    public static boolean isDomesticCountry(com.sysazo.local.sysazo.domainmodel.common.CountryCode country) {
        return country == null || country == com.sysazo.local.sysazo.domainmodel.common.CountryCode.JAPAN;
    }

    /**
     * Returns the default FirebaseRemoteConfig instance; the null check turns an unexpected null
     * into an exception right here.
     */
    public static final FirebaseRemoteConfig getSharedInstance() {
        FirebaseRemoteConfig instance = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
        return instance;
    }

    /**
     * Reads every row of ROAD_HISTORY_T, oldest DATE first, into LegacyRoadData objects. An empty
     * table gives an empty list; any exception while opening, querying or mapping gives null,
     * never a partial list.
     */
    public static List<LegacyRoadData> loadLegacyNordeRix(final Context context) {
        final ArrayList<LegacyRoadData> arrayList = new ArrayList<>();
        final String[] array = {"ROAD_NAME", "AREA_CODE", "ROAD_ATTRIBUTE", "DATE"};
        NordeRixDatabase database = null;
        Cursor query = null;
        try {
            database = new NordeRixDatabase(context);
            query = database.getReadableDatabase()
                    .query("ROAD_HISTORY_T", array, null, null, null, null, "DATE asc");
            // moveToFirst returns false on an empty cursor, so the loop body never runs and the
            // list stays empty.
            for (boolean b = query.moveToFirst(); b; b = query.moveToNext()) {
                // LegacyRoadType.valueOf throws for an attribute string that names no constant;
                // the catch below turns that into a null result for the whole load.
                arrayList.add(new LegacyRoadData(query.getString(query.getColumnIndex("ROAD_NAME")), query.getString(query.getColumnIndex("AREA_CODE")), LegacyRoadType.valueOf(query.getString(query.getColumnIndex("ROAD_ATTRIBUTE"))), query.getString(query.getColumnIndex("DATE"))));
            }
            return arrayList;
        } catch (Exception ex) {
            return null;
        } finally {
            // The finally block runs on both the success and the failure path, closing the cursor
            // before the database that produced it.
            if (query != null) {
                query.close();
            }
            if (database != null) {
                database.close();
            }
        }
    }

    /**
     * Accepts only n from 0 to 4; any other value returns an empty list without reading the array.
     * Valid values delegate to addTruncatedDates with a fresh list.
     */
    public static List<String> truncateDates(final String[] array, final int n) {
        final ArrayList<String> list = new ArrayList<String>();
        if (0 <= n && 4 >= n) {
            return addTruncatedDates(array, n, list);
        }
        return list;
    }

    /**
     * Appends to the given list a prefix of each non-empty string, its length chosen by n: 6 for 0
     * or 1, 8 for 2, 10 for 3 or 4. Strings shorter than that length are skipped, and a prefix
     * already in the list is not added again, so first-seen order is kept. For n = 2, "abcdefghij"
     * yields "abcdefgh" and "abcdef" is dropped. The passed list is returned.
     */
    public static List<String> addTruncatedDates(final String[] array, final int n, final List<String> list) {
        for (int length = array.length, i = 0; i < length; ++i) {
            final String s = array[i];
            if (TextUtils.isEmpty((CharSequence)s)) {
                continue;
            }
            String substring = null;
            switch (n) {
                case 0:
                case 1:
                    if (s.length() >= 6) {
                        substring = s.substring(0, 6);
                    }
                    break;
                case 2:
                    if (s.length() >= 8) {
                        substring = s.substring(0, 8);
                    }
                    break;
                case 3:
                case 4:
                    if (s.length() >= 10) {
                        substring = s.substring(0, 10);
                    }
                    break;
                default:
                    break;
            }
            // substring is still null here when the string was too short or n matched no case.
            if (TextUtils.isEmpty((CharSequence)substring)) {
                continue;
            }
            if (!list.contains(substring)) {
                list.add(substring);
            }
        }
        return list;
    }

    /**
     * Builds a 14-digit year-month-day-hour-minute-second string, each field zero-padded (hour 7
     * becomes "07"). With b true the fields are read in GMT, otherwise in the device's default
     * zone.
     */
    public static String formatTimestamp(final long n, final boolean b) {
        final Calendar instance = Calendar.getInstance();
        if (b) {
            instance.setTimeZone(TimeZone.getTimeZone("GMT"));
        }
        instance.setTime(new Date(n));
        // Calendar field 1 is YEAR, 2 is MONTH (zero-based, hence the +1), 5 is DAY_OF_MONTH, 11
        // is HOUR_OF_DAY, 12 is MINUTE and 13 is SECOND.
        return padNumber(instance.get(1), 4) + padNumber(instance.get(2) + 1, 2) + padNumber(instance.get(5), 2) + padNumber(instance.get(11), 2) + padNumber(instance.get(12), 2) + padNumber(instance.get(13), 2);
    }

    /**
     * Builds a US-locale format from java.text.DateFormat style codes (0 FULL, 1 LONG, 2 MEDIUM, 3
     * SHORT) as a date pattern, a space, then a time pattern; SHORT and SHORT give "M/d/yy h:mm
     * a". Any other code throws IllegalArgumentException. A new SimpleDateFormat is created on
     * every call.
     */
    public static DateFormat getDateTimeFormat(final int dateStyle, final int timeStyle) {
        final StringBuilder sb = new StringBuilder();
        String pattern = null;
        switch (dateStyle) {
            default:
                throw new IllegalArgumentException("Unknown DateFormat style: " + dateStyle);
            case 3: {
                pattern = "M/d/yy";
                break;
            }
            case 0: {
                pattern = "EEEE, MMMM d, yyyy";
                break;
            }
            case 1: {
                pattern = "MMMM d, yyyy";
                break;
            }
            case 2: {
                pattern = "MMM d, yyyy";
                break;
            }
        }
        final StringBuilder append = sb.append(pattern).append(" ");
        String s = null;
        switch (timeStyle) {
            default:
                throw new IllegalArgumentException("Unknown DateFormat style: " + timeStyle);
            case 3: {
                s = "h:mm a";
                break;
            }
            // FULL and LONG time styles share one pattern that includes the zone name.
            case 0:
            case 1: {
                s = "h:mm:ss a z";
                break;
            }
            case 2: {
                s = "h:mm:ss a";
                break;
            }
        }
        final String string = append.append(s).toString();
        return new SimpleDateFormat(string, Locale.US);
    }

    /**
     * Left-pads the decimal form of number with zeros up to width: (7, 2) gives "07". When the
     * string already has width or more characters it is returned as is, so (123, 2) gives "123".
     */
    public static String padNumber(final int number, final int width) {
        final String string = Integer.toString(number);
        final int length = string.length();
        if (width <= length) {
            return string;
        }
        final StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < width - length) {
            sb.append("0");
            ++i;
        }
        sb.append(string);
        return sb.toString();
    }

    /**
     * Compares only times of day, truncated to whole minutes, on the service-day scale from
     * getSecondsOfBusinessDay; dates and zones play no part. 23:30 (84600) against 01:10 (86400 +
     * 4200 = 90600) is true, and 10:00:59 against 10:00:01 is true because both become 10:00.
     */
    public static final boolean isTimeBeforeOrEqual(final ZonedDateTime zonedDateTime, final ZonedDateTime other) {
        Intrinsics.checkNotNullParameter((Object)zonedDateTime, "<this>");
        Intrinsics.checkNotNullParameter((Object)other, "other");
        final LocalTime time = zonedDateTime.toLocalTime().truncatedTo((TemporalUnit)ChronoUnit.MINUTES);
        final LocalTime otherTime = other.toLocalTime().truncatedTo((TemporalUnit)ChronoUnit.MINUTES);
        Intrinsics.checkNotNullExpressionValue((Object)time, "time");
        final int secondsOfBusinessDay = getSecondsOfBusinessDay(time);
        Intrinsics.checkNotNullExpressionValue((Object)otherTime, "otherTime");
        return secondsOfBusinessDay <= getSecondsOfBusinessDay(otherTime);
    }

    /**
     * Level 3 is Log.DEBUG; the message is dropped unless that level is loggable for the
     * "FIAM.Display" tag.
     */
    public static void logDebug(final String s) {
        if (Log.isLoggable("FIAM.Display", 3)) {
            Log.d("FIAM.Display", s);
        }
    }

    /**
     * Level 4 is Log.INFO, gated on the same tag as logDebug.
     */
    public static void logInfo(final String s) {
        if (Log.isLoggable("FIAM.Display", 4)) {
            Log.i("FIAM.Display", s);
        }
    }

    /**
     * Downcasts to the GLES3 FrameBuffer; any other TextureSurface implementation throws
     * IllegalStateException naming the object. The Mesh and Texture overloads below follow the
     * same rule.
     */
    public static final FrameBuffer asGles3Type(final TextureSurface textureSurface) {
        Intrinsics.checkNotNullParameter((Object)textureSurface, "$this$asGl3Type");
        if (textureSurface instanceof FrameBuffer) {
            return (FrameBuffer)textureSurface;
        }
        throw new IllegalStateException(textureSurface + " is not GLES3 type.");
    }

    public static final GlMesh asGles3Type(final Mesh mesh) {
        Intrinsics.checkNotNullParameter((Object)mesh, "$this$asGl3Type");
        if (mesh instanceof GlMesh) {
            return (GlMesh)mesh;
        }
        throw new IllegalStateException(mesh + " is not GLES3 type.");
    }

    public static final GlTexture2D asGles3Type(final Texture texture) {
        Intrinsics.checkNotNullParameter((Object)texture, "$this$asGl3Type");
        if (texture instanceof GlTexture2D) {
            return (GlTexture2D)texture;
        }
        throw new IllegalStateException(texture + " is not GLES3 type.");
    }

    /**
     * Starts the already created continuation block by intercepting it and resuming it with Unit
     * through its dispatcher. If that start throws synchronously, the failure is handed to
     * continuation and then rethrown, so the caller sees it as well.
     */
    public static final void resumeOnError(final Continuation block, final Continuation continuation) {
        try {
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(block), Unit.INSTANCE, null);
        }
        catch (Throwable t) {
            continuation.resumeWith(ResultKt.createFailure(t));
            throw t;
        }
    }

    /**
     * Clamps into 0 to 1: 1.4 becomes 1.0 and -0.2 becomes 0.0.
     */
    public static final float clamp01(final float n) {
        return RangesKt.coerceIn(n, 0.0f, 1.0f);
    }

    /**
     * Input shorter than 16 bytes returns null without any decryption; exactly 16 bytes leaves an
     * empty ciphertext. The key is the UTF-8 bytes of s, so its byte length must be a valid AES
     * key size or Cipher.init throws InvalidKeyException.
     */
    public static byte[] decryptAesCbc(final byte[] array, final String s) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        if (array.length < 16) {
            return null;
        }
        // The first 16 bytes carry the IV.
        return decryptAes("CBC", Arrays.copyOfRange(array, 16, array.length), s, new IvParameterSpec(Arrays.copyOf(array, 16)));
    }

    /**
     * Encrypts with the UTF-8 bytes of s as the AES key; mode 1 is Cipher.ENCRYPT_MODE. PKCS5
     * padding rounds the output up to the next multiple of 16, so 20 bytes give 32 and 16 bytes
     * give 32. No IV is emitted, so the output pairs with decryptAesEcb.
     */
    public static byte[] encryptAesEcb(final byte[] array, final String s) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        final SecretKeySpec secretKeySpec = new SecretKeySpec(s.getBytes("UTF-8"), "AES");
        final Cipher instance = Cipher.getInstance("AES/ECB/PKCS5Padding");
        instance.init(1, secretKeySpec);
        return instance.doFinal(array);
    }

    /**
     * Returns the share of s's bigrams that also occur in other's, dividing by s's set size only,
     * so the score depends on argument order. Strings of length 0 or 1 are compared for plain
     * equality (1.0 or 0.0). "abc" against "abd": {ab, bc} and {ab, bd} share one of two, giving
     * 0.5.
     */
    public static final double similarity(final String s, final String other) {
        final boolean tooShort = s.length() == 1 || s.length() == 0;
        final boolean otherTooShort = other.length() == 1 || other.length() == 0;
        if (!tooShort && !otherTooShort) {
            final Set bigramSet = toBigramSet(s);
            final Set otherBigramSet = toBigramSet(other);
            // A mutable copy is intersected so bigramSet keeps its full size for the denominator.
            final Set intersect = CollectionsKt.toMutableSet(bigramSet);
            CollectionsKt.retainAll(intersect, otherBigramSet);
            return (double) intersect.size() / bigramSet.size();
        }
        return kotlin.jvm.internal.Intrinsics.areEqual((Object)s, (Object)other) ? 1.0 : 0.0;
    }

    /**
     * Creates a coroutine from block with receiver o and completion continuation, then starts it
     * through its dispatcher by resuming with Unit. A synchronous throw fails continuation and is
     * rethrown to the caller.
     */
    public static void invokeAndResume(final Function2 block, final Object o, final Continuation continuation) {
        try {
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, o, continuation)), Unit.INSTANCE, null);
        }
        catch (Throwable t) {
            final Object failure = ResultKt.createFailure(t);
            continuation.resumeWith(failure);
            throw t;
        }
    }

    /**
     * Works on the sections from index n onward. It flattens every link of every transport section
     * into priority parameters, then finds the first move section whose transport has a non-null
     * self and pairs it with the point section at the same index among the point sections. It
     * returns a parameter only when that point section exists with both nodeId and departureTime;
     * otherwise, or when no transport has self, it returns null. For [P0, walk, P1, train(self),
     * P2] the train is move index 1, so P1 supplies the node and departure time.
     */
    public static final RouteBeforeAfterParameter buildBeforeAfterParams(final Route route, final int n) {
        Intrinsics.checkNotNullParameter((Object)route, "<this>");
        // subList throws IndexOutOfBoundsException when n exceeds the number of sections.
        final Iterable subList = route.getSections().subList(n, route.getSections().size());
        final ArrayList list = new ArrayList();
        for (final Object next : subList) {
            if (next instanceof RouteSection.MoveSection) {
                list.add(next);
            }
        }
        final ArrayList transports = new ArrayList();
        for (final Object moveSection : list) {
            if (moveSection instanceof RouteSection.MoveSection.Transport) {
                transports.add(moveSection);
            }
        }
        final ArrayList<BeforeAfterPriorityParameter> priorityParams = new ArrayList<BeforeAfterPriorityParameter>();
        final Iterator transportIterator = transports.iterator();
        while (transportIterator.hasNext()) {
            final RouteSectionMoveTransport transport = ((RouteSection.MoveSection.Transport) transportIterator.next()).transport;
            Collection linkParams = null;
            if (transport != null) {
                final Iterable value = transport.links;
                if (value != null) {
                    linkParams = new ArrayList<BeforeAfterPriorityParameter>(CollectionsKt.collectionSizeOrDefault(value, 10));
                    for (final Link link : (Iterable<Link>) value) {
                        // Each link becomes a parameter from its from-node id, to-node id, link id
                        // and direction, always with true as the last argument.
                        linkParams.add(new BeforeAfterPriorityParameter(link.fromNode.getId(), link.toNode.getId(), link.linkId, link.direction, true));
                    }
                }
            }
            // A null transport or null link list contributes nothing instead of failing.
            if (linkParams == null) {
                linkParams = EmptyList.INSTANCE;
            }
            CollectionsKt.addAll(priorityParams, linkParams);
        }
        final Iterable remainingSections = route.getSections().subList(n, route.getSections().size());
        final ArrayList pointSections = new ArrayList();
        for (final Object section : remainingSections) {
            if (section instanceof RouteSection.PointSection) {
                pointSections.add(section);
            }
        }
        // index counts every move section, walks included, not only transports, so it lines up
        // with the point sections only by position.
        int index = 0;
        for (final Object next : list) {
            final int nextIndex = index + 1;
            // index can only go negative after an int overflow, which is reported as an error.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            final RouteSection.MoveSection moveSection = (RouteSection.MoveSection)next;
            RouteSection.MoveSection.Transport transportSection;
            if (moveSection instanceof RouteSection.MoveSection.Transport) {
                transportSection = (RouteSection.MoveSection.Transport)moveSection;
            }
            else {
                transportSection = null;
            }
            RouteSectionMoveTransport moveTransport;
            String self;
            if (transportSection != null && (moveTransport = transportSection.transport) != null) {
                self = moveTransport.self;
            }
            else {
                self = null;
            }
            // The search stops at the first move section that has self; a missing point, nodeId or
            // departure time there ends it with null, and later sections are not tried.
            if (self != null) {
                final RouteSection.PointSection pointSection = (RouteSection.PointSection)CollectionsKt.getOrNull(pointSections, index);
                if (pointSection != null) {
                    final String nodeId = pointSection.nodeId;
                    if (nodeId != null) {
                        final ZonedDateTime departureTime = pointSection.departureTime;
                        if (departureTime == null) {
                            return null;
                        }
                        return new RouteBeforeAfterParameter(priorityParams, nodeId, self, departureTime);
                    }
                }
                return null;
            }
            index = nextIndex;
        }
        return null;
    }

    /**
     * Splits on single spaces, trims commas and periods from both ends of each word, joins the
     * words with no separator, and returns the set of adjacent character pairs. Word boundaries
     * therefore vanish: "ab, cd." becomes "abcd" and gives {ab, bc, cd}. Repeated pairs collapse,
     * and a result of fewer than two characters gives an empty set.
     */
    public static final Set toBigramSet(final String s) {
        final Iterable words = StringsKt.split(s, new String[] { " " }, false, 0);
        final ArrayList<String> list = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(words, 10));
        for (final String next : (Iterable<String>) words) {
            final char[] trimChars = {',', '.'};
            Intrinsics.checkNotNullParameter((Object)next, "<this>");
            // Strip leading and trailing commas and periods.
            int end = next.length() - 1;
            int start = 0;
            boolean startFound = false;
            while (start <= end) {
                // Until the first kept character is found the scan moves forward from the start;
                // after that it moves backward from the end.
                final char current = next.charAt(!startFound ? start : end);
                int matchIndex = 0;
                while (true) {
                    // 2 is the number of trim characters; -1 means current is neither of them.
                    if (matchIndex >= 2) {
                        matchIndex = -1;
                        break;
                    }
                    if (current == trimChars[matchIndex]) {
                        break;
                    }
                    matchIndex++;
                }
                final boolean isTrimChar = matchIndex >= 0;
                if (!startFound) {
                    if (!isTrimChar) {
                        startFound = true;
                        continue;
                    }
                    start++;
                    continue;
                }
                if (!isTrimChar) {
                    break;
                }
                end--;
            }
            // end was the last kept index (inclusive); subSequence needs an exclusive end. A word
            // made only of commas and periods becomes empty.
            end++;
            list.add(next.subSequence(start, end).toString());
        }
        // Empty separator, prefix and postfix with limit -1 concatenate all words untruncated.
        final String joined = CollectionsKt.joinToString(list, "", "", "", -1, "...", null);
        final int length = joined.length();
        List characters;
        // The length 0 and 1 branches only build the character list; a single character yields no
        // pair below.
        if (length != 0) {
            if (length != 1) {
                final ArrayList<Character> chars = new ArrayList<Character>(joined.length());
                characters = chars;
                for (int j = 0; j < joined.length(); ++j) {
                    chars.add(Character.valueOf(joined.charAt(j)));
                }
            }
            else {
                characters = CollectionsKt.listOf(joined.charAt(0));
            }
        }
        else {
            characters = EmptyList.INSTANCE;
        }
        final ArrayList<String> letters = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(characters, 10));
        final Iterator characterIterator = characters.iterator();
        while (characterIterator.hasNext()) {
            letters.add(String.valueOf(((Character) characterIterator.next()).charValue()));
        }
        final Iterable indexed = CollectionsKt.withIndex(letters);
        final ArrayList<String> bigrams = new ArrayList<String>();
        for (final Object item : indexed) {
            final int index = ((IndexedValue) item).getIndex();
            // A pair starting at index needs index + 1 to be a valid position, so the last
            // character never starts a pair: "abc" gives "ab" and "bc".
            final IntRange range = new IntRange(0, letters.size() - 1);
            final int pairEnd = index + 2;
            String bigram;
            if (range.contains(pairEnd - 1)) {
                bigram = CollectionsKt.joinToString(letters.subList(index, pairEnd), "", "", "", -1, "...", null);
            }
            else {
                bigram = null;
            }
            if (bigram != null) {
                bigrams.add(bigram);
            }
        }
        return CollectionsKt.toSet(bigrams);
    }

    /**
     * Converts each OriginalRouteFare by running mapper on its fare info and keeping its currency
     * and undefined-fare flag. mapper must return a Fare or null; any other type fails the cast
     * with ClassCastException.
     */
    public static final List toOriginalRoute(final List list, final Function1 mapper) {
        final ArrayList fares = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (final OriginalRouteFare fare : (List<OriginalRouteFare>) list) {
            fares.add(new OriginalRouteFareAndCurrency((Fare) mapper.invoke(fare.getFareInfo()), fare.getCurrencyUnit(),
                    fare.getHasUndefinedFare()));
        }
        return fares;
    }

    /**
     * Maps AmountFare entries to OriginalRouteFare, copying the currency and rebuilding the fare
     * info field by field. A null list gives null rather than an empty list. A null fare info
     * gives an entry with null info, and fare info of a type other than RouteFare.Section fails
     * the cast with ClassCastException.
     */
    public static final List toOriginalRouteFares(final List list) {
        ArrayList fares;
        if (list != null) {
            fares = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (final AmountFare fare : (List<AmountFare>) list) {
                final Currency currencyUnit = fare.getCurrencyUnit();
                final RouteFare.Section fareInfo = (RouteFare.Section) fare.getFareInfo();
                OriginalRouteFareInfo info;
                if (fareInfo != null) {
                    final Fare normalFare = fareInfo.getNormalFare();
                    final Fare icFare = fareInfo.getIcFare();
                    final Iterable tollTrains = fareInfo.getTollTrains();
                    ArrayList trainCharges;
                    // Null toll trains stay null in the result rather than becoming an empty list.
                    if (tollTrains != null) {
                        trainCharges = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tollTrains, 10));
                        for (final TollTrain train : (Iterable<TollTrain>) tollTrains) {
                            // The charge id wraps train.getId().code in an
                            // OriginalRouteTrainChargeId; name, fare and fare range are copied
                            // unchanged.
                            trainCharges.add(new OriginalRouteTrainCharge(OriginalRouteTrainChargeId.box_impl(OriginalRouteTrainChargeId.constructor_impl(train.getId().code)),
                                    train.getName(), train.getFare(), train.getFareRange()));
                        }
                    } else {
                        trainCharges = null;
                    }
                    final Fare highwayFare = fareInfo.getHighwayFare();
                    final Fare taxiFare = fareInfo.getTaxiFare();
                    final Fare etcFare = fareInfo.getEtcFare();
                    final Fare gasFare = fareInfo.getGasFare();
                    final Fare freePassFare = fareInfo.getFreePassFare();
                    final Integer normalFareRange = fareInfo.getNormalFareRange();
                    final Integer icFareRange = fareInfo.getIcFareRange();
                    // The ninth argument is always passed as null; every other slot is copied from
                    // fareInfo.
                    info = new OriginalRouteFareInfo(normalFare, icFare, trainCharges, highwayFare,
                            taxiFare, etcFare, gasFare, freePassFare, null,
                            normalFareRange, icFareRange);
                } else {
                    info = null;
                }
                fares.add(new OriginalRouteFare(currencyUnit, info));
            }
        } else {
            fares = null;
        }
        return fares;
    }

    // Times before 3:00 count as part of the previous service day.
    public static final int getSecondsOfBusinessDay(final LocalTime localTime) {
        // 02:30 gives 9000 + 86400 = 95400 while 03:00 gives 10800, so values run from 10800 up to
        // 97199 and rise steadily across one service day.
        if (localTime.getHour() < 3) {
            return 86400 + localTime.toSecondOfDay();
        }
        return localTime.toSecondOfDay();
    }

    /**
     * Deletes everything under a directory, recursing into subdirectories first so they are empty
     * when their own delete runs. The given directory itself is kept, and the boolean results of
     * delete are not checked, so failures pass silently.
     */
    public static void deleteRecursively(final File file) {
        if (file.exists()) {
            final File[] listFiles = file.listFiles();
            for (int length = listFiles.length, i = 0; i < length; ++i) {
                final File child = listFiles[i];
                if (child.isDirectory()) {
                    deleteRecursively(child);
                }
                child.delete();
            }
        }
    }

    /**
     * Null fare gives null. Otherwise the currency ordinal (0 to 4) picks the currency's string
     * resource, the value is formatted by FareUtils.formatFareValue, and a fixed marker character
     * is appended when containsUndefined is set (an empty raw text otherwise). Any other ordinal
     * throws NoWhenBranchMatchedException.
     */
    public static final UiText formatFare(final OriginalRouteFareAndCurrency originalRouteFareAndCurrency) {
        final Currency currencyUnit = originalRouteFareAndCurrency.currencyUnit;
        final Fare fare = originalRouteFareAndCurrency.fare;
        UiText combineWith = null;
        if (fare != null) {
            final String string = originalRouteFareAndCurrency.containsUndefined ? "\u301c" : "";
            final float value = fare.value;
            final int ordinal = currencyUnit.ordinal();
            UiText uiText;
            if (ordinal == 0) {
                uiText = UiText.Companion.format(R.string.route_fare_yen, FareUtils.formatFareValue(value));
            } else if (ordinal == 1) {
                uiText = UiText.Companion.format(R.string.route_fare_usd, FareUtils.formatFareValue(value));
            } else if (ordinal == 2) {
                uiText = UiText.Companion.format(R.string.route_fare_twd, FareUtils.formatFareValue(value));
            } else if (ordinal == 3) {
                uiText = UiText.Companion.format(R.string.route_fare_sgd, FareUtils.formatFareValue(value));
            } else if (ordinal == 4) {
                uiText = UiText.Companion.format(R.string.route_fare_thb, FareUtils.formatFareValue(value));
            } else {
                throw new NoWhenBranchMatchedException();
            }
            combineWith = uiText.combineWith(UiText.Companion.raw(string));
        }
        return combineWith;
    }

    /**
     * b true writes synchronously with commit, whose result is ignored; false queues an
     * asynchronous apply.
     */
    public static final void commitOrApply(final SharedPreferences.Editor editor, final boolean b) {
        if (b) {
            editor.commit();
            return;
        }
        editor.apply();
    }

    /**
     * Stacks overlay on top of drawable; only the overlay, layer index 1, is inset by n pixels on
     * all four sides, while the base fills the full bounds.
     */
    public static final Drawable createInsetLayerDrawable(final Drawable drawable, final Drawable overlay, final int n) {
        final LayerDrawable layerDrawable = new LayerDrawable(new Drawable[] { drawable, overlay });
        layerDrawable.setLayerInset(1, n, n, n, n);
        return (Drawable)layerDrawable;
    }

    /**
     * Maps each primitive class, void included, to its wrapper class (int.class to Integer.class);
     * every other class, wrappers included, is returned unchanged.
     */
    public static Class wrapPrimitiveClass(final Class clazz) {
        if (clazz == Integer.TYPE) {
            return Integer.class;
        }
        if (clazz == Float.TYPE) {
            return Float.class;
        }
        if (clazz == Byte.TYPE) {
            return Byte.class;
        }
        if (clazz == Double.TYPE) {
            return Double.class;
        }
        if (clazz == Long.TYPE) {
            return Long.class;
        }
        if (clazz == Character.TYPE) {
            return Character.class;
        }
        if (clazz == Boolean.TYPE) {
            return Boolean.class;
        }
        if (clazz == Short.TYPE) {
            return Short.class;
        }
        if (clazz == Void.TYPE) {
            return Void.class;
        }
        return clazz;
    }

    /**
     * Formats with the formatter built from the pattern; formatDateTime and formatZonedDateTime
     * below do the same for their types.
     */
    public static final String formatDate(final LocalDate localDate, final DateFormatPattern dateFormatPattern) {
        Intrinsics.checkNotNullParameter((Object)localDate, "<this>");
        final String format = localDate.format(dateFormatPattern.toFormatter());
        Intrinsics.checkNotNullExpressionValue((Object)format, "format(pattern.getFormat())");
        return format;
    }

    public static final String formatDateTime(final LocalDateTime localDateTime, final DateFormatPattern dateFormatPattern) {
        Intrinsics.checkNotNullParameter((Object)localDateTime, "<this>");
        Intrinsics.checkNotNullParameter((Object)dateFormatPattern, "pattern");
        final String format = localDateTime.format(dateFormatPattern.toFormatter());
        Intrinsics.checkNotNullExpressionValue((Object)format, "format(pattern.getFormat())");
        return format;
    }

    public static final String formatZonedDateTime(final ZonedDateTime zonedDateTime, final DateFormatPattern dateFormatPattern) {
        Intrinsics.checkNotNullParameter((Object)zonedDateTime, "<this>");
        final String format = zonedDateTime.format(dateFormatPattern.toFormatter());
        Intrinsics.checkNotNullExpressionValue((Object)format, "format(pattern.getFormat())");
        return format;
    }

    /**
     * Only builds the path MapFiles/s under the app's files directory; nothing is created or
     * checked on disk.
     */
    public static File getMapFile(final Context context, final String s) {
        return new File(new File(context.getFilesDir(), "MapFiles"), s);
    }

    /**
     * Builds a display name for a line from the first slash-separated part of the link name, with
     * bracketed text removed, plus shortName and longName. With no longName: "AB(CD)" and "E" give
     * "AB E". Otherwise similarity scores and the line-suffix rules decide whether the long name
     * replaces that first part and whether shortName is added. Example: linkName "AB", shortName
     * "Q", longName "ABC": the part scores 1.0 against "ABC", the base is not kept, and "Q" scores
     * 0.0, giving "ABC Q".
     */
    public static final String abbreviateLinkName(final String linkName, final String shortName, final String longName) {
        Intrinsics.checkNotNullParameter((Object)linkName, "linkName");
        Intrinsics.checkNotNullParameter((Object)shortName, "shortName");
        // Drop bracketed parts of the link name.
        final Pattern compile = Pattern.compile("[\\\\(（【〔［].*?[\\\\)）】〕］]");
        Intrinsics.checkNotNullExpressionValue((Object)compile, "compile(pattern)");
        final String replaceAll = compile.matcher((CharSequence)linkName).replaceAll("");
        Intrinsics.checkNotNullExpressionValue((Object)replaceAll, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        // split always yields at least one element, so first() and the iterator below have an
        // element.
        final List linkNameParts = StringsKt.split(replaceAll, new String[] { "/" }, false, 0);
        final String baseName = (String)CollectionsKt.first(linkNameParts);
        if (longName == null || longName.length() == 0) {
            return baseName + " " + shortName;
        }
        final Iterator iterator = linkNameParts.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException();
        }
        // max is the best similarity of any slash-separated part against longName.
        double max = similarity((String) iterator.next(), longName);
        while (iterator.hasNext()) {
            max = Math.max(max, similarity((String) iterator.next(), longName));
        }
        // A shortName of one character scores 1.0 only when it equals longName exactly.
        final double similarity = similarity(shortName, longName);
        boolean matches;
        // matches is true only when baseName ends with 線 and longName ends with 線, optionally
        // followed by shortName; Pattern.quote makes shortName match literally.
        if (StringsKt.endsWith(baseName, "線", false)) {
            final String pattern = "線(" + Pattern.quote(shortName) + ")?$";
            Intrinsics.checkNotNullParameter((Object)pattern, "pattern");
            final Pattern lineSuffixPattern = Pattern.compile(pattern);
            Intrinsics.checkNotNullExpressionValue((Object)lineSuffixPattern, "compile(pattern)");
            final Matcher matcher = lineSuffixPattern.matcher((CharSequence)longName);
            Intrinsics.checkNotNullExpressionValue((Object)matcher, "nativePattern.matcher(input)");
            matches = matcher.find(0);
        }
        else {
            matches = false;
        }
        boolean keepBaseName;
        // A base name starting with the full-width ＪＲ is kept unless longName also starts with ＪＲ
        // or matches holds.
        if (StringsKt.startsWith(baseName, "ＪＲ", false)) {
            keepBaseName = !StringsKt.startsWith(longName, "ＪＲ", false) && !matches;
        }
        else {
            // Strips shortName only where it ends longName, so a base that already contains the
            // rest of longName is not kept.
            final String shortNameSuffix = "(" + Pattern.quote(shortName) + ")$";
            Intrinsics.checkNotNullParameter((Object)shortNameSuffix, "pattern");
            final Pattern shortNameSuffixPattern = Pattern.compile(shortNameSuffix);
            Intrinsics.checkNotNullExpressionValue((Object)shortNameSuffixPattern, "compile(pattern)");
            final String longNameWithoutShortName = shortNameSuffixPattern.matcher((CharSequence)longName).replaceAll("");
            Intrinsics.checkNotNullExpressionValue((Object)longNameWithoutShortName, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
            keepBaseName = StringsKt.endsWith(baseName, "線", false) && !StringsKt.contains(longName, "線", false) && !StringsKt.contains(longName, "モノレール", false) && !StringsKt.contains(baseName, longNameWithoutShortName, false);
        }
        // longName replaces the base when the base is not kept and longName either matches the
        // line suffix or shares a bigram with some part; shortName is dropped when it is already
        // similar to longName.
        if (!keepBaseName && (matches || max > 0.0)) {
            if (similarity > 0.0) {
                return longName;
            }
            return longName + " " + shortName;
        }
        if (similarity > 0.0) {
            return baseName + " " + longName;
        }
        return baseName + " " + shortName + " " + longName;
    }

    /**
     * Decrypts with AES in the given mode and PKCS5 padding, using the UTF-8 bytes of s2 as the
     * key. Mode 2 is Cipher.DECRYPT_MODE. A null spec initialises without parameters, as ECB
     * needs; CBC needs the IV spec. A wrong key or corrupt data usually surfaces as
     * BadPaddingException from doFinal.
     */
    public static byte[] decryptAes(final String s, final byte[] array, final String s2, final AlgorithmParameterSpec algorithmParameterSpec) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec secretKeySpec = null;
        try {
            secretKeySpec = new SecretKeySpec(s2.getBytes("UTF-8"), "AES");
        }
        catch (UnsupportedEncodingException ex) {}
        final Cipher instance = Cipher.getInstance("AES/" + s + "/PKCS5Padding");
        if (algorithmParameterSpec == null) {
            instance.init(2, secretKeySpec);
        }
        else {
            instance.init(2, secretKeySpec, algorithmParameterSpec);
        }
        return instance.doFinal(array);
    }

    /**
     * TimeUnit conversion truncates toward zero: an offset of +05:30 (19800 s) gives 5 and -03:30
     * gives -3.
     */
    public static final long getOffsetHours(final ZonedDateTime zonedDateTime) {
        Intrinsics.checkNotNullParameter((Object)zonedDateTime, "<this>");
        return TimeUnit.SECONDS.toHours(zonedDateTime.getOffset().getTotalSeconds());
    }

    /**
     * ECB takes no IV, so the whole array is ciphertext.
     */
    public static byte[] decryptAesEcb(final byte[] array, final String s) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return decryptAes("ECB", array, s, null);
    }

    /**
     * Reads one snapshot of the flow's current value and throws IllegalArgumentException if it is
     * null.
     */
    public static final <T> T requireValue(final StateFlow<T> booleanObservable) {
        Intrinsics.checkNotNullParameter((Object)booleanObservable, "<this>");
        final T value = booleanObservable.getValue();
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return value;
    }

    public static final long toEpochMillis(final ZonedDateTime zonedDateTime) {
        Intrinsics.checkNotNullParameter((Object)zonedDateTime, "<this>");
        return zonedDateTime.toInstant().toEpochMilli();
    }

    /**
     * Both null gives true; a null first argument with a non-null second gives false; otherwise
     * the first argument's equals decides.
     */
    public static boolean equalsNullSafe(final Object o, final Object obj) {
        return o == obj || (o != null && o.equals(obj));
    }

    /**
     * Goes through logDebug, so it is dropped unless debug logging is enabled for the tag;
     * logFloat and logFloatPair below do the same.
     */
    public static void logSeparator(final String s) {
        logDebug("============ " + s + " ============");
    }

    public static void logFloat(final String s, final float n) {
        logDebug(s + ": " + n);
    }

    public static void logFloatPair(final String s, final float first, final float second) {
        logDebug(s + ": (" + first + ", " + second + ")");
    }

    /**
     * Unlike the other log helpers, error messages are written with no isLoggable check.
     */
    public static void logError(final String s) {
        Log.e("FIAM.Display", s);
    }

    /**
     * Copies the floats into a direct buffer of 4 bytes per float in native byte order, the layout
     * OpenGL buffer uploads expect.
     */
    public static FloatBuffer toFloatBuffer(final float[] array) {
        final ByteBuffer allocateDirect = ByteBuffer.allocateDirect(array.length * 4);
        allocateDirect.order(ByteOrder.nativeOrder());
        final FloatBuffer asFloatBuffer = allocateDirect.asFloatBuffer();
        asFloatBuffer.put(array);
        // put leaves the position after the last float; resetting it to 0 makes readers start at
        // the first value.
        asFloatBuffer.position(0);
        return asFloatBuffer;
    }

    /**
     * Walks the destination and then each parent graph above it, returning true as soon as any id
     * is in the set.
     */
    public static final boolean containsDestinationId(final NavDestination graphNode, final Set set) {
        Intrinsics.checkNotNullParameter((Object)graphNode, "<this>");
        Intrinsics.checkNotNullParameter((Object)set, "destinationIds");
        final NavDestination.Companion companion = NavDestination.Companion;
        final Iterator iterator = companion.getHierarchy(graphNode).iterator();
        while (iterator.hasNext()) {
            if (set.contains(((NavDestination)iterator.next()).getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Joins the labels of four route orders, in this fixed order, with ", ", each label produced
     * by RouteOrderLabelFunction.
     */
    public static final String joinRouteOrders() {
        return CollectionsKt.joinToString(CollectionsKt.listOf(new RouteOrder[]{RouteOrder.RECOMMEND, RouteOrder.TIME, RouteOrder.FARE, RouteOrder.TRANSIT}), ", ", "", "", -1, "...", RouteOrderLabelFunction.instance);
    }

    /**
     * Times before 03:00 belong to the previous calendar date, matching getSecondsOfBusinessDay:
     * 02:59 maps to the day before, 03:00 to the same day.
     */
    public static final LocalDate getBusinessDate(final ZonedDateTime zonedDateTime) {
        Intrinsics.checkNotNullParameter((Object)zonedDateTime, "<this>");
        final LocalDate date = zonedDateTime.toLocalDate();
        if (zonedDateTime.getHour() < 3) {
            final LocalDate minusDays = date.minusDays(1L);
            Intrinsics.checkNotNullExpressionValue(minusDays, "{\n        date.minusDays(1)\n    }");
            return minusDays;
        }
        Intrinsics.checkNotNullExpressionValue((Object)date, "{\n        date\n    }");
        return date;
    }

    /**
     * Maps a PromotionType ordinal (0 to 6) to a preference key ending in "_count"; ordinal 3
     * gives "review_launch_app_count". Other ordinals throw NoWhenBranchMatchedException.
     */
    public static final String getPromptCountKey(final PromotionType promotionType) {
        String s;
        switch (promotionType.ordinal()) {
            case 0:
                s = "review_route_bookmark";
                break;
            case 1:
                s = "review_timetable_bookmark";
                break;
            case 2:
                s = "review_my_spot";
                break;
            case 3:
                s = "review_launch_app";
                break;
            case 4:
                s = "induction_for_free_launch_app_five_times";
                break;
            case 5:
                s = "induction_for_free_launch_app_ten_times";
                break;
            case 6:
                s = "induction_for_free_launch_app_fifteen_times";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return s + "_count";
    }

    /**
     * Before 03:00 a whole day is subtracted and the time of day is kept, so 01:00 becomes 01:00
     * of the previous date, not the 03:00 boundary.
     */
    public static final ZonedDateTime getBusinessDateTime(final ZonedDateTime zonedDateTime) {
        if (zonedDateTime.getHour() < 3) {
            final ZonedDateTime minusDays = zonedDateTime.minusDays(1L);
            Intrinsics.checkNotNullExpressionValue((Object)minusDays, "{\n        this.minusDays(1)\n    }");
            return minusDays;
        }
        return zonedDateTime;
    }

    /**
     * Both values are truncated before comparing, so with MINUTES 10:00:59 is not after 10:00:01.
     * Units longer than a day make truncatedTo throw UnsupportedTemporalTypeException.
     */
    public static final boolean isAfterTruncated(final ZonedDateTime zonedDateTime, final ZonedDateTime other, final TemporalUnit temporalUnit) {
        Intrinsics.checkNotNullParameter((Object)zonedDateTime, "<this>");
        Intrinsics.checkNotNullParameter((Object)temporalUnit, "unit");
        return zonedDateTime.truncatedTo(temporalUnit).isAfter(other.truncatedTo(temporalUnit));
    }

    /**
     * Same truncation rule as isAfterTruncated, with isBefore.
     */
    public static final boolean isBeforeTruncated(final ZonedDateTime zonedDateTime, final ZonedDateTime other, final TemporalUnit temporalUnit) {
        Intrinsics.checkNotNullParameter((Object)zonedDateTime, "<this>");
        Intrinsics.checkNotNullParameter((Object)temporalUnit, "unit");
        return zonedDateTime.truncatedTo(temporalUnit).isBefore(other.truncatedTo(temporalUnit));
    }

    /**
     * Unlike isDomesticCountry, null is rejected here and only JAPAN returns true.
     */
    public static final boolean isJapan(final CountryCode countryCode) {
        Intrinsics.checkNotNullParameter((Object)countryCode, "<this>");
        return CountryCode.JAPAN == countryCode;
    }

    /**
     * Groups MoveType ordinals onto shared icons: several train-like ordinals share one drawable,
     * as do the bus and walking groups. Ordinal 22 returns 0, which Android never uses as a
     * resource id, so it means no icon. Ordinals past 22 throw.
     */
    public static final int getMoveTypeIcon(final MoveType moveType) {
        Intrinsics.checkNotNullParameter((Object)moveType, "<this>");
        int n;
        switch (moveType.ordinal()) {
            case 0:
            case 1: {
                n = R.drawable.ic_airplane;
                break;
            }
            case 2: {
                n = R.drawable.ic_bullet_train;
                break;
            }
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9: {
                n = R.drawable.ic_train_side;
                break;
            }
            case 10: {
                n = R.drawable.ic_taxi;
                break;
            }
            case 11: {
                n = R.drawable.ic_car;
                break;
            }
            case 12:
            case 13: {
                n = R.drawable.ic_ship;
                break;
            }
            case 14:
            case 15:
            case 16:
            case 17:
            case 18: {
                n = R.drawable.ic_bus;
                break;
            }
            case 19:
            case 20: {
                n = R.drawable.ic_walk;
                break;
            }
            case 21: {
                n = R.drawable.ic_bicycle;
                break;
            }
            case 22: {
                n = 0;
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
        return n;
    }

    /**
     * Maps the four NodeType ordinals to name strings; any other ordinal throws
     * NoWhenBranchMatchedException.
     */
    public static final int getNodeTypeNameRes(final NodeType nodeType) {
        Intrinsics.checkNotNullParameter((Object)nodeType, "<this>");
        final int ordinal = nodeType.ordinal();
        int n;
        if (ordinal == 0) {
            n = R.string.station;
        } else if (ordinal == 1) {
            n = R.string.port;
        } else if (ordinal == 2) {
            n = R.string.bus_stop;
        } else {
            if (ordinal != 3) {
                throw new NoWhenBranchMatchedException();
            }
            n = R.string.airport;
        }
        return n;
    }

    /**
     * Returns ordinal + 1 for ordinals 0 to 5 (ordinal 2 gives 3) and null for any later constant
     * instead of throwing.
     */
    public Integer toCongestionValue(final TransportCongestionLevel transportCongestionLevel) {
        switch (transportCongestionLevel.ordinal()) {
            case 0: {
                return 1;
            }
            case 1: {
                return 2;
            }
            case 2: {
                return 3;
            }
            case 3: {
                return 4;
            }
            case 4: {
                return 5;
            }
            case 5: {
                return 6;
            }
            default: {
                return null;
            }
        }
    }

    /**
     * The four names here are the only strings parseThemeColor accepts.
     */
    public String getThemeColorName(final WidgetColorType widgetColorType) {
        switch (widgetColorType.ordinal()) {
            case 0: {
                return "white_1";
            }
            case 1: {
                return "white_2";
            }
            case 2: {
                return "black_1";
            }
            case 3: {
                return "black_2";
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * Inverse of getThemeColorName: scans WidgetColorType.values() in order and returns the first
     * whose name equals str exactly (case-sensitive). An unknown string throws
     * NoSuchElementException.
     */
    public WidgetColorType parseThemeColor(final String str) {
        Intrinsics.checkNotNullParameter((Object)str, "value");
        for (final WidgetColorType widgetColorType : WidgetColorType.values()) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(this.getThemeColorName(widgetColorType), str)) {
                return widgetColorType;
            }
        }
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    /**
     * Looks up the in-app messaging display component from the default FirebaseApp's registry
     * while holding the class's monitor; the inner lock on the same object is reentrant.
     * FirebaseApp.getInstance throws IllegalStateException if the default app was never
     * initialised.
     */
    public static final FirebaseInAppMessagingDisplay getSharedComponent() {
        final Class<FirebaseInAppMessagingDisplay> type = FirebaseInAppMessagingDisplay.class;
        FirebaseInAppMessagingDisplay component;
        synchronized (type) {
            final FirebaseApp registry = FirebaseApp.getInstance();
            synchronized (type) {
                component = registry.get(type);
            }
        }
        Intrinsics.checkNotNullExpressionValue(component, "getInstance()");
        return component;
    }

    /**
     * Joins the values with commas into a single "os" query parameter appended to the base
     * address; appendQueryParameter encodes the value. An empty array gives an empty "os" value.
     * Any failure, including a malformed result, is rethrown wrapped in RuntimeException.
     */
    public static URL buildUrl(final String s, final String... array) {
        try {
            String b = null;
            try {
                final StringBuilder sb = new StringBuilder();
                for (final String str : array) {
                    if (sb.length() > 0) {
                        sb.append(",");
                    }
                    sb.append(str);
                }
                b = android.net.Uri.parse(s).buildUpon().appendQueryParameter("os", sb.toString()).build().toString();
            }
            catch (Exception ex) {
                throw new RuntimeException(ex);
            }
            return new URL(b);
        }
        catch (Exception ex2) {
            throw new RuntimeException(ex2);
        }
    }

    public static byte[] toByteArray(final byte b) {
        final byte[] bytes = new byte[1];
        bytes[0] = b;
        return bytes;
    }

    /**
     * Big-endian order, most significant byte first: 0x01020304 gives {1, 2, 3, 4} and -1 gives
     * four 0xFF bytes. The unsigned shift together with the mask keeps each byte independent of
     * the sign.
     */
    public static byte[] intToBytes(final int n) {
        final byte[] b = new byte[4];
        b[3] = (byte)(n & 0xFF);
        b[2] = (byte)(n >>> 8 & 0xFF);
        b[1] = (byte)(n >>> 16 & 0xFF);
        b[0] = (byte)(n >>> 24 & 0xFF);
        return b;
    }

    /**
     * The short is sign-extended to int before shifting, but masking with 0xFF still leaves the
     * right high byte: (short) 0x1234 gives {0x12, 0x34} and (short) -2 gives {0xFF, 0xFE}.
     */
    public static byte[] shortToBytes(final short n) {
        final byte[] b = new byte[2];
        b[1] = (byte) (n & 0xFF);
        b[0] = (byte)(n >>> 8 & 0xFF);
        return b;
    }
}

/*
 * Static helpers used across the app, grouped by concern. A leveled logger sends messages to
 * logcat, to an appended file, or both, driven by the static fields logLevel, outputFlags,
 * logFilePath, logDateFormat and debugLogEnabled; initDebugLogConfig and the parse methods fill
 * those fields from a key=value file, so they must run before logging for their settings to apply.
 * Around the logger sit location checks, datum conversion, bounding-box and tile-resolution math,
 * buffer-filling stream readers, and zip, coroutine-state and kotlinx.serialization helpers. Route
 * helpers build a taxi search URI and summarize a route's end points, and ImageView helpers bind
 * images through Coil.
 */
package app.util3;

import trafficmap.model.TrafficMapSelection;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import kotlinx.serialization.modules.SerializersModule;
import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTLocationUtil;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.RouteResponse;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionMoveTransport;
import com.sysazo.local.sysazo.domainmodel.transport.Link;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection;

import kotlinx.coroutines.CompletedWithCancellation;
import kotlinx.coroutines.CompletedExceptionally;

import kotlin.reflect.KClass;
import kotlinx.serialization.MissingFieldException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.descriptors.PrimitiveKind;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.ChronoUnit;

import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.internal.JsonExceptionsKt;

import kotlin.jvm.functions.Function1;

import app.route.contents.DetailUiModel;

import api.PoiSuggestApi;

import coil.Coil;
import coil.ImageLoader;




import coil.transform.RoundedCornersTransformation;

import app.dateformat.DateFormatPattern;
import app.text.ColorValue;
import app.text.DimensionValue;
import app.text.DrawableValue;
import app.text.UiText;

import app.map.layer.CommonUtils;
import kotlin.NoWhenBranchMatchedException;
import text.search.BindingAdapters;
import kotlin.Result;
import kotlin.ResultKt;
import geo.GeoPosition;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.AESExtraDataRecord;
import net.lingala.zip4j.model.LocalFileHeader;
import net.lingala.zip4j.model.enums.CompressionMethod;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import coil.request.ImageRequest;

// ---------------------------------------------------------------------------
// Class: AppUtils
//   Shared static helpers: logging, image loading, stream I/O, location,
//   route and serialization helpers.
// ---------------------------------------------------------------------------
public class AppUtils
{
	/**
	 * Has no side effects and returns true on every call.
	 */
	public boolean onCallbackAction()
	{
		return true;
	}

	public void shutdown()
	{
	}

	/**
	 * Returns a new empty ArrayDeque on each call, typed as Object, so callers must cast it.
	 */
	public Object createInstance()
	{
		return new java.util.ArrayDeque<>();
	}

	/**
	 * Returns its first argument unchanged and does not read the second.
	 */
	public PoiSuggestApi invalidateAll(PoiSuggestApi tipString,
									   DetailUiModel hdrGuid)
	{
		return tipString;
	}

	/**
	 * The instance methods above keep no fields, so one shared instance serves every caller.
	 */
	public static final AppUtils instance = new AppUtils();

	public static boolean isNotBlank(String obj)
	{
		// trim strips every character at or below U+0020 from both ends, so " \t" gives false and
		// " a " gives true.
		return obj != null && obj.trim().length() > 0;
	}

	public static boolean isValidLocation(NTGeoLocation gPtStarLen)
	{
		if(gPtStarLen == null)
		{
			return false;
		}
		// Both ranges are inclusive, so a latitude of exactly 90 or a longitude of exactly -180
		// still counts as valid.
		if(gPtStarLen.getLatitude() < -90 || 90 < gPtStarLen.getLatitude()
				|| gPtStarLen.getLongitude() < -180 || 180 < gPtStarLen.getLongitude())
		{
			return false;
		}
		return true;
	}

	public static NTGeoLocation convertLocation(
			NTGeoLocation gPtStarLen, NTDatum ttColor, NTDatum cumRunLen)
	{
		// When both datums are the same, the same object is returned, not a copy.
		if(ttColor == cumRunLen)
		{
			return gPtStarLen;
		}
		if(ttColor == NTDatum.TOKYO && cumRunLen == NTDatum.WGS84)
		{
			return NTLocationUtil.changedLocationWGS(gPtStarLen);
		}
		if(ttColor == NTDatum.WGS84 && cumRunLen == NTDatum.TOKYO)
		{
			return NTLocationUtil.changedLocationTokyo(gPtStarLen);
		}

		// Any datum pairing other than the two handled above yields a new default-constructed
		// location rather than the input.
		return new NTGeoLocation();
	}

	public static List<NTGeoLocation> convertLocations(
			List<NTGeoLocation> trkColor, NTDatum secStrLen, NTDatum tObjColor)
	{
		// When the datums match, the caller gets back the very list it passed in, so changes to
		// the result also change the input.
		if(secStrLen == tObjColor)
		{
			return trkColor;
		}

		// Otherwise a new list is built in input order, one converted point per element. An empty
		// input gives an empty new list, and a null list throws NullPointerException at the
		// for-each.
		List<NTGeoLocation> srcLocations = new ArrayList<NTGeoLocation>();
		for(NTGeoLocation location : trkColor)
		{
			srcLocations.add(convertLocation(location, secStrLen, tObjColor));
		}
		return srcLocations;
	}

	// Center and span of the bounding box around the given locations, or null for an empty list.
	public static GeoPosition computeBounds(List list)
	{
		if(list != null && list.size() != 0)
		{
			// The first point seeds all four extremes, so the 0.0 starting values never pull the
			// box toward latitude and longitude zero.
			boolean first = true;
			double maxLat = 0.0;
			double minLat = 0.0;
			double maxLon = 0.0;
			double minLon = 0.0;
			// Each element is cast to NTGeoLocation as it is read, so a list holding any other
			// type throws ClassCastException.
			for(NTGeoLocation location : (List<NTGeoLocation>)list)
			{
				if(first)
				{
					maxLat = location.getLatitude();
					maxLon = location.getLongitude();
					first = false;
					minLon = maxLon;
					minLat = maxLat;
					continue;
				}
				if(location.getLatitude() < minLat)
				{
					minLat = location.getLatitude();
				}
				if(location.getLatitude() > maxLat)
				{
					maxLat = location.getLatitude();
				}
				if(location.getLongitude() < minLon)
				{
					minLon = location.getLongitude();
				}
				if(location.getLongitude() > maxLon)
				{
					maxLon = location.getLongitude();
				}
			}
			// Example: points (35, 139) and (36, 140) give center (35.5, 139.5) with spans 1.0 and
			// 1.0. A single point gives spans of zero.
			return new GeoPosition((maxLat + minLat) / 2.0, (maxLon + minLon) / 2.0, maxLat - minLat, maxLon - minLon);
		}
		return null;
	}

	/**
	 * File output is skipped while logFilePath is null, and logMessage expects logDateFormat to be
	 * set whenever a path is set.
	 */
	public static SimpleDateFormat logDateFormat = null;
	public static String logFilePath = null;
	/**
	 * One-element attribute id arrays. No method in this class reads them.
	 */
	public static final int[] elevationAttr = {R.attr.elevation};
	public static final int[] spinnerColorAttr = {R.attr.swipeRefreshLayoutProgressSpinnerBackgroundColor};

	// LOG OUTPUT DESTINATION OPTION: 1 = LOGCAT ONLY; 2 = FILE ONLY; 3 = LOGCAT AND FILE
	public static int outputFlags = 1;
	// LOG LEVEL:
	// 1 = VERBOSE; 2 = DEBUG; 3 = INFO; 4 = WARNING; 5 = ERROR
	public static int logLevel = 4;

	/**
	 * When false, verbose, debug and info calls drop their message, and warning and error calls
	 * log under the plain tag without caller details or stack traces.
	 */
	public static boolean debugLogEnabled;

	/**
	 * Returns false and changes nothing unless the config file exists and the second argument is
	 * an existing directory. Otherwise it returns true even if reading fails partway, keeping
	 * whatever settings were parsed up to that point.
	 */
	public static boolean initDebugLogConfig(File group, File band)
	{
		if(!group.exists())
		{
			return false;
		}

		if(!band.exists() || !band.isDirectory())
		{
			return false;
		}

		//set default log level to debug
		logLevel = 2;

		BufferedReader reader = null;
		try
		{
			reader = new BufferedReader(new InputStreamReader(new FileInputStream(group)));
			String line = null;
			while((line = reader.readLine()) != null)
			{
				// Lines that begin with # are treated as comments.
				if(line.indexOf("#") == 0)
				{
					continue;
				}
				// Exactly two tokens are needed: "level=D" is used, while "a=b=c" gives three
				// tokens and "level=" gives one (split drops the trailing empty string), so both
				// are skipped.
				String[] tokens = line.split("=");
				if(tokens.length != 2)
				{
					continue;
				}
				// Keys are matched by substring, so "loglevel" also works. Level is tested first,
				// so a key containing both words is read as a level. Values are compared exactly,
				// so " D" with a space is not recognized.
				if(tokens[0].contains("level"))
				{
					parseLogLevel(tokens[1]);
					continue;
				}
				if(tokens[0].contains("stream"))
				{
					parseLogOutput(tokens[1]);
					continue;
				}
			}
		}
		catch(IOException e)
		{
		}
		finally
		{
			if(reader != null)
			{
				try
				{
					reader.close();
				}
				catch(IOException closeException)
				{
				}
			}
		}

		return true;
	}

	public static void parseLogLevel(String level)
	{
		// Only the single uppercase letters V, D, I, W and E are recognized. Anything else,
		// including lowercase letters, leaves logLevel unchanged.
		if("V".equals(level))
		{
			logLevel = 1;
		}
		else if("D".equals(level))
		{
			logLevel = 2;
		}
		else if("I".equals(level))
		{
			logLevel = 3;
		}
		else if("W".equals(level))
		{
			logLevel = 4;
		}
		else if("E".equals(level))
		{
			logLevel = 5;
		}
	}

	/**
	 * Unknown values leave outputFlags unchanged.
	 */
	public static void parseLogOutput(String stream)
	{
		if("LOGCAT".equals(stream))
		{
			outputFlags = 1;
		}
		else if("FILE".equals(stream))
		{
			outputFlags = 2;
		}
		else if("BOTH".equals(stream))
		{
			outputFlags = 3;
		}
	}

	/**
	 * The return value is what logcat reports, or 0 when the message is dropped or goes only to
	 * the file.
	 */
	public static int logVerbose(String noonUrl, String osList)
	{
		if(!debugLogEnabled)
		{
			return 0;
		}

		String mBluetoothAddress = tagWithCallerInfo(noonUrl);
		return logMessage(mBluetoothAddress, osList, 1);
	}

	public static int logDebug(String noonUrl, String osList)
	{
		if(!debugLogEnabled)
		{
			return 0;
		}

		String mBluetoothAddress = tagWithCallerInfo(noonUrl);
		return logMessage(mBluetoothAddress, osList, 2);
	}

	public static int logInfo(String noonUrl, String osList)
	{
		if(!debugLogEnabled)
		{
			return 0;
		}

		String mBluetoothAddress = tagWithCallerInfo(noonUrl);
		return logMessage(mBluetoothAddress, osList, 3);
	}

	public static int logWarning(String noonUrl, String osList)
	{
		if(!debugLogEnabled)
		{
			// Warnings are always logged, even with debug logging off, but only under the caller's
			// plain tag.
			return logMessage(noonUrl, osList, 4);
		}


		String mBluetoothAddress = tagWithCallerInfo(noonUrl);
		return logMessage(mBluetoothAddress, osList, 4);
	}

	public static int logError(String osList)
	{
		// Errors from this method always carry this fixed tag, decorated with caller details when
		// debug logging is on.
		String noonUrl = "OnlineRouteSearch";

		if(!debugLogEnabled)
		{
			return logMessage(noonUrl, osList, 5);
		}


		String mBluetoothAddress = tagWithCallerInfo(noonUrl);
		return logMessage(mBluetoothAddress, osList, 5);
	}

	public static int logWarningWithException(String noonUrl, Exception permProps)
	{
		if(!debugLogEnabled)
		{
			return formatException(noonUrl, permProps, 4);
		}

		String mBluetoothAddress = tagWithCallerInfo(noonUrl);
		int ret = formatException(mBluetoothAddress, permProps, 4);

		// The stack trace is logged under the undecorated tag, after the summary line.
		logStackTrace(noonUrl, permProps, 4);

		return ret;
	}

	public static int logErrorWithException(String noonUrl, Exception permProps)
	{
		if(!debugLogEnabled)
		{
			return formatException(noonUrl, permProps, 5);
		}

		String mBluetoothAddress = tagWithCallerInfo(noonUrl);
		int ret = formatException(mBluetoothAddress, permProps, 5);

		logStackTrace(noonUrl, permProps, 5);

		return ret;
	}

	public static int formatException(String noonUrl, Exception permProps, int forecastJson)
	{
		// In a fresh Throwable, frame 0 is this method, frame 1 is the logXWithException method
		// and frame 2 is its caller. The number therefore shows where logging was called, not
		// where the exception was thrown, and it is only correct when this method is reached
		// through one of those wrappers. The result looks like "IOException : msg(123)".
		String localString = permProps.getClass().getSimpleName()
				+ " : " + permProps.getMessage() + "(" +
				new Throwable().getStackTrace()[2].getLineNumber() + ")";
		return logMessage( noonUrl, localString, forecastJson);
	}

	public static int logMessage(String noonUrl, String msg, int thisTestcase)
	{

		// Messages below the configured level are dropped. For example, with logLevel 4, an info
		// message (3) returns 0 and writes nothing.
		if(thisTestcase < logLevel)
		{
			return 0;
		}

		String levelStr = "";
		// Only the logcat branch sets this, so file-only output always returns 0.
		int writed = 0;
		// outputFlags is a bit set: bit 1 sends to logcat and bit 2 to the file, so 3 does both.
		if(1 == (outputFlags & 1))
		{
			String tag = "NTLog:" + noonUrl;

			if(thisTestcase == 1)
			{
				writed = Log.v(tag, msg);
			}
			else
			if(thisTestcase == 2)
			{
				writed = Log.d(tag, msg);
			}
			else
			if(thisTestcase == 3)
			{
				writed = Log.i(tag, msg);
			}
			else
			if(thisTestcase == 4)
			{
				writed = Log.w(tag, msg);
			}
			else
			if(thisTestcase == 5)
			{
				writed = Log.e(tag, msg);
			}
		}

		// File output also needs logFilePath set, and it expects logDateFormat to have been set as
		// well.
		if(2 == (outputFlags & 2) && logFilePath != null)
		{
			String tag = "NTLog:" + noonUrl;

			if(thisTestcase == 1)
			{
				levelStr = "V";
			}
			else
			if(thisTestcase == 2)
			{
				levelStr = "D";
			}
			else
			if(thisTestcase == 3)
			{
				levelStr = "I";
			}
			else
			if(thisTestcase == 4)
			{
				levelStr = "W";
			}
			else
			if(thisTestcase == 5)
			{
				levelStr = "E";
			}

			// Each line holds the formatted time, the level letter, the process id left-aligned in
			// 8 columns, the tag left-aligned in 25 columns, then the message, ending in CRLF.
			Date curDate = new Date(System.currentTimeMillis());//new a date variable with current date

			//format: time level pid tag message
			String myLog = logDateFormat.format(curDate) + "  " + levelStr + "  "
					+ String.format("%-8d", Integer.valueOf(android.os.Process.myPid())) + "    "
					+ String.format("%-25s", tag) + "    " + msg + "\r\n";

			// Locking on the class keeps lines from concurrent callers of this method from
			// interleaving. The file is opened in append mode and closed for each message, and
			// write errors are ignored.
			synchronized(AppUtils.class)
			{
				if(myLog != null)
				{
					try
					{
						FileWriter writer = new FileWriter(new File(logFilePath), true);
						try
						{
							writer.write(myLog);
						}
						finally
						{
							writer.close();
						}
					}
					catch(IOException ex)
					{
					}
				}
			}
		}

		return writed;
	}

	public static void logStackTrace(String noonUrl, Exception permProps, int adGroup)
	{
		// Writes a header line and then one line per stack frame, and each line passes the level
		// filter on its own.
		logMessage(noonUrl, "  NTLog::stackTrace >", adGroup);

		StackTraceElement[] elist = permProps.getStackTrace();
		for(StackTraceElement ste : elist)
		{
			logMessage(noonUrl, ste.toString(), adGroup);
		}

		return;
	}

	/**
	 * Appends the caller's file name and line number to {@code noonUrl},
	 * in the format {@code noonUrl(FileName,Line:number)}.
	 *
	 * @param noonUrl
	 *                  Tag name for LogCat
	 * @return the tag after appending caller details
	 */
	public static String tagWithCallerInfo(String noonUrl)
	{
		// Frame 0 is this method, frame 1 is the logX wrapper and frame 2 is the code that called
		// it. For example, "Map" becomes "Map(MapView.java,Line:42)". This only works when the
		// method is called from inside one of the logX methods.
		StackTraceElement[] caller = new Throwable().getStackTrace();
		return noonUrl + "(" + caller[2].getFileName() + ","
				+ "Line:" + caller[2].getLineNumber() + ")";
	}

	/**
	 * The low 32 bits are read as a packed MS-DOS date and time: bits 25-31 hold years since 1980,
	 * 21-24 the month (1-12), 16-20 the day, 11-15 the hour, 5-10 the minute and 0-4 the seconds
	 * divided by two.
	 */
	public static long dosTimeToMillis(long tLine)
	{
		Calendar cal = Calendar.getInstance();
		// Calendar months start at 0, hence the minus one. Shifting the seconds field left by one
		// doubles the two-second units. Example: 0x00210000 decodes to 1980-01-01 00:00:00 in the
		// default time zone.
		cal.set((int)(((tLine >> 25) & 0x7f) + 1980),  // year
				(int)(((tLine >> 21) & 0x0f) - 1), // month
				(int)((tLine >> 16) & 0x1f),       // day
				(int)((tLine >> 11) & 0x1f),       // hour
				(int)((tLine >> 5) & 0x3f),        // minute
				(int)((tLine << 1) & 0x3e));       // second

		cal.set(Calendar.MILLISECOND, 0);
		// Any bits above the low 32 are added to the result as extra milliseconds.
		return (cal.getTime().getTime() + (tLine >> 32));
	}

	public static float getGroundResolution(NTGeoLocation gPtStarLen, float scd, float offset)
	{
		/* Method for calculating TILE RESOLUTION (i.e. Resolution at which the tile needs to be retrieved)
               tileResolution = cos(latitude) * Earth_Circumference / (tileSize * (1 + fraction(zoom)) * 2^int(zoom))
          TileResolution can be interpreted as the "distance on the ground" that one pixel of the tile represents
        */
		double circ = 4.0075016E07F / offset;
		// The fractional part of the zoom stretches the divisor. Example: zoom 10.5 with a tile
		// size of 256 gives 40075016/256 = 156543.03, then divided by 1.5 × 1024 = 101.92 m per
		// pixel.
		double tileRes = circ / ((scd % 1.0 + 1.0) * Math.pow(2.0, (int)scd));
		// Example continued: at latitude 60, cos = 0.5, which gives about 50.96 m per pixel.
		double res = Math.cos(Math.toRadians(gPtStarLen.getLatitude())) * tileRes;
		return (float)Math.abs(res);
	}

	public static double getGroundResolutionDegrees(
			NTGeoLocation gPtStarLen, float scd, float offset)
	{
		/* Calculate TileResolution in Degrees. Targeted tile resolution [m] converted to degrees*/
		double resolution = getGroundResolution(gPtStarLen, scd, offset);
		// 111319.49 is the equatorial circumference 40075016 m divided by 360, so the result is in
		// equatorial degrees.
		double tileResolutionDegrees = resolution / 111319.48888888888;
		return tileResolutionDegrees;
	}

	// Tile size in pixels for the display density.
	public static int getTileSize(Context context)
	{
		// The cast truncates, so a density of 2.75 gives 704 and a density of 1.5 gives 384.
		return (int)(context.getResources().getDisplayMetrics().density * 256.0F);
	}

	// Ratio of destination to source size; mode 1 takes the larger ratio, mode 2 the smaller one.
	public static final double computeScale(int srcWidth, int srcHeight, int dstWidth, int dstHeight, int scaleMode)
	{
		// Example: a 100x200 source and a 300x300 destination give ratios 3.0 and 1.5. Mode 1
		// picks 3.0 and mode 2 picks 1.5. A zero source size gives an infinite ratio instead of an
		// exception.
		double widthRatio = (double)dstWidth / srcWidth;
		double heightRatio = (double)dstHeight / srcHeight;
		if(scaleMode == 0)
		{
			// Throwing null raises a NullPointerException, so mode 0 always fails. Any value other
			// than 0, 1 or 2 throws NoWhenBranchMatchedException below.
			throw null;
		}
		int modeIndex = scaleMode - 1;
		double scale;
		if(modeIndex != 0)
		{
			if(modeIndex != 1)
			{
				throw new NoWhenBranchMatchedException();
			}
			scale = Math.min(widthRatio, heightRatio);
		}
		else
		{
			scale = Math.max(widthRatio, heightRatio);
		}
		return scale;
	}

	// ---------------------------------------------------------------------------
	// Stream / binary I/O helpers
	// ---------------------------------------------------------------------------

	// Returns a byte array using the shared encoder, or a simple
	// char-to-byte cast if encoding fails or is not requested.
	public static byte[] toBytes(char cfAdpts[], boolean jpegEsILibrary)
	{
		byte ttOff[];
		if(jpegEsILibrary == true)
		{
			try
			{
				// A new encoder is created on each call. Its encode reports malformed input, such
				// as a lone surrogate, as an exception, which leads to the fallback.
				ByteBuffer bbuff = java.nio.charset.StandardCharsets.UTF_8.newEncoder().encode(CharBuffer.wrap(cfAdpts));
				// The length is taken from limit() because the buffer's backing array can be
				// larger than the encoded bytes.
				ttOff = new byte[bbuff.limit()];
				bbuff.get(ttOff);
			}
			catch(Exception e)
			{
				ttOff = new byte[cfAdpts.length];

				for(int i = 0; i < cfAdpts.length; i++)
				{
					// The cast keeps only the low 8 bits of each char. For example, 'é' (U+00E9)
					// becomes the single byte 0xE9, while UTF-8 would give C3 A9.
					ttOff[i] = (byte)cfAdpts[i];
				}
			}
		}
		else
		{
			ttOff = new byte[cfAdpts.length];

			for(int i = 0; i < cfAdpts.length; i++)
			{
				ttOff[i] = (byte)cfAdpts[i];
			}
		}
		return ttOff;
	}

	/**
	 * Reads b.length bytes into b, retrying short reads a limited number of times.
	 *
	 * @param in where to read bytes from
	 * @param b  where to put the bytes
	 * @return The amount of bytes read, as an int
	 * @throws IOException if the stream is at its end, or the buffer cannot be filled
	 */
	public static int readFully(InputStream in, byte[] b) throws IOException
	{
		// With an empty array, read returns 0, which equals the length, so the method returns 0
		// without further reads.
		int readThisTime = in.read(b);
		if(readThisTime == -1)
		{
			throw new IOException("Unexpected EOF reached when trying to read stream");
		}
		if(readThisTime != b.length)
		{
			readThisTime = assertFullRead(b, readThisTime, in);
		}

		return readThisTime;
	}

	/**
	 * Reads bytes until length bytes are read or the end of input is
	 * reached.
	 *
	 * @param c  The input to read from.
	 * @param b  The byte array to write to. The contents will start
	 *           filling in at off.
	 * @param off The index in the byte array to start reading at.
	 * @param len The number of bytes to read.
	 * @return the number of bytes read, or -1 if the end of input was reached
	 * before any byte was read.
	 * @throws IOException On read error.
	 */
	public static int readBytes(InputStream c, byte[] b, int off, int len) throws IOException
	{
		if(off < 0)
		{
			throw new IllegalArgumentException("Negative offset");
		}

		if(len < 0)
		{
			throw new IllegalArgumentException("Negative length");
		}

		// A zero length returns before the bounds check, so any offset is accepted when len is 0.
		if(len == 0)
		{
			return 0;
		}
		if(off + len > b.length)
		{
			throw new IllegalArgumentException("Length greater than buffer size");
		}

		int bytesRead = 0;

		while(bytesRead != len)
		{
			// Each read asks only for the bytes still missing, written just after those already
			// read.
			int readNow = c.read(b, off + bytesRead, len - bytesRead);
			if(readNow == -1)
			{
				if(bytesRead == 0)
				{
					return -1;
				}
				// A stream that ends partway returns the partial count. Callers must compare it
				// with len.
				return bytesRead;
			}
			bytesRead += readNow;
		}

		return bytesRead;
	}

	// After a first read of 'readableLng' bytes, keep reading into b[]
	// until it is full; error out if it cannot be filled.
	private static int assertFullRead(byte[] b, int readableLng, InputStream inF) throws IOException
	{
		int previousRead = readableLng;
		int additionalRead = readableLng;
		int count = 1;

		if(readableLng < 0)
		{
			throw new IOException("Invalid readLength");
		}

		if(readableLng != 0)
		{
			// Example: a 10-byte buffer after a first read of 4 asks for 6 at offset 4. If 3
			// arrive, the next read asks for 3 at offset 7.
			int startLen = b.length - readableLng;

			while(additionalRead < b.length && previousRead != -1)
			{
				// at most 14 further reads
				if(count++ >= 15)
				{
					break;
				}
				previousRead = inF.read(b, additionalRead, startLen);
				// A read returning 0 still uses up one of the retries, and -1 ends the loop.
				if(previousRead > 0)
				{
					additionalRead += previousRead;
					startLen -= previousRead;
				}
			}
		}
		// A first read of 0 skips the loop, so any non-empty buffer ends up here and throws.
		if(additionalRead != b.length)
		{
			throw new IOException("Cannot read fully into byte buffer");
		}

		return additionalRead;
	}

	// Compression method of the entry; for AES-encrypted entries it is taken from the AES extra data record.
	public static CompressionMethod getCompressionMethod(LocalFileHeader header) throws ZipException
	{
		CompressionMethod compressionMethod = header.getCompressionMethod();
		if(compressionMethod != CompressionMethod.AES_INTERNAL_ONLY)
		{
			// Entries that are not AES-encrypted report their method directly from the header.
			return compressionMethod;
		}
		AESExtraDataRecord record = header.getAesExtraDataRecord();
		if(record == null)
		{
			throw new ZipException("AesExtraDataRecord not present in local header for aes encrypted data");
		}
		return record.getCompressionMethod();
	}

	// ---------------------------------------------------------------------------
	// Result / state helpers
	// ---------------------------------------------------------------------------
	public static final Object recoverResult(Object state)
	{
		// Turns a coroutine completion state back into a Kotlin Result. A failed state becomes a
		// failure wrapping its cause, and any other value is returned as the success value itself.
		return state instanceof CompletedExceptionally ? ResultKt.createFailure(((CompletedExceptionally)state).cause) : state;
	}

	public static final Object toState(Object result, Function1 onCancellation)
	{
		// The reverse of recoverResult. A Result failure becomes CompletedExceptionally marked as
		// not handled, and the cancellation callback is dropped for failures.
		Throwable error = result instanceof Result.Failure ? ((Result.Failure)result).exception : null;
		if(error == null)
		{
			if(onCancellation != null)
			{
				// A success with a cancellation callback is wrapped so the callback stays with the
				// value. A success without one is returned as the raw value.
				result = new CompletedWithCancellation(result, onCancellation);
			}
		}
		else
		{
			result = new CompletedExceptionally(error, false);
		}
		return result;
	}

	// ---------------------------------------------------------------------------
	// Serialization helpers
	// ---------------------------------------------------------------------------

	// 4 = polymorphic, 2 = list (or map with structured keys), 3 = map with primitive/enum keys, 1 = other.
	public static final int getWriteMode(Json json, SerialDescriptor desc)
	{
		kotlinx.serialization.descriptors.SerialKind kind = desc.getKind();
		int mode;
		if(kind instanceof PolymorphicKind)
		{
			mode = 4;
		}
		else
		{
			if(!Objects.equals(kind, StructureKind.LIST.INSTANCE))
			{
				if(!Objects.equals(kind, StructureKind.MAP.INSTANCE))
				{
					return 1;
				}
				// The key descriptor is resolved first, so a contextual or inline key is judged by
				// its underlying kind. Example: Map<Int, X> gives 3, while data-class keys give 2
				// only when allowStructuredMapKeys is on and otherwise throw
				// InvalidKeyKindException.
				SerialDescriptor keyDescriptor = carrierDescriptor(desc.getElementDescriptor(0), json.getSerializersModule());
				kotlinx.serialization.descriptors.SerialKind keyKind = keyDescriptor.getKind();
				if(keyKind instanceof PrimitiveKind || Objects.equals(keyKind, SerialKind.ENUM.INSTANCE))
				{
					return 3;
				}
				if(!json.getConfiguration().getAllowStructuredMapKeys())
				{
					throw JsonExceptionsKt.InvalidKeyKindException(keyDescriptor);
				}
			}
			mode = 2;
		}
		return mode;
	}

	public static final void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor)
	{
		ArrayList<String> missingFields = new ArrayList<>();
		// The bits that are required but not seen mark the missing fields. Example: seen 0b0101
		// and mask 0b0111 leave 0b0010, so only the name of element 1 is reported.
		int missingBits = ~seen & goldenMask;
		for(int i = 0; i < 32; i++)
		{
			if((missingBits & 1) != 0)
			{
				missingFields.add(descriptor.getElementName(i));
			}
			// The unsigned shift keeps the sign bit from filling back in. Only the first 32
			// elements can be reported, and the method throws on every call, even when nothing is
			// missing.
			missingBits >>>= 1;
		}
		throw new MissingFieldException(missingFields, descriptor.getSerialName());
	}

	/**
	 * The builder action runs on a builder seeded from the Json.Default settings.
	 */
	public static Json buildJsonConfig(Function1 builderAction)
	{
		// The library's Json builder checks the settings (class discriminator, pretty print indent) and makes the instance.
		return JsonKt.Json(Json.Default, builderAction);
	}

	// Resolves contextual descriptors through the module and unwraps inline descriptors.
	public static final SerialDescriptor carrierDescriptor(SerialDescriptor descriptor, SerializersModule module)
	{
		if(Objects.equals(descriptor.getKind(), SerialKind.CONTEXTUAL.INSTANCE))
		{
			KClass kClass = ContextAwareKt.getCapturedKClass(descriptor);
			SerialDescriptor contextual = null;
			if(kClass != null)
			{
				// When the class is unknown or the module has no contextual serializer for it, the
				// contextual descriptor itself is returned.
				KSerializer serializer = module.getContextual(kClass, EmptyList.INSTANCE);
				if(serializer != null)
				{
					contextual = serializer.getDescriptor();
				}
			}
			if(contextual != null)
			{
				// Recursion follows chains of wrappers. For example, an inline class around an
				// inline class around Int resolves to Int's descriptor.
				SerialDescriptor resolved = carrierDescriptor(contextual, module);
				if(resolved != null)
				{
					descriptor = resolved;
				}
			}
		}
		else if(descriptor.isInline())
		{
			descriptor = carrierDescriptor(descriptor.getElementDescriptor(0), module);
		}
		return descriptor;
	}

	// ---------------------------------------------------------------------------
	// Route helpers
	// ---------------------------------------------------------------------------
	public static final void openTaxiResult(Context context, RouteSection.PointSection start,
			RouteSection.PointSection goal, ZonedDateTime searchTime, String from)
	{
		DateFormatPattern pattern = DateFormatPattern.yyyyMMdd_hyphen_T_HHmmss_colon;
		Uri.Builder builder = Uri.parse("https://www.routes.example/").buildUpon();
		builder.appendPath("taxi");
		builder.appendPath("result");

		// Coordinates are sent as millisecond integers, and they become empty strings when the
		// point has no location. A null node id or spot code also becomes an empty string.
		Object startLat = start.location != null ? Integer.valueOf(start.location.getLatitudeMillSec()) : "";
		Object startLon = start.location != null ? Integer.valueOf(start.location.getLongitudeMillSec()) : "";
		String startNode = start.nodeId == null ? "" : start.nodeId;
		String startSpot = start.spotCode == null ? "" : start.spotCode;
		String startName = start.name;
		StringBuilder startJson = new StringBuilder();
		startJson.append("{\"lat\":\"");
		startJson.append(startLat);
		startJson.append("\",\"lon\":\"");
		startJson.append(startLon);
		startJson.append("\",\"node\":\"");
		startJson.append(startNode).append("\",\"spot\":\"").append(startSpot).append("\",\"addresscode\":\"\",\"name\":\"");
		// The JSON object is built by hand and passed as one query value, and appendQueryParameter
		// percent-encodes it.
		builder.appendQueryParameter("start", startJson.append(startName).append("\",\"road-type\":\"\"}").toString());

		Object goalLat = goal.location != null ? Integer.valueOf(goal.location.getLatitudeMillSec()) : "";
		Object goalLon = goal.location != null ? Integer.valueOf(goal.location.getLongitudeMillSec()) : "";
		String goalNode = goal.nodeId == null ? "" : goal.nodeId;
		String goalSpot = goal.spotCode == null ? "" : goal.spotCode;
		String goalName = goal.name;
		StringBuilder goalJson = new StringBuilder();
		goalJson.append("{\"lat\":\"");
		goalJson.append(goalLat);
		goalJson.append("\",\"lon\":\"");
		goalJson.append(goalLon);
		goalJson.append("\",\"node\":\"");
		goalJson.append(goalNode).append("\",\"spot\":\"").append(goalSpot).append("\",\"addresscode\":\"\",\"name\":\"");
		builder.appendQueryParameter("goal", goalJson.append(goalName).append("\",\"road-type\":\"\"}").toString());

		// The search time is used when it falls on today or passes the day check; otherwise the current time.
		ZonedDateTime now = ZonedDateTime.now();
		ChronoUnit unit = ChronoUnit.DAYS;
		// Both times are cut to the start of the day in their own zones before the same-day
		// comparison.
		boolean useSearchTime = searchTime.truncatedTo(unit).isEqual(now.truncatedTo(unit))
				|| CommonUtils.isAfterTruncated(searchTime, now, unit);
		builder.appendQueryParameter("time",
				useSearchTime ? CommonUtils.formatZonedDateTime(searchTime, pattern) : CommonUtils.formatZonedDateTime(now, pattern));
		builder.appendQueryParameter("basis", "1");
		builder.appendQueryParameter("from", from);
		Uri uri = builder.build();
		// FLAG_ACTIVITY_NEW_TASK lets the view intent start from a Context that is not an
		// Activity.
		Intent intent = new Intent(Intent.ACTION_VIEW, uri).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		BindingAdapters.startActivity(context, intent);
	}

	// Start node, first link after the start, goal node and last link before the goal of the first route.
	public static final TrafficMapSelection.RouteSelection buildRouteSummary(RouteResponse response)
	{
		// Only the first route is read. With no routes or no sections, all four fields of the
		// result are null.
		Route route = CollectionsKt.firstOrNull(response.getRoutes());
		String goalLinkName = null;
		List<RouteSection> sections;
		if(route != null)
		{
			sections = route.getSections();
		}
		else
		{
			sections = null;
		}
		RouteSection firstSection;
		if(sections != null)
		{
			firstSection = CollectionsKt.firstOrNull(sections);
		}
		else
		{
			firstSection = null;
		}
		// The start node is only taken when the first section is a point section.
		RouteSection.PointSection startPoint = firstSection instanceof RouteSection.PointSection
				? (RouteSection.PointSection)firstSection : null;
		String startNodeId = startPoint != null ? startPoint.nodeId : null;
		RouteSection secondSection;
		String startLinkName;
		// Index 1 is read as the move that follows the start point. Example: for [P, T1, P, T2,
		// P], the start link is the first link of T1.
		if(sections != null && (secondSection = CollectionsKt.getOrNull(sections, 1)) != null)
		{
			startLinkName = getFirstLinkName(secondSection);
		}
		else
		{
			startLinkName = null;
		}
		RouteSection lastSection;
		if(sections != null)
		{
			lastSection = CollectionsKt.lastOrNull(sections);
		}
		else
		{
			lastSection = null;
		}
		RouteSection.PointSection goalPoint = lastSection instanceof RouteSection.PointSection
				? (RouteSection.PointSection)lastSection : null;
		String goalNodeId = goalPoint != null ? goalPoint.nodeId : null;
		if(sections != null)
		{
			// Example continued: the goal link is the last link of T2. For a one-section list the
			// index is -1, and getOrNull returns null. For [P, T] the entry before last is P,
			// which has no links, so the goal link is null.
			RouteSection beforeLast = CollectionsKt.getOrNull(sections, CollectionsKt.getLastIndex(sections) - 1);
			if(beforeLast != null)
			{
				goalLinkName = getLastLinkName(beforeLast);
			}
		}
		return new TrafficMapSelection.RouteSelection(startNodeId, startLinkName, goalNodeId, goalLinkName);
	}

	public static final String getFirstLinkName(RouteSection section)
	{
		String linkName = null;
		// Returns null unless the section is a transport move whose transport and link list are
		// non-null and the list is non-empty.
		RouteSection.MoveSection.Transport transport = section instanceof RouteSection.MoveSection.Transport
				? (RouteSection.MoveSection.Transport)section : null;
		if(transport != null)
		{
			RouteSectionMoveTransport moveTransport = transport.transport;
			if(moveTransport != null)
			{
				List<Link> links = moveTransport.links;
				if(links != null)
				{
					Link link = CollectionsKt.firstOrNull(links);
					if(link != null)
					{
						linkName = link.linkName;
					}
				}
			}
		}
		return linkName;
	}

	private static String getLastLinkName(RouteSection section)
	{
		// Mirrors getFirstLinkName but takes the last link.
		if(section instanceof RouteSection.MoveSection.Transport)
		{
			RouteSectionMoveTransport moveTransport = ((RouteSection.MoveSection.Transport)section).transport;
			if(moveTransport != null && moveTransport.links != null)
			{
				Link link = CollectionsKt.lastOrNull(moveTransport.links);
				if(link != null)
				{
					return link.linkName;
				}
			}
		}
		return null;
	}

	public static final boolean hasManyTransports(List list)
	{
		ArrayList transports = new ArrayList<>();
		// Only transport moves are counted, and a null list throws NullPointerException.
		for(Object item : list)
		{
			if(item instanceof OriginalRouteSection.MoveSection.Transport)
			{
				transports.add(item);
			}
		}
		// The threshold is inclusive: 19 transports give false and 20 give true.
		return transports.size() >= 20;
	}

	// ---------------------------------------------------------------------------
	// UiText / resource helpers
	// ---------------------------------------------------------------------------
	// Converts calories to whole kilocalories.
	public static final UiText formatCalories(int reverseWriter) {
		// Integer division truncates toward zero, so 1999 gives 1 and 999 gives 0.
		int kilocalorie = reverseWriter / 1000;
		return UiText.Companion.format(R.string.route_kilo_calorie, kilocalorie);
	}

	public static final UiText toInputLabel(RoutePoiInput input)
	{
		UiText text;
		if(input instanceof RoutePoiInput.InputPoi)
		{
			text = UiText.Companion.raw(((RoutePoiInput.InputPoi)input).getPoi().getName());
		}
		else if(input instanceof RoutePoiInput.InputCurrentLocation)
		{
			text = new UiText.Resource(R.string.route_current_location);
		}
		else
		{
			// A null input matches none of the checks and throws here, as does any other subtype.
			if(!(input instanceof RoutePoiInput.InputLocation))
			{
				throw new NoWhenBranchMatchedException();
			}
			text = UiText.Companion.raw(((RoutePoiInput.InputLocation)input).getName());
		}
		return text;
	}

	// ---------------------------------------------------------------------------
	// Image loading extensions for ImageView
	// ---------------------------------------------------------------------------
	public static final void loadImage(ImageView pageCross, String tetragrammatonPath, Drawable reIdTimes)
	{
		// A null path leaves the view's current image as it is. An empty string is still sent to
		// the loader.
		if(tetragrammatonPath == null)
		{
			return;
		}

		ImageLoader jzStats = Coil.imageLoader(pageCross.getContext());
		ImageRequest.Builder aMap = new ImageRequest.Builder(pageCross.getContext());
		aMap.data(tetragrammatonPath);
		aMap.target(pageCross);
		if(reIdTimes != null)
		{
			aMap.placeholder(reIdTimes);
		}
		// The request runs asynchronously, and the placeholder is shown only when one was given.
		jzStats.enqueue(aMap.build());
	}

	public static final void loadRoundedImage(ImageView pageCross, String tetragrammatonPath, DrawableValue clModel, DrawableValue objGeot, DimensionValue fleMap)
	{
		float rcRad = 0;
		if(fleMap != null)
		{
			Context context = pageCross.getContext();
			rcRad = fleMap.resolveFloat(context);
		}
		else
		{
			// Without an explicit radius, the app's corner-radius dimension is used, and the same
			// radius applies to all four corners.
			rcRad = pageCross.getContext().getResources().getDimensionPixelSize(R.dimen.image_view_corner_radius);
		}
		RoundedCornersTransformation corners = new RoundedCornersTransformation(rcRad, rcRad, rcRad, rcRad);
		
		boolean tClazz = (tetragrammatonPath == null || tetragrammatonPath.length() == 0);
		
		if(!tClazz)
		{
			ImageLoader jzStats = Coil.imageLoader(pageCross.getContext());
			ImageRequest.Builder aMap = new ImageRequest.Builder(pageCross.getContext());
			aMap.data(tetragrammatonPath);
			aMap.target(pageCross);
			aMap.crossfade(true);
			if(objGeot != null)
			{
				Context context = pageCross.getContext();
				// The error drawable is set only for URL loads. It does not apply to the fallback
				// path below.
				aMap.error(objGeot.resolveDrawable(context));
			}
			aMap.transformations(corners);
			jzStats.enqueue(aMap.build());
		}
		else
		{
			// With no path and no fallback, nothing is loaded and the view keeps its previous
			// content. The fallback drawable goes through Coil so that it also gets rounded
			// corners.
			if(clModel != null)
			{
				Context context = pageCross.getContext();
				Drawable drawable = clModel.resolveDrawable(context);
				
				ImageLoader jzStats = Coil.imageLoader(pageCross.getContext());
				ImageRequest.Builder aMap = new ImageRequest.Builder(pageCross.getContext());
				aMap.data(drawable);
				aMap.target(pageCross);
				aMap.crossfade(true);
				aMap.transformations(corners);
				jzStats.enqueue(aMap.build());
			}
		}
		
	}

	public static final void setBitmapImage(ImageView pageCross, Bitmap jzStats)
	{
		if(jzStats == null)
		{
			// A null bitmap leaves the previous image in place, unlike setDrawableImage, which
			// clears it on null.
			return;
		}
		pageCross.setImageBitmap(jzStats);
	}

	public static final void setDrawableImage(ImageView pageCross,
										DrawableValue jzStats)
	{
		Drawable toIns = null;
		if(jzStats != null)
		{
			Context context = pageCross.getContext();
			Drawable drawable = jzStats.resolveDrawable(context);
			if(drawable != null)
			{
				// mutate() gives this view its own drawable state, so later tint or alpha changes
				// don't affect other drawables loaded from the same resource.
				drawable = drawable.mutate();
			}
			toIns = drawable;
		}
		// A null value clears the image.
		pageCross.setImageDrawable(toIns);
	}

	public static final void setImageTint(ImageView pageCross, ColorValue jzStats)
	{
		ColorStateList listColor = null;
		if(jzStats != null)
		{
			Context context = pageCross.getContext();
			// The resolved color applies to every view state, and a null value clears the tint.
			listColor = ColorStateList.valueOf(jzStats.resolveColor(context));
		}
		pageCross.setImageTintList(listColor);
	}

	public static final void setImageResourceIfNotNull(ImageView pageCross, Integer jzStats)
	{
		// A null resource id is ignored, leaving the current image in place.
		if(jzStats == null)
		{
			return;
		}
		jzStats = jzStats.intValue();
		pageCross.setImageResource(jzStats);
	}
}

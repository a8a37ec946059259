/*
 * Static helpers for route and timetable screens, grouped on one class that also serves as a view
 * binder and a SharedPreferences factory through its shared INSTANCE. The primitive-array helpers
 * size growable arrays and binary-search their sorted prefixes. The route helpers turn route point
 * sections into paired POI inputs and search parameters, and toRouteSummaryPagerInputArg calls
 * createRoutePoiPair once for each end of a walk leg before it builds the summary argument. The
 * remaining helpers map enums to resources, read files as UTF-8 text wrapped in CallResult, and
 * read or write owners stored as view tags.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import app.binding.ViewBinder;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.NoWhenBranchMatchedException;
import app.map.layer.CommonUtils;
import map.stroke.StrokeStyle;
import app.prefs.PrefsFactory;
import com.sysazo.local.sysazo.network.request.RequestHeader;
import app.result.CallResult;
import app.route.TransitLinkItem;
import app.route.parameter.RouteTimeAndBasis;
import androidx.savedstate.SavedStateRegistryOwner;
import app.text.ColorValue;
import kotlin.Pair;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.map.weather.WeatherType;
import com.sysazo.local.sysazo.domainmodel.node.BaseNode;
import com.sysazo.local.sysazo.domainmodel.node.RubyNode;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoi;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoiImpl;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoiType;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.poi.detail.IndoorInfo;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteTimeBasis;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInputs;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchPoiParameter;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSummaryBaseParameterInput;
import com.sysazo.local.sysazo.domainmodel.route.section.MoveType;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteIndoorInfo;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableLink;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryLayoutMode;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.MultiLinkTimetableDetailInput;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDetailInputArg;


import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;


import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZonedDateTime;

public class RouteUiHelpers implements ViewBinder, PrefsFactory {
  public static String value;
  /**
   * Shared zero-length arrays, so callers can avoid allocating a new empty array each time.
   */
  public static final int[] EMPTY_INTS = new int[0];
  public static final Object[] EMPTY_OBJECTS = new Object[0];
  /**
   * Single shared instance for the instance methods: zoomToScaleLevel, the ViewBinder callbacks
   * and the PrefsFactory create.
   */
  public static final RouteUiHelpers INSTANCE = new RouteUiHelpers();

  /**
   * Converts the element count to bytes (8 per long) and rounds up to the smallest 2^j - 12 that
   * fits, for j from 4 to 31, then converts back to elements. Example: 10 longs are 80 bytes, and
   * 2^7 - 12 = 116 is the first size that fits, so the result is 116 / 8 = 14. If no size fits,
   * the byte count stays unchanged and newSize is returned.
   */
  public static int idealLongArraySize(final int newSize) {
    int idealByteArraySize = newSize * 8;
    for (int j = 4; j < 32; ++j) {
      if (idealByteArraySize <= (1 << j) - 12) {
        idealByteArraySize = (1 << j) - 12;
        break;
      }
    }
    return idealByteArraySize / 8;
  }

  /**
   * Searches only the first size entries, which must be sorted ascending. It returns the index of
   * a match, or ~insertionPoint when there is none. Example: [1,3,5] with value 4 narrows lo to 2
   * and returns ~2 = -3, and the caller recovers 2 with ~result. With duplicates, any matching
   * index may be returned.
   */
  public static int binarySearchLong(final long[] array, final int size, final long value) {
    int lo = 0;
    int hi = size - 1;
    while (lo <= hi) {
      // Addition binds before >>>, so this is (lo + hi) >>> 1; the unsigned shift keeps mid
      // non-negative even if lo + hi overflows int.
      final int mid = lo + hi >>> 1;
      final long midVal = array[mid];
      if (midVal < value) {
        lo = mid + 1;
      }
      else {
        if (midVal <= value) {
          return mid;
        }
        hi = mid - 1;
      }
    }
    return ~lo;
  }

  /**
   * Same rounding as idealLongArraySize, with 4 bytes per int. Example: 10 ints are 40 bytes,
   * which round to 2^6 - 12 = 52, giving 52 / 4 = 13 elements.
   */
  public static int idealIntArraySize(final int newSize) {
    int idealByteArraySize = newSize * 4;
    for (int j = 4; j < 32; ++j) {
      if (idealByteArraySize <= (1 << j) - 12) {
        idealByteArraySize = (1 << j) - 12;
        break;
      }
    }
    return idealByteArraySize / 4;
  }

  /**
   * Int counterpart of binarySearchLong, with the same sorted-prefix precondition and the same
   * ~insertionPoint result when the value is not found.
   */
  public static int binarySearchInt(final int[] array, final int size, final int value) {
    int lo = 0;
    int hi = size - 1;
    while (lo <= hi) {
      final int mid = lo + hi >>> 1;
      final int midVal = array[mid];
      if (midVal < value) {
        lo = mid + 1;
      }
      else {
        if (midVal <= value) {
          return mid;
        }
        hi = mid - 1;
      }
    }
    return ~lo;
  }

  /**
   * Builds the multi-link timetable argument from a bookmarked item. A null ruby reading becomes
   * "" for both nodes, and the link ids keep the order of availableLinks.
   */
  public static final MultiLinkTimetableDetailInput toMultiLinkTimetableDetailInput(final TransitLinkItem.MultiLink item) {
    Intrinsics.checkNotNullParameter(item, "<this>");
    RubyNode node = new RubyNode(item.nodeId, item.nodeName, (item.nodeNameRuby != null) ? item.nodeNameRuby : "");
    RubyNode torveRa = new RubyNode(item.torveRa.getId(), item.torveRa.getName(), (item.torveRaRuby != null) ? item.torveRaRuby : "");
    Iterable links = item.availableLinks;
    // collectionSizeOrDefault presizes the list to the collection's size, or to 10 when the
    // iterable is not a Collection.
    ArrayList linkIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(links, 10));
    for (TimetableLink link : (Iterable<TimetableLink>) links) {
      linkIds.add(link.getId());
    }
    return new MultiLinkTimetableDetailInput(node, torveRa, linkIds, "ブックマーク", null, null, Integer.valueOf(item.key), item.filterData, item.linkType);
  }

  /**
   * Chooses the DepartureArrival variant when the item has a torveRa node and Normal otherwise.
   * The two constructors take direction and directionName in different positions, so each argument
   * list must follow its own constructor.
   */
  public static final TimetableDetailInputArg toTimetableDetailInputArg(final TransitLinkItem.SingleLink item) {
    Intrinsics.checkNotNullParameter(item, "<this>");
    final BaseNode torveRa = item.torveRa;
    // A missing country code counts as domestic; only a present, non-Japan code sets isForeign.
    final boolean isForeign = item.countryCode != null && !CommonUtils.isJapan(item.countryCode);
    TimetableDetailInputArg timetableDetailInputArg;
    if (torveRa != null) {
      timetableDetailInputArg = new TimetableDetailInputArg.DepartureArrival(item.nodeId, item.nodeName, item.nodeNameRuby, item.linkId, item.lineName, item.direction, item.lineColor, item.linkType, item.directionName, null, isForeign, Integer.valueOf(item.key), item.filterData, item.countryCode, null, true, "ブックマーク", null, null, torveRa, false);
    }
    else {
      timetableDetailInputArg = new TimetableDetailInputArg.Normal(item.nodeId, item.nodeName, item.nodeNameRuby, item.linkId, item.lineName, item.lineColor, item.linkType, item.directionName, item.direction, null, isForeign, Integer.valueOf(item.key), item.filterData, item.countryCode, null, true, "ブックマーク", null, null);
    }
    return timetableDetailInputArg;
  }

  /**
   * Creates one painter per style, in list order, and leaves out styles whose createPainter
   * returns null. An empty input yields an empty list.
   */
  public static final List collectStrokePainters(List strokeColorStyleList) {
    Intrinsics.checkNotNullParameter(strokeColorStyleList, "strokeColorStyleList");
    List painters = new ArrayList<>();
    for (StrokeStyle style : (List<StrokeStyle>) strokeColorStyleList) {
      INTNvGLStrokePainter painter = style.createPainter();
      if (painter != null) {
        painters.add(painter);
      }
    }
    return painters;
  }

  /**
   * Returns a Pair of a RoutePoiInput and a RouteSearchPoiParameter that describe the same point.
   * A spot code takes priority over a node id, and a bare location is used only when neither is
   * present.
   */
  public static final Pair createRoutePoiPair(RouteSection.PointSection section, RoutePoiType type, String platformName, String gatewayName, boolean isRailwayMove, boolean hasMove) {
    String spotCode = section.spotCode;
    String nodeId = section.nodeId;
    NTGeoLocation loc = section.location;
    boolean isDeparture = type instanceof RoutePoiType.Departure;

    // A departure point uses the first indoor entry, an arrival point the last one.
    RouteIndoorInfo rawInfo;
    if (isDeparture) {
      List<RouteIndoorInfo> indoorInfoList = section.indoorInfo;
      // CollectionsKt.first and last throw on a non-null but empty list, so indoorInfo must be
      // null or non-empty.
      rawInfo = indoorInfoList == null ? null : CollectionsKt.first(indoorInfoList);
    } else {
      List<RouteIndoorInfo> indoorInfoList = section.indoorInfo;
      rawInfo = indoorInfoList == null ? null : CollectionsKt.last(indoorInfoList);
    }

    IndoorInfo indoorInfo;
    if (rawInfo != null) {
      NTGeoLocation indoorLocation = rawInfo.location;
      // Indoor data is kept only when the raw entry has a location; otherwise the point is treated
      // as outdoor.
      indoorInfo = indoorLocation == null ? null : new IndoorInfo(rawInfo.areaId, "", rawInfo.buildingId, "", rawInfo.floorId, "", indoorLocation);
    } else {
      indoorInfo = null;
    }

    Pair pair;
    if (spotCode != null && spotCode.length() != 0) {
      BasePoi poi;
      // A spot with coordinates becomes a full Poi.Spot carrying indoorInfo; without coordinates,
      // a plain spot-type POI is created with no location.
      if (loc != null) {
        poi = new Poi.Spot(section.name, null, spotCode, section.country.toCountryCode(), loc, "", null, null, indoorInfo, 917442);
      } else {
        poi = BasePoi.Companion.create(section.name, spotCode, null, section.country.toCountryCode(), BasePoiType.SPOT, null, null);
      }
      RoutePoiInput.InputPoi input = new RoutePoiInput.InputPoi(poi, type, null);
      RouteSearchPoiParameter parameter = RouteSearchPoiParameter.Companion.fromPoi(RouteSearchPoiParameter.Companion, poi, null, null, 30);
      pair = new Pair<>(input, parameter);
    } else if (nodeId != null && nodeId.length() != 0) {
      // When a next move exists, only the arrival point is turned into a named location; when
      // there is none, only the departure point is. Every other node point, and any point without
      // a location, stays a node POI.
      if ((hasMove && type instanceof RoutePoiType.Arrival || !hasMove && isDeparture) && loc != null) {
        // A railway move without indoor data is labelled with the gateway name, and any other case
        // with the platform name; each falls back to a fixed label when null. Example: section "A"
        // with platform "3" becomes "A(3)".
        String placeName = isRailwayMove && indoorInfo == null
                ? (gatewayName == null ? "出入り口付近" : gatewayName)
                : (platformName == null ? "のりば" : platformName);
        String name = section.name + "(" + placeName + ")";
        RoutePoiInput.InputLocation input = new RoutePoiInput.InputLocation(name, loc, type, null, indoorInfo);
        RouteSearchPoiParameter parameter = RouteSearchPoiParameter.Companion.fromGeoLocation(RouteSearchPoiParameter.Companion, name, loc, null, null, null, null, indoorInfo != null ? indoorInfo.areaName : null, indoorInfo != null ? indoorInfo.buildingName : null, indoorInfo != null ? indoorInfo.floorName : null, 60);
        pair = new Pair<>(input, parameter);
      } else {
        BasePoiImpl poi = BasePoi.Companion.create(section.name, nodeId, loc, section.country.toCountryCode(), BasePoiType.NODE, null, null);
        RoutePoiInput.InputPoi input = new RoutePoiInput.InputPoi(poi, type, null);
        RouteSearchPoiParameter parameter = RouteSearchPoiParameter.Companion.fromPoi(RouteSearchPoiParameter.Companion, poi, null, null, 30);
        pair = new Pair<>(input, parameter);
      }
    } else {
      // With no spot code and no node id, the location is the only way left to identify the point,
      // so its absence is an error.
      if (loc == null) {
        throw new IllegalStateException("RoutePoiInput and RouteSearchPoiParameter must have code or location.".toString());
      }
      RoutePoiInput.InputLocation input = new RoutePoiInput.InputLocation(section.name, loc, type, null, indoorInfo);
      RouteSearchPoiParameter parameter = RouteSearchPoiParameter.Companion.fromGeoLocation(RouteSearchPoiParameter.Companion, section.name, loc, null, null, null, null, indoorInfo != null ? indoorInfo.areaName : null, indoorInfo != null ? indoorInfo.buildingName : null, indoorInfo != null ? indoorInfo.floorName : null, 60);
      pair = new Pair<>(input, parameter);
    }
    return pair;
  }

  /**
   * Only FileNotFoundException from opening the file is turned into a Failure here. Reading,
   * decoding and closing are handled by readStreamResult.
   */
  public static final CallResult readFileResult(File file) {
    CallResult result;
    try {
      result = readStreamResult(new FileInputStream(file));
    } catch (FileNotFoundException e) {
      result = new CallResult.Failure(e);
    }
    return result;
  }

  /**
   * Reads the whole stream in 1024-byte chunks, decodes the bytes as UTF-8 and returns Success
   * with the text. An IOException from reading or closing becomes a Failure; any other Throwable
   * propagates after the stream is closed. Closing the BufferedInputStream also closes the wrapped
   * stream.
   */
  public static final CallResult readStreamResult(InputStream inputStream) {
    InputStream bufis = new BufferedInputStream(inputStream);
    try {
      CallResult result;
      try {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        while (true) {
          int read = bufis.read(buffer);
          // read returns -1 at end of stream, which ends the loop.
          if (read <= -1) {
            break;
          }
          out.write(buffer, 0, read);
        }
        byte[] bytes = out.toByteArray();
        Intrinsics.checkNotNullExpressionValue(bytes, "out.toByteArray()");
        Charset charset = Charset.forName("UTF-8");
        Intrinsics.checkNotNullExpressionValue(charset, "forName(\"UTF-8\")");
        result = new CallResult.Success<>(new String(bytes, charset));
      } catch (Throwable e) {
        // Closes the stream while keeping the original failure.
        CloseableKt.closeFinally(bufis, e);
        throw e;
      }
      // On success the stream is closed here. If that close throws IOException, the outer catch
      // turns the already-read text into a Failure.
      CloseableKt.closeFinally(bufis, null);
      return result;
    } catch (IOException e) {
      return new CallResult.Failure(e);
    }
  }

  /**
   * Sets the current-time text for SearchTimeMode and the predicted text for PickedTime. Any other
   * RequestHeader subtype throws NoWhenBranchMatchedException.
   */
  public static final void setSearchTimeTypeText(TextView textView, RequestHeader searchTimeType) {
    Intrinsics.checkNotNullParameter(textView, "<this>");
    Intrinsics.checkNotNullParameter(searchTimeType, "searchTimeType");
    int textRes;
    if (searchTimeType instanceof RequestHeader.SearchTimeMode) {
      textRes = R.string.transportation_search_time_type_current_time;
    } else {
      if (!(searchTimeType instanceof RequestHeader.PickedTime)) {
        throw new NoWhenBranchMatchedException();
      }
      textRes = R.string.transportation_search_time_type_predicted;
    }

    textView.setText(textRes);
  }

  /**
   * Swaps the current-location placeholder for a concrete geo-location parameter with a fixed
   * label, keeping the original stay time. Any other parameter is returned as the same instance.
   */
  public static final RouteSearchPoiParameter resolveCurrentLocation(RouteSearchPoiParameter parameter, NTGeoLocation currentLocation) {
    Intrinsics.checkNotNullParameter(parameter, "<this>");
    Intrinsics.checkNotNullParameter(currentLocation, "currentLocation");
    RouteSearchPoiParameter result;
    if (parameter instanceof RouteSearchPoiParameter.CurrentLocation) {
      result = RouteSearchPoiParameter.Companion.fromGeoLocation(RouteSearchPoiParameter.Companion, "現在地", currentLocation, parameter.getStayTime(), null, null, null, null, null, null, 504);
    } else {
      result = parameter;
    }

    return result;
  }

  /**
   * Checks the view's own tag first, then walks up the parents until an owner is found or the
   * parent is no longer a View, as at the root. It returns null when no view in the chain has the
   * tag. A tag of another type under this id would make the cast throw.
   */
  public static final LifecycleOwner findViewTreeLifecycleOwner(View view) {
    Intrinsics.checkNotNullParameter(view, "<this>");
    LifecycleOwner owner = (LifecycleOwner) view.getTag(R.id.view_tree_lifecycle_owner);
    if (owner == null) {
      ViewParent parent = view.getParent();
      while (owner == null && parent instanceof View) {
        View parentView = (View) parent;
        owner = (LifecycleOwner) parentView.getTag(R.id.view_tree_lifecycle_owner);
        parent = parentView.getParent();
      }
    }

    return owner;
  }

  /**
   * The mapping is by ordinal, so it depends on the declaration order of WeatherType; reordering
   * or inserting constants changes which icon each type gets. Ordinals above 37 throw.
   */
  public static final int getWeatherIconRes(WeatherType type) {
    Intrinsics.checkNotNullParameter(type, "<this>");
    int iconRes;
    switch (type.ordinal()) {
      case 0:
        iconRes = R.drawable.ic_weather_sunny;
        break;
      case 1:
        iconRes = R.drawable.ic_weather_sunny_occasionally_cloudy;
        break;
      case 2:
        iconRes = R.drawable.ic_weather_sunny_occasionally_rainy;
        break;
      case 3:
        iconRes = R.drawable.ic_weather_sunny_occasionally_sleet;
        break;
      case 4:
        iconRes = R.drawable.ic_weather_sunny_occasionally_snowy;
        break;
      case 5:
        iconRes = R.drawable.ic_weather_sunny_then_cloudy;
        break;
      case 6:
        iconRes = R.drawable.ic_weather_sunny_then_rainy;
        break;
      case 7:
        iconRes = R.drawable.ic_weather_sunny_then_sleet;
        break;
      case 8:
        iconRes = R.drawable.ic_weather_sunny_then_snowy;
        break;
      case 9:
        iconRes = R.drawable.ic_weather_cloudy;
        break;
      case 10:
        iconRes = R.drawable.ic_weather_cloudy_occasionally_sunny;
        break;
      case 11:
        iconRes = R.drawable.ic_weather_cloudy_occasionally_rainy;
        break;
      case 12:
        iconRes = R.drawable.ic_weather_cloudy_occasionally_sleet;
        break;
      case 13:
        iconRes = R.drawable.ic_weather_cloudy_occasionally_snowy;
        break;
      case 14:
        iconRes = R.drawable.ic_weather_cloudy_then_sunny;
        break;
      case 15:
        iconRes = R.drawable.ic_weather_cloudy_then_rainy;
        break;
      case 16:
        iconRes = R.drawable.ic_weather_cloudy_then_sleet;
        break;
      case 17:
        iconRes = R.drawable.ic_weather_cloudy_then_snowy;
        break;
      case 18:
        iconRes = R.drawable.ic_weather_rainy;
        break;
      case 19:
        iconRes = R.drawable.ic_weather_rainy_occasionally_sunny;
        break;
      case 20:
        iconRes = R.drawable.ic_weather_rainy_occasionally_cloudy;
        break;
      case 21:
        iconRes = R.drawable.ic_weather_rainy_occasionally_snowy;
        break;
      case 22:
        iconRes = R.drawable.ic_weather_rainy_then_sunny;
        break;
      case 23:
        iconRes = R.drawable.ic_weather_rainy_then_cloudy;
        break;
      case 24:
        iconRes = R.drawable.ic_weather_rainy_then_snowy;
        break;
      case 25:
        iconRes = R.drawable.ic_weather_sleet;
        break;
      case 26:
        iconRes = R.drawable.ic_weather_sleet_occasionally_sunny;
        break;
      case 27:
        iconRes = R.drawable.ic_weather_sleet_occasionally_cloudy;
        break;
      case 28:
        iconRes = R.drawable.ic_weather_sleet_then_sunny;
        break;
      case 29:
        iconRes = R.drawable.ic_weather_sleet_then_cloudy;
        break;
      case 30:
        iconRes = R.drawable.ic_weather_snowy;
        break;
      case 31:
        iconRes = R.drawable.ic_weather_snowy_occasionally_sunny;
        break;
      case 32:
        iconRes = R.drawable.ic_weather_snowy_occasionally_cloudy;
        break;
      case 33:
        iconRes = R.drawable.ic_weather_snowy_occasionally_rainy;
        break;
      case 34:
        iconRes = R.drawable.ic_weather_snowy_then_sunny;
        break;
      case 35:
        iconRes = R.drawable.ic_weather_snowy_then_cloudy;
        break;
      case 36:
        iconRes = R.drawable.ic_weather_snowy_then_rainy;
        break;
      case 37:
        iconRes = R.drawable.ic_weather_unknown;
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }

    return iconRes;
  }

  /**
   * Checks the predicates in a fixed order, and the earliest true check decides if several hold.
   * Flight, train and railway return a TextColor that wraps text with a resource fallback, car and
   * taxi share one color, and an unmatched type falls back to the default color rather than
   * throwing.
   */
  public static final ColorValue getMoveTypeColor(MoveType moveType, String text) {
    Intrinsics.checkNotNullParameter(moveType, "<this>");
    ColorValue color;
    if (moveType.isFlight()) {
      color = new ColorValue.TextColor(text, new ColorValue.ResourceColor(R.color.route_move_type_airplane));
    } else if (moveType.isWater()) {
      color = new ColorValue.ResourceColor(R.color.route_move_type_ferry);
    } else if (moveType.isBus()) {
      color = new ColorValue.ResourceColor(R.color.route_move_type_bus);
    } else if (moveType.isCar()) {
      color = new ColorValue.ResourceColor(R.color.route_move_type_car);
    } else if (moveType.isTaxi()) {
      color = new ColorValue.ResourceColor(R.color.route_move_type_car);
    } else if (moveType.isTrain()) {
      color = new ColorValue.TextColor(text, new ColorValue.ResourceColor(R.color.route_move_default));
    } else if (moveType.isRailway()) {
      color = new ColorValue.TextColor(text, new ColorValue.ResourceColor(R.color.route_contents_move_type_express));
    } else if (moveType.isWalk()) {
      color = new ColorValue.ResourceColor(R.color.route_move_type_walk);
    } else if (moveType.isBicycle()) {
      color = new ColorValue.ResourceColor(R.color.route_move_type_bicycle);
    } else {
      color = new ColorValue.ResourceColor(R.color.route_move_default);
    }

    return color;
  }

  /**
   * Unlike getMoveTypeColor, an unmatched type throws IllegalStateException here. Flight, train
   * and bullet train return a TextColor early.
   */
  public static final ColorValue getMoveTypeContentsColor(MoveType moveType, String text) {
    Intrinsics.checkNotNullParameter(moveType, "<this>");
    boolean isWalk = moveType.isWalk();
    // Railway reaches the final return with none of the branches changing colorRes, so this
    // initial express color is what it gets.
    int colorRes = R.color.route_contents_move_type_express;
    if (isWalk) {
      colorRes = R.color.route_contents_move_type_walk;
    } else if (moveType.isBicycle()) {
      colorRes = R.color.route_contents_move_type_bicycle;
    } else if (moveType.isCar() || moveType.isTaxi()) {
      colorRes = R.color.route_contents_move_type_car;
    } else if (moveType.isBus()) {
      colorRes = R.color.route_contents_move_type_bus;
    } else {
      if (moveType.isFlight()) {
        return new ColorValue.TextColor(text, new ColorValue.ResourceColor(R.color.route_contents_move_type_airplane));
      }
      if (moveType.isWater()) {
        colorRes = R.color.route_contents_move_type_ferry;
      } else {
        if (moveType.isTrain()) {
          return new ColorValue.TextColor(text, new ColorValue.ResourceColor(R.color.route_move_default));
        }
        if (moveType.isBulletTrain()) {
          return new ColorValue.TextColor(text, new ColorValue.ResourceColor(R.color.route_contents_move_type_express));
        }
        if (!moveType.isRailway()) {
          throw new IllegalStateException("can't find header color because of the transport type is unknown.".toString());
        }
      }
    }

    return new ColorValue.ResourceColor(colorRes);
  }

  /**
   * Builds a walk-only route summary for the leg between prevPoint and nextPoint. walkSection is
   * only null-checked, and the gateway names come from section. Whether nextMove exists decides
   * both the time basis and which end becomes a named location in createRoutePoiPair.
   */
  public static final RouteSummaryPagerInputArg toRouteSummaryPagerInputArg(RouteSection.MoveSection.Walk walkSection, RouteSection.MoveSection.Walk section, RouteSection.PointSection prevPoint, RouteSection.PointSection nextPoint, RouteSection.MoveSection nextMove, RouteSection.MoveSection previousMove) {
    Intrinsics.checkNotNullParameter(walkSection, "<this>");
    Intrinsics.checkNotNullParameter(section, "section");
    Intrinsics.checkNotNullParameter(prevPoint, "prevPoint");
    Intrinsics.checkNotNullParameter(nextPoint, "nextPoint");
    boolean hasMove = nextMove != null;
    LocalDateTime time = null;

    RouteSection.MoveSection.Transport previousTransport = previousMove instanceof RouteSection.MoveSection.Transport ? (RouteSection.MoveSection.Transport) previousMove : null;
    MoveType previousMoveType;
    boolean previousIsRailway = previousTransport != null && (previousMoveType = previousTransport.move) != null && previousMoveType.isRailway();
    // The departure end is labelled with the previous transport's goal platform, or with the
    // previous gateway when that transport is a railway move and the point has no indoor data.
    Pair departurePair = createRoutePoiPair(
            prevPoint,
            RoutePoiType.Departure.INSTANCE,
            previousTransport != null ? previousTransport.goalPlatform : null,
            section.prevGateway,
            previousIsRailway,
            hasMove
    );
    RoutePoiInput departureInput = (RoutePoiInput) departurePair.getFirst();
    RouteSearchPoiParameter departureParameter = (RouteSearchPoiParameter) departurePair.getSecond();

    RouteSection.MoveSection.Transport nextTransport = nextMove instanceof RouteSection.MoveSection.Transport ? (RouteSection.MoveSection.Transport) nextMove : null;
    MoveType nextMoveType;
    boolean nextIsRailway = nextTransport != null && (nextMoveType = nextTransport.move) != null && nextMoveType.isRailway();
    // The arrival end mirrors the departure: the next transport's start platform, or the next
    // gateway for a railway move.
    Pair arrivalPair = createRoutePoiPair(
            nextPoint,
            new RoutePoiType.Arrival(false),
            nextTransport != null ? nextTransport.startPlatform : null,
            section.nextGateway,
            nextIsRailway,
            hasMove
    );
    RoutePoiInput arrivalInput = (RoutePoiInput) arrivalPair.getFirst();
    RouteSearchPoiParameter arrivalParameter = (RouteSearchPoiParameter) arrivalPair.getSecond();

    RouteTimeAndBasis timeAndBasis;
    // With a following move, the walk must arrive by the next point's arrival time; otherwise it
    // departs at the previous point's departure time. A missing time throws
    // IllegalArgumentException.
    if (hasMove) {
      ZonedDateTime arrivalTime = nextPoint.arrivalTime;
      if (arrivalTime != null) {
        time = arrivalTime.toLocalDateTime();
      }
      if (time == null) {
        throw new IllegalArgumentException("Required value was null.".toString());
      }

      timeAndBasis = new RouteTimeAndBasis(time, RouteTimeBasis.ARRIVAL);
    } else {
      ZonedDateTime departureTime = prevPoint.departureTime;
      if (departureTime != null) {
        time = departureTime.toLocalDateTime();
      }
      if (time == null) {
        throw new IllegalArgumentException("Required value was null.".toString());
      }

      timeAndBasis = new RouteTimeAndBasis(time, RouteTimeBasis.DEPARTURE);
    }

    RouteSummaryPagerInputArg.Companion companion = RouteSummaryPagerInputArg.Companion;
    RoutePoiInputs inputs = new RoutePoiInputs(departureInput, arrivalInput, null, null, 12);
    RouteSummaryBaseParameterInput.WithoutConditionInput parameterInput = new RouteSummaryBaseParameterInput.WithoutConditionInput(departureParameter, arrivalParameter, null, timeAndBasis.basis, timeAndBasis.time, RouteSearchMode.WALK, null, null, 4032);
    return companion.fromWithoutCondition(inputs, parameterInput, RouteSummaryLayoutMode.LIST, "ルート詳細");
  }

  /**
   * Truncates the zoom toward zero before mapping, so 12.9 maps like 12 and gives 2. Example: 17.3
   * becomes 17 and gives 4. Zoom 15 and 16, values above 24 and values of -1 or below give the
   * default 3, while -0.5 truncates to 0 and gives -3.
   */
  public int zoomToScaleLevel(float zoom) {
    int level = 3;
    switch ((int) zoom) {
      case 0:
      case 1:
      case 2:
        level = -3;
        break;
      case 3:
      case 4:
      case 5:
        level = -2;
        break;
      case 6:
      case 7:
        level = -1;
        break;
      case 8:
      case 9:
        level = 0;
        break;
      case 10:
      case 11:
        level = 1;
        break;
      case 12:
      case 13:
      case 14:
        level = 2;
        break;
      case 15:
      default:
        break;
      case 16:
        break;
      case 17:
      case 18:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
        level = 4;
    }

    return level;
  }

  @Override
  public void onBind(View view) {
  }

  @Override
  public void onReset() {
  }

  /**
   * Returns false for null. The constant-first equals calls also return false for a null scheme or
   * authority.
   */
  public static boolean isMediaUri(Uri uri) {
    return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
  }

  @Override
  public SharedPreferences create(Context context, String name) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(name, "name");
    // Android returns the same SharedPreferences instance for the same name, so repeated calls
    // share the same in-memory state and file.
    SharedPreferences sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(name, mode)");
    return sharedPreferences;
  }

  /**
   * Every bit of source must be set on the event. Example: an event source of 0x1002 matches
   * 0x1002 but not 0x4002, because 0x1002 & 0x4002 = 0x0002. A source of 0 always matches.
   */
  public static boolean isFromSource(MotionEvent event, int source) {
    return (event.getSource() & source) == source;
  }

  /**
   * Stores the owner under the tag id that the matching lookup reads; passing null clears the
   * stored owner.
   */
  public static final void setViewTreeSavedStateRegistryOwner(View view, SavedStateRegistryOwner owner) {
    Intrinsics.checkNotNullParameter(view, "<this>");
    view.setTag(R.id.view_tree_saved_state_registry_owner, owner);
  }
}

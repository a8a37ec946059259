package app.timetable.multilink;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.SydeLiaInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Holds the stop station input built at tap time and turns it into ToSydeLia directions when
 * navigation runs.
 */
public final class SydeLiaNavigation extends Lambda implements Function1 {
  public final SydeLiaInputArg input;

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    Intrinsics.checkNotNullParameter((TimetableNavDirections.Companion) obj, "$this$navigate");
    SydeLiaInputArg input = this.input;
    Intrinsics.checkNotNullParameter(input, "input");
    return new TimetableNavDirections.ToSydeLia(input);
  }

  public SydeLiaNavigation(SydeLiaInputArg input) {
    super(1);
    this.input = input;
  }
}

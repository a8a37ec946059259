package app.timetable.multilink;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.SydeLiaInputArg;

import functions.UnaryFunction;
import lambdas.BaseLambda;
import runtime.Checks;

/**
 * Holds the stop station input built at tap time and turns it into ToSydeLia directions when
 * navigation runs.
 */
public final class SydeLiaNavigation extends BaseLambda implements UnaryFunction {
  public final SydeLiaInputArg input;

  @Override // functions.UnaryFunction
  public final Object invoke(Object obj) {
    Checks.checkParameter((TimetableNavDirections.Companion) obj, "$this$navigate");
    SydeLiaInputArg input = this.input;
    Checks.checkParameter(input, "input");
    return new TimetableNavDirections.ToSydeLia(input);
  }

  public SydeLiaNavigation(SydeLiaInputArg input) {
    super(1);
    this.input = input;
  }
}

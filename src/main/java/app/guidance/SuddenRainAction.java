/*
 * Holds one NTWeatherSuddenRainInfo and, when applied, passes the same reference to the guidance
 * state's onSuddenRain without checking it.
 */
package app.guidance;

import app.navigation.state.GuidanceState;
import com.sysazo.components.routesearch.guidance.NTWeatherSuddenRainInfo;

public final class SuddenRainAction implements LibraStateMachine.StateAction {

    public final NTWeatherSuddenRainInfo rainInfo;

    public SuddenRainAction(NTWeatherSuddenRainInfo rainInfo) {
        this.rainInfo = rainInfo;
    }

    @Override
    public final void apply(GuidanceState state) {
        state.onSuddenRain(rainInfo);
    }
}

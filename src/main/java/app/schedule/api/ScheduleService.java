package app.schedule.api;

import h20.s_2;
import l20.d_2;

public interface ScheduleService {

    Object reset();

    /**
     * select and getCurrent take a continuation; reset takes none.
     */
    Object select(String scenarioId, d_2<? super s_2> continuation);

    Object getCurrent(d_2<? super String> continuation);
}

package sydelia;

import com.sysazo.local.sysazo.transportation.ui.timetable.sydelia.SydeLiaFragment;

/**
 * Callback that receives the SydeLiaFragment instance when it reports it is ready.
 */
public interface SydeLiaCallback {
    void onSydeLiaReady(SydeLiaFragment sydeLiaFragment);
}

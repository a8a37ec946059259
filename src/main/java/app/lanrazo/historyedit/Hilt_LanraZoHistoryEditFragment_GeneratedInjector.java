package app.lanrazo.historyedit;

import com.sysazo.local.sysazo.poi.ui.userdata.LanraZoHistoryEditFragment;

/**
 * The history edit fragment base casts its Hilt component to this type to inject itself.
 */
public interface Hilt_LanraZoHistoryEditFragment_GeneratedInjector {
    void attach(LanraZoHistoryEditFragment fragment);
}

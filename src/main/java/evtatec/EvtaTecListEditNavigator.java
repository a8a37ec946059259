/*
 * Declares one navigation call that receives the alarm list edit fragment.
 */
package evtatec;

import com.sysazo.local.sysazo.route.ui.detail.alarm.EvtaTecListEditFragment;

public interface EvtaTecListEditNavigator {
    void navigateToListEdit(EvtaTecListEditFragment listEditFragment);
}

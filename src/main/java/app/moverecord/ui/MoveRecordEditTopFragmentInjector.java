/*
 * Single injection entry point that takes a MoveRecordEditTopFragment instance.
 */
package app.moverecord.ui;

import com.sysazo.local.sysazo.route.ui.record.MoveRecordEditTopFragment;

public interface MoveRecordEditTopFragmentInjector {
    void inject(MoveRecordEditTopFragment fragment);
}

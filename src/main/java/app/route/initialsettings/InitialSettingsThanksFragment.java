/*
 * The no-argument constructor passes its layout id to Fragment, whose default onCreateView
 * inflates it; the class adds no other code.
 */
package app.route.initialsettings;

import androidx.fragment.app.Fragment;

import com.sysazo.local.sysazo.R;

public final class InitialSettingsThanksFragment extends Fragment {
    public InitialSettingsThanksFragment() {
        super(R.layout.route_fragment_initial_settings_thanks);
    }
}

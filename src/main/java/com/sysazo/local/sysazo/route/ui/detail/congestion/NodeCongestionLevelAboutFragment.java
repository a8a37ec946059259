/*
 * Gives the congestion-level explanation screen a fragment that only inflates its layout and
 * carries the CongestionMarker type, with no logic of its own.
 */
package com.sysazo.local.sysazo.route.ui.detail.congestion;

import androidx.fragment.app.Fragment;

import com.sysazo.local.sysazo.R;

import congestion.ui.CongestionMarker;

public final class NodeCongestionLevelAboutFragment extends Fragment implements CongestionMarker {
    public NodeCongestionLevelAboutFragment() {
        super(R.layout.route_fragment_node_congestion_level_about);
    }
}

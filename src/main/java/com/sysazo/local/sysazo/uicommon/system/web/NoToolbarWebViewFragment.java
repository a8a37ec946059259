/*
 * A WebViewFragment that also implements MapTopObserverHost, with no members of its own.
 */
package com.sysazo.local.sysazo.uicommon.system.web;

import congestion.ui.MapTopObserverHost;

public final class NoToolbarWebViewFragment extends WebViewFragment implements MapTopObserverHost {
}

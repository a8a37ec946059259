/*
 * Seamless variant of BaseLoginFragment: it hides the subtitle view and reports seamless login
 * success by sending key_success_seamless_login, the key LoginFragment watches for on its
 * back-stack entry.
 */
package com.sysazo.local.sysazo.uicommon.system.login;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.fragment.result.FragmentUnitSender;
import app.util.UtilsKt;

import congestion.ui.CongestionMarker;
import congestion.ui.UiMarker;

import kotlin.jvm.internal.Intrinsics;

public final class SeamlessLoginFragment extends BaseLoginFragment implements FragmentUnitSender, CongestionMarker, UiMarker {

    public static final class Companion {

    }

    public static final Companion Companion = new Companion();

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Runs after the base class has bound the layout, so the binding is ready here.
        View seamlessLoginTermsPrivacyText = getBinding().mSubtitleView;
        Intrinsics.checkNotNullExpressionValue(seamlessLoginTermsPrivacyText, "binding.seamlessLoginTermsPrivacyText");
        // GONE, not INVISIBLE, so the subtitle takes no layout space.
        seamlessLoginTermsPrivacyText.setVisibility(View.GONE);
    }

    @Override
    public final void onLoginSuccess() {
        // Login success goes only through hasBackStackEntries; unlike seamless success, no result
        // key is sent.
        UtilsKt.hasBackStackEntries(this);
    }

    @Override
    public final void onSeamlessLoginSuccess() {
        // Uses the same key LoginFragment removes from its back-stack saved state after handling
        // it.
        FragmentUnitSender.FragmentUnitSendHelper.sendUnitWithKey$default(this, this, "key_success_seamless_login", null, 2, null);
    }

    @Override
    public final void sendUnitWithKey(Fragment fragment, String key, Integer num) {
        // The unit helper takes only the target fragment, key and number, not this sender.
        FragmentUnitSender.FragmentUnitSendHelper.sendUnitWithKey(fragment, key, num);
    }
}

/*
 * Shows a version-up dialog whose body and buttons depend on two checks made when the dialog is
 * built: whether push notifications are supported but switched off, and whether the update info
 * carries a store link. onCreateDialog inflates the layout, lets setupViews fill it and keep the
 * +1 button, then adds builder buttons for the chosen case. onResume later initializes that kept
 * button, so it relies on onCreateDialog having run first. Choices made in the dialog are written
 * to Preferences, and each action sends an analytics event.
 */
package com.sysazo.ui.introduction;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.gms.plus.PlusOneButton;
import com.sysazo.analytics.AnalyticsTracker;
import com.sysazo.core.StoreLink;
import com.sysazo.util.CarrierUtils;
import com.sysazo.util.InviteLauncher;
import com.sysazo.util.InviteSource;
import com.sysazo.util.MainThreadHelper;
import com.sysazo.util.Preferences;
import com.sysazo.util.ServiceBrand;
import com.sysazo.local.sysazo.R;
import com.sysazo.net.request.url.InformationUrlBuilder;
import com.sysazo.ui.web.WebViewActivity;

/**
 * バージョンアップダイアログ表示用
 */
public class VersionUpDialogFragment extends DialogFragment {

    /**
     * Argument key for the version text shown in the dialog; newInstance writes it and
     * setupVersionNameView reads it.
     */
    private static final String BUNDLE_KEY_DISPLAY_VERSION = "bundle_key_display_version";

    /**
     * Request code passed with the intent that a +1 click starts.
     */
    static int PLUS_ONE_BUTTON_REQ_CODE = 1;

    /**
     * Assigned in setupViews from the inflated layout and initialized in onResume, so it is only
     * usable after onCreateDialog.
     */
    private PlusOneButton mPlusOneButton;

    /**
     * Keeps the display version in the fragment arguments, so the value is restored along with the
     * fragment when it is recreated.
     */
    public static VersionUpDialogFragment newInstance(String displayVersion) {
        VersionUpDialogFragment fragment = new VersionUpDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_KEY_DISPLAY_VERSION, displayVersion);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Initialization repeats on each resume, with the service base URI as the +1 target; a
        // click first starts the given intent, then records the pref flag and an analytics event.
        mPlusOneButton.initialize(ServiceBrand.SYSAZO.getBaseUri().toString(), new PlusOneButton.OnPlusOneClickListener() {
            @Override
            public void onPlusOneClick(Intent intent) {
                // A NullPointerException from any of these calls is caught and ignored; because
                // the steps run in order, one thrown while starting the activity also skips the
                // pref flag and the event.
                try {
                    startActivityForResult(intent, PLUS_ONE_BUTTON_REQ_CODE);
                    Preferences.putBoolean(getActivity(), "pref_key_is_ver_up_plus_one_clicked", true);
                    AnalyticsTracker.sendEvent(getActivity(), "バージョンアップダイアログ", "+1ボタンクリック", null);
                } catch (NullPointerException e) {}
            }
        });
    }

    /**
     * DialogFragmentのダイアログを生成する.
     *
     * @param savedInstanceState 保存用のバンドルデータ
     * @return Dialog
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The notification prompt is chosen only when push is supported and notification_setting
        // is false; that pref defaults to true, so a user who never set it does not see the
        // prompt.
        boolean isGcmDialog = CarrierUtils.isGcmSupported(getActivity()) && !Preferences.getBoolean(getActivity(), "notification_setting", true);
        // When the prompt is not shown, the update info decides between the store-link layout and
        // the plain message with an optional info link.
        CarrierUtils.UpdateInfo updateInfo = CarrierUtils.getUpdateInfo(getActivity());
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_version_up_dialog, null);
        setupViews(view, isGcmDialog, updateInfo);
        builder.setView(view);
        // Branches mirror setupViews; in the store-link case no builder buttons are added, because
        // the review and close buttons inside the layout dismiss the dialog.
        if (isGcmDialog) {
            // GCM表示の場合
            builder.setPositiveButton(R.string.close, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The checkbox is looked up in the inflated view at close time; an unchecked
                    // or absent box writes false, so closing without checking keeps notifications
                    // off.
                    CheckBox checkBox = (CheckBox) view.findViewById(R.id.gcm_setting_checkbox);
                    if (checkBox != null && checkBox.isChecked()) {
                        Preferences.putBoolean(getActivity(), "notification_setting", true);
                        AnalyticsTracker.sendEvent(getActivity(), "バージョンアップダイアログ", "GCM表示ON時の閉じたときのGCMチェックボックス", String.valueOf(true));
                    } else {
                        Preferences.putBoolean(getActivity(), "notification_setting", false);
                        AnalyticsTracker.sendEvent(getActivity(), "バージョンアップダイアログ", "GCM表示ON時の閉じたときのGCMチェックボックス", String.valueOf(false));
                    }
                }
            });
        } else if (!updateInfo.hasStoreLink()) {
            // ストアリンクがない場合はお知らせを表示する
            if (CarrierUtils.isInfoLinkAvailable(getActivity())) {
                // Offered only when the info link is available; it opens the information page in
                // WebViewActivity, with the built URL passed as an extra.
                builder.setPositiveButton(R.string.version_up_dialog_info_link, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        final Intent intent = new Intent(getActivity(), WebViewActivity.class);
                        intent.putExtra("intent_key_url", new InformationUrlBuilder().build().toString());
                        startActivity(intent);
                        AnalyticsTracker.sendEvent(getActivity(), "バージョンアップダイアログ", "お知らせへ遷移", null);
                    }
                });
            }

            // Close does nothing extra, because the builder's buttons dismiss the dialog after
            // their click handler runs.
            builder.setNegativeButton(R.string.close, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // 処理なし
                }
            });
        }

        Dialog dialog = builder.create();
        // Taps outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);

        // Counted each time a dialog is built, which includes rebuilding after the fragment is
        // recreated.
        AnalyticsTracker.sendEvent(getActivity(), "バージョンアップダイアログ", "ダイアログ表示回数", null);
        return dialog;
    }

    /**
     * Fills the layout for the same case as onCreateDialog. In the prompt case the message is the
     * fixed version-up text and updateInfo's message is not used; the store-link case renders
     * updateInfo's message as HTML, and the last case sets it as plain text.
     */
    private void setupViews(View v, boolean isGcmDialog, CarrierUtils.UpdateInfo updateInfo) {
        // バージョンを設定
        setupVersionNameView(v);
        mPlusOneButton = (PlusOneButton) v.findViewById(R.id.plus_one_button);
        TextView messageView = (TextView) v.findViewById(R.id.version_up_dialog_message_view);
        if (isGcmDialog) {
            v.findViewById(R.id.gcm_accept_area).setVisibility(View.VISIBLE);
            TextView gcmMessageView = (TextView) v.findViewById(R.id.gcm_setting_message);
            gcmMessageView.setText(Html.fromHtml(getString(R.string.initial_gcm_setting_main_message)));
            messageView.setText(R.string.version_up_dialog_message);
        } else if (updateInfo.hasStoreLink()) {
            setupStoreLinkView(v);
            messageView.setText(Html.fromHtml(getString(updateInfo.getMessageResId())));
        } else {
            messageView.setText(updateInfo.getMessageResId());
        }
    }

    /**
     * Leaves the version view unchanged when the fragment has no arguments; if the version key is
     * absent, the label is formatted with null.
     */
    private void setupVersionNameView(View v) {
        if (getArguments() != null) {
            TextView versionView = (TextView) v.findViewById(R.id.version_up_dialog_version);
            versionView.setText(getString(R.string.version_up_dialog_version_label,
                    getArguments().getString(BUNDLE_KEY_DISPLAY_VERSION)));
        }
    }

    /**
     * Reveals the store-link area and wires its two buttons, both of which close the dialog
     * through getDialog().dismiss().
     */
    private void setupStoreLinkView(View v) {
        v.findViewById(R.id.version_up_dialog_store_link_area).setVisibility(View.VISIBLE);
        View addReviewButton = v.findViewById(R.id.version_up_dialog_review_btn);
        View closeButton = v.findViewById(R.id.version_up_dialog_close_btn);
        addReviewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ついにスターリビューへ！
                InviteLauncher.launch(getActivity(), StoreLink.get(getActivity()),
                        InviteSource.VERSION_UP_DIALOG);
                AnalyticsTracker.sendEvent(getActivity(), "バージョンアップダイアログ", "ストアレビューへ遷移", null);
                MainThreadHelper.postDelayed(getActivity(), 2000L);
                // Only the review button sets pref_key_is_cheered_up; the close button leaves that
                // flag unchanged.
                Preferences.putBoolean(getActivity(), "pref_key_is_cheered_up", true);
                getDialog().dismiss();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // またね後ほど！
                AnalyticsTracker.sendEvent(getActivity(), "バージョンアップダイアログ", "ストアレビュー未遷移", null);
                getDialog().dismiss();
            }
        });
    }

    /**
     * Makes the +1 button visible in tall size with an inline annotation.
     */
    private void setupPlusOneButton() {
        mPlusOneButton.setVisibility(View.VISIBLE);
        mPlusOneButton.setSize(PlusOneButton.SIZE_TALL);
        mPlusOneButton.setAnnotation(PlusOneButton.ANNOTATION_INLINE);
    }

}

/*
 * Shows a membership appeal dialog whose layout, image, analytics category and invite source all
 * come from one DialogType constant. onAttach picks that constant from the product, the carrier
 * and a network color index, and the multiple-launch flag stored by newInstance selects the repeat
 * variant. createView inflates the layout, sends a display event, and wires the image, sign-up
 * button and close button. Each click sends an analytics event labelled for a first or a repeat
 * launch, may open the invite or account screen, and then dismisses the dialog. mDialogType must
 * be set in onAttach before onCreateView reads it, which the fragment lifecycle guarantees.
 */
package com.sysazo.ui.introduction;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sysazo.analytics.AnalyticsUtils;
import com.sysazo.core.AccountState;
import com.sysazo.core.ApplicationType;
import com.sysazo.core.AppCore;
import com.sysazo.util.CarrierUtils;
import com.sysazo.util.InviteLauncher;
import com.sysazo.local.sysazo.R;
import com.sysazo.net.web.url.InviteType;
import com.sysazo.net.web.url.AccountUrlBuilder;
import com.sysazo.ui.web.WebViewActivity;

/**
 * 会員訴求ダイアログ
 */
public class MemberAppealDialogFragment extends DialogFragment {

    /** 表示するダイアログの種類. */
    enum DialogType {
        /**
         * Each constant bundles the four values the dialog needs. PRODUCT_DEFAULT and OTHER_GREEN
         * carry identical values, so their analytics events share one category and differ only in
         * the branch that picked them.
         */
        PRODUCT_DEFAULT(R.layout.first_introduction_dialog,
                "機能紹介ダイアログ改(緑)",
                InviteType.HomeActionSource.FIRST_INTRODUCTION_DIALOG,
                R.drawable.member_first_enter_green),
        NTTDOCOMO(R.layout.first_introduction_dialog_docomo,
                "機能紹介ダイアログ改(docomo)",
                InviteType.HomeActionSource.FIRST_INTRODUCTION_DIALOG_DOCOMO,
                R.drawable.member_first_enter_docomo),
        SOFTBANK(R.layout.first_introduction_dialog_softbank,
                "機能紹介ダイアログ改(softbank)",
                InviteType.HomeActionSource.FIRST_INTRODUCTION_DIALOG_SOFTBANK,
                R.drawable.member_first_enter_softbank),
        OTHER_GREEN(R.layout.first_introduction_dialog,
                "機能紹介ダイアログ改(緑)",
                InviteType.HomeActionSource.FIRST_INTRODUCTION_DIALOG,
                R.drawable.member_first_enter_green),
        OTHER_ORANGE(R.layout.first_introduction_dialog_orange,
                "機能紹介ダイアログ改(オレンジ)",
                InviteType.HomeActionSource.FIRST_INTRODUCTION_DIALOG_ORANGE,
                R.drawable.member_first_enter_orange),
        /**
         * The multiple-launch constants reuse the first-launch layouts but carry their own
         * category, invite source and image.
         */
        NTTDOCOMO_MULTIPLE(R.layout.first_introduction_dialog_docomo,
                "複数回起動時の会員訴求ダイアログ(docomo)",
                InviteType.HomeActionSource.MULTIPLE_INTRODUCTION_DIALOG_DOCOMO,
                R.drawable.member_multiple_enter_docomo),
        OTHER_GREEN_MULTIPLE(R.layout.first_introduction_dialog,
                "複数回起動時の会員訴求ダイアログ(緑)",
                InviteType.HomeActionSource.MULTIPLE_INTRODUCTION_DIALOG,
                R.drawable.member_multiple_enter_green),
        OTHER_ORANGE_MULTIPLE(R.layout.first_introduction_dialog_orange,
                "複数回起動時の会員訴求ダイアログ(オレンジ)",
                InviteType.HomeActionSource.MULTIPLE_INTRODUCTION_DIALOG_ORANGE,
                R.drawable.member_multiple_enter_orange);

        /** Dialogのレイアウト. */
        int mLayoutResId;
        /** Analyticsカテゴリ. */
        String mAnalyticsCategory;
        /** 招待用画面を表示する時に必要なパラメータ. */
        InviteType.HomeActionSource mInviteParam;
        /** 参加画像リソース. */
        int mImageResId;

        /**
         * コンストラクタ.
         * @param layoutResId Dialogのレイアウト
         * @param analyticsCategory Analyticsカテゴリ
         * @param inviteParam 招待用画面を表示する時に必要なパラメータ
         * @param imageResId 参加画像リソース
         */
        DialogType(int layoutResId, String analyticsCategory, InviteType.HomeActionSource inviteParam, int imageResId) {
            this.mLayoutResId = layoutResId;
            this.mAnalyticsCategory = analyticsCategory;
            this.mInviteParam = inviteParam;
            this.mImageResId = imageResId;
        }

        /**
         * Dialogのレイアウトを取得します.
         *
         * @return Dialogのレイアウト
         */
        public int getLayoutResId() {
            return mLayoutResId;
        }

        /**
         * Analyticsカテゴリを取得します.
         *
         * @return Analyticsカテゴリ
         */
        public String getAnalyticsCategory() {
            return this.mAnalyticsCategory;
        }

        /**
         * 招待用画面を表示する時に必要なパラメータを取得します.
         *
         * @return 招待用画面を表示する時に必要なパラメータ
         */
        public InviteType.HomeActionSource getInviteParam() {
            return this.mInviteParam;
        }

        /**
         * 参加画像リソースを取得します.
         *
         * @return 参加画像リソース
         */
        public int getImageResId() {
            return this.mImageResId;
        }
    }

    /** 複数回起動時か否かを判定するBundleキー. */
    private static final String BUNDLE_KEY_IS_SHOW_MULTIPLE_MEMBER_APPEAL_DIALOG = "bundle_key_is_show_multiple_member_appeal_dialog";

    /** 表示するダイアログ. */
    DialogType mDialogType;

    /**
     * インスタンスを作成します.
     *
     * @param isShowMultipleMemberAppealDialog 複数回起動時か否か
     * @return ダイアログ
     */
    public static MemberAppealDialogFragment newInstance(boolean isShowMultipleMemberAppealDialog){
        // The flag is stored in the arguments so it survives fragment re-creation, and onAttach
        // and createView both read it back with a default of false. Create the fragment here
        // rather than with the bare constructor, because getArguments() is otherwise null.
        MemberAppealDialogFragment frag = new MemberAppealDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean(BUNDLE_KEY_IS_SHOW_MULTIPLE_MEMBER_APPEAL_DIALOG, isShowMultipleMemberAppealDialog);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Selection order: a default product always gets PRODUCT_DEFAULT whatever the flag says.
        // Otherwise docomo is checked next, then the network color index decides between green (0)
        // and orange (anything else), each with a multiple-launch counterpart. Example: a
        // non-default product on a non-docomo carrier with index 1 and the flag true gives
        // OTHER_ORANGE_MULTIPLE.
        boolean isShowMultipleMemberAppealDialog = getArguments().getBoolean(BUNDLE_KEY_IS_SHOW_MULTIPLE_MEMBER_APPEAL_DIALOG, false);
        // 通常商品
        if (AppCore.isDefaultProduct(getActivity())) {
            mDialogType = DialogType.PRODUCT_DEFAULT;

        // docomoの場合
        } else if (CarrierUtils.Carrier.NTTDOCOMO.equals(CarrierUtils.getCarrier(getActivity()))) {
            mDialogType = isShowMultipleMemberAppealDialog ? DialogType.NTTDOCOMO_MULTIPLE : DialogType.NTTDOCOMO;

        // その他
        } else {
            // 緑の場合
            if (CarrierUtils.getNetworkColorIndex(activity, 2) == 0) {
                mDialogType = isShowMultipleMemberAppealDialog ? DialogType.OTHER_GREEN_MULTIPLE : DialogType.OTHER_GREEN;
            // オレンジの場合
            } else {
                mDialogType = isShowMultipleMemberAppealDialog ? DialogType.OTHER_ORANGE_MULTIPLE : DialogType.OTHER_ORANGE;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The content comes from this view, which DialogFragment places into the dialog returned
        // by onCreateDialog.
        return createView(inflater, container);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Taps outside the dialog do not dismiss it, so it closes through one of the click
        // handlers below; the back key is not affected by this call.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Viewを生成します.
     *
     * @param inflater レイアウトインフレーター
     * @param container  ViewGroup
     * @return View
     */
    private View createView(LayoutInflater inflater, ViewGroup container) {
        // This relies on mDialogType already being set by onAttach. The flag is re-read and kept
        // final so the click listeners can capture it.
        View view = inflater.inflate(mDialogType.getLayoutResId(), container, false);
        final boolean isShowMultipleMemberAppealDialog = getArguments().getBoolean(BUNDLE_KEY_IS_SHOW_MULTIPLE_MEMBER_APPEAL_DIALOG, false);

        // Display events share the type's category; only the action label tells first-launch and
        // multiple-launch showings apart.
        if (isShowMultipleMemberAppealDialog) {
            // 表示回数集計
            AnalyticsUtils.sendEvent(getActivity(), mDialogType.getAnalyticsCategory(), "複数回起動時の表示回数", null);
        } else {
            // 表示回数集計
            AnalyticsUtils.sendEvent(getActivity(), mDialogType.getAnalyticsCategory(), "表示回数", null);
        }

        // 参加画像
        ImageView imageView = (ImageView) view.findViewById(R.id.first_introduction_image);
        // Tapping the image stays active even when the sign-up button is hidden. It always goes to
        // the invite screen with the type's invite source and never to the account page.
        imageView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowMultipleMemberAppealDialog) {
                    // 複数回起動時の画像をクリックしたら、Analyticsに送る.
                    AnalyticsUtils.sendEvent(getActivity(), mDialogType.getAnalyticsCategory(), "複数回起動時の画像:選択", null);
                } else {
                    // 初回画像をクリックしたら、Analyticsに送る.
                    AnalyticsUtils.sendEvent(getActivity(), mDialogType.getAnalyticsCategory(), "画像:選択", null);
                }
                // 招待画面表示
                InviteLauncher.launch(getActivity(), InviteType.HomeAction.COMMON, mDialogType.getInviteParam());
                dismiss();
            }
        });
        // 画像切り替え
        if (AppCore.isDefaultImageEnabled()) {
            // With default images enabled, the layout's own image stays, except for a multiple
            // launch on NAVIWALK; NAVIWALK_GOOGLE_PLAY keeps the layout image.
            if (isShowMultipleMemberAppealDialog && ApplicationType.getApplicationType(getActivity()) == ApplicationType.NAVIWALK) {
                //NaviWalkの場合は専用画像に差し替え
                imageView.setImageResource(R.drawable.member_multiple_enter_au);
            }
        } else {
            // With default images disabled, the type's image replaces the layout's. For example,
            // OTHER_ORANGE_MULTIPLE shows member_multiple_enter_orange.
            imageView.setImageResource(mDialogType.getImageResId());
        }

        // 無料お試しボタン
        View inviteBtn = view.findViewById(R.id.first_introduction_dialog_signup_btn);
        inviteBtn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NaviWalkの場合はアカウントTOP画面をWebViewで表示する
                switch (ApplicationType.getApplicationType(getActivity())) {
                    // Both NaviWalk types open WebViewActivity with the account top URL passed
                    // under "intent_key_url"; every other type launches the invite screen. On
                    // NaviWalk this button is shown only for the FREE plan, because
                    // isShowSignUpButton hides it otherwise.
                    case NAVIWALK:
                    case NAVIWALK_GOOGLE_PLAY:
                        Intent intent = new Intent(getActivity(), WebViewActivity.class);
                        intent.putExtra("intent_key_url", new AccountUrlBuilder(AccountUrlBuilder.Page.ACCOUNT_TOP).build().toString());
                        startActivity(intent);
                        break;
                    default:
                        // 招待画面表示
                        InviteLauncher.launch(getActivity(), InviteType.HomeAction.COMMON, mDialogType.getInviteParam());
                }
                // The analytics event is sent after the next screen is started, and the dialog is
                // dismissed last.
                if (isShowMultipleMemberAppealDialog) {
                    // Analyticsに送る
                    AnalyticsUtils.sendEvent(getActivity(), mDialogType.getAnalyticsCategory(), "複数回起動時の無料お試し:選択", null);
                } else {
                    // 無料お試しボタンをクリックしたら、Analyticsに送る
                    AnalyticsUtils.sendEvent(getActivity(), mDialogType.getAnalyticsCategory(), "無料お試し:選択", null);
                }
                dismiss();
            }
        });

        // 閉じるボタン
        View closeBtn = view.findViewById(R.id.first_introduction_dialog_close_btn);
        closeBtn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only records the event and dismisses; it starts no other screen.
                if (isShowMultipleMemberAppealDialog) {
                    // Analyticsに送る
                    AnalyticsUtils.sendEvent(getActivity(), mDialogType.getAnalyticsCategory(), "複数回起動時の閉じる:選択", null);
                } else {
                    // 閉じるボタンをクリックしたら、Analyticsに送る.
                    AnalyticsUtils.sendEvent(getActivity(), mDialogType.getAnalyticsCategory(), "閉じる:選択", null);
                }
                dismiss();
            }
        });

        // 無料お試しボタンを表示しない場合は非表示にし、閉じるボタンの文言を変更
        if (! isShowSignUpButton()) {
            // GONE removes the button from the layout rather than leaving a gap. The close label
            // is looked up inside closeBtn, so that text view must be a descendant of the close
            // button.
            inviteBtn.setVisibility(View.GONE);
            TextView closeTxt = (TextView) closeBtn.findViewById(R.id.first_introduction_dialog_close_btn_text);
            closeTxt.setText(R.string.close);
        }

        return view;
    }

    /**
     * 無料お試しボタンを表示するか否かを返します.
     *
     * NaviWalkで無料プラン以外の場合はfalseが返ります。
     *
     * @return 無料お試しボタンを表示する場合はtrue
     */
    private boolean isShowSignUpButton() {
        // Returns false only for the two NaviWalk types when the plan is not FREE. For example,
        // NAVIWALK_GOOGLE_PLAY on FREE gives true, and any other application type gives true
        // whatever the plan.
        switch (ApplicationType.getApplicationType(getActivity())) {
            case NAVIWALK:
            case NAVIWALK_GOOGLE_PLAY:
                switch (AccountState.getPlan()) {
                case FREE:
                    return true;
                default:
                    return false;
                }
            default:
                return true;
            }
    }
}

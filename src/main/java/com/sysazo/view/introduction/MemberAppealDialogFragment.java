/*
 * Shows a membership appeal dialog whose image, signup button background and invite parameter
 * depend on the device carrier and on whether this is a repeat showing. newInstance stores the
 * repeat flag in the arguments. onCreate reads that flag and the carrier from CarrierUtils and
 * stores one of eight DialogType values in mDialogType. The fragment lifecycle runs onCreate
 * before onCreateView, and createView depends on mDialogType already being set. createView
 * inflates the layout, wires the signup and close buttons, and loads the remote image with
 * Picasso; showDialogView reveals the content only once that load succeeds or fails.
 */
package com.sysazo.view.introduction;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.sysazo.core.GeoLocationHelper;
import com.sysazo.local.sysazo.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import d.j.f.d.CarrierUtils;
import d.j.f.d.StoreLauncher;
import d.j.g.d.e0.ImageUrlBuilder;
import d.j.g.d.e0.InviteParams;

/**
 * メンバーズの訴求ダイアログを生成するクラス.
 */
public class MemberAppealDialogFragment extends DialogFragment {

    /**
     * The single argument key is shared by newInstance, onCreate and createView; a missing value
     * reads as false, which selects the FIRST_ variants.
     */
    private static final String BUNDLE_KEY_IS_SHOW_MULTIPLE_MEMBER_APPEAL_DIALOG = "bundle_key_is_show_multiple_member_appeal_dialog";
    private boolean mIsMultiple;
    private View mLayoutView;
    private ProgressBar mLoadingView;
    /**
     * Set in onCreate and read by getBtnBgColorResId, by the image key lookup and by the signup
     * click listener.
     */
    private DialogType mDialogType;

    // 各画像のキーと招待パラメーターを定義したクラス
    enum DialogType {
        /**
         * Each constant pairs the key that becomes the image URL with the invite parameter passed
         * on a signup tap; for example MULTI_DEFAULT yields the key multi_default. The *_DEFAULT
         * pair covers any carrier not matched in onCreate.
         */
        FIRST_DOCOMO("first_docomo", InviteParams.InviteParam.FIRST_DOOCMO),
        FIRST_AU("first_au", InviteParams.InviteParam.FIRST_AU),
        FIRST_SOFTBANK("first_softbank", InviteParams.InviteParam.FIRST_SB),
        FIRST_DEFAULT("first_default", InviteParams.InviteParam.FIRST_DEFAULT),

        MULTI_DOCOMO("multi_docomo", InviteParams.InviteParam.MULTI_DOCOMO),
        MULTI_AU("multi_au", InviteParams.InviteParam.MULTI_AU),
        MULTI_SOFTBANK("multi_softbank", InviteParams.InviteParam.MULTI_SOFTBANK),
        MULTI_DEFAULT("multi_default", InviteParams.InviteParam.MULTI_DEFAULT);

        String mKey;
        InviteParams.InviteParam mInviteParam;


        DialogType(String key, InviteParams.InviteParam param) {
            mKey = key;
            mInviteParam = param;
        }

        public InviteParams.InviteParam getInviteParam() {
            return mInviteParam;
        }

        public String getKey() {
            return mKey;
        }
    }

    /**
     * デフォルトとなる画像のリソースIDを取得する.
     *
     * @param isMultiple 2回目以降か否か
     * @return デフォルトとなる画像のリソースID
     */
    private int getDefaultImageResId(boolean isMultiple) {
        return isMultiple ? R.drawable.member_appeal_dialog_multi_default : R.drawable.member_appeal_dialog_first_default;
    }

    /**
     * 作成したViewを返す
     *
     * @param inflater  Layoutのインフレーター
     * @param container Layoutのコンテナ
     * @return 作成したView
     */
    private View createView(LayoutInflater inflater, @Nullable ViewGroup container) {

        View layout = inflater.inflate(R.layout.member_appeal_dialog, container, false);

        mLoadingView = (ProgressBar) layout.findViewById(R.id.member_appeal_dialog_loading_view);
        mLayoutView = layout.findViewById(R.id.member_appeal_dialog_layout);

        // Read from the same argument key and default as mIsMultiple, so it matches that field;
        // here it only chooses the fallback drawable.
        boolean isMultiple = getArguments().getBoolean(BUNDLE_KEY_IS_SHOW_MULTIPLE_MEMBER_APPEAL_DIALOG, false);

        TextView tryBtn = (TextView) layout.findViewById(R.id.member_appeal_dialog_signup_btn);
        // The background follows the carrier of mDialogType, so the FIRST_ and MULTI_ types of one
        // carrier share a selector.
        tryBtn.setBackground(ContextCompat.getDrawable(getLifecycleActivity(), getBtnBgColorResId()));
        tryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the invite flow with the invite parameter of mDialogType and then
                // dismisses this dialog.
                StoreLauncher.launchInvite(getLifecycleActivity(), InviteParams.InviteSource.COMMON, mDialogType.getInviteParam(), false, false);
                dismiss();
            }
        });

        TextView closeBtn = (TextView) layout.findViewById(R.id.member_appeal_dialog_close_btn);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MemberAppealDialogFragment.this.dismiss();
            }
        });

        ImageView imageView = (ImageView) layout.findViewById(R.id.member_appeal_dialog_image);
        String key = mDialogType.getKey();
        GeoLocationHelper.validate(key);
        // The image URL is built from the DialogType key; for example, a first showing on an
        // unmatched carrier uses the key first_default.
        RequestCreator requestCreator = Picasso.get().load(new ImageUrlBuilder(key).build().toString());
        // The fallback drawable handed to the request differs only by the repeat flag, not by
        // carrier.
        requestCreator.d(getDefaultImageResId(isMultiple));
        // Both callbacks end in showDialogView, so the content appears only after the load settles
        // either way.
        requestCreator.into(imageView, new Callback() {

            @Override
            public void onSuccess() {
                showDialogView();
            }

            @Override
            public void onError(Exception e) {
                // On a failed load the signup button is removed and the close button is
                // relabelled, which leaves close as the only action.
                tryBtn.setVisibility(View.GONE);
                closeBtn.setText(R.string.close);
                showDialogView();
            }
        });

        return layout;
    }

    /**
     * Both the FIRST_ and MULTI_ variants of a carrier map to one selector, and the two DEFAULT
     * types fall through to the green selector.
     */
    private int getBtnBgColorResId() {
        switch (mDialogType) {
            case FIRST_DOCOMO:
            case MULTI_DOCOMO:
                return R.drawable.docomo_item_selector;
            case FIRST_AU:
            case MULTI_AU:
                return R.drawable.au_item_selector;
            case FIRST_SOFTBANK:
            case MULTI_SOFTBANK:
                return R.drawable.softbank_item_selector;
            default:
                return R.drawable.cmn_green_item_selector;
        }
    }

    /**
     * このFragmentのインスタンスを生成する.
     *
     * @param isMultiple 2回目以降か否か
     * @return このFragmentのインスタンス
     */
    public static MemberAppealDialogFragment newInstance(boolean isMultiple) {
        MemberAppealDialogFragment fragment = new MemberAppealDialogFragment();

        Bundle args = new Bundle();
        args.putBoolean(BUNDLE_KEY_IS_SHOW_MULTIPLE_MEMBER_APPEAL_DIALOG, isMultiple);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * ダイアログの表示
     */
    private void showDialogView() {
        // Swaps the loading indicator for the dialog content; both image callbacks call it.
        mLoadingView.setVisibility(View.GONE);
        mLayoutView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The carrier and the repeat flag together pick one of eight types. For example, carrier
        // KDDI with the flag true gives MULTI_AU, and a carrier outside the three checked gets a
        // DEFAULT type.
        mIsMultiple = getArguments().getBoolean(BUNDLE_KEY_IS_SHOW_MULTIPLE_MEMBER_APPEAL_DIALOG, false);

        CarrierUtils.Carrier carrier = CarrierUtils.getCarrier(getLifecycleActivity());
        if (carrier == CarrierUtils.Carrier.NTTDOCOMO) {

            if (mIsMultiple) {
                mDialogType = DialogType.MULTI_DOCOMO;
            } else {
                mDialogType = DialogType.FIRST_DOCOMO;
            }
        } else if (carrier == CarrierUtils.Carrier.KDDI) {

            if (mIsMultiple) {
                mDialogType = DialogType.MULTI_AU;
            } else {
                mDialogType = DialogType.FIRST_AU;
            }
        } else if (carrier == CarrierUtils.Carrier.SOFTBANK) {

            if (mIsMultiple) {
                mDialogType = DialogType.MULTI_SOFTBANK;
            } else {
                mDialogType = DialogType.FIRST_SOFTBANK;
            }
        } else {

            if (mIsMultiple) {
                mDialogType = DialogType.MULTI_DEFAULT;
            } else {
                mDialogType = DialogType.FIRST_DEFAULT;
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Touches outside the dialog do not dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The content view is built here, and the dialog created by super in onCreateDialog hosts
        // it.
        return createView(inflater, container);
    }
}

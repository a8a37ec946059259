/*
 * Shows a dialog that steers the user to a carrier pass app, using one layout per carrier.
 * newInstance stores the carrier as a serializable argument. onCreate maps the carrier to a
 * DialogType that supplies the layout and the analytics name, and createView inflates that layout
 * and wires two buttons. The signup button sends analytics and sets two preference flags. It then
 * opens a deep link to the pass app when that app is installed, or a web or store page otherwise.
 * The close button only sends analytics and dismisses.
 */
package com.sysazo.view.introduction;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.sysazo.core.AppEdition;
import com.sysazo.local.sysazo.R;

import d.j.a.AnalyticsLogger;
import d.j.f.d.AppName;
import d.j.f.d.CarrierUtils;
import d.j.f.d.EventTracker;
import d.j.f.d.PreferenceUtils;

/**
 * パス系アプリへの誘導ダイアログ.
 */
public class PassAppInductionDialogFragment extends DialogFragment {

	// docomo、au、softbankの各Layoutとnameのキーを定義したクラス
	enum DialogType {
		/**
		 * Each constant supplies the layout inflated in createView and the value sent as
		 * pass_induction_dialog_type in analytics.
		 */
		DOCOMO(R.layout.pass_induction_dialog_docomo, "docomo"),
		AU(R.layout.pass_induction_dialog_au, "au"),
		SOFTBANK(R.layout.pass_induction_dialog_softbank, "softbank");

		int mLayoutResId;
		String mAnalyticsParam;

		DialogType(int layoutResId, String analyticsParam) {
			mLayoutResId = layoutResId;
			mAnalyticsParam = analyticsParam;
		}

		public String getAnalyticsParam() {
			return mAnalyticsParam;
		}

		public int getLayoutResId() {
			return mLayoutResId;
		}
	}

	public static final String TAG = "PassAppInductionDialogFragment";
	private static final String BUNDLE_KEY_CARRIER = "bundle_key_carrier";
	DialogType mDialogType;

	/**
	 * For each of the three carriers, an installed companion app package selects a custom-scheme
	 * deep link; otherwise a web or store URI is used. Any other carrier returns null, which
	 * launchPassApp ignores.
	 */
	private Uri createLaunchPassAppUri(CarrierUtils.Carrier carrier) {
		Uri uri = null;
		switch (carrier) {
		case NTTDOCOMO:
			if (CarrierUtils.isAppInstalled(getContext(), AppEdition.SUGOTOKU.getPackageName())) {
				uri = Uri.parse("launchnavitime://sysazo.sugotoku/");
			} else {
				uri = Uri.parse("http://click.dsiads.mopo.jp/?ID=YOUR_AD_ID&m=33017&a=192134");
			}
			break;
		case KDDI:
			if (CarrierUtils.isAppInstalled(getContext(), AppEdition.SMART_PASS.getPackageName())) {
				uri = Uri.parse("launchnavitime://sysazo.smartpath/");
			} else {
				uri = Uri.parse("https://pass.auone.jp/app/detail?app_id=YOUR_APP_ID");
			}
			break;
		case SOFTBANK:
			if (CarrierUtils.isAppInstalled(getContext(), AppEdition.APP_PASS.getPackageName())) {
				uri = Uri.parse("navitimeapppass://");
			} else {
				uri = AppName.SYSAZO_FOR_APPPASS.getStoreUri();
			}
			break;
		}
		return uri;
	}

	/**
	 * 作成したViewを返す
	 *
	 * @param inflater  Layoutのインフレーター
	 * @param container Layoutのコンテナ
	 * @return 作成したView
	 */
	private View createView(LayoutInflater inflater, @Nullable ViewGroup container) {

		View layout = inflater.inflate(mDialogType.getLayoutResId(), container, false);

		// Read again from the arguments and held final so the click listener can capture it.
		final CarrierUtils.Carrier carrier = (CarrierUtils.Carrier) getArguments().get(BUNDLE_KEY_CARRIER);

		layout.findViewById(R.id.pass_induction_dialog_signup_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Analytics is sent before the launch and the dismissal, so the tap is recorded
				// even if no activity can open the URI.
				sendPassInductionAnalyticsEvent(true);
				onClickedSignUpButton(carrier);
				PassAppInductionDialogFragment.this.dismiss();
			}
		});

		layout.findViewById(R.id.pass_induction_dialog_close_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendPassInductionAnalyticsEvent(false);
				PassAppInductionDialogFragment.this.dismiss();
			}
		});

		return layout;
	}

	private void launchPassApp(Uri uri) {
		// A null URI comes from a carrier with no case in createLaunchPassAppUri; the tap then
		// does nothing beyond analytics and the flags.
		if (uri == null) {
			return;
		}
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			getLifecycleActivity().startActivity(intent);
		} catch (ActivityNotFoundException e) {
			// 起動できるアプリがない場合は何もしない
		}
	}

	/**
	 * このFragmentのインスタンスを生成する.
	 *
	 * @return このFragmentのインスタンス
	 */
	public static PassAppInductionDialogFragment newInstance(CarrierUtils.Carrier carrier) {
		PassAppInductionDialogFragment fragment = new PassAppInductionDialogFragment();

		Bundle args = new Bundle();
		args.putSerializable(BUNDLE_KEY_CARRIER, carrier);
		fragment.setArguments(args);

		return fragment;
	}

	/**
	 * The flags are written before launching, so they stay set even when no handler is found for
	 * the URI.
	 */
	private void onClickedSignUpButton(CarrierUtils.Carrier carrier) {
		// ボタンを押したフラグを立てるとともに、特定のフラグも立てておく
		PreferenceUtils.putBoolean(getContext(), "is_click_use_button_on_pass_induction_dialog_version", true);
		PreferenceUtils.putBoolean(getContext(), "is_click_use_button_on_pass_induction_dialog_once", true);
		launchPassApp(createLaunchPassAppUri(carrier));
	}

	/**
	 * パス系訴求ダイアログの表示状況を送信する.
	 *
	 * @param isUsed ダイアログで無料で使うボタンを押して遷移するか否か
	 */
	private void sendPassInductionAnalyticsEvent(boolean isUsed) {

		Bundle bundle = new Bundle();

		// パラメーターにキャリア名、利用状況を渡す
		bundle.putString("pass_induction_dialog_type", mDialogType.getAnalyticsParam());
		bundle.putString("pass_induction_dialog_use", String.valueOf(isUsed));
		String action = isUsed ? "無料で使う" : "無料だけど使わない";
		EventTracker.sendEvent(requireActivity(), "pass_induction_dialog", bundle);

		// The screen name mirrors mDialogType and stays null only if no case matches.
		String screenName = null;
		switch (mDialogType) {
			case DOCOMO:
				screenName = "パス系訴求ダイアログ(docomo)";
				break;
			case AU:
				screenName = "パス系訴求ダイアログ(au)";
				break;
			case SOFTBANK:
				screenName = "パス系訴求ダイアログ(softbank)";
				break;
			default:
				break;
		}
		// 画面名とアクションでも送信しておく
		new AnalyticsLogger(requireContext()).logEvent(screenName, action);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// With no carrier argument mDialogType stays null; KDDI maps to AU, the other two carriers
		// map to their namesake constants, and unlisted carriers leave it unset.
		CarrierUtils.Carrier carrier = (CarrierUtils.Carrier) getArguments().get(BUNDLE_KEY_CARRIER);
		if (carrier == null) {
			return;
		}
		switch (carrier) {

		case KDDI:
			mDialogType = DialogType.AU;
			break;
		case NTTDOCOMO:
			mDialogType = DialogType.DOCOMO;
			break;
		case SOFTBANK:
			mDialogType = DialogType.SOFTBANK;
			break;
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		// Touches outside do not dismiss the dialog; both buttons log analytics before dismissing.
		dialog.setCanceledOnTouchOutside(false);
		return dialog;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return createView(inflater, container);
	}
}

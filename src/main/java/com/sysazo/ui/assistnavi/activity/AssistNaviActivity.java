/*
 * Top assist-navi screen with two tabs, destination and fare, paged by a TabPagerAdapter over a
 * TabHost and a ViewPager. Each tab uses an inflated indicator view whose title color and accent
 * line show the selected page. When CarrierUtils reports a user serial number above 0, a warning
 * dialog is shown, and closing or cancelling it finishes the screen. Dialog clicks are forwarded
 * to the base class so its backup and restore codes still work.
 */
package com.sysazo.ui.assistnavi.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.sysazo.util.CarrierUtils;
import com.sysazo.local.sysazo.R;
import com.sysazo.ui.assistnavi.fragment.DestinationResultFragment;
import com.sysazo.ui.assistnavi.fragment.FareResultFragment;
import com.sysazo.ui.widget.AlertDialogFragment;
import com.sysazo.ui.widget.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * アシストナビTOP画面.
 */
public class AssistNaviActivity extends AbstractAssistNaviActivity implements AlertDialogFragment.AlertDialogListener, TabPagerAdapter.TabChangeListener {
	@SuppressWarnings("unused")
	private static final String TAG = AssistNaviActivity.class.getSimpleName();

	/**
	 * The value 2 avoids the base class's backup (0) and restore (1) codes, since clicks are
	 * forwarded to super.
	 */
	private static final int DIALOG_CODE_CAUTION_MULTI_USER = 2;

	public static final String EXTRA_IS_RECREATE = "extra_is_recreate";

	/**
	 * The declaration order sets the tab order, and position 0 is DESTINATION, which matches
	 * getItem.
	 */
	private enum BookmarkTabTitle {
		DESTINATION(R.string.assistnavi_tab_title_destination),
		FARE(R.string.assistnavi_tab_title_fare);

		private int mRestId;
		BookmarkTabTitle (int id) {
			mRestId = id;
		}

		public String getText(Context context) {
			return context.getString(mRestId);
		}
	}

	/**
	 * Holds the indicator views in tab order, so a list index equals a page position.
	 */
	List<View> mTabIndicatorList;

	/**
	 * コンストラクタ.
	 */
	public AssistNaviActivity() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The theme is set before super.onCreate and setContentView, so inflated views use the
		// assist-navi theme.
		setTheme(R.style.Theme_Assistnavi);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_assistnavi_top);

        // マルチユーザーの場合はAlertDialogを表示
        if(CarrierUtils.getUserSerialNumber(this) > 0) {
    		// Its close button and a cancel both end the activity through the callbacks below.
    		final AlertDialogFragment multiUserAlertDialog = AlertDialogFragment.newInstance(DIALOG_CODE_CAUTION_MULTI_USER, true, null);
    		multiUserAlertDialog.setTitle(R.string.assistnavi_multi_user_caution_title);
    		multiUserAlertDialog.setMessage(R.string.assistnavi_multi_user_caution_message);
    		multiUserAlertDialog.setPositiveButton(R.string.close);
    		multiUserAlertDialog.show(getSupportFragmentManager(), "cation_multi_user_dialog");
		}

        // fragmentの用意
        TabHost tabHost = (TabHost) findViewById(android.R.id.tabhost);
        // A TabHost found by id must have setup() called before tabs are added.
        tabHost.setup();
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        // This activity also serves as the TabChangeListener that supplies getItem and
        // onPageSelected.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), this, tabHost, viewPager, this);

        mTabIndicatorList = new ArrayList<View>();
        for (int index = 0; index < BookmarkTabTitle.values().length; index++) {
        	String title = BookmarkTabTitle.values()[index].getText(this);
        	View view = LayoutInflater.from(this).inflate(R.layout.assistnavi_tab_background, null);
        	TextView tv = (TextView) view.findViewById(R.id.assistnavi_tab_title);
        	tv.setText(title);

        	mTabIndicatorList.add(view);

        	// The title serves as both tab tag and label, so two equal titles would share a tag.
        	adapter.addTab(tabHost.newTabSpec(title).setIndicator(view), title);
        }
        // Highlights the first tab now, since no page change has happened yet.
        onPageSelected(0);

        //データチェック
        requestInitialCheck();
	}

	@Override
	protected boolean useOriginalTheme() {
		return true;
	}

	@Override
	public Fragment getItem(int position) {
		// Any position other than 0 yields the fare tab, and a new fragment is built on each call.
		return position == 0 ? new DestinationResultFragment() : new FareResultFragment();
	}

	@Override
	public void onPageSelected(int position) {
		// Guards calls made before the indicator list has been built.
		if (mTabIndicatorList == null || mTabIndicatorList.isEmpty()) {
			return;
		}

		for (int index = 0; index < mTabIndicatorList.size(); index++) {
			TextView tv = (TextView) mTabIndicatorList.get(index).findViewById(R.id.assistnavi_tab_title);
			View accentLine = mTabIndicatorList.get(index).findViewById(R.id.assistnavi_tab_accent_line);
			// For example, with position 1, tab 0 gets the disabled color and a hidden line, and
			// tab 1 gets the normal color and a visible line.
			if (index == position) {
				tv.setTextColor(getResources().getColor(R.color.assistnavi_text_inverse));
				accentLine.setVisibility(View.VISIBLE);
			} else {
				tv.setTextColor(getResources().getColor(R.color.assistnavi_text_inverse_disabled));
				accentLine.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onAlertDialogButtonClick(int dialogCode, int clickedIndex, Bundle extras) {
		if (clickedIndex == AlertDialog.BUTTON_POSITIVE) {
			switch (dialogCode) {
				case DIALOG_CODE_CAUTION_MULTI_USER:
					finish();
					break;
				default:
					break;
			}
		}
		// Always forwarded, so the base class can still act on the backup and restore codes.
		super.onAlertDialogButtonClick(dialogCode, clickedIndex, extras);
	}

	@Override
	public void onAlertDialogCancel(int dialogCode, Bundle extras) {
		// Cancels of other dialogs are ignored, and the base class's cancel handler is not called.
		if (dialogCode == DIALOG_CODE_CAUTION_MULTI_USER) {
			finish();
		}
	}
}

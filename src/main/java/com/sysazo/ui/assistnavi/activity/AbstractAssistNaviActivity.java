package com.sysazo.ui.assistnavi.activity;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.sysazo.analytics.AnalyticsTracker;
import com.sysazo.local.sysazo.R;
import com.sysazo.ui.assistnavi.database.FareDbUtils;
import com.sysazo.ui.assistnavi.util.FujitsuModelCheckUtils;
import com.sysazo.ui.common.activity.BaseActivity;
import com.sysazo.ui.widget.AlertDialogFragment;

/**
 * Base activity for the assist-navi screens, and it finishes itself when the model check fails. It
 * binds the toolbar lazily and inflates a menu with home, backup, restore and help items. Backup
 * and restore each open a confirmation AlertDialogFragment tagged with dialog code 0 or 1. Only a
 * positive click then runs FareDbUtils.exportDB or importDB. Analytics events are sent both when
 * an item is chosen and when the action runs. Subclasses use other dialog codes and forward clicks
 * here.
 */
public class AbstractAssistNaviActivity extends BaseActivity implements AlertDialogFragment.AlertDialogListener {
	/**
	 * Codes 0 and 1 are taken here, so subclasses that call super.onAlertDialogButtonClick need
	 * distinct codes.
	 */
	private static final int DIALOG_CODE_BACKUP = 0;
	private static final int DIALOG_CODE_RESTORE = 1;
	private Toolbar mActionBarToolbar = null;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	// 対象機種以外は画面を終了する
    	if (!FujitsuModelCheckUtils.isFujitsuModel(this)) {
    		// finish() does not stop onCreate, so super.onCreate and the rest of a subclass's
    		// onCreate still run.
    		finish();
    	}
    	
    	super.onCreate(savedInstanceState);
    }
    
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
	@Override
	public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
		super.onCreate(savedInstanceState, persistentState);
	}
	
	/**
     * ツールバー表示のための変更
     */
    @Override
    protected Toolbar getActionBarToolbar() {
        // The toolbar is looked up once and cached. If the layout lacks it, null is returned and
        // the lookup is retried on the next call.
        if (mActionBarToolbar == null) {
            mActionBarToolbar = (Toolbar)findViewById(R.id.assistnavi_toolbar);
            if (mActionBarToolbar != null) {
                setSupportActionBar(mActionBarToolbar);
            }
        }
        return mActionBarToolbar;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_assistnavi, menu);
        return true;
    }

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean isSuccess = true;
		switch(item.getItemId()) {
		// Home returns here without calling super, unlike the other items.
		case android.R.id.home:
			// 画面を終了
			finish();
			return isSuccess;
		case R.id.action_backup:
			final AlertDialogFragment backupDialog = AlertDialogFragment.newInstance(DIALOG_CODE_BACKUP, false, null);
			backupDialog.setMessage(R.string.assistnavi_backup_confirm_message);
			backupDialog.setPositiveButton(R.string.assistnavi_backup_dialog_button_label);
			backupDialog.setNegativeButton(R.string.cancel);
			// The result arrives in onAlertDialogButtonClick with DIALOG_CODE_BACKUP.
			backupDialog.show(getSupportFragmentManager(), "backup_dialog");

			AnalyticsTracker.sendEvent(this, "アシストナビ", "共通", "交通費のバックアップ選択");
			break;
		case R.id.action_restore:
			final AlertDialogFragment restoreDialog = AlertDialogFragment.newInstance(DIALOG_CODE_RESTORE, false, null);
			restoreDialog.setMessage(R.string.assistnavi_restore_confirm_message);
			restoreDialog.setPositiveButton(R.string.assistnavi_restore_dialog_button_label);
			restoreDialog.setNegativeButton(R.string.cancel);
			// The result arrives in onAlertDialogButtonClick with DIALOG_CODE_RESTORE.
			restoreDialog.show(getSupportFragmentManager(), "restore_dialog");

			AnalyticsTracker.sendEvent(this, "アシストナビ", "共通", "交通費の復元を選択");
			break;
		case R.id.action_introduce:
			// NOTE ：機能説明のページに遷移する
			Intent intent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://help.example/android/assistnavi_help.html"));
			// Opens the help page in whatever app handles ACTION_VIEW for that URI.
			startActivity(intent);

			AnalyticsTracker.sendEvent(this, "アシストナビ", "共通", "機能説明を選択");
			break;
		default:
			break;
		}
		// Every other item, including the handled backup, restore and help items, returns the
		// result of super.
		isSuccess = super.onOptionsItemSelected(item);
		return isSuccess;
	}

	@Override
	public void onAlertDialogButtonClick(int dialogCode, int clickedIndex, Bundle extras) {
		// Negative clicks do nothing, so cancelling a confirmation leaves the fare data untouched.
		if (clickedIndex == AlertDialog.BUTTON_POSITIVE) {
			switch (dialogCode) {
				case DIALOG_CODE_BACKUP:
					FareDbUtils.exportDB(this);

					AnalyticsTracker.sendEvent(this, "アシストナビ", "共通", "交通費のバックアップ実行");
					break;
				case DIALOG_CODE_RESTORE:
					FareDbUtils.importDB(this);

					AnalyticsTracker.sendEvent(this, "アシストナビ", "共通", "交通費の復元を実行");
					break;
				default:
					break;
			}
		}
	}

	@Override
	public void onAlertDialogCancel(int dialogCode, Bundle extras) {
	}
}

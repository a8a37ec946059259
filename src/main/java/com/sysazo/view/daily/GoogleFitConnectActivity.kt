/*
 * Walks the user through linking Google Fit: it checks the last signed-in account for the Fit
 * activity read scope, runs Google sign-in when the scope is missing, and on Android Q or later
 * asks for ACTIVITY_RECOGNITION. Answers come back through onActivityResult and
 * onRequestPermissionsResult, keyed by the companion's request codes. They lead to
 * checkFitPermissions, which reports result code 1, opens target step settings if none are saved,
 * and finishes. Every denial ends in a toast or permission dialog and then finish.
 */
package com.sysazo.view.daily

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import app.base.common.util.PermissionDialogHelper
import app.base.common.util.VersionUtil
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataType
import com.sysazo.domain.model.Direction
import com.sysazo.local.sysazo.R
import com.sysazo.view.daily.setting.DailySettingManager
import permissions.dispatcher.PermissionUtils

class GoogleFitConnectActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without the Fit read scope only the explanation screen is shown, and its button starts
        // sign-in; the return keeps the permission checks below from running before sign-in is
        // done.
        if (!GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(this), Scope(FITNESS_ACTIVITY_READ_SCOPE))) {
            // GoogleFit権限取得 説明画面表示
            setContentView(R.layout.activity_google_fit_permission_description)
            findViewById<Button>(R.id.google_fit_permission_next_button).setOnClickListener {
                startGoogleSignIn()
            }
            return
        }

        // Runtime ACTIVITY_RECOGNITION exists only from Android Q, so on older versions, or once
        // it is granted, the else branch finishes at once.
        if (VersionUtil.isAndroidQOrLater()
            && !PermissionUtils.hasSelfPermissions(this, Manifest.permission.ACTIVITY_RECOGNITION)) {
            // True when the user has declined before, so an explanation dialog comes first and the
            // request is made only from its positive button.
            if (PermissionUtils.shouldShowRequestPermissionRationale(this, Manifest.permission.ACTIVITY_RECOGNITION)) {
                setContentView(R.layout.activity_common)
                PermissionDialogHelper.showPermissionRationaleDialog(this, PermissionDialogHelper.PermissionType.ACTIVITY_RECOGNITION, true, object : PermissionDialogHelper.RationaleDialogListener {
                    override fun onPositive() {
                        // Code 3 sends the answer to the branch that checks saved target steps,
                        // not to the one used after sign-in.
                        ActivityCompat.requestPermissions(
                            this@GoogleFitConnectActivity,
                            arrayOf(Manifest.permission.ACTIVITY_RECOGNITION),
                            REQUEST_PERMISSION_ACTIVITY_RECOGNITION_FROM_NAVI_SETTING
                        )
                    }

                    override fun onCancel() {
                        finish()
                    }
                })
            } else {
                setContentView(R.layout.activity_common)
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.ACTIVITY_RECOGNITION),
                    REQUEST_PERMISSION_ACTIVITY_RECOGNITION_FROM_NAVI_SETTING
                )
            }
        } else {
            // Scope and permission are both in place, so the caller gets result code 1; unlike
            // checkFitPermissions, this path never opens target step settings.
            setResult(1)
            finish()
        }
    }

    /**
     * With the scope present it sets result code 1 and finishes, but if the account is null here
     * nothing happens and the activity stays open. Without the scope it asks with request code 1,
     * so the reply arrives in the REQUEST_CODE_SIGN_IN branch of onActivityResult and runs
     * ensureActivityRecognition again.
     */
    private fun checkFitPermissions() {
        val account: GoogleSignInAccount? = GoogleSignIn.getLastSignedInAccount(this)
        if (GoogleSignIn.hasPermissions(account, Scope(FITNESS_ACTIVITY_READ_SCOPE))) {
            GoogleSignIn.getLastSignedInAccount(this)?.let {
                setResult(1)
                // Skipped when a target already exists, so a returning user goes straight back to
                // the caller.
                openTargetStepSettingsIfNeeded()
                finish()
            }
        } else {
            GoogleSignIn.requestPermissions(
                    this@GoogleFitConnectActivity,
                    1,
                    account,
                    Scope(FITNESS_ACTIVITY_READ_SCOPE))
        }
    }

    private fun ensureActivityRecognition() {
        // アクティビティパーミッション(ACTIVITY_RECOGNITION)をチェック
        if (VersionUtil.isAndroidQOrLater()
            && !PermissionUtils.hasSelfPermissions(this, Manifest.permission.ACTIVITY_RECOGNITION)) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACTIVITY_RECOGNITION),
                PERMISSION_REQUEST_ACTIVITY_RECOGNITION
            )
        } else {
            checkFitPermissions()
        }
    }

    /**
     * アクティビティのパーミッションが拒否された場合の処理
     */
    private fun handleActivityPermissionDenied() {
        // A true flag after a denial means the system would still prompt, so a message is shown
        // and the screen closes; otherwise the setting dialog is shown, and both of its buttons
        // finish.
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, Manifest.permission.ACTIVITY_RECOGNITION)) {
            PermissionDialogHelper.showPermissionDeniedMessage(this, PermissionDialogHelper.PermissionType.ACTIVITY_RECOGNITION)
            finish()
        } else {
            PermissionDialogHelper.showPermissionSettingDialog(this, PermissionDialogHelper.PermissionType.ACTIVITY_RECOGNITION, true, object : PermissionDialogHelper.SettingDialogListener {
                override fun onCancel() {
                    finish()
                }

                override fun onPositive() {
                    finish()
                }
            })
        }
    }

    private fun openTargetStepSettingsIfNeeded() {
        // 目安歩数設定が未設定の場合設定画面を開く
        if (!DailySettingManager(this).hasTargetStepSetting()) {
            startActivity(SettingsTargetStepActivity.createIntent(this))
        }
    }

    private fun startGoogleSignIn() {
        val signInOptions = GoogleSignInOptions.Builder()
            .requestScopes(Scope(FITNESS_ACTIVITY_READ_SCOPE))
            .build()

        val client = GoogleSignIn.getClient(this, signInOptions)
        startActivityForResult(client.signInIntent, 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_SIGN_IN -> {
                // Only isSuccessful is checked; a failed or cancelled sign-in shows a toast and
                // closes the screen.
                val googleSignInTask = GoogleSignIn.getSignedInAccountFromIntent(data)
                if (googleSignInTask.isSuccessful) {
                    ensureActivityRecognition()
                } else {
                    Toast.makeText(this, R.string.google_fit_connect_denied, Toast.LENGTH_SHORT).show()
                    finish()
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            PERMISSION_REQUEST_ACTIVITY_RECOGNITION -> {
                if (PermissionUtils.verifyPermissions(*grantResults)) {
                    checkFitPermissions()
                } else {
                    handleActivityPermissionDenied()
                }
            }
            REQUEST_PERMISSION_ACTIVITY_RECOGNITION_FROM_NAVI_SETTING -> {
                if (PermissionUtils.verifyPermissions(*grantResults)) {
                    // 行き帰りの目安歩数未設定
                    if (!DailySettingManager(this).isTargetStepSet(Direction.GOING) && !DailySettingManager(this).isTargetStepSet(Direction.RETURNING)) {
                        checkFitPermissions()
                    } else {
                        GoogleSignIn.getLastSignedInAccount(this)?.let {
                            // The subscribe task is not awaited and no result code is set, so the
                            // caller gets the default canceled result; with no signed-in account
                            // nothing happens.
                            Fitness.getRecordingClient(this, it)
                                .subscribe(DataType.TYPE_STEP_COUNT_DELTA)
                            finish()
                        }
                    }
                } else {
                    handleActivityPermissionDenied()
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Code 1 is shared by the sign-in intent and GoogleSignIn.requestPermissions; 2 and 3 keep the
     * two ACTIVITY_RECOGNITION requests apart.
     */
    companion object {
        private const val REQUEST_CODE_SIGN_IN = 1
        private const val PERMISSION_REQUEST_ACTIVITY_RECOGNITION = 2
        private const val REQUEST_PERMISSION_ACTIVITY_RECOGNITION_FROM_NAVI_SETTING = 3
        private const val FITNESS_ACTIVITY_READ_SCOPE = "https://www.googleapis.com/auth/fitness.activity.read"

        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, GoogleFitConnectActivity::class.java)
        }
    }

}

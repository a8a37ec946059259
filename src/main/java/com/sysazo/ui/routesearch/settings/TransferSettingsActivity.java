/*
 * Lets the user pick a route search condition from a radio group and shows a
 * TransferMethodFragment for the chosen method. onCreate reads the starting method and two
 * restricting flags from the launching intent, then builds the radio group and the first fragment.
 * Each later radio change goes through RadioCheckedListener to changeTransferMethod, which updates
 * the transferMethod field, swaps the fragment and stores the new method as the activity result.
 * When the method is TRANSFER the radio group is hidden, so the choice cannot change on this
 * screen.
 */
package com.sysazo.ui.routesearch.settings;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;

import com.sysazo.local.sysazo.R;
import com.sysazo.ui.common.activity.BaseActivity;
import com.sysazo.ui.syvinex.manager.SyviNexManager;
import com.sysazo.ui.routesearch.model.TransferMethod;
import com.sysazo.ui.widget.RadioImageCenterButton;
import com.sysazo.util.DrawableUtil;
import com.sysazo.util.SyviNexUtil;

/**
 * 乗り換えタイプの選択画面
 */
public class TransferSettingsActivity extends BaseActivity {

    // 検索条件
    private TransferMethod transferMethod = TransferMethod.TRANSFER;
    // 検索条件の指定があるか
    private boolean isSpecified = false;
    // 迂回検索設定あるか
    private boolean isDetourRoute = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_settings);

        // Extras only override the field defaults when the intent carries a bundle; a flag missing
        // from the bundle reads as false.
        if (getIntent() != null && getIntent().getExtras() != null) {
            transferMethod = (TransferMethod) getIntent().getSerializableExtra("key_bundle_prefs_type");
            isSpecified = getIntent().getBooleanExtra("key_bundle_is_specified", false);
            isDetourRoute = getIntent().getBooleanExtra("key_bundle_is_detour_route",false);
        }
        // The radio setup and the fragment both use the same starting method, so the checked
        // button and the shown content agree on entry.
        setupConditionRadio(transferMethod);
        showTransferFragment(transferMethod);
    }

    /**
     * 検索条件設定でのラジオボタンの構成.
     *
     * @param transferMethod 検索条件
     */
    private void setupConditionRadio(TransferMethod transferMethod) {
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.condition_radio_group);
        // For TRANSFER the group is hidden and no listener is attached, so changeTransferMethod is
        // never called and no result is set.
        if (TransferMethod.TRANSFER == transferMethod) {
            radioGroup.setVisibility(View.GONE);
        } else {
            // check() runs before the listener is attached, so selecting the starting button does
            // not call changeTransferMethod or set a result.
            radioGroup.check(transferMethod.mRadioResourceID);
            radioGroup.setOnCheckedChangeListener(new RadioCheckedListener(this));
            // With a specified condition or a detour route, the bus, car, cycle and walk buttons
            // are disabled, leaving total as the only selectable one of the five.
            if (isSpecified || isDetourRoute) {
                findViewById(R.id.condition_radio_bus).setEnabled(false);
                findViewById(R.id.condition_radio_car).setEnabled(false);
                findViewById(R.id.condition_radio_cycle).setEnabled(false);
                findViewById(R.id.condition_radio_walk).setEnabled(false);
            }

            // Themed backgrounds: total gets the LEFT style, bus the RIGHT style and car, walk and
            // cycle the CENTER style, all with the same two colors.
            if (SyviNexManager.getInstance().isSyviNexEnabled(this)) {
                int radioColor = SyviNexManager.getInstance().getColor(this, SyviNexManager.SyviNexColorType.FLAT_RADIO_BACKGROUND_SHADOW);
                int focusColor = SyviNexManager.getInstance().getColor(this, SyviNexManager.SyviNexColorType.FLAT_RADIO_BACKGROUND);

                DrawableUtil.setBackground(radioGroup.findViewById(R.id.condition_radio_total),
                                               SyviNexUtil.createRadioBackground(this, SyviNexUtil.ViewStyleType.LEFT,focusColor,radioColor));

                DrawableUtil.setBackground(radioGroup.findViewById(R.id.condition_radio_car),
                                               SyviNexUtil.createRadioBackground(this, SyviNexUtil.ViewStyleType.CENTER,focusColor,radioColor));
                DrawableUtil.setBackground(radioGroup.findViewById(R.id.condition_radio_walk),
                                               SyviNexUtil.createRadioBackground(this, SyviNexUtil.ViewStyleType.CENTER,focusColor,radioColor));
                DrawableUtil.setBackground(radioGroup.findViewById(R.id.condition_radio_cycle),
                                               SyviNexUtil.createRadioBackground(this, SyviNexUtil.ViewStyleType.CENTER,focusColor,radioColor));
                DrawableUtil.setBackground(radioGroup.findViewById(R.id.condition_radio_bus),
                                               SyviNexUtil.createRadioBackground(this, SyviNexUtil.ViewStyleType.RIGHT,focusColor,radioColor));

                // The walk icon is replaced only when the theme supplies a bitmap; otherwise the
                // layout's image stays.
                Bitmap walkImageNonTxt = SyviNexManager.getInstance().getBitmap(this,SyviNexManager.SyviNexItem.SETTING_WALK_NOTEXT);
                if(walkImageNonTxt != null) {
                    ((RadioImageCenterButton) radioGroup.findViewById(R.id.condition_radio_walk))
                            .setImageDrawable(new BitmapDrawable(getResources(),walkImageNonTxt));
                }
            }

            // Image colors are set whether or not the theme is enabled; the colors always come
            // from SyviNexManager.
            int focusColor = SyviNexManager.getInstance().getColor(this, SyviNexManager.SyviNexColorType.FLAT_RADIO_IMAGE_COLOR_ON);
            int nonFocusColor = SyviNexManager.getInstance().getColor(this, SyviNexManager.SyviNexColorType.FLAT_RADIO_IMAGE_COLOR_OFF);

            SyviNexUtil.setRadioImageColors((RadioImageCenterButton) radioGroup.findViewById(R.id.condition_radio_total),focusColor,nonFocusColor);
            SyviNexUtil.setRadioImageColors((RadioImageCenterButton) radioGroup.findViewById(R.id.condition_radio_car),focusColor,nonFocusColor);
            SyviNexUtil.setRadioImageColors((RadioImageCenterButton) radioGroup.findViewById(R.id.condition_radio_walk),focusColor,nonFocusColor);
            SyviNexUtil.setRadioImageColors((RadioImageCenterButton) radioGroup.findViewById(R.id.condition_radio_cycle),focusColor,nonFocusColor);
            SyviNexUtil.setRadioImageColors((RadioImageCenterButton) radioGroup.findViewById(R.id.condition_radio_bus), focusColor, nonFocusColor);
        }
    }

    /**
     * Maps the checked id to a method; any id other than car, walk, cycle or bus, including total,
     * falls to TOTAL. For example, checking the cycle button sets BICYCLE, shows its fragment and
     * sets result 710 with BICYCLE under the same key the intent used for input. Since the result
     * is set on every change, the last selection is what the caller receives.
     */
    private void changeTransferMethod(int checkId) {
        switch (checkId) {
            case R.id.condition_radio_car:
                // 車
                transferMethod = TransferMethod.CAR;
                break;
            case R.id.condition_radio_walk:
                // 徒歩
                transferMethod = TransferMethod.WALK;
                break;
            case R.id.condition_radio_cycle:
                // 自転車
                transferMethod = TransferMethod.BICYCLE;
                break;
            case R.id.condition_radio_bus:
                // バス
                transferMethod = TransferMethod.BUS;
                break;
            default:
                // 総合
                transferMethod = TransferMethod.TOTAL;
                break;
        }
        showTransferFragment(transferMethod);
        Intent result = new Intent();
        result.putExtra("key_bundle_prefs_type", transferMethod);
        setResult(710, result);
    }

    private void showTransferFragment(TransferMethod transferMethod) {
        FragmentManager manager = getFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment fragment = TransferMethodFragment.newInstance(transferMethod);
        // replace() keeps a single fragment in the container, dropping the previous method's
        // fragment.
        transaction.replace(R.id.transfer_settings_content, fragment);
        transaction.commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Finishing here returns whatever result changeTransferMethod last set.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Forwards each checked id to the activity through an explicit reference held in a static
     * nested class.
     */
    private static class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
        private final TransferSettingsActivity activity;

        private RadioCheckedListener(TransferSettingsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            activity.changeTransferMethod(checkedId);
        }
    }
}

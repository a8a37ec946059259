package com.sysazo.infrastructure.ntcomponent.navi.wearable.settings;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.wear.settings.SettingsManager;

/**
 * Lets the user pick north-up or route-up for the wearable map. The choice is stored at once and
 * the activity is told through OnMapRotateSettingChangedListener, if it implements it.
 */
public class MapRotateSettingDialog extends DialogFragment {

    /**
     * Called after the stored map rotate setting has changed.
     */
    public interface OnMapRotateSettingChangedListener {
        void onMapRotateSettingChanged();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Index 0 is north-up, index 1 is route-up (the map rotates).
        String[] items = {
                getString(R.string.wear_setting_map_rotate_summary_north_up),
                getString(R.string.wear_setting_map_rotate_summary_route_up)
        };
        int checked = SettingsManager.isMapRotate(requireContext()) ? 1 : 0;
        return new AlertDialog.Builder(requireContext())
                .setSingleChoiceItems(items, checked, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SettingsManager.saveMapRotate(requireContext(), which == 1);
                        if (getActivity() instanceof OnMapRotateSettingChangedListener) {
                            ((OnMapRotateSettingChangedListener) getActivity()).onMapRotateSettingChanged();
                        }
                        dismiss();
                    }
                })
                .create();
    }
}

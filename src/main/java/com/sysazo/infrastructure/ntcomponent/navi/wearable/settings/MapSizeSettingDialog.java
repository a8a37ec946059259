package com.sysazo.infrastructure.ntcomponent.navi.wearable.settings;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.sysazo.local.sysazo.shared.MapSize;
import com.sysazo.local.sysazo.wear.settings.SettingsManager;

/**
 * Lets the user pick the wearable map size. The choice is stored at once and the activity is told
 * through OnMapSizeSettingChangedListener, if it implements it.
 */
public class MapSizeSettingDialog extends DialogFragment {

    /**
     * Called after the stored map size setting has changed.
     */
    public interface OnMapSizeSettingChangedListener {
        void onMapSizeSettingChanged();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // One item per MapSize, in declaration order.
        final MapSize[] sizes = MapSize.values();
        String[] items = new String[sizes.length];
        for (int i = 0; i < sizes.length; i++) {
            items[i] = sizes[i].getSummaryText(requireContext());
        }
        int checked = SettingsManager.getMapSize(requireContext()).ordinal();
        return new AlertDialog.Builder(requireContext())
                .setSingleChoiceItems(items, checked, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SettingsManager.saveMapSize(requireContext(), sizes[which]);
                        if (getActivity() instanceof OnMapSizeSettingChangedListener) {
                            ((OnMapSizeSettingChangedListener) getActivity()).onMapSizeSettingChanged();
                        }
                        dismiss();
                    }
                })
                .create();
    }
}

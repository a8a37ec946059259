/*
 * Shows the SimpleAlertDialog samples. onCreate places an AlertDialogFragment straight into the
 * activity's content area without a layout of its own. That fragment inflates the sample layout
 * and gives each of its two buttons a listener.
 */
package com.sysazo.ui.sample;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.sysazo.local.sysazo.R;
import com.sysazo.ui.common.base.BaseActivity;

/**
 * SimpleAlertDialogの各種表示用Activity.
 */
public class SampleSimpleAlertDialogActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final AlertDialogFragment fragment = new AlertDialogFragment();
        // Replacing android.R.id.content fills the whole window with the fragment, so no
        // setContentView call is needed.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }

    /**
     * SimpleAlertDialogの各種表示用Fragment.
     */
    public static class AlertDialogFragment extends Fragment {

        //---------------------------------------------------------------
        // Override Event.
        //---------------------------------------------------------------
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // 画面表示
            View view = inflater.inflate(R.layout.sample_fragment_simple_alert_dialog, container, false);

            // ボタンの設定
            // ※追加した場合、ここで表示するボタンとそのリスナーを実装するようにする
            final Button buttonsButton1 = (Button) view.findViewById(R.id.sample_simple_alert_1);
            // Each listener receives this fragment for both constructor arguments; a new sample
            // button needs its own lookup and listener here.
            buttonsButton1.setOnClickListener(new AlertOneClickListener(this, this));

            final Button buttonsButton2 = (Button) view.findViewById(R.id.sample_simple_alert_2);
            buttonsButton2.setOnClickListener(new AlertTwoClickListener(this, this));

            return view;
        }
    }
}

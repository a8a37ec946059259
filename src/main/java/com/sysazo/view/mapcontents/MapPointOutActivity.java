/*
 * Shows a map image cached on the application object, collects a comment and a category from the
 * user, and uploads them with that image as a multipart request. setUpViews hides the progress
 * view, shows the bitmap and wires the send button, which adds the text fields to a parameter map
 * taken from the "map" intent extra. The response listeners hide the progress view and show a
 * toast, and only the success path closes the screen. onDestroy detaches the bitmap from the image
 * view before asking the application to recycle the cached copy.
 */
package com.sysazo.view.mapcontents;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.sysazo.core.SysazoApplication;
import com.sysazo.local.sysazo.R;

import com.sysazo.view.widget.AlertDialogFragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import app.shared.util.helper.BitmapUtil;
import app.shared.network.request.parameter.MapPointOutUrlBuilder;
import app.shared.network.request.MultipartRequest;
import app.shared.network.request.RequestQueueProvider;
import app.shared.ui.base.activity.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MapPointOutActivity extends BaseActivity {

    private ImageView mapImageView;
    private View progressView;

    /**
     * Uses the same cached bitmap twice: once for display here and once, compressed, as the
     * uploaded file.
     */
    private void setUpViews() {
        progressView = findViewById(R.id.map_point_out_progress);
        progressView.setVisibility(View.GONE);
        mapImageView = (ImageView) findViewById(R.id.map_capture);
        mapImageView.setImageBitmap(((SysazoApplication) getApplication()).getCachedBitmap());
        final RadioGroup kindGroup = (RadioGroup) findViewById(R.id.map_point_out_kind_group);
        // This map comes from the launching intent and already holds the request parameters; each
        // send adds to it in place.
        final HashMap params = (HashMap) getIntent().getSerializableExtra("map");
        findViewById(R.id.map_point_out_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText editText = (EditText) findViewById(R.id.map_point_out_detail);
                // Whitespace-only input counts as empty, so "   " shows the error dialog and no
                // request is made.
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    showInputErrorDialog();
                    return;
                }
                // Repeated sends overwrite the same "comment" and "category" keys, so a retry
                // after an error carries the current text and choice.
                params.put("comment", editText.getText().toString().trim());
                RadioButton button = (RadioButton) findViewById(kindGroup.getCheckedRadioButtonId());
                // The category sent is the visible label of the checked radio button, not its id.
                params.put("category", (String) button.getText());
                Map files = new HashMap();
                // The image goes under the multipart file key "datafile", compressed from the
                // cached bitmap with 100 as the second argument.
                files.put("datafile", BitmapUtil.compress(
                        ((SysazoApplication) getApplication()).getCachedBitmap(), 100));
                MultipartRequest request = new MultipartRequest(
                        MapPointOutActivity.this,
                        new MapPointOutUrlBuilder().build().toString(),
                        params, files,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                // Callbacks may arrive off the main thread, so view changes and
                                // toasts are posted through runOnUiThread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        progressView.setVisibility(View.GONE);
                                        Toast.makeText(
                                                MapPointOutActivity.this,
                                                R.string.map_point_out_send_success,
                                                Toast.LENGTH_SHORT)
                                                .show();
                                    }
                                });
                                // finish is called right after posting the UI update, so the
                                // success toast outlives the screen; on error the activity stays
                                // open and the user can send again.
                                finish();
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressView.setVisibility(View.GONE);
                                Toast.makeText(
                                        MapPointOutActivity.this,
                                        R.string.map_point_out_send_error,
                                        Toast.LENGTH_SHORT)
                                        .show();
                            }
                        });
                    }
                });
                RequestQueueProvider.getInstance(MapPointOutActivity.this).getRequestQueue().add(request);
                // The progress view appears only after the request is queued, and each listener
                // hides it again.
                progressView.setVisibility(View.VISIBLE);
            }
        });
    }

    private void showInputErrorDialog() {
        AlertDialogFragment f = AlertDialogFragment.newInstance(-1, false, null);
        f.setPositiveButton(R.string.ok);
        f.setMessage(R.string.map_point_out_input_error);
        f.show(getSupportFragmentManager(), "map_point_out");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_point_out);
        setUpNavDrawer();
        setUpActionBar();
        setUpViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the image view first so that it no longer references the bitmap when
        // recycleCachedBitmap runs on it.
        mapImageView.setImageDrawable(null);
        ((SysazoApplication) getApplication()).recycleCachedBitmap();
    }

    @Override
    protected boolean isFinishRouteNaviMap() {
        return false;
    }

}

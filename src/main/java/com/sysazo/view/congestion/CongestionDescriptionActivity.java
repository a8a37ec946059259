/*
 * Shows a legend of congestion levels, drawing each level either as an icon or as a colored swatch
 * depending on the ViewType in the launching Intent. createIntent stores the mode under
 * "VIEW_TYPE", and onCreate reads it into viewType before calling showLegend. showLegend sets the
 * header text and then inflates one row per CongestionDescriptionModel into the legend container.
 * createLegendItem reads viewType, so the field has to be assigned before showLegend runs.
 */
package com.sysazo.view.congestion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sysazo.domain.model.CongestionDescriptionListModel;
import com.sysazo.domain.model.CongestionDescriptionModel;
import com.sysazo.local.sysazo.R;

import app.lib.domain.helper.CongestionHelper;
import app.lib.view.base.activity.BaseActivity;

import java.util.List;

public class CongestionDescriptionActivity extends BaseActivity {

    public enum ViewType {
        ICON,
        COLOR
    }

    /**
     * Set from the Intent extra in onCreate; if the extra is missing it stays null, and every
     * branch below then takes the non-ICON path (color swatches and the color wording).
     */
    private ViewType viewType;

    /**
     * The enum travels as a Serializable extra; onCreate reads it back with the same "VIEW_TYPE"
     * key, so the two keys must stay identical.
     */
    public static Intent createIntent(Context context, ViewType viewType) {
        Intent intent = new Intent(context, CongestionDescriptionActivity.class);
        intent.putExtra("VIEW_TYPE", viewType);
        return intent;
    }

    private View createLegendItem(CongestionDescriptionModel model) {
        // Inflated with a null parent and not attached, so the caller adds it to the container;
        // with no parent, the root's layout_* attributes from XML are not applied.
        View root = getLayoutInflater().inflate(R.layout.congestion_legend_item, null, false);
        ImageView congestionIcon = (ImageView) root.findViewById(R.id.congestion_icon);
        TextView congestionDescription = (TextView) root.findViewById(R.id.congestion_description);
        TextView congestionSubDescription = (TextView) root.findViewById(R.id.congesition_sub_description);

        if(viewType == ViewType.ICON) {
            congestionIcon.setImageResource(CongestionHelper.getCongestionIcon(this, model.congestionRate));
        } else {
            congestionIcon.setBackgroundColor(CongestionHelper.getCongestionColor(this, model.congestionRate));
        }
        congestionDescription.setText(model.description);
        congestionSubDescription.setText(model.subDescription);
        return root;
    }

    private void showLegend() {
        TextView description = (TextView) findViewById(R.id.congestion_description_detail);
        // The mode-specific wording is passed as the format argument of the detail string, e.g.
        // the icon wording when viewType is ICON.
        description.setText(getString(R.string.congestion_description_detail,
                getString(viewType == ViewType.ICON ? R.string.congestion_description_icon : R.string.congestion_description_color)));

        CongestionDescriptionListModel model = CongestionHelper.getCongestionDescriptionList(this);
        List<CongestionDescriptionModel> legendList = model.items;
        // With a null or empty list the header text stays set but the container gets no rows.
        if(legendList == null || legendList.isEmpty()) {
            return;
        }
        ViewGroup container = (ViewGroup) findViewById(R.id.congestion_legend_container);
        for(CongestionDescriptionModel legend : model.items) {
            View legendView = createLegendItem(legend);
            container.addView(legendView);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_congestion_description);
        setUpNavDrawer();
        setUpActionBar();
        viewType = (ViewType) getIntent().getSerializableExtra("VIEW_TYPE");
        showLegend();
    }
}

/*
 * Compass navigation screen, built on the base navigation activity. It shows the distance to the
 * goal as text and as progress on a CompassCircleView, and it rotates an arrow toward the goal
 * using the sensor azimuth that arrives on the event bus. Each guidance update, from the launching
 * intent or a later broadcast, refreshes the goal direction, and each sensor event recomputes the
 * arrow's rotation from that direction. The activity registers on the bus in onCreate and
 * unregisters in onDestroy.
 */
package com.sysazo.local.sysazo.wear.ui.navi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.wear.bus.EventBusHolder;
import com.sysazo.local.sysazo.wear.sensor.WearSensorHandler;
import com.sysazo.local.sysazo.wear.util.Utils;
import com.squareup.otto.Subscribe;

public class CompassModeActivity extends BaseWearableNaviActivity {

    private View mArrowView;
    private CompassCircleView mCircleView;
    private TextView mDistanceView;

    /**
     * The goal bearing in degrees from the latest guidance intent, combined with each sensor
     * azimuth.
     */
    private int mGoalDirection;
    /**
     * A fixed offset added to every rotation, applied together with the goal direction.
     */
    private static final int ARROW_INITIAL_ROTATION = 45;

    public CompassModeActivity() {
        mGoalDirection = 0;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The bus is registered before the views are found, and the null check on mArrowView in
        // onWearSensorChanged covers a sensor event that comes in before the arrow view is set.
        EventBusHolder.get().register(this);

        setContentView(R.layout.activity_compass_mode);
        mCircleView = (CompassCircleView) findViewById(R.id.circle_view);
        mArrowView = findViewById(R.id.arrow_view);
        mDistanceView = (TextView) findViewById(R.id.distance_to_goal_text);

        final Intent intent = getIntent();
        // Renders the launching intent once, which also lets the base class set up the off-route
        // overlay.
        updateViewInfo(intent);
    }

    @Override
    protected void onDestroy() {
        EventBusHolder.get().unregister(this);
        super.onDestroy();
    }

    @Override
    void updateViewInfo(final Intent intent) {
        super.updateViewInfo(intent);

        final int distanceToGoal = intent.getIntExtra("GUIDE_GOAL_DISTANCE", 0);
        final String distanceStr = Utils.displayMeter(distanceToGoal, false);
        mDistanceView.setText(distanceStr);

        // A missing extra gives 0, and CompassCircleView then keeps its previous ring.
        final int totalDistance = intent.getIntExtra("GUIDE_TOTAL_DISTANCE", 0);

        mGoalDirection = intent.getIntExtra("GUIDE_GOAL_DIRECTION", 0);
        mCircleView.updateDistance(totalDistance, distanceToGoal);
    }

    @Subscribe
    public void onWearSensorChanged(WearSensorHandler.WearSensorData data) {
        if (data == null) {
            return;
        }
        // For example, a goal direction of 90 with an azimuth of 30 gives 90 + 45 - 30 = 105
        // degrees of rotation.
        final int diffRotAngle = mGoalDirection + ARROW_INITIAL_ROTATION - data.mAzimuth;
        if (mArrowView != null) {
            mArrowView.setRotation(diffRotAngle);
        }
    }
}

package app.route.condition;

import com.sysazo.local.sysazo.route.ui.condition.TrainChargeSettingFragment;

/**
 * Implementers open the train charge setting screen for the given fragment.
 */
public interface TrainChargeSettingListener {
    void showTrainChargeSetting(TrainChargeSettingFragment fragment);
}

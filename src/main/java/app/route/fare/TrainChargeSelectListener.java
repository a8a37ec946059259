/*
 * Callback for a chosen charge that receives an int together with the train charge selection, the
 * taxi fare divisor selection and the taxi fare.
 */
package app.route.fare;

import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelection;
import com.sysazo.local.sysazo.domainmodel.route.TrainChargeSelection;

import app.route2.TaxiFare;

public interface TrainChargeSelectListener {
    void onChargeSelected(int i, TrainChargeSelection trainChargeSelection, TaxiFareDivisorSelection taxiFareDivisorSelection, TaxiFare taxiFare);
}

/*
 * Holds three display texts for fares in the clip edit list, and its companion FareSummarizer
 * turns a list of FareAndCurrency values into one text. summarize groups entries by currency in
 * first-seen order, adds up each group's fares, and joins the per-currency totals with " + ". Each
 * total is formatted through FareLabelMapper and FareUtils.fareOrInvalidText, and an empty input
 * yields a default price resource instead.
 */
package app.route.clip;

import app.dateformat.ListJoiner;
import app.route.params.FareAndCurrency;
import app.text.UiText;
import app.ui.FareUtils;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.unit.Fare;
import route3.Currency;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SolmeZaListEditFareUiModel {

    public static final SolmeZaListEditFareUiModel.FareSummarizer Companion = new SolmeZaListEditFareUiModel.FareSummarizer();
    public final UiText fare;
    public final UiText charge;
    public final UiText fareAndCharge;

    public SolmeZaListEditFareUiModel(UiText fare, UiText charge, UiText fareAndCharge) {
        this.fare = fare;
        this.charge = charge;
        this.fareAndCharge = fareAndCharge;
    }

    @Override
    public final String toString() {
        UiText param1 = this.fare;
        UiText param2 = this.charge;
        UiText param3 = this.fareAndCharge;
        return new StringBuilder("SolmeZaListEditFareUiModel(fare=").append(param1).append(", charge=").append(param2).append(", fareAndCharge=").append(param3).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields that equals compares, using the multiplier 31. Every
        // field must be non-null here, because each field's hashCode is called directly.
        int result = this.fare.hashCode() * 31;
        int combined = (result + this.charge.hashCode()) * 31;
        return this.fareAndCharge.hashCode() + combined;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SolmeZaListEditFareUiModel)) return false;

        SolmeZaListEditFareUiModel param0 = (SolmeZaListEditFareUiModel) other;
        if (!Intrinsics.areEqual(this.fare, param0.fare)) return false;
        if (!Intrinsics.areEqual(this.charge, param0.charge)) return false;
        if (!Intrinsics.areEqual(this.fareAndCharge, param0.fareAndCharge)) return false;
        return true;
    }

    public static final class FareSummarizer {

        /**
         * 通貨ごとに運賃を合計し、表示用テキストにする
         */
        public final UiText summarize(List<FareAndCurrency> list) {
            // The LinkedHashMap keeps currencies in the order each first appears, so the joined
            // text lists them in input order.
            LinkedHashMap map = new LinkedHashMap();
            Iterator<FareAndCurrency> it = list.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                Currency currencyUnit = ((FareAndCurrency) next).currencyUnit;
                Object obj = map.get(currencyUnit);
                if (obj == null) {
                    obj = new ArrayList();
                    map.put(currencyUnit, obj);
                }
                ((List) obj).add(next);
            }
            ArrayList arrayList = new ArrayList(map.size());
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Currency currency = (Currency) entry.getKey();
                Iterator fareIterator = ((List) entry.getValue()).iterator();
                // Sums in double, then narrows to float for Fare, and a null fare counts as 0. For
                // example, fares 100 and 250 in one currency and 80 in a second give two totals,
                // 350 then 80, joined with " + " between them.
                double total = 0.0;
                while (fareIterator.hasNext()) {
                    Fare itemFare = ((FareAndCurrency) fareIterator.next()).fare;
                    total += itemFare != null ? itemFare.value : 0.0;
                }
                Fare fare = new Fare((float) total);
                // Each group becomes one FareAndCurrency, so the result has one entry per distinct
                // currency.
                arrayList.add(new FareAndCurrency(fare, currency, false));
            }
            // This branch is reached only when the input list is empty, since every group holds at
            // least one entry.
            if (arrayList.isEmpty()) {
                return new UiText.Resource(R.string.route_clip_list_edit_default_price);
            } else {
                return ListJoiner.joinToRichText(arrayList, " + ", FareLabelMapper.INSTANCE);
            }
        }

        /**
         * CollectionのJoinに渡される変換処理に利用する
         */
        public static final class FareLabelMapper extends Lambda implements Function1 {
            public FareLabelMapper() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                FareAndCurrency value = (FareAndCurrency) o;
                Intrinsics.checkNotNullParameter(value, "it");
                return FareUtils.fareOrInvalidText(value);
            }

            /**
             * Stateless, so one shared instance serves every join.
             */
            public static final FareLabelMapper INSTANCE = new FareLabelMapper();
        }
    }
}

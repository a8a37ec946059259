/*
 * Turns lists of AmountFare into display text. A selector picks one Fare from each entry's
 * RouteFare, and toFareItems pairs it with the entry's currency and undefined-fare flag. fareText
 * then formats each item with a currency-specific resource. joinFareTexts and joinNonNullFareTexts
 * join those texts with a plus separator: the first substitutes an invalid-fare text for a missing
 * fare and throws on an empty list, while the second drops missing fares and returns null when
 * none remain. The highway, gas and taxi methods wrap the joined text in a labelled resource, or
 * return null when no fare is present.
 */
package app.ui;


import app.route.condition.CarTollTypeLabels;

import app.route.params.FareAndCurrency;

import app.text.UiText;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.AmountFare;
import com.sysazo.local.sysazo.domainmodel.route.RouteFare;
import com.sysazo.local.sysazo.domainmodel.route.condition.CarTollType;
import com.sysazo.local.sysazo.domainmodel.route.constant.FareDisplayType;
import com.sysazo.local.sysazo.domainmodel.unit.Fare;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

import route3.Currency;

import kotlin.jvm.internal.Lambda;



import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FareUtils {
    /**
     * Keeps the input order and yields one item per entry. The selector may return null, which
     * fareText later treats as a missing fare.
     */
    public static final <T extends RouteFare> List<FareAndCurrency> toFareItems(List<AmountFare<T>> fares, Function1<? super T, Fare> fareSelector) {
        ArrayList<FareAndCurrency> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fares, 10));

        for (AmountFare<T> it : fares) {
            Fare fare = fareSelector.invoke(it.getFareInfo());
            items.add(new FareAndCurrency(fare, it.getCurrencyUnit(), it.getHasUndefinedFare()));
        }

        return items;
    }

    /**
     * Every entry contributes text, so an entry without a normal fare shows the invalid-fare text
     * for its currency. An empty list throws UnsupportedOperationException from joinFareTexts.
     */
    public static final <T extends RouteFare> UiText buildNormalFareText(List<AmountFare<T>> fares, FareDisplayType displayType) {
        final class NormalFareSelector extends Lambda implements Function1 {
            NormalFareSelector() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                RouteFare it = (RouteFare) o;
                // The display type captured from the enclosing call decides which normal fare is
                // read.
                return it != null ? it.getNormalFare(displayType) : null;
            }
        }
        List<FareAndCurrency> items = toFareItems(fares, new NormalFareSelector());
        return joinFareTexts(items);
    }

    /**
     * Returns null when no entry has the selected fare. Otherwise the joined fares go into the
     * highway-fare resource, followed by the toll type label in brackets when carTollType is
     * non-null.
     */
    public static final <T extends RouteFare> UiText buildHighwayFareText(List<AmountFare<T>> fares, boolean useEtc, CarTollType carTollType) {
        List<FareAndCurrency> items = toFareItems(fares, new EtcOrHighwayFareSelector(useEtc));
        UiText highwayFareText = joinNonNullFareTexts(items);
        final class HighwayFareTextBuilder extends Lambda implements Function1 {
            HighwayFareTextBuilder() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                UiText.TextBuilder builder = (UiText.TextBuilder) o;
                Intrinsics.checkNotNullParameter(builder, "$this$build");
                UiText.Companion factory = UiText.Companion;
                builder.add(factory.format(R.string.route_summary_highway_fare, new Object[]{highwayFareText}));
                CarTollType it = carTollType;
                if (it != null) {
                    builder.add(factory.format(R.string.string_with_brackets, new Object[]{new UiText.Resource(CarTollTypeLabels.labelOf(it))}));
                }
                return Unit.INSTANCE;
            }
        }
        // The builder lambda runs only when there is fare text to show.
        return highwayFareText != null ? UiText.Companion.build(new HighwayFareTextBuilder()) : null;
    }

    /**
     * Falls back to a per-currency invalid-fare resource when fareText yields null because the
     * fare is missing.
     */
    public static final UiText fareOrInvalidText(FareAndCurrency fareItem) {
        Intrinsics.checkNotNullParameter(fareItem, "<this>");
        UiText text = fareText(fareItem);
        if (text == null) {
            UiText.Companion factory = UiText.Companion;
            int resId;
            // Branches on the currency's enum ordinal in the same order as fareText: ordinals 0 to
            // 4 map to the yen, USD, TWD, SGD and THB resources. Any further constant throws
            // NoWhenBranchMatchedException.
            switch (fareItem.currencyUnit.ordinal()) {
                case 0:
                    resId = R.string.route_invalid_fare_yen;
                    break;
                case 1:
                    resId = R.string.route_invalid_fare_usd;
                    break;
                case 2:
                    resId = R.string.route_invalid_fare_twd;
                    break;
                case 3:
                    resId = R.string.route_invalid_fare_sgd;
                    break;
                case 4:
                    resId = R.string.route_invalid_fare_thb;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            text = new UiText.Resource(resId);
        }

        return text;
    }

    /**
     * For items A and B where B has no fare, the result is A's text, then a raw separator of a
     * plus with two spaces on each side, then the invalid-fare text for B's currency.
     */
    public static final UiText joinFareTexts(List<FareAndCurrency> fareItems) {
        ArrayList<UiText> texts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fareItems, 10));

        for (FareAndCurrency it : fareItems) {
            texts.add(fareOrInvalidText(it));
        }

        Iterator<UiText> iterator = texts.iterator();
        // An empty input list has nothing to reduce, so the method throws instead of returning
        // empty text.
        if (!iterator.hasNext()) {
            throw new UnsupportedOperationException("Empty collection can't be reduced.");
        }
        UiText joined = iterator.next();
        while (iterator.hasNext()) {
            UiText nextFare = iterator.next();
            joined = joined.combineWith(UiText.Companion.raw("  +  ")).combineWith(nextFare);
        }
        return joined;
    }

    /**
     * Returns null only when the fare is null; the caller decides whether that becomes
     * invalid-fare text or is dropped.
     */
    public static final UiText fareText(FareAndCurrency fareItem) {
        Intrinsics.checkNotNullParameter(fareItem, "<this>");
        Currency currency = fareItem.currencyUnit;
        Fare fare = fareItem.fare;
        UiText text;
        if (fare != null) {

            String suffix;
            // The suffix marks a fare that contains undefined parts. Otherwise an empty raw text
            // is still appended, so the result always has the same combined shape.
            if (fareItem.containsUndefined) {
                suffix = "\u301c";
            } else {
                suffix = "";
            }

            float value = fare.value;
            UiText valueText;
            UiText.Companion factory;
            // Each currency ordinal picks its own fare resource, with the formatted number as the
            // only argument. A new currency constant needs a case here and in fareOrInvalidText.
            switch (currency.ordinal()) {
                case 0:
                    factory = UiText.Companion;
                    valueText = factory.format(R.string.route_fare_yen, new Object[] {formatFareValue(value)});
                    break;
                case 1:
                    factory = UiText.Companion;
                    valueText = factory.format(R.string.route_fare_usd, new Object[] {formatFareValue(value)});
                    break;
                case 2:
                    factory = UiText.Companion;
                    valueText = factory.format(R.string.route_fare_twd, new Object[] {formatFareValue(value)});
                    break;
                case 3:
                    factory = UiText.Companion;
                    valueText = factory.format(R.string.route_fare_sgd, new Object[] {formatFareValue(value)});
                    break;
                case 4:
                    factory = UiText.Companion;
                    valueText = factory.format(R.string.route_fare_thb, new Object[] {formatFareValue(value)});
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            text = valueText.combineWith(UiText.Companion.raw(suffix));
        } else {
            text = null;
        }

        return text;
    }

    /**
     * Unlike joinFareTexts, this skips items without a fare. For example, [no fare, 500 yen] gives
     * just the 500 yen text, and an all-missing or empty list gives null.
     */
    public static final UiText joinNonNullFareTexts(List<FareAndCurrency> fareItems) {
        ArrayList<UiText> list = new ArrayList<>();

        for (FareAndCurrency item : fareItems) {
            UiText text = fareText(item);
            if (text != null) {
                list.add(text);
            }
        }

        if (list.isEmpty()) {
            return null;
        }

        Iterator<UiText> iterator = list.iterator();
        if (!iterator.hasNext()) {
            throw new UnsupportedOperationException("Empty collection can't be reduced.");
        }
        UiText joined = iterator.next();
        while (iterator.hasNext()) {
            UiText nextFare = iterator.next();
            joined = joined.combineWith(UiText.Companion.raw("  +  ")).combineWith(nextFare);
        }
        return joined;
    }

    public static final String formatFareValue(float value) {
        // The pattern groups every three digits and keeps at most two decimals, so 1234.5 becomes
        // "1,234.5" and 1500 becomes "1,500" where the default locale uses commas. Rounding
        // follows DecimalFormat's default half-even mode.
        String formatted = (new DecimalFormat("#,###.##")).format((double)value);
        Intrinsics.checkNotNullExpressionValue(formatted, "DecimalFormat(\"#,###.##\").format(value)");
        return formatted;
    }

    /**
     * Uses the yen-mark resource rather than the yen resource that fareText uses.
     */
    public static final UiText yenFareText(float value) {
        return UiText.Companion.format(R.string.route_fare_yen_mark, new Object[]{formatFareValue(value)});
    }

    /**
     * Null when no entry has a gas fare; otherwise the joined fares go into the gas-fare resource.
     */
    public static final <T extends RouteFare> UiText gasFareText(List<AmountFare<T>> fares) {
        List<FareAndCurrency> items = toFareItems(fares, GasFareSelector.INSTANCE);
        UiText gasFare = joinNonNullFareTexts(items);
        return gasFare != null ? UiText.Companion.format(R.string.route_gas_fare, new Object[]{gasFare}) : null;
    }

    /**
     * Same as gasFareText, but reads each taxi fare and uses the taxi-fare resource.
     */
    public static final <T extends RouteFare> UiText taxiFareText(List<AmountFare<T>> fares) {
        List<FareAndCurrency> items = toFareItems(fares, TaxiFareSelector.INSTANCE);
        UiText taxiFare = joinNonNullFareTexts(items);
        return taxiFare != null ? UiText.Companion.format(R.string.route_taxi_fare, new Object[]{taxiFare}) : null;
    }
}

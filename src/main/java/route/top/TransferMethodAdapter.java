/*
 * A RecyclerView adapter that shows one row per transfer method allowed for a route search mode
 * and marks which rows are enabled and which need a paid plan. The visible set is computed once in
 * the constructor. Each bind takes that position's method and decides its enabled state, plus an
 * optional plan-induction type with a ribbon icon. It then sets the icon, label, tints and a click
 * listener. Tints come from the companion's createTintList, which uses the optional color key or
 * else the theme's primary color.
 */
package route.top;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import route3.TransferMethodLabels;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;

import androidx.core.content.ContextCompat;
import app.databinding.ImageBaseBinding;
import app.result.MembershipPlan;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import route3.RouteRulesKt;
import route3.TransferMethod;

import java.util.Objects;
import java.util.Set;
import app.common.CommonExtKt;
import kotlin.jvm.internal.Intrinsics;

public final class TransferMethodAdapter extends RecyclerView.Adapter {
    public static final TransferMethodCompanion Companion = new TransferMethodCompanion();
    /**
     * Color code handed to createTintList; a null or unresolvable code falls back to the theme's
     * primary color.
     */
    public final String colorKey;
    /**
     * Methods that stay enabled even when the search mode does not support them.
     */
    public final Set<TransferMethod> enabledTransferMethods;
    public final MembershipPlan memberType;
    public final Function1<ClickResult, Unit> onItemClick;
    public final RouteSearchMode routeSearchMode;
    /**
     * Only matters for the TOTALNAVI taxi row of a non-free member, where it shows the premium
     * ribbon without any induction.
     */
    public final boolean showPremiumRibbon;
    /**
     * Fixed at construction; its iteration order sets the row order and its size sets the item
     * count.
     */
    public final Set<TransferMethod> visibleTransferMethods;

    /**
     * Describes a tapped row: the method, whether it was enabled, and the plan induction type, or
     * null when none applies; equality compares all three fields.
     */
    public static final class ClickResult {
        public final InductionType inductionType;
        public final boolean isEnabled;
        public final TransferMethod transferMethod;

        public ClickResult(TransferMethod transferMethod, boolean isEnabled, InductionType type) {
            this.transferMethod = transferMethod;
            this.isEnabled = isEnabled;
            this.inductionType = type;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ClickResult)) {
                return false;
            }
            ClickResult result = (ClickResult) obj;
            if (this.transferMethod != result.transferMethod || this.isEnabled != result.isEnabled || this.inductionType != result.inductionType) {
                return false;
            }
            return true;
        }

        /**
         * Combines the fields with a multiplier of 31; the boolean adds 1 or 0, and a null
         * induction type adds 0.
         */
        public final int hashCode() {
            int hashCode = this.transferMethod.hashCode() * 31;
            boolean enabled = this.isEnabled;
            if (enabled) {
                enabled = true;
            }
            int result = (hashCode + (enabled ? 1 : 0)) * 31;
            InductionType type = this.inductionType;
            return result + (type == null ? 0 : type.hashCode());
        }

        public final String toString() {
            TransferMethod transferMethod = this.transferMethod;
            boolean enabled = this.isEnabled;
            InductionType type = this.inductionType;
            return "ClickResult(transferMethod=" + transferMethod + ", isEnabled=" + enabled + ", inductionType=" + type + ")";
        }
    }

    /**
     * Which paid-plan induction a row carries: the TOTALNAVI taxi row for free members, or the
     * CAR_CUSTOM row for members below plus.
     */
    public enum InductionType {
        TOTALNAVI_TAXI,
        CAR_CUSTOM;

        private InductionType() {
        }
    }

    /**
     * routeSearchMode, enabledTransferMethods and memberType must be non-null; colorKey and
     * onItemClick are not checked here.
     */
    public TransferMethodAdapter(RouteSearchMode routeSearchMode, Set<? extends TransferMethod> enabledTransferMethods, MembershipPlan memberType, boolean showPremiumRibbon, String colorKey, Function1<? super ClickResult, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(routeSearchMode, "routeSearchMode");
        Intrinsics.checkNotNullParameter(enabledTransferMethods, "enabledTransferMethods");
        Intrinsics.checkNotNullParameter(memberType, "memberType");
        this.routeSearchMode = routeSearchMode;
        this.enabledTransferMethods = (Set<TransferMethod>) enabledTransferMethods;
        this.memberType = memberType;
        this.showPremiumRibbon = showPremiumRibbon;
        this.colorKey = colorKey;
        this.onItemClick = (Function1<ClickResult, Unit>) onItemClick;
        this.visibleTransferMethods = RouteRulesKt.getAllowedTransferMethods(routeSearchMode);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        ImageBaseBinding inflate = ImageBaseBinding.inflate(from, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new TransferMethodViewHolder(inflate);
    }

    public final int getItemCount() {
        return this.visibleTransferMethods.size();
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Pair pair;
        TransferMethodViewHolder transferMethodViewHolder = (TransferMethodViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(transferMethodViewHolder, "holder");
        // elementAt walks the set in iteration order, so position p maps to the p-th visible
        // method; that order must stay stable between binds.
        TransferMethod transferMethod = CollectionsKt.elementAt(this.visibleTransferMethods, position);
        boolean supportsTransferMethod = RouteRulesKt.supportsTransferMethod(this.routeSearchMode, transferMethod);
        boolean contains = this.enabledTransferMethods.contains(transferMethod);
        // A row is disabled only when its method is neither listed as enabled nor supported by the
        // mode; a listed method the mode does not support still shows as enabled.
        boolean enabled = true;
        int visibility = View.VISIBLE;
        if (!contains) {
            if (!supportsTransferMethod) {
                enabled = false;
            }
        }
        // Ribbon icon and plan induction for transfer methods that need a paid plan
        if (this.routeSearchMode == RouteSearchMode.TOTALNAVI && transferMethod == TransferMethod.TAXI) {
            // Free members get the taxi induction plus the premium ribbon; paid members see the
            // ribbon only when showPremiumRibbon is set, and get no induction.
            if (this.memberType.isFree()) {
                pair = new Pair(InductionType.TOTALNAVI_TAXI, Integer.valueOf(R.drawable.ic_premium_ribbon));
            } else if (this.showPremiumRibbon) {
                pair = new Pair(null, Integer.valueOf(R.drawable.ic_premium_ribbon));
            } else {
                pair = new Pair(null, null);
            }
        } else if (this.memberType.isPlusOrAbove() || transferMethod != TransferMethod.CAR_CUSTOM) {
            pair = new Pair(null, null);
        } else {
            pair = new Pair(InductionType.CAR_CUSTOM, Integer.valueOf(R.drawable.ic_premium_plus_ribbon));
        }
        InductionType inductionType = (InductionType) pair.getFirst();
        Integer num = (Integer) pair.getSecond();
        ImageBaseBinding binding = transferMethodViewHolder.binding;
        // Resource id 0 clears any ribbon left from a recycled row.
        binding.closeView.setImageResource(num != null ? num.intValue() : 0);
        ImageView imageView = binding.arrowView;
        // The icon is chosen by enum ordinal, so reordering the TransferMethod constants changes
        // which icon each method gets; ordinals 7 and 9 keep the default car icon, and any ordinal
        // above 11 throws.
        int ordinal = transferMethod.ordinal();
        int iconRes = R.drawable.ic_car;
        switch (ordinal) {
            case 0:
            case 2:
                iconRes = R.drawable.ic_train_side;
                break;
            case 1:
                iconRes = R.drawable.ic_bullet_train;
                break;
            case 3:
            case 4:
                iconRes = R.drawable.ic_bus;
                break;
            case 5:
                iconRes = R.drawable.ic_airplane;
                break;
            case 6:
                iconRes = R.drawable.ic_ship;
                break;
            case 7:
            case 9:
                break;
            case 8:
                iconRes = R.drawable.ic_taxi;
                break;
            case 10:
            case 11:
                iconRes = R.drawable.ic_bicycle;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        imageView.setImageResource(iconRes);
        ImageView imageView2 = binding.arrowView;
        TransferMethodCompanion companion = Companion;
        Context context = binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "root.context");
        // The icon and the check mark use the icon-secondary color as their fallback and the title
        // uses the on-surface secondary color; all three share the same color key.
        imageView2.setImageTintList(TransferMethodCompanion.createTintList(companion, context, this.colorKey, true));
        binding.titleView.setText(TransferMethodLabels.getResId(transferMethod));
        TextView textView = binding.titleView;
        Context context2 = binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "root.context");
        textView.setTextColor(TransferMethodCompanion.createTintList(companion, context2, this.colorKey, false));
        ImageView imageView3 = binding.check;
        Context context3 = binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "root.context");
        imageView3.setImageTintList(TransferMethodCompanion.createTintList(companion, context3, this.colorKey, true));
        View view = binding.check;
        Intrinsics.checkNotNullExpressionValue(view, "check");
        // The check mark is GONE on disabled rows and VISIBLE otherwise; because views are
        // recycled, both cases are always set.
        if (!enabled) {
            visibility = View.GONE;
        }
        view.setVisibility(visibility);
        binding.arrowView.setEnabled(enabled);
        binding.titleView.setEnabled(enabled);
        // The listener goes on the divider view and is set even on disabled rows, carrying
        // enabled=false and the induction type chosen above.
        binding.divider.setOnClickListener(new TransferMethodClickListener(this, transferMethod, enabled, inductionType));
    }

    public static final class TransferMethodViewHolder extends RecyclerView.ViewHolder {
        public final ImageBaseBinding binding;

        public TransferMethodViewHolder(ImageBaseBinding imageBaseBinding) {
            super(imageBaseBinding.getRoot());
            this.binding = imageBaseBinding;
        }
    }

    /**
     * Holds the tint-list builder; the companion instance passed in is only null-checked.
     */
    public static final class TransferMethodCompanion {

        public static final ColorStateList createTintList(TransferMethodCompanion companion, Context context, String colorCode, boolean forIcon) {
            Objects.requireNonNull(companion);
            // ColorStateList matches state sets in order: the first set gets the resolved color,
            // and the empty second set matches any state, so the secondary color is the fallback.
            int[][] states = {new int[]{16842910}, new int[0]};
            int[] colors = new int[2];
            Integer parsedColor;
            int enabledColor;
            // A color code that resolveDressColorOrNull cannot resolve is treated the same as a
            // null code.
            if (colorCode != null && (parsedColor = CommonExtKt.resolveDressColorOrNull(colorCode)) != null) {
                enabledColor = parsedColor.intValue();
            } else {
                // Fall back to the theme's primary color
                TypedValue value = new TypedValue();
                // With resolveRefs true, attribute references are followed to the final value, and
                // its data field is then read as the color.
                context.getTheme().resolveAttribute(R.attr.colorPrimary, value, true);
                enabledColor = value.data;
            }
            colors[0] = enabledColor;
            colors[1] = ContextCompat.getColor(context, forIcon ? R.color.color_icon_secondary : R.color.color_on_surface_secondary);
            return new ColorStateList(states, colors);
        }
    }
}

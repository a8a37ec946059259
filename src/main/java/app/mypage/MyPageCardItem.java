/*
 * Groupie list row for one My Page card, holding a horizontal strip of equally wide menu buttons.
 * Its content is one of two kinds: a plain list of menu entries, or entries paired with a
 * registered flag that adds a registered/unregistered label. On each bind the strip is cleared and
 * one button view is inflated per entry, with availability taken from
 * MyPageMenuItem.isAvailableFor using the card's plan and premium switch. Click callbacks are
 * built from this item and the tapped entry; onItemClick holds the handler for chosen entries.
 */
package app.mypage;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.callbacks.DispatchingCallback;
import app.dress4.DressActionRunnable;
import app.mypage.binding.LinearLayoutDataBinding;
import app.result.MembershipPlan;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.ui.list.ListDividerDecoration;
import com.sysazo.local.sysazo.R;
import com.xwray.groupie.Item;
import java.util.List;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.xwray.groupie.viewbinding.BindableItem;
import status.model.ButtonStateViewModel;
import status.model.SheetViewModel;
import ui.binding.ViewStateBindingBase;
import androidx.databinding.DataBindingUtil;
import ui.binding.ItemDataBinding;
import kotlin.jvm.internal.Intrinsics;

public final class MyPageCardItem extends BindableItem implements ListDividerDecoration.DividerExemptItem {

    public static final int viewType = 0;

    /**
     * Set of card contents that bind understands; any other implementation leaves the strip empty
     * after bind clears it.
     */
    public interface MyPageCardContent {
        /**
         * Plain card, where each entry becomes an icon-and-title button with no label.
         */
        final class Normal implements MyPageCardContent {
            public final List<MyPageMenuItem> list;

            @Override
            public String toString() {
                return "Normal(list=" + this.list + ")";
            }

            public Normal(@NonNull List<? extends MyPageMenuItem> list) {
                // The unchecked cast only narrows the wildcard type; the shown code only reads
                // from the list.
                this.list = (List<MyPageMenuItem>) list;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Normal)) {
                    return false;
                }
                // Content equality is list equality, so a card with unchanged entries compares
                // equal.
                return Intrinsics.areEqual(this.list, ((Normal) other).list);
            }

            @Override
            public int hashCode() {
                return this.list.hashCode();
            }
        }

        /**
         * Card whose entries carry a tri-state registered flag, shown as a label under each
         * button.
         */
        final class RegisterStatus implements MyPageCardContent {
            public final List<TypeWithRegistered> list;

            @Override
            public String toString() {
                return "RegisterStatus(list=" + this.list + ")";
            }

            public RegisterStatus(@NonNull List<TypeWithRegistered> list) {
                this.list = list;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof RegisterStatus)) {
                    return false;
                }
                return Intrinsics.areEqual(this.list, ((RegisterStatus) other).list);
            }

            @Override
            public int hashCode() {
                return this.list.hashCode();
            }
        }
    }

    public final MyPageCardContent content;

    public final MembershipPlan memberType;

    /**
     * Forwarded to isAvailableFor for every button; when it is false, isAvailableFor returns false
     * for every entry.
     */
    public final boolean premiumEnabled;

    /**
     * Handler for a tapped entry; the click callbacks created in bind are given this item rather
     * than the handler itself.
     */
    public final Function1<MyPageMenuItem, Unit> onItemClick;

    public MyPageCardItem(@NonNull MyPageCardContent content, MembershipPlan memberType, boolean premiumEnabled, @NonNull Function1<? super MyPageMenuItem, Unit> onItemClick) {
        this.content = content;
        this.memberType = memberType;
        this.premiumEnabled = premiumEnabled;
        this.onItemClick = (Function1<MyPageMenuItem, Unit>) onItemClick;
    }

    @Override
    public final int getLayout() {
        return R.layout.my_page_card_item;
    }

    @Override
    public final boolean isSameAs(@NonNull Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (other instanceof MyPageCardItem) {
            // Any two card items with the same content kind count as the same row, so diffing
            // treats a change of entries as new contents for one row. Mixed kinds, or a non-card
            // item, fall back to the base comparison.
            return this.content instanceof MyPageCardContent.Normal && ((MyPageCardItem) other).content instanceof MyPageCardContent.Normal || this.content instanceof MyPageCardContent.RegisterStatus && ((MyPageCardItem) other).content instanceof MyPageCardContent.RegisterStatus || super.isSameAs(other);
        } else {
            return super.isSameAs(other);
        }
    }

    @Override
    public final void bind(@NonNull ViewBinding viewBinding, int position) {
        LinearLayoutDataBinding binding = (LinearLayoutDataBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        // Clearing first matters because bind runs again on recycled views; without it the
        // previous buttons would stay and the strip would grow on each rebind.
        binding.linearLayoutBox.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(binding.getRoot().getContext());
        if (this.content instanceof MyPageCardContent.Normal) {
            for(MyPageMenuItem it: ((MyPageCardContent.Normal)this.content).list) {
                Intrinsics.checkNotNullExpressionValue(inflater, "inflater");
                LinearLayout myPageCardContainer = binding.linearLayoutBox;
                Intrinsics.checkNotNullExpressionValue(myPageCardContainer, "binding.linearLayoutBox");

                ViewStateBindingBase inflate = DataBindingUtil.inflate(inflater, R.layout.vertical_icon_text_button, myPageCardContainer, false);
                // For example, TIMETABLE always yields false here, while SPOT yields the premium
                // switch whenever the plan is non-null.
                boolean isAvailable = it.isAvailableFor(memberType, premiumEnabled);
                // The button gets the entry's title, its icon tinted with the primary icon colour,
                // the computed availability and a click runnable built from this item and the
                // entry.
                inflate.setViewModel(new ButtonStateViewModel(
                        new UiText.Resource(it.titleRes), 
                        DrawableValue.Companion.create(it.iconRes, new ColorValue.AttributeColor(R.attr.colorIconPrimary)),
                        null,
                        false, 
                        isAvailable, 
                        new DressActionRunnable(MyPageCardItem.this, it, 1), 
                        12));
                View root = inflate.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai\u2026         )\n        }.root");
                // Width 0 with weight 1 splits the strip evenly, so three buttons each get one
                // third whatever their text; -2 is wrap-content height.
                final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -2);
                layoutParams.weight = 1f;
                root.setLayoutParams(layoutParams);
                binding.linearLayoutBox.addView(root);
            }
        } else if (this.content instanceof MyPageCardContent.RegisterStatus) {
            // Same layout rule as the plain card, but each entry also carries its registered flag
            // and uses the labelled button layout.
            for(TypeWithRegistered it: ((MyPageCardContent.RegisterStatus)this.content).list) {
                Intrinsics.checkNotNullExpressionValue(inflater, "inflater");
                LinearLayout myPageCardContainer = binding.linearLayoutBox;
                Intrinsics.checkNotNullExpressionValue(myPageCardContainer, "binding.linearLayoutBox");
                MyPageMenuItem type = it.type;
                Boolean registered = it.registered;
                Triple<Integer, Integer, Integer> triple;
                // The three values are label text, text colour attribute and label background; a
                // null flag keeps all three null, so the label gets no text, colour or background.
                if (registered == null) {
                    triple = new Triple((Object)null, (Object)null, (Object)null);
                } else if (registered) {
                    // true selects the registered text, the secondary colour and its matching
                    // outlined background.
                    triple = new Triple(R.string.registered, R.attr.colorSecondary, R.drawable.background_rectangle_stroke_0_5dp_color_secondary_radius_50dp);
                } else {
                    // false selects the unregistered text, the second on-surface colour and its
                    // matching outlined background.
                    triple = new Triple(R.string.unregistered, R.attr.colorOnSurfaceSecond, R.drawable.background_rectangle_stroke_0_5dp_color_icon_secondary_radius_50dp);
                }

                Integer registered2Label = triple.getFirst();
                Integer registered2TextColorAttr = triple.getSecond();
                Integer registered2BackgroundRes = triple.getThird();
                ItemDataBinding inflate = DataBindingUtil.inflate(inflater, R.layout.vertical_icon_text_button_with_label, myPageCardContainer, false);
                // Unlike the plain card, the inner button gets no click runnable; the click goes
                // to the outer sheet view model instead.
                ButtonStateViewModel buttonViewModel = new ButtonStateViewModel(new UiText.Resource(type.titleRes), 
                        DrawableValue.Companion.create(type.iconRes, new ColorValue.AttributeColor(R.attr.colorIconPrimary)), 
                        null,
                        false, 
                        type.isAvailableFor(memberType, premiumEnabled), 
                        null,
                        44);
                // Each resource id is wrapped only when present, so the null case passes through
                // as nulls.
                UiText.Resource registered2Text = registered2Label != null ? new UiText.Resource(registered2Label) : null;
                ColorValue.AttributeColor registered2TextColor = registered2TextColorAttr != null ? new ColorValue.AttributeColor(registered2TextColorAttr) : null;
                DrawableValue.ResourceDrawable registered2Background = registered2BackgroundRes != null ? new DrawableValue.ResourceDrawable(registered2BackgroundRes) : null;
                DispatchingCallback onClick = new DispatchingCallback(MyPageCardItem.this, type, 9);
                inflate.setViewModel(new SheetViewModel(buttonViewModel, registered2Text, registered2TextColor, registered2Background, onClick));
                View root = inflate.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai\u2026tonType) }\n        }.root");
                final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -2);
                layoutParams.weight = 1f;
                root.setLayoutParams(layoutParams);
                binding.linearLayoutBox.addView(root);
            }
        }
        
    }

    @Override
    @NonNull
    public final ViewBinding initializeViewBinding(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The card layout's root must bind as LinearLayoutDataBinding, since bind casts to that
        // type.
        LinearLayoutDataBinding bind = LinearLayoutDataBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    /**
     * Pairs a menu entry with its registration state: true, false, or null, which shows no label.
     */
    public static final class TypeWithRegistered {

        @NonNull
        public final MyPageMenuItem type;

        @Nullable
        public final Boolean registered;

        public TypeWithRegistered(@NonNull MyPageMenuItem type, @Nullable Boolean registered) {
            this.type = type;
            this.registered = registered;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof TypeWithRegistered)) {
                return false;
            } else {
                TypeWithRegistered that = (TypeWithRegistered)other;
                // Entries compare by identity, which is exact for enum constants; registered uses
                // null-aware equality.
                if (this.type != that.type) {
                   return false;
                } else if (!Intrinsics.areEqual(this.registered, that.registered)) {
                   return false;
                } else {
                   return true;
                }
             }
          }

          @Override
          public int hashCode() {
             // type is hashed directly, so it must be non-null; for example, a null registered
             // adds 0 to 31 times type's hash.
             int result = this.type.hashCode() * 31;
             Boolean registeredValue = this.registered;
             return result + (registeredValue == null ? 0 : registeredValue.hashCode());
          }

          @Override
          public String toString() {
             MyPageMenuItem typeValue = this.type;
             Boolean registeredValue = this.registered;
             return "TypeWithRegistered(type=" + typeValue + ", registered=" + registeredValue + ")";
          }
    }
}

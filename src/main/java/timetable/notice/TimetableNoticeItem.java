/*
 * Groupie row that shows one NoticeType through the notice layout. bind converts the notice to a
 * TimetableNoticeItemUiModel and installs a click dispatcher on the root view. Each NoticeType
 * subclass decides its title, optional body text, a third display flag and its click action. Row
 * identity is the notice's class, so two notices of the same kind are treated as one row across
 * list updates.
 */
package timetable.notice;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableTransportMessage;
import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;

import app.databinding2.NoticeItemBinding;
import app.text.UiText;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import transportation.originalroute.ui.ClickDispatcher;

/**
 * One notice row above the timetable: the reload notice, the operator's message, the line's
 * service information, the out-of-warranty notice or the international notice. A tap runs the
 * notice's click action when it has one (ClickDispatcher type 8).
 */
public final class TimetableNoticeItem extends BindableItem<NoticeItemBinding> {
    /**
     * getLayout returns this id, so every notice row uses the same layout.
     */
    public static final int VIEW_TYPE = R.layout.transportation_timetable_notice_item;
    public final NoticeType notice;

    public TimetableNoticeItem(NoticeType notice) {
        Intrinsics.checkNotNullParameter(notice, "notice");
        this.notice = notice;
    }

    @Override
    public final void bind(NoticeItemBinding binding, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // The UI model is rebuilt on every bind rather than cached, so it always reflects the
        // notice's current fields.
        binding.setViewModel(this.notice.toUiModel());
        binding.getRoot().setOnClickListener(new ClickDispatcher(this, 8));
    }

    @Override
    public final NoticeItemBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Returns null when the layout has no data binding; the check below then throws.
        NoticeItemBinding binding = (NoticeItemBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        return binding;
    }

    @Override
    public final int getLayout() {
        return VIEW_TYPE;
    }

    @Override
    public final boolean isSameAs(Item other) {
        if (other instanceof TimetableNoticeItem) {
            // Only the class is compared. For example, two Message notices with different texts
            // count as the same row, and an Out notice never matches a Rail notice.
            return ((TimetableNoticeItem) other).notice.getClass() == this.notice.getClass();
        }
        return super.isSameAs(other);
    }

    /**
     * The kinds of notice. Each gives its row texts and its click action (null: not clickable).
     */
    public abstract static class NoticeType {
        public abstract Function0<Unit> getClickAction();

        public abstract TimetableNoticeItemUiModel toUiModel();

        /** The timetable is not loaded yet; a tap reloads it. */
        public static final class Notice extends NoticeType {
            public final Function0<Unit> action;

            public Notice(Function0<Unit> action) {
                this.action = action;
            }

            @Override
            public final Function0<Unit> getClickAction() {
                return this.action;
            }

            @Override
            public final TimetableNoticeItemUiModel toUiModel() {
                // Fixed texts. The third argument is true here regardless of whether action is
                // null.
                return new TimetableNoticeItemUiModel(new UiText.Resource(R.string.notice), new UiText.Resource(R.string.transportation_timetable_notice_refresh), true);
            }
        }

        /** The operator's message for this timetable; a tap shows it in full. */
        public static final class Message extends NoticeType {
            public final TimetableTransportMessage message;
            public final Function0<Unit> action;

            public Message(TimetableTransportMessage message, Function0<Unit> action) {
                Intrinsics.checkNotNullParameter(message, "message");
                this.message = message;
                this.action = action;
            }

            @Override
            public final Function0<Unit> getClickAction() {
                return this.action;
            }

            @Override
            public final TimetableNoticeItemUiModel toUiModel() {
                // Example: a message with no title shows the generic notice heading. A null body
                // becomes null text, so only the heading appears.
                UiText title = this.message.title != null ? UiText.Companion.raw(this.message.title) : new UiText.Resource(R.string.notice);
                UiText text = this.message.message != null ? UiText.Companion.raw(this.message.message) : null;
                // The third flag is true only when a click action was supplied.
                return new TimetableNoticeItemUiModel(title, text, this.action != null);
            }
        }

        /** The line has service information; a tap opens it. */
        public static final class Rail extends NoticeType {
            public final Function0<Unit> action;

            public Rail(Function0<Unit> action) {
                this.action = action;
            }

            @Override
            public final Function0<Unit> getClickAction() {
                return this.action;
            }

            @Override
            public final TimetableNoticeItemUiModel toUiModel() {
                // Fixed heading with no body text; the third flag is always true.
                return new TimetableNoticeItemUiModel(new UiText.Resource(R.string.transportation_timetable_notice_rail_info), null, true);
            }
        }

        /** The timetable is outside its guaranteed period; info, when given, is shown below. */
        public static final class Out extends NoticeType {
            public final String info;

            public Out(String info) {
                this.info = info;
            }

            @Override
            public final Function0<Unit> getClickAction() {
                // Always null, so this notice never has a click action.
                return null;
            }

            @Override
            public final TimetableNoticeItemUiModel toUiModel() {
                // The info string is shown as raw text under the fixed heading when present; null
                // leaves the body empty.
                return new TimetableNoticeItemUiModel(new UiText.Resource(R.string.transportation_timetable_notice_out_of_warranty), this.info != null ? UiText.Companion.raw(this.info) : null, false);
            }
        }

        /** An international timetable. */
        public static final class International extends NoticeType {
            /**
             * Single shared instance; the private constructor prevents others. Since isSameAs
             * compares classes, any International row matches another.
             */
            public static final International INSTANCE = new International();

            private International() {
            }

            @Override
            public final Function0<Unit> getClickAction() {
                return null;
            }

            @Override
            public final TimetableNoticeItemUiModel toUiModel() {
                return new TimetableNoticeItemUiModel(new UiText.Resource(R.string.transportation_timetable_notice_international), null, false);
            }
        }
    }
}

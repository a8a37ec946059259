/*
 * Tells a tap apart from a horizontal swipe on a route row's scroll view, for three kinds of owner
 * item selected by kind. Each listener keeps the gesture's starting X in downX and a drag flag in
 * isDragging, both holders created anew on each bind. ACTION_DOWN records X, any ACTION_MOVE with
 * a nonzero X change marks a drag, and ACTION_UP fires the owner's callback only when no drag
 * occurred. onTouch always returns false, so the scroll view still receives every event and
 * scrolls as usual.
 */
package transportation.originalroute.ui;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.xwray.groupie.viewbinding.BindableItem;
import app.timetable3.TopOriginalRouteCardItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.FloatRef;

public final class RouteItemTouchListener implements View.OnTouchListener {
	public final FloatRef downX;
	public final BooleanRef isDragging;
	/**
	 * Cast inside onTouch to the type that matches kind, so kind and owner must agree.
	 */
	public final BindableItem owner;

	// 0: OriginalRouteCheckItem, 1: OriginalRouteListItem, otherwise TopOriginalRouteCardItem
	public final int kind;

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		switch(this.kind) {
			case 0:
				FloatRef downX = this.downX;
				BooleanRef isDragging = this.isDragging;
				OriginalRouteCheckItem checkItem = (OriginalRouteCheckItem) this.owner;
				Intrinsics.checkNotNullParameter(downX, "$downX");
				Intrinsics.checkNotNullParameter(isDragging, "$isDragging");
				Intrinsics.checkNotNullParameter(checkItem, "this$0");

				// The action codes are the MotionEvent constants: 0 down, 1 up, 2 move, 3 cancel.
				switch(event.getActionMasked()) {
					case 0:
						downX.element = event.getX();
						return false;
					case 1:
					// A cancelled gesture only clears the drag flag; it never fires the tap callback.
					case 3:
						if (event.getActionMasked() == MotionEvent.ACTION_UP && !isDragging.element) {
							checkItem.onTap.invoke();
						}

						isDragging.element = false;
						break;
					case 2:
						// Exact float comparison, so even a sub-pixel shift counts as a drag and
						// suppresses the tap.
						if (event.getX() - downX.element != 0.0F) {
							isDragging.element = true;
						}
				}

				return false;
			case 1:
				downX = this.downX;
				isDragging = this.isDragging;
				OriginalRouteListItem listItem = (OriginalRouteListItem) this.owner;
				Intrinsics.checkNotNullParameter(downX, "$downX");
				Intrinsics.checkNotNullParameter(isDragging, "$isDragging");
				Intrinsics.checkNotNullParameter(listItem, "this$0");

				switch(event.getActionMasked()) {
					case 0:
						downX.element = event.getX();
						return false;
					case 1:
					case 3:
						if (event.getActionMasked() == MotionEvent.ACTION_UP && !isDragging.element) {
							listItem.onTap.invoke();
						}

						isDragging.element = false;
						break;
					case 2:
						if (event.getX() - downX.element != 0.0F) {
							isDragging.element = true;
						}
				}

				return false;
			// Besides detecting taps, the card variant decides whether the scroll view or its
			// parent handles the gesture.
			default:
				downX = this.downX;
				isDragging = this.isDragging;
				TopOriginalRouteCardItem cardItem = (TopOriginalRouteCardItem) this.owner;
				Intrinsics.checkNotNullParameter(downX, "$downX");
				Intrinsics.checkNotNullParameter(isDragging, "$isDragging");
				Intrinsics.checkNotNullParameter(cardItem, "this$0");
				float diff;

				switch(event.getActionMasked()) {
					case 0:
						downX.element = event.getX();
						ViewParent parent = v.getParent();
						if (parent != null) {
							// Claims the gesture up front so the parent does not intercept it
							// before the scroll view can decide.
							parent.requestDisallowInterceptTouchEvent(true);
							break;
						}
						break;
					case 1:
					case 3:
						if (event.getActionMasked() == MotionEvent.ACTION_UP && !isDragging.element) {
							// Cards use their own onCardClick callback instead of onTap.
							cardItem.onCardClick.invoke();
						}

						isDragging.element = false;
						break;
					case 2:
						diff = event.getX() - downX.element;
						// At an edge the gesture is released to the parent. Example: the view is
						// scrolled fully left and the finger moves 30 px right, so diff is 30 and
						// canScrollHorizontally(-1) is false; the parent may then intercept and
						// scroll.
						boolean isUnscrollableToLeft = diff > 0 && !v.canScrollHorizontally(-1);
						boolean isUnscrollableToRight = diff < 0 && !v.canScrollHorizontally(1);
						ViewParent scrollParent;
						if (!isUnscrollableToLeft && !isUnscrollableToRight) {
							scrollParent = v.getParent();
							if (scrollParent != null) {
								scrollParent.requestDisallowInterceptTouchEvent(true);
							}
						} else {
							scrollParent = v.getParent();
							if (scrollParent != null) {
								scrollParent.requestDisallowInterceptTouchEvent(false);
							}
						}

						// Same drag rule as the other kinds, with the difference widened to double
						// before the zero test.
						if ((double) diff != 0.0D) {
							isDragging.element = true;
						}
				}

				return false;
		}
	}

	public RouteItemTouchListener(FloatRef downX, BooleanRef isDragging, BindableItem owner, int kind) {
		this.kind = kind;
		this.downX = downX;
		this.isDragging = isDragging;
		this.owner = owner;
	}

}

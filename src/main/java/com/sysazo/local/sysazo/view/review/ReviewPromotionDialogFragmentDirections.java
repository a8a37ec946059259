package com.sysazo.local.sysazo.view.review;

/**
 * Directions from the review promotion dialog. It declares no action of its own; its navigations
 * use the global actions.
 */
public final class ReviewPromotionDialogFragmentDirections {
    public static final Companion Companion = new Companion();

    private ReviewPromotionDialogFragmentDirections() {
    }

    public static final class Companion {
        private Companion() {
        }
    }
}

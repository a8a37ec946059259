package com.sysazo.local.sysazo.view.review;

/**
 * The review promotion dialog's Hilt base casts its component to this type to inject the fragment.
 */
public interface ReviewPromotionDialogFragment_GeneratedInjector {
    void injectReviewPromotionDialogFragment();
}

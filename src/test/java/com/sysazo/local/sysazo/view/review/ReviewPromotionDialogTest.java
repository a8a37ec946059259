/*
 * Covers two ways of reaching the review promotion dialog. One emits MainActivity's
 * ShowReviewPromotionDialog event; the other calls ReviewPromotionReceiver directly and follows
 * the link it starts. showDialog polls until the dialog fragment is resumed, then checks the
 * navigation destination, the dialog window and its view model binding. binding reads the
 * fragment's delegated binding. assertClosed checks that the dialog is gone and navigation is back
 * where it began.
 */
package com.sysazo.local.sysazo.view.review;

import static com.sysazo.local.sysazo.AppDriver.idle;
import static com.sysazo.local.sysazo.AppDriver.openLink;
import static com.sysazo.local.sysazo.AppDriver.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.binding2.ReviewPromotionBinding;

import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.MainActivityViewModel;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.receiver.ReviewPromotionReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * MainActivity's ShowReviewPromotionDialog event goes through MainActivityEventHandler to the review promotion dialog:
 * its review button starts the in-app review, thanks the user and closes the dialog; its close button only closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewPromotionDialogTest {

    @Test
    public void reviewEventShowsTheDialogAndItsButtonsCloseIt() {
        MainActivity main = startMain();
        // This is saved before any dialog opens, so that each assertClosed can check that
        // dismissing returns to this destination.
        int before = main.navController.getCurrentDestination().getId();

        ReviewPromotionDialogFragment dialog = showDialog(main);
        // The review button: Play's in-app review flow is asked for, the thanks toast shows and the dialog closes.
        binding(dialog).secondaryButton.performClick();
        idle(10);
        assertEquals(main.getString(R.string.app_review_promotion_thank_you), ShadowToast.getTextOfLatestToast());
        assertClosed(main, dialog, before);

        // Without this reset, the thanks toast from the first run would still be the latest toast,
        // and the assertNull below would fail.
        ShadowToast.reset();
        dialog = showDialog(main);
        // The close button closes it with no thanks.
        binding(dialog).primaryButton.performClick();
        idle(10);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertClosed(main, dialog, before);
    }

    @Test
    public void reviewPromotionBroadcastOpensTheDialogThroughItsLink() {
        MainActivity main = startMain();
        // The receiver is called directly with an empty Intent, not broadcast; its effect is read
        // from the activities recorded as started.
        new ReviewPromotionReceiver().onReceive(main.getApplicationContext(), new Intent());
        // getNextStartedActivity takes the next recorded started intent, or null when nothing was
        // started.
        Intent link = shadowOf(main.getApplication()).getNextStartedActivity();
        assertNotNull("the broadcast opens the review promotion link", link);
        openLink(main, link.getDataString());
        ReviewPromotionDialogFragment dialog = null;
        // Polls up to 100 idle(1) rounds; checking isResumed skips a dialog fragment that is still
        // starting or is being removed.
        for (int i = 0; i < 100 && dialog == null; i++) {
            idle(1);
            for (Fragment f : main.navHostFragment.getChildFragmentManager().getFragments()) {
                if (f instanceof ReviewPromotionDialogFragment && f.isResumed()) dialog = (ReviewPromotionDialogFragment) f;
            }
        }
        assertNotNull("review promotion dialog shown", dialog);
    }

    private static ReviewPromotionDialogFragment showDialog(MainActivity main) {
        main.getViewModel().emitEvent(MainActivityViewModel.UiEvent.ShowReviewPromotionDialog.INSTANCE);
        ReviewPromotionDialogFragment dialog = null;
        for (int i = 0; i < 100 && dialog == null; i++) {
            idle(1);
            for (Fragment f : main.navHostFragment.getChildFragmentManager().getFragments()) {
                if (f instanceof ReviewPromotionDialogFragment && f.isResumed()) dialog = (ReviewPromotionDialogFragment) f;
            }
        }
        assertNotNull("review promotion dialog shown", dialog);
        // The dialog must be a navigation destination, not a fragment shown outside the nav graph.
        assertEquals(R.id.review_promotion_dialog_fragment, main.navController.getCurrentDestination().getId());
        Dialog shown = dialog.getDialog();
        assertTrue("dialog showing", shown != null && shown.isShowing());
        // The dialog shows the layout, bound to the screen's view model.
        ReviewPromotionBinding binding = binding(dialog);
        // A root view equal to the dialog window's decor view proves the layout sits in the
        // dialog's window and not the activity's.
        assertTrue("layout in the dialog", binding.getRoot().isAttachedToWindow() && binding.getRoot().getRootView() == shown.getWindow().getDecorView());
        assertEquals(dialog.viewModel.getValue(), binding.viewModel);
        return dialog;
    }

    private static ReviewPromotionBinding binding(ReviewPromotionDialogFragment dialog) {
        // Reads the delegated binding property by calling its delegate's getValue with the
        // fragment and the property reference at index 0, the way a Kotlin property read does.
        ReviewPromotionBinding binding = (ReviewPromotionBinding) dialog.bindingDelegate.getValue(dialog, ReviewPromotionDialogFragment.$$delegatedProperties[0]);
        // Applies pending binding changes at once, so the views reflect the view model before
        // clicks and assertions run.
        binding.executePendingBindings();
        return binding;
    }

    private static void assertClosed(MainActivity main, ReviewPromotionDialogFragment dialog, int before) {
        assertFalse("dialog closed", dialog.isAdded());
        // Resource entry names are compared instead of raw ids, so a failure names both
        // destinations readably.
        assertEquals(main.getResources().getResourceEntryName(before),
                main.getResources().getResourceEntryName(main.navController.getCurrentDestination().getId()));
    }
}

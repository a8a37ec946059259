package com.sysazo.local.sysazo.view.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.binding2.ReviewPromotionBinding;

import com.sysazo.local.sysazo.LauncherActivity;
import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.MainActivityViewModel;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.infra.datasource.preferences.app.AppBaseInfoPref;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        int before = main.navController.getCurrentDestination().getId();

        ReviewPromotionDialogFragment dialog = showDialog(main);
        // The review button: Play's in-app review flow is asked for, the thanks toast shows and the dialog closes.
        binding(dialog).secondaryButton.performClick();
        idle(10);
        assertEquals(main.getString(R.string.app_review_promotion_thank_you), ShadowToast.getTextOfLatestToast());
        assertClosed(main, dialog, before);

        ShadowToast.reset();
        dialog = showDialog(main);
        // The close button closes it with no thanks.
        binding(dialog).primaryButton.performClick();
        idle(10);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertClosed(main, dialog, before);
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
        assertEquals(R.id.review_promotion_dialog_fragment, main.navController.getCurrentDestination().getId());
        Dialog shown = dialog.getDialog();
        assertTrue("dialog showing", shown != null && shown.isShowing());
        // The dialog shows the layout, bound to the screen's view model.
        ReviewPromotionBinding binding = binding(dialog);
        assertTrue("layout in the dialog", binding.getRoot().isAttachedToWindow() && binding.getRoot().getRootView() == shown.getWindow().getDecorView());
        assertEquals(dialog.viewModel.getValue(), binding.viewModel);
        return dialog;
    }

    private static ReviewPromotionBinding binding(ReviewPromotionDialogFragment dialog) {
        ReviewPromotionBinding binding = (ReviewPromotionBinding) dialog.bindingDelegate.getValue(dialog, ReviewPromotionDialogFragment.$$delegatedProperties[0]);
        binding.executePendingBindings();
        return binding;
    }

    private static void assertClosed(MainActivity main, ReviewPromotionDialogFragment dialog, int before) {
        assertFalse("dialog closed", dialog.isAdded());
        assertEquals(main.getResources().getResourceEntryName(before),
                main.getResources().getResourceEntryName(main.navController.getCurrentDestination().getId()));
    }

    private static MainActivity startMain() {
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> { throw new AssertionError(e); });
        AppBaseInfoPref.INSTANCE.showProgress(543); // a later start, as in MainActivityStartTest
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            idle(1);
            next = shadowOf(launcher).getNextStartedActivity();
        }
        assertNotNull("the launcher starts the next screen", next);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle(10);
        return main;
    }

    private static void idle(int times) {
        for (int i = 0; i < times; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}

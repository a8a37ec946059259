/*
 * Turns a custom appeal dialog input into a fixed UI model and offers an event stream for the
 * dialog. The constructor picks between the two input kinds. A remote config supplies an image URL
 * and optional button texts, while a version-up dialog supplies image resources and never shows an
 * action button. The state is built once and never reassigned. ViewModelFactoryImpl lets a
 * ViewModelProvider create this view model from an assisted creator and an input.
 */
package app.di;

import android.net.Uri;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.text.UiText;
import app.viewmodel.factory.AssistedViewModelFactory;
import app.viewmodel.factory.ViewModelCreator;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.view.CustomAppealDialogInputArg;

import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlin.jvm.internal.Intrinsics;

public final class CustomAppealDialogViewModel extends ViewModel {
   /**
    * Shared adapter that turns any Factory creator and input into a ViewModelProvider.Factory.
    */
   public static final CustomAppealDialogViewModel.ViewModelFactoryImpl Companion = new CustomAppealDialogViewModel.ViewModelFactoryImpl();
   public final CustomAppealDialogInputArg input;
   public final CustomAppealDialogUiModel state;
   public final MutableSharedFlow mutableEvents;
   public final MutableSharedFlow events;

   public CustomAppealDialogViewModel(CustomAppealDialogInputArg input) {
      super();
      this.input = input;
      CustomAppealDialogUiModel uiModel;
      // Remote config case: imageRes stays null and a placeholder string resource is used as the
      // content description, so the picture comes from imageUrl alone.
      if (input instanceof CustomAppealDialogInputArg.RemoteConfig) {
         CustomAppealDialogInputArg.RemoteConfig remoteConfig = (CustomAppealDialogInputArg.RemoteConfig) input;
         String imageUrl = remoteConfig.imageUrl;
         String actionButtonText = remoteConfig.actionButtonText;
         // The action button is only enabled when both its text and its link are set
         boolean showActionButton;
         if (actionButtonText != null && actionButtonText.length() != 0) {
            String url = remoteConfig.url;
            showActionButton = url != null && url.length() != 0;
         } else {
            showActionButton = false;
         }
         String closeText = remoteConfig.closeButtonText;
         // Only a null close text falls back to the close string resource; an empty but non-null
         // text is used as it is, unlike the length check on the action button text.
         UiText closeButtonText = closeText != null
                 ? UiText.Companion.raw(closeText)
                 : new UiText.Resource(R.string.close);
         uiModel = new CustomAppealDialogUiModel(imageUrl, null, R.string.empty_dummy, actionButtonText, showActionButton, closeButtonText);
      } else {
         // The input must be one of the two handled kinds; any other subclass throws
         // NoWhenBranchMatchedException.
         if (!(input instanceof CustomAppealDialogInputArg.VersionUpDialog)) {
            throw new NoWhenBranchMatchedException();
         }

         CustomAppealDialogInputArg.VersionUpDialog versionUpDialog = (CustomAppealDialogInputArg.VersionUpDialog) input;
         // Version-up case: the image and its description come from resources, there is no URL or
         // action text, and the action button is hidden.
         uiModel = new CustomAppealDialogUiModel(null, versionUpDialog.imageRes, versionUpDialog.imageContentDescriptionRes, null, false,
                 new UiText.Resource(R.string.close));
      }

      this.state = uiModel;
      // No replay and no extra buffer: emit suspends until each current collector has received the
      // value, and a value emitted while nothing collects is dropped.
      this.mutableEvents = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
      // events is the same flow object as mutableEvents, exposed under a second name.
      this.events = this.mutableEvents;
   }

   public interface ViewEvent {
      /**
       * Stateless event, so one shared INSTANCE serves every close.
       */
      final class Close implements CustomAppealDialogViewModel.ViewEvent {
         public static final CustomAppealDialogViewModel.ViewEvent.Close INSTANCE = new CustomAppealDialogViewModel.ViewEvent.Close();
      }

      /**
       * Carries the URI to open; equals and hashCode go by the URL alone, so two events with equal
       * URIs compare equal.
       */
      final class LaunchBrowser implements CustomAppealDialogViewModel.ViewEvent {
         public final Uri url;

         public LaunchBrowser(Uri url) {
            this.url = url;
         }

         @Override
         public final int hashCode() {
            return this.url.hashCode();
         }

         @Override
         public final boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof CustomAppealDialogViewModel.ViewEvent.LaunchBrowser)) {
               return false;
            } else {
               CustomAppealDialogViewModel.ViewEvent.LaunchBrowser launchBrowser = (CustomAppealDialogViewModel.ViewEvent.LaunchBrowser)other;
               if (!Intrinsics.areEqual(this.url, launchBrowser.url)) {
                  return false;
               } else {
                  return true;
               }
            }
         }

         @Override
         public final String toString() {
            return "LaunchBrowser(url=" + this.url + ")";
         }
      }
   }

   /**
    * The creator type that ViewModelFactoryImpl casts to; it takes a CustomAppealDialogInputArg.
    */
   public interface Factory extends ViewModelCreator<CustomAppealDialogViewModel, CustomAppealDialogInputArg> {
   }

   public static final class ViewModelFactoryImpl implements AssistedViewModelFactory {
      @Override
      public final ViewModelProvider.Factory create(ViewModelCreator creator, Object input) {
         // Both arguments are cast; a creator or input of another type throws ClassCastException.
         return AssistedViewModelFactory.AssistedViewModelFactoryKt.create((CustomAppealDialogViewModel.Factory) creator, (CustomAppealDialogInputArg) input);
      }
   }
}

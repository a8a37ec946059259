/*
 * Binds a ButtonStateViewModel to a frame holding a text view and an image. Five LiveData fields
 * of the model (text, visible, enabled, style and icon) are observed under ids 0 to 4, each with
 * its own dirty bit. The model and a full invalidation use 0x20 and 0x40, so executeBindings
 * updates only the view properties whose source changed. A tap on the text view goes through
 * mCallback15 to onIndexSelected, which calls the model's click listener if there is one. Whether
 * that listener exists also decides the text view's clickability and card background.
 */
package ui.binding;

import android.view.View;
import app.util.UtilsKt;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import ui.listeners.IndexClickListener;
import com.sysazo.local.sysazo.R;
import text.search.BindingAdapters;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import status.model.ButtonStateViewModel;

public final class RouteStatusItemBinding extends ViewStateBindingBase
    implements IndexClickListener.IndexSelectionListener {

  public final FrameLayout mboundView0;

  /**
   * The image's visibility follows the visible LiveData; text, color, alpha, icon and clicks all
   * go to mboundView1.
   */
  public final ImageView mboundView2;

  public final TextView mboundView1;

  /**
   * Source id 1 comes back to onIndexSelected, which does not check it because this
   * layout has one clickable view.
   */
  public final IndexClickListener mCallback15;

  /**
   * Bits 0x1 to 0x10 follow observer ids 0 to 4 (text, visible, enabled, style, icon), 0x20 is the
   * view model and 0x40 a full invalidation.
   */
  public long dirtyFlags;

  public RouteStatusItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    // Maps three views by index: 0 is the root frame, 1 the text view and 2 the image.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, null, null);

    dirtyFlags = -1L;
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    mCallback15 = new IndexClickListener(this, 1);

    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object object, int fieldIndex) {
    // Observer id n sets bit 1 << n; for example, a new value in the enabled LiveData (id 2) sets
    // 0x4, which reruns the alpha and enabled updates.
    switch (fieldId) {
      case 0:
        if (fieldIndex == 0) {
          synchronized (this) {
            dirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1:
        if (fieldIndex == 0) {
          synchronized (this) {
            dirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
      case 2:
        if (fieldIndex == 0) {
          synchronized (this) {
            dirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
      case 3:
        if (fieldIndex == 0) {
          synchronized (this) {
            dirtyFlags |= 0x8L;
          }
          return true;
        }
        return false;
      case 4:
        if (fieldIndex == 0) {
          synchronized (this) {
            dirtyFlags |= 0x10L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  public final void setViewModel(ButtonStateViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x20L;
    }
    // Property 45 is the same id setVariable accepts for the view model.
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  public final void onIndexSelected(int sourceId) {
    final ButtonStateViewModel viewModel = this.viewModel;
    // The listener is read at tap time, not bind time, so a tap after a model change reaches the
    // current model's listener. With no model or no listener the tap does nothing.
    final boolean viewModelJavaLangObjectNull = viewModel != null;
    if (viewModelJavaLangObjectNull) {
      ButtonStateViewModel.ButtonStateCallback viewModelClickListener = viewModel.clickListener;
      if (viewModelClickListener != null) {
        viewModelClickListener.onClick();
      }
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x40L;
    }
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ButtonStateViewModel viewModel = this.viewModel;
    LiveData<UiText> viewModelText = null;
    UiText viewModelTextGetValue = null;
    LiveData<Boolean> viewModelVisible = null;
    boolean viewModelVisibleGetValue = false;
    LiveData<Boolean> viewModelEnabled = null;
    boolean viewModelEnabledGetValue = false;
    float viewModelEnabledAlpha = 0;
    LiveData<ColorValue> viewModelStyle = null;
    ColorValue viewModelStyleGetValue = null;
    int viewModelStyleColor = 0;
    LiveData<DrawableValue> viewModelIcon = null;
    DrawableValue viewModelIconGetValue = null;
    boolean viewModelClickListenerJavaLangObjectNull = false;

    // 0x7f is the union of the per-value masks and includes 0x40, so the read block is skipped
    // only when none of them apply.
    if ((dirtyFlags & 0x7fL) != 0) {

      // Each inner mask combines one observer bit with 0x20 and 0x40, for example 0x61 for text. A
      // model change or full invalidation rereads every value, while a single LiveData change
      // rereads only its own.
      if ((dirtyFlags & 0x61L) != 0) {

        if ((viewModel) != null) {
          // read viewModel.text
          viewModelText = viewModel.text;
        }
        // When the model is null, null is registered under id 0, which drops the observer, and the
        // text binds as null.
        updateLiveDataRegistration(0, viewModelText);

        if ((viewModelText) != null) {
          // read viewModel.text.getValue()
          viewModelTextGetValue = viewModelText.getValue();
        }
      }
      if ((dirtyFlags & 0x62L) != 0) {

        if ((viewModel) != null) {
          // read viewModel.visible
          viewModelVisible = viewModel.visible;
        }
        updateLiveDataRegistration(1, viewModelVisible);

        // safeUnbox turns a missing or null Boolean into false, so the image gets visibility false
        // until visible holds true.
        viewModelVisibleGetValue =
            ViewDataBinding.safeUnbox(viewModelVisible != null ? viewModelVisible.getValue() : null);
      }
      if ((dirtyFlags & 0x64L) != 0) {

        if ((viewModel) != null) {
          // read viewModel.enabled
          viewModelEnabled = viewModel.enabled;
        }
        updateLiveDataRegistration(2, viewModelEnabled);

        // A null LiveData or value unboxes to false, so an unset enabled state draws the text
        // disabled at alpha 0.3.
        viewModelEnabledGetValue =
            ViewDataBinding.safeUnbox(viewModelEnabled != null ? viewModelEnabled.getValue() : null);

        if ((dirtyFlags & 0x64L) != 0) {
          dirtyFlags |= viewModelEnabledGetValue ? 0x100L : 0x80L;
        }

        // disabled text is drawn half transparent
        viewModelEnabledAlpha = viewModelEnabledGetValue ? 1.0f : 0.3f;
      }
      if ((dirtyFlags & 0x68L) != 0) {

        if ((viewModel) != null) {
          // read viewModel.style
          viewModelStyle = viewModel.style;
        }
        updateLiveDataRegistration(3, viewModelStyle);

        if ((viewModelStyle) != null) {
          // read viewModel.style.getValue()
          viewModelStyleGetValue = viewModelStyle.getValue();
        }

        if ((viewModelStyleGetValue) != null) {
          // The color is resolved against the root's context; a null style leaves 0, which is
          // passed to setTextColor as it is.
          viewModelStyleColor = viewModelStyleGetValue.resolveColor(getRoot().getContext());
        }
      }
      if ((dirtyFlags & 0x70L) != 0) {

        if ((viewModel) != null) {
          // read viewModel.icon
          viewModelIcon = viewModel.icon;
        }
        updateLiveDataRegistration(4, viewModelIcon);

        if ((viewModelIcon) != null) {
          // read viewModel.icon.getValue()
          viewModelIconGetValue = viewModelIcon.getValue();
        }
      }
      if ((dirtyFlags & 0x60L) != 0) {

        // Only the listener's presence is bound here; onIndexSelected reads the listener itself on
        // each tap.
        viewModelClickListenerJavaLangObjectNull =
            (viewModel != null ? viewModel.clickListener : null) != null;
      }
    }
    if ((dirtyFlags & 0x64L) != 0) {

      // setAlpha is applied only when the build SDK is 11 or higher, while the enabled state is
      // set on every build.
      if (getBuildSdkInt() >= 11) {

        this.mboundView1.setAlpha(viewModelEnabledAlpha);
      }
      this.mboundView1.setEnabled(viewModelEnabledGetValue);
    }
    if ((dirtyFlags & 0x68L) != 0) {

      this.mboundView1.setTextColor(viewModelStyleColor);
    }
    if ((dirtyFlags & 0x60L) != 0) {

      // Card background and clickability both follow whether a listener exists, so they always
      // change together.
      UtilsKt.applyCardBackground(
          this.mboundView1, viewModelClickListenerJavaLangObjectNull);
      ViewBindingAdapter.setOnClick(
          this.mboundView1, this.mCallback15, viewModelClickListenerJavaLangObjectNull);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      BindingAdapters.setText(this.mboundView1, viewModelTextGetValue);
    }
    if ((dirtyFlags & 0x70L) != 0) {

      // The icon goes to the second drawable argument, and the other three are passed null.
      UtilsKt.setDrawablesFrom(
          this.mboundView1,
          null,
          viewModelIconGetValue,
          null,
          null);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      UtilsKt.setVisibleOrGone(this.mboundView2, viewModelVisibleGetValue);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 45 is accepted; any other id returns false without change.
    if (45 == variableId) {
      setViewModel((ButtonStateViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}

/*
 * Abstract data-binding holder for the SelvoNex top screen. It holds a container frame, zoom-in
 * and zoom-out buttons with their PoiInputBinding labels, a ContentBinding location-button holder,
 * a list, a Group named emptyGroup, and a bottom panel with a station icon, title, subtitle, info
 * container, footer and three buttons. The constructor only copies each argument into the field of
 * the same name. The SelvoNexViewModel field is set through setViewModel, which a concrete
 * subclass implements.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sysazo.local.sysazo.route.ui.selvonex.top.SelvoNexViewModel;

import app.databinding.ContentBinding;
import app.databinding.PoiInputBinding;

public abstract class SelvoNexTopBinding extends ViewDataBinding {
   public final FrameLayout container;
   public final ContentBinding locationButtonHolder;
   public final Group emptyGroup;
   public final ConstraintLayout bottomPanel;
   public final MaterialButton primaryButton;
   public final TextView footerText;
   public final LinearLayout infoContainer;
   public final FloatingActionButton zoomInButton;
   public final PoiInputBinding zoomInLabel;
   public final FloatingActionButton zoomOutButton;
   public final RecyclerView selvoNexList;
   public final View bottomDivider;
   public final ImageView stationIcon;
   public final TextView titleText;
   public final View topDivider;
   public final PoiInputBinding zoomOutLabel;
   public final TextView subtitleText;
   public final MaterialButton leftButton;
   public final MaterialButton rightButton;
   public SelvoNexViewModel viewModel;

   public SelvoNexTopBinding(
      Object _bindingComponent,
      View _root,
      FloatingActionButton zoomInButton,
      FloatingActionButton zoomOutButton,
      PoiInputBinding zoomInLabel,
      FrameLayout container,
      View bottomDivider,
      View topDivider,
      PoiInputBinding zoomOutLabel,
      RecyclerView selvoNexList,
      Group emptyGroup,
      ContentBinding locationButtonHolder,
      ImageView stationIcon,
      MaterialButton primaryButton,
      ConstraintLayout bottomPanel,
      MaterialButton leftButton,
      MaterialButton rightButton,
      TextView titleText,
      TextView subtitleText,
      LinearLayout infoContainer,
      TextView footerText
   ) {
      // The 13 is the number of observable local fields the concrete binding may register.
      super(_bindingComponent, _root, 13);
      // Parameters arrive in a different order from the field declarations, so each is assigned by
      // name. Swapping same-typed arguments, such as the two zoom buttons or the two
      // PoiInputBinding labels, would still compile and silently mix up the views.
      this.zoomInButton = zoomInButton;
      this.zoomOutButton = zoomOutButton;
      this.zoomInLabel = zoomInLabel;
      this.container = container;
      this.bottomDivider = bottomDivider;
      this.topDivider = topDivider;
      this.zoomOutLabel = zoomOutLabel;
      this.selvoNexList = selvoNexList;
      this.emptyGroup = emptyGroup;
      this.locationButtonHolder = locationButtonHolder;
      this.stationIcon = stationIcon;
      this.primaryButton = primaryButton;
      this.bottomPanel = bottomPanel;
      this.leftButton = leftButton;
      this.rightButton = rightButton;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.infoContainer = infoContainer;
      this.footerText = footerText;
   }

   public abstract void setViewModel(SelvoNexViewModel viewModel);
}

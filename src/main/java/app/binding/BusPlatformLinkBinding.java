/*
 * Abstract data-binding holder for a bus platform link view. It keeps the header, footer and
 * empty-state text views and the link list layout as final fields, and each subclass decides
 * through setViewModel how a BusPlatformListUiModel reaches them.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.poi.ui.detail.timetable.BusPlatformLinkListLayout;

import app.timetable.ui.BusPlatformListUiModel;

public abstract class BusPlatformLinkBinding
  extends ViewDataBinding
{
  public static final int DEFAULT_VALUE;
  public final TextView emptyText;
  public final TextView footerText;
  public final TextView headerText;
  public final BusPlatformLinkListLayout linkList;
  public BusPlatformListUiModel viewModel;
  
  static
  {
    DEFAULT_VALUE = 0;
  }
  
  public BusPlatformLinkBinding(Object component, View view, TextView headerText, TextView footerText, BusPlatformLinkListLayout linkList, TextView emptyText)
  {
    // Passing 0 as the observed-field count means this base watches no LiveData or observable
    // slots of its own.
    super(component, view, 0);
    this.headerText = headerText;
    this.footerText = footerText;
    this.linkList = linkList;
    this.emptyText = emptyText;
  }
  
  public abstract void setViewModel(BusPlatformListUiModel viewModel);
}

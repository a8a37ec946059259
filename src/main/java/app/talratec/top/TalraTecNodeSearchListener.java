/*
 * Search bar listener for the top screen; a long click sends the node search navigation through
 * the fragment's value sender with default options.
 */
package app.talratec.top;

import app.fragment.result.FragmentValueSender;
import app.ui.listitem.SearchInputHandler;

public final class TalraTecNodeSearchListener implements SearchInputHandler.SearchBarMode.Click.ClickListener {
  public final TalraTecTopFragment fragment;

  public TalraTecNodeSearchListener(TalraTecTopFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick() {
  }

  @Override
  public final void onLongClick() {
    FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, ToNodeSearchNavigation.INSTANCE, 1, null);
  }
}

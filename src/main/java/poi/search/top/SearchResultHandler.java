/*
 * Permission result callback for SearchAroundBaseFragment. Only a Granted result makes it fetch
 * nearby nodes through the fragment's view model; any other result does nothing.
 */
package poi.search.top;

import app.permission.coroutines.PermissionResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchResultHandler extends Lambda implements Function1 {

   public final SearchAroundBaseFragment owner;

   public SearchResultHandler(SearchAroundBaseFragment fragment) {
      super(1);
      this.owner = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      PermissionResult result = (PermissionResult) value;
      // A null result throws here before the check.
      Intrinsics.checkNotNullParameter(result, "result");
      if (result instanceof PermissionResult.Granted) {
         SearchAroundBaseFragment fragment = this.owner;
         SearchAroundBaseFragment.Companion companion = SearchAroundBaseFragment.Companion;
         fragment.getViewModel().fetchAroundNode();
      }

      return Unit.INSTANCE;
   }
}

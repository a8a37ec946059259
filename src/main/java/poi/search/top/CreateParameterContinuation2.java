/*
 * Continuation object for the suspend function createParameter in NodeSearchTopViewModel. Its
 * fields keep the function's state across a suspension. invokeSuspend stores the resumed value and
 * re-enters createParameter with this object, so execution continues from the saved label.
 */
package poi.search.top;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.sysazo.local.sysazo.poi.ui.top.NodeSearchTopViewModel",
   f = "NodeSearchTopViewModel.kt",
   l = {178},
   m = "createParameter"
)
public final class CreateParameterContinuation2 extends ContinuationImpl {
   public String name;
   public Object result;
   public int label;
   public final NodeSearchTopViewModel viewModel;

   public CreateParameterContinuation2(NodeSearchTopViewModel viewModel, Continuation<? super CreateParameterContinuation2> completion) {
      super((Continuation) completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this continuation as resumed, so createParameter reuses it
      // rather than wrapping it in a new one.
      this.label |= Integer.MIN_VALUE;
      return NodeSearchTopViewModel.createParameter(viewModel, null, this);
   }
}

package poi.search.top;

import androidx.recyclerview.widget.RecyclerView;

import app.combine.ViewExtKt;

public final class RecyclerViewVisibilityLambda extends t20.k_2 implements s20.l_2 {
    public final RecyclerView recyclerView;

    public RecyclerViewVisibilityLambda(RecyclerView recyclerView) {
        super(1);
        this.recyclerView = recyclerView;
    }

    @Override
    public final Object invoke(Object state) {
        // Only a state value of 1 hides the keyboard. Every other value is ignored.
        if (((Number) state).intValue() == 1) {
            RecyclerView recyclerView = this.recyclerView;
            d30.d0_2.R(recyclerView, "");
            ViewExtKt.hideKeyboard(recyclerView);
        }
        // The same result object is returned whether or not the keyboard was hidden.
        return h20.s_2.a;
    }
}

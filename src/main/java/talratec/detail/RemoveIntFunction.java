package talratec.detail;

import coroutines.d0_2;

import i20.q_2;

import java.util.List;

import s20.l_2;

import t20.k_2;

public final class RemoveIntFunction extends k_2 implements l_2 {

    public final int value;

    public RemoveIntFunction(int n11) {
        super(1);
        this.value = n11;
    }

    @Override
    public final Object invoke(Object obj) {
        List $this$update = (List) obj;
        d0_2.R($this$update, "");
        List $this$updateAndMoves = q_2.Q1($this$update);
        Integer list = (Integer) this.value;
        // The boxed Integer selects remove(Object), so this removes the first element equal to
        // value, not the element at that position.
        $this$updateAndMoves.remove(list);
        return $this$updateAndMoves;
    }
}

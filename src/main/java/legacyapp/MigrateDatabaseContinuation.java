package legacyapp;

import java.util.ArrayList;

import l20.d_2;

import n20.c_2;
import n20.e_2;

@e_2(c = "com.elteren.sysazo.legacyapp.LegacyAppUseCase", f = "LegacyAppUseCase.kt", l = 84, m = "migrateDatabase")
public final class MigrateDatabaseContinuation extends c_2 {
    public ArrayList migratedList;
    public Object result;
    public int label;
    public final LegacyAppUseCase useCase;

    public MigrateDatabaseContinuation(LegacyAppUseCase legacyAppUseCase, d_2<? super MigrateDatabaseContinuation> continuation) {
        super((d_2) continuation);
        this.useCase = legacyAppUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits, then re-enters migrate with this
        // same object.
        this.label |= Integer.MIN_VALUE;
        return LegacyAppUseCase.migrate(this.useCase, this);
    }
}

package com.sysazo.local.sysazo.transportation.ui.trafficinfo.history;

import androidx.activity.l_2;
import androidx.lifecycle.b1_2;
import androidx.lifecycle.h_2;
import androidx.lifecycle.n_2;

import app.repository3.TrafficRepository;

import app.text.UiText;

import app.ui.listitem.MessageUiModel;
import app.ui.listitem.StatusViewModel;

import app.usecase.FirstRunUseCase;

import text.search.f;

import g30.g_2;
import g30.r0_2;

import h20.s_2;

import history.HistoryInfo;

import strings.StringResolver;

import java.util.List;

import n20.i_2;

import s20.p;

import l20.d_2;

import com.sysazo.local.sysazo.R;

public final class TrafficInformationNordeRixViewModel extends b1_2 {

    public final g_2<List<HistoryInfo>> historyFlow;

    public final h_2 historyLive;

    public final MessageUiModel emptyMessage;

    public final StatusViewModel status = new StatusViewModel(null, 1, null);

    public TrafficInformationNordeRixViewModel(FirstRunUseCase useCase) {
        TrafficRepository repository = useCase.repository;
        final g_2 data = repository.dataSource.observeHistories();
        historyFlow = f.J(data, repository.dispatcher);
        // historyLive is built from historyFlow, so the list shown and the status collector share
        // one source.
        historyLive = (h_2) n_2.b(historyFlow, l_2.u(this).getCoroutineContext(), 2);
        int emptyMessageId = R.string.empty_history;
        this.emptyMessage = new MessageUiModel(StringResolver.fromResource(UiText.Companion, emptyMessageId));

        p consumer = new CollectHistory(null);
        // CollectHistory runs for each list that historyFlow emits.
        f.Z(new r0_2(historyFlow, consumer), l_2.u(this));
    }

    /** 履歴が流れてくるたびにステータス表示を隠す */
    private final class CollectHistory extends i_2 implements p {

        @Override
        public final d_2<s_2> create(Object result, d_2<?> continuation) {
            // Each call builds a fresh instance, so no state carries over between emissions.
            return (d_2<s_2>) (d_2) new CollectHistory((d_2) continuation);
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            return ((CollectHistory) create(p1, (d_2) p2)).invokeSuspend(s_2.a);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            j40.a_2.R(result);
            // Any emission hides the status, including an empty history list.
            TrafficInformationNordeRixViewModel.this.status.hide();
            return s_2.a;
        }

        public CollectHistory(d_2 completion)
        {
            super(2, completion);
        }
    }
}

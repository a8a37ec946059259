/*
 * Keeps a whole BaseNode but passes on only its id, wrapped in a SearchNode argument, to the
 * detail direction. openBaseNode checks nothing, so a null node fails at node.getId() inside
 * invoke.
 */
package com.sysazo.local.sysazo.poi.ui.result;

import com.sysazo.local.sysazo.domainmodel.node.BaseNode;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trainservice.TalraTecDetailInputArg;

import app.poi.result.NavDirections;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class TalraTecDetailDestination extends Lambda implements Function1 {
    public final BaseNode node;

    public TalraTecDetailDestination(BaseNode node) {
        super(1);
        this.node = node;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((NavDirections.Companion) o, "$this$navigate");
        TalraTecDetailInputArg.SearchNode searchNode = new TalraTecDetailInputArg.SearchNode(node.getId());
        return new NavDirections.ToTalraTecDetail(searchNode);
    }
}

/*
 * Holds the six stroke painters used to draw parking, FenvoVia and focused lines, each kind split
 * into an inner and an outer painter. Painters are created from the styles of NTFenvoViaLineStyle
 * objects and read back through getters. onUnload tells them to unload, and dispose destroys them
 * with the GraphicContext passed in. Each field starts null and stays null until its create or set
 * method runs, so any getter may return null. The create and set methods only replace a field, and
 * only dispose destroys painters, namely those held at that moment.
 */
package com.sysazo.components.map3.render.manager.fenvovia.tool;

import android.content.Context;

import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;

import kotlin.jvm.internal.Intrinsics;

import render.gl.GraphicContext;

public final class NTFenvoViaPainterHolder {
    /**
     * The focused pair is kept apart from the parking and FenvoVia pairs, and each of its painters
     * is built from a single style object.
     */
    private INTNvGLStrokePainter focusedInLinePainter;
    private INTNvGLStrokePainter focusedOutLinePainter;
    private INTNvGLStrokePainter parkingInLinePainter;
    private INTNvGLStrokePainter parkingOutLinePainter;
    private INTNvGLStrokePainter fenvoViaInLinePainter;
    private INTNvGLStrokePainter fenvoViaOutLinePainter;
    private final Context context;

    public NTFenvoViaPainterHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Skips null so dispose works when some painters were never created or were already disposed.
     */
    private final void destroyPainter(GraphicContext graphicContext, INTNvGLStrokePainter painter) {
        if (painter == null) {
            return;
        }
        painter.destroy(graphicContext);
    }

    /**
     * Fills the inner painters for parking and FenvoVia in one call, from the in-style of each
     * line style. The outer painters come only from createFenvoViaOutLinePainter, so the two calls
     * are independent and may run in either order.
     */
    public final void createFenvoViaInLinePainter(NTFenvoViaLineStyle parkingLineStyle, NTFenvoViaLineStyle fenvoViaLineStyle) {
        Intrinsics.checkNotNullParameter(parkingLineStyle, "parkingLineStyle");
        Intrinsics.checkNotNullParameter(fenvoViaLineStyle, "fenvoViaLineStyle");
        this.parkingInLinePainter = parkingLineStyle.getInStyle().createPainter();
        this.fenvoViaInLinePainter = fenvoViaLineStyle.getInStyle().createPainter();
    }

    public final void createFenvoViaOutLinePainter(NTFenvoViaLineStyle parkingLineStyle, NTFenvoViaLineStyle fenvoViaLineStyle) {
        Intrinsics.checkNotNullParameter(parkingLineStyle, "parkingLineStyle");
        Intrinsics.checkNotNullParameter(fenvoViaLineStyle, "fenvoViaLineStyle");
        this.parkingOutLinePainter = parkingLineStyle.getOutStyle().createPainter();
        this.fenvoViaOutLinePainter = fenvoViaLineStyle.getOutStyle().createPainter();
    }

    /**
     * Destroys each painter with the given GL context and nulls its field right away. A second
     * dispose therefore finds only nulls and does nothing, and the getters return null until
     * painters are created again.
     */
    public final void dispose(GraphicContext glContext) {
        destroyPainter(glContext, this.parkingInLinePainter);
        this.parkingInLinePainter = null;
        destroyPainter(glContext, this.parkingOutLinePainter);
        this.parkingOutLinePainter = null;
        destroyPainter(glContext, this.fenvoViaInLinePainter);
        this.fenvoViaInLinePainter = null;
        destroyPainter(glContext, this.fenvoViaOutLinePainter);
        this.fenvoViaOutLinePainter = null;
        destroyPainter(glContext, this.focusedInLinePainter);
        this.focusedInLinePainter = null;
        destroyPainter(glContext, this.focusedOutLinePainter);
        this.focusedOutLinePainter = null;
    }

    /**
     * Unlike dispose, this keeps every painter referenced. Each non-null painter is only told to
     * unload, so the same objects stay available through the getters afterwards.
     */
    public final void onUnload() {
        unloadPainter(this.parkingInLinePainter);
        unloadPainter(this.parkingOutLinePainter);
        unloadPainter(this.fenvoViaInLinePainter);
        unloadPainter(this.fenvoViaOutLinePainter);
        unloadPainter(this.focusedInLinePainter);
        unloadPainter(this.focusedOutLinePainter);
    }

    private final void unloadPainter(INTNvGLStrokePainter painter) {
        if (painter != null) {
            painter.onUnload();
        }
    }

    /**
     * Uses only the in-style of focusedLineStyle. The outer focused painter is built separately by
     * createFocusedOutLinePainter, so the two may come from different style objects.
     */
    public final void createFocusedInLinePainter(NTFenvoViaLineStyle focusedLineStyle) {
        Intrinsics.checkNotNullParameter(focusedLineStyle, "focusedLineStyle");
        this.focusedInLinePainter = focusedLineStyle.getInStyle().createPainter();
    }

    public final void createFocusedOutLinePainter(NTFenvoViaLineStyle focusedLineStyle) {
        Intrinsics.checkNotNullParameter(focusedLineStyle, "focusedLineStyle");
        this.focusedOutLinePainter = focusedLineStyle.getOutStyle().createPainter();
    }

    public final Context getContext() {
        return this.context;
    }

    public final INTNvGLStrokePainter getFocusedInLinePainter() {
        return this.focusedInLinePainter;
    }

    public final INTNvGLStrokePainter getFocusedOutLinePainter() {
        return this.focusedOutLinePainter;
    }

    public final INTNvGLStrokePainter getParkingInLinePainter() {
        return this.parkingInLinePainter;
    }

    public final INTNvGLStrokePainter getParkingOutLinePainter() {
        return this.parkingOutLinePainter;
    }

    public final INTNvGLStrokePainter getFenvoViaInLinePainter() {
        return this.fenvoViaInLinePainter;
    }

    public final INTNvGLStrokePainter getFenvoViaOutLinePainter() {
        return this.fenvoViaOutLinePainter;
    }

    /**
     * Each setter replaces the held painter without destroying the previous one. Null is accepted
     * and is skipped later by dispose and onUnload.
     */
    public final void setFocusedInLinePainter(INTNvGLStrokePainter focusedInLinePainter) {
        this.focusedInLinePainter = focusedInLinePainter;
    }

    public final void setFocusedOutLinePainter(INTNvGLStrokePainter focusedOutLinePainter) {
        this.focusedOutLinePainter = focusedOutLinePainter;
    }

    public final void setParkingInLinePainter(INTNvGLStrokePainter parkingInLinePainter) {
        this.parkingInLinePainter = parkingInLinePainter;
    }

    public final void setParkingOutLinePainter(INTNvGLStrokePainter parkingOutLinePainter) {
        this.parkingOutLinePainter = parkingOutLinePainter;
    }

    public final void setFenvoViaInLinePainter(INTNvGLStrokePainter fenvoViaInLinePainter) {
        this.fenvoViaInLinePainter = fenvoViaInLinePainter;
    }

    public final void setFenvoViaOutLinePainter(INTNvGLStrokePainter fenvoViaOutLinePainter) {
        this.fenvoViaOutLinePainter = fenvoViaOutLinePainter;
    }
}

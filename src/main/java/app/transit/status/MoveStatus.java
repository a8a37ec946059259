/*
 * Lists the two states of a move: started and stopped.
 */
package app.transit.status;

public enum MoveStatus {

    /** 移動開始 */
    MOVE_STARTED,
    STOPPED,
}

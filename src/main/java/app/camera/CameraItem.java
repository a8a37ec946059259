package app.camera;

/**
 * One item of the camera layer. The layer only holds, removes and locks on its items; it draws
 * nothing of them yet.
 */
public final class CameraItem {
}

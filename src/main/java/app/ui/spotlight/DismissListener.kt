package app.ui.spotlight

/**
 * Told when a spotlight has faded in (onCancel) and when it has been finished and removed
 * (onConfirm).
 */
interface DismissListener {
    fun onCancel()

    fun onConfirm()
}

package task;

/**
 * States a task can be in, as set through TaskController.setState.
 */
public enum TaskState {
    NONE,
    IN_PROGRESS,
    CANCELED,
    DONE
}

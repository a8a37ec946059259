package task;

/**
 * Cancel a task, read its progress and result, and set its TaskState.
 */
public interface TaskController {
    void cancel();

    Object getProgress();

    Object getResult();

    void setState(TaskState taskState);
}

package unnamed;

/**
 * Runs a Task2 and returns its result as the task's type T.
 */
public interface TaskRunner {
    <T> T runTask(Task2<T> task);

    interface Task2<T> {
        T execute();
    }
}

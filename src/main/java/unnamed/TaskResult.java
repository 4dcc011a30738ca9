package unnamed;

/**
 * The result of a completed task.
 */
public interface TaskResult {
}

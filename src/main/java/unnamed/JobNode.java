package unnamed;

/**
 * A job as a node of the job tree; the handle a cancellation names as its cause.
 */
public class JobNode implements JobHandle {
}

package unnamed;

/**
 * A handle on a running job.
 */
public interface JobHandle {
}

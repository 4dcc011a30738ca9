package unnamed;

/**
 * A callback run with no arguments.
 */
public interface xl1 {
    void invoke();
}

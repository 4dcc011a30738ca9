package unnamed;

/**
 * The owner of a SensorCallbackListener, which holds it weakly.
 */
public final class SensorOwner {
}

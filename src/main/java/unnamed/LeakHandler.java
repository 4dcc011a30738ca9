package unnamed;

/**
 * The leak handler a pooled reference is made with; this library calls on none of it.
 */
public final class LeakHandler {
}

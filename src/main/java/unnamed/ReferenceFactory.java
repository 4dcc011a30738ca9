/*
 * Only stores the leak handler it is given, in a final field.
 */
package unnamed;

/**
 * Holds the leak handler that bitmap references are made with.
 */
public final class ReferenceFactory {
    public final LeakHandler leakHandler;

    public ReferenceFactory(LeakHandler leakHandler) {
        this.leakHandler = leakHandler;
    }
}

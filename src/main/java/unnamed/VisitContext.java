/*
 * Holds the NodeHandler that a tree walk passes each node to.
 */
package unnamed;

/**
 * The state of a tree walk: the handler each node goes to.
 */
public final class VisitContext {
    public final NodeHandler handler;

    public VisitContext(NodeHandler handler) {
        this.handler = handler;
    }
}

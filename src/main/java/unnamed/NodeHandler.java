/*
 * process receives a node, the shared context and the node's depth.
 */
package unnamed;

/**
 * Handles one node of an element tree at its level.
 */
public interface NodeHandler {
    Object process(ElementNode node, VisitContext context, int level);
}

/*
 * Hands each child from filter.from onward to the context's handler at level plus one, and skips
 * the earlier children; subList throws IndexOutOfBoundsException when from is negative or above
 * the child count.
 */
package unnamed;

/**
 * Walks a node's children, one level down, through the context's handler.
 */
public final class NodeWalker {
    public static void walk(ElementNode node, VisitContext context, int level, ChildFilter filter) {
        for (ElementNode child : node.children.subList(filter.from, node.children.size())) {
            context.handler.process(child, context, level + 1);
        }
    }
}

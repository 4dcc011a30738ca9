/*
 * Expands an AnnotatedEntry into one child entry per type argument of its bound, in argument
 * order, and each child points back to its parent.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A one-argument function; kind 3, the only one used, gives an entry's children:
 * one entry per type argument, its own annotations merged with the defaults.
 */
public final class MapperFunction {
    private final HeaderMenuController controller;

    /**
     * kind is not stored, so every instance behaves the same.
     */
    public MapperFunction(int kind, HeaderMenuController controller) {
        this.controller = controller;
    }

    public Object invoke(Object node) {
        AnnotatedEntry entry = (AnnotatedEntry) node;
        AnnotationSource source = (AnnotationSource) controller.worker;
        ArrayList<AnnotatedEntry> children = new ArrayList<>();
        for (BoundType argument : entry.bound.arguments) {
            // Each child's annotations are the lazy defaults merged by the resolver with the
            // argument's own; a bound with no arguments yields an empty list.
            children.add(new AnnotatedEntry(argument, source.host.resolver.merge(source.lazyDefaults.getValue(), argument.annotations), entry));
        }
        return children;
    }
}

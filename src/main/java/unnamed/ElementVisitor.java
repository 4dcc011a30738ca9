/*
 * Called with each element of a walk and the walk's context.
 */
package unnamed;

/**
 * Visits the elements of a tree walk.
 */
public interface ElementVisitor {
    void acceptWith(Element element, VisitContext context);
}

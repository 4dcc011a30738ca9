/*
 * Tree node holding an element, its child nodes and a skipped flag that isSkipped exposes; the
 * children list is stored as given, not copied.
 */
package unnamed;

import java.util.List;

/**
 * A node of an element tree.
 */
public final class ElementNode {
    public final Element element;
    public final List<ElementNode> children;
    private final boolean skipped;

    public ElementNode(Element element, boolean skipped, List<ElementNode> children) {
        this.element = element;
        this.skipped = skipped;
        this.children = children;
    }

    public boolean isSkipped() {
        return skipped;
    }
}

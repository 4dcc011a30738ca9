/*
 * One accessor; each implementation decides whether the list may be changed.
 */
package unnamed;

import java.util.List;

/** Something with declared upper bounds. */
public interface TypeBounds {
    List getUpperBounds();
}

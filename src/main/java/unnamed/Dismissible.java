/*
 * Implemented by owners that DismissHandler dismisses on dismissal or close.
 */
package unnamed;

/**
 * The owner of a dismissable element; the element's own dismissal dismisses it.
 */
public interface Dismissible {
    void dismiss();
}

/*
 * There are two values only: a type either admits null or it does not.
 */
package unnamed;

/** Whether a type admits null. */
public enum NullabilityKind {
    NULLABLE,
    NOT_NULL
}

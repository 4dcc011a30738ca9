/*
 * Three constants whose ordinals follow declaration order: RUNTIME is 0, BINARY is 1 and SOURCE is
 * 2.
 */
package unnamed;

public enum Retention {
    RUNTIME,
    BINARY,
    SOURCE;

    Retention() {
    }
}

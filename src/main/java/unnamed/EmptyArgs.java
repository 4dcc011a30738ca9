/*
 * One shared zero-length array to pass where no arguments are needed.
 */
package unnamed;

/**
 * The empty argument list.
 */
public final class EmptyArgs {
    public static final Object[] NONE = {};
}

/*
 * A module call answers its caller by passing the result to resolve.
 */
package unnamed;

/**
 * The promise-like argument a module call answers through, handed in by the module's caller.
 */
public interface CallArgument {
    void resolve(Object value);
}

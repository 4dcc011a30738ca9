/*
 * Hook that receives an UnsatisfiedLinkError plus failure details and answers with a boolean.
 */
package unnamed;

public interface LinkErrorRecovery {
    boolean recover(UnsatisfiedLinkError error, LinkFailureDetail[] failures);
}

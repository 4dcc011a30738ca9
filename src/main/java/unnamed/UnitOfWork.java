/*
 * clearLogs performs the work and returns its untyped result.
 */
package unnamed;

/**
 * A piece of work on the stored logs.
 */
public interface UnitOfWork {
    Object clearLogs();
}

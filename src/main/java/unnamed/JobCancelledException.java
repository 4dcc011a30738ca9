/*
 * Cancellation exception that carries the causing job node in a transient field, so serialization
 * omits it.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCancelledException extends CancellationException
{
    public final transient JobHandle cause;
        
    public JobCancelledException(final String message, final JobNode cause) {
        super(message);
        this.cause = cause;
    }
}

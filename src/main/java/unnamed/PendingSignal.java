/*
 * The future completes once; later completions are ignored, and everyone waiting on it is released
 * at the first.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

/**
 * A signal that completes once.
 */
public final class PendingSignal {
    public final CompletableFuture<Void> completion = new CompletableFuture<>();
}

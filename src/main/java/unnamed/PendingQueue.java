/*
 * Holds an unsynchronised public list of queued items and a time limit, for callers to read and
 * update. dispatch passes an item straight to the sink and leaves entries and limitTimeUs as they
 * are.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Records queued items and dispatches the due ones to a sink.
 */
public final class PendingQueue {
    public final List<QueuedItem> entries = new ArrayList<>();
    public long limitTimeUs = -9223372036854775807L;
    private final ValueSink sink;

    public PendingQueue(ValueSink sink) {
        this.sink = sink;
    }

    public void dispatch(QueuedItem item) {
        sink.accept(item);
    }
}

/*
 * Runnable that forwards one (index, item) pair to the session owner's listener: kind 0 reports an
 * addition and any other kind a removal. The listener is looked up when run executes, not when the
 * task is created.
 */
package unnamed;

import android.util.Pair;

public final class PairDispatcher implements Runnable {
    public final int kind;
    public final Session source;
    public final Pair payload;

    public PairDispatcher(final Session source, final Pair payload, final int kind) {
        this.kind = kind;
        this.source = source;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((IndexedListener) this.source.owner.listener).handleAdded((Integer) this.payload.first, (ItemInfo) this.payload.second);
                return;
            default:
                ((IndexedListener) this.source.owner.listener).handleRemoved((Integer) this.payload.first, (ItemInfo) this.payload.second);
                return;
        }
    }
}

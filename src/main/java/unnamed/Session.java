/*
 * Sessions refer to a shared owner, whose listener is a mutable, untyped field set separately.
 */
package unnamed;

/**
 * A session of an owner, whose listener hears of the session's items.
 */
public final class Session {
    public final Owner owner;

    public Session(Owner owner) {
        this.owner = owner;
    }

    /** The owner of sessions; holds the listener they report to. */
    public static final class Owner {
        public Object listener;
    }
}

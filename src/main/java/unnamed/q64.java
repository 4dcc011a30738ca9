package unnamed;

/**
 * Holds in o the ip4 that bitmap references are made with.
 */
public final class q64 {
    public final Object o;

    public q64(ip4 o) {
        this.o = o;
    }
}

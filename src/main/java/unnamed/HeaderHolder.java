package unnamed;

/** A screen's handle on its header. */
public interface HeaderHolder {
}

/*
 * Three position modes, each carrying the integer code 0, 1 or 2 in declaration order.
 */
package unnamed;

public enum PositionMode {
    STATIC(0),
    RELATIVE(1),
    ABSOLUTE(2);

    public final int value;

    private PositionMode(int value) {
        this.value = value;
    }
}

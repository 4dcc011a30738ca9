/*
 * concat uses string conversion, so a null value appends "null".
 */
package unnamed;

/**
 * Text helpers.
 */
public final class Texts {
    public static String concat(String text, Object value) {
        return text + value;
    }
}

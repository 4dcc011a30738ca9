/*
 * combine(1, 31, "a") gives 31 + 97 = 128; overflow wraps, and a null value throws.
 */
package unnamed;

/**
 * Builds hash codes from several values.
 */
public final class HashHelper {
   public static int combine(int hash, int factor, Object value) {
      return hash * factor + value.hashCode();
   }
}

package unnamed;

/** A Kotlin type. */
public interface KotlinTypeRef {
}

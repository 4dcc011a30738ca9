package unnamed;

/** The context a type nullability controller was made in. */
public interface ContextSource {
}

package unnamed;

/** The cache a type nullability controller was made with. */
public interface CacheStore {
}

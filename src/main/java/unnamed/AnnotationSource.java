/*
 * Bundles the host with defaults held in a Kotlin Lazy, which can put off building the default set
 * until lazyDefaults' value is first read.
 */
package unnamed;

import kotlin.Lazy;

/** The default annotations, built on first use, and the host that resolves annotations. */
public final class AnnotationSource {
    public final Lazy<AnnotationSet> lazyDefaults;
    public final AnnotationHost host;

    public AnnotationSource(Lazy<AnnotationSet> lazyDefaults, AnnotationHost host) {
        this.lazyDefaults = lazyDefaults;
        this.host = host;
    }
}

/*
 * Describes a type either by a simple descriptor or by a flexible declaration, with its own
 * annotation set and argument types that are BoundTypes themselves, so a type forms a tree;
 * getAnnotations returns that set as is, not merged.
 */
package unnamed;

import java.util.List;

/** A simple (descriptor) or flexible (declaration) type, with its annotations and type arguments. */
public final class BoundType implements AnnotatedType {
    public final TypeDescriptor descriptor;
    public final AnnotatedDeclaration declaration;
    public final AnnotationSet annotations;
    public final List<BoundType> arguments;

    public BoundType(TypeDescriptor descriptor, AnnotatedDeclaration declaration, AnnotationSet annotations, List<BoundType> arguments) {
        this.descriptor = descriptor;
        this.declaration = declaration;
        this.annotations = annotations;
        this.arguments = arguments;
    }

    @Override
    public AnnotationSet getAnnotations() {
        return annotations;
    }
}

/*
 * Small static accessors over BoundType and its declaration. When a bound has a declaration, the
 * declaration's upper and lower descriptors replace the bound's own descriptor, and upperOf makes
 * that choice for the nullability checks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Helpers over types and their bounds. */
public final class TypeUtils {
    /** The implicit bound: a nullable kotlin.Any. */
    public static boolean isDefaultBound(BoundType bound) {
        // A bound whose declaration's upper descriptor is a nullable kotlin.Any counts as default;
        // a plain kotlin.Any or a nullable kotlin.String does not.
        TypeDescriptor upper = upperOf(bound);
        return upper.markedNullable && upper.name.equals("kotlin.Any");
    }

    public static boolean isNullableBound(BoundType bound) {
        return upperOf(bound).markedNullable;
    }

    public static AnnotatedDeclaration declarationOf(BoundType bound) {
        return bound.declaration;
    }

    public static TypeDescriptor lowerDescriptor(AnnotatedDeclaration declaration) {
        return declaration.lower;
    }

    public static TypeDescriptor upperDescriptor(AnnotatedDeclaration declaration) {
        return declaration.upper;
    }

    public static TypeDescriptor descriptorOf(BoundType bound) {
        return bound.descriptor;
    }

    public static boolean isMarkedNullable(TypeDescriptor descriptor) {
        return descriptor.markedNullable;
    }

    public static boolean areEqual(Object first, Object second) {
        // Intrinsics.areEqual is equality that tolerates null: two nulls are equal, and otherwise
        // first.equals(second) decides.
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitializedProperty(String name) {
        // Always throws UninitializedPropertyAccessException naming the property.
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    private static TypeDescriptor upperOf(BoundType bound) {
        return bound.declaration != null ? bound.declaration.upper : bound.descriptor;
    }
}

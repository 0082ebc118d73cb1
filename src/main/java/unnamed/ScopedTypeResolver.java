/*
 * Resolves a type variable within one generic scope: a variable declared by the same class, method
 * or constructor as declaredVariable is returned unchanged, and any other is handed to
 * fallbackResolver with the same arguments, so resolvers can be chained.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class ScopedTypeResolver extends TypeResolution.TypeVariableResolver {
    public final TypeVariable<?> declaredVariable;
    public final TypeResolution.TypeVariableResolver fallbackResolver;

    public ScopedTypeResolver(TypeVariable<?> declaredVariable, TypeResolution.TypeVariableResolver fallbackResolver) {
        this.declaredVariable = declaredVariable;
        this.fallbackResolver = fallbackResolver;
    }

    @Override
    public final Type resolve(TypeVariable<?> typeVariable, ScopedTypeResolver scopedTypeResolver) {
        return typeVariable.getGenericDeclaration().equals(this.declaredVariable.getGenericDeclaration()) ? typeVariable : this.fallbackResolver.resolve(typeVariable, scopedTypeResolver);
    }
}

package unnamed;

public final class ClassReference2 implements ReflectionClass {
    public final Class<?> jClass;

    public ClassReference2(Class<?> jClass) {
        // Null is rejected here, so hashCode and toString can dereference jClass.
        NullSafety.checkNotNullParameter(jClass, "jClass");
        this.jClass = jClass;
    }

    @Override
    public final Class<?> getJClass() {
        return this.jClass;
    }

    @Override
    public final boolean equals(Object object) {
        // Equality and hash depend only on the wrapped class.
        return object instanceof ClassReference2 && NullSafety.areEqual(this.jClass, ((ClassReference2) object).jClass);
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}

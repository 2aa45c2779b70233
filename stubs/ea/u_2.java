// Stand-in for com.google.firebase.components.Qualified (shrunk): a type under a qualifier annotation.
package ea;

public final class u_2 {
    public final Class qualifier;
    public final Class type;

    public u_2(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof u_2 && ((u_2) o).qualifier == qualifier && ((u_2) o).type == type;
    }

    @Override
    public int hashCode() {
        return qualifier.hashCode() * 31 + type.hashCode();
    }
}

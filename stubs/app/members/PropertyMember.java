// Stand-in for kotlin.reflect.KProperty, under the name the shrunk copy of kotlin.jvm.internal uses: a reflected property.
package app.members;

public interface PropertyMember extends CallableMember {
}

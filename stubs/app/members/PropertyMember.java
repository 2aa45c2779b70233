// Stand-in for kotlin.reflect.KProperty (kotlin-reflect, not served): a reflected property.
package app.members;

public interface PropertyMember extends CallableMember {
}

// Stand-in for kotlin.reflect.KCallable (kotlin-reflect, not served): a reflected member.
package app.members;

public interface CallableMember {
}

// Stand-in for kotlin.reflect.KCallable, under the name the shrunk copy of kotlin.jvm.internal uses: a reflected member.
package app.members;

public interface CallableMember {
}

// Stand-in for Firebase Auth's FirebaseUser under the name user.AppUser (the type of FirebaseAuth.f).
package user;

public abstract class AppUser extends ca.q_2 {
}

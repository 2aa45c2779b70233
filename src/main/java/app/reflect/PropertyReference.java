/*
 * Property reference built from a flags word. Bit 1 marks a top-level owner and bit 2 turns on
 * fallback, in which the reference acts as its own reflected member. equals compares owner, name,
 * signature and receiver. hashCode mixes owner, name and signature, so references to the same
 * property compare and hash equal.
 */
package app.reflect;

import app.hashing.HashMix;
import app.members.CallableMember;
import app.members.PropertyMember;
import kotlin.jvm.internal.Intrinsics;
import app.text.StringConcat;

public abstract class PropertyReference extends CallableReference implements PropertyMember {
    public final boolean useFallback;

    public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        // For example, flags 3 sets both top-level and fallback, flags 2 sets fallback only, and
        // flags 0 sets neither.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.useFallback = (flags & 2) == 2;
    }

    // Synthetic Java properties reflect themselves; others compute the member once and cache it
    public final CallableMember resolveReflected() {
        CallableMember result;
        if (this.useFallback) {
            result = this;
        } else {
            result = reflected;
            if (result == null) {
                result = computeReflected();
                reflected = result;
            }
        }
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof PropertyReference) {
            PropertyReference that = (PropertyReference) other;
            // Receivers are compared by equals, so two references bound to equal receivers match.
            return getOwner().equals(that.getOwner()) &&
                    name.equals(that.name) &&
                    signature.equals(that.signature) &&
                    Intrinsics.areEqual(receiver, that.receiver);
        } else if (other instanceof PropertyMember) {
            // Any other property member is compared by that member's own equals against this
            // reference's reflected member.
            return other.equals(resolveReflected());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The owner hash is multiplied by 31, mixed with the name through HashMix, and the
        // signature hash is then added. The receiver is left out of the hash, which still agrees
        // with equals.
        int ownerHash = getOwner().hashCode() * 31;
        int mixed = HashMix.mix(name, ownerHash, 31);
        return signature.hashCode() + mixed;
    }

    @Override
    public final String toString() {
        CallableMember reflected = resolveReflected();
        // If a distinct member was reflected, its text is returned. Otherwise the result reads
        // "property <name> (Kotlin reflection is not available)".
        if (reflected != this) {
            return reflected.toString();
        } else {
            return StringConcat.build(new StringBuilder("property "), name, " (Kotlin reflection is not available)");
        }
    }
}

/*
 * Holds one nullable TransitionFactory and gives value semantics over it. Clone makes a
 * field-for-field copy, and equality and hash code depend only on that field, with null allowed on
 * either side.
 */
package com.bumptech.glide;

import com.bumptech.glide.request.transition.TransitionFactory;

import com.bumptech.glide.util.Util;

public final class a_2 implements Cloneable {
    public TransitionFactory a;

    @Override
    public final a_2 clone() {
        try {
            return (a_2) super.clone();
        } catch (CloneNotSupportedException e) {
            // Since the class implements Cloneable, Object.clone does not throw here; the
            // exception is wrapped as unchecked so clone need not declare it.
            throw new RuntimeException(e);
        }
    }

    public final boolean b(Object obj) {
        if (obj instanceof a_2) {
            return Util.bothNullOrEqual(this.a, ((a_2) obj).a);
        }
        return false;
    }

    public final int c() {
        TransitionFactory value = this.a;
        // A null factory hashes to 0, which matches bothNullOrEqual treating two nulls as equal.
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof a_2) {
            return b(obj);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return c();
    }
}

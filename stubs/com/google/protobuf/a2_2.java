// Stand-in for com.google.protobuf.SmallSortedMap.EmptySet (package-private in protobuf-java): b iterates nothing.
package com.google.protobuf;

import java.util.Collections;

public final class a2_2 {
    public static final Iterable b = Collections.emptySet();
}

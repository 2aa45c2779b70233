/*
 * Holds a fixed starting f3_2 value and a mutable current slot.
 */
package app.coroutines2;

import j.f3_2;

public abstract class SharedState {
   public static final f3_2 INITIAL = new f3_2(null, null, null);
   public static f3_2 current;

}

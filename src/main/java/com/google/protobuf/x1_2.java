package com.google.protobuf;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import keys.KeyChecks;

/**
 * A {@link Map} that keeps up to a fixed number of entries in a list sorted by the
 * {@linkplain Comparable natural ordering} of their keys. Entries beyond that limit are placed in
 * an overflow map backed by a TreeMap.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public final class x1_2 extends AbstractMap {

  // Capacity of the sorted list b. An entry whose sorted position would be at or past this index
  // is stored in the overflow map c instead.
  public final int a;

  public List b;
  public Map c;

  // Entry-set view, created on the first call to e() and then reused.
  public volatile androidx.datastore.preferences.protobuf.r1_2 e;

  // Descending view of the overflow map. It is set only when j() installs the TreeMap and stays an
  // empty map until then.
  public Map s;

  // When true, every mutating path throws through b().
  public boolean d;

  public static final int t = 0;

  /** Create a {@link x1_2} with the provided max SIZE of internal list. */
  public x1_2(int SIZE) {
    a = SIZE;
    b = Collections.emptyList();
    c = Collections.emptyMap();
    s = Collections.emptyMap();
  }

  /** Check if the key exists. Search internal list, then overflow map. */
  @Override
  public final boolean containsKey(Object o) {
    final Comparable k = (Comparable) o;
    int found = a(k);
    // Keys in the list and keys in the overflow map never overlap, so a miss in the list falls
    // through to the overflow map.
    return found >= 0 || c.containsKey(k);
  }

  /** Get the value at key. Search internal list, then overflow map. */
  @Override
  public final Object get(Object o) {
    final Comparable k = (Comparable) o;
    int found = a(k);
    if (found >= 0) {
      b2_2 found_e = (b2_2) b.get(found);
      return found_e.b;
    }
    return c.get(k);
  }

  /** Put a value under its key. */
  @Override
  public final Object put(Object o, Object o2) {
    KeyChecks.checkKey(o);
    final Comparable k = (Comparable) o;
    return l(k, o2);
  }

  @Override
  public final Set entrySet() {
    return e();
  }

  /** Clear all data in this {@link x1_2}. */
  @Override
  public final void clear() {
    c();
  }

  /** Remove the Object at key. */
  @Override
  public final Object remove(Object o) {
    return m(o);
  }

  @Override
  public final int hashCode() {
    return k();
  }

  /** Equality is implemented by comparing each index of the internal list. */
  @Override
  public final boolean equals(Object object) {
    return f(object);
  }

  /** Size is the length of the internal list + length of overflow map. */
  @Override
  public final int size() {
    return o();
  }

  /** Clears the internal list and overflow map. */
  public final void c() {
    b();
    if (!b.isEmpty()) {
      b.clear();
    }
    if (!c.isEmpty()) {
      c.clear();
    }
  }

  /**
   * Get an {@link Iterable} over the overflow entries.
   *
   * @return an empty iterable if the overflow map is empty, otherwise its entry set.
   */
  public final Iterable i() {
    return c.isEmpty() ? a2_2.b : c.entrySet();
  }

  /** Check if the {@link Map} is in a mutable state. */
  public final void b() {
    if (d) {
      throw new UnsupportedOperationException();
    }
  }

  /**
   * Finds the index of the provided key in the list. Uses binary search; a negative result
   * encodes the insertion position.
   */
  public final int a(Comparable key) {
    int left = 0;
    int size = b.size();
    int right = size - 1;
    if (right >= 0) {
      // Compare against the last entry first so that keys added in ascending order skip the binary
      // search. With size 3 and a larger key, this returns -4, which decodes to insertion position
      // 3.
      int comparison = key.compareTo(((b2_2) b.get(right)).a);
      if (comparison > 0) {
        return -(size + 1);
      }
      if (comparison == 0) return right;
    }

    while (left <= right) {
      // start in the middle
      int middle = (left + right) / 2;

      int comparison = key.compareTo(((b2_2) b.get(middle)).a);

      if (comparison < 0) {
        // too high
        right = middle - 1;
      }
      else if (comparison > 0) {
        // too low
        left = middle + 1;
      }
      else {
        // Just right
        return middle;
      }
    }

    // Not found: It would have been at left
    return -(left + 1);
  }
  
  
  /* From here down are the internal methods behind the {@link Map} methods above.
   */
  
  public final boolean d(Object o) {
    Comparable c = (Comparable) o;
    return a(c) >= 0 || this.c.containsKey(c);
  }

  public final Object g(Object key) {
    Comparable c = (Comparable) key;
    int found = a(c);
    if (found >= 0) {
      b2_2 entry_found = (b2_2) b.get(found);
      return entry_found.b;
    }
    return this.c.get(c);
  }

  public final Object l(Comparable k, Object v) {

    b();

    // First, check if this key exists.
    final int existing_index = a(k);
    final Object return_value;

    if (existing_index >= 0) {
      b2_2 entry = (b2_2) b.get(existing_index);
      // An existing key keeps its slot. Only the value is replaced, and the old value is returned.
      return_value = entry.setValue(v);
      return return_value;
    }

    // Check mutability again before the backing list (b) is changed.
    b();

    // Replace the shared empty list with a mutable one on the first insertion.
    if (b.isEmpty() && !(b instanceof ArrayList)) {
      // Preallocate to the capacity so the list never has to grow, since it never holds more than
      // a entries.
      b = new ArrayList(a);
    }

    // We need to insert the new entry in the sorted list. Where?
    int insert_position = -(existing_index + 1);

    // Short circuit to the overflow map if the insert position is larger than the size.
    if (insert_position >= a) {
      SortedMap overflow = j();
      return_value = overflow.put(k, v);
      return return_value;
    }

    // Okay, check the current size of the list.
    if (b.size() == a) {

      // It's at the max capacity.  Remove the last entry.
      b2_2 lastEntry = (b2_2) b.remove(a - 1);
      Map overflow = j();
      // Insert it into the overflow
      overflow.put(lastEntry.a, lastEntry.b);
    }

    // Build a new entry for insertion.
    b2_2 toAdd = new b2_2(this, k, v);

    entries_add:
    {
      b.add(insert_position, toAdd);
    }
    return_value = null;
    return return_value;
  }

  public final Object m(Object key) {
    b();
    Comparable k = (Comparable) key;
    Object result;
    int index = a(k);

    if (index >= 0) {
      result = n(index);
    }
    else if (c.isEmpty()) result = null;
    else result = c.remove(k);
    return result;
  }

  /** Removes the entry at index and moves the first overflow entry, if any, into the list. */
  public final Object n(int index) {
    b();

    b2_2 element = (b2_2) b.remove(index);
    Object result = element.b;
    if (!c.isEmpty()) {
      Map overflow = j();
      Iterator overflow_iter = overflow.entrySet().iterator();
      // The first overflow entry has the smallest overflow key, and it is larger than every list
      // key. Appending it keeps the list sorted and refills the list to capacity.
      Map.Entry overflow_entry = (Map.Entry) overflow_iter.next();
      b.add(
          new b2_2(
              this, (Comparable) overflow_entry.getKey(), overflow_entry.getValue()));
      overflow_iter.remove();
    }
    return result;
  }

  public final int o() {
    return b.size() + c.size();
  }

  public final boolean f(Object object) {
    if (this == object) return true;
    // Any other Map is compared through AbstractMap's entry-by-entry equality.
    if (!(object instanceof x1_2)) return super.equals(object);

    x1_2 other_map = (x1_2) object;
    int size = o();
    if (size != other_map.o()) return false;

    int internal_size = b.size();
    // When the list sizes differ, index-by-index comparison cannot line up, so fall back to
    // comparing entry sets.
    if (internal_size != other_map.b.size()) {
      return e().equals(other_map.e());
    }

    for (int i = 0; i < internal_size; i++) {
      Map.Entry our_entry = h(i);
      Map.Entry other_entry = other_map.h(i);

      if (!our_entry.equals(other_entry)) return false;
    }

    // Only compare the overflow maps when some entries live outside the list.
    if (internal_size != size) return c.equals(other_map.c);

    return true;
  }

  /**
   * Get the overflow {@link SortedMap}.
   *
   * <p>Throws if the map is immutable.
   *
   * @return a (possibly empty) {@link SortedMap} for use in adding overflow items.
   */
  public final SortedMap j() {

    b();

    // The overflow map starts as an empty Map; replace it with a TreeMap on first use and keep
    // its descending view.
    if (c.isEmpty() && !(c instanceof TreeMap)) {
      c = new TreeMap();
      s = ((TreeMap) c).descendingMap();
    }
    return (SortedMap) c;
  }

  /** @return the {@link Map.Entry} at index. */
  public final Map.Entry h(int index) {
    return (Map.Entry) b.get(index);
  }

  public final int k() {
    int result = 0;
    int internal_size = b.size();
    for (int i = 0; i < internal_size; i++) {
      result += ((b2_2) b.get(i)).hashCode();
    }
    // Summing entry hashes matches the Map.hashCode rule, so equal maps hash equally whatever the
    // split between list and overflow.
    return c.size() > 0 ? result + c.hashCode() : result;
  }

  public final Set e() {
    if (e == null) {
      e = new androidx.datastore.preferences.protobuf.r1_2(this);
    }
    return e;
  }
}

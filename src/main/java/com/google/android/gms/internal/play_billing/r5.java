/*
 * Read-only list backed by a private unmodifiable copy of the given items. Empty input always
 * yields the single shared empty instance. Adds and removes fail with AbstractList's
 * UnsupportedOperationException.
 */
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** An unmodifiable list the billing library hands out. */
public final class r5<E> extends AbstractList<E> {
    private static final r5 b = new r5(Collections.emptyList());
    private final List<E> a;

    private r5(List<E> items) {
        this.a = items;
    }

    // A copy of the given items.
    public static <E> r5<E> p(Collection<? extends E> items) {
        // A null collection throws NullPointerException here rather than giving an empty list.
        if (items.isEmpty()) {
            return q();
        }
        // Copying first keeps later changes to the caller's collection from showing through.
        return new r5<E>(Collections.unmodifiableList(new ArrayList<E>(items)));
    }

    // The empty list.
    public static <E> r5<E> q() {
        // The unchecked cast holds for every element type because the shared instance contains
        // nothing.
        return (r5<E>) b;
    }

    @Override
    public E get(int index) {
        return a.get(index);
    }

    @Override
    public int size() {
        return a.size();
    }
}

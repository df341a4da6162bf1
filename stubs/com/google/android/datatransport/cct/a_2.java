package com.google.android.datatransport.cct;

/**
 * Stands in for the log destination of Google's data transport library (its CCT backend), which
 * no registry here serves: the billing library's log sender (com.android.billingclient.api.o_2)
 * names this destination when it asks app.runtime.SenderRuntime for a sender factory.
 */
public final class a_2 {
    /** The destination the billing library's log records go to. */
    public static final a_2 g = new a_2();

    private a_2() {
    }

    @Override
    public String toString() {
        return getClass().getName();
    }
}

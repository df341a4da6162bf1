/*
 * Base of the billing log messages, each of which writes its fields through DataOutputStream in a
 * fixed order in a(), while toByteArray collects those bytes. The static helpers b and c write a
 * presence flag before an optional message or string, and d reads back a string written by c.
 * Readers must therefore consume fields in exactly the order they were written.
 */
package com.google.android.gms.internal.play_billing;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** A log message of the billing library: its fields written one after another, in order. */
public abstract class d1_2 {
    abstract void a(DataOutputStream out) throws IOException;

    public final byte[] toByteArray() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            a(out);
        } catch (IOException exception) {
            // Writes to a ByteArrayOutputStream do not fail, so an IOException here is unexpected
            // and is rethrown unchecked.
            throw new IllegalStateException(exception);
        }
        return bytes.toByteArray();
    }

    static void b(DataOutputStream out, d1_2 message) throws IOException {
        out.writeBoolean(message != null);
        if (message != null) {
            message.a(out);
        }
    }

    static void c(DataOutputStream out, String text) throws IOException {
        out.writeBoolean(text != null);
        if (text != null) {
            // writeUTF throws when the modified UTF-8 form of the text exceeds 65535 bytes.
            out.writeUTF(text);
        }
    }

    static String d(DataInputStream in) throws IOException {
        return in.readBoolean() ? in.readUTF() : null;
    }
}

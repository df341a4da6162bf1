package app.parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes a parcelable's fields in the safe-parcel layout: the object opens with a header that
 * holds its length, and each field is written as a header (its id and length) followed by its
 * value, so that a reader can skip the fields it does not know. {@link SafeParcelReader} reads
 * what this writes.
 */
public final class SafeParcelWriter {

    /** The field id that marks the header of a whole object. */
    static final int OBJECT_HEADER = 0x4f45;

    private SafeParcelWriter() {}

    /** Opens an object; returns the position to hand to {@link #finishObjectHeader}. */
    public static int beginObjectHeader(Parcel parcel) {
        // The object header is written like any variable field, with the reserved id
        // OBJECT_HEADER.
        return beginVariableData(parcel, OBJECT_HEADER);
    }

    /** Closes the object opened at {@code start}, writing its length into its header. */
    public static void finishObjectHeader(Parcel parcel, int start) {
        finishVariableData(parcel, start);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        // Fixed-size values use the short header, e.g. id 2 with length 4 is 0x00040002.
        writeHeader(parcel, id, 4);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        writeHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        writeHeader(parcel, id, 8);
        parcel.writeLong(value);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        if (value == null) {
            writeNullField(parcel, id, writeNull);
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeString(value);
        finishVariableData(parcel, start);
    }

    public static void writeBinder(Parcel parcel, int id, IBinder value, boolean writeNull) {
        if (value == null) {
            writeNullField(parcel, id, writeNull);
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeStrongBinder(value);
        finishVariableData(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        if (value == null) {
            writeNullField(parcel, id, writeNull);
            return;
        }
        int start = beginVariableData(parcel, id);
        value.writeToParcel(parcel, flags);
        finishVariableData(parcel, start);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value, boolean writeNull) {
        if (value == null) {
            writeNullField(parcel, id, writeNull);
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeBundle(value);
        finishVariableData(parcel, start);
    }

    public static void writeIntArray(Parcel parcel, int id, int[] value, boolean writeNull) {
        if (value == null) {
            writeNullField(parcel, id, writeNull);
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeIntArray(value);
        finishVariableData(parcel, start);
    }

    public static void writeStringList(Parcel parcel, int id, List<String> value, boolean writeNull) {
        if (value == null) {
            writeNullField(parcel, id, writeNull);
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeStringList(value);
        finishVariableData(parcel, start);
    }

    /** Writes the items one after another, each with its own length, so a null item stays null. */
    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] value, int flags, boolean writeNull) {
        if (value == null) {
            writeNullField(parcel, id, writeNull);
            return;
        }
        int start = beginVariableData(parcel, id);
        // The count goes first so the reader knows how many items follow.
        parcel.writeInt(value.length);
        for (T item : value) {
            writeTypedItem(parcel, item, flags);
        }
        finishVariableData(parcel, start);
    }

    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> value, boolean writeNull) {
        if (value == null) {
            writeNullField(parcel, id, writeNull);
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeInt(value.size());
        for (T item : value) {
            // Items of a list are always written with flags 0.
            writeTypedItem(parcel, item, 0);
        }
        finishVariableData(parcel, start);
    }

    private static void writeTypedItem(Parcel parcel, Parcelable item, int flags) {
        if (item == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        // Reserve room for the item's length, patched once the item is written, so the reader can
        // skip it.
        int lengthPos = parcel.dataPosition();
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        item.writeToParcel(parcel, flags);
        int end = parcel.dataPosition();
        parcel.setDataPosition(lengthPos);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** A null value is written as an empty field when the reader must see it, else left out. */
    private static void writeNullField(Parcel parcel, int id, boolean writeNull) {
        // Without writeNull the field is absent and the reader keeps its default.
        if (writeNull) {
            writeHeader(parcel, id, 0);
        }
    }

    /** A short field keeps its length in the upper half of the header; a long one after it. */
    private static void writeHeader(Parcel parcel, int id, int size) {
        // A length of 0xffff would read back as the long-form marker, so lengths from 0xffff up
        // follow the header as a separate int.
        if (size >= 0xffff) {
            parcel.writeInt(id | 0xffff0000);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(id | (size << 16));
        }
    }

    private static int beginVariableData(Parcel parcel, int id) {
        // Always the long form, since the length is unknown until the value is written; the zero
        // is patched by finishVariableData.
        parcel.writeInt(id | 0xffff0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void finishVariableData(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // start - 4 is the placeholder length int that beginVariableData wrote.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}

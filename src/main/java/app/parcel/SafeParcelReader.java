/*
 * Parses the safe-parcel layout that SafeParcelWriter produces. Every field starts with an int
 * header whose low 16 bits are the field id and whose high 16 bits are its length, or 0xffff when
 * the length follows as a second int. A caller gets the object's end from validateObjectHeader,
 * dispatches each header on getFieldId to a typed read or skipUnknownField, then calls
 * ensureAtEnd. Each variable-length read moves the parcel to the field's recorded end afterwards,
 * so the stream stays aligned.
 */
package app.parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the fields that {@link SafeParcelWriter} wrote: a creator validates the object header,
 * then reads field headers until the object's end, reads the fields it knows by their id and skips
 * the others.
 */
public final class SafeParcelReader {

    /** Thrown when a parcel does not hold what its headers say. */
    public static class ParseException extends RuntimeException {

        /**
         * Appends the current position and total size, such as " (12/64)", to show where parsing
         * failed.
         */
        public ParseException(String message, Parcel parcel) {
            super(message + " (" + parcel.dataPosition() + "/" + parcel.dataSize() + ")");
        }
    }

    private SafeParcelReader() {}

    /** Reads the header of the next field. */
    public static int readFieldHeader(Parcel parcel) {
        return parcel.readInt();
    }

    /** Same as {@link #readFieldHeader}. */
    public static int readObjectHeader(Parcel parcel) {
        return readFieldHeader(parcel);
    }

    public static int getFieldId(int header) {
        // Keeps the low 16 bits: for header 0x00040002 the id is 2.
        return header & 0xffff;
    }

    /** The length of the field whose header was just read. */
    public static int readSize(Parcel parcel, int header) {
        // Upper half all ones marks the long form, which the writer uses for sizes of 0xffff or
        // more and for all variable data; 0x00040002 gives size 4, while 0xffff0002 takes the size
        // from the next int, which this call consumes.
        if ((header & 0xffff0000) != 0xffff0000) {
            return (header >> 16) & 0xffff;
        }
        return parcel.readInt();
    }

    /** Reads the object's header and returns the position where the object ends. */
    public static int validateObjectHeader(Parcel parcel) {
        int header = readFieldHeader(parcel);
        int size = readSize(parcel, header);
        // Taken after readSize so it lies past any long-form size int; the returned end is
        // measured from here.
        int start = parcel.dataPosition();
        if (getFieldId(header) != SafeParcelWriter.OBJECT_HEADER) {
            throw new ParseException("Expected object header. Got 0x" + Integer.toHexString(header), parcel);
        }
        int end = start + size;
        // end < start catches a negative size or an int overflow; end past dataSize catches a
        // length larger than the parcel.
        if (end < start || end > parcel.dataSize()) {
            throw new ParseException("Size read is invalid start=" + start + " end=" + end, parcel);
        }
        return end;
    }

    /** Same as {@link #validateObjectHeader}. */
    public static int readObjectEnd(Parcel parcel) {
        return validateObjectHeader(parcel);
    }

    /** Throws unless the reader stopped exactly at the object's end. */
    public static void ensureAtEnd(Parcel parcel, int end) {
        // An under-read and an over-read both throw, so a field read with the wrong width is
        // caught at the object's end.
        if (parcel.dataPosition() != end) {
            throw new ParseException("Overread allowed size end=" + end, parcel);
        }
    }

    /** Same as {@link #ensureAtEnd}. */
    public static void checkObjectEnd(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        // readSize has already consumed any long-form size int, so the jump lands right after the
        // field's value.
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    private static void checkSize(Parcel parcel, int header, int expected) {
        int size = readSize(parcel, header);
        // Fixed-width fields are written with exact sizes (4 for boolean and int, 8 for long); any
        // other size means a type mismatch.
        if (size != expected) {
            throw new ParseException("Expected size " + expected + " got " + size
                    + " (0x" + Integer.toHexString(size) + ")", parcel);
        }
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        checkSize(parcel, header, 4);
        // Any nonzero int counts as true; the writer writes 1 or 0.
        return parcel.readInt() != 0;
    }

    public static int readInt(Parcel parcel, int header) {
        checkSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        checkSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static String createString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // Size 0 is the empty field written for a null value; its header is already consumed, so
        // nothing needs skipping.
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        // Jumping to start + size keeps the parcel aligned whatever readString consumed.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static IBinder readBinder(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        IBinder value = parcel.readStrongBinder();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T extends Parcelable> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // The creator may read fewer bytes than were written; resetting to start + size realigns
        // for the next header.
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    /** Same as {@link #createParcelable}. */
    public static <T extends Parcelable> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return createParcelable(parcel, header, creator);
    }

    public static Bundle createBundle(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle value = parcel.readBundle();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static int[] createIntArray(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        int[] value = parcel.createIntArray();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static ArrayList<String> createStringList(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<String> value = parcel.createStringArrayList();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T> T[] createTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // The item count comes first, then each item with its own presence flag and length, as
        // writeTypedItem writes them.
        int count = parcel.readInt();
        T[] value = creator.newArray(count);
        for (int i = 0; i < count; i++) {
            value[i] = readTypedItem(parcel, creator);
        }
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        int count = parcel.readInt();
        // Sized from the count read; items absent in the parcel stay as null entries.
        ArrayList<T> value = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            value.add(readTypedItem(parcel, creator));
        }
        parcel.setDataPosition(start + size);
        return value;
    }

    /** Reads one item that {@code SafeParcelWriter} wrote with its presence flag and length. */
    private static <T> T readTypedItem(Parcel parcel, Parcelable.Creator<T> creator) {
        // A zero flag marks a null item, which has no length int after it.
        if (parcel.readInt() == 0) {
            return null;
        }
        int length = parcel.readInt();
        int start = parcel.dataPosition();
        T item = creator.createFromParcel(parcel);
        // Skipping by the item's own length keeps later items aligned even if the creator reads
        // less.
        parcel.setDataPosition(start + length);
        return item;
    }
}

/*
 * Immutable parcelable record of four values: a method key, a status code, and start and end times
 * held as longs. writeToParcel writes them as safe-parcel fields 1 to 4 inside an object header,
 * and CREATOR reads the same ids back, so the two sides must change together.
 */
package api.connection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.parcel.SafeParcelReader;
import app.parcel.SafeParcelWriter;

/** One entry of a {@link ResultList}: a call, its status and when it started and ended. */
public class FeedItem extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FeedItem> CREATOR = new Parcelable.Creator<FeedItem>() {
        @Override
        public FeedItem createFromParcel(Parcel parcel) {
            // validateObjectHeader returns the offset where this object's data ends, and the loop
            // reads field headers until the parcel position reaches it.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // A field missing from the parcel keeps its zero default, so a parcel that carries
            // only field 1 gives status 0 and both times 0.
            int methodKey = 0;
            int statusCode = 0;
            long startTime = 0L;
            long endTime = 0L;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readFieldHeader(parcel);
                // getFieldId takes the id out of the header, and the whole header is passed to
                // each read so the reader knows the field's size.
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        methodKey = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        statusCode = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 3:
                        startTime = SafeParcelReader.readLong(parcel, header);
                        break;
                    case 4:
                        endTime = SafeParcelReader.readLong(parcel, header);
                        break;
                    default:
                        // An unknown id is skipped by its encoded length, so a writer that adds
                        // new fields does not break this reader.
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            // ensureAtEnd checks that the position landed exactly on end, which catches a field
            // whose encoded size was wrong.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new FeedItem(methodKey, statusCode, startTime, endTime);
        }

        @Override
        public FeedItem[] newArray(int size) {
            return new FeedItem[size];
        }
    };

    private final int methodKey;
    private final int statusCode;
    private final long startTime;
    private final long endTime;

    public FeedItem(int methodKey, int statusCode, long startTime, long endTime) {
        this.methodKey = methodKey;
        this.statusCode = statusCode;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.methodKey);
        SafeParcelWriter.writeInt(parcel, 2, this.statusCode);
        SafeParcelWriter.writeLong(parcel, 3, this.startTime);
        SafeParcelWriter.writeLong(parcel, 4, this.endTime);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

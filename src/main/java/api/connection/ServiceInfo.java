/*
 * An immutable set of nine values: status, major and minor version, start and end times, account
 * and package names, priority and flags. writeToParcel stores them as safe-parcel fields 1 to 9 in
 * declaration order. CREATOR supplies a ConnectionParamsCreator to rebuild instances from a
 * parcel.
 */
package api.connection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.parcel.SafeParcelWriter;

public class ServiceInfo extends AbstractSafeParcelable
{
    /**
     * Parcel looks up CREATOR to rebuild instances, so its ids and types have to match those used
     * in writeToParcel.
     */
    public static final Parcelable.Creator<ServiceInfo> CREATOR = new ConnectionParamsCreator();
    private final int statusCode;
    private final int majorVersion;
    private final int minorVersion;
    private final long startTime;
    private final long endTime;
    private final String accountName;
    private final String packageName;
    private final int priority;
    private final int flags;

    public ServiceInfo(int statusCode, int majorVersion, int minorVersion, long startTime, long endTime, String accountName, String packageName, int priority, int flags)
    {
        this.statusCode = statusCode;
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.startTime = startTime;
        this.endTime = endTime;
        this.accountName = accountName;
        this.packageName = packageName;
        this.priority = priority;
        this.flags = flags;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        // finishObjectHeader later fills in the total length at this position, so readers can find
        // the object's end or skip it as a whole.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, statusCode);
        SafeParcelWriter.writeInt(parcel, 2, majorVersion);
        SafeParcelWriter.writeInt(parcel, 3, minorVersion);
        // Both times are written as long fields, so a reader has to read ids 4 and 5 as longs and
        // not ints.
        SafeParcelWriter.writeLong(parcel, 4, startTime);
        SafeParcelWriter.writeLong(parcel, 5, endTime);
        // The reader identifies each field by its id rather than its position, so an id must keep
        // the same type.
        SafeParcelWriter.writeString(parcel, 6, accountName, false);
        SafeParcelWriter.writeString(parcel, 7, packageName, false);
        SafeParcelWriter.writeInt(parcel, 8, priority);
        SafeParcelWriter.writeInt(parcel, 9, flags);
        // Must come after the last field so the recorded length covers all nine.
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}

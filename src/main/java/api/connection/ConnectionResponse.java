/*
 * Carries a Bundle, an array of Feature, a count and a ParcelableRequest across a Parcel;
 * ConnectionResponseCreator reads back what writeToParcel writes.
 */
package api.connection;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import app.parcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ConnectionResponse extends AbstractSafeParcelable {
    /**
     * Used by the Parcelable machinery to rebuild instances; it reads field ids 1 to 4 in the
     * layout written below.
     */
    public static final Parcelable.Creator<ConnectionResponse> CREATOR;
    Bundle extras;
    Feature[] items;
    int count;
    ParcelableRequest config;
    
    static {
        CREATOR = new ConnectionResponseCreator();
    }
    
    public ConnectionResponse() {
        super();
    }
    
    ConnectionResponse(final Bundle extras, final Feature[] items, final int count, final ParcelableRequest config) {
        super();
        this.extras = extras;
        this.items = items;
        this.count = count;
        this.config = config;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // start marks where the object header begins so finishObjectHeader can close it after the
        // four fields; the ids used here must match the cases in ConnectionResponseCreator.
        final int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 1, this.extras, false);
        SafeParcelWriter.writeTypedArray(parcel, 2, this.items, n, false);
        SafeParcelWriter.writeInt(parcel, 3, this.count);
        SafeParcelWriter.writeParcelable(parcel, 4, this.config, n, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

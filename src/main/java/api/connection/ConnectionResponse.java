package api.connection;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.codec.Feature;
import loadTask.ActivityBase;
import loadTask.Continuation;

/**
 * Parcelable connection reply holding extras, a feature array, a count and a request config.
 */
public final class ConnectionResponse extends Continuation {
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
        // Field ids 1 to 4 must match the cases read by ConnectionResponseCreator; changing an id
        // breaks reading parcels written by the other side.
        final int start = ActivityBase.beginObjectHeader(parcel);
        ActivityBase.writeBundle(parcel, 1, this.extras, false);
        ActivityBase.writeTypedArray(parcel, 2, this.items, n, false);
        ActivityBase.writeInt(parcel, 3, this.count);
        ActivityBase.writeParcelable(parcel, 4, this.config, n, false);
        ActivityBase.finishObjectHeader(parcel, start);
    }
}

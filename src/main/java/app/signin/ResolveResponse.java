package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

import api.connection.AccountAccessResult;
import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;

public final class ResolveResponse extends ParcelableBase {
    public static final Parcelable.Creator<ResolveResponse> CREATOR = new ResolveResponseCreator();
    final int statusCode;
    private final ConnectionResult connectionResult;
    private final AccountAccessResult resolution;

    ResolveResponse(int statusCode, ConnectionResult connectionResult, AccountAccessResult resolution) {
        this.statusCode = statusCode;
        this.connectionResult = connectionResult;
        this.resolution = resolution;
    }

    public final ConnectionResult getConnectionResult() {
        return this.connectionResult;
    }

    public final AccountAccessResult getResolution() {
        return this.resolution;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeInt(out, 1, this.statusCode);
        ParcelWriter.writeParcelable(out, 2, this.connectionResult, flags, false);
        ParcelWriter.writeParcelable(out, 3, this.resolution, flags, false);
        ParcelWriter.finishObjectHeader(out, start);
    }
}

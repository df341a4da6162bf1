/*
 * A Parcelable result of a resolve call, holding a status code, a ConnectionResult and an
 * AccountAccessResult. writeToParcel emits them as safe-parcel fields 1, 2 and 3 in that order,
 * matching the ids ResolveResponseCreator switches on. The connection result and the resolution
 * have getters, while statusCode is package-private and has none.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

import api.connection.AccountAccessResult;
import app.parcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ResolveResponse extends AbstractSafeParcelable {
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
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, this.statusCode);
        SafeParcelWriter.writeParcelable(out, 2, this.connectionResult, flags, false);
        SafeParcelWriter.writeParcelable(out, 3, this.resolution, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}

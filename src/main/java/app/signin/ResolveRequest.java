package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import api.connection.SignInRequest;
import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;

public final class ResolveRequest extends ParcelableBase {

    public static final Parcelable.Creator<ResolveRequest> CREATOR = new ResolveRequestCreator();
    final int requestCode;
    final SignInRequest payload;

    ResolveRequest(int requestCode, SignInRequest payload) {
        this.requestCode = requestCode;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeInt(out, 1, this.requestCode);
        ParcelWriter.writeParcelable(out, 2, this.payload, flags, false);
        ParcelWriter.finishObjectHeader(out, start);
    }
}

/*
 * Carries a request code and a SignInRequest payload across a Parcel in safe-parcel form.
 * writeToParcel writes the code as field 1 and the payload as field 2 between a begin and a finish
 * of the object header. ResolveRequestCreator reads the same ids back, so the two classes must
 * change together.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import api.connection.SignInRequest;
import app.parcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ResolveRequest extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ResolveRequest> CREATOR = new ResolveRequestCreator();
    final int requestCode;
    final SignInRequest payload;

    ResolveRequest(int requestCode, SignInRequest payload) {
        this.requestCode = requestCode;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, this.requestCode);
        SafeParcelWriter.writeParcelable(out, 2, this.payload, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}

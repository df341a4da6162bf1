/*
 * Immutable parcelable holding a version number, an enabled flag, a secure flag, a timeout and a
 * retry count. writeToParcel stores them as safe-parcel fields 1 to 5 inside one object header,
 * and CREATOR, a ClientSettingsCreator, rebuilds an instance from a parcel.
 */
package api.connection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.parcel.SafeParcelWriter;

public class ClientSettings2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ClientSettings2> CREATOR = new ClientSettingsCreator();
    private final boolean enabled;
    private final int retryCount;
    private final boolean secure;
    private final int timeout;
    private final int version;

    public ClientSettings2(int i, boolean z, boolean z2, int i2, int i3) {
        this.version = i;
        this.enabled = z;
        this.secure = z2;
        this.timeout = i2;
        this.retryCount = i3;
    }

    public int getTimeout() {
        return this.timeout;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isSecure() {
        return this.secure;
    }

    public int getVersion() {
        return this.version;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader returns the header position, and finishObjectHeader needs it to fill
        // in the object's length, so every field write must sit between the two calls.
        int a = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids 1 to 5 and their types must match what CREATOR reads; renumbering one makes
        // the other side read the wrong field or skip it.
        SafeParcelWriter.writeInt(parcel, 1, getVersion());
        SafeParcelWriter.writeBoolean(parcel, 2, isEnabled());
        SafeParcelWriter.writeBoolean(parcel, 3, isSecure());
        SafeParcelWriter.writeInt(parcel, 4, getTimeout());
        SafeParcelWriter.writeInt(parcel, 5, getRetryCount());
        SafeParcelWriter.finishObjectHeader(parcel, a);
    }
}

package api.connection;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.BaseParcelable;
import app.parcel.ParcelWriter;

public class ClientSettings extends BaseParcelable {
    public static final Parcelable.Creator<ClientSettings> CREATOR = new ClientSettingsCreator();
    private final boolean enabled;
    private final int retryCount;
    private final boolean secure;
    private final int timeout;
    private final int version;

    public ClientSettings(int i, boolean z, boolean z2, int i2, int i3) {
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
        int a = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeInt(parcel, 1, getVersion());
        ParcelWriter.writeBoolean(parcel, 2, isEnabled());
        ParcelWriter.writeBoolean(parcel, 3, isSecure());
        ParcelWriter.writeInt(parcel, 4, getTimeout());
        ParcelWriter.writeInt(parcel, 5, getRetryCount());
        ParcelWriter.finishObject(parcel, a);
    }
}

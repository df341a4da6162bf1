package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import app.api.Result;
import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;

import java.util.List;

public final class TokenInfo extends ParcelableBase implements Result {

    public static final Parcelable.Creator<TokenInfo> CREATOR = new TokenInfoCreator();
    private final List<String> scopes;
    private final String token;

    public TokenInfo(List<String> scopes, String token) {
        this.scopes = scopes;
        this.token = token;
    }


    @Override
    public final Status getStatus() {
        if (this.token != null) {
            return Status.i;
        }
        return Status.m;
    }


    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeStringList(out, 1, scopes, false);
        ParcelWriter.writeString(out, 2, token, false);
        ParcelWriter.finishObjectHeader(out, start);
    }
}

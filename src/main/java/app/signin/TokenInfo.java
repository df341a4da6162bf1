/*
 * A Parcelable result holding a list of scopes and a token string, written as safe-parcel fields 1
 * and 2, which TokenInfoCreator reads back. As a Result, its status depends only on whether a
 * token is present. The nested TokenType enum lists the states a stored token can be in.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import app.api.Result;
import app.parcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

public final class TokenInfo extends AbstractSafeParcelable implements Result {

    public static final Parcelable.Creator<TokenInfo> CREATOR = new TokenInfoCreator();
    private final List<String> scopes;
    private final String token;

    public TokenInfo(List<String> scopes, String token) {
        this.scopes = scopes;
        this.token = token;
    }


    @Override
    public final Status getStatus() {
        // Any non-null token gives RESULT_SUCCESS, and a null token gives RESULT_CANCELED.
        if (this.token != null) {
            return Status.RESULT_SUCCESS;
        }
        return Status.RESULT_CANCELED;
    }


    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        // Scopes are field 1 and the token is field 2; TokenInfoCreator switches on these same
        // ids.
        SafeParcelWriter.writeStringList(out, 1, scopes, false);
        SafeParcelWriter.writeString(out, 2, token, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    /** Where a stored token stands with the server that issues it. */
    public enum TokenType {
        NOT_GENERATED,
        UNREGISTERED,
        REGISTERED,
        REGISTER_ERROR
    }
}

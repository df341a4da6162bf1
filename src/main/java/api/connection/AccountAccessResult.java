/*
 * Holds the outcome of an account-access request: a result code, an optional binder to an account
 * provider, a ConnectionResult and two flags. writeToParcel stores these as safe-parcel fields 1
 * to 5, and AccountAccessResultCreator reads the same ids back in the same constructor order.
 * getAccountAccessor turns the stored binder into an AccountProvider on each call. Equality
 * compares only the connection result and the accessors, so two results that differ only in code
 * or flags count as equal.
 */
package api.connection;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.parcel.SafeParcelWriter;

public final class AccountAccessResult extends AbstractSafeParcelable
{
    /**
     * Parcel uses this creator to rebuild instances, so its field ids and types have to match
     * those written in writeToParcel.
     */
    public static final Parcelable.Creator<AccountAccessResult> CREATOR = new AccountAccessResultCreator();
    final int resultCode;
    final IBinder binder;
    private final ConnectionResult connectionResult;
    private final boolean consentGranted;
    private final boolean verified;

    AccountAccessResult(int resultCode, IBinder binder, ConnectionResult connectionResult, boolean consentGranted, boolean verified)
    {
        this.resultCode = resultCode;
        this.binder = binder;
        this.connectionResult = connectionResult;
        this.consentGranted = consentGranted;
        this.verified = verified;
    }

    @Override
    public final boolean equals(Object object)
    {
        if (object == null)
        {
            return false;
        }
        if (this == object)
        {
            return true;
        }
        if (!(object instanceof AccountAccessResult))
        {
            return false;
        }
        AccountAccessResult other = (AccountAccessResult) object;
        // Accessors are compared with Objects.equal, which treats two nulls as equal, so results
        // without a binder match on their connection results alone.
        return (Integer.parseInt("0") != 0 ? null : connectionResult).equals(Integer.parseInt("0") != 0 ? null : other.connectionResult) && Objects.equal(getAccountAccessor(), other.getAccountAccessor());
    }

    public final ConnectionResult getConnectionResult()
    {
        return connectionResult;
    }

    /**
     * Returns null when no binder was received; otherwise asInterface gives the in-process
     * implementation or a proxy around the binder.
     */
    public final AccountProvider getAccountAccessor()
    {
        if (binder == null)
        {
            return null;
        }
        return AccountProvider.Stub.asInterface(binder);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        // The returned position marks where finishObjectHeader later writes the object's total
        // length, which the reader uses to find where this object ends.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, resultCode);
        SafeParcelWriter.writeBinder(parcel, 2, binder, false);
        SafeParcelWriter.writeParcelable(parcel, 3, connectionResult, i, false);
        // Fields 4 and 5 are both booleans, so only the id tells the reader which flag is which.
        SafeParcelWriter.writeBoolean(parcel, 4, consentGranted);
        SafeParcelWriter.writeBoolean(parcel, 5, verified);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}

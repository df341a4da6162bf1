/*
 * A parcelable request naming a service to fetch: version code, service id, session number,
 * package, binder or account, scopes, extras and feature arrays. The constructor turns null scopes
 * and features into shared empty arrays and a null Bundle into a new one. It may replace the
 * package name, and for version codes below 2 it takes the account from the binder.
 * AuthRequestCreator does the serialization, both for writeToParcel and as CREATOR.
 */
package api.connection;

import lang.StringDecoder;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import jp.qualenex.app194.view.TextHelper;

import com.google.android.gms.common.api.Scope;

public class GetServiceRequest
  extends AbstractSafeParcelable
{
	public static final Parcelable.Creator<GetServiceRequest> CREATOR = new AuthRequestCreator();
	static final Scope[] EMPTY_SCOPES = new Scope[0];
	static final Feature[] EMPTY_FEATURES = new Feature[0];
	final int versionCode;
	final int serviceId;
	int sessionNumber;
	String packageName;
	IBinder binder;
	Scope[] scopes;
	Bundle extras;
	Account account;
	Feature[] features;
	Feature[] availableFeatures;
	boolean autoConnect;
	int extraVersion;
	boolean hasFlag;
	private String callingPackage;

	GetServiceRequest( int paramInt1, int paramInt2, int paramInt3, String packageName, IBinder paramIBinder, Scope[] paramArrayOfScope, Bundle paramBundle, Account paramAccount, Feature[] paramArrayOfFeature1, Feature[] paramArrayOfFeature2, boolean paramBoolean1, int paramInt4, boolean paramBoolean2, String paramString2 )
	{
		// The shared empty constants mean scopes, features and availableFeatures are never null
		// after construction.
		scopes = (paramArrayOfScope == null ? EMPTY_SCOPES : paramArrayOfScope);
    extras = (paramBundle == null ? new Bundle() : paramBundle);
		features = (paramArrayOfFeature1 == null ? EMPTY_FEATURES : paramArrayOfFeature1);
    availableFeatures = (paramArrayOfFeature2 == null ? EMPTY_FEATURES : paramArrayOfFeature2);
		versionCode = paramInt1;
		this.serviceId = paramInt2;
		sessionNumber = paramInt3;
    int t = TextHelper.randomNumber();
		// If the given package name equals a string built by TextHelper, a different
		// TextHelper-built name is stored instead; any other name is kept as given.
		if (TextHelper.transform(t * 4 % t == 0?"":StringDecoder.decode(124, ""), 5).equals(packageName))
    {
      int l = TextHelper.randomNumber();
			this.packageName = TextHelper.transform(l * 4 % l == 0?"":TextHelper.transform("", 70), 3);
    }
		else
    {
			this.packageName = packageName;
    }
		// For version codes 0 and 1 the binder is used only to look up the account and is not
		// kept, so binder stays null. From version 2 on, the binder and the given account are both
		// stored as passed.
		if (paramInt1 < 2) {
			this.account = ((paramIBinder != null) ? AccountHelper.getAccountSafely(AccountProvider.Stub.asInterface(paramIBinder)) : null);
		} else {
			this.binder = paramIBinder;
      this.account = paramAccount;
		}
		this.autoConnect = paramBoolean1;
		this.extraVersion = paramInt4;
    this.hasFlag = paramBoolean2;
    this.callingPackage = paramString2;
	}
  
  public final String getCallingPackage()
  {
    return this.callingPackage;
  }
  
  @Override
  public final void writeToParcel( Parcel paramParcel, int paramInt )
  {
    // The field layout lives in AuthRequestCreator, the same class behind CREATOR.
    AuthRequestCreator.write( this, paramParcel, paramInt );
  }
}

/*
 * Holds the connection settings for one client: an optional account, the required scopes, per-API
 * scope holders, an optional view, package names and auth options. The constructor makes the
 * required scopes read-only and merges them with the scopes of each ScopeHolder in the map into
 * allScopes. After construction both sets stay fixed. Builder collects the account, scopes and
 * package names, then builds with no API map, client id 0 and no view. Only the client session id
 * can change, through setClientSessionId.
 */
package api.connection;

import lang.StringDecoder;

import android.accounts.Account;
import android.view.View;

import app.api.Api;
import app.auth.AuthOptions;
import androidx.collection.ArraySet;
import jp.qualenex.app194.view.TextHelper;

import com.google.android.gms.common.api.Scope;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;
import android.os.Parcel;
import android.os.Parcelable;

public final class ClientSettings
{

	@Nullable
	private final Account account;
	private final Set<Scope> scopes;
	/**
	 * Union of the required scopes and every ScopeHolder's scopes. For example, required {A} plus
	 * one holder with {B, A} gives {A, B}, because the HashSet drops the duplicate.
	 */
	private final Set<Scope> allScopes;

	@Nullable
	private final View view;
	private final String appPackageName;
	private final String rpcPackage;
	private final AuthOptions authOptions;
	/**
	 * The constructor does not set this, so it is null until setClientSessionId is called.
	 */
	private Integer clientSessionId;
  private final int clientId;
  private final Map<Api<?>,ScopeHolder> settingsByApi;

	public ClientSettings( @Nullable Account account, Set<Scope> scopes, Map<Api<?>, ScopeHolder> paramMap, int paramInt, @Nullable View view, String appPackageName, String paramString2, @Nullable AuthOptions authOptions, boolean paramBoolean )
	{
		this.account = account;
		// A null set becomes the empty set. Otherwise the caller's set is wrapped in a read-only
		// view, so later changes the caller makes to that set still show through here.
		this.scopes = scopes == null ? Collections.emptySet() : Collections.unmodifiableSet( scopes );

		// An empty map replaces null so that settingsByApi and the scope loop below never see
		// null.
		if ( paramMap == null )
			paramMap = Collections.emptyMap();

		settingsByApi = paramMap;
		this.view = view;
		clientId = paramInt;
		this.appPackageName = appPackageName;
		rpcPackage = paramString2;
		// Null auth options fall back to AuthOptions.DEFAULT, so getAuthOptions never returns
		// null.
		this.authOptions = authOptions == null ? AuthOptions.DEFAULT : authOptions;

		// The merge works on a copy of the null-safe required scopes, so this.scopes itself is
		// left unchanged.
		Set localHashSet = new HashSet( this.scopes );

		for ( ScopeHolder localScopeHolder : paramMap.values() )
		{
			localHashSet.addAll( localScopeHolder.scopes );
		}
		allScopes = Collections.unmodifiableSet( localHashSet );
	}

	public Account getAccount() {return this.account;}

	/**
	 * Returns the configured account when there is one. Otherwise it builds a new Account on each
	 * call from a name and a type produced by StringDecoder.
	 */
	public Account getDefaultAccount() {
      if(this.account != null) {
         return this.account;
      }
      int ok = Integer.parseInt("0");
      int multiplier = 5;
      int seed = 1;
      int nameSeed;
      int nameDivisor;
      int nameKey;
      if (ok != 0) {
         nameSeed = 1;
         nameDivisor = 1;
         nameKey = 1;
      } else {
         nameSeed = StringDecoder.nextSeed();
         nameDivisor = nameSeed;
         nameKey = 5;
      }
      String name = StringDecoder.decode(nameKey, nameSeed * 2 % nameDivisor != 0 ? TextHelper.transform("", 67) : "");
      int step;
      int typeKey;
      if (Integer.parseInt("0") != 0) {
         step = 10;
         typeKey = 1;
      } else {
         step = 9;
         typeKey = 98;
      }
      int typeDivisor;
      if (step != 0) {
         seed = StringDecoder.nextSeed();
         typeDivisor = seed;
      } else {
         typeDivisor = 1;
         multiplier = 1;
      }
      String type = StringDecoder.decode(typeKey, seed * multiplier % typeDivisor != 0 ? StringDecoder.decode(19, "") : "");
      return new Account(name, type);
   }
	
	public Set<Scope> getAllScopes() { return this.allScopes; }
	
	public String getAppPackageName() { return this.appPackageName; }
	
	public Set<Scope> getRequiredScopes() { return this.scopes; }

	public final AuthOptions getAuthOptions() { return this.authOptions; }

	public final Integer getClientSessionId() { return this.clientSessionId; }
  
	public final String getRpcPackage() { return this.rpcPackage; }
	
  public final void setClientSessionId(Integer sessionId) { this.clientSessionId = sessionId; }
	
	public static final class Builder
	{
		@Nullable
		private Account account;
		/**
		 * Stays null until addScopes is first called. In that case build passes null and the
		 * constructor substitutes the empty set.
		 */
		private ArraySet<Scope> scopes;
		private String appPackageName;
		private String rpcPackage;
		private AuthOptions authOptions = AuthOptions.DEFAULT;
    
		public ClientSettings build() {
			// Passes no API map, client id 0, no view and false for the final flag, so
			// getAllScopes equals the required scopes here.
			return new ClientSettings( this.account, this.scopes, null, 0, null, this.appPackageName, this.rpcPackage, this.authOptions, false);
		}
	
		public final Builder setAccount(@Nullable Account paramAccount)
		{
			account = paramAccount;
			return this;
		}
	
		public final Builder addScopes(Collection<Scope> paramCollection)
		{
			// The set is created on first use, so any number of addScopes calls accumulate into
			// one set.
			if ( scopes == null )
				scopes = new ArraySet();

			// Scopes added twice are kept once, since ArraySet is a set.
			scopes.addAll(paramCollection);
      return this;
		}

    public Builder setAppPackageName( String packageName) {
      this.appPackageName = packageName;
      return this;
    }
    
		public final Builder setRpcPackage( String paramString )
		{
			rpcPackage = paramString;
			return this;
		}
	}
}

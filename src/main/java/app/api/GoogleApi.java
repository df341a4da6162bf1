/*
 * Base for API wrappers. The constructor checks its inputs, keeps the application context and an
 * optional attribution tag, builds an ApiKey from the api, options and tag, takes an instance id
 * from the shared ApiManager and then registers itself there. Work goes out through doRead, which
 * passes an ApiCall and a fresh TaskCompletionSource to the manager and returns that source's
 * Task. createClient turns the options (account, sign-in scopes) and the app package into client
 * settings, then builds the client with the Api's factory. createSignInCoordinator reuses the same
 * settings builder.
 */
package app.api;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.Scope;
import app.lifecycle.ConnectionlessHelper;

import app.lifecycle.ApiClientHelper;
import app.lifecycle.ApiKey;
import app.lifecycle.ClientApiException;
import app.lifecycle.ClientSettings;
import app.lifecycle.DefaultClientSettings;
import app.lifecycle.ServiceConnectionClient;
import app.tasks.Task;
import app.tasks.TaskCompletionSource;
import app.util.VersionCheck;
import api.connection.BaseGmsClient;
import api.connection.Preconditions;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.Set;

import jp.qualenex.app194.view.TextHelper;

import lang.StringDecoder;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public abstract class GoogleApi<O extends Api.ApiOptions> {

    private final Context appContext;
    private final String attributionTag;
    private final Api<O> api;
    private final O options;
    /**
     * Identity of this wrapper, built from api, options and attributionTag; it is given to
     * ConnectionlessHelper and returned by getKey.
     */
    private final ApiKey<O> key;
    private final Looper looper;
    /**
     * Id handed out by manager.nextInstanceId() during construction and returned by getInstanceId.
     */
    private final int clientKey;
    private final ClientSettings settings;

    /**
     * ApiManager obtained for the application context; every doRead call is routed through it.
     */
    protected final ApiManager manager;

    /**
     * Created in the constructor while this instance is still being initialized, which the
     * annotation allows; createClient passes it to the client factory in two argument positions.
     */
    @NotOnlyInitialized
    private final ApiException client;

    public static class ApiSettings {

        /**
         * Built from an empty Builder, so it holds a new DefaultClientSettings and the main
         * thread's Looper.
         */
        public static final ApiSettings DEFAULT_SETTINGS = new Builder().build();
        public final ClientSettings settings;
        public final Looper looper;

        private ApiSettings(ClientSettings clientSettings,
                            Account account,
                            Looper looper) {
            this.settings = clientSettings;
            this.looper = looper;
        }

        public static class Builder {
            private ClientSettings settings;
            private Looper looper;

            /**
             * The Builder has no setters, so both fields start null and build fills them with a
             * new DefaultClientSettings and the main Looper; the Account argument is passed as
             * null.
             */
            public ApiSettings build() {
                if (settings == null) {
                    settings = new DefaultClientSettings();
                }
                if (this.looper == null) {
                    this.looper = Looper.getMainLooper();
                }
                return new ApiSettings(settings, null, looper);
            }

        }

    }

    /**
     * The three checkNotNull calls reject a null context, api or apiSettings, each with a message
     * from StringDecoder; options is not checked here.
     */
    private GoogleApi(
            Context context,
            Activity activity,
            Api<O> api,
            O options,
            ApiSettings apiSettings)
    {
        int contextSeed = StringDecoder.seed();
        Preconditions.checkNotNull(context, StringDecoder.decode(40, contextSeed * 4 % contextSeed != 0 ? TextHelper.decode("", 20) : ""));
        int apiSeed = StringDecoder.seed();
        Preconditions.checkNotNull(api, StringDecoder.decode(3, apiSeed * 2 % apiSeed == 0 ? "" : TextHelper.decode("", 108)));
        int settingsSeed = StringDecoder.seed();
        Preconditions.checkNotNull(apiSettings, StringDecoder.decode(341, settingsSeed * 4 % settingsSeed != 0 ? StringDecoder.decode(50, "") : ""));
        // Keeping the application context instead of the caller's avoids holding an Activity or
        // other short-lived context for the life of this wrapper.
        appContext = context.getApplicationContext();

        String tag = null;
        // On supported versions, a no-argument Context method named by a decoded string is invoked
        // reflectively on the caller's context, and its String result becomes the tag; a missing
        // or failing method leaves the tag null.
        if (VersionCheck.isSupported()) {
            try {
                int methodSeed = StringDecoder.seed();
                String fallback = methodSeed * 3 % methodSeed == 0 ? "" : StringDecoder.decode(23, "");
                tag = (String) Context.class
                        .getMethod(StringDecoder.decode(2115, fallback))
                        .invoke(context);
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException  e) {
                // Do nothing
            }
        }
        attributionTag = tag;
        this.api = api;
        this.options = options;
        looper = apiSettings.looper;
        // The key is built only after attributionTag is set, because the tag is part of it.
        key = ApiKey.create(api, options, attributionTag);
        // This passes this before the constructor finishes; manager, clientKey and settings are
        // still unset at that point.
        client = new ClientApiException<>(this);

        manager = ApiManager.getInstance(appContext);
        clientKey = manager.nextInstanceId();
        settings = apiSettings.settings;
        // Connectionless registration needs a non-null Activity that is not a GoogleApiActivity,
        // and construction on the main thread; the public constructor passes a null activity, so
        // it never registers through this branch.
        if (activity != null && !(activity instanceof GoogleApiActivity)
                && Looper.myLooper() == Looper.getMainLooper()
        ) {
            ConnectionlessHelper.register(activity, manager, key);
        }
        // Registration comes last, after every field has been assigned.
        manager.register(this);
    }

    /**
     * Public entry point with no Activity, so the ConnectionlessHelper registration in the private
     * constructor is skipped.
     */
    public GoogleApi(
            Context context,
            Api<O> api,
            O options,
            ApiSettings apiSettings) {
       this(context, null, api, options, apiSettings);
    }

    /**
     * Account choice: a non-null GoogleSignInAccount from the options comes first, then the
     * Account from HasAccount options, otherwise null. Example: options that implement both
     * interfaces but return a null sign-in account fall through to getAccount().
     */
    protected api.connection.ClientSettings.Builder createClientSettingsBuilder() {
        api.connection.ClientSettings.Builder builder = new api.connection.ClientSettings.Builder();

        GoogleSignInAccount signInAccount;
        Account account;
        if (options instanceof Api.ApiOptions.HasGoogleSignInAccount
                && (signInAccount = ((Api.ApiOptions.HasGoogleSignInAccount) options).getGoogleSignInAccount()) != null)
        {
            account = signInAccount.getAccount();
        } else if (options instanceof Api.ApiOptions.HasAccount) {
            account = ((Api.ApiOptions.HasAccount) options).getAccount();
        } else {
            account = null;
        }
        builder.setAccount(account);

        // parseInt("0") == 0 always holds, so scopeOptions is just options. Scopes are the sign-in
        // account's requested scopes, or an empty set when there is no such account.
        Api.ApiOptions scopeOptions = null;
        if (Integer.parseInt("0") == 0) {
            scopeOptions = options;
        }
        GoogleSignInAccount scopeAccount;
        Set<Scope> scopes;
        if (scopeOptions instanceof Api.ApiOptions.HasGoogleSignInAccount
                && (scopeAccount = ((Api.ApiOptions.HasGoogleSignInAccount) scopeOptions).getGoogleSignInAccount()) != null)
        {
            scopes = scopeAccount.getRequestedScopes();
        } else {
            scopes = Collections.emptySet();
        }

        builder.addScopes(scopes);
        // This test is always true, so the RPC package is the runtime class name of the
        // application context; the app package name is set after it.
        if (Integer.parseInt("0") == 0) {
            builder.setRpcPackage(appContext.getClass().getName());
        }
        builder.setAppPackageName(appContext.getPackageName());
        return builder;
    }

    /**
     * parseInt("0") is never non-zero, so the first branch is dead and the request always goes to
     * manager, with this instance and the given id. The returned Task belongs to a new
     * TaskCompletionSource that the manager receives, so it completes only when the manager sets
     * that source.
     */
    private final <TResult, A extends Api.AnyClient> Task<TResult> execute(int id, ApiCall<A, TResult> method) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        ApiManager target;
        GoogleApi<O> caller;
        if (Integer.parseInt("0") != 0) {
            target = null;
            caller = null;
            id = 1;
        } else {
            target = manager;
            caller = this;
        }
        target.execute(caller, id, method, source, settings);
        return source.getTask();
    }

    /**
     * Reads are queued on the manager with id 2.
     */
    public <TResult, A extends Api.AnyClient> Task<TResult> doRead(ApiCall<A, TResult> method) {
        return execute(2, method);
    }

    public final ApiKey<O> getKey() {
        return key;
    }

    protected String getAttributionTag() {
        return attributionTag;
    }

    public final int getInstanceId() {
        return clientKey;
    }

    /**
     * Every flag and counter here follows one fixed path. flag is 0, so the settings are built and
     * step is 7. A non-zero step selects this.api and resets step to 0. number stays "0", so the
     * factory is fetched (null is rejected) and step becomes 13. A non-zero step then builds the
     * client. The net effect is factory.buildClient(appContext, looper, settings, options, client,
     * client).
     */
    public final Api.Client createClient(Looper looper, ApiConnection<O> client) {
        api.connection.ClientSettings.Builder builder = createClientSettingsBuilder();
        String number = "0";
        int flag = Integer.parseInt("0");
        Api.Client client2 = null;
        String spareNumber;
        int step;
        api.connection.ClientSettings clientSettings;
        if (flag != 0) {
            step = 5;
            spareNumber = "0";
            clientSettings = null;
        } else {
            clientSettings = builder.build();
            spareNumber = "0";
            step = 7;
        }
        Api selectedApi;
        if (step != 0) {
            selectedApi = this.api;
            step = 0;
        } else {
            step += 8;
            clientSettings = null;
            number = spareNumber;
            selectedApi = null;
        }
        Api.ClientFactory factory;
        if (Integer.parseInt(number) != 0) {
            step += 8;
            factory = null;
        } else {
            factory = Preconditions.checkNotNull(selectedApi.getClientFactory());
            step += 13;
        }
        if (step != 0) {
            client2 = factory.buildClient(appContext, looper, clientSettings, options, client, client);
        }
        // A non-null attribution tag is copied onto clients that are a BaseGmsClient or a
        // ServiceConnectionClient; other client types are returned without it.
        String attributionTag = getAttributionTag();
        if (attributionTag != null
                && (client2 instanceof BaseGmsClient)
        ) {
            ((BaseGmsClient) client2).setAttributionTag(attributionTag);
        }
        if (attributionTag != null
                && (client2 instanceof ServiceConnectionClient)
        ) {
            ((ServiceConnectionClient) client2).setAttributionTag(attributionTag);
        }
        return client2;
    }

    /**
     * Builds new ClientSettings from the same builder that createClient uses, so the coordinator
     * gets the same account, scopes and package names.
     */
    public final ApiClientHelper createSignInCoordinator(Context context, Handler handler) {
        return new ApiClientHelper(context, handler, createClientSettingsBuilder().build());
    }

}

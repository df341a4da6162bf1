/*
 * Receives callbacks from a bound service for one BaseGmsClient connection and forwards the
 * service binder to the client. onServiceConnected stores the connection response on the client,
 * then continues through onServiceStatus with the response's extras. onServiceStatus passes the
 * call to handlePostInit with the stored clientId and then drops its client reference.
 * onBundleResult is not forwarded; it only logs with a stack trace.
 */
package api.connection;

import lang.StringDecoder;

import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import jp.qualenex.app194.view.TextHelper;

public final class ServiceCallback extends ServiceCallbacksStub {
    private BaseGmsClient client;
    /**
     * Passed unchanged to handlePostInit so the client can tell which connection attempt answered.
     */
    private final int clientId;

    public ServiceCallback(BaseGmsClient baseGmsClient, int i) {
        this.client = baseGmsClient;
        this.clientId = i;
    }

    @Override
    public final void onBundleResult(int i, Bundle bundle) {
        Exception exc = new Exception();
        int a = TextHelper.randomNumber();
        String str;
        if ((a * 2) % a == 0) {
            str = "";
        } else {
            str = TextHelper.transform("", 119);
        }
        int i2;
        if (Integer.parseInt("0") != 0) {
            i2 = 5;
        } else {
            str = TextHelper.transform(str, 23);
            i2 = 12;
        }
        int i3;
        int i4;
        int i5;
        if (i2 != 0) {
            i5 = TextHelper.randomNumber();
            i3 = i5;
            i4 = 5;
        } else {
            i5 = 1;
            i4 = 1;
            i3 = 1;
        }
        String str4;
        if ((i5 * i4) % i3 == 0) {
            str4 = "";
        } else {
            str4 = StringDecoder.decode(123, "");
        }
        Log.wtf(str, Integer.parseInt("0") == 0 ? TextHelper.transform(str4, 5) : str4, exc);
    }

    @Override
    public final void onServiceConnected(int i, IBinder iBinder, ConnectionResponse connectionResponse) {
        BaseGmsClient baseGmsClient = this.client;
        int a = StringDecoder.randomNumber();
        String str2 = (a * 4) % a == 0 ? "" : StringDecoder.decode(27, "");
        int i2 = 4;
        // Fails with NullPointerException if the client reference was already dropped by an
        // earlier onServiceStatus.
        Preconditions.checkNotNull(baseGmsClient, StringDecoder.decode(4, str2));
        if (Integer.parseInt("0") == 0) {
            Preconditions.checkNotNull(connectionResponse);
            i2 = 7;
        }
        if (i2 != 0) {
            // The response must be stored before onServiceStatus runs, because that call clears
            // this callback's client.
            BaseGmsClient.setConnectionResponse(baseGmsClient, connectionResponse);
        }
        // A null response already failed the check above, so reading extras here is reached only
        // with a non-null response.
        onServiceStatus(i, iBinder, connectionResponse.extras);
    }

    @Override
    public final void onServiceStatus(int i, IBinder iBinder, Bundle bundle) {
        BaseGmsClient baseGmsClient = this.client;
        String str = "0";
        int i2;
        int i3;
        int i4;
        if (Integer.parseInt("0") != 0) {
            i2 = 1;
            i3 = 1;
            i4 = 1;
        } else {
            i2 = TextHelper.randomNumber();
            i3 = i2;
            i4 = 4;
        }
        String str2;
        if ((i2 * i4) % i3 == 0) {
            str2 = "";
        } else {
            str2 = TextHelper.transform("", 1);
        }
        int i5;
        String str3;
        if (Integer.parseInt("0") != 0) {
            i5 = 5;
            str3 = "0";
        } else {
            str2 = TextHelper.transform(str2, 2107);
            i5 = 15;
            str3 = "0";
        }
        ServiceCallback serviceCallback;
        if (i5 != 0) {
            // A second status call finds client null and throws NullPointerException instead of
            // reaching the client again.
            Preconditions.checkNotNull(baseGmsClient, str2);
            serviceCallback = this;
        } else {
            str = str3;
            serviceCallback = null;
        }
        if (Integer.parseInt(str) == 0) {
            // parseInt of "0" is zero and serviceCallback is this, so handlePostInit always runs
            // here.
            serviceCallback.client.handlePostInit(i, iBinder, bundle, clientId);
        }
        // Clearing the reference makes this callback single-use and stops it from keeping the
        // client reachable.
        this.client = null;
    }
}

/*
 * Builds the protocol-message events that the Play Billing library logs. buildStatusEvent wraps a
 * single status code. buildLoggingEvent packs a BillingResult's response code and debug message,
 * plus an API code, into an inner result message, then sets the API status on the outer event. The
 * remaining static methods are aliases that forward to one of these two.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.play_billing.c4_2;
import com.google.android.gms.internal.play_billing.d4_2;
import com.google.android.gms.internal.play_billing.g4_2;
import com.google.android.gms.internal.play_billing.h4_2;
import com.google.android.gms.internal.play_billing.j4_2;
import com.google.android.gms.internal.play_billing.l4_2;

public final class BillingEventProtos
{
    public static h4_2 buildStatusEvent(int statusCode)
    {
        g4_2 builder = h4_2.x();
        builder.l(statusCode);
        // g() finishes the builder, and its declared return type is wider than h4_2, hence the
        // cast.
        return (h4_2) builder.g();
    }

    public static d4_2 buildLoggingEvent(int apiCode, int apiStatus, BillingResult result)
    {
        c4_2 builder = d4_2.y();
        j4_2 resultMessage = l4_2.x();
        resultMessage.l(result.getResponseCode());
        resultMessage.k(result.getDebugMessage());
        resultMessage.m(apiCode);
        // The inner message is attached only after all three of its fields are set.
        builder.k(resultMessage);
        builder.m(apiStatus);
        return (d4_2) builder.g();
    }

    // The names the bundled billing code calls buildLoggingEvent and buildStatusEvent by.
    public static d4_2 failureEvent(int apiCode, int apiStatus, BillingResult result)
    {
        return buildLoggingEvent(apiCode, apiStatus, result);
    }

    public static d4_2 failure(int apiCode, int apiStatus, BillingResult result)
    {
        return buildLoggingEvent(apiCode, apiStatus, result);
    }

    public static d4_2 buildEvent(int apiCode, int apiStatus, BillingResult result)
    {
        return buildLoggingEvent(apiCode, apiStatus, result);
    }

    public static h4_2 successEvent(int statusCode)
    {
        return buildStatusEvent(statusCode);
    }
}

/*
 * Pairs a BillingResult with the untyped list of purchases it came with. Both are fixed at
 * construction, and the getters hand the stored references back unchanged.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;

import java.util.List;

public final class PurchasesResult
{
    private final BillingResult billingResult;
    private final List purchases;

    public PurchasesResult(final BillingResult billingResult, final List purchases)
    {
        this.purchases = purchases;
        this.billingResult = billingResult;
    }

    public final BillingResult getBillingResult()
    {
        return this.billingResult;
    }

    public final List getPurchases()
    {
        return this.purchases;
    }
}

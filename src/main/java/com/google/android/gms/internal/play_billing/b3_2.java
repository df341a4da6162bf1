package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/** The store's billing service as the billing library calls it. */
public interface b3_2 extends IInterface {
    // Consumes a purchase; the response code.
    int h(int apiVersion, String packageName, String purchaseToken) throws RemoteException;

    // Whether the store supports billing of a product type at an API version; the response code.
    int o(int apiVersion, String packageName, String type) throws RemoteException;

    // Same, with extra parameters.
    int r(int apiVersion, String packageName, String type, Bundle extraParams) throws RemoteException;

    // Details of the products named in the request bundle.
    Bundle g(int apiVersion, String packageName, String type, Bundle skus, Bundle extraParams) throws RemoteException;

    // Consumes a purchase, with extra parameters.
    Bundle i(int apiVersion, String packageName, String purchaseToken, Bundle extraParams) throws RemoteException;

    // An intent that starts the store's purchase screen for a product, with extra parameters.
    Bundle l(int apiVersion, String packageName, String sku, String type, String developerPayload, Bundle extraParams) throws RemoteException;

    // The member's owned purchases of a type, from a continuation token on.
    Bundle s(int apiVersion, String packageName, String type, String continuationToken) throws RemoteException;

    // Same, with extra parameters.
    Bundle t(int apiVersion, String packageName, String type, String continuationToken, Bundle extraParams) throws RemoteException;

    // An intent that starts the store's purchase screen for a product.
    Bundle u(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException;
}

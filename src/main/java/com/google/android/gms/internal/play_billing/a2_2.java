/*
 * Implements both ends of the billing service's binder protocol under the interface descriptor in
 * a. The abstract class is the receiving side: onTransact checks the descriptor and reads the api
 * version and package name that every call 1 to 9 starts with. It then reads the remaining
 * arguments in the order the matching b3_2 method takes them and writes back the returned int or
 * Bundle. The nested c is the sending side handed out by b(): each method writes the same header
 * and arguments, transacts with the matching code and reads the reply. Codes and argument order
 * must stay in step between the two halves, since the parcels carry no names.
 */
package com.google.android.gms.internal.play_billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The binder side of the store's billing service: a service implements b3_2 on it, and b() gives
 * the billing library the b3_2 behind a binder it was handed (the object itself in the same
 * process, calls through the binder otherwise).
 */
public abstract class a2_2 extends Binder implements b3_2 {
    /**
     * Descriptor written at the head of every request and checked on receipt; on a mismatch
     * enforceInterface throws instead of dispatching.
     */
    static final String a = "com.android.vending.billing.IInAppBillingService";

    protected a2_2() {
        // Registers this object under the descriptor so that queryLocalInterface in b() finds it
        // when caller and service share a process.
        attachInterface(this, a);
    }

    /**
     * Returns null for a null binder. When the binder is local and implements b3_2 it returns that
     * object, so calls run directly; otherwise it returns a c proxy that sends each call as a
     * transaction.
     */
    public static b3_2 b(IBinder binder) {
        if (binder == null) {
            return null;
        }
        android.os.IInterface local = binder.queryLocalInterface(a);
        if (local instanceof b3_2) {
            return (b3_2) local;
        }
        return new c(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes outside 1 to 9, such as the binder framework's own interface query, fall to
        // Binder's default handling.
        if (code < 1 || code > 9) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(a);
        int apiVersion = data.readInt();
        String packageName = data.readString();
        ClassLoader loader = getClass().getClassLoader();
        // Pairs with reply.readException() in c.f, which expects this marker ahead of the result.
        reply.writeNoException();
        // Arguments are read in the order c writes them. For example, code 4 reads type, then the
        // skus bundle, then the extra bundle, matching g().
        switch (code) {
            case 1:
                reply.writeInt(h(apiVersion, packageName, data.readString()));
                break;
            case 2:
                reply.writeInt(o(apiVersion, packageName, data.readString()));
                break;
            case 3:
                reply.writeInt(r(apiVersion, packageName, data.readString(), data.readBundle(loader)));
                break;
            case 4: {
                String type = data.readString();
                Bundle skus = data.readBundle(loader);
                reply.writeBundle(g(apiVersion, packageName, type, skus, data.readBundle(loader)));
                break;
            }
            case 5: {
                String token = data.readString();
                reply.writeBundle(i(apiVersion, packageName, token, data.readBundle(loader)));
                break;
            }
            case 6: {
                String sku = data.readString();
                String type = data.readString();
                String payload = data.readString();
                reply.writeBundle(l(apiVersion, packageName, sku, type, payload, data.readBundle(loader)));
                break;
            }
            case 7: {
                String type = data.readString();
                reply.writeBundle(s(apiVersion, packageName, type, data.readString()));
                break;
            }
            case 8: {
                String type = data.readString();
                String token = data.readString();
                reply.writeBundle(t(apiVersion, packageName, type, token, data.readBundle(loader)));
                break;
            }
            // Only code 9 can reach here, because the range check above admits 1 to 9 and 1 to 8
            // have their own cases.
            default: {
                String sku = data.readString();
                String type = data.readString();
                reply.writeBundle(u(apiVersion, packageName, sku, type, data.readString()));
                break;
            }
        }
        // Returning true tells the binder framework the transaction was handled.
        return true;
    }

    /** Calls a billing service of another process through its binder. */
    private static final class c implements b3_2 {
        private final IBinder d;

        c(IBinder binder) {
            this.d = binder;
        }

        @Override
        public IBinder asBinder() {
            return d;
        }

        /**
         * Writes the header that every request starts with and that onTransact reads before
         * switching on the code: descriptor, api version and package name.
         */
        private Parcel e(int apiVersion, String packageName) {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(a);
            data.writeInt(apiVersion);
            data.writeString(packageName);
            return data;
        }

        /**
         * Sends synchronously (flags 0) and rethrows any exception the reply carries. The request
         * parcel is always recycled. The reply is recycled here only on failure; otherwise the
         * caller owns it and must recycle it after reading.
         */
        private Parcel f(int code, Parcel data) throws RemoteException {
            Parcel reply = Parcel.obtain();
            try {
                d.transact(code, data, reply, 0);
                reply.readException();
            } catch (RemoteException | RuntimeException exception) {
                reply.recycle();
                throw exception;
            } finally {
                data.recycle();
            }
            return reply;
        }

        /**
         * Reads the int result and recycles the reply whether or not the read throws.
         */
        private int k(int code, Parcel data) throws RemoteException {
            Parcel reply = f(code, data);
            try {
                return reply.readInt();
            } finally {
                reply.recycle();
            }
        }

        private Bundle m(int code, Parcel data) throws RemoteException {
            Parcel reply = f(code, data);
            try {
                // Uses this class's loader so that classes stored in the bundle can be resolved
                // when it is read.
                return reply.readBundle(getClass().getClassLoader());
            } finally {
                reply.recycle();
            }
        }

        /**
         * Each method below uses the code of its matching case in onTransact; changing one side
         * without the other misroutes calls.
         */
        @Override
        public int h(int apiVersion, String packageName, String purchaseToken) throws RemoteException {
            Parcel data = e(apiVersion, packageName);
            data.writeString(purchaseToken);
            return k(1, data);
        }

        @Override
        public int o(int apiVersion, String packageName, String type) throws RemoteException {
            Parcel data = e(apiVersion, packageName);
            data.writeString(type);
            return k(2, data);
        }

        @Override
        public int r(int apiVersion, String packageName, String type, Bundle extraParams) throws RemoteException {
            Parcel data = e(apiVersion, packageName);
            data.writeString(type);
            data.writeBundle(extraParams);
            return k(3, data);
        }

        @Override
        public Bundle g(int apiVersion, String packageName, String type, Bundle skus, Bundle extraParams) throws RemoteException {
            Parcel data = e(apiVersion, packageName);
            data.writeString(type);
            data.writeBundle(skus);
            data.writeBundle(extraParams);
            return m(4, data);
        }

        @Override
        public Bundle i(int apiVersion, String packageName, String purchaseToken, Bundle extraParams) throws RemoteException {
            Parcel data = e(apiVersion, packageName);
            data.writeString(purchaseToken);
            data.writeBundle(extraParams);
            return m(5, data);
        }

        @Override
        public Bundle l(int apiVersion, String packageName, String sku, String type, String developerPayload, Bundle extraParams)
                throws RemoteException {
            Parcel data = e(apiVersion, packageName);
            data.writeString(sku);
            data.writeString(type);
            data.writeString(developerPayload);
            data.writeBundle(extraParams);
            return m(6, data);
        }

        @Override
        public Bundle s(int apiVersion, String packageName, String type, String continuationToken) throws RemoteException {
            Parcel data = e(apiVersion, packageName);
            data.writeString(type);
            data.writeString(continuationToken);
            return m(7, data);
        }

        @Override
        public Bundle t(int apiVersion, String packageName, String type, String continuationToken, Bundle extraParams)
                throws RemoteException {
            Parcel data = e(apiVersion, packageName);
            data.writeString(type);
            data.writeString(continuationToken);
            data.writeBundle(extraParams);
            return m(8, data);
        }

        @Override
        public Bundle u(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException {
            Parcel data = e(apiVersion, packageName);
            data.writeString(sku);
            data.writeString(type);
            data.writeString(developerPayload);
            return m(9, data);
        }
    }
}

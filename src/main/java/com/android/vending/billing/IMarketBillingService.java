/*
 * Defines the binder contract for sending a billing request Bundle to the market and getting a
 * reply Bundle back, with Stub on the receiving side and Proxy on the calling side. A caller turns
 * the service's IBinder into this interface with asInterface. In the same process it gets the Stub
 * itself; otherwise it gets a Proxy that writes the interface token, a presence flag and the
 * bundle into a Parcel and transacts. Stub.onTransact reads that layout in the same order, calls
 * sendBillingRequest and writes the no-exception marker, a flag and the result back. Both sides
 * must agree on the descriptor string and the transaction code.
 */
package com.android.vending.billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The market's in-app billing service as the app sees it through its binder.
 */
public interface IMarketBillingService extends IInterface {

    /**
     * Binder side of IMarketBillingService, in the form the AIDL compiler gives: a local
     * implementation extends this class, a remote one is reached through its Proxy.
     */
    public static abstract class Stub extends Binder implements IMarketBillingService {
        /**
         * The token both sides write and check; enforceInterface throws when the caller's token
         * differs from this one.
         */
        private static final String DESCRIPTOR = "com.android.vending.billing.IMarketBillingService";

        /**
         * Code of the only method; any other code falls through to Binder's own handling.
         */
        static final int TRANSACTION_sendBillingRequest = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            // Registers this object under DESCRIPTOR so queryLocalInterface in the same process
            // returns it directly.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Casts an IBinder object into an IMarketBillingService, making a proxy when the
         * binder lives in another process.
         */
        public static IMarketBillingService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // Non-null only when the binder is a Stub in this process; calls then go straight to
            // it with no parceling.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IMarketBillingService) {
                return (IMarketBillingService) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_sendBillingRequest) {
                data.enforceInterface(DESCRIPTOR);
                // A leading int of 0 stands for a null bundle and any other value means a Bundle
                // follows; this mirrors the Proxy's write.
                Bundle arg = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                Bundle result = this.sendBillingRequest(arg);
                // The marker must come before the flag, because the Proxy calls readException
                // before it reads the flag.
                reply.writeNoException();
                if (result != null) {
                    reply.writeInt(1);
                    result.writeToParcel(reply, 0);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
            // Answers the framework's query for this binder's descriptor.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Leaves unknown codes to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IMarketBillingService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public Bundle sendBillingRequest(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Flags 0 makes this a two-way call that blocks until the remote side has
                    // filled reply.
                    remote.transact(TRANSACTION_sendBillingRequest, data, reply, 0);
                    // Rethrows an exception that the remote side wrote in place of the
                    // no-exception marker.
                    reply.readException();
                    return reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Sends a billing request and returns the market's reply.
     * @param bundle the request, its kind under "BILLING_REQUEST"
     * @return the reply bundle, with at least "RESPONSE_CODE"
     */
    public Bundle sendBillingRequest(Bundle bundle) throws RemoteException;
}

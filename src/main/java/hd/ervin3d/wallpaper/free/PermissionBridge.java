/*
 * Binder interface that carries permission-flow calls between processes. Each call sends a string,
 * plus a string array for requestPermissions, and returns nothing. Stub is the receiving side: it
 * registers under the descriptor, and onTransact checks the token, dispatches by transaction code
 * and writes an empty no-exception reply. Proxy is the sending side: it writes the token and
 * arguments into a Parcel, transacts with the matching code and rethrows any exception found in
 * the reply. asInterface chooses between the local object and a Proxy.
 */
package hd.ervin3d.wallpaper.free;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface PermissionBridge extends IInterface
{
    void checkPermission(String s) throws RemoteException;

    void requestPermission(String s) throws RemoteException;

    void requestPermissions(String s, String[] as) throws RemoteException;

    void showRationale(String s) throws RemoteException;

    void openSettings(String s) throws RemoteException;

    void notifyDenied(String s) throws RemoteException;

    void startRequest(String s) throws RemoteException;

    void cancelRequest(String s) throws RemoteException;

    abstract class Stub extends Binder implements PermissionBridge
    {
        /**
         * Proxy writes these codes and onTransact matches them, so both sides must use the same
         * values. The numbering does not follow declaration order: checkPermission, for example,
         * is 4.
         */
        static final int TRANSACTION_requestPermission = 1;
        static final int TRANSACTION_requestPermissions = 2;
        static final int TRANSACTION_openSettings = 3;
        static final int TRANSACTION_checkPermission = 4;
        static final int TRANSACTION_showRationale = 5;
        static final int TRANSACTION_startRequest = 6;
        static final int TRANSACTION_notifyDenied = 7;
        static final int TRANSACTION_cancelRequest = 8;

        /**
         * attachInterface registers this object under the descriptor, so queryLocalInterface on it
         * returns the object itself rather than a Proxy.
         */
        public Stub() {attachInterface(this, "com.yanzhenjie.permission.bridge.IBridge");}

        /**
         * A null binder gives null. A binder whose local interface is a PermissionBridge is
         * returned as is, so calls skip parceling; any other binder is wrapped in a Proxy.
         */
        public static PermissionBridge asInterface(IBinder iBinder) {
            if (iBinder == null)
                return null;
            IInterface iInterface = iBinder.queryLocalInterface("com.yanzhenjie.permission.bridge.IBridge");
            if (iInterface != null && iInterface instanceof PermissionBridge)
                return (PermissionBridge) iInterface;
            return new PermissionBridge.Stub.Proxy(iBinder);
        }

        /**
         * INTERFACE_TRANSACTION answers with the descriptor. For each known code, enforceInterface
         * throws SecurityException if the caller's token differs. Arguments are read in the order
         * Proxy wrote them, and writeNoException lets the caller's readException return normally.
         */
        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            switch (i) {
                case INTERFACE_TRANSACTION: {
                    parcel2.writeString("com.yanzhenjie.permission.bridge.IBridge");
                    return true;
                }
                case TRANSACTION_requestPermission: {
                    parcel.enforceInterface("com.yanzhenjie.permission.bridge.IBridge");
                    requestPermission(parcel.readString());
                    parcel2.writeNoException();
                    return true;
                }
                case TRANSACTION_requestPermissions: {
                    parcel.enforceInterface("com.yanzhenjie.permission.bridge.IBridge");
                    // The string comes before the array, matching the order writeString and
                    // writeStringArray use in the Proxy.
                    requestPermissions(parcel.readString(), parcel.createStringArray());
                    parcel2.writeNoException();
                    return true;
                }
                case TRANSACTION_openSettings: {
                    parcel.enforceInterface("com.yanzhenjie.permission.bridge.IBridge");
                    openSettings(parcel.readString());
                    parcel2.writeNoException();
                    return true;
                }
                case TRANSACTION_checkPermission: {
                    parcel.enforceInterface("com.yanzhenjie.permission.bridge.IBridge");
                    checkPermission(parcel.readString());
                    parcel2.writeNoException();
                    return true;
                }
                case TRANSACTION_showRationale: {
                    parcel.enforceInterface("com.yanzhenjie.permission.bridge.IBridge");
                    showRationale(parcel.readString());
                    parcel2.writeNoException();
                    return true;
                }
                case TRANSACTION_startRequest: {
                    parcel.enforceInterface("com.yanzhenjie.permission.bridge.IBridge");
                    startRequest(parcel.readString());
                    parcel2.writeNoException();
                    return true;
                }
                case TRANSACTION_notifyDenied: {
                    parcel.enforceInterface("com.yanzhenjie.permission.bridge.IBridge");
                    notifyDenied(parcel.readString());
                    parcel2.writeNoException();
                    return true;
                }
                case TRANSACTION_cancelRequest: {
                    parcel.enforceInterface("com.yanzhenjie.permission.bridge.IBridge");
                    cancelRequest(parcel.readString());
                    parcel2.writeNoException();
                    return true;
                }
            }

            // Codes not listed above go to Binder's default handling.
            return super.onTransact(i, parcel, parcel2, i2);
        }

        /**
         * Returns Proxy.defaultImpl, a static field that starts as null. Proxy uses it only when
         * transact returns false.
         */
        public static PermissionBridge getDefaultImpl() {
            return Proxy.defaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements PermissionBridge
        {
            public static PermissionBridge defaultImpl;
            /**
             * The binder every call is sent through, also returned by asBinder.
             */
            public IBinder binder;

            public Proxy(IBinder iBinder) {this.binder = iBinder;}

            @Override
            public IBinder asBinder() {return binder;}

            @Override
            public void requestPermission(String s) throws RemoteException {
                // Both parcels come from the pool and are recycled in the finally block, reply
                // first, even when transact or readException throws.
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.yanzhenjie.permission.bridge.IBridge");
                    parcel.writeString(s);
                    // Flag 0 makes a two-way call that waits for the reply. When transact returns
                    // true, or no fallback is set, readException rethrows any exception the remote
                    // side wrote. Only a false return with a fallback set sends the call to
                    // defaultImpl instead.
                    if (binder.transact(TRANSACTION_requestPermission, parcel, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().requestPermission(s);
                    }
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public void requestPermissions(String s, String[] as) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.yanzhenjie.permission.bridge.IBridge");
                    parcel.writeString(s);
                    // Written after the string, so onTransact must read with readString before
                    // createStringArray.
                    parcel.writeStringArray(as);
                    if (binder.transact(TRANSACTION_requestPermissions, parcel, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().requestPermissions(s, as);
                    }
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public void showRationale(String s) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.yanzhenjie.permission.bridge.IBridge");
                    parcel.writeString(s);
                    // Code 5, which onTransact maps back to showRationale.
                    if (binder.transact(TRANSACTION_showRationale, parcel, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().showRationale(s);
                    }
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public void openSettings(String s) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.yanzhenjie.permission.bridge.IBridge");
                    parcel.writeString(s);
                    // Code 3, which onTransact maps back to openSettings.
                    if (binder.transact(TRANSACTION_openSettings, parcel, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().openSettings(s);
                    }
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public void notifyDenied(String s) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.yanzhenjie.permission.bridge.IBridge");
                    parcel.writeString(s);
                    // Code 7, which onTransact maps back to notifyDenied.
                    if (binder.transact(TRANSACTION_notifyDenied, parcel, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().notifyDenied(s);
                    }
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public void checkPermission(String s) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.yanzhenjie.permission.bridge.IBridge");
                    parcel.writeString(s);
                    // Code 4, which onTransact maps back to checkPermission.
                    if (binder.transact(TRANSACTION_checkPermission, parcel, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().checkPermission(s);
                    }
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public void cancelRequest(String s) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.yanzhenjie.permission.bridge.IBridge");
                    parcel.writeString(s);
                    // Code 8, which onTransact maps back to cancelRequest.
                    if (binder.transact(TRANSACTION_cancelRequest, parcel, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().cancelRequest(s);
                    }
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public void startRequest(String s) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.yanzhenjie.permission.bridge.IBridge");
                    parcel.writeString(s);
                    // Code 6, which onTransact maps back to startRequest.
                    if (binder.transact(TRANSACTION_startRequest, parcel, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().startRequest(s);
                    }
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }
        }
    }
}

/*
 * Wraps a billing purchase request as a Callable, so the blocking remote call can run on another
 * thread and its Bundle can be collected as the result.
 */
package hd.ervin3d.wallpaper.free;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.concurrent.Callable;

public class BuyIntentCallable implements Callable<Bundle> {

  public final BillingConnection owner;
  public final int apiVersion;
  public final String productId;
  public final String type;
  public final Bundle extras;

  public BuyIntentCallable(BillingConnection owner, int apiVersion, String productId, String type,
      Bundle extras) {
    this.owner = owner;
    this.apiVersion = apiVersion;
    this.productId = productId;
    this.type = type;
    this.extras = extras;
  }

  @Override
  public Bundle call() throws RemoteException {
    // The calling app's package name comes from the owner's context, and null is passed as the
    // fifth argument; a RemoteException reaches the caller unchanged.
    return BillingConnection.getService(owner)
        .getBuyIntentExtraParams(apiVersion, BillingConnection.getContext(owner).getPackageName(), productId, type,
            null, extras);
  }
}

/*
 * Fetches a string list off the main thread using the owner PreloadTask's request and permissions,
 * then hands the result back to that same owner.
 */
package hd.ervin3d.wallpaper.free;

import android.content.Context;

import java.util.List;

public class ListLoadTask extends BaseAsyncTask<List<String>> {

   public final PreloadTask owner;

   public ListLoadTask(PreloadTask owner, Context context) {
      super(context);
      this.owner = owner;
   }

   @Override
   public List<String> doInBackground(Void ... params) {
      return ListFetcher.fetch(PreloadTask.getSecondaryChecker(), PreloadTask.getRequest(this.owner), PreloadTask.getPermissions(this.owner));
   }

   @Override
   public void onResult(List<String> result) {
      // An empty result reports the owner's whole permission list as granted; otherwise only the
      // returned entries go to notifyDenied.
      if(result.isEmpty()) {
         this.owner.notifyGranted(PreloadTask.getPermissions(this.owner));
      } else {
         this.owner.notifyDenied(result);
      }
   }
}

/*
 * Shows a five-star rating dialog: tapping a star fills it and every star before it, and the
 * submit button routes the rating. Ratings of one to three open a mail composer for feedback,
 * while four or five open the app's store page. The rated flag goes to the host's preferences on
 * submit and again on any dismiss. The dialog ignores back presses and outside taps, so only its
 * two buttons close it.
 */
package hd.ervin3d.wallpaper.free;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import hd.ervin3d.wallpapers.live.quality.free.R;

import java.util.ArrayList;

public class RateDialogFragment extends BaseDialogFragment<HostApp> {
   /**
    * Current selection, 0 until a star is tapped; submitRating treats anything below 1 as not yet
    * rated.
    */
   public int rating = 0;
   /**
    * Filled in onViewCreated in star order, so index i stands for rating i + 1.
    */
   public ArrayList<ImageView> starViews;

   /**
    * Asks the package manager for the store app's info; a NameNotFoundException means it is not
    * installed.
    */
   public static boolean isPlayStoreInstalled(Context context) {
      try {
         context.getPackageManager().getPackageInfo("com.android.vending", 0);
         return true;
      } catch (PackageManager.NameNotFoundException e) {
         e.printStackTrace();
         return false;
      }
   }

   /**
    * Maps the tapped star's view ID to a rating; an ID outside the five stars leaves the previous
    * rating unchanged.
    */
   public final void onStarClicked(ImageView view) {
      switch(view.getId()) {
      case R.id.fk:
         this.rating = 1;
         break;
      case R.id.fl:
         this.rating = 2;
         break;
      case R.id.fm:
         this.rating = 3;
         break;
      case R.id.fn:
         this.rating = 4;
         break;
      case R.id.fo:
         this.rating = 5;
      }

      for(int i = 0; i < this.starViews.size(); ++i) {
         ImageView star = this.starViews.get(i);
         int resId;
         // Example: rating 3 gives indices 0, 1 and 2 the filled drawable and indices 3 and 4 the
         // empty one.
         if(i < this.rating) {
            resId = R.drawable.fz;
         } else {
            resId = R.drawable.g0;
         }

         star.setImageResource(resId);
      }

   }

   /**
    * ACTION_SENDTO with a mailto URI offers only mail apps; when none exists, startActivity throws
    * and a toast is shown instead.
    */
   public final void sendFeedbackEmail() {
      Intent intent = new Intent(Intent.ACTION_SENDTO);
      intent.setData(Uri.parse("mailto:feedback@app.example"));
      intent.putExtra(Intent.EXTRA_SUBJECT, ResUtil.getString(this.host, R.string.c4));
      intent.putExtra(Intent.EXTRA_TEXT, ResUtil.getString(this.host, R.string.c5));
      try {
         this.startActivity(intent);
      } catch (ActivityNotFoundException e) {
         ToastUtil.show("No mail app is installed. Please install one.");
      }
   }

   public final void submitRating() {
      // Without a host there is no context or preference store to act on, so the tap does nothing.
      if(this.host != null) {
         if(this.rating < 1) {
            ToastUtil.show("Rate us first, thank you !");
         } else {
            // The flag is stored before routing, so it stays set even if the mail or store launch
            // below fails.
            this.host.getRatePrefs().setRated(true);
            // low ratings go to feedback mail, high ones to the store page
            if(this.rating < 4) {
               this.sendFeedbackEmail();
               this.dismiss();
            } else {
               try {
                  Uri uri = Uri.parse("http://market.android.com/details?id=" + this.host.getPackageName());
                  Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                  // Pinning the intent to the store package opens the link in that app rather than
                  // in a browser; without the store app only a toast appears.
                  if(isPlayStoreInstalled(this.host)) {
                     intent.setPackage("com.android.vending");
                     intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                     this.startActivity(intent);
                  } else {
                     ToastUtil.show("Latest Google Play is not installed. Please install one.");
                  }
               } catch (Exception e) {
                  ToastUtil.show("Latest Google Play is not installed. Please install one.");
               }

               // Closed whether or not the store page actually opened.
               this.dismiss();
            }
         }
      }
   }

   /**
    * Both buttons and both submit routes close through here, so even a plain close stores the
    * rated flag.
    */
   @Override
   public void dismiss() {
      host.getRatePrefs().setRated(true);
      super.dismiss();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
      if(this.getDialog().getWindow() != null) {
         this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      }

      this.getDialog().setCancelable(false);
      this.getDialog().setCanceledOnTouchOutside(false);
      return inflater.inflate(R.layout.bh, container);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      ((TextView)view.findViewById(R.id.m4)).setText(ResUtil.getString(this.host, R.string.rate_dialog_title));
      ((TextView)view.findViewById(R.id.px)).setText(ResUtil.getString(this.host, R.string.dn));
      ((TextView)view.findViewById(R.id.pv)).setText(ResUtil.getString(this.host, R.string.dm));
      view.findViewById(R.id.pv).setOnClickListener(clicked -> this.submitRating());
      view.findViewById(R.id.px).setOnClickListener(clicked -> this.dismiss());
      // Order matters: the fill loop in onStarClicked relies on list index i matching rating i +
      // 1.
      this.starViews = new ArrayList<>();
      this.starViews.add(view.findViewById(R.id.fk));
      this.starViews.add(view.findViewById(R.id.fl));
      this.starViews.add(view.findViewById(R.id.fm));
      this.starViews.add(view.findViewById(R.id.fn));
      this.starViews.add(view.findViewById(R.id.fo));

      for(ImageView star : this.starViews) {
         star.setOnClickListener(clicked -> this.onStarClicked((ImageView)clicked));
      }

   }

   /**
    * Exceptions from showing, such as showing after the host saved its state, are only logged, so
    * a late call cannot crash the host.
    */
   @Override
   public void show(FragmentManager manager, String tag) {
      try {
         super.show(manager, tag);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}

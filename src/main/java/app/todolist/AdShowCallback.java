/*
 * Tracks one full-screen showing of an app-open ad for AppOpenAdHolder. Whether the ad is
 * dismissed or fails to show, the holder's ad is dropped, isShowingAd is cleared, the listener is
 * told the show is over, and a new load is requested for the same activity. A successful show only
 * logs.
 */
package app.todolist;

import android.app.Activity;
import android.util.Log;

public final class AdShowCallback extends c4.e_2 {
   public final AppOpenAdHolder manager;
   public final OnShowAdCompleteListener listener;
   public final Activity activity;

   public AdShowCallback(Activity activity, AppOpenAdHolder manager, OnShowAdCompleteListener listener) {
      super(0);
      this.manager = manager;
      this.listener = listener;
      this.activity = activity;
   }

   @Override
   public final void j() {
      AppOpenAdHolder holder = this.manager;
      holder.appOpenAd = null;
      holder.isShowingAd = false;
      Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
      // The listener is notified before the next load is requested, so its work does not depend on
      // that load.
      this.listener.onShowAdComplete();
      holder.loadAd(this.activity);
   }

   @Override
   public final void k(u1.a_2 error) {
      AppOpenAdHolder holder = this.manager;
      holder.appOpenAd = null;
      holder.isShowingAd = false;
      Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + error.b);
      this.listener.onShowAdComplete();
      holder.loadAd(this.activity);
   }

   @Override
   public final void l() {
      Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
   }
}

/*
 * Receives the result of loading an app-open ad and writes it into the shared AppOpenAdHolder. A
 * failure only clears isLoadingAd, while a success also stores the ad and records loadTime.
 */
package app.todolist;

import android.util.Log;

import java.util.Date;

public final class AdLoadCallback extends n2.a_2 {
   public final AppOpenAdHolder owner;

   public AdLoadCallback(AppOpenAdHolder holder) {
      this.owner = holder;
   }

   @Override
   public final void X(u1.k_2 error) {
      this.owner.isLoadingAd = false;
      Log.d("AppOpenAdManager", "onAdFailedToLoad: " + error.b);
   }

   @Override
   public final void Y(Object loaded) {
      q2.f_2 ad = (q2.f_2)loaded;
      AppOpenAdHolder holder = this.owner;
      holder.appOpenAd = ad;
      holder.isLoadingAd = false;
      // loadTime is wall-clock milliseconds since the epoch, taken when the load callback runs.
      holder.loadTime = (new Date()).getTime();
      Log.d("AppOpenAdManager", "onAdLoaded.");
   }
}

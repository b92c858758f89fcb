/*
 * Holds at most one loaded ad with its load time, plus two flags that stop a second load or a
 * second show from starting while one is under way. The ad counts as available only when appOpenAd
 * is set and was loaded less than 4 hours ago. showAdIfAvailable shows an available ad through an
 * AdShowCallback; otherwise it tells the listener at once and starts a load through
 * AdLoadCallback.
 */
package app.todolist;

import android.app.Activity;
import android.content.Context;

import java.util.Date;

/**
 * Loads one app-open ad at a time and shows it when it is loaded and not older than 4 hours.
 */
public final class AppOpenAdHolder {
   public q2.f_2 appOpenAd;
   public boolean isLoadingAd = false;
   public boolean isShowingAd = false;
   public long loadTime = 0;

   public final void loadAd(Context context) {
      if (isLoadingAd || isAdAvailable()) {
         return;
      }
      isLoadingAd = true;
      q2.f_2.a(context, new AdLoadCallback(this));
   }

   private boolean isAdAvailable() {
      // 4 * 3600000L is 14,400,000 ms, so an ad loaded exactly 4 hours ago is no longer available.
      return appOpenAd != null && new Date().getTime() - loadTime < 4 * 3600000L;
   }

   public final void showAdIfAvailable(Activity activity, OnShowAdCompleteListener listener) {
      if (isShowingAd) {
         return;
      }
      if (!isAdAvailable()) {
         listener.onShowAdComplete();
         loadAd(activity);
         return;
      }
      appOpenAd.b(new AdShowCallback(activity, this, listener));
      // The flag is set before the show call, so any showAdIfAvailable call from then on returns
      // at the first check.
      isShowingAd = true;
      appOpenAd.c(activity);
   }
}

package app.todolist;

import android.app.Application;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;

import com.valrolio.todolist.Splash;
import com.valrolio.todolist.ToDoList;
import com.valrolio.todolist.ToDolstCle;

import tasks.SplashRunnable;

public final class SplashTimer extends CountDownTimer {
   public final Splash splash;

   @Override
   public final void onFinish() {
      Splash s = this.splash;
      Application app = s.getApplication();
      if (!(app instanceof ToDolstCle)) {
         // Without the app-open ad manager, go straight to the list.
         Log.e("Splash", "Failed to cast application to MyApplication.");
         s.startActivity(new Intent(s, ToDoList.class));
      } else {
         ToDolstCle todoApp = (ToDolstCle)app;
         // A SplashRunnable built with this timer is passed as the callback for when the ad flow
         // ends.
         todoApp.adManager.showAdIfAvailable(s, new SplashRunnable(25, this));
      }
   }

   @Override
   public final void onTick(long millisUntilFinished) {
      Splash s = this.splash;
      // progress is incremented before it is set, so the first tick shows 1.
      s.progressBar.setProgress(++s.progress);
   }

   public SplashTimer(Splash splash, long millisInFuture) {
      // The tick interval is fixed at 1000 ms, and only the total length comes from the caller.
      super(millisInFuture, 1000L);
      this.splash = splash;
   }
}

package tasks;

import android.content.Intent;

import com.valrolio.todolist.ToDoList;

import app.todolist.OnShowAdCompleteListener;
import app.todolist.SplashTimer;

/**
 * Opens the list from the splash once its app-open ad is done.
 */
public final class SplashRunnable implements OnShowAdCompleteListener {
   public final int kind;
   public final SplashTimer timer;

   public SplashRunnable(int kind, SplashTimer timer) {
      this.kind = kind;
      this.timer = timer;
   }

   @Override
   public final void onShowAdComplete() {
      timer.splash.startActivity(new Intent(timer.splash, ToDoList.class));
   }
}

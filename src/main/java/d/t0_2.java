package d;

import app.todolist.AppOpenAdHolder;
import app.todolist.OnShowAdCompleteListener;

/**
 * After an app-open ad over a running activity nothing follows: the user is back on that activity.
 */
public final class t0_2 implements OnShowAdCompleteListener {
   public final int kind;
   public final AppOpenAdHolder holder;

   public t0_2(int kind, AppOpenAdHolder holder) {
      this.kind = kind;
      this.holder = holder;
   }

   @Override
   public final void onShowAdComplete() {
   }
}

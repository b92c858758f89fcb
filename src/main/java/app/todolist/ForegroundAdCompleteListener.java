package app.todolist;

/**
 * After an app-open ad over a running activity nothing follows: the user is back on that activity.
 */
public final class ForegroundAdCompleteListener implements OnShowAdCompleteListener {
   public final int kind;
   public final AppOpenAdHolder holder;

   public ForegroundAdCompleteListener(int kind, AppOpenAdHolder holder) {
      this.kind = kind;
      this.holder = holder;
   }

   @Override
   public final void onShowAdComplete() {
   }
}

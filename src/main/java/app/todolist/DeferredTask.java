package app.todolist;

import com.valrolio.todolist.ToDoList;

import t2.i0_2;
import t2.i_2;

/**
 * Deferred tasks: 13 is the consent form's load timeout, 18 loads the banner of the list screen.
 */
public final class DeferredTask implements Runnable {
   public final int kind;
   public final Object target;

   public DeferredTask(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch (kind) {
         case 13:
            // The form is ready once its page has loaded; its load listeners are gone then.
            i_2 listeners = ((t2.j_2) target).i.getAndSet(null);
            if (listeners != null) {
               listeners.b.a(new i0_2("Web view timed out.", 4));
            }
            break;
         case 18:
            ToDoList list = (ToDoList) target;
            u1.h_2 banner = new u1.h_2(list);
            list.adContainerView.removeAllViews();
            list.adContainerView.addView(banner);
            list.adManager = banner;
            banner.a();
            break;
      }
   }
}

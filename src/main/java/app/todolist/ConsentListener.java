package app.todolist;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;

import com.valrolio.todolist.ToDoList;

import t2.h_2;
import t2.i0_2;
import t2.j_2;
import t3.c_2;

public final class ConsentListener implements c_2, t3.b_2 {
   public final ToDoList activity;

   @Override
   public final void b(j_2 form) {
      ToDoList s = this.activity;
      // consent_status is read from the preferences held by the consent info and defaults to 0
      // when it is absent.
      int status = s.consentInfo.a.b.getInt("consent_status", 0);
      // The form is only shown while consent is still required.
      if (status == 2) {
         ConsentCheck c = new ConsentCheck(this);
         if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
         }

         i0_2 e = null;
         // compareAndSet turns the flag from false to true only for the first caller, so a second
         // show on the same form takes the error path.
         if (!form.h.compareAndSet(false, true)) {
            e = new i0_2("ConsentForm#show can only be invoked once.", 3);
         } else {
            h_2 h = new h_2(form, s);
            form.a.registerActivityLifecycleCallbacks(h);
            form.k.set(h);
            form.b.a = s;
            Dialog d = new Dialog(s, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            d.setContentView(form.g);
            // The user cannot close the dialog with the back key or an outside tap.
            d.setCancelable(false);
            Window w = d.getWindow();
            if (w != null) {
               // The form fills the screen both ways, and the transparent background lets its own
               // content show.
               w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
               w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
               form.j.set(c);
               d.show();
               form.f = d;
               form.g.a("UMP_messagePresented", "");
            } else {
               e = new i0_2("Activity with null windows is passed in.", 3);
            }
         }

         if (e != null) {
            e.a();
            c.checkConsent();
         }
      }
   }

   /**
    * The consent information is up to date: load the form.
    */
   @Override
   public final void a() {
      this.activity.showConsentForm();
   }

   public ConsentListener(ToDoList activity) {
      this.activity = activity;
   }
}

package app.todolist;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.o4;
import androidx.appcompat.widget.t2_2;

import com.valrolio.todolist.R;
import com.valrolio.todolist.ToDoLstAbb;

import java.util.ArrayList;

public final class IconTouchListener implements View.OnTouchListener {
   /**
    * 0 is the pro-app button, 1 the link button, 2 share and 3 mail. Any other value means target
    * is a t2_2.
    */
   public final int kind;
   /**
    * The object that owns the views and links used here; which class it is depends on kind.
    */
   public final Object target;

   @Override
   public final boolean onTouch(View v, MotionEvent event) {
      Intent viewIntent;
      ToDoLstAbb t;
      int item;
      switch (this.kind) {
         case 0:
            View background;
            // Only ACTION_DOWN and ACTION_UP change anything. Moves and other actions fall through
            // and are still consumed by the return true.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
               background = ((ToDoLstAbb)this.target).adsLayout;
               item = R.drawable.adsk;
               background.setBackgroundResource(item);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
               t = (ToDoLstAbb)this.target;
               item = R.drawable.ads;
               t.adsLayout.setBackgroundResource(item);

               // Prefer the store app, fall back to the web page.
               try {
                  // A market: URI is handled only by an installed store app. When none can take
                  // it, startActivity throws ActivityNotFoundException and the catch opens the
                  // same package page over https.
                  viewIntent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + ((ToDoLstAbb)this.target).proPackageName));
                  ((ToDoLstAbb)this.target).startActivity(viewIntent);
               } catch (ActivityNotFoundException e) {
                  t = (ToDoLstAbb)this.target;
                  viewIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + t.proPackageName));
                  t.startActivity(viewIntent);
               }
            }

            return true;
         case 1:
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
               background = ((ToDoLstAbb)this.target).tubeLayout;
               item = R.drawable.cttubek;
               background.setBackgroundResource(item);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
               t = (ToDoLstAbb)this.target;
               item = R.drawable.cttube;
               t.tubeLayout.setBackgroundResource(item);
               t = (ToDoLstAbb)this.target;
               // tubeLink must hold a full URI, because it is parsed as a link.
               Intent linkIntent = new Intent("android.intent.action.VIEW", Uri.parse(t.tubeLink));
               t.startActivity(linkIntent);
            }

            return true;
         case 2:
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
               background = ((ToDoLstAbb)this.target).shareLayout;
               item = R.drawable.ctsharek;
               background.setBackgroundResource(item);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
               t = (ToDoLstAbb)this.target;
               item = R.drawable.ctshare;
               t.shareLayout.setBackgroundResource(item);
               // The builder holds the intent in b, the context in a, the chooser title in c, and
               // optional lists in d, e, f and g, all of which are read below.
               o4 builder = new o4((ToDoLstAbb)this.target, 1);
               String text = "Chooser title";

               Intent intent = (Intent)builder.b;
               intent.setType("text/plain");
               builder.c = text;
               intent = (Intent)builder.b;
               // The shared text links to this app's own package, not to proPackageName.
               text = "http://play.google.com/store/apps/details?id=" + ((ToDoLstAbb)this.target).getPackageName();
               intent.putExtra("android.intent.extra.TEXT", text);
               Context context = (Context)builder.a;
               ArrayList list = (ArrayList)builder.d;
               // Each address list that is set goes to builder.a under its extra key and is then
               // nulled, so it is not added again.
               if (list != null) {
                  builder.a("android.intent.extra.EMAIL", list);
                  builder.d = null;
               }

               list = (ArrayList)builder.e;
               if (list != null) {
                  builder.a("android.intent.extra.CC", list);
                  builder.e = null;
               }

               list = (ArrayList)builder.f;
               if (list != null) {
                  builder.a("android.intent.extra.BCC", list);
                  builder.f = null;
               }

               list = (ArrayList)builder.g;
               boolean multiple;
               // More than one stream item needs SEND_MULTIPLE. For example, a list of 2 items
               // gives SEND_MULTIPLE with the whole list, a list of 1 gives SEND with that item,
               // and a null or empty list gives SEND with STREAM removed.
               if (list != null && list.size() > 1) {
                  multiple = true;
               } else {
                  multiple = false;
               }

               intent = (Intent)builder.b;
               if (multiple) {
                  intent.setAction("android.intent.action.SEND_MULTIPLE");
                  intent.putParcelableArrayListExtra("android.intent.extra.STREAM", (ArrayList)builder.g);
                  u.k_2.b(intent, (ArrayList)builder.g);
               } else {
                  intent.setAction("android.intent.action.SEND");
                  list = (ArrayList)builder.g;
                  if (list != null && !list.isEmpty()) {
                     intent.putExtra("android.intent.extra.STREAM", (Parcelable)((ArrayList)builder.g).get(0));
                     u.k_2.b(intent, (ArrayList)builder.g);
                  } else {
                     intent.removeExtra("android.intent.extra.STREAM");
                     u.k_2.c(intent);
                  }
               }

               // The chooser is started from the builder's context, with builder.c as its title.
               context.startActivity(Intent.createChooser(intent, (CharSequence)builder.c));
            }

            return true;
         case 3:
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
               background = ((ToDoLstAbb)this.target).mailLayout;
               item = R.drawable.ctmailk;
               background.setBackgroundResource(item);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
               t = (ToDoLstAbb)this.target;
               item = R.drawable.ctmail;
               t.mailLayout.setBackgroundResource(item);
               // SENDTO with a mailto URI offers only apps that handle mailto. The subject is
               // prefilled and the body is empty.
               viewIntent = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", "postmaster@mailhost.example", null));
               viewIntent.putExtra("android.intent.extra.SUBJECT", "idmergesnap:");
               viewIntent.putExtra("android.intent.extra.TEXT", "");
               ((ToDoLstAbb)this.target).startActivity(Intent.createChooser(viewIntent, "Send email..."));
            }

            return true;
         default:
            // Here item holds the action, not a drawable. x and y are the touch point relative to
            // the view, truncated to int.
            item = event.getAction();
            int x = (int)event.getX();
            int y = (int)event.getY();
            t2_2 popup;
            // A touch inside the showing popup schedules its resize; lifting cancels it.
            if (item == MotionEvent.ACTION_DOWN) {
               popup = (t2_2)this.target;
               PopupWindow window = popup.B;
               // The bounds test is half-open. With a window 300 pixels wide, x = 299 passes and x
               // = 300 does not.
               if (window != null && window.isShowing() && x >= 0 && x < window.getWidth() && y >= 0 && y < window.getHeight()) {
                  popup.x.postDelayed(popup.t, 250L);
                  // Returning false lets the view's normal touch handling continue.
                  return false;
               }
            }

            if (item == MotionEvent.ACTION_UP) {
               popup = (t2_2)this.target;
               popup.x.removeCallbacks(popup.t);
            }

            return false;
      }
   }

   public IconTouchListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }
}

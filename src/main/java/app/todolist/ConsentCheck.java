/*
 * Lets the consent form flow call back into the activity: checkConsent hands control to
 * showConsentForm through the stored ConsentListener.
 */
package app.todolist;

public final class ConsentCheck implements t3.d_2 {
   public final ConsentListener owner;

   public ConsentCheck(ConsentListener listener) {
      this.owner = listener;
   }

   public final void checkConsent() {
      this.owner.activity.showConsentForm();
   }
}

package com.valrolio.todolist;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as the launcher does (README: mvn -B -q test -Dtest=StartApp). Robolectric, the
 * host, creates ToDolstCle and the launcher Splash, lets its 5 s and its ad pass, opens the
 * ToDoList that the splash starts, and prints what that screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws InterruptedException {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Splash splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("Splash: progress " + splash.progressBar.getProgress() + " of " + splash.progressBar.getMax()
                + ", then opens " + next.getComponent().getShortClassName());

        ToDoList list = Robolectric.buildActivity(ToDoList.class, next).setup().get();
        ConsentTest.settle(list);

        System.out.println("Date header: " + ToDoList.dateText.getText());
        System.out.println("Editor: " + ToDoList.editText.getText() + (ToDoList.editText.isEnabled() ? "" : "(disabled)"));
        System.out.println("Save enabled: " + ToDoList.saveButton.isEnabled());
        System.out.println("Days marked on the agenda: " + list.agendaView.daysWithEntries);
        System.out.println("Banner: " + (list.adManager != null ? "shown" : "none"));
        Dialog consent = ShadowDialog.getLatestDialog();
        System.out.println("Consent form: " + (consent != null && consent.isShowing() ? "shown" : "none"));
    }
}

/*
 * Tests the consent form that the list screen shows. It fills the width, ignores back, closes once
 * answered, stores the answer, and is not shown again on a later start. Other tests cover a second
 * show of one form, a load timeout and having no form. settle waits for the off-thread consent
 * request before each check, and reports are read from log lines under the platform's tag.
 */
package com.valrolio.todolist;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.ViewGroup;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import app.todolist.ConsentListener;

/** The consent form over the list screen. */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    /** Waits for the consent request of the screen (it runs off the main thread), then runs what it posted. */
    static void settle(ToDoList list) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        ((Executor) list.consentInfo.b.d).execute(done::countDown);
        // Fails the test if the queued countdown has not run within 5 seconds; the idle that
        // follows runs what the request posted to the main thread.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        shadowOf(getMainLooper()).idle();
    }

    private static t2.n_2 page(Dialog dialog) {
        // The page is the first child of the dialog's content view.
        return (t2.n_2) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static boolean logged(String message) {
        // A substring match, so extra text around the report still counts.
        return AdsTest.messages("UserMessagingPlatform").stream().anyMatch(m -> m.contains(message));
    }

    @Test
    public void theFormShowsUntilItIsAnswered() throws Exception {
        ToDoList list = AgendaTest.startList();
        settle(list);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, dialog.getWindow().getAttributes().width);
        // The back key must leave the form showing.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        t2.n_2 page = page(dialog);
        // Calling the page's client with a URL drives it as if the page had navigated there; after
        // the idle, the dialog is closed.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://consent.example.com/answer");
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // The answer is stored as the consent_status int in preferences, and 0 is read when
        // nothing is stored.
        assertEquals(3, list.consentInfo.a.b.getInt("consent_status", 0));
        assertSame(dialog, ShadowDialog.getLatestDialog());

        settle(AgendaTest.startList());
        // After the answer, a new list start shows no new dialog, so the latest dialog is still
        // the first one.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aSecondShowOfOneFormIsReportedAndTheFormLoadsAgain() throws Exception {
        ToDoList list = AgendaTest.startList();
        settle(list);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The listener gets the form that is already showing; the report is logged, and after the
        // idle a new dialog is showing.
        new ConsentListener(list).b(page(dialog).form);
        assertTrue(logged("ConsentForm#show can only be invoked once."));
        shadowOf(getMainLooper()).idle();
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aFormNotReadyWithinItsTimeoutIsReported() throws Exception {
        ToDoList list = AgendaTest.startList();
        settle(list);
        t2.j_2 form = page(ShadowDialog.getLatestDialog()).form;
        // No load listeners are set yet, so DeferredTask 13 finds null and reports nothing.
        new app.todolist.DeferredTask(13, form).run();
        assertFalse(logged("Web view timed out."));
        form.i.set(new t2.i_2(new ConsentListener(list), new a2.z1_2()));
        // Now getAndSet takes the listeners it was given, so the timeout report reaches the log.
        new app.todolist.DeferredTask(13, form).run();
        assertTrue(logged("Web view timed out."));
    }

    @Test
    public void noFormOfferedIsReported() throws Exception {
        ToDoList list = AgendaTest.startList();
        settle(list);
        ((t2.k_2) t2.d_2.a(list).e.d()).b.set(null);
        // Once that reference is cleared, showConsentForm has no form to build and logs that.
        list.showConsentForm();
        assertTrue(logged("No available form can be built."));
    }
}

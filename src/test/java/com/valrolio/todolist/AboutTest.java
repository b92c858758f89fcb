package com.valrolio.todolist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The about screen. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own freshly set-up
     * about screen.
     */
    private final ToDoLstAbb about = Robolectric.buildActivity(ToDoLstAbb.class).setup().get();

    /** Presses the link, checks its pressed image, releases it, and returns what it started. */
    private Intent follow(View link, int pressed, int released) {
        link.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // getCreatedFromResId gives the drawable resource the background was inflated from, so
        // this shows which image the pressed link now has.
        assertEquals(pressed, shadowOf(link.getBackground()).getCreatedFromResId());
        link.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(released, shadowOf(link.getBackground()).getCreatedFromResId());
        // getNextStartedActivity removes the intent it returns from Robolectric's record, so each
        // follow call reads only the intent its own link started.
        return shadowOf(about).getNextStartedActivity();
    }

    @Test
    public void aboutOpensFromTheListAndShowsTheVersion() {
        // This list is a separate activity from the test's about screen, so the started intent is
        // read from the list, while the version text is read from the about screen.
        ToDoList list = AgendaTest.startList();
        AgendaTest.touch(ToDoList.aboutButton);
        assertEquals(ToDoLstAbb.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertEquals("V 1.0", about.versionTextView.getText().toString());
    }

    @Test
    public void eachLinkStartsItsIntent() {
        // The store link must use the market scheme while an app can handle it; the last test
        // covers the web fallback.
        Intent store = follow(about.adsLayout, R.drawable.adsk, R.drawable.ads);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.valrolio.todolistpro", store.getDataString());

        Intent video = follow(about.tubeLayout, R.drawable.cttubek, R.drawable.cttube);
        assertEquals(Uri.parse(about.getString(R.string.strtub)), video.getData());

        // Share wraps a plain-text SEND intent in a chooser, so the SEND intent is read from the
        // chooser's EXTRA_INTENT.
        Intent share = follow(about.shareLayout, R.drawable.ctsharek, R.drawable.ctshare);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.valrolio.todolist"));

        // Mail is also a chooser, and the intent inside it is a SENDTO with a mailto address.
        Intent mail = follow(about.mailLayout, R.drawable.ctmailk, R.drawable.ctmail);
        Intent sendTo = mail.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SENDTO, sendTo.getAction());
        assertEquals("mailto", sendTo.getData().getScheme());
        assertEquals("idmergesnap:", sendTo.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void theStoreLinkOpensTheWebPageWhenNoStoreAppAnswers() {
        // With checkActivities on, Robolectric raises ActivityNotFoundException for intents that
        // no activity resolves. Only the https page gets a ResolveInfo, so the market intent has
        // no handler and the link must start the page instead.
        shadowOf(about.getApplication()).checkActivities(true);
        Intent page = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.valrolio.todolistpro"));
        shadowOf(about.getPackageManager()).addResolveInfoForIntent(page, new ResolveInfo());
        Intent started = follow(about.adsLayout, R.drawable.adsk, R.drawable.ads);
        assertEquals(page.getData(), started.getData());
    }

    @Test
    public void backReturnsToTheList() {
        // Back both finishes the about screen and starts the list.
        about.onBackPressed();
        assertTrue(about.isFinishing());
        assertEquals(ToDoList.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
    }
}

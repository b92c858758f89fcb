package com.valrolio.todolist;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import app.todolist.AdLoadCallback;
import app.todolist.AppOpenAdHolder;

/** The splash, the app-open ad and the banner. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    static List<String> messages(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void splashStepsForFiveSecondsThenShowsTheAdAndOpensTheList() {
        AppOpenAdHolder ads = ((ToDolstCle) RuntimeEnvironment.getApplication()).adManager;
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // idle runs the work queued on the main looper, so the ad load begun at start-up has
        // finished before appOpenAd is read.
        shadowOf(getMainLooper()).idle();
        q2.f_2 preloaded = ads.appOpenAd;
        assertNotNull(preloaded);
        // Clearing the log here leaves only the messages from the show onward for the comparison
        // below.
        ShadowLog.reset();

        // The looper clock moves on by 4 seconds here: the bar reads 5 but nothing has started
        // yet. The fifth second, at the next line, shows the ad and starts the list.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(5, splash.progressBar.getProgress());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ToDoList.class.getName(), next.getComponent().getClassName());
        // The order is shown, dismissed, then a new load. The holder reloads after the ad is
        // dismissed, which is why appOpenAd is a different object that is not null.
        assertEquals(List.of("onAdShowedFullScreenContent.", "onAdDismissedFullScreenContent.", "onAdLoaded."),
                messages("AppOpenAdManager"));
        assertNotSame(preloaded, ads.appOpenAd);
        assertNotNull(ads.appOpenAd);
    }

    @Test
    @Config(application = Application.class)
    public void splashOpensTheListStraightAwayWithoutTheAdManager() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(ToDoList.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void comingBackToTheForegroundShowsAnAdOverTheList() {
        ToDolstCle app = (ToDolstCle) RuntimeEnvironment.getApplication();
        ActivityController<ToDoList> controller = Robolectric.buildActivity(ToDoList.class).setup();
        shadowOf(getMainLooper()).idle();
        q2.f_2 preloaded = app.adManager.appOpenAd;
        assertNotNull(preloaded);

        controller.pause().stop();
        // ProcessLifecycleOwner counts the app as gone to the background 700 ms after its last activity stopped.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(700));
        // Returning to the foreground shows the preloaded ad over the list at once, so right after
        // resume the holder no longer holds that object. The idle below lets the reload finish.
        controller.restart().resume();
        assertSame(controller.get(), app.currentActivity);
        assertNotSame(preloaded, app.adManager.appOpenAd);
        shadowOf(getMainLooper()).idle();
        assertNotNull(app.adManager.appOpenAd);
    }

    @Test
    public void onlyAFreshLoadedAdIsShown() {
        ToDoList list = AgendaTest.startList();
        // A new holder, not the app's, so its state starts as nothing loaded and no flags set.
        AppOpenAdHolder ads = new AppOpenAdHolder();
        boolean[] told = new boolean[1];
        // With no ad, the listener is called at once and a load begins, which sets isLoadingAd.
        ads.showAdIfAvailable(list, () -> told[0] = true);
        assertTrue(told[0]);
        assertTrue(ads.isLoadingAd);
        // While the first load is still running, this call returns at the first check. The idle
        // then finishes the first load and clears the flag.
        ads.loadAd(list);
        shadowOf(getMainLooper()).idle();
        q2.f_2 loaded = ads.appOpenAd;
        assertNotNull(loaded);
        assertFalse(ads.isLoadingAd);

        // Older than 4 hours: not shown, but replaced.
        ShadowLog.reset();
        told[0] = false;
        // Moving loadTime back by 14,400,001 ms makes the ad older than 4 hours. The show is
        // skipped, the listener is called, and loadAd starts a new load because no load is running
        // and no fresh ad is held.
        ads.loadTime -= 4 * 3600000L + 1;
        ads.showAdIfAvailable(list, () -> told[0] = true);
        assertTrue(told[0]);
        assertFalse(messages("AppOpenAdManager").contains("onAdShowedFullScreenContent."));
        shadowOf(getMainLooper()).idle();
        assertNotSame(loaded, ads.appOpenAd);

        // Nothing happens while an ad shows.
        told[0] = false;
        // With isShowingAd set, showAdIfAvailable returns before it reaches the listener.
        ads.isShowingAd = true;
        ads.showAdIfAvailable(list, () -> told[0] = true);
        assertFalse(told[0]);
        ads.isShowingAd = false;

        // An ad that fails to show is dropped and the listener is told.
        q2.f_2 shown = ads.appOpenAd;
        // This first show uses up the ad. Putting the same object back with a current loadTime
        // makes it pass the availability check again, so its second show fails. The failure clears
        // appOpenAd and isShowingAd and calls the listener.
        ads.showAdIfAvailable(list, () -> { });
        ads.appOpenAd = shown;
        ads.loadTime = System.currentTimeMillis();
        ads.showAdIfAvailable(list, () -> told[0] = true);
        assertTrue(told[0]);
        assertEquals(null, ads.appOpenAd);
        assertFalse(ads.isShowingAd);

        // A failed load lets the next load start.
        new AdLoadCallback(ads).X(new u1.k_2("No fill."));
        // With isLoadingAd cleared, a later loadAd is no longer stopped by its first check.
        assertFalse(ads.isLoadingAd);
    }

    @Test
    public void theListShowsABannerThatFollowsTheScreen() {
        ActivityController<ToDoList> controller = Robolectric.buildActivity(ToDoList.class).setup();
        // The idle runs the queued work that puts the banner into adContainerView and stores it as
        // list.adManager.
        shadowOf(getMainLooper()).idle();
        ToDoList list = controller.get();
        assertSame(list.adManager, list.adContainerView.getChildAt(0));
        assertEquals("Ad", ((TextView) list.adManager.getChildAt(0)).getText().toString());

        ShadowLog.reset();
        // Five lifecycle steps give four messages: stop logs nothing, and destroy logs the
        // destroy.
        controller.pause().resume().pause().stop().destroy();
        assertEquals(List.of("Banner paused.", "Banner resumed.", "Banner paused.", "Banner destroyed."), messages("Ads"));
    }
}

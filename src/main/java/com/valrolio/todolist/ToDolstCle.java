package com.valrolio.todolist;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.d_2;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.r_2;

import app.todolist.PlaceholderListener;
import app.todolist.AppOpenAdHolder;
import app.todolist.ForegroundAdCompleteListener;

/**
 * Application class that tracks the most recently started activity and shows an app-open ad over
 * it from f.
 */
public class ToDolstCle extends Application implements Application.ActivityLifecycleCallbacks, d_2 {
	public Activity currentActivity;
	public AppOpenAdHolder adManager;
	@Override
	public final void onCreate() {
		super.onCreate();
		this.registerActivityLifecycleCallbacks(this);
		n2.a_2.J(this, new PlaceholderListener (1));
		f0_2.k.h.a(this);
		adManager = new AppOpenAdHolder();
	}
	@Override
	public final void f(r_2 owner) {
		// Show the ad over the current activity
		adManager.showAdIfAvailable(currentActivity, new ForegroundAdCompleteListener(24, adManager));
	}
	@Override
	public final void onActivityStarted(Activity activity) {
		// Track the current activity only while no ad is showing
		if (!adManager.isShowingAd) {currentActivity = activity;}
	}
	@Override public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
	@Override public final void onActivityResumed(Activity activity) {}
	@Override public final void onActivityStopped(Activity activity) {}
	@Override public final void onActivityPaused(Activity activity) {}
	@Override public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}
	@Override public final void onActivityDestroyed(Activity activity) {}
	@Override public final void a(r_2 owner) {}
	@Override public final void e(r_2 owner) {}
	@Override public final void b(r_2 owner) {}
	@Override public final void c(r_2 owner) {}
	@Override public final void d(r_2 owner) {
		owner.g().C(this); 
	}}

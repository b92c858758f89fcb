/*
 * Registers itself both for activity lifecycle callbacks and as an observer of the process
 * lifecycle, so onActivityStarted records the visible activity and the process-wide onStart hands
 * that activity to AppOpenAdHolder.showAdIfAvailable. adManager is assigned last in onCreate,
 * after both registrations.
 */
package com.valrolio.todolist;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.todolist.PlaceholderListener;
import app.todolist.AppOpenAdHolder;
import app.todolist.ForegroundAdCompleteListener;

/**
 * Application class that tracks the most recently started activity and shows an app-open ad over
 * it from onStart.
 */
public class ToDolstCle extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
	/**
	 * Activities started while adManager.isShowingAd is true are not recorded, so this keeps the
	 * one that was visible before.
	 */
	public Activity currentActivity;
	public AppOpenAdHolder adManager;
	@Override
	public final void onCreate() {
		super.onCreate();
		this.registerActivityLifecycleCallbacks(this);
		n2.a_2.J(this, new PlaceholderListener (1));
		ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
		adManager = new AppOpenAdHolder();
	}
	/**
	 * currentActivity is null until some activity has started; the completion listener gets code
	 * 24 and the same adManager.
	 */
	@Override
	public final void onStart(LifecycleOwner owner) {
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
	@Override public final void onCreate(LifecycleOwner owner) {}
	@Override public final void onResume(LifecycleOwner owner) {}
	@Override public final void onPause(LifecycleOwner owner) {}
	@Override public final void onStop(LifecycleOwner owner) {}
	/**
	 * Unregisters this observer when the observed lifecycle reaches destroy.
	 */
	@Override public final void onDestroy(LifecycleOwner owner) {
		owner.getLifecycle().removeObserver(this); 
	}}

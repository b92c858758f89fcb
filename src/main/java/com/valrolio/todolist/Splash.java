/*
 * Shows the splash_screen layout, starts a SplashTimer built with this activity and a 5000 ms
 * duration, then looks up the prgLoading progress bar into progressBar after the timer has
 * started.
 */
package com.valrolio.todolist;

import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import app.todolist.SplashTimer;

public class Splash extends AppCompatActivity {
    public static final int defaultValue = 0;
    public ProgressBar progressBar;
    public int progress = 0;
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        new SplashTimer(this, 5000L).start();
        progressBar = findViewById(R.id.prgLoading);
    }
}

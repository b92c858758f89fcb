/*
 * Shows the about screen in portrait: reads the package's version name into the version label as
 * "V " plus the name, and attaches an IconTouchListener to each of the four icon layouts, with
 * codes 0 to 3 for the ads, video, share and mail actions.
 */
package com.valrolio.todolist;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.todolist.IconTouchListener;

public class ToDoLstAbb extends AppCompatActivity {
	public RelativeLayout mailLayout;
	public RelativeLayout shareLayout;
	public RelativeLayout tubeLayout;
	public RelativeLayout adsLayout;

	public String tubeLink;
	public TextView versionTextView;
	public String versionName;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.todolstabb);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// tubeLink is read from the strtub string resource before the listeners, which hold this
		// activity, are attached.
		tubeLink = getString(R.string.strtub);
		mailLayout = findViewById(R.id.laymail);
		shareLayout = findViewById(R.id.layshare);
		tubeLayout = findViewById(R.id.laytube);
		adsLayout = findViewById(R.id.layads);
		// Set the version number in the TextView
		versionTextView = findViewById(R.id.txtvers);
		// If the package lookup fails, the stack trace is printed and the label keeps its layout
		// text.
		try {
			versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
			versionTextView.setText("V " + versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		// Ads link
		adsLayout.setOnTouchListener(new IconTouchListener(0, this));
		// Video link
		tubeLayout.setOnTouchListener(new IconTouchListener(1, this));
		// Share message
		shareLayout.setOnTouchListener(new IconTouchListener(2, this));
		// Mail us
		mailLayout.setOnTouchListener(new IconTouchListener(3, this));
	}

	public final String proPackageName = "com.valrolio.todolistpro";
	@Override
	public final void onBackPressed() {
		super.onBackPressed();
		finish();
		// Redirect to ToDoList
		Intent intent = new Intent(this, ToDoList.class);
		startActivity(intent);
	}
}

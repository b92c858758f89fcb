package com.valrolio.todolist;

import a2.e1_2;
import a2.z1_2;
import a2.z_2;

import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.activity.j_2;
import androidx.appcompat.widget.a0_2;
import androidx.appcompat.widget.o4;

import d.n_2;

import f0.n1_2;

import i1.k_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executor;

import data.TodoRepository;

import q2.d3_2;

import t2.d_2;
import t2.e0_2;
import t2.i0_2;
import t2.j0_2;
import t2.l_2;
import t2.m;
import t2.o_2;

import app.todolist.TodoItem;
import app.todolist.ListItemClickListener;
import app.todolist.ConsentListener;
import app.todolist.PlaceholderListener;
import app.todolist.ToolbarTouchListener;

/**
 * Main screen. Widgets and key fields are static so CustomAgendaView and the listeners can reach
 * them; instance is set first in onCreate.
 */
public class ToDoList extends n_2 {
    public static RelativeLayout buttclear;
    public static RelativeLayout buttsave;
    public static RelativeLayout buttctm;
    public static RelativeLayout buttaddnw;
    public static RelativeLayout buttdel;
	public static RelativeLayout buttabb;
    public static RelativeLayout lstvls;
    public ImageView imgbln;
    public static EditText edittxtv;
    public static TextView idtxtv;
    public ListView lstv;
	public j0_2 consentInformation;
    public ArrayList<HashMap<String, String>> todolist = new ArrayList<>();
	
	public d.h_2 mListAdapter;
	public List lines;

	/**
	 * Key of the day being edited, in the format built by CustomAgendaView.onTouchEvent.
	 */
	public static String selectedKey;
	public static String entryId;
	public static String entryName;
	public static String entryText;
	public u1.h_2 adManager;
	public CustomAgendaView agendaView;
	public static String todayKey;
    public FrameLayout adContainerView;
    public final TodoRepository database = new TodoRepository(this);
    public static ToDoList instance;
    public TodoItem currentEntry;
    public int coutdwn = 0;
    public static boolean isctm = true;
    public static String entryNumber;
    
	public final void initListView() {
        database.open();
		database.db = database.helper.getReadableDatabase();
		database.items.clear();
		// Select All Query
        Cursor cursor = database.db.rawQuery("SELECT  * FROM TodoLst", null);
		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				database.row = new HashMap<String, String>();
				database.row.put("ID", cursor.getString(0));
				database.row.put("Num", cursor.getString(1));
				database.row.put("Name", cursor.getString(2));
				database.row.put("Val", cursor.getString(3));
				database.row.put("Img", cursor.getString(4));
				// Adding entry to list
				database.items.add(database.row);
			} while (cursor.moveToNext());
		}
        // closing connection
		cursor.close();
		// The readable handle opened above is closed once the cursor is read.
		database.db.close();
		// Adapter
		todolist = database.items;
		// Specify the adapter
		ListAdapter listadp = new SimpleAdapter(instance,
												todolist,
												R.layout.todolst,
												new String[]{"Val"},
												new int[]{R.id.txtvmtodo});
		// Initialize HashSet
		HashSet hashSet = new HashSet<>();
		for (HashMap<String, String> item : todolist) {
			// Num holds the day of the month as text.
			String valueUilisedToIdentify = item.get("Num");
			try {
				// Parse the value to an integer
				int dayNumber = Integer.parseInt(valueUilisedToIdentify);
				// Add the day number to the HashSet
				hashSet.add(dayNumber);
				agendaView.daysWithEntries.addAll(hashSet);
				agendaView.invalidate();
			} catch (NumberFormatException e) {
				// Ignore entries whose day number isn't numeric
			}
		}
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.todolist);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        buttclear = findViewById(R.id.layclr);
        buttsave = findViewById(R.id.laysave);
        buttdel = findViewById(R.id.laytxtvnext);
        buttaddnw = findViewById(R.id.laydelline);
		buttctm = findViewById(R.id.laylstedit);
		lstvls = findViewById(R.id.laylist);
        lstv = findViewById(R.id.lstv);
		buttabb = findViewById(R.id.layabb);
        idtxtv = findViewById(R.id.txtvdate);
        edittxtv = findViewById(R.id.editupdt);
		agendaView = findViewById(R.id.customAgendaView);
		// formatToday must run first so today, month and dayName are set before todayKey is built.
		agendaView.formatToday();
		agendaView.entrySuffix = "Rakm" + agendaView.today;
		// Must stay identical to the key format in CustomAgendaView.onTouchEvent.
		todayKey = agendaView.dayName + String.valueOf(agendaView.month + 1) + agendaView.today + "." + agendaView.entrySuffix;
		// All editing controls start disabled and are enabled below only if today's lookup
		// succeeds.
		buttclear.setEnabled(false);
		buttclear.setBackgroundResource(R.drawable.delk);
		buttsave.setEnabled(false);
		buttsave.setBackgroundResource(R.drawable.todosavek);
		buttaddnw.setEnabled(false);
		buttaddnw.setBackgroundResource(R.drawable.clrk);
		buttdel.setEnabled(false);
		buttdel.setBackgroundResource(R.drawable.adnewk);
		buttsave.setEnabled(false);
		buttsave.setBackgroundResource(R.drawable.todosavek);
        edittxtv.setEnabled(false);
		database.open();
        initListView();
        // View a blenk image
        imgbln = findViewById(R.id.imgblnk);
        final Handler handler = new Handler();
        // Create the Alpha animation, making the image fade out
        final Animation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(500); // 500ms fade-out duration
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(1);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Start the fade-out animation
                imgbln.startAnimation(alphaAnimation);
            }
        }, 1000); // 1 second delay
        lstvls.setVisibility(View.INVISIBLE);
		// The header shows today even when today has no entry.
		idtxtv.setText(agendaView.formatToday());
		// Any exception from the lookup is swallowed, leaving the controls disabled as set above.
		try {
			currentEntry = new TodoItem();
			database.open();
			currentEntry.name = todayKey;
			entryId = database.find(todayKey).id;
			entryNumber = database.find(todayKey).num;
			
			entryName = database.find(todayKey).name;
			entryText = database.find(todayKey).value;
			database.find(todayKey).img = 0;
			selectedKey = todayKey;
			buttsave.setEnabled(true);
			buttsave.setBackgroundResource(R.drawable.todosave);
			buttclear.setEnabled(true);
			buttclear.setBackgroundResource(R.drawable.del);
			buttaddnw.setEnabled(true);
			buttaddnw.setBackgroundResource(R.drawable.clr);
			buttdel.setEnabled(true);
			buttdel.setBackgroundResource(R.drawable.adnew);
			edittxtv.setEnabled(true);
			edittxtv.setText(entryText);
		} catch (Exception e) {
		}
		// Set an OnItemClickListener to handle item clicks in the ListView
		lstv.setOnItemClickListener(new ListItemClickListener(ToDoList.this));
		t3.a_2 params = new t3.a_2();
        params.c = false;
        t3.a_2 debugParams = new t3.a_2(params);
        // Request a consent information update
        consentInformation = (j0_2) d_2.a(this).h.d();
        ConsentListener consentListener = new ConsentListener(ToDoList.this);
        z1_2 consentFailureListener = new z1_2();
        k_2 updateHandler = consentInformation.b;
        ((Executor) updateHandler.d).execute(new n1_2(updateHandler, this, debugParams, consentListener, consentFailureListener));
        n2.a_2.J(this, new PlaceholderListener(0));
        //Container to hold ad banner view
        adContainerView = findViewById(R.id.ad_view_container);
        adContainerView.post(new j_2(18, this));
        // List edit button
        buttctm.setOnTouchListener(new ToolbarTouchListener(ToDoList.this, 1));
        // About button
		buttabb.setOnTouchListener(new ToolbarTouchListener(ToDoList.this, 2));
		buttaddnw.setOnTouchListener(new ToolbarTouchListener(ToDoList.this, 3));
		buttdel.setOnTouchListener(new ToolbarTouchListener(ToDoList.this, 4));
        // Clear text
		buttclear.setOnTouchListener(new ToolbarTouchListener(ToDoList.this, 5));
        // Save button
        buttsave.setOnTouchListener(new ToolbarTouchListener(ToDoList.this, 0));
    }

	/**
	 * true hides the list and false shows it. Either way a new adapter is built from the editor's
	 * trimmed text, split into one item per line.
	 */
	public final void toggleListView(boolean enter) {
		int visibility;
		if (enter) {
			visibility = View.INVISIBLE;
			lstvls.setVisibility(visibility);
			lines = Arrays.asList(ToDoList.edittxtv.getText().toString().trim().split("\n"));
			mListAdapter = new d.h_2(this, new ArrayList<>());
		} else {
			visibility = View.VISIBLE;
			lstvls.setVisibility(visibility);
			lines = Arrays.asList(ToDoList.edittxtv.getText().toString().trim().split("\n"));
			mListAdapter = new d.h_2(this, new ArrayList<>());
		}
		mListAdapter.clear();
		// Add new data from the EditText modal
		mListAdapter.addAll(lines);
		// Notify the adapter that the data has changed
		mListAdapter.notifyDataSetChanged();
		lstv.setAdapter(mListAdapter);
		lstv.setVisibility(visibility);
	}

	@Override
	public final void onDestroy() {
		// Forwards destroy to the ad if one exists; a RemoteException is caught so super.onDestroy
		// still runs.
		u1.j_2 adView = adManager;
		if (adView != null) {
			e1_2 adClient = adView.c;
			try {
				z_2 adDelegate = adClient.i;
				if (adDelegate != null) {
					adDelegate.B();
				}
			} catch (RemoteException e) {
				d3_2.g(e);
			}
		}
		super.onDestroy();
	}

	@Override
	public final void onPause() {
		// The ad is paused before super.onPause, and resumed after super.onResume.
		u1.j_2 adView = adManager;
		if (adView != null) {
			e1_2 adClient = adView.c;
			try {
				z_2 adDelegate = adClient.i;
				if (adDelegate != null) {
					adDelegate.q();
				}
			} catch (RemoteException e) {
				d3_2.g(e);
			}
		}
		super.onPause();
	}

	@Override
	public final void onResume() {
		super.onResume();
		u1.j_2 adView = adManager;
		if (adView != null) {
			e1_2 adClient = adView.c;
			try {
				z_2 adDelegate = adClient.i;
				if (adDelegate != null) {
					adDelegate.G();
				}
			} catch (RemoteException e) {
				d3_2.g(e);
			}
		}
	}

	/**
	 * Must run on the main thread, otherwise it throws IllegalStateException. The form HTML loads
	 * into a WebView with JavaScript enabled and a 10000 ms (10 s) timeout.
	 */
	public final void showConsentForm() {
		ConsentListener consentFormLoadListener = new ConsentListener(ToDoList.this);
		z1_2 consentFormShowListener = new z1_2();
		// Initialize the form
		t2.k_2 consentForm = (t2.k_2) d_2.a(ToDoList.this).e.d();
		if (Looper.myLooper() != Looper.getMainLooper()) {
			throw new IllegalStateException("Method must be call on main thread.");
		}
		l_2 consentDialog = (l_2) consentForm.b.get();
		if (consentDialog == null) {
			new i0_2("No available form can be built.", 3).a();
		} else {
			a0_2 cons = (a0_2) consentForm.a.d();
			cons.e = consentDialog;
			t2.j_2 consentDialogHolder = (t2.j_2) ((e0_2) new o4((d_2) cons.d, consentDialog).e).d();
			t2.n_2 w = ((o_2) consentDialogHolder.e).d();
			consentDialogHolder.g = w;
			// Make the webview transparent
			w.setBackgroundColor(Color.TRANSPARENT);
			// Set the webview client
			w.getSettings().setJavaScriptEnabled(true);
			w.setWebViewClient(new m(w));
			// Set the callbacks
			consentDialogHolder.i.set(new t2.i_2(consentFormLoadListener, consentFormShowListener));
			// Load the form
			WebView webView = consentDialogHolder.g;
			l_2 consentDialog2 = consentDialogHolder.d;
			webView.loadDataWithBaseURL(consentDialog2.a, consentDialog2.b, "text/html", "UTF-8", null);
			// Set the form timeout
			t2.z_2.a.postDelayed(new j_2(13, consentDialogHolder), 10000L);
		}
	}

	@Override
	public final void onBackPressed() {
		// Back sends the task to the background instead of finishing, so the activity and its
		// static views remain.
		moveTaskToBack(true);
	}

	@Override
	public final void onStart() {
		super.onStart();
		// Reloads entries on every start so day markers reflect changes; on a fresh launch this
		// runs after the load in onCreate.
		initListView();
	}
}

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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.a0_2;
import androidx.appcompat.widget.o4;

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

import app.todolist.EntryLinesAdapter;
import app.todolist.TodoItem;
import app.todolist.ListItemClickListener;
import app.todolist.ConsentListener;
import app.todolist.PlaceholderListener;
import app.todolist.ToolbarTouchListener;
import app.todolist.DeferredTask;

public class ToDoList extends AppCompatActivity {
    /**
     * Static so other classes reach these views without holding the activity; each onCreate
     * overwrites them with the newest instance's views.
     */
    public static RelativeLayout clearButton;
    public static RelativeLayout saveButton;
    public static RelativeLayout listEditButton;
    public static RelativeLayout deleteLineButton;
    public static RelativeLayout nextButton;
	public static RelativeLayout aboutButton;
    public static RelativeLayout listLayout;
    public ImageView blankImage;
    public static EditText editText;
    public static TextView dateText;
    public ListView listView;
	public j0_2 consentInfo;
    public ArrayList<HashMap<String, String>> todolist = new ArrayList<>();
	
	public EntryLinesAdapter listAdapter;
	public List lines;

	/**
	 * Key of the day being edited, built as weekday name, month, day, ".Rakm" and the day again;
	 * set here for today and by CustomAgendaView on a day tap.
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
    public static boolean editing = true;
    public static String entryNumber;
    
	public final void loadEntries() {
        database.open();
		database.db = database.helper.getReadableDatabase();
		// Emptying the list first keeps the repeated calls from onCreate and onStart from
		// appending every row twice.
		database.items.clear();
		// Select All Query
        Cursor cursor = database.db.rawQuery("SELECT  * FROM TodoLst", null);
		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				// A new map per row is needed because the list keeps each map by reference; one
				// reused map would make every entry show the last row.
				database.row = new HashMap<String, String>();
				// Columns are read by position from SELECT *, so this relies on the table's column
				// order being ID, Num, Name, Val, Img.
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
		database.db.close();
		todolist = database.items;
		// Initialize HashSet
		HashSet hashSet = new HashSet<>();
		// Example: Num values "3", "3" and "12" mark days 3 and 12 once each; a Num such as "x",
		// or a null one, makes parseInt throw and that row is skipped.
		for (HashMap<String, String> item : todolist) {
			String dayText = item.get("Num");
			try {
				// Parse the value to an integer
				int dayNumber = Integer.parseInt(dayText);
				// Add the day number to the HashSet
				hashSet.add(dayNumber);
				// The whole accumulated set is re-added on each row, which the set makes harmless;
				// marks carry only the day number, so a row from another month marks the same day
				// here.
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
        clearButton = findViewById(R.id.layclr);
        saveButton = findViewById(R.id.laysave);
        nextButton = findViewById(R.id.laytxtvnext);
        deleteLineButton = findViewById(R.id.laydelline);
		listEditButton = findViewById(R.id.laylstedit);
		listLayout = findViewById(R.id.laylist);
        listView = findViewById(R.id.lstv);
		aboutButton = findViewById(R.id.layabb);
        dateText = findViewById(R.id.txtvdate);
        editText = findViewById(R.id.editupdt);
		agendaView = findViewById(R.id.customAgendaView);
		// formatToday refreshes today, month, dayName and year on the view; the view's constructor
		// never sets dayName, so todayKey needs this call first.
		agendaView.formatToday();
		agendaView.entrySuffix = "Rakm" + agendaView.today;
		// Example: on day 5 of month 3 with weekday name "Wednesday", todayKey is
		// "Wednesday35.Rakm5", the same form CustomAgendaView builds for a tapped day.
		todayKey = agendaView.dayName + String.valueOf(agendaView.month + 1) + agendaView.today + "." + agendaView.entrySuffix;
		// All editing controls start disabled; the try block below enables them only when today
		// already has a stored row.
		clearButton.setEnabled(false);
		clearButton.setBackgroundResource(R.drawable.delk);
		saveButton.setEnabled(false);
		saveButton.setBackgroundResource(R.drawable.todosavek);
		deleteLineButton.setEnabled(false);
		deleteLineButton.setBackgroundResource(R.drawable.clrk);
		nextButton.setEnabled(false);
		nextButton.setBackgroundResource(R.drawable.adnewk);
		saveButton.setEnabled(false);
		saveButton.setBackgroundResource(R.drawable.todosavek);
        editText.setEnabled(false);
		database.open();
        loadEntries();
        // View a blank image
        blankImage = findViewById(R.id.imgblnk);
        final Handler handler = new Handler();
        // Create the Alpha animation, making the image fade out
        final Animation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(500); // 500ms fade-out duration
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        // With REVERSE and one repeat, the image fades out over 500 ms and back in over another
        // 500 ms.
        alphaAnimation.setRepeatCount(1);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Start the fade-out animation
                blankImage.startAnimation(alphaAnimation);
            }
        }, 1000); // 1 second delay
        listLayout.setVisibility(View.INVISIBLE);
		// The header shows today even when today has no entry.
		dateText.setText(agendaView.formatToday());
		// If no row matches todayKey, the first field access on the lookup result throws and the
		// empty catch leaves the controls disabled and selectedKey unchanged.
		try {
			currentEntry = new TodoItem();
			database.open();
			currentEntry.name = todayKey;
			entryId = database.findByName(todayKey).id;
			entryNumber = database.findByName(todayKey).num;
			
			entryName = database.findByName(todayKey).name;
			entryText = database.findByName(todayKey).value;
			database.findByName(todayKey).img = 0;
			selectedKey = todayKey;
			saveButton.setEnabled(true);
			saveButton.setBackgroundResource(R.drawable.todosave);
			clearButton.setEnabled(true);
			clearButton.setBackgroundResource(R.drawable.del);
			deleteLineButton.setEnabled(true);
			deleteLineButton.setBackgroundResource(R.drawable.clr);
			nextButton.setEnabled(true);
			nextButton.setBackgroundResource(R.drawable.adnew);
			editText.setEnabled(true);
			editText.setText(entryText);
		} catch (Exception e) {
		}
		// Set an OnItemClickListener to handle item clicks in the ListView
		listView.setOnItemClickListener(new ListItemClickListener(ToDoList.this));
		t3.a_2 params = new t3.a_2();
        params.c = false;
        t3.a_2 debugParams = new t3.a_2(params);
        // Request a consent information update
        consentInfo = (j0_2) d_2.a(this).h.d();
        ConsentListener consentListener = new ConsentListener(ToDoList.this);
        z1_2 consentFailureListener = new z1_2();
        k_2 updateHandler = consentInfo.b;
        ((Executor) updateHandler.d).execute(new n1_2(updateHandler, this, debugParams, consentListener, consentFailureListener));
        n2.a_2.J(this, new PlaceholderListener(0));
        //Container to hold ad banner view
        adContainerView = findViewById(R.id.ad_view_container);
        adContainerView.post(new DeferredTask(18, this));
        // List edit button
        listEditButton.setOnTouchListener(new ToolbarTouchListener(ToDoList.this, 1));
        // About button
		aboutButton.setOnTouchListener(new ToolbarTouchListener(ToDoList.this, 2));
		// ToolbarTouchListener is told which button it serves by its code: 0 save, 1 list edit, 2
		// about, 3 delete line, 4 next, 5 clear.
		deleteLineButton.setOnTouchListener(new ToolbarTouchListener(ToDoList.this, 3));
		nextButton.setOnTouchListener(new ToolbarTouchListener(ToDoList.this, 4));
        // Clear text
		clearButton.setOnTouchListener(new ToolbarTouchListener(ToDoList.this, 5));
        // Save button
        saveButton.setOnTouchListener(new ToolbarTouchListener(ToDoList.this, 0));
    }

	/**
	 * Splits the editor's trimmed text on newlines into one list row per line; enter true hides
	 * the list panel and list, false shows both. Example: "a\nb\n" trims to "a\nb" and gives rows
	 * "a" and "b"; empty text gives one empty row.
	 */
	public final void toggleListView(boolean enter) {
		int visibility;
		if (enter) {
			visibility = View.INVISIBLE;
			listLayout.setVisibility(visibility);
			lines = Arrays.asList(ToDoList.editText.getText().toString().trim().split("\n"));
			listAdapter = new EntryLinesAdapter(this, new ArrayList<>());
		} else {
			visibility = View.VISIBLE;
			listLayout.setVisibility(visibility);
			lines = Arrays.asList(ToDoList.editText.getText().toString().trim().split("\n"));
			listAdapter = new EntryLinesAdapter(this, new ArrayList<>());
		}
		listAdapter.clear();
		// Add new data from the EditText modal
		listAdapter.addAll(lines);
		// Notify the adapter that the data has changed
		listAdapter.notifyDataSetChanged();
		listView.setAdapter(listAdapter);
		listView.setVisibility(visibility);
	}

	/**
	 * Forwards destroy to the delegate held by adManager when both exist; a RemoteException goes
	 * to d3_2.g instead of propagating, so it does not stop super.onDestroy.
	 */
	@Override
	public final void onDestroy() {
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
	 * Must run on the main thread, otherwise it throws IllegalStateException; with no dialog
	 * available it creates an i0_2 with code 3 and calls a(). Otherwise it gives the holder's
	 * WebView a transparent background with JavaScript on, registers the two listeners, loads the
	 * dialog's HTML and posts a task after 10 seconds.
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
			t2.z_2.a.postDelayed(new DeferredTask(13, consentDialogHolder), 10000L);
		}
	}

	/**
	 * Sends the task to the background instead of finishing, so this instance and the views held
	 * in the static fields stay alive.
	 */
	@Override
	public final void onBackPressed() {
		moveTaskToBack(true);
	}

	/**
	 * Reloads the marks each time the screen is started; on first launch this repeats the load
	 * done in onCreate.
	 */
	@Override
	public final void onStart() {
		super.onStart();
		loadEntries();
	}
}

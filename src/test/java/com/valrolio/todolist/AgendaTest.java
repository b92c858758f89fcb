package com.valrolio.todolist;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.todolist.TodoItem;
import data.TodoRepository;

/** The list screen: agenda, editor and toolbar. */
@RunWith(RobolectricTestRunner.class)
public class AgendaTest {
    /**
     * Calendar.MONTH counts from 0, so adding 1 gives 1 to 12, the month number the keys use.
     */
    private final int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
    private final int today = Calendar.getInstance().get(Calendar.DATE);
    /**
     * day is 3, or 4 when today is the 3rd. So day, day + 1 and day + 7 (at most 11) exist in
     * every month, and day is never today.
     */
    private final int day = today == 3 ? 4 : 3;
    private ToDoList list;

    @Before
    public void start() {
        list = startList();
    }

    static ToDoList startList() {
        // Shared with the other test classes. The idle runs what the screen posted at start-up
        // before the caller looks at it.
        ToDoList list = Robolectric.buildActivity(ToDoList.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return list;
    }

    static void touch(View view) {
        // Sends a press and a release at the view's origin, so the view gets both halves of the
        // touch.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    private void tapDay(int d) {
        CustomAgendaView agenda = list.agendaView;
        // The cell side is the smaller of width/7 and height/5, and day d sits in column (d-1)%7,
        // row (d-1)/7. For example, day 10 lands in column 2, row 1, so the tap goes to (2.5, 1.5)
        // cells.
        int cell = Math.min(agenda.getWidth() / 7, agenda.getHeight() / 5);
        float x = ((d - 1) % 7) * cell + cell / 2f;
        float y = ((d - 1) / 7) * cell + cell / 2f;
        agenda.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        agenda.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void type(String text) {
        EditText editor = ToDoList.editText;
        // Inserting at the cursor keeps what the editor already shows. A tapped empty day shows
        // "●", so typing " milk" gives "● milk".
        editor.getText().insert(editor.getSelectionStart(), text);
    }

    private String key(int d) {
        // The Name is the weekday name, then the month and the day number, then ".Rakm" and the
        // day again. This is the same pattern the test at the row insert builds for another month.
        return CustomAgendaView.weekdayName(month, d) + month + d + ".Rakm" + d;
    }

    private TodoRepository repository() {
        // Each call opens its own writable database through the helper, so reads see what the
        // screen has already saved.
        TodoRepository repository = new TodoRepository(list);
        repository.open();
        return repository;
    }

    private String stored(int d) {
        // Returns the stored Val, or null when no row has that day's Name.
        TodoItem item = repository().findByName(key(d));
        return item == null ? null : item.value;
    }

    /**
     * The trace runs "●", then "● milk", then Next adds "\n● ", then "eggs" is typed, and the save
     * stores "● milk\n● eggs".
     */
    private void saveMilkAndEggs(int d) {
        tapDay(d);
        type(" milk");
        touch(ToDoList.nextButton);
        type("eggs");
        touch(ToDoList.saveButton);
    }

    @Test
    public void startShowsTodaysEntryOrLeavesEditingDisabled() {
        assertEquals(list.agendaView.formatToday(), ToDoList.dateText.getText().toString());
        // No entry is stored for today yet, so the editor, Save and Clear all start disabled.
        assertFalse(ToDoList.editText.isEnabled());
        assertFalse(ToDoList.saveButton.isEnabled());
        assertFalse(ToDoList.clearButton.isEnabled());
        saveMilkAndEggs(today);

        // A second list activity reads today's saved entry, so the editor now shows it and is
        // enabled.
        list = startList();
        assertEquals("● milk\n● eggs", ToDoList.editText.getText().toString());
        assertTrue(ToDoList.editText.isEnabled());
        assertTrue(ToDoList.clearButton.isEnabled());
        assertEquals(list.agendaView.formatToday(), ToDoList.dateText.getText().toString());
        assertTrue(list.agendaView.daysWithEntries.contains(today));
    }

    @Test
    public void tapOnADaySelectsIt() {
        tapDay(day);
        assertEquals("●", ToDoList.editText.getText().toString());
        assertTrue(ToDoList.saveButton.isEnabled());
        assertTrue(ToDoList.editText.isEnabled());
        assertFalse(ToDoList.clearButton.isEnabled());
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // The date header reads the weekday, then "d-m--year".
        assertEquals(CustomAgendaView.weekdayName(month, day) + " " + day + "-" + month + "--" + year,
                ToDoList.dateText.getText().toString());

        saveMilkAndEggs(day);
        tapDay(day);
        assertEquals("● milk\n● eggs", ToDoList.editText.getText().toString());
        assertTrue(ToDoList.clearButton.isEnabled());

        // The same day number marked by another month's entry is a day with no entry.
        int other = month % 12 + 1;
        ContentValues values = new ContentValues();
        values.put("Num", String.valueOf(day + 7));
        values.put("Name", CustomAgendaView.weekdayName(other, day + 7) + other + (day + 7) + ".Rakm" + (day + 7));
        values.put("Val", "● old");
        // This writes straight to the table, leaving ID and Img unset, and a new list is started
        // so that it reads the row.
        repository().database.insert("TodoLst", null, values);
        list = startList();
        tapDay(day + 7);
        assertEquals("●", ToDoList.editText.getText().toString());
        assertFalse(ToDoList.clearButton.isEnabled());
    }

    @Test
    public void saveStoresTheEntryAndMarksTheDay() {
        saveMilkAndEggs(day);
        assertEquals("● milk\n● eggs", stored(day));
        assertTrue(list.agendaView.daysWithEntries.contains(day));
        // Save is disabled again once the entry is stored.
        assertFalse(ToDoList.saveButton.isEnabled());
    }

    @Test
    public void saveUpdatesTheStoredEntryAndAddsAMissingBullet() {
        saveMilkAndEggs(day);
        tapDay(day);
        // The text replaces the whole entry and has no bullet, so the save must add "● " in front.
        ToDoList.editText.setText("milk");
        touch(ToDoList.saveButton);
        assertEquals("● milk", stored(day));
        list.loadEntries();
        // A single row shows that the second save updated the first row instead of adding another.
        assertEquals(1, list.database.items.size());
    }

    @Test
    public void nextStartsABulletedLine() {
        tapDay(day);
        touch(ToDoList.nextButton);
        assertEquals("●\n● ", ToDoList.editText.getText().toString());
        // "●\n● " is 4 characters long, so the cursor sits at its end.
        assertEquals(4, ToDoList.editText.getSelectionStart());
    }

    @Test
    public void deleteLineRemovesTheLineUpToTheCursorAndStores() {
        saveMilkAndEggs(day);
        tapDay(day);
        // The cursor goes to offset 10, after "● e". Delete removes from the start of that line up
        // to the cursor, leaving "● milk\nggs", and stores it at once.
        ToDoList.editText.setSelection("● milk\n● e".length());
        touch(ToDoList.deleteLineButton);
        assertEquals("● milk\nggs", ToDoList.editText.getText().toString());
        assertEquals("● milk\nggs", stored(day));

        ToDoList.editText.setSelection(0);
        // With the cursor at 0 there is nothing before it on that line, so the stored text stays
        // the same.
        touch(ToDoList.deleteLineButton);
        assertEquals("● milk\nggs", stored(day));

        // On a day with no entry, and then after its first save, only that day's row changes.
        tapDay(day + 1);
        touch(ToDoList.deleteLineButton);
        assertEquals("● milk\nggs", stored(day));
        saveMilkAndEggs(day + 1);
        // After the save the cursor is at the end of "● milk\n● eggs", so the whole "● eggs" line
        // is removed.
        touch(ToDoList.deleteLineButton);
        assertEquals("● milk\n", stored(day + 1));
    }

    @Test
    public void listModeShowsTheLinesAndATapRemovesOne() {
        saveMilkAndEggs(day);
        tapDay(day);
        touch(ToDoList.listEditButton);
        assertEquals(View.VISIBLE, ToDoList.listLayout.getVisibility());
        // One row is shown for each line of "● milk\n● eggs".
        assertEquals(2, list.listView.getAdapter().getCount());

        // Tapping row 0 removes "● milk", and the remaining text is stored.
        shadowOf(list.listView).performItemClick(0);
        assertEquals("● eggs", ToDoList.editText.getText().toString());
        assertEquals("● eggs", stored(day));
        touch(ToDoList.listEditButton);
        assertEquals(View.INVISIBLE, ToDoList.listLayout.getVisibility());
    }

    @Test
    public void clearDeletesTheEntryAndItsMark() {
        saveMilkAndEggs(day);
        // Today is saved as well, so the test can check that clearing one day leaves the other
        // day's mark in place.
        saveMilkAndEggs(today);
        tapDay(day);
        touch(ToDoList.clearButton);
        assertNull(stored(day));
        assertFalse(list.agendaView.daysWithEntries.contains(day));
        assertTrue(list.agendaView.daysWithEntries.contains(today));
        assertEquals("●", ToDoList.editText.getText().toString());
        assertFalse(ToDoList.editText.isEnabled());
        assertFalse(ToDoList.saveButton.isEnabled());
        assertFalse(ToDoList.clearButton.isEnabled());

        // A day whose row is gone when Clear is released still resets the screen.
        saveMilkAndEggs(day);
        tapDay(day);
        // The row is deleted behind the screen's back, so Clear finds nothing to delete but must
        // still disable the editor and the Clear button.
        repository().database.delete("TodoLst", "Name = ?", new String[]{key(day)});
        touch(ToDoList.clearButton);
        assertFalse(ToDoList.editText.isEnabled());
        assertFalse(ToDoList.clearButton.isEnabled());
    }

    @Test
    public void backSendsTheTaskToTheBackground() {
        list.onBackPressed();
        // Back moves the task to the background instead of finishing the list.
        assertTrue(shadowOf(list).isTaskMovedToBack());
        assertFalse(list.isFinishing());
    }
}

package app.todolist;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.valrolio.todolist.R;
import com.valrolio.todolist.ToDoList;
import com.valrolio.todolist.ToDoLstAbb;

import data.TodoRepository;

/**
 * One listener per toolbar button, with action picking the button. A press shows the dark image.
 * A release restores the image and runs the command. Every event is consumed.
 */
public final class ToolbarTouchListener implements View.OnTouchListener {
   /**
    * 0 is save, 1 the list toggle, 2 about, 3 delete line, 4 new line, and any other value clears
    * the entry.
    */
   public final int action;
   public final ToDoList list;

   @Override
   public final boolean onTouch(View v, MotionEvent event) {
      switch (this.action) {
         case 0:
            int pos;
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
               ToDoList.saveButton.setBackgroundResource(R.drawable.todosavek);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
               ToDoList.saveButton.setBackgroundResource(R.drawable.todosave);
               ToDoList l = this.list;
               l.database.open();
               TodoItem e = new TodoItem();
               l.currentEntry = e;
               e.num = ToDoList.entryNumber;
               e.name = ToDoList.entryName;
               String linItem;
               // A bullet is added only when the text has none anywhere. For example, "milk" is
               // saved as "● milk", while "a\n● b" is saved unchanged.
               if (ToDoList.editText.getText().toString().contains("\u25cf")) {
                  linItem = ToDoList.editText.getText().toString();
               } else {
                  linItem = "\u25cf " + ToDoList.editText.getText().toString();
               }

               l.currentEntry.value = linItem;
               l.currentEntry.image = String.valueOf(R.drawable.selno);
               TodoRepository r = l.database;
               // Insert a new entry, or update the stored one with the same name.
               if (r.findByName(l.currentEntry.name) == null) {
                  TodoItem entry = l.currentEntry;
                  ContentValues values = new ContentValues();
                  values.put("Num", entry.num);
                  values.put("Name", entry.name);
                  values.put("Val", entry.value);
                  // ID is left out and comes from AUTOINCREMENT; the new row's ID becomes entryId.
                  values.put("Img", entry.image);
                  ToDoList.entryId = String.valueOf(r.database.insert("TodoLst", null, values));
               } else {
                  // findByName is called a second time to get the stored ID, so update targets the
                  // existing row.
                  l.currentEntry.id = r.findByName(l.currentEntry.name).id;
                  r.update(l.currentEntry);
               }

               // Save is left disabled and shown with its pressed image, and loadEntries then
               // reloads the entries.
               ToDoList.saveButton.setEnabled(false);
               ToDoList.saveButton.setBackgroundResource(R.drawable.todosavek);
               l.loadEntries();
            }

            return true;
         case 1:
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
               if (ToDoList.editing) {
                  ToDoList.listEditButton.setBackgroundResource(R.drawable.lsteditk);
               } else {
                  ToDoList.listEditButton.setBackgroundResource(R.drawable.mlstk);
               }
            } else {
               if (event.getAction() != MotionEvent.ACTION_UP) {
                  return true;
               }

               // A release flips the mode. From editing it sets false and calls
               // toggleListView(false). Otherwise it sets true, calls toggleListView(true) and
               // shows mlst.
               if (ToDoList.editing) {
                  ToDoList.listEditButton.setBackgroundResource(R.drawable.lstedit);
                  ToDoList.editing = false;
                  this.list.toggleListView(false);
                  return true;
               }

               ToDoList.editing = true;
               this.list.toggleListView(true);
               ToDoList.listEditButton.setBackgroundResource(R.drawable.mlst);
            }

            return true;
         case 2:
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
               ToDoList.aboutButton.setBackgroundResource(R.drawable.abbk);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
               ToDoList.aboutButton.setBackgroundResource(R.drawable.abb);
               this.list.startActivityForResult(new Intent(ToDoList.instance, ToDoLstAbb.class), 0);
            }

            return true;
         case 3:
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
               ToDoList.deleteLineButton.setBackgroundResource(R.drawable.clrk);
            } else {
               if (event.getAction() != MotionEvent.ACTION_UP) {
                  return true;
               }

               ToDoList.deleteLineButton.setBackgroundResource(R.drawable.clr);
               pos = ToDoList.editText.getSelectionStart();

               // Walk back to the start of the current line.
               while(true) {
                  // For the text "ab\ncd" with the cursor at 4, pos goes to 3 ('c'), then to 2
                  // ('\n'), and ends at 3. On the first line pos drops below 0 and is set to 0.
                  if (--pos < 0) {
                     pos = 0;
                     break;
                  }

                  if (ToDoList.editText.getText().charAt(pos) == '\n') {
                     pos++;
                     break;
                  }
               }

               // Only the text from the line start up to the selection end is removed, so
               // characters after the cursor on that line stay.
               ToDoList.editText.getText().delete(pos, ToDoList.editText.getSelectionEnd());
               TodoRepository repository = this.list.database;
               repository.open();
               TodoItem entry = new TodoItem();
               this.list.currentEntry = entry;
               // The entry is rebuilt from the static fields and the edited text and passed to
               // update with entryId as its id.
               entry.id = ToDoList.entryId;
               entry.num = ToDoList.entryNumber;
               entry.name = ToDoList.entryName;
               entry.value = ToDoList.editText.getText().toString();
               entry.image = String.valueOf(R.drawable.selno);
               repository.update(entry);
            }

            return true;
         case 4:
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
               ToDoList.nextButton.setBackgroundResource(R.drawable.adnewk);
            } else {
               if (event.getAction() != MotionEvent.ACTION_UP) {
                  return true;
               }

               ToDoList.nextButton.setBackgroundResource(R.drawable.adnew);
               // A newline is added only when text already exists, so an empty editor starts with
               // the bullet on its first line. For example, "● a" becomes "● a\n● ".
               if (!ToDoList.editText.getText().toString().isEmpty()) {
                  ToDoList.editText.append("\n");
               }

               ToDoList.editText.append("\u25cf ");
               // The caret moves to the end, just after the new bullet.
               ToDoList.editText.setSelection(ToDoList.editText.length());
               InputMethodManager inputManager = (InputMethodManager)this.list.getSystemService(Context.INPUT_METHOD_SERVICE);
               // The keyboard is asked for implicitly.
               inputManager.showSoftInput(ToDoList.editText, InputMethodManager.SHOW_IMPLICIT);
            }

            return true;
         default:
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
               ToDoList.clearButton.setBackgroundResource(R.drawable.delk);
            } else {
               if (event.getAction() != MotionEvent.ACTION_UP) {
                  return true;
               }

               ToDoList.clearButton.setBackgroundResource(R.drawable.del);

               try {
                  this.list.database.open();
                  TodoRepository repository = this.list.database;
                  // If no row matches selectedKey, nothing is deleted and the screen is still reset.
                  TodoItem stored = repository.findByName(ToDoList.selectedKey);
                  if (stored != null) {
                     repository.database.delete("TodoLst", "ID = ?", new String[]{stored.id});
                  }
                  // The whole daysWithEntries set is emptied before the agenda is redrawn.
                  this.list.agendaView.daysWithEntries.clear();
                  this.list.agendaView.invalidate();
                  // The editor is reset to a single bullet, with the caret after it.
                  ToDoList.editText.setText("\u25cf");
                  ToDoList.editText.setSelection(ToDoList.editText.getText().length());
                  // onStart is called directly to rerun the activity's start-up work.
                  this.list.onStart();
                  // Delete-line, next, save and clear are disabled and shown with their pressed
                  // images, and the editor is disabled as well.
                  ToDoList.deleteLineButton.setEnabled(false);
                  ToDoList.deleteLineButton.setBackgroundResource(R.drawable.clrk);
                  ToDoList.nextButton.setEnabled(false);
                  ToDoList.nextButton.setBackgroundResource(R.drawable.adnewk);
                  ToDoList.saveButton.setEnabled(false);
                  ToDoList.saveButton.setBackgroundResource(R.drawable.todosavek);
                  ToDoList.editText.setEnabled(false);
                  ToDoList.clearButton.setEnabled(false);
                  ToDoList.clearButton.setBackgroundResource(R.drawable.delk);
                  // Emptying the list adapter is the last step.
                  this.list.listAdapter.clear();
               } catch (Exception e) {
               }
            }

            return true;
      }
   }

   public ToolbarTouchListener(ToDoList list, int action) {
      this.action = action;
      this.list = list;
   }
}

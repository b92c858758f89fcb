package data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;

import app.todolist.DatabaseHelper;
import app.todolist.TodoItem;

/**
 * The TodoLst table: one entry a day, stored under its Name.
 */
public final class TodoRepository {
   public final DatabaseHelper helper;
   public SQLiteDatabase database;
   public SQLiteDatabase db;
   public final ArrayList<HashMap<String, String>> items = new ArrayList<>();
   public HashMap<String, String> row;

   public TodoRepository(Context context) {
      this.helper = new DatabaseHelper(context);
   }

   public final void open() {
      this.database = this.helper.getWritableDatabase();
   }

   /**
    * The entry stored under that name, or null when there is none.
    */
   public final TodoItem findByName(String name) {
      // The name is bound as a selection argument, so quotes or other SQL characters in it need no
      // escaping.
      Cursor cursor = this.database.rawQuery("SELECT ID, Num, Name, Val, Img FROM TodoLst WHERE Name = ?", new String[]{name});
      try {
         // When no row matches, this returns null, and the finally block still closes the cursor.
         if (!cursor.moveToFirst()) {
            return null;
         }
         TodoItem item = new TodoItem();
         item.id = cursor.getString(0);
         item.num = cursor.getString(1);
         item.name = cursor.getString(2);
         item.value = cursor.getString(3);
         item.image = cursor.getString(4);
         return item;
      } finally {
         cursor.close();
      }
   }

   public final void update(TodoItem item) {
      ContentValues values = new ContentValues();
      values.put("Num", item.num);
      values.put("Name", item.name);
      values.put("Val", item.value);
      values.put("Img", item.image);
      // Only the row whose ID matches is changed, and ID itself is not written, so the row keeps
      // its key.
      this.database.update("TodoLst", values, "ID = ?", new String[]{String.valueOf(item.id)});
   }
}

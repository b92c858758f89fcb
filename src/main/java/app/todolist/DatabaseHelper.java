package app.todolist;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DatabaseHelper extends SQLiteOpenHelper {
   @Override
   public final void onUpgrade(SQLiteDatabase db, int oldV, int newV) {
      // On a version change the table is dropped and recreated empty, so stored rows do not
      // survive an upgrade.
      db.execSQL("DROP TABLE TodoLst;");
      db.execSQL("CREATE TABLE TodoLst(ID INTEGER PRIMARY KEY AUTOINCREMENT, Num TEXT, Name TEXT, Val TEXT, Img TEXT);");
   }

   public DatabaseHelper(Context context) {
      super(context, "todolist.db", null, 1);
   }

   @Override
   public final void onCreate(SQLiteDatabase db) {
      db.execSQL("CREATE TABLE TodoLst(ID INTEGER PRIMARY KEY AUTOINCREMENT, Num TEXT, Name TEXT, Val TEXT, Img TEXT);");
   }
}

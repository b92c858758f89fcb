/*
 * Deletes a tapped line and writes the result back. The adapter drops the item, editText is
 * rebuilt from the remaining lines, and the current entry, identified by entryId, entryNumber and
 * entryName, is updated in the database with that text and the selno image.
 */
package app.todolist;

import android.view.View;
import android.widget.AdapterView;

import com.valrolio.todolist.R;
import com.valrolio.todolist.ToDoList;

import data.TodoRepository;

public final class ListItemClickListener implements AdapterView.OnItemClickListener {
   public final ToDoList list;

   @Override
   public final void onItemClick(AdapterView parent, View view, int position, long rowId) {
      ToDoList l = this.list;
      String removed = l.listAdapter.getItem(position);
      l.listAdapter.remove(removed);
      l.listAdapter.notifyDataSetChanged();
      // Rebuild the entry text from the remaining lines.
      StringBuilder text = new StringBuilder();
      int ix = 0;

      for(int iMax = l.listAdapter.getCount(); ix < iMax; ++ix) {
         text.append(l.listAdapter.getItem(ix)).append("\n");
      }

      // trim removes the newline added after the last line. For example, the lines "a" and "b"
      // build "a\nb\n", which becomes "a\nb".
      ToDoList.editText.setText(text.toString().trim());
      TodoRepository r = l.database;
      r.open();
      TodoItem e = new TodoItem();
      l.currentEntry = e;
      e.id = ToDoList.entryId;
      e.num = ToDoList.entryNumber;
      e.name = ToDoList.entryName;
      // The value is read back from editText, so the stored text is the trimmed one.
      e.value = ToDoList.editText.getText().toString();
      l.currentEntry.image = String.valueOf(R.drawable.selno);
      r.update(l.currentEntry);
   }

   public ListItemClickListener(ToDoList list) {
      this.list = list;
   }
}

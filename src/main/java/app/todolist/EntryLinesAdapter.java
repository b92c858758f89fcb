package app.todolist;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.valrolio.todolist.R;

import java.util.List;

/**
 * The lines of an entry in list mode, one row a line.
 */
public final class EntryLinesAdapter extends ArrayAdapter<String> {
   public EntryLinesAdapter(Context context, List<String> lines) {
      super(context, R.layout.todolst, R.id.txtvmtodo, lines);
   }
}

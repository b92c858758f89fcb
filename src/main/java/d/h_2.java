package d;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.valrolio.todolist.R;

import java.util.List;

/**
 * The lines of an entry in list mode, one row a line.
 */
public final class h_2 extends ArrayAdapter<String> {
   public h_2(Context context, List<String> lines) {
      super(context, R.layout.todolst, R.id.txtvmtodo, lines);
   }
}

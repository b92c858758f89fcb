package app.todolist;

public final class TodoItem {
   public String id;
   public String num;
   public String name;
   public String value;
   public String image;
   public int img;
}

/*
 * Implements z1.b_2 with no members of its own, and its constructor ignores the argument.
 */
package app.todolist;

public final class PlaceholderListener implements z1.b_2 {
    public PlaceholderListener(int nothing) { }
}

package com.valrolio.todolist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;

import data.TodoRepository;

public class CustomAgendaView extends View {
    public Paint paint;
    public int today;
    public int month;
	public final TodoRepository database;
	public final HashSet daysWithEntries = new HashSet<>();
	/**
	 * -1 means no day is chosen yet, so no cell gets highlighted text.
	 */
	public int selectedDay = -1; // Store the selected day
	// Static color variable
	public static final int todayColor = Color.parseColor("#E0E0E0");
	public String dayName;
	public String entrySuffix;
	public String year;
	
	
    public CustomAgendaView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		paint.setStrokeWidth(2);
		// Get today's date
		Calendar calendar = Calendar.getInstance();
		today = calendar.get(Calendar.DATE);
		// Calendar months are 0-based; keys and labels add 1.
		month = calendar.get(Calendar.MONTH); // 0-based
		database = new TodoRepository(context);
	}

	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			// Get current month's max day
			Calendar calendar = Calendar.getInstance();
			int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
			year = String.valueOf(calendar.get(Calendar.YEAR));

			int width = getWidth();
			int height = getHeight();
			int cellWidth = width / 7;
			int cellHeight = height / 5;
			// Cells are square, sized by the smaller of width/7 and height/5, the same as in
			// onDraw, so taps map to the drawn cells. Example: 700x600 gives 100 and 120, so the
			// cell side is 100.
			int cellSize = Math.min(cellWidth, cellHeight);
			float x = event.getX();
			float y = event.getY();

			// Determine which cell was touched
			int row = (int)(y / cellSize);
			int col = (int)(x / cellSize);

			// Clamp to the 5x7 grid so a tap below or right of the grid lands on an edge cell.
			row = Math.max(0, Math.min(row, 4));
			col = Math.max(0, Math.min(col, 6));

			// Calculate the day number
			int day = row * 7 + col + 1;
			// Store the selected day
			selectedDay = day;
			if (day <= maxDay) {
				boolean hasDate = daysWithEntries.contains(day);
				dayName = weekdayName(month + 1, selectedDay);
				ToDoList.entryNumber = String.valueOf(selectedDay);
				// A mark can come from another month's entry (marks use the day number only), so
				// the day counts as having an entry only when this month's key is stored.
				database.open();
				if (hasDate && database.findByName(dayName + String.valueOf(month + 1) + selectedDay + ".Rakm" + selectedDay) != null) {
					entrySuffix = "Rakm" + selectedDay;
					ToDoList.selectedKey = dayName + String.valueOf(month + 1) + selectedDay + "." + entrySuffix;
					ToDoList.clearButton.setEnabled(true);
					ToDoList.clearButton.setBackgroundResource(R.drawable.del);
					database.open();
					String entryKey = dayName + String.valueOf(month + 1) + selectedDay + "." + entrySuffix;
					ToDoList.entryId = database.findByName(entryKey).id;
					ToDoList.entryNumber = database.findByName(entryKey).num;
					ToDoList.entryName = database.findByName(entryKey).name;
					ToDoList.entryText = database.findByName(entryKey).value;
					database.findByName(entryKey).img = 0;
					String todoData = database.findByName(dayName + String.valueOf(month + 1) + selectedDay + "." + entrySuffix).value;

					ToDoList.editText.setText(todoData);

					// Drop blank lines from the stored text
					String[] lines = todoData.split("\\n");
					StringBuilder cleanedData = new StringBuilder();
					for (String line : lines) {
						if (!line.trim().isEmpty()) {
							cleanedData.append(line).append("\n");
						}
					}
					if (cleanedData.length() > 0 && cleanedData.charAt(cleanedData.length() - 1) == '\n') {
						cleanedData.deleteCharAt(cleanedData.length() - 1);
						ToDoList.editText.setText(cleanedData.toString());
						// Set cursor to the end of text
						ToDoList.editText.setSelection(ToDoList.editText.getText().length());
					} else {
						// Reached only when every stored line is blank; the editor restarts with a
						// single bullet.
						ToDoList.editText.setText("\u25cf");
						ToDoList.editText.setSelection(ToDoList.editText.getText().length());
						ToDoList.editText.requestFocus();
					}
				} else {
					// No entry yet: the same key is still built so a save can create it, but
					// clearing is disabled. No stored row is selected, so edits update none.
					ToDoList.entryId = null;
					entrySuffix = "Rakm" + selectedDay;
					ToDoList.selectedKey = dayName + String.valueOf(month + 1) + selectedDay + "." + entrySuffix;
					ToDoList.clearButton.setEnabled(false);
					ToDoList.clearButton.setBackgroundResource(R.drawable.delk);
					ToDoList.editText.setText("\u25cf");
					ToDoList.editText.setSelection(ToDoList.editText.getText().length());
					ToDoList.editText.requestFocus();
				}
				ToDoList.entryName = dayName + String.valueOf(month + 1) + selectedDay + "." + entrySuffix;
				// Header label "Weekday D-M--YYYY", the same format formatToday returns.
				ToDoList.dateText.setText(dayName + " " + selectedDay + "-" + String.valueOf(month + 1) + "--" + year);
				ToDoList.saveButton.setEnabled(true);
				ToDoList.saveButton.setBackgroundResource(R.drawable.todosave);
				ToDoList.editText.setEnabled(true);
				ToDoList.deleteLineButton.setEnabled(true);
				ToDoList.deleteLineButton.setBackgroundResource(R.drawable.clr);
				ToDoList.nextButton.setEnabled(true);
				ToDoList.nextButton.setBackgroundResource(R.drawable.adnew);
				ToDoList.listLayout.setVisibility(View.INVISIBLE);
				ToDoList.editing = true;
				ToDoList.listEditButton.setBackgroundResource(R.drawable.mlst);
				performClick();
			}
		}
		// Every touch is consumed; without taking ACTION_DOWN the view would not receive
		// ACTION_UP.
		return true;
	}
	
	/**
	 * month is 1-based here. The year comes from the current date, and the name follows the
	 * default locale.
	 */
	public static String weekdayName(int month, int day) {
		// Parse the input date
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.MONTH, month - 1); // Month is zero-based
		calendar.set(Calendar.DATE, day);
		// Get the name of the day of the week
		Date date = calendar.getTime();
		SimpleDateFormat sdf = new SimpleDateFormat("EEEE");
		return sdf.format(date);
	}

	/**
	 * Refreshes today, month, year and dayName from the clock, then returns "Weekday D-M--YYYY".
	 */
	public final String formatToday() {
		Calendar today = Calendar.getInstance();
		year = String.valueOf(today.get(Calendar.YEAR));
		this.today = today.get(Calendar.DAY_OF_MONTH);
		this.month = today.get(Calendar.MONTH);
		dayName = weekdayName(this.month + 1, this.today);

		// Format today's date as "Day D-M--YYYY"
		String formattedDate = dayName + " " + this.today + "-" + String.valueOf(this.month + 1) + "--" + year;
		return formattedDate;
	}

	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int width = getWidth();
        int height = getHeight();

        // Calculate the size of each rectangle based on the desired layout
        int cellWidth = width / 7; // 7 columns
        int cellHeight = height / 5; // 5 rows
        int cellSize = Math.min(cellWidth, cellHeight);

        // Number of days in the current month
        Calendar calendar = Calendar.getInstance();
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

		// Draw one cell per day
		for (int i = 1; i <= maxDay; i++) {
			// Calculate the position
			int row = (i - 1) / 7;
			int col = (i - 1) % 7;

			int left = col * cellSize;
			int top = row * cellSize;
			int right = left + cellSize;
			int bottom = top + cellSize;

			// Set color based on the day's position relative to today
			if (i < today) {
				paint.setColor(Color.parseColor("#EEEEEE")); // Light Gray for past days
			} else if (i == today) {
				paint.setColor(todayColor); // Light Gray for today
			} else {
				paint.setColor(Color.WHITE); // White for future days
			}
			// Draw the background rectangle
			canvas.drawRect(left, top, right, bottom, paint);

			// Draw the border
			paint.setStyle(Paint.Style.STROKE);
			paint.setColor(Color.BLACK);
			canvas.drawRect(left, top, right, bottom, paint);

			// Draw the day number
			paint.setStyle(Paint.Style.FILL);
			paint.setTextSize(40);

			// Get the day's number as a string
			String dayNumber = String.valueOf(i);

			// Measure text and calculate its position for centering
			float textX = left + (cellSize - paint.measureText(dayNumber)) / 2;
			// ascent is negative, so subtracting half of (descent + ascent) centres the text
			// vertically.
			float textY = top + cellSize / 2 - (paint.descent() + paint.ascent()) / 2;
			// Set color for selected day text
			if (i == selectedDay) {
				paint.setColor(Color.parseColor("#0099CC")); // Change text color for selected day
			} else {
				paint.setColor(Color.BLACK); // Default color
			}
			// Draw text centered in the cell
			canvas.drawText(dayNumber, textX, textY, paint);

			// Define bottom right corner position for the small rectangle
			float smallRectRight = right - 20;
			float smallRectBottom = bottom - 20;
			float smallRectLeft = smallRectRight - 20;
			float smallRectTop = smallRectBottom - 20;

			// Mark days that have entries
			boolean hasEvent = daysWithEntries.contains(i);
			// Days with entries get an orange marker, except today, which gets green.
			if(i < today && hasEvent) {
				paint.setColor(Color.parseColor("#FFA500")); // Orange marker
				canvas.drawRect(smallRectLeft, smallRectTop, smallRectRight, smallRectBottom, paint);
			} else {
				if(i == today && hasEvent) {
					paint.setColor(Color.parseColor("#00AE00")); // Green marker for today
					canvas.drawRect(smallRectLeft, smallRectTop, smallRectRight, smallRectBottom, paint);
				} else {
					if(hasEvent) {
						paint.setColor(Color.parseColor("#FFA500")); // Orange marker
						canvas.drawRect(smallRectLeft, smallRectTop, smallRectRight, smallRectBottom, paint);
					}
				}
			}
		}

		// Invalidate to ensure the view updates
		invalidate();
	}

	@Override
	public final boolean performClick() {return super.performClick();}
}

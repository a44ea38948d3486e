package com.calrelio.application.snack_video_status.util;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that types its text one character at a time. The splash title is 18 characters, so
 * at 150 ms a character it is complete well inside the 5000 ms splash.
 */
public class Typewriter extends AppCompatTextView {

    public CharSequence text;
    public int index;
    public long delay = 150;
    /**
     * The handler posts to the Looper of the thread that built the view.
     */
    public Handler handler = new Handler();

    /** Shows one more character and posts itself again until the whole text is shown. */
    public Runnable characterAdder = new Runnable() {
        @Override
        public void run() {
            // index is read, then advanced, so the first run shows an empty text and run n shows n
            // - 1 characters.
            setText(text.subSequence(0, index++));
            // Stops once every character is shown: for 18 characters that is 19 runs, the last 18
            // × 150 = 2700 ms after the first.
            if (index <= text.length()) {
                handler.postDelayed(this, delay);
            }
        }
    };

    public Typewriter(Context context) {
        super(context);
    }

    public Typewriter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

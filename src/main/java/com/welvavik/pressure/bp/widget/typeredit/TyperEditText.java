package com.welvavik.pressure.bp.widget.typeredit;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.welvavik.pressure.bp.AppResources;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;

/**
 * EditText that reveals its assigned text one character at a time, with separate delays for
 * ordinary characters and punctuation, and that can be paused, advanced, stopped or started from
 * an index.
 */
public class TyperEditText extends EditText implements TypingPlayer {

    private static final int defaultCharDelay = 200;
    private static final int defaultPunctuationDelay = 500;

    // The full text to be typed.
    private Editable text;
    // The index of the character that was typed last.
    private int playIndex;
    // The delay in millis between each typed character.
    private int charDelay;
    // The delay when typing punctuation.
    private int punctuationDelay;
    // A runnable in charge of displaying the next character.
    private TypingTask typingTask;
    // Write status of the TextView.
    private boolean writing;
    // In case the playback is paused.
    private boolean paused;
    // In case the playback is stopped.
    private boolean stopped;
    // When true, touch events are consumed without being handled.
    private boolean blockTouch;
    // Write events listener.
    private TypingListener listener;

    public TyperEditText(Context context) {
        this(context, null);
    }

    public TyperEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public TyperEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    @TargetApi(21)
    public TyperEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(attrs);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pending typing callbacks are removed before detaching so that a posted task does not
        // keep appending to a view that has left the window.
        resetTyping();
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When blocking is on, touches are reported as consumed without reaching EditText; when it
        // is off, the normal handling runs.
        return blockTouch || super.onTouchEvent(event);
    }

    @Override
    public void start() {
        if (text == null || text.length() == 0) {
            return;
        }
        // Clears any earlier progress and visible text so that playback always begins at index 0.
        resetTyping();
        setWriteStatus(true);
        typeCharAt(playIndex);
    }

    @Override
    public void pause() {
        paused = true;
        removeCallbacks(typingTask);
    }

    @Override
    public void advance() {
        // Only a paused player that is not stopped can be advanced; a stopped player has to be
        // started again.
        if (isStopped() || !isPaused()) {
            return;
        }
        paused = false;
        stopped = false;
        // Pre-increments the index, so the character after the last one typed comes next, the same
        // way the typing task steps forward.
        typeCharAt(++playIndex);
    }

    @Override
    public void restart() {
        start();
    }

    @Override
    public void stop() {
        // Resets the index but keeps the visible text, so typing stops where it is and a later
        // start begins from the first character.
        stopped = true;
        playIndex = 0;
        removeCallbacks(typingTask);
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isStopped() {
        return stopped;
    }

    public boolean isWriting() {
        return writing;
    }

    public void playFrom(int startIndex) {
        if (text == null || text.length() == 0) {
            return;
        }
        // The start index has to lie between 0 and the script length, since substring throws
        // outside that range; typing then carries on from the character at that index.
        showTextUpTo(startIndex);
        setWriteStatus(true);
        typeCharAt(playIndex);
    }

    /**
     * Set an optional listener to be notified of write events such as when the
     * characters are played.
     *
     * @param listener Listener that will get notified of typing events
     */
    public void setOnWriteTextChangedListener(TypingListener listener) {
        this.listener = listener;
    }

    /**
     * Show text up to the given index by updating the internal index.
     *
     * @param index The character index to display to.
     */
    private void showTextUpTo(int index) {
        stopped = false;
        paused = false;
        playIndex = index;
        // Shows the first index characters at once; for index 3 of "Hello", "Hel" is shown and
        // typing continues at 'l'.
        setText(text.toString().substring(0, playIndex), BufferType.NORMAL);
        removeCallbacks(typingTask);
    }

    /**
     * Reset the play index to the first character.
     */
    private void resetTyping() {
        paused = false;
        stopped = false;
        playIndex = 0;
        // Uses NORMAL so that only the visible text is cleared and the stored script is kept.
        setText(null, BufferType.NORMAL);
        removeCallbacks(typingTask);
    }

    /**
     * Set custom attributes defined in XML.
     *
     * @param attrs The attribute set from XML.
     */
    private void readAttributes(AttributeSet attrs) {
        // Attribute indices 0, 1 and 2 match the styleable order for the character delay, the
        // punctuation delay and touch blocking.
        TypedArray a = getContext().obtainStyledAttributes(attrs, AppResources.styleable.TyperEditText);
        try {
            charDelay = a.getInteger(
                    0,
                    defaultCharDelay);
            punctuationDelay = a.getInteger(
                    1,
                    defaultPunctuationDelay);
            blockTouch = a.getBoolean(
                    2, false);
        } finally {
            // The typed array is recycled in finally so it is released even if reading an
            // attribute throws.
            a.recycle();
        }
        setTypeface(TypefaceCache.getMediumTypeface());
    }

    /**
     * Return if the given character is a punctuation mark.
     *
     * @param c The Character to check.
     * @return True if its punctuation, false otherwise.
     */
    private boolean isPunctuation(char c) {
        Character.UnicodeBlock block = Character.UnicodeBlock.of(c);
        // Only these Unicode blocks count, so ASCII marks such as '.' or ',' from Basic Latin get
        // the normal character delay.
        return block == Character.UnicodeBlock.GENERAL_PUNCTUATION
                || block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY_FORMS;
    }

    /**
     * Display the given character and calculate the delay for the next one.
     *
     * @param index The index to the character to be displayed.
     */
    private void typeCharAt(int index) {
        // Reaching the end, or having no script at all, clears the writing flag and reports
        // completion exactly once per run, since no further task is posted.
        if (text == null || text.length() == 0 || index == text.length()) {
            setWriteStatus(false);
            if (listener != null) {
                listener.onTypingFinished();
            }
            return;
        }
        // Checked after the end test, so a paused or stopped player still reports completion if
        // the index has already reached the end.
        if (paused || stopped) {
            return;
        }
        if (typingTask == null) {
            typingTask = new TypingTask();
        }
        char c = text.charAt(index);
        // Appends a single character instead of replacing the text, so the visible text grows by
        // one character each time the task runs.
        append(String.valueOf(c));
        // Keeps the cursor just after the newly typed character; for index 4, the cursor goes to
        // position 5.
        setSelection(index + 1);

        // Punctuation uses the longer pause; with the defaults, "Hi, there" waits 200 ms after
        // each letter and 500 ms after a comma only if the comma falls in one of the checked
        // blocks.
        int delay = isPunctuation(c) ? punctuationDelay : charDelay;
        postDelayed(typingTask, delay);
    }

    private void setWriteStatus(boolean status) {
        writing = status;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Plain text goes into the visible editable buffer; any other buffer type is captured as
        // the full script in the text field and the view is then cleared, so only NORMAL calls
        // change what is shown.
        super.setText(text, type == BufferType.NORMAL
                ? BufferType.EDITABLE
                : type);
        if (type != BufferType.NORMAL) {
            this.text = getText();
            super.setText(null, BufferType.NORMAL);
        }
    }

    /**
     * Posted runnable that reports the character just typed and then types the next one, so each
     * character schedules the one after it.
     */
    private class TypingTask implements Runnable {
        @Override
        public void run() {
            if (listener != null) {
                listener.onCharTyped(playIndex);
            }
            typeCharAt(++playIndex);
        }
    }
}

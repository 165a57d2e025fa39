/*
 * Plays a weather icon's motion on demand. startAnim either starts an Animatable drawable or runs
 * a looping float animator that is created once and reused. stopAnim stops whichever motion is
 * running and resets the offset, and detaching from the window calls it so nothing keeps running.
 */
package com.quaronia.accurate.weather.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Weather icon that moves while it is shown: an animated drawable runs its own animation, any
 * other drawable floats gently up and down.
 */
public class AnimatedImageView extends AppCompatImageView {
    private ObjectAnimator floatAnimator;

    public AnimatedImageView(Context context) {
        super(context);
    }

    public AnimatedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startAnim() {
        Drawable drawable = getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
            return;
        }
        // The animator is built once: with a density of 3 the distance is 6 px, so the view moves
        // from -6 to 6 px over 1.5 s and back, forever.
        if (floatAnimator == null) {
            float distance = getResources().getDisplayMetrics().density * 2;
            floatAnimator = ObjectAnimator.ofFloat(this, TRANSLATION_Y, -distance, distance);
            floatAnimator.setDuration(1500);
            floatAnimator.setRepeatCount(ValueAnimator.INFINITE);
            floatAnimator.setRepeatMode(ValueAnimator.REVERSE);
        }
        // This check keeps repeated calls from restarting the cycle partway through.
        if (!floatAnimator.isStarted()) {
            floatAnimator.start();
        }
    }

    public void stopAnim() {
        Drawable drawable = getDrawable();
        // Both kinds of motion are checked separately, because the drawable may have changed since
        // the motion started.
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
        if (floatAnimator != null) {
            floatAnimator.cancel();
            // cancel leaves the view wherever it stopped, so the offset is put back to zero.
            setTranslationY(0);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnim();
        super.onDetachedFromWindow();
    }
}

/*
 * Draws a strip of seven check-in dots over a range view for one challenge. setDates refreshes the
 * dot icons and a per-day state array handed to the range view, while the colour setters forward
 * resolved colours to it. setRange marks which indices form a highlighted streak. Tapping a dot
 * shows a bubble with that day's date above it, closed by a short RxJava timer, and then notifies
 * an optional position callback. Every constructor calls init, which creates the binding and click
 * listeners the setters depend on.
 */
package com.welvavik.pressure.bp.ui.challenge;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import app.util.AdLogger;
import com.quaronia.accurate.weather.rx.ObservableSchedulers;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import com.welvavik.pressure.bp.AppResources;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.databinding.ViewChallengeBinding;
import com.daasuu.bl.ArrowDirection;
import com.daasuu.bl.BubbleLayout;
import com.daasuu.bl.BubblePopupHelper;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChallengeView extends FrameLayout {
    private ViewChallengeBinding binding;
    /**
     * Optional; notified with the tapped dot index, 0 to 6, even when no popup appears.
     */
    private ItemClickListener callback;
    /**
     * Check-in timestamps, one per completed day, indexed in dot order; null means nothing bound
     * yet.
     */
    private List<Long> dates;
    @DrawableRes
    private int doneId = R.drawable.ic_done;
    @ColorRes
    private int highColorId = R.color.color_challenge_1;
    /**
     * Holds the pending auto-dismiss timer so a new tap can cancel it before starting another.
     */
    private Disposable dismissTimer;
    private boolean going = false;
    @ColorRes
    private int normalColorId = R.color.gray_color;
    /**
     * Last popup shown; dismissPopup closes only this one.
     */
    private PopupWindow popupWindow;
    @DrawableRes
    private int markId = R.drawable.icon_zhishi;

    public interface ItemClickListener {
        void onPositionClicked(int i);
    }

    public ChallengeView(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * Stores the list by reference and redraws the dots at once.
     */
    public void setDates(List<Long> dates) {
        this.dates = dates;
        updateDots();
    }

    /**
     * The colour setters take resource ids and resolve them immediately, which relies on init
     * having created the binding.
     */
    public void setTextColorId(int textColor) {
        this.binding.rangeView.setTextColor(getResources().getColor(textColor));
    }

    public void setHighTextColorId(int textColor) {
        this.binding.rangeView.setHighTextColor(getResources().getColor(textColor));
    }

    public void setGoing(boolean going) {
        this.going = going;
        updateDots();
    }

    /**
     * Unlike the range colour, the normal and high colour ids are also kept in fields.
     */
    public void setNormalColorId(int disableColorId) {
        this.normalColorId = disableColorId;
        this.binding.rangeView.setNormalColor(getResources().getColor(this.normalColorId));
    }

    public void setHighColorId(int highColorId) {
        this.highColorId = highColorId;
        this.binding.rangeView.setHighColor(getResources().getColor(this.highColorId));
    }

    public void setRangeColorId(int rangeColorId) {
        this.binding.rangeView.setRangeColor(getResources().getColor(rangeColorId));
    }

    /**
     * Indices refer to positions in dates; ChallengeActivity and the history adapter pass (-1, -1)
     * to clear the range.
     */
    public void setRange(int startDay, int endDay) {
        this.binding.rangeView.setStartDay(startDay);
        this.binding.rangeView.setEndDay(endDay);
    }

    public void setCallback(ItemClickListener callback) {
        this.callback = callback;
    }

    public void setDoneId(int doneId) {
        this.doneId = doneId;
    }

    public void setMarkId(int markId) {
        this.markId = markId;
    }

    private void init(Context context, AttributeSet attrs) {
        this.binding = ViewChallengeBinding.inflate(LayoutInflater.from(context), this, true);
        if (attrs != null) {
            // Attribute index 0 supplies the done icon and index 1 the mark icon, each falling
            // back to the default drawable when unset.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.StyleableAttrs.ChallengeView);
            this.doneId = typedArray.getResourceId(0, R.drawable.ic_done);
            this.markId = typedArray.getResourceId(1, R.drawable.icon_zhishi);
        }
        this.binding.btnFinish1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ChallengeView.this.onFirstDotClick(v);
            }
        });
        this.binding.btnFinish2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ChallengeView.this.onSecondDotClick(v);
            }
        });
        this.binding.btnFinish3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ChallengeView.this.onThirdDotClick(v);
            }
        });
        this.binding.btnFinish4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ChallengeView.this.onFourthDotClick(v);
            }
        });
        this.binding.btnFinish5.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ChallengeView.this.onFifthDotClick(v);
            }
        });
        this.binding.btnFinish6.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ChallengeView.this.onSixthDotClick(v);
            }
        });
        this.binding.btnFinish7.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ChallengeView.this.onSeventhDotClick(v);
            }
        });
        // With dates still null, this first call hides all seven dots and sends an all-zero state
        // array.
        updateDots();
    }

    private void updateDots() {
        // Fixed order: slot i is day i, matching the dot buttons' positions 0 to 6.
        ImageView[] imageViews = new ImageView[]{this.binding.ivState, this.binding.ivState2, this.binding.ivState3, this.binding.ivState4, this.binding.ivState5, this.binding.ivState6, this.binding.ivState7};
        int[] states = new int[]{0, 0, 0, 0, 0, 0, 0};
        if (this.dates == null) {
            for (int i = 0; i < 7; i++) {
                imageViews[i].setImageResource(this.doneId);
                // INVISIBLE instead of GONE keeps each dot's slot so the layout stays aligned.
                imageViews[i].setVisibility(View.INVISIBLE);
            }
        } else {
            // Lists longer than seven leave the icons as they were and send all-zero states.
            // Example with three dates: dots 0 to 2 show the done icon with state 1, dot 3 shows
            // the mark icon, and dots 4 to 6 are hidden. With exactly seven dates every dot is
            // done and none is marked.
            int checkCount = this.dates.size();
            if (checkCount <= 7) {
                for (int i = 0; i < 7; i++) {
                    imageViews[i].setImageResource(this.doneId);
                    if (i < checkCount) {
                        imageViews[i].setVisibility(View.VISIBLE);
                        states[i] = 1;
                    } else if (i == checkCount) {
                        // The next day to check in gets the mark icon
                        imageViews[i].setVisibility(View.VISIBLE);
                        imageViews[i].setImageResource(this.markId);
                    } else {
                        imageViews[i].setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
        this.binding.rangeView.setArrs(states);
    }

    private void onFirstDotClick(View view) {
        onItemClicked(view, 0);
    }

    private void onSecondDotClick(View view) {
        onItemClicked(view, 1);
    }

    private void onThirdDotClick(View view) {
        onItemClicked(view, 2);
    }

    private void onFourthDotClick(View view) {
        onItemClicked(view, 3);
    }

    private void onFifthDotClick(View view) {
        onItemClicked(view, 4);
    }

    private void onSixthDotClick(View view) {
        onItemClicked(view, 5);
    }

    private void onSeventhDotClick(View view) {
        onItemClicked(view, 6);
    }

    /**
     * The popup is tried before the callback, and showPopup catches its own failures, so the
     * callback always runs.
     */
    private void onItemClicked(View view, int position) {
        showPopup(view, position);
        if (this.callback != null) {
            this.callback.onPositionClicked(position);
        }
    }

    private void showPopup(View view, int position) {
        try {
            // Only checked days have a date to show, so taps on the mark dot or on hidden slots
            // produce no popup.
            if (this.dates == null || this.dates.isEmpty() || position >= this.dates.size()) {
                return;
            }
            BubbleLayout bubbleLayout = (BubbleLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_sample_popup, null);
            TextView timeTextView = (TextView) bubbleLayout.findViewById(R.id.tv_title);
            timeTextView.setText(DateUtils.formatDate(this.dates.get(position).longValue(), "MMM d"));
            // Measuring with unspecified size (0) gives the bubble's natural width and height
            // before it is placed.
            bubbleLayout.measure(0, 0);
            int halfPopWidth = bubbleLayout.getMeasuredWidth() / 2;
            int width = view.getMeasuredWidth();
            int[] leftTop = new int[]{0, 0};
            view.getLocationOnScreen(leftTop);
            this.popupWindow = BubblePopupHelper.create(getContext(), bubbleLayout);
            bubbleLayout.setArrowDirection(ArrowDirection.BOTTOM_CENTER);
            // Centre the bubble horizontally above the clicked dot
            this.popupWindow.showAtLocation(view, 0, (leftTop[0] - halfPopWidth) + (width / 2), leftTop[1] - bubbleLayout.getMeasuredHeight());
            // Cancelling first keeps one timer alive, since an earlier timer would otherwise close
            // this new popup early. intervalRange emits 0 at once and 1 a second later, then
            // completes, so the popup closes about one second after it appears.
            cancelDismissTimer();
            // Dismiss the popup once the short timer completes
            this.dismissTimer = Observable.intervalRange(0L, 2L, 0L, 1L, TimeUnit.SECONDS).compose(ObservableSchedulers.getObservableIoToMain())
                    .doOnComplete(() -> dismissPopup())
                    .subscribe(aLong -> {
                    });
        } catch (Exception e) {
            // A failure while inflating or showing the bubble is printed and leaves no new popup.
            e.printStackTrace();
        }
    }

    /**
     * Runs when the timer completes; it disposes the timer, then closes the current popup if one
     * exists.
     */
    private void dismissPopup() throws Exception {
        AdLogger.debug("zzz time to dismiss window:");
        cancelDismissTimer();
        PopupWindow popupWindow = this.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Does nothing when no timer was started or it is already disposed.
     */
    private void cancelDismissTimer() {
        if (this.dismissTimer != null && !this.dismissTimer.isDisposed()) {
            this.dismissTimer.dispose();
        }
    }

    public ChallengeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ChallengeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public ChallengeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }
}

/*
 * Shows a star-rating dialog that cannot be cancelled, and reports each user choice to a
 * RatingCallback. The factory create builds the window, inflates the layout and binds the views
 * through initViews. initViews puts click listeners on the buttons and a touch listener on the
 * star row. A touch on the row picks a star count from its x position and stores it in rating, and
 * updateStars redraws the stars, sets the hint and switches between the rating panel and the
 * thank-you panel. The button handlers read the shared rating field and pass it to the callback;
 * nothing here calls dismiss, so closing the dialog is left to the callback.
 */
package com.brivezo;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class RateImeDialog extends Dialog {

    /**
     * Receives every user action; each method is called from a listener set up in initViews, on
     * the thread that delivers view events.
     */
    public interface RatingCallback {
        void onLater();
        void onRateInStore();
        /**
         * rating is 0 when no star has been touched yet, otherwise 1 to 5.
         */
        void onStarsSubmitted(int rating);
        void onFeedback();
        void onClose();
    }

    /**
     * Selected star count: 0 until the first touch on the star row, then 1 to 5 as set by the
     * touch listener.
     */
    private int                rating = 0;
    /**
     * Package-private and assigned by create after construction; every listener null-checks it, so
     * a dialog built only through the constructor reports nothing.
     */
    RatingCallback             callback;
    private LinearLayout       ratingLayout;
    private TextView           titleView;
    private TextView           hintView;
    private LinearLayout       starsContainer;
    private ImageView          star1;
    private ImageView          star2;
    private ImageView          star3;
    private ImageView          star4;
    private ImageView          star5;
    private LinearLayout       buttonsLayout;
    private TextView           rateButton;
    private TextView           submitButton;
    private LinearLayout       thankYouLayout;
    private TextView           laterButton;
    private TextView           feedbackButton;
    private ImageView          closeButton;
    /**
     * Last touch x position on the star row, in the row's own coordinates; overwritten on every
     * touch event.
     */
    private float              touchX;


    /**
     * Order matters here: requestWindowFeature must run before setContentView, or the framework
     * rejects it. initViews must follow setContentView, because findViewById only searches content
     * that is already set. Back presses and outside taps are both disabled, so the dialog leaves
     * the screen only when code reacting to the callback dismisses it.
     */
    public static RateImeDialog create(Context context, RatingCallback callback) {
        LayoutInflater inflater = LayoutInflater.from(context);
        RateImeDialog dialog = new RateImeDialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with a null parent, so the root's own layout params are dropped in favour of
        // the MATCH_PARENT params passed here.
        dialog.setContentView(inflater.inflate(R.layout.J, null),
                              new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.callback = callback;
        dialog.initViews();
        return dialog;
    }

    public RateImeDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Draws the first starNum stars with drawable b1 and the rest with a1, and sets the hint text
     * for that count. Example: starNum 3 gives b1 to star1 through star3 and a1 to star4 and
     * star5, with hint string E. A value outside 1 to 5 matches no case and leaves the images and
     * hint unchanged, but it still takes the else branch below.
     */
    private void updateStars(int starNum) {
        switch (starNum) {
            case 1:
                star1.setImageResource(R.drawable.b1);
                star2.setImageResource(R.drawable.a1);
                star3.setImageResource(R.drawable.a1);
                star4.setImageResource(R.drawable.a1);
                star5.setImageResource(R.drawable.a1);
                hintView.setText(getContext().getResources().getText(R.string.C));
                break;
            case 2:
                star1.setImageResource(R.drawable.b1);
                star2.setImageResource(R.drawable.b1);
                star3.setImageResource(R.drawable.a1);
                star4.setImageResource(R.drawable.a1);
                star5.setImageResource(R.drawable.a1);
                hintView.setText(getContext().getResources().getText(R.string.D));
                break;
            case 3:
                star1.setImageResource(R.drawable.b1);
                star2.setImageResource(R.drawable.b1);
                star3.setImageResource(R.drawable.b1);
                star4.setImageResource(R.drawable.a1);
                star5.setImageResource(R.drawable.a1);
                hintView.setText(getContext().getResources().getText(R.string.E));
                break;
            case 4:
                star1.setImageResource(R.drawable.b1);
                star2.setImageResource(R.drawable.b1);
                star3.setImageResource(R.drawable.b1);
                star4.setImageResource(R.drawable.b1);
                star5.setImageResource(R.drawable.a1);
                hintView.setText(getContext().getResources().getText(R.string.F));
                break;
            case 5:
                star1.setImageResource(R.drawable.b1);
                star2.setImageResource(R.drawable.b1);
                star3.setImageResource(R.drawable.b1);
                star4.setImageResource(R.drawable.b1);
                star5.setImageResource(R.drawable.b1);
                hintView.setText(getContext().getResources().getText(R.string.G));
                break;
        }

        // Five stars replace the whole rating panel with the thank-you panel. Any lower count
        // keeps the rating panel and swaps the title for the hint and buttons. Because both
        // branches set both layouts, moving from 5 back to a lower count brings the rating panel
        // back.
        if (starNum == 5) {
            ratingLayout.setVisibility(View.GONE);
            thankYouLayout.setVisibility(View.VISIBLE);
        } else {
            thankYouLayout.setVisibility(View.GONE);
            ratingLayout.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.GONE);
            hintView.setVisibility(View.VISIBLE);
            buttonsLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Must run after the content view is set. Every lookup assumes the inflated layout contains
     * these ids; a missing id leaves a null field that throws on first use.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void initViews() {
        ratingLayout = findViewById(R.id.i1);
        titleView = findViewById(R.id.k1);
        hintView = findViewById(R.id.j1);
        starsContainer = findViewById(R.id.h1);
        star1 = findViewById(R.id.c1);
        star2 = findViewById(R.id.d1);
        star3 = findViewById(R.id.e1);
        star4 = findViewById(R.id.f1);
        star5 = findViewById(R.id.g1);
        buttonsLayout = findViewById(R.id.W0);
        rateButton = findViewById(R.id.s0);
        submitButton = findViewById(R.id.t0);
        thankYouLayout = findViewById(R.id.l1);
        laterButton = findViewById(R.id.u0);
        feedbackButton = findViewById(R.id.v0);
        closeButton = findViewById(R.id.b1);

        // The title resource is parsed as HTML, so markup in the string renders as styled text.
        titleView.setText(Html.fromHtml(getContext().getResources().getString(R.string.I)));

        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks on a view that is not VISIBLE are ignored, so a hidden button cannot fire
                // its callback.
                if (view.getVisibility() != View.VISIBLE) {
                    return;
                }
                // Disabled before the callback so a repeated tap cannot start the store action
                // twice; nothing here enables it again.
                view.setEnabled(false);
                if (callback != null) {
                    callback.onRateInStore();
                }
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getVisibility() != View.VISIBLE) {
                    return;
                }
                // With no star chosen the button stays enabled, so the user can pick stars and
                // submit again. The callback still receives rating 0 for that first tap.
                if (rating > 0) {
                    view.setEnabled(false);
                }
                if (callback != null) {
                    callback.onStarsSubmitted(rating);
                }
            }
        });

        laterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getVisibility() != View.VISIBLE) {
                    return;
                }
                // Locked on the first tap, so the callback fires at most once.
                view.setEnabled(false);
                if (callback != null) {
                    callback.onLater();
                }
            }
        });

        feedbackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getVisibility() != View.VISIBLE) {
                    return;
                }
                // Same rule as submit: the button is locked only once a rating exists.
                if (rating > 0) {
                    view.setEnabled(false);
                }
                if (callback != null) {
                    callback.onFeedback();
                }
            }
        });

        // Consumes every touch event, moves included, so dragging along the row updates the rating
        // continuously.
        starsContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // The event x is relative to starsContainer, while each star's getX is relative to
                // its parent. The comparisons therefore hold when the stars are direct children of
                // the container.
                touchX = motionEvent.getX();

                String txt = "TouchX=" + touchX;

                float star1X = star1.getX();
                float star2X = star2.getX();
                float star3X = star3.getX();
                float star4X = star4.getX();
                float star5X = star5.getX();

                // Pick the star count by comparing the touch position with each star's left edge
                if (touchX > star1X && touchX < star2X) {
                    // Example with star left edges at 0, 100, 200, 300 and 400: touchX 50 gives 1;
                    // touchX 250 fails the first two tests and stops at touchX < 300, giving 3;
                    // touchX 450 reaches the else branch and gives 5.
                    updateStars(1);
                    // rating is written after the redraw; the submit handler reads this field, not
                    // the images.
                    rating = 1;
                } else if (touchX < star3X) {
                    updateStars(2);
                    rating = 2;
                } else if (touchX < star4X) {
                    updateStars(3);
                    rating = 3;
                } else if (touchX < star5X) {
                    updateStars(4);
                    rating = 4;
                } else {
                    updateStars(5);
                    rating = 5;
                }

                return true;
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other buttons there is no visibility check; the close icon is
                // disabled and reported on its first tap.
                v.setEnabled(false);
                if (callback != null) {
                    callback.onClose();
                }
            }
        });
    }

}

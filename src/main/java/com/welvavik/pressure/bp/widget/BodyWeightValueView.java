/*
 * Draws a horizontal ruler whose ticks slide under a fixed blue centre line, and reports the
 * weight value under that line in one of two unit ranges. setValue chooses the range and computes
 * offset. Drags are tracked in dragOffset and merged into offset on release, after which an
 * OverScroller fling may continue the motion. Each onDraw first pulls the fling position through
 * updateScroll, then draws ticks and labels from offset plus dragOffset and sends the centred
 * value to the ValueCallback. A zero offset centres minValue, and one unit is two tick spacings
 * wide.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.common.utils.DensityUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtil;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;
import com.welvavik.pressure.bp.common.utils.UnitConverter;

public class BodyWeightValueView extends View{

    private float viewHeight;
    private float viewWidth;
    private Paint paint;
    //刻度起始偏移
    private float offset;
    //手指滑动偏移量
    private float dragOffset;
    //刻度顶部位置
    private float scaleTop;
    /**
     * Range the centre line can land on; setValue resets it for each unit.
     */
    private int minValue = 1;
    private int maxValue = 35;
    /**
     * Range drawn as ticks and labels; it extends past the selectable range on both sides.
     */
    private int rangeStart = 0;
    private int rangeEnd = 40;
    private final Rect textBounds = new Rect();
    private final float tickStroke = DensityUtils.dp2px(App.getInstance(),2);//px
    //大刻度高度
    private final float tickHeight = DensityUtils.dp2px(App.getInstance(),25);//px
    //刻度间隔
    private final float tickSpacing = DensityUtils.dp2px(App.getInstance(),8);//px
    /**
     * Made on the first touch event and given every event after the switch.
     */
    private VelocityTracker velocityTracker;
    /**
     * Refreshed on each touch event from minValue and maxValue, so it matches the range last
     * chosen by setValue. In the default 1..35 range it is -544dp.
     */
    private float minOffset;
    private float maxOffset;

    private float downX;
    /**
     * Haptic index from the previous move; a vibration runs only when it changes.
     */
    private int lastTick = 0;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private ValueCallback callback;
    private OverScroller scroller;

    public BodyWeightValueView(Context context) {
        this(context, null);
    }

    /**
     * Runs at the top of onDraw. While the scroller has not finished, it stores its x in offset
     * and posts another redraw, so a fling animates frame by frame.
     */
    private void updateScroll() {
        if(scroller==null)return;
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrX();
            postInvalidate();
        }
    }

    private void init(Context context) {
        initPaint(context);
    }

    private void initPaint(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getResources().getColor(R.color.text_sub_color));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setTypeface(TypefaceCache.getBoldTypeface());
        paint.setTextSize(getResources().getDimensionPixelSize(
                R.dimen.text_size_sp16));
    }

    /**
     * No fling below the system minimum speed. Above it, the scroller animates x inside
     * minOffset..maxOffset, and invalidate starts the redraw loop.
     */
    private void fling(int velocityX) {
        if(scroller==null)return;
        if(Math.abs(velocityX)<minFlingVelocity){
            return;
        }
        scroller.fling((int)offset, 0, velocityX, 0,(int)minOffset, (int)maxOffset, 0, 0);
        invalidate();
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return super.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    /**
     * Returns true for every event, so this view keeps the gesture. During a drag only dragOffset
     * moves; offset is updated on ACTION_UP.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        event.getY();
        int x = (int)event.getX();
        //最大偏移量：刻度起始从0开始的偏移
        maxOffset  = 0;
        //最小偏移量：刻度起始从中间开始的偏移
        minOffset  = -(maxValue - minValue) * 2 * DensityUtils.dp2px(getContext(),8);

        final int action = event.getAction();

        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // 通知其父布局，别拦截我的事件
                getParent().requestDisallowInterceptTouchEvent(true);
                if (!scroller.isFinished()) {
                    // 返回是否在滑动
                    // 滑动时 强制停止
                    scroller.abortAnimation();
                }
                // Setting downX first means the fall-through sees x - downX = 0, so a touch-down
                // with offset in range zeroes dragOffset.
                downX = x;
                // falls through: the down position is applied like a move
            case MotionEvent.ACTION_MOVE:

                // Limits the drag so offset + dragOffset never leaves minOffset..0. Example:
                // offset -4px and a move of +10px give newOffset 6 > 0, so dragOffset is 4 and the
                // total is 0.
                float newOffset = offset + x - downX ;
                if(newOffset > 0){
                    dragOffset = -offset ;
                }else if( newOffset < minOffset){
                    dragOffset = minOffset - offset ;
                }else {
                    dragOffset = x - downX;
                }

                // Counts the total offset in fifths of tickSpacing, with 0.5 added before the
                // truncating cast. If tickSpacing is 16px, a total of -8px gives (int)(-2.5 + 0.5)
                // = -2.
                int tick = (int) ((offset + dragOffset)/ tickSpacing*5 + 0.5f);
                if(tick != lastTick){
                    ThreadUtil.runSafely(()->{
                        DensityUtils.vibrate(20);
                    });
                    lastTick = tick;
                }

                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // Folds the drag into offset so the fling starts from the released position.
                offset += dragOffset;
                dragOffset = 0;

                // Pixels per second, capped at the system maximum. The ACTION_UP event is added to
                // the tracker only after this.
                velocityTracker.computeCurrentVelocity(1000,maxFlingVelocity);
                fling((int)velocityTracker.getXVelocity());
                break;
            default:
                break;
        }
        if (velocityTracker != null) {
            velocityTracker.addMovement(event);
        }
        return true;
    }

    /**
     * Picks the unit range and sets offset so the clamped value is centred, without needing the
     * view size. When isKg is true, 70 gives offset -(70-1)*2*tickSpacing = -138 tickSpacing, and
     * onDraw reports 1 + 69 = 70.
     */
    public void setValue(float value,boolean isKg){
        // Stopped first because a running fling would overwrite this offset in updateScroll.
        scroller.abortAnimation();
        if(isKg){
            minValue = 1;
            maxValue = 250;
            rangeStart = 0;
            rangeEnd = 255;
            //画布未生成所以先算出偏移量
            offset = -(Math.min(
                    Math.max(value,minValue),
                    maxValue) - minValue) * 2 * tickSpacing;

        }else{
            // In this branch the value goes through UnitConverter.kgToLbs and is clamped to
            // 1..550, with ticks from 0 to 555.
            minValue = 1;
            maxValue = 550;
            rangeStart = 0;
            rangeEnd = 555;
            //画布未生成所以先算出偏移量
            offset = -(Math.min(
                    Math.max(UnitConverter.kgToLbs(value),minValue),
                    maxValue) - minValue) * 2 * tickSpacing;

        }


        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Done before scaleStart so the newest fling position is drawn. At zero offset, tick 0
        // sits (minValue - rangeStart)*2 = 2 spacings left of the centre line.
        updateScroll();
        // 把刻度的原点放到中间（+ viewWidth / 2），再算最小值对应的偏移
        float scaleStart = offset + dragOffset + (viewWidth / 2) - (minValue - rangeStart) * 2 * tickSpacing;
        //刻度
        paint.setAlpha(50);
        paint.setStrokeWidth(tickStroke);
        // Two ticks per unit, ends included: the 0..555 range draws 1111 ticks per frame.
        for (int i = 0; i <= (rangeEnd - rangeStart) * 2; i++) {
            float xPos = scaleStart + i * tickSpacing;
            // Every tenth tick, marking each five units, is doubled in height. Both kinds are
            // shortened by half a stroke at each end to allow for the round caps.
            if (i % 10 == 0) {
                canvas.drawLine(xPos,
                        scaleTop + tickStroke / 2,
                        xPos,
                        scaleTop + tickHeight * 2 - tickStroke /2,
                        paint);
            } else {
                canvas.drawLine(xPos,
                        scaleTop + tickStroke / 2,
                        xPos,
                        scaleTop + tickHeight - tickStroke /2,
                        paint);
            }
        }
        //绘制刻度值
        paint.setAlpha(80);
        for (int i = 0; i <= (rangeEnd - rangeStart) * 2; i++) {
            float xPos = scaleStart + i * tickSpacing;
            if (i % 10 == 0) {
                // i is a multiple of 10 here, so the division is exact; tick 30 reads rangeStart +
                // 15.
                String value = String.valueOf(rangeStart + i / 2);
                paint.getTextBounds(value, 0, value.length(), textBounds);
                // Centred on the tick, below the long ticks, with a two-stroke gap.
                canvas.drawText(value,
                        xPos - textBounds.width() / 2.0f,
                        scaleTop + tickHeight * 2 + textBounds.height() + tickStroke * 2,
                        paint);
            }
        }
        //绘制当前所选的刻度线
        paint.setColor(getResources().getColor(R.color.blue_color));
        // Set after setColor, which overwrites alpha. The centre marker is twice the tick width
        // and inset by half of it.
        paint.setAlpha(0xFF);
        paint.setStrokeWidth(tickStroke * 2);
        canvas.drawLine(viewWidth / 2,
                scaleTop + tickStroke,
                viewWidth / 2,
                scaleTop + tickHeight * 2 - tickStroke,
                paint);
        // Returns to grey, since the next frame's tick pass sets only alpha.
        paint.setColor(getResources().getColor(R.color.text_sub_color));
        //刻度值基准对齐到中间，然后依照偏移量进行值刷新
        if(callback != null) {
            // Sent on every frame, drags and flings included, as a fractional value that rises by
            // one for each 2*tickSpacing of negative offset.
            callback.onValueChanged(minValue - (offset + dragOffset) / tickSpacing / 2);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // The scale begins 85dp above the bottom edge. Long ticks take 50dp, and labels go
        // underneath.
        scaleTop = viewHeight - DensityUtils.dp2px(getContext(),85);
    }

    public void setCallback(ValueCallback callback) {
        this.callback = callback;
    }

    /**
     * Gets the centred value from onDraw, in the units of the active range.
     */
    public interface ValueCallback{
        void onValueChanged(float value);
    }

    public BodyWeightValueView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Takes the scaled fling limits from ViewConfiguration and builds the scroller, which setValue
     * and touch handling both call without null checks.
     */
    public BodyWeightValueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        //最小滑动速度
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        //最大滑动速度
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        scroller = new OverScroller(getContext());
    }

}

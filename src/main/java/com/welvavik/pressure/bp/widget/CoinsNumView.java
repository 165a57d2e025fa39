/*
 * Shows the stored credit count as formatted text inside an inflated child layout. Every
 * constructor routes to init, which inflates the binding attached to this view and then reads the
 * count once through refreshCoinsNumber. The text does not follow later changes to the stored
 * count on its own; a caller must invoke refreshCoinsNumber to re-read it, or setCoinsNumber to
 * show a given number.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.databinding.ViewCoinsNumBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;

public class CoinsNumView extends LinearLayout {

    private Context context;
    /**
     * Set by init before the first refresh; setCoinsNumber checks it so that an update with no
     * inflated layout does nothing.
     */
    private ViewCoinsNumBinding binding = null;

    public CoinsNumView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public CoinsNumView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public CoinsNumView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    protected void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this.context = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        binding = ViewCoinsNumBinding.inflate(inflater, this, true);

        refreshCoinsNumber();
    }

    public void refreshCoinsNumber() {
        // Reads the persisted count on every call, so call this after the stored credits change.
        int number = SettingsPrefs.CreditStore.getCreditCount(context);
        setCoinsNumber(number);
    }

    /**
     * 设置金币数量
     */
    public void setCoinsNumber(int number) {
        if (binding != null) {
            // The number fills the placeholder of the home_credit_count format string, so 12 gives
            // that string with 12 substituted.
            binding.coinsText.setText(context.getResources().getString(R.string.home_credit_count, number));
        }
    }
}

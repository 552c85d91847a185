/*
 * Shows the connection strength as a row of up to four bar characters in the frame's top end
 * corner; the text stays empty until the first update.
 */
package com.brivetor.player.components.signalStrength;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brivetor.player.components.Component;

public class SignalStrengthView implements Component.UiView {
    private static final String BARS = "▂▄▆█";

    private TextView bars;

    @Override
    public View createView(ViewGroup parent) {
        bars = new TextView(parent.getContext());
        bars.setTextColor(Color.WHITE);
        bars.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return bars;
    }

    /** level: bars from 0 to 4. */
    public void updateView(int level) {
        // The level is clamped to 0..4, and that many leading characters are shown: 2 gives the
        // first two bars, 7 gives all four and -1 gives empty text.
        bars.setText(BARS.substring(0, Math.max(0, Math.min(BARS.length(), level))));
    }
}

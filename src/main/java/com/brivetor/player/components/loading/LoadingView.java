/*
 * Builds a centred, indeterminate spinner for the player frame that starts hidden. show and hide
 * only toggle its visibility, and both need createView to have run first, because that is where
 * the spinner is created.
 */
package com.brivetor.player.components.loading;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.brivetor.player.components.Component;

public class LoadingView implements Component.UiView {
    private ProgressBar progress;

    @Override
    public View createView(ViewGroup parent) {
        progress = new ProgressBar(parent.getContext());
        progress.setIndeterminate(true);
        progress.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Hidden at first, so nothing spins until a presenter calls show.
        progress.setVisibility(View.GONE);
        return progress;
    }

    public void show() {
        progress.setVisibility(View.VISIBLE);
    }

    public void hide() {
        progress.setVisibility(View.GONE);
    }
}

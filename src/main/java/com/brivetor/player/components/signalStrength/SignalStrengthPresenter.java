/*
 * Passes each connection quality change on to the signal strength view, ignoring every other event
 * and every key press.
 */
package com.brivetor.player.components.signalStrength;

import android.view.KeyEvent;

import com.brivetor.player.components.Presenter;
import com.brivetor.player.eventTypes.ScreenEvent;

public class SignalStrengthPresenter extends Presenter<SignalStrengthView> {

    @Override
    public void onViewCreated() {

    }

    @Override
    public void onScreenEvent(ScreenEvent event) {
        switch (event.getEvent()){
            case CONNECTION_QUALITY_CHANGED:
                uiView.updateView(event.getConnectionQuality());
                break;
            default: break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event, String f_tag) {
        return false;
    }
}

/*
 * Shows the loading view while media opens or buffers, hides it once buffering passes 99, and
 * never consumes key presses.
 */
package com.brivetor.player.components.loading;

import android.view.KeyEvent;

import com.brivetor.player.components.Presenter;
import com.brivetor.player.eventTypes.ScreenEvent;

public class LoadingPresenter extends Presenter<LoadingView> {

    @Override
    public void onViewCreated() {

    }

    @Override
    public void onScreenEvent(ScreenEvent event) {
        switch (event.getEvent()){
            case OPENING:
                uiView.show();
                break;
            case BUFFERING:
                // A value of exactly 99.0 matches neither branch, so visibility stays as it was.
                // For example, 50.0 shows the view and 100.0 hides it.
                if (event.getBuffering()<99.0F){
                    uiView.show();
                }else if (event.getBuffering()>99.0F){
                    uiView.hide();
                }
                break;
            default: break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event, String f_tag) {
        return false;
    }
}

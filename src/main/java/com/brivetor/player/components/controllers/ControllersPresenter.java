/*
 * Turns player screen events into calls on the controllers view and decides which key presses the
 * controllers consume. onScreenEvent maps playback state, touches, and length and time updates
 * onto the view, and onKeyDown acts only when the fragment tag is null or matches the view's lock
 * tag. The isPlaying flag is set by the first PLAYING event and decides whether directional keys
 * may show the controls.
 */
package com.brivetor.player.components.controllers;

import android.view.KeyEvent;

import com.brivetor.player.components.Presenter;
import com.brivetor.player.eventTypes.ScreenEvent;

public class ControllersPresenter extends Presenter<ControllersView> {
   /**
    * Only the PLAYING case sets this flag, and nothing here sets it back to false, so after
    * playback has started once, directional keys keep working through pause, stop and end.
    */
   private boolean isPlaying=false;


    @Override
    public void onViewCreated() {

    }

    @Override
    public void onScreenEvent(ScreenEvent event) {
        switch (event.getEvent()){
            case PLAYING:
                isPlaying=true;
                uiView.play();
                break;
            case PAUSES:
                uiView.pause();
                break;
            case STOPPED:
                uiView.stopped();
                break;
            case END_REACHED:
                uiView.end();
                break;
            case ON_SCREEN_TOUCH:
                uiView.toggle();
                break;
            case LENGTH_CHANGED:
                uiView.updateLength(event.getLengthChanged());
                break;
            case TIME_CHANGED:
                uiView.updateTime(event.getTimeChanged());
                break;
            default: break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event,String fragment_tag) {

        // Any other fragment tag skips the switch and falls through to return false, so the key is
        // left for other handlers.
        if (fragment_tag==null||fragment_tag.equals(uiView.getLockTag())){
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    // Back hides visible controls and consumes the key. If the controls are
                    // already hidden it returns false, so the back press carries on to the rest of
                    // the app.
                    if (uiView.isShowing()){
                        uiView.hide();
                        return true;
                    }else {
                        return false;
                    }
                case KeyEvent.KEYCODE_DPAD_LEFT:
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                case KeyEvent.KEYCODE_DPAD_UP:
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    // While playing, a first d-pad press on hidden controls only shows them and is
                    // consumed. On visible controls it restarts the auto-hide timer and falls
                    // through to default, returning false so the press still moves focus. Before
                    // any PLAYING event, d-pad keys are not consumed.
                    if (isPlaying){
                        if (!uiView.isShowing()){
                            uiView.show();
                            return true;
                        }else {
                            uiView.startAutoHide();
                        }
                    }
                default:return false;
            }
        }


        return false;
    }

}

package com.brivetor.player.components;

import android.view.KeyEvent;

import androidx.lifecycle.ViewModel;

import com.brivetor.player.eventTypes.ScreenEvent;

public abstract class Presenter<V extends Component.UiView> extends ViewModel {

    protected V uiView;

    public void attachView(V view) {
        uiView = view;
        onViewCreated();
    }

    public void detachView() {
        uiView = null;
    }

    public abstract void onViewCreated();

    public abstract void onScreenEvent(ScreenEvent event);

    /**
     * A key press; fragment_tag is the tag of the part of the screen holding the keys,
     * null when none does. Returns whether the key was used.
     */
    public abstract boolean onKeyDown(int keyCode, KeyEvent event, String fragment_tag);
}

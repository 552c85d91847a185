package com.brivetor.player.components;

import android.view.KeyEvent;

import androidx.lifecycle.ViewModel;

import com.brivetor.player.eventTypes.ScreenEvent;

/**
 * A component's presenter. It outlives the activity's views (a ViewModel), so the activity
 * attaches the new view on each creation and detaches it when destroyed.
 */
public abstract class Presenter<V extends Component.UiView> extends ViewModel {

    protected V uiView;

    public void attachView(V view) {
        uiView = view;
        onViewCreated();
    }

    public void detachView() {
        uiView = null;
    }

    public V getUiView() {
        return uiView;
    }

    public abstract void onViewCreated();

    public abstract void onScreenEvent(ScreenEvent event);

    /**
     * A key press; fragment_tag is the tag of the part of the screen holding the keys,
     * null when none does. Returns whether the key was used.
     */
    public abstract boolean onKeyDown(int keyCode, KeyEvent event, String fragment_tag);
}

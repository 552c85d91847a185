package com.brivetor.player.components;

import android.view.View;
import android.view.ViewGroup;

/**
 * One part of the player screen: a view the activity puts over the video, and the presenter
 * that receives the screen's events and key presses and drives that view.
 */
public class Component<V extends Component.UiView, P extends Presenter<V>> {

    /** A component's view: builds its Android views in code, to be added to the player's frame. */
    public interface UiView {
        View createView(ViewGroup parent);
    }

    private final V view;
    private final P presenter;

    public Component(V view, P presenter) {
        this.view = view;
        this.presenter = presenter;
    }

    public V getView() {
        return view;
    }

    public P getPresenter() {
        return presenter;
    }
}

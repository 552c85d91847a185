package com.brivetor.player.components;

import android.view.View;
import android.view.ViewGroup;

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

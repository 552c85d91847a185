// Stand-in for ExoPlayer 2's PlayerView: a plain FrameLayout (usable from XML) that shows nothing of its own. It keeps
// the player it is given (getPlayer()), whether the controller is used, and a controller-visible flag that showController() sets (telling the visibility listener). Views the app looks up inside
// it (e.g. PlayerExo's select_tracks_button) must be its children in the layout XML: it inflates no controller layout.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ErrorMessageProvider;

public class PlayerView extends FrameLayout {
    private Player player;
    private boolean useController = true;
    private boolean controllerVisible;
    private PlayerControlView.VisibilityListener controllerVisibilityListener;

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }

    /** Nothing is drawn, so nothing is resized. */
    public void setResizeMode(int resizeMode) {
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
        if (!useController) {
            setControllerVisible(false);
        }
    }

    public void showController() {
        if (useController) {
            setControllerVisible(true);
        }
    }

    public boolean isControllerVisible() {
        return controllerVisible;
    }

    private void setControllerVisible(boolean visible) {
        if (controllerVisible != visible) {
            controllerVisible = visible;
            if (controllerVisibilityListener != null) {
                controllerVisibilityListener.onVisibilityChange(visible ? View.VISIBLE : View.GONE);
            }
        }
    }

    public void setControllerVisibilityListener(PlayerControlView.VisibilityListener listener) {
        this.controllerVisibilityListener = listener;
    }

    /** Accepted and unused: the stand-in player reports no errors. */
    public void setErrorMessageProvider(ErrorMessageProvider<? super ExoPlaybackException> errorMessageProvider) {
    }

    /** There is no subtitle view: nothing is rendered. */
    public View getSubtitleView() {
        return null;
    }

    /** Nothing to resume: no video surface. */
    public void onResume() {
    }

    /** Nothing to pause: no video surface. */
    public void onPause() {
    }
}

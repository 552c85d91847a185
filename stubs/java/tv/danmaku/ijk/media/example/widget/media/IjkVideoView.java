// Stand-in for ijkplayer's IjkVideoView: a plain FrameLayout (usable from XML) that decodes nothing; it keeps the
// path it is given (getVideoPath()) and whether it was started, stopped and released (isPlaying(), isStopped(),
// isReleased()), so the app's calls can be checked.
package tv.danmaku.ijk.media.example.widget.media;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class IjkVideoView extends FrameLayout {
    private String videoPath;
    private boolean playing;
    private boolean stopped;
    private boolean released;

    public IjkVideoView(Context context) {
        super(context);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoPath(String path) {
        this.videoPath = path;
        this.released = false;
    }

    public void start() {
        playing = true;
        stopped = false;
    }

    public void stopPlayback() {
        playing = false;
        stopped = true;
    }

    public void release(boolean clearTargetState) {
        playing = false;
        released = true;
    }

    /** Background play is never enabled here. */
    public boolean isBackgroundPlayEnabled() {
        return false;
    }

    public void enterBackground() {
    }

    public void stopBackgroundPlay() {
    }

    public String getVideoPath() {
        return videoPath;
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isStopped() {
        return stopped;
    }

    public boolean isReleased() {
        return released;
    }
}

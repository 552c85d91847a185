// Stand-in for ijkplayer's IjkVideoView: a plain FrameLayout (usable from XML) that decodes nothing; it keeps the
// path it is given (getVideoPath()), so the app's calls can be checked.
package tv.danmaku.ijk.media.example.widget.media;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class IjkVideoView extends FrameLayout {
    private String videoPath;

    public IjkVideoView(Context context) {
        super(context);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoPath(String path) {
        this.videoPath = path;
    }

    public void start() {
    }

    public void stopPlayback() {
    }

    public void release(boolean clearTargetState) {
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
}

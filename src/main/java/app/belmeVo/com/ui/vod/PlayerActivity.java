/*
 * Plays one stream URL full-screen on top of VlcPlayerActivity. Callers launch it through start,
 * which packs type, movieId and url into the intent. onCreate reads those extras back under the
 * same keys, sets the surface to fill mode and passes the url to setAndPlay. getComponents
 * supplies the overlay components the base class works with; each pairs a new view with a
 * presenter taken from the activity's ViewModelProvider.
 */
package app.belmeVo.com.ui.vod;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import app.belmeVo.com.data.model.movies.MoviesModel;

import com.brivetor.player.SurfaceSize;
import com.brivetor.player.VlcPlayerActivity;
import com.brivetor.player.components.Component;
import com.brivetor.player.components.controllers.ControllersPresenter;
import com.brivetor.player.components.controllers.ControllersView;
import com.brivetor.player.components.loading.LoadingPresenter;
import com.brivetor.player.components.loading.LoadingView;
import com.brivetor.player.components.signalStrength.SignalStrengthPresenter;
import com.brivetor.player.components.signalStrength.SignalStrengthView;

import java.util.ArrayList;
import java.util.List;

public class PlayerActivity extends VlcPlayerActivity {
    private MoviesModel mMovie;
    /**
     * The extra keys written here must match the ones onCreate reads. A context that is not an
     * activity would need FLAG_ACTIVITY_NEW_TASK to start this screen, and that flag is not set
     * here.
     */
    public static void start(Context context, String type, Integer movieId, String url) {
        Intent starter = new Intent(context, PlayerActivity.class);
        starter.putExtra("type", type);
        starter.putExtra("movieId", movieId);
        starter.putExtra("url", url);
        context.startActivity(starter);
    }

    private String type;
    private int movieId;
    private String movieUrl;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Without an intent, the three fields keep their defaults (null, 0, null), so setAndPlay
        // then receives a null url.
        if (getIntent() != null) {
            type = getIntent().getStringExtra("type");
            // Falls back to -1 when the extra is absent, so -1 means no id was passed.
            movieId = getIntent().getIntExtra("movieId", -1);
            movieUrl = getIntent().getStringExtra("url");

        }

        setScreenSize(SurfaceSize.SURFACE_FILL);

        setAndPlay(movieUrl);

    }

    @Override
    public List<Component> getComponents() {

        List<Component> components = new ArrayList<>();

        // ViewModelProviders scopes each presenter to this activity, so the same presenter
        // instance is returned after a configuration change, while a fresh view is built on every
        // call.
        Component controllersComponent = new Component<>(
                new ControllersView(),
                ViewModelProviders.of(this).get(ControllersPresenter.class)
        );

        Component loadingComponent = new Component<>(
                new LoadingView(),
                ViewModelProviders.of(this).get(LoadingPresenter.class)
        );

        Component signalStrengthComponent = new Component<>(
                new SignalStrengthView(),
                ViewModelProviders.of(this).get(SignalStrengthPresenter.class)
        );

        components.add(controllersComponent);
        components.add(loadingComponent);
        components.add(signalStrengthComponent);

        return components;
    }
}

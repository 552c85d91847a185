/*
 * Shows movie categories beside a grid of their movies, with a search panel, and sends a picked
 * movie to VodZalPlayer. Categories arrive through MoviesViewModel's LiveData; picking one, by
 * click or by keeping focus on it for 500 ms, loads its movies on a worker thread and refills the
 * grid in place. Search loads every movie each time it opens and filters them as the text changes.
 * currentView records whether categories, movies or search is active and steers the back key and
 * focus handling.
 */
package app.belmeVo.com.ui.vod.movies;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.belmeVo.com.R;
import app.belmeVo.com.ZalApp;
import app.belmeVo.com.data.model.movies.MoviesModel;
import app.belmeVo.com.data.model.moviesCategories.MoviesCategoriesModel;
import app.belmeVo.com.service.Constants;
import app.belmeVo.com.ui.MoviesViewModel;
import app.belmeVo.com.ui.live.GridLayoutManager;
import app.belmeVo.com.ui.vod.VodZalPlayer;
import app.belmeVo.com.ui.vod.movies.search.AdapterMoviesSearch;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;
import com.valdesekamdem.library.mdtoast.MDToast;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;
import java.util.List;

public class MoviesActivity extends AppCompatActivity implements AdapterMoviesCategories.ICategoriesCallback, AdapterMovies.MoviesCallback, AdapterMoviesSearch.MoviesSearchCallback {

    /**
     * Values of currentView; MOVIES is also the "type" extra that VodZalPlayer reads for its movie
     * mode.
     */
    private static final String MOVIES = "movies";
    private static final String CATEGORIES = "categories";
    private static final String SEARCH = "search";

    /**
     * Debounce timers for remote focus moves, restarted on each focus event.
     */
    CountDownTimer CategoryFocusedTimer;
    CountDownTimer MovieFocusedTimer;

    /**
     * The category last passed to clicked; stale results and repeated loads of the same category
     * are checked against it.
     */
    MoviesCategoriesModel currentCategory;

    @BindView(R.id.rv_Movies)
    RecyclerView rv_Movies;

    @BindView(R.id.rv_MoviesCategories)
    RecyclerView rv_MoviesCategories;

    @BindView(R.id.img_search_movies)
    ImageView img_search_movies;

    @BindView(R.id.ed_search_movies)
    EditText ed_search_movies;

    @BindView(R.id.rv_search_movies)
    RecyclerView rv_search_movies;

    @BindView(R.id.linearMoviesSearch)
    LinearLayout linearMoviesSearch;

    private String currentView;
    private AdapterMovies adapterMovies;
    private AdapterMoviesCategories adapterMoviesCategories;
    AdapterMoviesSearch adapterMoviesSearch;

    RecyclerView.LayoutManager layoutManager, moviesLayoutManager;

    /**
     * categories and movies are held by their adapters, so they are cleared and refilled, never
     * reassigned; allMovies is replaced by each search load.
     */
    private List<MoviesCategoriesModel> categories = new ArrayList<>();
    List<MoviesModel> allMovies = new ArrayList<>();
    private List<MoviesModel> movies = new ArrayList<>();
    MoviesViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int deviceType = ZalApp.getDeviceType(this);
        // Phones get their own layout; tablets, TVs and any other value share the TV layout.
        switch (deviceType) {
            case Constants.DEVICE_TYPE_PHONE:
                setContentView(R.layout.activity_movies_phone);
                break;
            case Constants.DEVICE_TYPE_TABLET:
            case Constants.DEVICE_TYPE_TV:
            default:
                setContentView(R.layout.activity_movies_tv);
                break;
        }
        ButterKnife.bind(this);

        viewModel = ViewModelProviders.of(this).get(MoviesViewModel.class);
        viewModel.getMoviesCategoryLiveData().observe(this, this::onMoviesCategoriesResponse);
        layoutManager = new LinearLayoutManager(this);
        // Three movie columns on a phone, four elsewhere.
        moviesLayoutManager = new GridLayoutManager(this, deviceType == Constants.DEVICE_TYPE_PHONE ? 3 : 4);
        rv_MoviesCategories.setLayoutManager(layoutManager);
        rv_MoviesCategories.setHasFixedSize(true);
        adapterMoviesCategories = new AdapterMoviesCategories(this, categories, this);
        rv_MoviesCategories.setAdapter(adapterMoviesCategories);
        rv_Movies.setHasFixedSize(true);
        rv_Movies.setLayoutManager(moviesLayoutManager);
        adapterMovies = new AdapterMovies(movies, this, this);
        rv_Movies.setAdapter(adapterMovies);
        // Starts in browse mode with the search panel hidden.
        showMovies();

        // The search icon uses its light drawable while focused and the gray one otherwise.
        img_search_movies.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                img_search_movies.setImageDrawable(getResources().getDrawable(R.drawable.search_light));
            } else {
                img_search_movies.setImageDrawable(getResources().getDrawable(R.drawable.search_gray));
            }
        });

        // searchWatcher is a field set when the activity is constructed, so it already exists
        // here.
        ed_search_movies.addTextChangedListener(searchWatcher);

        Fabric.with(this, new Crashlytics());
        currentView = CATEGORIES;

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    //region Screen config
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Each time the window regains focus, full screen and hidden navigation are applied again;
        // IMMERSIVE_STICKY lets a swipe show the bars only briefly.
        if (hasFocus) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /**
     * Hides the status and navigation bars and lays content out as if they were gone; runs on
     * every onStart.
     */
    private void hideSystemUI() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                | View.SYSTEM_UI_FLAG_FULLSCREEN); // hide status bar
    }
    //endregion

    @Override
    protected void onStart() {
        super.onStart();
        hideSystemUI();
    }

    @OnClick(R.id.img_search_movies)
    void showSearch() {
        rv_MoviesCategories.setVisibility(View.GONE);
        rv_Movies.setVisibility(View.GONE);
        img_search_movies.setVisibility(View.GONE);
        currentView = SEARCH;
        linearMoviesSearch.setVisibility(View.VISIBLE);
        ed_search_movies.requestFocus();

        Thread thread = new Thread() {
            @Override
            public void run() {
                List<MoviesModel> all = viewModel.getAllMovies();
                runOnUiThread(() -> {
                    // allMovies is swapped for the fresh list, and a new search adapter is built
                    // on it.
                    allMovies = all;
                    rv_search_movies.setHasFixedSize(true);
                    rv_search_movies.setLayoutManager(new GridLayoutManager(MoviesActivity.this, ZalApp.getDeviceType(MoviesActivity.this) == Constants.DEVICE_TYPE_PHONE ? 3 : 4));
                    adapterMoviesSearch = new AdapterMoviesSearch(allMovies, MoviesActivity.this, MoviesActivity.this);
                    rv_search_movies.setAdapter(adapterMoviesSearch);
                    // Text typed while the load ran is applied to the new adapter at once.
                    if (!TextUtils.isEmpty(ed_search_movies.getText())) {
                        adapterMoviesSearch.getFilter().filter(ed_search_movies.getText().toString());
                    }
                });
            }
        };
        thread.start();
    }

    private final TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // adapterMoviesSearch is null until the first search load finishes, so typing before
            // then filters nothing.
            if (adapterMoviesSearch != null) {
                adapterMoviesSearch.getFilter().filter(s.toString());
            }
        }
    };

    /**
     * Returns to browse mode; clearing the text afterwards fires searchWatcher with an empty
     * query.
     */
    private void hideSearch() {
        linearMoviesSearch.setVisibility(View.GONE);
        showMovies();
        ed_search_movies.setText("");
    }

    //region onResponse
    private void onMoviesCategoriesResponse(List<MoviesCategoriesModel> response) {
        // A null response leaves the lists unchanged.
        if (response != null) {
            categories.clear();
            categories.addAll(response);
            // the first category is Favorite: open the first real one
            if (categories.size() > 1) {
                // With five categories index 1 opens and is scrolled to; with one, index 0 opens;
                // with none, no movies load.
                clicked(categories.get(1));
                adapterMoviesCategories.setScrollToPosition(1);
            } else if (categories.size() == 1) {
                clicked(categories.get(0));
            }
            // The list is refreshed after clicked returns, since clicked only starts a worker
            // thread.
            adapterMoviesCategories.notifyDataSetChanged();
        }
    }
    //endregion

    private void showMovies() {
        // Shows categories, grid and search icon, hides the search panel and sets currentView back
        // to categories.
        currentView = CATEGORIES;
        linearMoviesSearch.setVisibility(View.GONE);
        rv_Movies.setVisibility(View.VISIBLE);
        rv_MoviesCategories.setVisibility(View.VISIBLE);
        img_search_movies.setVisibility(View.VISIBLE);
    }

    //region onClicked
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back leaves search first and otherwise closes the screen; the key is consumed in both
        // cases.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (SEARCH.equals(currentView)) {
                hideSearch();
            } else {
                onBackPressed();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void clicked(final MoviesCategoriesModel model) {
        // currentCategory is set before the worker starts, so a later pick replaces it and the
        // earlier results are dropped.
        currentCategory = model;
        Thread thread = new Thread() {
            @Override
            public void run() {
                List<MoviesModel> listMoviesByCategoryId = viewModel.getListMoviesByCategoryId(model.getCategoryId());
                runOnUiThread(() -> {
                    // Compared by reference: picking A then B drops A's results if they arrive
                    // after B was picked.
                    if (model != currentCategory) return;
                    movies.clear();
                    movies.addAll(listMoviesByCategoryId);
                    adapterMovies.notifyDataSetChanged();
                    // Each new category starts at the top of the grid.
                    moviesLayoutManager.scrollToPosition(0);
                    // If search is open by then, the grid is filled but stays hidden.
                    if (!SEARCH.equals(currentView)) showMovies();
                });
            }
        };
        thread.start();
    }

    @Override
    public void CategoryFocused(int position) {
        // Loads a category once focus has stayed on it for 500 ms; each focus event cancels the
        // previous timer, so moving quickly past categories loads only the last one.
        currentView = CATEGORIES;
        if (CategoryFocusedTimer != null) CategoryFocusedTimer.cancel();
        CategoryFocusedTimer = new CountDownTimer(500, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // The position may be out of range if the list changed meanwhile, nothing loads
                // before the first category is picked, and focusing the current category again
                // does not reload it.
                if (position >= 0 && position < categories.size() && currentCategory != null) {
                    if (!currentCategory.getCategoryId().equals(categories.get(position).getCategoryId())) {
                        clicked(categories.get(position));
                    }
                }
            }
        };
        CategoryFocusedTimer.start();
    }

    @Override
    public void MoviesFocused(MoviesModel model, Boolean hasFocus, int position) {
        // The first movie focus event after browsing categories only switches currentView to
        // MOVIES and drops the category highlight. Later events cancel any pending timer; a focus
        // loss starts a 200 ms timer that a following gain event cancels, so the highlight returns
        // only when focus has stayed outside the movies for 200 ms and is not on the search icon.
        if (!MOVIES.equals(currentView)) {
            currentView = MOVIES;
            adapterMoviesCategories.setFocus(false);
            adapterMoviesCategories.notifyDataSetChanged();
        } else {
            if (MovieFocusedTimer != null) {
                MovieFocusedTimer.cancel();
            }
            if (!hasFocus) {
                MovieFocusedTimer = new CountDownTimer(200, 100) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        int focusedId = 0;
                        if (getCurrentFocus() != null) {
                            focusedId = getCurrentFocus().getId();
                        }
                        if (focusedId != R.id.img_search_movies) {
                            adapterMoviesCategories.setFocus(true);
                            adapterMoviesCategories.notifyDataSetChanged();
                        }
                    }
                };
                MovieFocusedTimer.start();
            }
        }
    }

    private void openMovie(MoviesModel model) {
        // Passes the movie's num as movieId, which VodZalPlayer uses to look the movie up again.
        Intent vodZalPlayer = new Intent(this, VodZalPlayer.class);
        vodZalPlayer.putExtra("type", MOVIES);
        vodZalPlayer.putExtra("movieId", model.getNum());
        startActivity(vodZalPlayer);
    }

    private void toggleFavorite(MoviesModel model) {
        // favorite 1 marks a movie already in favorites; any other value adds it.
        if (model.getFavorite() == 1) {
            MDToast.makeText(this, "movie removed from favorite", MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
            viewModel.RemoveMovieFromFavorites(model);
        } else {
            MDToast.makeText(this, "movie added to favorite", MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
            viewModel.AddMovieToFavorites(model);
        }
    }

    @Override
    public void MoviesCliced(MoviesModel model) {
        openMovie(model);
    }

    @Override
    public void MoviesLongCliced(MoviesModel model, int position) {
        toggleFavorite(model);
        // Redraws only the pressed row.
        adapterMovies.notifyItemChanged(position);
    }

    @Override
    public void SearchMoviesCliced(MoviesModel model) {
        openMovie(model);
    }

    @Override
    public void SearchMoviesLongCliced(MoviesModel model, int position) {
        toggleFavorite(model);
        adapterMoviesSearch.notifyItemChanged(position);
    }

    @Override
    protected void onDestroy() {
        // Stops a pending category timer so it cannot call clicked after the activity is gone.
        if (CategoryFocusedTimer != null) CategoryFocusedTimer.cancel();
        super.onDestroy();
    }
    //endregion
}

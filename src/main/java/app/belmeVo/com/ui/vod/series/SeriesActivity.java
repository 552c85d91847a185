/*
 * Shows series in two lists, categories and a grid of series, plus a search mode that covers both.
 * Categories arrive through the view model's LiveData, and the second category is loaded as soon
 * as they come in. Series for a category are loaded on a background thread and posted back to the
 * UI thread. Results from a category that is no longer current are thrown away. currentView tracks
 * which of the CATEGORIES, SERIES or SEARCH modes is active; it decides what Back does and whether
 * a finished load shows the lists. Focus moving between the grid and the category list is handled
 * by toggling the category adapter's focus flag, using short timers.
 */
package app.belmeVo.com.ui.vod.series;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
import app.belmeVo.com.data.db.ZalDB;
import app.belmeVo.com.data.model.series.SeriesModel;
import app.belmeVo.com.data.model.seriesCategory.SeriesCategoriesModel;
import app.belmeVo.com.service.Constants;
import app.belmeVo.com.ui.SeriesViewModel;
import app.belmeVo.com.ui.live.GridLayoutManager;
import app.belmeVo.com.ui.vod.VodZalPlayer;
import app.belmeVo.com.ui.vod.series.search.AdapterSeriesSearch;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;
import com.valdesekamdem.library.mdtoast.MDToast;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;
import java.util.List;

public class SeriesActivity extends AppCompatActivity implements AdapterSeriesCategories.ICategoriesCallback, AdapterSeries.SeriesCallback, AdapterSeriesSearch.SeriesSearchCallback {

    /**
     * These strings are the values of currentView. SERIES is also sent as the "type" extra to the
     * player.
     */
    private static final String SERIES = "series";
    private static final String CATEGORIES = "categories";
    private static final String SEARCH = "search";

    /**
     * Debounces category focus changes. At most one timer is pending, because each new focus
     * cancels the previous one.
     */
    CountDownTimer CategoryFocusedTimer;
    CountDownTimer SeriesFocusedTimer;

    /**
     * The category most recently requested in clicked. It is compared by reference to detect stale
     * background loads.
     */
    SeriesCategoriesModel currentCategory;

    @BindView(R.id.rv_Series)
    RecyclerView rv_Series;

    @BindView(R.id.rv_SeriesCategories)
    RecyclerView rv_SeriesCategories;

    @BindView(R.id.img_search_series)
    ImageView img_search_series;

    @BindView(R.id.ed_search_series)
    EditText ed_search_series;

    @BindView(R.id.rv_search_series)
    RecyclerView rv_search_series;

    @BindView(R.id.linearSeriesSearch)
    LinearLayout linearSeriesSearch;


    private String currentView;
    private AdapterSeries adapterSeries;
    private AdapterSeriesCategories adapterSeriesCategories;
    AdapterSeriesSearch adapterSeriesSearch;

    private ZalDB db;

    RecyclerView.LayoutManager layoutManager, seriesLayoutManager;

    /**
     * This same list object is handed to the category adapter, so it is only ever cleared and
     * refilled in place, never reassigned.
     */
    private List<SeriesCategoriesModel> categories = new ArrayList<>();
    List<SeriesModel> allSeries = new ArrayList<>();
    /**
     * This list is shared with AdapterSeries in the same way and is refilled in place by clicked.
     */
    private List<SeriesModel> series = new ArrayList<>();
    SeriesViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int deviceType = ZalApp.getDeviceType(this);
        switch (deviceType) {
            case Constants.DEVICE_TYPE_PHONE:
                setContentView(R.layout.activity_series_phone);
                break;
            case Constants.DEVICE_TYPE_TABLET:
            case Constants.DEVICE_TYPE_TV:
                setContentView(R.layout.activity_series_tv);
                break;
        }
        ButterKnife.bind(this);
        db = ZalApp.getDb();

        // The observer is tied to this activity's lifecycle, and LiveData calls
        // onSeriesCategoriesResponse on the main thread.
        viewModel = ViewModelProviders.of(this).get(SeriesViewModel.class);
        viewModel.getSeriesCategoryLiveData().observe(this, this::onSeriesCategoriesResponse);
        layoutManager = new LinearLayoutManager(this);
        // The series grid uses 3 columns on phones and 4 on tablets and TVs.
        switch (deviceType) {
            case Constants.DEVICE_TYPE_PHONE:
                seriesLayoutManager = new GridLayoutManager(this, 3);
                break;
            case Constants.DEVICE_TYPE_TABLET:
            case Constants.DEVICE_TYPE_TV:
                seriesLayoutManager = new GridLayoutManager(this, 4);
                break;
        }
        rv_SeriesCategories.setLayoutManager(layoutManager);
        rv_SeriesCategories.setHasFixedSize(true);
        adapterSeriesCategories = new AdapterSeriesCategories(this, categories, this);
        rv_SeriesCategories.setAdapter(adapterSeriesCategories);
        rv_Series.setHasFixedSize(true);
        rv_Series.setLayoutManager(seriesLayoutManager);
        adapterSeries = new AdapterSeries(series, this, this);
        rv_Series.setAdapter(adapterSeries);
        // This sets the lists visible and hides the search panel before any data arrives.
        showSeries();

        img_search_series.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                img_search_series.setImageDrawable(getResources().getDrawable(R.drawable.search_light));
            } else {
                img_search_series.setImageDrawable(getResources().getDrawable(R.drawable.search_gray));
            }
        });


        Fabric.with(this, new Crashlytics());
        currentView = CATEGORIES;

        // These flags keep the screen on and run the window fullscreen with a translucent
        // navigation bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    //region Screen config
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The immersive flags are reapplied each time the window regains focus, since the system
        // bars can reappear while it is unfocused.
        if (hasFocus) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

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

    @OnClick(R.id.img_search_series)
    void showSearch() {
        // Hides both lists and switches to SEARCH, so that Back calls hideSearch instead of
        // leaving the screen.
        rv_SeriesCategories.setVisibility(View.GONE);
        rv_Series.setVisibility(View.GONE);
        img_search_series.setVisibility(View.GONE);
        currentView = SEARCH;
        linearSeriesSearch.setVisibility(View.VISIBLE);
        ed_search_series.requestFocus();

        Thread thread = new Thread() {
            @Override
            public void run() {
                // The full series list is fetched off the main thread; views are touched only
                // inside runOnUiThread.
                allSeries = viewModel.getAllSeries();
                runOnUiThread(() -> {
                    // This is checked before the adapter is replaced, so the text watcher is added
                    // only on the first search. A new adapter is built on every opening.
                    boolean firstSearch = adapterSeriesSearch == null;
                    rv_search_series.setHasFixedSize(true);
                    switch (ZalApp.getDeviceType(SeriesActivity.this)) {
                        case Constants.DEVICE_TYPE_PHONE:
                            rv_search_series.setLayoutManager(new GridLayoutManager(SeriesActivity.this, 3));
                            break;
                        case Constants.DEVICE_TYPE_TABLET:
                        case Constants.DEVICE_TYPE_TV:
                            rv_search_series.setLayoutManager(new GridLayoutManager(SeriesActivity.this, 4));
                            break;
                    }
                    adapterSeriesSearch = new AdapterSeriesSearch(allSeries, SeriesActivity.this, SeriesActivity.this);
                    rv_search_series.setAdapter(adapterSeriesSearch);
                    // The watcher reads the adapterSeriesSearch field each time it runs, so it
                    // always filters whichever adapter is newest.
                    if (firstSearch) ed_search_series.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // Non-empty text is filtered here, and afterTextChanged filters again
                            // on every change. A non-empty edit therefore filters twice, while
                            // clearing the text filters once with "".
                            if (!TextUtils.isEmpty(s)) {
                                adapterSeriesSearch.getFilter().filter(s);
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            adapterSeriesSearch.getFilter().filter(s.toString());
                        }
                    });
                });

            }
        };
        thread.start();

    }

    private void hideSearch() {
        linearSeriesSearch.setVisibility(View.GONE);
        showSeries();
        // Clearing the text runs the watcher with an empty string, so the next time search opens
        // it starts unfiltered.
        ed_search_series.setText("");
    }

    //region onResponse
    private void onSeriesCategoriesResponse(List<SeriesCategoriesModel> response) {
        // A null response leaves the current categories untouched.
        if (response != null) {
            categories.clear();
            categories.addAll(response);
            // With two or more categories, the one at index 1 is loaded and marked as the row to
            // focus. For example, with 5 categories, clicked gets categories.get(1). With 0 or 1
            // categories, nothing is loaded and currentCategory stays null.
            if (categories.size() > 1) {
                clicked(categories.get(1));
                adapterSeriesCategories.setScrollToPosition(1);
            }
            // This runs after setScrollToPosition, so the rebind makes row 1 request focus.
            adapterSeriesCategories.notifyDataSetChanged();

        }
    }


    //endregion

    private void showSeries() {
        currentView = CATEGORIES;
        linearSeriesSearch.setVisibility(View.GONE);
        rv_Series.setVisibility(View.VISIBLE);
        rv_SeriesCategories.setVisibility(View.VISIBLE);
        img_search_series.setVisibility(View.VISIBLE);
    }


    //region onCliced
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // In CATEGORIES or SERIES mode, Back leaves through onBackPressed; in SEARCH mode
                // it returns to the lists. Every Back key press is consumed here.
                switch (currentView) {
                    case CATEGORIES:
                        onBackPressed();
                        break;
                    case SERIES:
                        onBackPressed();
                        break;
                    case SEARCH:
                        hideSearch();
                        break;
                }

                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void clicked(final SeriesCategoriesModel model) {
        // currentCategory is set before the thread starts, so a later call replaces it even while
        // an earlier load is still running.
        currentCategory = model;
        Thread thread = new Thread() {
            @Override
            public void run() {
                List<SeriesModel> listSeriesByCategoryId = viewModel.getListSeriesByCategoryId(model.getCategoryId());
                runOnUiThread(() -> {
                    // Stale results are dropped here. For example, if A is clicked and then B, and
                    // A's load finishes last, A != B and nothing changes.
                    if (model != currentCategory) return;
                    series.clear();
                    series.addAll(listSeriesByCategoryId);
                    adapterSeries.notifyDataSetChanged();
                    // Each newly loaded category starts at the top of the grid.
                    seriesLayoutManager.scrollToPosition(0);
                    // A load that finishes while search is open does not bring the lists back over
                    // the search panel.
                    if (!currentView.equals(SEARCH)) showSeries();
                });
            }
        };
        thread.start();

    }

    @Override
    public void CategoryFocused(int position) {
        currentView = CATEGORIES;
        // Only the last focus within 500 ms loads anything. If focus moves quickly through rows 3,
        // 4 and 5, only row 5 is loaded, once focus has rested for 500 ms.
        if (CategoryFocusedTimer != null) CategoryFocusedTimer.cancel();
        CategoryFocusedTimer = new CountDownTimer(500, 100) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Nothing loads until some category has been clicked, so currentCategory is
                // non-null first. Comparing ids skips reloading the category that is already
                // shown.
                if (position >= 0 && currentCategory != null) {
                    if (!currentCategory.getCategoryId().equals(categories.get(position).getCategoryId())) {
                        clicked(categories.get(position));
                    }
                }

            }
        };
        CategoryFocusedTimer.start();
    }

    @Override
    public void SeriesFocused(SeriesModel model, Boolean hasFocus, int position) {
        Log.e("Tesst", currentView);
        // The first series focus event after the category list switches to SERIES and makes
        // category rows non-focusable, so a rebind cannot pull focus back to scrollToPosition.
        if (!currentView.equals(SERIES)) {
            currentView = SERIES;
            adapterSeriesCategories.setFocus(false);
            adapterSeriesCategories.notifyDataSetChanged();
        } else {
            // Losing focus starts a 200 ms check, and gaining focus cancels it. Moving from one
            // series tile to the next (lose, then gain) therefore never restores the categories.
            if (!hasFocus) {
                if (SeriesFocusedTimer != null) {
                    SeriesFocusedTimer.cancel();
                }
                SeriesFocusedTimer = new CountDownTimer(200, 100) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        int medoFocus = 0;
                        // With nothing focused, the id stays 0, which is not the search icon, so
                        // the categories are restored.
                        if (getCurrentFocus() != null) {
                            medoFocus = getCurrentFocus().getId();
                        }
                        Log.e("medoFocus", String.valueOf(medoFocus));
                        // Focus moving to the search icon keeps the categories non-focusable.
                        // Anywhere else, the rebind makes the scrollToPosition row request focus.
                        // currentView stays SERIES until CategoryFocused runs.
                        if (medoFocus != R.id.img_search_series) {
                            adapterSeriesCategories.setFocus(true);
                            adapterSeriesCategories.notifyDataSetChanged();
                        }
                    }
                };
                SeriesFocusedTimer.start();
            } else {
                if (SeriesFocusedTimer != null) {
                    SeriesFocusedTimer.cancel();
                }
            }
        }


    }

    @Override
    public void SeriesCliced(SeriesModel model) {
        Intent vodZalPlayer = new Intent(this, VodZalPlayer.class);
        // The player receives the series id, its category id and its cover image.
        vodZalPlayer.putExtra("type", SERIES);
        vodZalPlayer.putExtra("seriesId", model.getSeriesId());
        vodZalPlayer.putExtra("categoryId", model.getCategoryId());
        vodZalPlayer.putExtra("seriesImg", model.getCover());
        startActivity(vodZalPlayer);
    }


    @Override
    public void SeriesLongCliced(SeriesModel model, int position) {
        // A favorite value of 1 counts as favorite; any other value counts as not.
        // notifyItemChanged then rebinds that tile.
        if (model.getFavorite() == 1) {
            MDToast.makeText(this, "series remove from favorite", MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();

            viewModel.RemoveSeriesFromFavorites(model);
        } else {
            MDToast.makeText(this, "series added to favorite", MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();

            viewModel.AddSeriesToFavorites(model);
        }
        adapterSeries.notifyItemChanged(position);

    }

    @Override
    public void SearchSeriesCliced(SeriesModel model) {
        Intent vodZalPlayer = new Intent(this, VodZalPlayer.class);
        vodZalPlayer.putExtra("type", SERIES);
        vodZalPlayer.putExtra("seriesId", model.getSeriesId());
        vodZalPlayer.putExtra("categoryId", model.getCategoryId());
        vodZalPlayer.putExtra("seriesImg", model.getCover());
        startActivity(vodZalPlayer);
    }

    @Override
    public void SearchSeriesLongCliced(SeriesModel model, int position) {
        if (model.getFavorite() == 1) {
            MDToast.makeText(this, "series remove from favorite", MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
            viewModel.RemoveSeriesFromFavorites(model);
        } else {
            MDToast.makeText(this, "series added to favorite", MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
            viewModel.AddSeriesToFavorites(model);

        }
        // Rebinds the tile in the search grid rather than in the category grid.
        adapterSeriesSearch.notifyItemChanged(position);
    }



    @Override
    protected void onResume() {
        super.onResume();

        final Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
            }
        };
        thread.start();
    }

    @Override
    protected void onDestroy() {
        // Cancels any pending category debounce, so its onFinish cannot call clicked after the
        // activity is destroyed.
        if (CategoryFocusedTimer != null) CategoryFocusedTimer.cancel();
        super.onDestroy();
    }

    //endregion

}

/*
 * Checks MoviesActivity: a category list with Favorite first, a grid of the chosen category's
 * movies, long-press favourites stored through ZalDao, and a search panel that filters by part of
 * a name. Every test begins with open(), which loads data through sync(), builds the activity and
 * waits for three categories and two movies. The other helpers use the fields it sets. Opening a
 * movie is checked only through the intent the activity starts toward VodZalPlayer.
 */
package app.belmeVo.com.ui.vod.movies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.belmeVo.com.PanelTestCase;
import app.belmeVo.com.R;
import app.belmeVo.com.data.db.ZalDao;
import app.belmeVo.com.ui.vod.VodZalPlayer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MoviesActivityTest extends PanelTestCase {
    private ZalDao dao;
    private MoviesActivity activity;
    private RecyclerView categories, grid;

    private void open() {
        // sync() returns the ZalDao that the favourite checks read from.
        dao = sync();
        activity = Robolectric.buildActivity(MoviesActivity.class).setup().get();
        categories = activity.findViewById(R.id.rv_MoviesCategories);
        grid = activity.findViewById(R.id.rv_Movies);
        // Both counts must hold at once: three categories including Favorite, and the two movies
        // of the grid first shown.
        waitUntil(() -> categories.getAdapter().getItemCount() == 3 && grid.getAdapter().getItemCount() == 2);
    }

    private RecyclerView searchFor(String query) {
        activity.findViewById(R.id.img_search_movies).performClick();
        RecyclerView results = activity.findViewById(R.id.rv_search_movies);
        // The results list may have no adapter just after the icon is pressed, so the query is
        // typed only once an adapter exists.
        waitUntil(() -> results.getAdapter() != null);
        ((EditText) activity.findViewById(R.id.ed_search_movies)).setText(query);
        return results;
    }

    /**
     * The wait is on the exact titles rather than a count. The first grid and Comedy both hold two
     * movies, so a count of 2 would pass before the grid changed.
     */
    private void showCategory(int position, List<String> titles) {
        click(categories, position, false);
        waitUntil(() -> texts(grid, R.id.movieName).equals(titles));
    }

    /**
     * Reads the next started intent; the test fails with a NullPointerException if the activity
     * started none.
     */
    private void assertOpens(int movieNum) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VodZalPlayer.class.getName(), intent.getComponent().getClassName());
        assertEquals("movies", intent.getStringExtra("type"));
        // The default of -1 makes a missing movieId fail the check, since it differs from every
        // expected id.
        assertEquals(movieNum, intent.getIntExtra("movieId", -1));
    }

    @Test
    public void categoriesWithFavoriteFirstAndTheChosenCategorysGridOpenTheMovie() {
        open();
        assertEquals(List.of("Favorite", "Action", "Comedy"), texts(categories, R.id.tv_movie_category_name_item));
        assertEquals(List.of("Iron Harbor", "Night Chase"), texts(grid, R.id.movieName));
        // Position 2 is Comedy, because Favorite holds position 0.
        showCategory(2, List.of("The Office Plant", "Wrong Wedding"));

        click(grid, 1, false);
        // The second Comedy movie, "Wrong Wedding", opens movie number 3.
        assertOpens(3);
    }

    @Test
    public void aLongPressAddsAndRemovesAFavourite() {
        open();
        // A long press on the second movie, "Night Chase", shows the heart at once, while the DAO
        // write is waited on separately.
        click(grid, 1, true);
        assertEquals("movie added to favorite", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, item(grid, 1).findViewById(R.id.imgMovieFav).getVisibility());
        waitUntil(() -> dao.getFavoriteMovies().size() == 1);
        showCategory(0, List.of("Night Chase"));

        // In the Favorite grid, "Night Chase" is now at position 0. A second long press removes
        // it, which leaves the DAO's favourites and the Favorite grid empty.
        click(grid, 0, true);
        assertEquals("movie removed from favorite", ShadowToast.getTextOfLatestToast());
        waitUntil(() -> dao.getFavoriteMovies().isEmpty());
        showCategory(0, List.of());
    }

    @Test
    @Config(qualifiers = "television")
    public void searchFindsAMovieByPartOfItsNameOnTv() {
        open();
        activity.findViewById(R.id.img_search_movies).performClick();
        RecyclerView results = activity.findViewById(R.id.rv_search_movies);
        waitUntil(() -> results.getAdapter() != null);
        // On television, the movie grid hides while the search panel is open.
        assertEquals(View.GONE, grid.getVisibility());

        ((EditText) activity.findViewById(R.id.ed_search_movies)).setText("HARB");
        waitUntil(() -> results.getAdapter().getItemCount() == 1);
        assertEquals(List.of("Iron Harbor"), texts(results, R.id.movieName));
        click(results, 0, false);
        assertOpens(2);

        // Back closes the search panel and brings the grid back.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(View.GONE, activity.findViewById(R.id.linearMoviesSearch).getVisibility());
        assertEquals(View.VISIBLE, grid.getVisibility());
    }

    @Test
    public void searchResultsGoWhenTheQueryIsDeleted() {
        open();
        RecyclerView results = searchFor("HARB");
        waitUntil(() -> results.getAdapter().getItemCount() == 1);

        ((EditText) activity.findViewById(R.id.ed_search_movies)).setText("");
        // Clearing the query empties the results at once, with no wait.
        assertEquals(0, results.getAdapter().getItemCount());
    }

    @Test
    public void aResultPressedWhenNewResultsAreNotYetLaidOutDoesNothing() {
        open();
        RecyclerView results = searchFor("HARB");
        waitUntil(() -> results.getAdapter().getItemCount() == 1);
        View old = item(results, 0);
        ((EditText) activity.findViewById(R.id.ed_search_movies)).setText("a");
        assertEquals(3, results.getAdapter().getItemCount());

        old.performClick();
        old.performLongClick();
        // After the main looper is idled, the clicks on the stale row have started nothing and
        // shown no toast.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());
    }
}

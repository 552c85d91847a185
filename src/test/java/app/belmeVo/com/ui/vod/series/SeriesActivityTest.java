/*
 * Checks SeriesActivity: categories with Favorite first, a grid of the chosen category's series,
 * long-press favourites stored through ZalDao, and name search. open() syncs, builds the activity
 * and waits for three categories and two series, and every helper uses the fields it sets. Opening
 * a series is checked through the started intent, which must carry the type, the series id, the
 * category id and a poster URL built from the id.
 */
package app.belmeVo.com.ui.vod.series;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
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
public class SeriesActivityTest extends PanelTestCase {
    private ZalDao dao;
    private SeriesActivity activity;
    private RecyclerView categories, grid;

    private void open() {
        dao = sync();
        activity = Robolectric.buildActivity(SeriesActivity.class).setup().get();
        categories = activity.findViewById(R.id.rv_SeriesCategories);
        grid = activity.findViewById(R.id.rv_Series);
        waitUntil(() -> categories.getAdapter().getItemCount() == 3 && grid.getAdapter().getItemCount() == 2);
    }

    private RecyclerView searchFor(String query) {
        activity.findViewById(R.id.img_search_series).performClick();
        RecyclerView results = activity.findViewById(R.id.rv_search_series);
        waitUntil(() -> results.getAdapter() != null);
        ((EditText) activity.findViewById(R.id.ed_search_series)).setText(query);
        return results;
    }

    private void showCategory(int position, List<String> titles) {
        click(categories, position, false);
        // The wait is on the titles, since a count check alone could match the grid that was shown
        // before.
        waitUntil(() -> texts(grid, R.id.seriesName).equals(titles));
    }

    private void assertOpens(int seriesId, String categoryId) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VodZalPlayer.class.getName(), intent.getComponent().getClassName());
        assertEquals("series", intent.getStringExtra("type"));
        assertEquals(seriesId, intent.getIntExtra("seriesId", -1));
        assertEquals(categoryId, intent.getStringExtra("categoryId"));
        // The poster URL is built from the id: series 601 gives a path ending in 601.jpg.
        assertEquals("http://img.example/series/" + seriesId + ".jpg", intent.getStringExtra("seriesImg"));
    }

    @Test
    public void categoriesAndTheChosenCategorysGridOpenTheSeries() {
        open();
        assertEquals(List.of("Favorite", "Drama", "Documentary"), texts(categories, R.id.tv_series_category_name_item));
        assertEquals(List.of("Night Shift", "Harbor Lights"), texts(grid, R.id.seriesName));
        // Position 2 is Documentary, which holds one series.
        showCategory(2, List.of("Wild Coasts"));

        click(grid, 0, false);
        // "Wild Coasts" opens as series 601 in category "21".
        assertOpens(601, "21");
    }

    @Test
    public void aCategorysSeriesComeToTheGridOnTheUiThread() throws InterruptedException {
        open();
        // The row is clicked directly rather than through the click helper, so the grid's update
        // is not waited on before the next check.
        item(categories, 2).performClick();
        // The grid's count before the click, two, is passed in; afterwards the grid must come to
        // the single "Wild Coasts" title.
        assertCountKeptOffTheUiThread(grid, 2);
        waitUntil(() -> texts(grid, R.id.seriesName).equals(List.of("Wild Coasts")));
    }

    @Test
    public void aResultPressedWhenNewResultsAreNotYetLaidOutDoesNothing() {
        open();
        // "bor li" matches "Harbor Lights" across the space, so the query is matched as one piece,
        // space included.
        RecyclerView results = searchFor("bor li");
        waitUntil(() -> results.getAdapter().getItemCount() == 1);
        View old = item(results, 0);
        ((EditText) activity.findViewById(R.id.ed_search_series)).setText("i");
        // "i" matches "Night Shift", "Harbor Lights" and "Wild Coasts", giving three results while
        // old still refers to the earlier single row.
        assertEquals(3, results.getAdapter().getItemCount());

        old.performClick();
        old.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    @Config(qualifiers = "television")
    public void aLongPressMakesAFavouriteAndSearchFindsItOnTv() {
        open();
        // A long press on "Harbor Lights" makes it the only entry in the Favorite category.
        click(grid, 1, true);
        assertEquals("series added to favorite", ShadowToast.getTextOfLatestToast());
        waitUntil(() -> dao.getFavoriteSeries().size() == 1);
        showCategory(0, List.of("Harbor Lights"));

        activity.findViewById(R.id.img_search_series).performClick();
        RecyclerView results = activity.findViewById(R.id.rv_search_series);
        waitUntil(() -> results.getAdapter() != null);
        ((EditText) activity.findViewById(R.id.ed_search_series)).setText("bor li");
        waitUntil(() -> results.getAdapter().getItemCount() == 1);
        assertEquals(List.of("Harbor Lights"), texts(results, R.id.seriesName));
        click(results, 0, false);
        // The search result keeps its own category, "20", in the intent rather than the Favorite
        // category it was last shown under.
        assertOpens(501, "20");
    }
}

package app.belmeVo.com.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import app.belmeVo.com.PanelTestCase;
import app.belmeVo.com.data.db.ZalDao;
import app.belmeVo.com.data.model.liveCategories.LiveCategoryModel;
import app.belmeVo.com.data.model.liveChannels.ChannelModel;
import app.belmeVo.com.data.model.moviesCategories.MoviesCategoriesModel;
import app.belmeVo.com.data.model.seriesCategory.SeriesCategoriesModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PanelSyncTest extends PanelTestCase {

    private static <T> T read(LiveData<T> liveData) {
        List<T> values = new ArrayList<>();
        liveData.observeForever(values::add);
        waitUntil(() -> !values.isEmpty());
        return values.get(values.size() - 1);
    }

    private static List<String> ids(List<?> categories) {
        List<String> ids = new ArrayList<>();
        for (Object category : categories) {
            if (category instanceof LiveCategoryModel)
                ids.add(((LiveCategoryModel) category).getCategoryId());
            else if (category instanceof MoviesCategoriesModel)
                ids.add(((MoviesCategoriesModel) category).getCategoryId());
            else
                ids.add(((SeriesCategoriesModel) category).getCategoryId());
        }
        return ids;
    }

    @Test
    public void chooseViewModelFillsTheCatalogueFromThePanel() {
        ZalDao dao = sync();
        List<LiveCategoryModel> categories = read(dao.getCategories());
        assertEquals(List.of("-1", "-2", "1", "2", "3"), ids(categories));
        assertEquals("Favorite", categories.get(0).getCategoryName());
        assertEquals("All Channels", categories.get(1).getCategoryName());
        assertEquals(List.of("-1", "10", "11"), ids(read(dao.getAllMoviesCategories())));
        assertEquals(List.of("-1", "20", "21"), ids(read(dao.getAllSeriesCategories())));
        ChannelModel channel = dao.getChannelById(1);
        assertEquals("1", channel.getCategoryId());
        assertEquals(Integer.valueOf(101), channel.getStreamId());
        assertEquals(3, dao.getListChannelsByCategoryId("1").size());
        assertEquals("mkv", dao.getListMoviesByCategoryId("10").get(0).getContainerExtension());
        assertEquals(2, dao.getListSeriesByCategoryId("20").size());
    }

    @Test
    public void favouriteAndLockSurviveASecondSync() {
        ZalDao dao = sync();
        ChannelModel news = dao.getChannelById(1);
        news.setFavorite(1);
        dao.updateChannel(news);
        ChannelModel stale = dao.getChannelById(2);
        stale.setName("stale");
        dao.updateChannel(stale);
        LiveCategoryModel sports = new LiveCategoryModel("2", "Sports", 0);
        sports.setIsLocked(1);
        dao.updateCategory(sports, new LiveCategoryModel("3", "stale", 0));

        sync();   // the panel's lists replace the DB's
        waitUntil(() -> {
            ChannelModel business = dao.getChannelById(2);
            return business != null && "Business Channel".equals(business.getName())
                    && read(dao.getCategories()).get(4).getCategoryName().equals("Kids")
                    && dao.getLockedList().size() == 1 && dao.getFavoriteList().size() == 1;
        });
        assertEquals(Integer.valueOf(1), dao.getFavoriteList().get(0).getNum());
        assertTrue(dao.getAllChannelsForChannelNumberSearch().stream().noneMatch(c -> "2".equals(c.getCategoryId())));
    }
}

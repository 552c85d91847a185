package app.belmeVo.com.ui.vod;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.belmeVo.com.PanelTestCase;
import app.belmeVo.com.ZalApp;
import app.belmeVo.com.data.db.ZalDao;
import app.belmeVo.com.ui.ChooseViewModel;

import java.util.ArrayList;
import java.util.List;

/** The movies, series and VOD player tests: a DB filled by the app's own sync, and the screens' lists. */
public abstract class VodTestCase extends PanelTestCase {

    /** Fills the DB from the panel through ChooseViewModel, as Choose does on opening. */
    protected static ZalDao sync() {
        ZalDao dao = ZalApp.getDb().getDao();
        new ChooseViewModel();
        waitUntil(() -> dao.getAllMovies().size() == 4 && dao.getAllSeries().size() == 3);
        return dao;
    }

    /** The item at position, laid out as on screen. */
    protected static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1280, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks (or long-presses) an item, then lets the main looper run. */
    protected static void click(RecyclerView list, int position, boolean longPress) {
        if (longPress) item(list, position).performLongClick();
        else item(list, position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the list's items (view textId in each). */
    protected static List<String> texts(RecyclerView list, int textId) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            out.add(((TextView) item(list, i).findViewById(textId)).getText().toString());
        return out;
    }
}

/*
 * Lists movie categories and keeps remote or keyboard focus on the last focused row across
 * rebinds. Binding sets each row's focusability from the focus flag, fills in the name, swaps the
 * background when focus changes and records the focused position in scrollToPosition. When the row
 * at that position is bound again with focus enabled, it requests focus. Clicks and focus gains
 * are reported through ICategoriesCallback.
 */
package app.belmeVo.com.ui.vod.movies;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.belmeVo.com.R;
import app.belmeVo.com.ZalApp;
import app.belmeVo.com.data.model.moviesCategories.MoviesCategoriesModel;
import app.belmeVo.com.service.Constants;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

public class AdapterMoviesCategories extends RecyclerView.Adapter<AdapterMoviesCategories.MoviesCategoriesViewHolder> {
    private Context mContext;
    private List<MoviesCategoriesModel> categories;
    private  ICategoriesCallback iCategoriesCallback;
    /**
     * Starts at 0, so the first row requests focus on its first bind unless setScrollToPosition
     * picked another row. Every focus gain overwrites it.
     */
    private int scrollToPosition;

    /**
     * When false, rows are bound non-focusable and no focus is requested. The flag is read only at
     * bind time.
     */
    private Boolean focus = true;

    AdapterMoviesCategories(Context mContext, List<MoviesCategoriesModel> categories, ICategoriesCallback iCategoriesCallback) {
        this.mContext = mContext;
        this.categories = categories;
        this.iCategoriesCallback = iCategoriesCallback;
    }

    @Override
    public MoviesCategoriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any device type other than phone uses the TV layout, because default is grouped with
        // tablet and TV.
        switch (ZalApp.getDeviceType(mContext)){
            case Constants.DEVICE_TYPE_PHONE:
                //phone
                return new MoviesCategoriesViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_movies_categories_phone, parent, false));
            default:
            case Constants.DEVICE_TYPE_TABLET:
            case Constants.DEVICE_TYPE_TV:
                //TV
                return new MoviesCategoriesViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_movies_categories_tv, parent, false));

        }
    }

    @Override
    public void onBindViewHolder(MoviesCategoriesViewHolder holder, int position) {
        if(focus)
            holder.linear_movie_category_item.setFocusable(true);
        else
            holder.linear_movie_category_item.setFocusable(false);

        MoviesCategoriesModel model=categories.get(position);
        holder.tv_movie_category_name_item.setText(model.getCategoryName());

        // Each row reports its bind-time position. Together with the focus request below, this
        // keeps scrollToPosition on the row the user focused last.
        holder.linear_movie_category_item.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                holder.linear_movie_category_item.setBackground(mContext.getDrawable(R.drawable.item_channel_style_focused));
                iCategoriesCallback.CategoryFocused(position);
                scrollToPosition = position;
            } else {
                holder.linear_movie_category_item.setBackground(mContext.getDrawable(R.drawable.item_channel_style_normal));
            }
        });

        // restore focus to the last focused category
        if (scrollToPosition==position) {
            Log.e("devT",String.valueOf(position));
            // A recycled or refreshed row at the remembered position takes focus back, but only
            // while focus is enabled.
            if(focus)
                holder.linear_movie_category_item.requestFocus();
        }

    }


    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Chooses which row takes focus the next time it is bound. Nothing is rebound here, so the
     * caller must trigger a notify or a scroll for it to apply.
     */
    public void setScrollToPosition(int scrollToPosition) {
        this.scrollToPosition = scrollToPosition;
    }

    public Boolean getFocus() {
        return focus;
    }

    /**
     * Does not rebind; rows already bound keep their focusability until they are bound again.
     */
    public void setFocus(Boolean focus) {
        this.focus = focus;
    }


    public interface ICategoriesCallback {
         void clicked(MoviesCategoriesModel model);
         void CategoryFocused(int pos);
    }
    class MoviesCategoriesViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_movie_category_name_item)
        TextView tv_movie_category_name_item;
        @BindView(R.id.linear_movie_category_item)
        LinearLayout linear_movie_category_item;

        MoviesCategoriesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.linear_movie_category_item)
        void clicked() {
            // Ignores clicks on a holder that no longer maps to an item, such as one being
            // removed.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            iCategoriesCallback.clicked(categories.get(getAdapterPosition()));
        }

    }
}

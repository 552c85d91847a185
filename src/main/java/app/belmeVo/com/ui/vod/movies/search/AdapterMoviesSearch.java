/*
 * Shows the movies whose names contain a typed query, in a RecyclerView with focus animations and
 * a favorite badge. The full list passed in is read only by the Filter. Rows are drawn from
 * FilteredData, which starts empty, so nothing shows until a filter result is published. The item
 * layout depends on ZalApp.getDeviceType. Taps and long presses on a card are forwarded through
 * MoviesSearchCallback, together with the movie that sits at the holder's current position in
 * FilteredData.
 */
package app.belmeVo.com.ui.vod.movies.search;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.belmeVo.com.R;
import app.belmeVo.com.ZalApp;
import app.belmeVo.com.data.model.movies.MoviesModel;
import app.belmeVo.com.service.Constants;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class AdapterMoviesSearch extends RecyclerView.Adapter<AdapterMoviesSearch.MoviesViewHolder> implements Filterable {

    /**
     * movies is the full source list. FilteredData is the current list of matches, and
     * getItemCount, onBindViewHolder and both click handlers index into it, so it must only be
     * replaced together with a notify call.
     */
    private List<MoviesModel> movies,FilteredData;
    private Context mContext;

    public AdapterMoviesSearch(List<MoviesModel> movies, Context mContext, MoviesSearchCallback iSearchCallback) {
        this.movies = movies;
        this.mContext = mContext;
        this.iSearchCallback = iSearchCallback;

        // Starts empty, so getItemCount is 0 until the first filter result arrives.
        FilteredData = new ArrayList<>();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Matching is a case-insensitive substring test on the name. For example, the
                // query "star" keeps "Lone Star" and "STARDUST" but drops "Stars" only if it lacks
                // that text, and it keeps "Stars" here since it contains "star".
                String query = charSequence.toString();
                List<MoviesModel> filtered;
                // An empty query yields no matches rather than the whole catalogue, so clearing
                // the search box empties the list.
                if(query.isEmpty()){
                    filtered=new ArrayList<>();
                }else {
                    List<MoviesModel> filterList=new ArrayList<>();
                    for (MoviesModel movie : movies){
                        if (movie.getName().toLowerCase().contains(query.toLowerCase())){
                            filterList.add(movie);
                        }
                    }
                    filtered=filterList;
                }
                FilterResults filterResults=new FilterResults();
                filterResults.values=filtered;
                return filterResults;
            }

            // Android runs this on the UI thread after performFiltering finishes in the
            // background. Swapping the list and then calling notifyDataSetChanged keeps the row
            // count and the binding in step.
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                FilteredData = (List<MoviesModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @NonNull
    @Override
    public MoviesViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        MoviesViewHolder moviesViewHolder;
        // Phones get the phone layout, while tablets, TVs and any unknown type share the TV
        // layout.
        switch (ZalApp.getDeviceType(mContext)) {
            case Constants.DEVICE_TYPE_PHONE:
                moviesViewHolder = new MoviesViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_movie_phone, viewGroup, false));
                break;
            case Constants.DEVICE_TYPE_TABLET:
            case Constants.DEVICE_TYPE_TV:
                moviesViewHolder = new MoviesViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_movie_tv, viewGroup, false));
                break;
            default:
                moviesViewHolder = new MoviesViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_movie_tv, viewGroup, false));
                break;
        }

        return moviesViewHolder;

    }

    @Override
    public void onBindViewHolder(@NonNull MoviesViewHolder moviesViewHolder, int i) {
        final MoviesModel moviesModel = FilteredData.get(i);
        // An alpha of 200 out of 255 leaves the name strip's background about 78% opaque.
        moviesViewHolder.movieLinear.getBackground().setAlpha(200);
        moviesViewHolder.movieVodName.setText(moviesModel.getName());

        // The placeholder shows while the icon loads, and DiskCacheStrategy.ALL caches both the
        // source image and the resized one.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.default_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);

        Glide.with(mContext)
                .load(moviesModel.getStreamIcon())
                .apply(requestOptions)
                .into(moviesViewHolder.movieVodImage);




        // The animators are built fresh on each bind and captured by the focus listener below, so
        // a recycled holder gets a listener for its new row. Gaining focus raises the card to
        // elevation 20 and scale 1.2 over 200 ms; losing it returns the card to 0 and 1.
        ObjectAnimator cardElevationAnimator = ObjectAnimator.ofFloat(moviesViewHolder.itemMovieCard, "cardElevation", 20f);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(moviesViewHolder.itemMovieCard, "scaleX", 1.2f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(moviesViewHolder.itemMovieCard, "scaleY", 1.2f);
        cardElevationAnimator.setDuration(200);
        scaleXAnimator.setDuration(200);
        scaleYAnimator.setDuration(200);

        ObjectAnimator cardElevationAnimatorBack = ObjectAnimator.ofFloat(moviesViewHolder.itemMovieCard, "cardElevation", 0f);
        ObjectAnimator scaleXAnimatorBack = ObjectAnimator.ofFloat(moviesViewHolder.itemMovieCard, "scaleX", 1f);
        ObjectAnimator scaleYAnimatorBack = ObjectAnimator.ofFloat(moviesViewHolder.itemMovieCard, "scaleY", 1f);
        cardElevationAnimatorBack.setDuration(200);
        scaleXAnimatorBack.setDuration(200);
        scaleYAnimatorBack.setDuration(200);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(cardElevationAnimator).with(scaleXAnimator).with(scaleYAnimator);

        AnimatorSet animatorSetBack = new AnimatorSet();
        animatorSetBack.play(cardElevationAnimatorBack).with(scaleXAnimatorBack).with(scaleYAnimatorBack);

        moviesViewHolder.itemMovieCard.setOnFocusChangeListener((view, hasFocus) -> {

            if (hasFocus) {
                animatorSet.start();
                // Selected state follows focus, which is what a marquee-ellipsized TextView needs
                // before it scrolls its text.
                moviesViewHolder.movieVodName.setSelected(true);
            }else{
                animatorSetBack.start();
                moviesViewHolder.movieVodName.setSelected(false);
            }

            });

        // Only the value 1 marks a favorite. Both branches set visibility because holders are
        // recycled, and a badge left from an earlier movie would otherwise remain.
        if (moviesModel.getFavorite()==1) {
            moviesViewHolder.imgVodMovieFav.setVisibility(View.VISIBLE);
        }else{
            moviesViewHolder.imgVodMovieFav.setVisibility(View.GONE);
        }
        }

    @Override
    public int getItemCount() {
        return FilteredData.size();
    }


    private MoviesSearchCallback iSearchCallback;

    /**
     * Implemented by the screen that owns the list, which decides what playing a movie or toggling
     * a favorite does.
     */
    public interface MoviesSearchCallback {
        void SearchMoviesCliced(MoviesModel movie); // play Movie
        void SearchMoviesLongCliced(MoviesModel movie,int position);//set Favourite
    }

    /**
     * A non-static inner class, so its handlers can read the adapter's FilteredData and
     * iSearchCallback.
     */
    class MoviesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.movieImage)
        ImageView movieVodImage;
        @BindView(R.id.movieName)
        TextView movieVodName;
        @BindView(R.id.itemMovieCard)
        CardView itemMovieCard;
        @BindView(R.id.imgMovieFav)
        ImageView imgVodMovieFav;
        @BindView(R.id.movieLinear)
        LinearLayout movieLinear;

        MoviesViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.itemMovieCard)
        void openPlayerActivity() {
            // NO_POSITION (-1) appears while the row is being removed or before a data change has
            // been laid out; returning early avoids FilteredData.get(-1).
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            iSearchCallback.SearchMoviesCliced(FilteredData.get(getAdapterPosition()));
        }

        @OnLongClick(R.id.itemMovieCard)
        boolean SetFavorites() {
            // Still returns true so the long press is consumed even when it is ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return true;
         // The position goes to the caller as well, so it can refresh just that row after changing
         // the favorite.
         iSearchCallback.SearchMoviesLongCliced(FilteredData.get(getAdapterPosition()),getAdapterPosition());
            return true;
        }
    }

}

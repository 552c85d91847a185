/*
 * Shows movies as cards in a RecyclerView and reports user actions through MoviesCallback. The row
 * layout is chosen by device type. Binding sets the title, loads the poster with Glide and shows
 * or hides the favorite icon. It also attaches focus animations that enlarge the card when it
 * gains focus and restore it when focus leaves. Clicks and long clicks reach the callback through
 * the holder, which looks up the movie by its current adapter position. Focus changes report the
 * model and the position captured at bind time.
 */
package app.belmeVo.com.ui.vod.movies;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

import java.util.List;

public class AdapterMovies extends RecyclerView.Adapter<AdapterMovies.MoviesViewHolder> {
    /**
     * The caller's list is held as passed. Any change to it must be followed by the matching
     * notify call so adapter positions stay valid.
     */
    private List<MoviesModel> movies;
    private Context mContext;
    private MoviesCallback moviesCallback;

    AdapterMovies(List<MoviesModel> movies, Context mContext, MoviesCallback moviesCallback) {
        this.movies = movies;
        this.mContext = mContext;
        this.moviesCallback = moviesCallback;
    }

    @Override
    public MoviesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only DEVICE_TYPE_PHONE gets the phone layout. Because default is grouped with tablet and
        // TV, any other value from getDeviceType uses the TV layout.
        switch (ZalApp.getDeviceType(mContext)) {
            case Constants.DEVICE_TYPE_PHONE:
                return new MoviesViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_movie_phone, parent, false));

            default:
            case Constants.DEVICE_TYPE_TABLET:
            case Constants.DEVICE_TYPE_TV:
                return new MoviesViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_movie_tv, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(MoviesViewHolder holder, int position) {
        // Holders are recycled, so every bind must reset each view state it touches, including the
        // favorite icon visibility below.
        final  MoviesModel model = movies.get(position);
        holder.movieVodName.setText(model.getName());
        // Posters are center-cropped and show default_icon while loading. DiskCacheStrategy.ALL
        // keeps both the original and the transformed image on disk.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.default_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);

        Glide.with(mContext)
                .load(model.getStreamIcon())
                .apply(requestOptions)
                .into(holder.movieVodImage);

        // The focus-gain set raises elevation to 20 and scales the card to 1.2 on both axes over
        // 200 ms; the loss set returns it to 0 and 1. ofFloat with a single value animates from
        // the property's current value, so an interrupted animation continues from wherever the
        // card is.
        ObjectAnimator cardElevationAnimationFirst = ObjectAnimator.ofFloat(holder.itemMovieCard, "cardElevation", 20);
        ObjectAnimator cardScaleXAnimationFirst = ObjectAnimator.ofFloat(holder.itemMovieCard, "scaleX", 1.2f);
        ObjectAnimator cardScaleYAnimationFirst = ObjectAnimator.ofFloat(holder.itemMovieCard, "scaleY", 1.2f);
        cardElevationAnimationFirst.setDuration(200);
        cardScaleXAnimationFirst.setDuration(200);
        cardScaleYAnimationFirst.setDuration(200);

        ObjectAnimator cardElevationAnimationSecond = ObjectAnimator.ofFloat(holder.itemMovieCard, "cardElevation", 0);
        ObjectAnimator cardScaleXAnimationSecond = ObjectAnimator.ofFloat(holder.itemMovieCard, "scaleX", 1f);
        ObjectAnimator cardScaleYAnimationSecond = ObjectAnimator.ofFloat(holder.itemMovieCard, "scaleY", 1f);
        cardElevationAnimationSecond.setDuration(200);
        cardScaleXAnimationSecond.setDuration(200);
        cardScaleYAnimationSecond.setDuration(200);

        // play(...).with(...) starts all three animators of a set together.
        AnimatorSet animationFirst = new AnimatorSet();
        animationFirst.play(cardElevationAnimationFirst).with(cardScaleXAnimationFirst).with(cardScaleYAnimationFirst);
        AnimatorSet animationSecond = new AnimatorSet();
        animationSecond.play(cardElevationAnimationSecond).with(cardScaleXAnimationSecond).with(cardScaleYAnimationSecond);

        // This listener replaces any earlier one on a recycled card, so only the animators built
        // in this bind run. position stays fixed at bind time, whereas the click handlers read
        // getAdapterPosition when they fire.
        holder.itemMovieCard.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                moviesCallback.MoviesFocused(model, true, position);
                // The selected state is what lets a TextView with marquee ellipsizing scroll its
                // text.
                holder.movieVodName.setSelected(true);
                animationFirst.start();

            } else {
                moviesCallback.MoviesFocused(model, false, position);
                holder.movieVodName.setSelected(false);
                animationSecond.start();


            }
        });

        // Only a value of exactly 1 marks a favorite; any other value hides the icon.
        if (model.getFavorite() == 1) {
            holder.imgVodMovieFav.setVisibility(View.VISIBLE);
        } else {
            holder.imgVodMovieFav.setVisibility(View.GONE);

        }

    }

    @Override
    public int getItemCount() {

        return movies.size();
    }


    /**
     * The adapter calls MoviesCliced and MoviesLongCliced from the holder's handlers, and
     * MoviesFocused from the card's focus listener.
     */
    public interface MoviesCallback {
        void MoviesCliced(MoviesModel model);

        void MoviesLongCliced(MoviesModel model, int pos);

        void MoviesFocused(MoviesModel model, Boolean hasFocus, int pos);
    }

    class MoviesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.itemMovieCard)
        CardView itemMovieCard;
        @BindView(R.id.movieImage)
        ImageView movieVodImage;
        @BindView(R.id.movieName)
        TextView movieVodName;
        @BindView(R.id.imgMovieFav)
        ImageView imgVodMovieFav;
        @BindView(R.id.movieLinear)
        LinearLayout movieLinear;


        MoviesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }

        @OnClick(R.id.itemMovieCard)
        void openPlayerActivity() {
            // NO_POSITION (-1) means the holder is not tied to a current item, for example while
            // it is being removed. The click is dropped rather than indexing the list with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            moviesCallback.MoviesCliced(movies.get(getAdapterPosition()));
        }

        @OnLongClick(R.id.itemMovieCard)
        boolean SetFavorites() {
            // Returns true even when the press is ignored, so the long press is still consumed.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return true;
            moviesCallback.MoviesLongCliced(movies.get(getAdapterPosition()), getAdapterPosition());
            return true;
        }
    }
}

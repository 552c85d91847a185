/*
 * Shows, as cards in a RecyclerView, the series whose names match a typed query. The full list
 * given to the constructor is only read. The displayed list, FilteredData, starts empty and is
 * replaced wholesale by each filter pass, so the grid stays empty until a non-empty query has been
 * filtered. Each bound card animates on focus and shows a favourite marker. Clicks and long
 * presses are reported through SeriesSearchCallback, with the model taken from FilteredData at the
 * holder's current position.
 */
package app.belmeVo.com.ui.vod.series.search;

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
import app.belmeVo.com.data.model.series.SeriesModel;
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

public class AdapterSeriesSearch extends RecyclerView.Adapter<AdapterSeriesSearch.SeriesViewHolder> implements Filterable {

    /**
     * series is the source list the filter searches; FilteredData is what getItemCount,
     * onBindViewHolder and the click handlers read.
     */
    private List<SeriesModel> series, FilteredData;
    private Context mContext;

    public AdapterSeriesSearch(List<SeriesModel> series, Context mContext, SeriesSearchCallback iSearchCallback) {
        this.series = series;
        this.mContext = mContext;
        this.iSearchCallback = iSearchCallback;

        FilteredData = new ArrayList<>();
    }

    @Override
    public Filter getFilter() {
        // Android's Filter runs performFiltering off the main thread and then publishResults on
        // it, so the displayed list and the adapter notification change only on the main thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String query = charSequence.toString();
                List<SeriesModel> filtered;
                // An empty query yields no results rather than the whole list.
                if (query.isEmpty()) {
                    filtered = new ArrayList<>();
                } else {
                    List<SeriesModel> filterList = new ArrayList<>();
                    for (SeriesModel model : series) {
                        // The match is a case-insensitive substring test: the query "bad" keeps
                        // "Breaking Bad" because both sides are lower-cased. A series with a null
                        // name never matches.
                        if (model.getName() != null && model.getName().toLowerCase().contains(query.toLowerCase())) {
                            filterList.add(model);
                        }
                    }
                    filtered = filterList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filtered;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The list is swapped, not edited, and notifyDataSetChanged redraws every visible
                // card because no finer change is worked out.
                FilteredData = (List<SeriesModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @NonNull
    @Override
    public SeriesViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Only phones get the phone card layout; tablets, TVs and any other device type share the
        // TV layout.
        switch (ZalApp.getDeviceType(mContext)) {
            case Constants.DEVICE_TYPE_PHONE:
                return new SeriesViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_series_phone, viewGroup, false));
            case Constants.DEVICE_TYPE_TABLET:
            case Constants.DEVICE_TYPE_TV:
            default:
                return new SeriesViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_series_tv, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SeriesViewHolder seriesViewHolder, int i) {
        final SeriesModel seriesModel = FilteredData.get(i);
        if (seriesViewHolder.seriesLinear.getBackground() != null) {
            // Sets the row's background to an alpha of 200 out of 255, so it stays slightly
            // see-through over the cover.
            seriesViewHolder.seriesLinear.getBackground().setAlpha(200);
        }
        seriesViewHolder.seriesName.setText(seriesModel.getName());

        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.default_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);

        Glide.with(mContext)
                .load(seriesModel.getCover())
                .apply(requestOptions)
                .into(seriesViewHolder.seriesImage);

        // Gaining focus grows the card to 1.2 times its size and raises its elevation to 20 over
        // 200 ms; the matching back set returns it to scale 1 and elevation 0 in the same time.
        ObjectAnimator cardElevationAnimator = ObjectAnimator.ofFloat(seriesViewHolder.itemSeriesCard, "cardElevation", 20f);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(seriesViewHolder.itemSeriesCard, "scaleX", 1.2f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(seriesViewHolder.itemSeriesCard, "scaleY", 1.2f);
        cardElevationAnimator.setDuration(200);
        scaleXAnimator.setDuration(200);
        scaleYAnimator.setDuration(200);

        ObjectAnimator cardElevationAnimatorBack = ObjectAnimator.ofFloat(seriesViewHolder.itemSeriesCard, "cardElevation", 0f);
        ObjectAnimator scaleXAnimatorBack = ObjectAnimator.ofFloat(seriesViewHolder.itemSeriesCard, "scaleX", 1f);
        ObjectAnimator scaleYAnimatorBack = ObjectAnimator.ofFloat(seriesViewHolder.itemSeriesCard, "scaleY", 1f);
        cardElevationAnimatorBack.setDuration(200);
        scaleXAnimatorBack.setDuration(200);
        scaleYAnimatorBack.setDuration(200);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(cardElevationAnimator).with(scaleXAnimator).with(scaleYAnimator);

        AnimatorSet animatorSetBack = new AnimatorSet();
        animatorSetBack.play(cardElevationAnimatorBack).with(scaleXAnimatorBack).with(scaleYAnimatorBack);

        // Holders are recycled, so the listener is set again on every bind and always drives the
        // animator sets built for this bind.
        seriesViewHolder.itemSeriesCard.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                animatorSet.start();
                // Marking the name selected lets a marquee-ellipsized TextView scroll a long title
                // while the card has focus.
                seriesViewHolder.seriesName.setSelected(true);
            } else {
                animatorSetBack.start();
                seriesViewHolder.seriesName.setSelected(false);
            }
        });

        // Only a favorite value of exactly 1 shows the marker; any other value hides it with GONE.
        if (seriesModel.getFavorite() == 1) {
            seriesViewHolder.imgSeriesFav.setVisibility(View.VISIBLE);
        } else {
            seriesViewHolder.imgSeriesFav.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return FilteredData.size();
    }


    /**
     * Set once in the constructor and used by both click handlers.
     */
    private SeriesSearchCallback iSearchCallback;

    public interface SeriesSearchCallback {
        void SearchSeriesCliced(SeriesModel model); // open the series in the player

        void SearchSeriesLongCliced(SeriesModel model, int position); // set favourite
    }

    class SeriesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.itemSeriesCard)
        CardView itemSeriesCard;
        @BindView(R.id.seriesImage)
        ImageView seriesImage;
        @BindView(R.id.seriesName)
        TextView seriesName;
        @BindView(R.id.imgseriesFav)
        ImageView imgSeriesFav;
        @BindView(R.id.seriesLinear)
        LinearLayout seriesLinear;

        SeriesViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.itemSeriesCard)
        void openPlayerActivity() {
            // The position is NO_POSITION when the holder is being removed, or when the data was
            // just reset and not yet laid out; in that case the click is dropped.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            iSearchCallback.SearchSeriesCliced(FilteredData.get(getAdapterPosition()));
        }

        @OnLongClick(R.id.itemSeriesCard)
        boolean SetFavorites() {
            // A long press with no valid position is still reported as handled, so it does not
            // turn into a click.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return true;
            // The position sent is the index in FilteredData, not in the full series list.
            iSearchCallback.SearchSeriesLongCliced(FilteredData.get(getAdapterPosition()), getAdapterPosition());
            return true;
        }
    }

}

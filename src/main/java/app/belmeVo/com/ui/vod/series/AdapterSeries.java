/*
 * Shows series as cover cards in a RecyclerView. Each bind sets the name and loads the cover with
 * Glide. It attaches a focus listener that animates the card and reports both focus gain and loss
 * through SeriesCallback, then shows or hides the favourite icon. Taps and long presses on the
 * card pass through the holder to the same callback, and the long press also carries the position.
 */
package app.belmeVo.com.ui.vod.series;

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

import java.util.List;

public class AdapterSeries extends RecyclerView.Adapter<AdapterSeries.SeriesViewHolder> {
    private List<SeriesModel> series;
    private Context mContext;
    private SeriesCallback seriesCallback;

    /**
     * Package-private, so only code in this package can create the adapter.
     */
    AdapterSeries(List<SeriesModel> series, Context mContext, SeriesCallback seriesCallback) {
        this.series = series;
        this.mContext = mContext;
        this.seriesCallback = seriesCallback;

    }

    @Override
    public SeriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        // Phones get the phone card layout; tablets, TVs and any unknown device type all fall
        // through to the TV layout.
        switch (ZalApp.getDeviceType(mContext)) {
            case Constants.DEVICE_TYPE_PHONE:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_series_phone, parent, false);
                break;
            case Constants.DEVICE_TYPE_TABLET:
            case Constants.DEVICE_TYPE_TV:
            default:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_series_tv, parent, false);
                break;
        }

        return new SeriesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SeriesViewHolder holder, int position) {

        final SeriesModel seriesModel = series.get(position);

        holder.seriesName.setText(seriesModel.getName());

        // centerCrop fills the image view, the default icon shows while the cover loads,
        // DiskCacheStrategy.ALL keeps both the downloaded and the resized image on disk, and HIGH
        // priority puts this load ahead of normal ones.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.default_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);

        // Glide ties the request to the image view, so binding a recycled holder replaces the
        // previous row's pending load.
        Glide.with(mContext)
                .load(seriesModel.getCover())
                .apply(options)
                .into(holder.seriesImage);

        // Focus gain grows the card to 1.2 times its size and raises elevation to 20 over 200 ms;
        // the down set returns it to scale 1 and elevation 0.
        ObjectAnimator upAnim = ObjectAnimator.ofFloat(holder.itemSeriesCard, "cardElevation", 20);
        ObjectAnimator upAnimScaleX = ObjectAnimator.ofFloat(holder.itemSeriesCard, "scaleX", 1.2f);
        ObjectAnimator upAnimScaleY = ObjectAnimator.ofFloat(holder.itemSeriesCard, "scaleY", 1.2f);

        upAnim.setDuration(200);
        upAnimScaleX.setDuration(200);
        upAnimScaleY.setDuration(200);

        ObjectAnimator downAnim = ObjectAnimator.ofFloat(holder.itemSeriesCard, "cardElevation", 0);
        ObjectAnimator downAnimScaleX = ObjectAnimator.ofFloat(holder.itemSeriesCard, "scaleX", 1f);
        ObjectAnimator downAnimScaleY = ObjectAnimator.ofFloat(holder.itemSeriesCard, "scaleY", 1f);

        downAnim.setDuration(200);
        downAnimScaleX.setDuration(200);
        downAnimScaleY.setDuration(200);

        AnimatorSet upAnimSet = new AnimatorSet();
        upAnimSet.play(upAnim).with(upAnimScaleX).with(upAnimScaleY);

        AnimatorSet downAnimSet = new AnimatorSet();
        downAnimSet.play(downAnim).with(downAnimScaleX).with(downAnimScaleY);

        // The callback hears both gain and loss, with the flag telling which, before the card
        // starts to animate.
        holder.itemSeriesCard.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                seriesCallback.SeriesFocused(seriesModel, true, position);
                upAnimSet.start();
                holder.seriesName.setSelected(true);

            } else {
                seriesCallback.SeriesFocused(seriesModel, false, position);
                downAnimSet.start();
                holder.seriesName.setSelected(false);
            }
        });

        // Only a favorite value of exactly 1 shows the icon; any other value hides it with GONE,
        // which also frees its space.
        if(seriesModel.getFavorite() == 1) {
            holder.imgSeriesFav.setVisibility(View.VISIBLE);
        } else {
            holder.imgSeriesFav.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return series.size();
    }

    public interface SeriesCallback {
        void SeriesCliced(SeriesModel seriesModel);
        void SeriesFocused(SeriesModel seriesModel, Boolean focused, int position);
        void SeriesLongCliced(SeriesModel seriesModel, int position);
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

        SeriesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.itemSeriesCard)
        void openPlayerActivity() {
            // A holder that is being removed or not yet laid out reports NO_POSITION; returning
            // early avoids series.get(-1).
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            seriesCallback.SeriesCliced(series.get(getAdapterPosition()));
        }

        @OnLongClick(R.id.itemSeriesCard)
        boolean SetFavorites() {
            // With no position the press is still consumed by returning true, so no click follows,
            // but the callback is skipped.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return true;
            seriesCallback.SeriesLongCliced(series.get(getAdapterPosition()), getAdapterPosition());
            // Returning true marks the long press as handled, so the tap handler does not also
            // run.
            return true;
        }
    }
}

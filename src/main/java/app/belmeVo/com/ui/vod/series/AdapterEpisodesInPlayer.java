/*
 * Lists a season's episodes inside the player as focusable cards. Each bind sets the label and
 * attaches a focus listener that grows and recolors the card. It also decides focusability and
 * initial focus from currentView and selectedEpisode. A tap reports the episode and its position
 * through SeasonCallback. Both fields are read only while binding, so the owner must set them and
 * then rebind rows to see the change.
 */
package app.belmeVo.com.ui.vod.series;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.belmeVo.com.R;
import app.belmeVo.com.ZalApp;
import app.belmeVo.com.data.model.series.Episodes.EpisodeModel;
import app.belmeVo.com.service.Constants;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

public class AdapterEpisodesInPlayer extends RecyclerView.Adapter<AdapterEpisodesInPlayer.seasonsViewHolder> {
    private Context mContext;
    private List<EpisodeModel> episodes;
    private Boolean seasons = false;
    /**
     * Rows are focusable only while this equals "menu_epis"; since it starts that way, a new
     * adapter's rows can take focus until setCurrentView changes it.
     */
    private String currentView = "menu_epis";
    private SeasonCallback seasonCallback;
    /**
     * Index of the row drawn highlighted and, in the episodes menu, given focus; defaults to 0,
     * the first row.
     */
    int selectedEpisode;

    public AdapterEpisodesInPlayer(Context mContext, List<EpisodeModel> episodes, SeasonCallback seasonCallback) {
        this.mContext = mContext;
        this.episodes = episodes;
        this.seasonCallback = seasonCallback;

    }

    @Override
    public seasonsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        // Phones get the phone row layout; tablets, TVs and any unknown device type all fall
        // through to the TV layout.
        switch (ZalApp.getDeviceType(mContext)) {
            case Constants.DEVICE_TYPE_PHONE:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_series_episode_phone, parent, false);
                break;
            case Constants.DEVICE_TYPE_TABLET:
            case Constants.DEVICE_TYPE_TV:
            default:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_series_episode_tv, parent, false);
                break;
        }
        return new seasonsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(seasonsViewHolder holder, int position) {
        EpisodeModel episodeModel = episodes.get(position);

        // Alpha 200 of 255 leaves the card background about 78% opaque.
        holder.itemSeason.getBackground().setAlpha(200);
        // Label is season, dash, name: season 2 and name Pilot give "2-Pilot".
        holder.name.setText(episodeModel.getSeason() + "-" + episodeModel.getName());

        // Focus gain grows the card to 1.2 times its size and raises elevation to 20 over 200 ms;
        // the down animators return it to scale 1 and elevation 0.
        ObjectAnimator upAnim = ObjectAnimator.ofFloat(holder.itemSeason, "cardElevation", 20);
        ObjectAnimator upAnimScaleX = ObjectAnimator.ofFloat(holder.itemSeason, "scaleX", 1.2f);
        ObjectAnimator upAnimScaleY = ObjectAnimator.ofFloat(holder.itemSeason, "scaleY", 1.2f);

        upAnim.setDuration(200);
        upAnimScaleX.setDuration(200);
        upAnimScaleY.setDuration(200);

        ObjectAnimator downAnim = ObjectAnimator.ofFloat(holder.itemSeason, "cardElevation", 0);
        ObjectAnimator downAnimScaleX = ObjectAnimator.ofFloat(holder.itemSeason, "scaleX", 1f);
        ObjectAnimator downAnimScaleY = ObjectAnimator.ofFloat(holder.itemSeason, "scaleY", 1f);

        downAnim.setDuration(200);
        downAnimScaleX.setDuration(200);
        downAnimScaleY.setDuration(200);

        AnimatorSet upAnimSet = new AnimatorSet();
        upAnimSet.play(upAnim).with(upAnimScaleX).with(upAnimScaleY);

        AnimatorSet downAnimSet = new AnimatorSet();
        downAnimSet.play(downAnim).with(downAnimScaleX).with(downAnimScaleY);

        // Setting a new listener replaces the one left by this holder's previous bind, so it
        // always animates the row now shown.
        holder.itemSeason.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                upAnimSet.start();
                holder.name.setSelected(true);
                holder.name.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimaryDark));

            } else {
                downAnimSet.start();
                holder.name.setSelected(false);
                holder.name.setTextColor(Color.WHITE);

            }
        });


        // Outside the episodes menu no row can take focus, which keeps focus from moving into this
        // list.
        if(currentView.equals("menu_epis")) {
            holder.itemSeason.setFocusable(true);
        } else {
            holder.itemSeason.setFocusable(false);
        }

        // Focus is pulled to the selected row only in the episodes menu; requestFocus runs the
        // listener above, which animates and colors the card.
        if(selectedEpisode == position && currentView.equals("menu_epis")){
            holder.itemSeason.requestFocus();
        }

        // Color is reset by position on every bind, so a recycled holder never keeps an old
        // highlight: the selected row gets colorPrimaryDark, all others white.
        if(position == selectedEpisode){
            holder.name.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimaryDark));
        } else {
            holder.name.setTextColor(Color.WHITE);
        }

    }


    @Override
    public int getItemCount() {
        return episodes.size();
    }

    public void setCurrentView(String currentView) {
        this.currentView = currentView;
    }

    class seasonsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.itemSeason)
        CardView itemSeason;
        @BindView(R.id.name)
        TextView name;

        seasonsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.itemSeason)
        void click() {
            // A holder that is being removed or not yet laid out reports NO_POSITION; returning
            // early avoids episodes.get(-1).
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            seasonCallback.episodeClicked(episodes.get(getAdapterPosition()), getAdapterPosition());
        }
    }

    public void setSeasons(Boolean seasons) {
        this.seasons = seasons;
    }

    public interface SeasonCallback {
        void episodeClicked(EpisodeModel episodeModel, int position);
    }

    public int getSelectedEpisode() {
        return selectedEpisode;
    }

    /**
     * Only stores the index; rows pick it up the next time they are bound.
     */
    public void setSelectedEpisode(int selectedEpisode) {
        this.selectedEpisode = selectedEpisode;
    }
}

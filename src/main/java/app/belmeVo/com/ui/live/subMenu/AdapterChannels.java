/*
 * Shows a category's channels as list rows or grid cells, choosing the layout from the saved view
 * mode. It reports plays, long presses and left or right moves that leave a grid row to an
 * IChannelsCallback. scrollToPosition tracks the current channel; the constructor and
 * setScrollToPosition set it, and so do focusing a row, clicking it or reaching it with a left or
 * right move. Binding highlights that row, and while currentView names the channel list it gives
 * the row focus once attached. The static bindChannel fills in name, number, logo and favourite
 * star, and the search list uses it too.
 */
package app.belmeVo.com.ui.live.subMenu;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.belmeVo.com.R;
import app.belmeVo.com.ZalApp;
import app.belmeVo.com.data.model.liveChannels.ChannelModel;
import app.belmeVo.com.data.sharedPreference.PreferencesHelper;
import app.belmeVo.com.service.Constants;
import app.belmeVo.com.ui.live.LiveZalPlayer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class AdapterChannels extends RecyclerView.Adapter<AdapterChannels.ChannelViewHolder> {
    /**
     * View types returned by getItemViewType; each selects which layout family onCreateViewHolder
     * inflates.
     */
    private static final int VIEW_LIST = 0;
    private static final int VIEW_GRID = 1;

    private Context mContext;
    private ArrayList<ChannelModel> channels;
    /**
     * Compared with LiveZalPlayer.SUB_MENU_CHA to decide whether the current row should take
     * focus.
     */
    private String currentView;
    /**
     * Adapter position of the current channel; the row bound at this position gets the focused
     * background.
     */
    private int scrollToPosition;
    private IChannelsCallback iChannelsCallback;

    public AdapterChannels(Context mContext, ArrayList<ChannelModel> channels, String currentView, int currentIndex, IChannelsCallback iChannelsCallback) {
        this.mContext = mContext;
        this.channels = channels;
        this.currentView = currentView;
        this.scrollToPosition = currentIndex;
        this.iChannelsCallback = iChannelsCallback;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, read from preferences each time the method is called,
        // and without a helper the list layout is used. A new mode shows once rows are rebound.
        PreferencesHelper helper = ZalApp.getPreferencesHelper();
        return helper != null && LiveZalPlayer.GRID.equals(helper.getViewMode()) ? VIEW_GRID : VIEW_LIST;
    }

    @NonNull
    @Override
    public ChannelViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Only phones use the phone layouts; tablets, TVs and all other types use the TV variants,
        // for both list and grid.
        boolean phone = ZalApp.getDeviceType(mContext) == Constants.DEVICE_TYPE_PHONE;
        int layout;
        if (viewType == VIEW_GRID) {
            layout = phone ? R.layout.item_channel_grid_sub_menu_phone : R.layout.item_channel_grid_sub_menu_tv;
        } else {
            layout = phone ? R.layout.item_channel_sub_menu_phone : R.layout.item_channel_sub_menu_tv;
        }
        return new ChannelViewHolder(LayoutInflater.from(mContext).inflate(layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ChannelViewHolder holder, final int position) {
        ChannelModel channel = channels.get(position);

        bindChannel(mContext, channel, holder.tv_channel_name_item, holder.tv_channel_num_item,
                holder.img_channel_image_item, holder.img_channel_star_item);

        // the current channel is highlighted, and focused while the channels list is the focused part
        if (position == scrollToPosition) {
            holder.linear_channel_item.setBackground(ContextCompat.getDrawable(mContext, R.drawable.item_channel_style_focused));
            if (LiveZalPlayer.SUB_MENU_CHA.equals(currentView)) {
                // once the row is in the list (a row being bound is not attached yet)
                holder.linear_channel_item.post(() -> {
                    // Checked again in the posted task, because the row may have been recycled or
                    // the active part changed before it runs.
                    if (holder.getAdapterPosition() == scrollToPosition && LiveZalPlayer.SUB_MENU_CHA.equals(currentView)) {
                        holder.linear_channel_item.requestFocus();
                    }
                });
            }
        } else {
            holder.linear_channel_item.setBackground(ContextCompat.getDrawable(mContext, R.drawable.item_channel_style_normal));
        }
    }

    /** A channel row (list, grid or search): name, number, logo and favourite star. */
    public static void bindChannel(Context context, ChannelModel channel, TextView name, TextView num, ImageView image, ImageView star) {
        name.setText(channel.getName());
        // A null number hides the number view, so that row takes no space for it.
        if (channel.getNum() != null) {
            num.setVisibility(View.VISIBLE);
            num.setText(String.valueOf(channel.getNum()));
        } else {
            num.setVisibility(View.GONE);
        }

        // The default icon shows while the logo loads and if loading fails, and ALL keeps both the
        // source and the resized image on disk.
        RequestOptions requestOptions = new RequestOptions()
                .fitCenter()
                .placeholder(R.drawable.default_icon)
                .error(R.drawable.default_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);
        // Glide ties the request to the context's lifecycle, and loading into an ImageView
        // replaces any earlier request for that view, which keeps a recycled row from showing
        // another channel's logo.
        Glide.with(context)
                .load(channel.getStreamIcon())
                .apply(requestOptions)
                .into(image);

        // Favourite is a flag equal to 1; any other value hides the star.
        if (channel.getFavorite() == 1) {
            star.setImageResource(R.drawable.favorite);
            star.setVisibility(View.VISIBLE);
        } else {
            star.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    public void setCurrentView(String currentView) {
        this.currentView = currentView;
    }

    /**
     * Changes which row is drawn as current only after the adapter rebinds.
     */
    public void setScrollToPosition(int scrollToPosition) {
        this.scrollToPosition = scrollToPosition;
    }

    /**
     * Returns the last position set by focus, click, a left or right move, or the setter.
     */
    public int getScrollToPosition() {
        return scrollToPosition;
    }

    class ChannelViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.linear_channel_item)
        LinearLayout linear_channel_item;
        @BindView(R.id.tv_channel_num_item)
        TextView tv_channel_num_item;
        @BindView(R.id.img_channel_image_item)
        ImageView img_channel_image_item;
        @BindView(R.id.img_channel_star_item)
        ImageView img_channel_star_item;
        @BindView(R.id.tv_channel_name_item)
        TextView tv_channel_name_item;

        ChannelViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Focus updates the current position without rebinding, so a later notify draws this
            // row as current.
            linear_channel_item.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    int pos = getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        scrollToPosition = pos;
                    }
                    linear_channel_item.setBackground(ContextCompat.getDrawable(mContext, R.drawable.item_channel_style_focused));
                    tv_channel_name_item.setSelected(true);
                } else {
                    linear_channel_item.setBackground(ContextCompat.getDrawable(mContext, R.drawable.item_channel_style_normal));
                    tv_channel_name_item.setSelected(false);
                }
            });

            // Handles only D-pad left and right; other keys return false and pass on. The listener
            // sees both key down and key up.
            linear_channel_item.setOnKeyListener((v, keyCode, event) -> {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        return moveInRow(1, event);
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                        return moveInRow(-1, event);
                    default:
                        return false;
                }
            });
        }

        /**
         * Left / right: in a grid with a cell on that side the focus moves there (the key is consumed and
         * GoLeft / GoRight get false); otherwise GoLeft / GoRight get true and the key goes on to the screen.
         */
        private boolean moveInRow(int direction, KeyEvent event) {
            int pos = getAdapterPosition();
            RecyclerView recyclerView = getRecyclerView();
            // A list layout, or a row with no RecyclerView parent, counts as one column, so left
            // and right never move inside it.
            int spanCount = 1;
            if (recyclerView != null && recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                spanCount = ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount();
            }
            // With spanCount 4, moving right from position 3 gives target 4, and 4 / 4 = 1 differs
            // from 3 / 4 = 0, so the move leaves the row. From 2 to 3 both are in row 0, so the
            // move stays inside the row.
            int target = pos + direction;
            boolean inGrid = pos != RecyclerView.NO_POSITION && spanCount > 1
                    && target >= 0 && target < channels.size()
                    && (target / spanCount) == (pos / spanCount);
            // The callbacks and the focus move run only on key down. Key up returns the same
            // result, so a handled press is consumed in both halves.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (direction > 0) {
                    // Receives true when the key leaves the grid row and goes on to the screen,
                    // and false when focus moves within the row.
                    iChannelsCallback.GoRight(!inGrid);
                } else {
                    iChannelsCallback.GoLeft(!inGrid);
                }
                if (inGrid) {
                    scrollToPosition = target;
                    // A target already laid out takes focus directly. Otherwise the list scrolls
                    // there, and a full rebind lets onBindViewHolder focus the new
                    // scrollToPosition row, but only if currentView is the channel list.
                    RecyclerView.ViewHolder next = recyclerView.findViewHolderForAdapterPosition(target);
                    if (next instanceof ChannelViewHolder) {
                        ((ChannelViewHolder) next).linear_channel_item.requestFocus();
                    } else {
                        recyclerView.scrollToPosition(target);
                        notifyDataSetChanged();
                    }
                }
            }
            return inGrid;
        }

        private RecyclerView getRecyclerView() {
            // A row that is not attached has no RecyclerView parent, so this returns null.
            ViewParent parent = itemView.getParent();
            return parent instanceof RecyclerView ? (RecyclerView) parent : null;
        }

        @OnClick(R.id.linear_channel_item)
        void play() {
            int pos = getAdapterPosition();
            // Ignores clicks on a row that is leaving the list or whose data changed since layout.
            if (pos == RecyclerView.NO_POSITION) return;
            // Playing a channel makes its row current before the callback runs.
            scrollToPosition = pos;
            iChannelsCallback.playChannel(channels.get(pos), pos);
        }

        @OnLongClick(R.id.linear_channel_item)
        boolean openSmallDialog() {
            int pos = getAdapterPosition();
            // Returning false leaves the long press unhandled when the position is gone, while
            // true marks it consumed.
            if (pos == RecyclerView.NO_POSITION) return false;
            iChannelsCallback.openSmallDialog(channels.get(pos), pos);
            return true;
        }
    }

    public interface IChannelsCallback {
        void playChannel(ChannelModel channel, int position);

        void openSmallDialog(ChannelModel channel, int position); // long press: favourites

        void GoRight(boolean goRight);

        void GoLeft(boolean goLeft);
    }
}

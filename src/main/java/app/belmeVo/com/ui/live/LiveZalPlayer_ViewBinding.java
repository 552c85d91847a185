/*
 * Binds the views of a live-TV player screen to fields of a LiveZalPlayer and wires click
 * handlers, following the ButterKnife Unbinder contract. The constructor looks up each view by
 * resource id in a source view tree, casts it to the field's declared type and stores it on the
 * target. For fifteen of those views it also installs a debouncing click listener that calls a
 * method on the target, and keeps the view in this object's own fields. unbind reverses that work:
 * it forgets the target, nulls the target fields it set, then detaches the fifteen listeners.
 * Construction must come after the layout is in place, and unbind may run only once per instance.
 */
package app.belmeVo.com.ui.live;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.belmeVo.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import tv.danmaku.ijk.media.example.widget.media.IjkVideoView;

/**
 * The instance holds a strong reference to its target from construction until unbind, both in this
 * field and inside every listener it installs, so keeping an unbound instance alive keeps the
 * whole screen alive.
 */
public class LiveZalPlayer_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats a null value here as proof that it
   * already ran.
   */
  private LiveZalPlayer target;

  /**
   * Each ClickView field keeps the exact view that got a listener, separate from the typed target
   * field. unbind nulls the target fields before it touches listeners, so it needs these
   * references to reach the views afterwards.
   */
  private View infoClickView;

  private View favoriteClickView;

  private View viewModeClickView;

  private View tvGuideClickView;

  private View searchClickView;

  private View settingClickView;

  private View exitClickView;

  private View rebootClickView;

  private View epgClickView;

  private View aspectRatioClickView;

  private View restAppClickView;

  private View clearDiskClickView;

  private View helpClickView;

  private View recordClickView;

  private View selectTracksClickView;

  /**
   * Convenience form for a whole activity: it binds against the window's decor view, so the
   * content view must already be set. Called before the layout is inflated, the first required
   * lookup fails with an exception.
   */
  public LiveZalPlayer_ViewBinding(LiveZalPlayer target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs the lookups in source order. An id missing from source, or a view of the wrong class,
   * stops construction with an IllegalStateException whose message includes the quoted
   * description. Fields assigned before the failure stay set, later ones stay unset, and no
   * Unbinder exists to clear them.
   */
  public LiveZalPlayer_ViewBinding(final LiveZalPlayer target, View source) {
    this.target = target;

    // Reused scratch variable: for each clickable view it holds the raw lookup, so the same
    // instance can be cast into the target field, remembered for unbind and given a listener.
    View view;
    // findRequiredViewAsType combines lookup and cast in one call; it is used for the views that
    // need a field and no click handler.
    target.playerView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'playerView'", SimpleExoPlayerView.class);
    target.zalPlayerLoadingView = Utils.findRequiredViewAsType(source, R.id.zalPlayerLoadingView, "field 'zalPlayerLoadingView'", FrameLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.zalPlayerProgressBar, "field 'progressBar'", ProgressBar.class);
    target.subMenu = Utils.findRequiredViewAsType(source, R.id.frame_SubMenu, "field 'subMenu'", ConstraintLayout.class);
    target.settingView = Utils.findRequiredViewAsType(source, R.id.settingView, "field 'settingView'", RelativeLayout.class);
    target.tv_CategoryName = Utils.findRequiredViewAsType(source, R.id.tv_categoryNameSubMenu, "field 'tv_CategoryName'", TextView.class);
    target.rv_channels = Utils.findRequiredViewAsType(source, R.id.rv_channelsSubMenu, "field 'rv_channels'", RecyclerView.class);
    target.rv_categoryS = Utils.findRequiredViewAsType(source, R.id.rv_categorySubMenu, "field 'rv_categoryS'", RecyclerView.class);
    target.smallDialog = Utils.findRequiredViewAsType(source, R.id.frame_smallDialog, "field 'smallDialog'", FrameLayout.class);
    target.tv_smallDialog_Channel_Info = Utils.findRequiredViewAsType(source, R.id.tv_smallDialog_Channel_Info, "field 'tv_smallDialog_Channel_Info'", TextView.class);
    target.tv_smallDialog_ChannelName = Utils.findRequiredViewAsType(source, R.id.tv_smallDialog_ChannelName, "field 'tv_smallDialog_ChannelName'", TextView.class);
    target.img_smallDialog_favorite = Utils.findRequiredViewAsType(source, R.id.img_smallDialog_favorite, "field 'img_smallDialog_favorite'", ImageView.class);
    target.tv_smallDialog_Channel_AddToFavorites = Utils.findRequiredViewAsType(source, R.id.tv_smallDialog_Channel_AddToFavorites, "field 'tv_smallDialog_Channel_AddToFavorites'", TextView.class);
    target.img_smallDialog_ViewMode = Utils.findRequiredViewAsType(source, R.id.img_smallDialog_ViewMode, "field 'img_smallDialog_ViewMode'", ImageView.class);
    target.tv_smallDialog_Channel_ViewMode = Utils.findRequiredViewAsType(source, R.id.tv_smallDialog_Channel_ViewMode, "field 'tv_smallDialog_Channel_ViewMode'", TextView.class);
    // Clickable views take three steps: a raw lookup, a cast through castView into the typed
    // field, and listener registration on that same raw view. The description names both the field
    // and the method, so a failed lookup reports which binding broke.
    view = Utils.findRequiredView(source, R.id.linear_smallDialog_Info, "field 'linear_smallDialog_Info' and method 'showChannelInfo'");
    target.linear_smallDialog_Info = Utils.castView(view, R.id.linear_smallDialog_Info, "field 'linear_smallDialog_Info'", LinearLayout.class);
    infoClickView = view;
    // DebouncingOnClickListener drops repeat clicks posted in the same frame, so a fast double tap
    // calls the handler once. The anonymous listener captures the final target parameter, which is
    // why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is not passed on; the target method takes no arguments.
        target.showChannelInfo();
      }
    });
    // Same three-step pattern as above, with the favorite row forwarding to updateFavoriteState.
    view = Utils.findRequiredView(source, R.id.linear_smallDialog_Favorite, "field 'linear_smallDialog_Favorite' and method 'updateFavoriteState'");
    target.linear_smallDialog_Favorite = Utils.castView(view, R.id.linear_smallDialog_Favorite, "field 'linear_smallDialog_Favorite'", LinearLayout.class);
    favoriteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateFavoriteState();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_smallDialog_ViewMode, "field 'linear_smallDialog_ViewMode' and method 'switchViewMode'");
    target.linear_smallDialog_ViewMode = Utils.castView(view, R.id.linear_smallDialog_ViewMode, "field 'linear_smallDialog_ViewMode'", LinearLayout.class);
    viewModeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchViewMode();
      }
    });
    // The views from here to tvImage get no listeners; the target only receives references to
    // them.
    target.left = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'left'", ImageView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'right'", ImageView.class);
    target.channel_info_root = Utils.findRequiredViewAsType(source, R.id.channel_info_root, "field 'channel_info_root'", ConstraintLayout.class);
    target.channel_info_logo = Utils.findRequiredViewAsType(source, R.id.channel_info_logo, "field 'channel_info_logo'", ImageView.class);
    target.tv_channel_name = Utils.findRequiredViewAsType(source, R.id.tv_channel_name, "field 'tv_channel_name'", TextView.class);
    target.tv_channel_num = Utils.findRequiredViewAsType(source, R.id.tv_channel_num, "field 'tv_channel_num'", TextView.class);
    target.tv_group_name = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tv_group_name'", TextView.class);
    target.tv_VideoSize = Utils.findRequiredViewAsType(source, R.id.tv_VideoSize, "field 'tv_VideoSize'", TextView.class);
    target.epglayout = Utils.findRequiredViewAsType(source, R.id.epglayout, "field 'epglayout'", LinearLayout.class);
    target.epgLoading = Utils.findRequiredViewAsType(source, R.id.epgLoading, "field 'epgLoading'", ProgressBar.class);
    target.info_now_title = Utils.findRequiredViewAsType(source, R.id.info_now_title, "field 'info_now_title'", TextView.class);
    target.info_next_title = Utils.findRequiredViewAsType(source, R.id.info_next_title, "field 'info_next_title'", TextView.class);
    target.info_next_time = Utils.findRequiredViewAsType(source, R.id.info_next_time, "field 'info_next_time'", TextView.class);
    target.channelNumView = Utils.findRequiredViewAsType(source, R.id.channelNumView, "field 'channelNumView'", FrameLayout.class);
    target.tv_channel_number = Utils.findRequiredViewAsType(source, R.id.tv_channel_number, "field 'tv_channel_number'", TextView.class);
    // The field name tvImage differs from the id img_tv_settings. Lookups go by the id, so
    // renaming the field means editing this assignment, the description string and the matching
    // null in unbind together.
    view = Utils.findRequiredView(source, R.id.img_tv_settings, "field 'tvImage' and method 'showTvGuide'");
    target.tvImage = Utils.castView(view, R.id.img_tv_settings, "field 'tvImage'", ImageView.class);
    tvGuideClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTvGuide();
      }
    });
    // tvText is bound right after its image but gets no listener, so only the image reacts to
    // clicks through this class.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_tv_setting, "field 'tvText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_search_settings, "field 'searchImage' and method 'showAppSearch'");
    target.searchImage = Utils.castView(view, R.id.img_search_settings, "field 'searchImage'", ImageView.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAppSearch();
      }
    });
    // layout_search_btn sits between searchImage and its text but is bound as a plain
    // LinearLayout, so clicks on it do not reach showAppSearch through this class.
    target.layout_search_btn = Utils.findRequiredViewAsType(source, R.id.layout_search_btn, "field 'layout_search_btn'", LinearLayout.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.tv_search_setting, "field 'searchText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_setting_settings, "field 'settingImage' and method 'showAppSetting'");
    target.settingImage = Utils.castView(view, R.id.img_setting_settings, "field 'settingImage'", ImageView.class);
    settingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAppSetting();
      }
    });
    target.settingText = Utils.findRequiredViewAsType(source, R.id.tv_setting_setting, "field 'settingText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_exit_settings, "field 'exitImage' and method 'exitApp'");
    target.exitImage = Utils.castView(view, R.id.img_exit_settings, "field 'exitImage'", ImageView.class);
    exitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exitApp();
      }
    });
    target.exitText = Utils.findRequiredViewAsType(source, R.id.tv_exit_setting, "field 'exitText'", TextView.class);
    target.tv_message_setting = Utils.findRequiredViewAsType(source, R.id.tv_message_setting, "field 'tv_message_setting'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", LinearLayout.class);
    target.ed_search = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'ed_search'", EditText.class);
    target.rv_search = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rv_search'", RecyclerView.class);
    target.help_View = Utils.findRequiredViewAsType(source, R.id.help_View, "field 'help_View'", ConstraintLayout.class);
    target.tv_device = Utils.findRequiredViewAsType(source, R.id.tv_device, "field 'tv_device'", TextView.class);
    target.tv_OS_Version = Utils.findRequiredViewAsType(source, R.id.tv_OS_Version, "field 'tv_OS_Version'", TextView.class);
    target.tv_Date = Utils.findRequiredViewAsType(source, R.id.tv_Date, "field 'tv_Date'", TextView.class);
    target.tv_App_Version = Utils.findRequiredViewAsType(source, R.id.tv_App_Version, "field 'tv_App_Version'", TextView.class);
    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", TextView.class);
    target.tv_password = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tv_password'", TextView.class);
    target.customizeSettingsView = Utils.findRequiredViewAsType(source, R.id.customizeSettingsView, "field 'customizeSettingsView'", ConstraintLayout.class);
    // The reboot and show-EPG rows are clickable, while checkboxEPG and checkboxReboot below are
    // only exposed as fields. A row click reaches reboot or showEPG; the checkboxes get no handler
    // here.
    view = Utils.findRequiredView(source, R.id.linearReboot, "field 'linearReboot' and method 'reboot'");
    target.linearReboot = Utils.castView(view, R.id.linearReboot, "field 'linearReboot'", LinearLayout.class);
    rebootClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reboot();
      }
    });
    view = Utils.findRequiredView(source, R.id.linearShowEPG, "field 'linearShowEPG' and method 'showEPG'");
    target.linearShowEPG = Utils.castView(view, R.id.linearShowEPG, "field 'linearShowEPG'", LinearLayout.class);
    epgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showEPG();
      }
    });
    target.checkboxEPG = Utils.findRequiredViewAsType(source, R.id.checkboxEPG, "field 'checkboxEPG'", CheckBox.class);
    target.checkboxReboot = Utils.findRequiredViewAsType(source, R.id.checkboxReboot, "field 'checkboxReboot'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.linearAspectRatio, "field 'linearAspectRatio' and method 'showAspectRatio'");
    target.linearAspectRatio = Utils.castView(view, R.id.linearAspectRatio, "field 'linearAspectRatio'", LinearLayout.class);
    aspectRatioClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAspectRatio();
      }
    });
    // The id, field and description say RestApp while the bound method is SignOut. The only link
    // between them is the call in doClick, so searching by id will not find the handler name.
    view = Utils.findRequiredView(source, R.id.linearRestApp, "field 'linearRestApp' and method 'SignOut'");
    target.linearRestApp = Utils.castView(view, R.id.linearRestApp, "field 'linearRestApp'", LinearLayout.class);
    restAppClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SignOut();
      }
    });
    view = Utils.findRequiredView(source, R.id.linearClearDisk, "field 'linearClearDisk' and method 'clearDisk'");
    target.linearClearDisk = Utils.castView(view, R.id.linearClearDisk, "field 'linearClearDisk'", LinearLayout.class);
    clearDiskClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearDisk();
      }
    });
    // tv_help is a TextView that also serves as the click target for showHelp. In the
    // image-and-text pairs above, only the image gets a listener.
    view = Utils.findRequiredView(source, R.id.tv_help, "field 'tv_help' and method 'showHelp'");
    target.tv_help = Utils.castView(view, R.id.tv_help, "field 'tv_help'", TextView.class);
    helpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showHelp();
      }
    });
    // playerActivity is cast to CoordinatorLayout. A layout that declares this id on another class
    // fails the cast here, at construction.
    target.playerActivity = Utils.findRequiredViewAsType(source, R.id.playerActivity, "field 'playerActivity'", CoordinatorLayout.class);
    // Here a ConstraintLayout gets the listener rather than an image or text view, so
    // onRecordClicked runs for clicks on that container.
    view = Utils.findRequiredView(source, R.id.record_rate_root, "field 'recordRateRootView' and method 'onRecordClicked'");
    target.recordRateRootView = Utils.castView(view, R.id.record_rate_root, "field 'recordRateRootView'", ConstraintLayout.class);
    recordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecordClicked();
      }
    });
    target.recordStateIcon = Utils.findRequiredViewAsType(source, R.id.record_state_icon, "field 'recordStateIcon'", ImageView.class);
    target.recordStateText = Utils.findRequiredViewAsType(source, R.id.record_state_text, "field 'recordStateText'", TextView.class);
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'chronometer'", Chronometer.class);
    target.current_time = Utils.findRequiredViewAsType(source, R.id.current_time, "field 'current_time'", TextView.class);
    // Two player surfaces are bound, playerView as SimpleExoPlayerView and ijkVideoView with its
    // layout. Both ids must exist in the layout for construction to succeed.
    target.ijkVideoView = Utils.findRequiredViewAsType(source, R.id.ijkVideoView, "field 'ijkVideoView'", IjkVideoView.class);
    target.ijkVideoViewLayout = Utils.findRequiredViewAsType(source, R.id.ijkVideoViewLayout, "field 'ijkVideoViewLayout'", LinearLayout.class);
    // Last clickable binding; it is the fifteenth view recorded for listener removal.
    view = Utils.findRequiredView(source, R.id.select_tracks, "field 'select_tracks' and method 'openTrackSelector'");
    target.select_tracks = Utils.castView(view, R.id.select_tracks, "field 'select_tracks'", ImageView.class);
    selectTracksClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTrackSelector();
      }
    });
    // tv_guid is bound as an ImageView and gets no listener, unlike tvImage, which triggers
    // showTvGuide.
    target.tv_guid = Utils.findRequiredViewAsType(source, R.id.tv_guid, "field 'tv_guid'", ImageView.class);
  }

  /**
   * Clears the bindings in three stages: drop the target reference, null the view fields on the
   * target, then detach listeners from the stored click views. The click views are dereferenced
   * without null checks, so this relies on the constructor having run to completion.
   */
  @Override
  public void unbind() {
    LiveZalPlayer target = this.target;
    // A second call finds target already null and throws instead of doing nothing, so a repeated
    // unbind shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the target reachable for the nulling below while this instance already
    // reports itself as unbound.
    this.target = null;

    // After these assignments, target code that touches a bound view without a null check throws
    // NullPointerException, so callbacks that can run after unbind must guard against null.
    target.playerView = null;
    target.zalPlayerLoadingView = null;
    target.progressBar = null;
    target.subMenu = null;
    target.settingView = null;
    target.tv_CategoryName = null;
    target.rv_channels = null;
    target.rv_categoryS = null;
    target.smallDialog = null;
    target.tv_smallDialog_Channel_Info = null;
    target.tv_smallDialog_ChannelName = null;
    target.img_smallDialog_favorite = null;
    target.tv_smallDialog_Channel_AddToFavorites = null;
    target.img_smallDialog_ViewMode = null;
    target.tv_smallDialog_Channel_ViewMode = null;
    target.linear_smallDialog_Info = null;
    target.linear_smallDialog_Favorite = null;
    target.linear_smallDialog_ViewMode = null;
    target.left = null;
    target.right = null;
    target.channel_info_root = null;
    target.channel_info_logo = null;
    target.tv_channel_name = null;
    target.tv_channel_num = null;
    target.tv_group_name = null;
    target.tv_VideoSize = null;
    target.epglayout = null;
    target.epgLoading = null;
    target.info_now_title = null;
    target.info_next_title = null;
    target.info_next_time = null;
    target.channelNumView = null;
    target.tv_channel_number = null;
    target.tvImage = null;
    target.tvText = null;
    target.searchImage = null;
    target.layout_search_btn = null;
    target.searchText = null;
    target.settingImage = null;
    target.settingText = null;
    target.exitImage = null;
    target.exitText = null;
    target.tv_message_setting = null;
    target.tv_time = null;
    target.searchView = null;
    target.ed_search = null;
    target.rv_search = null;
    target.help_View = null;
    target.tv_device = null;
    target.tv_OS_Version = null;
    target.tv_Date = null;
    target.tv_App_Version = null;
    target.tv_userName = null;
    target.tv_password = null;
    target.customizeSettingsView = null;
    target.linearReboot = null;
    target.linearShowEPG = null;
    target.checkboxEPG = null;
    target.checkboxReboot = null;
    target.linearAspectRatio = null;
    target.linearRestApp = null;
    target.linearClearDisk = null;
    target.tv_help = null;
    target.playerActivity = null;
    target.recordRateRootView = null;
    target.recordStateIcon = null;
    target.recordStateText = null;
    target.chronometer = null;
    target.current_time = null;
    target.ijkVideoView = null;
    target.ijkVideoViewLayout = null;
    target.select_tracks = null;
    target.tv_guid = null;

    // Setting the listener to null drops the anonymous DebouncingOnClickListener and the target it
    // captured, so a view that outlives the screen no longer holds it. The field is then nulled so
    // this object keeps no view either.
    infoClickView.setOnClickListener(null);
    infoClickView = null;
    favoriteClickView.setOnClickListener(null);
    favoriteClickView = null;
    viewModeClickView.setOnClickListener(null);
    viewModeClickView = null;
    tvGuideClickView.setOnClickListener(null);
    tvGuideClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    settingClickView.setOnClickListener(null);
    settingClickView = null;
    exitClickView.setOnClickListener(null);
    exitClickView = null;
    rebootClickView.setOnClickListener(null);
    rebootClickView = null;
    epgClickView.setOnClickListener(null);
    epgClickView = null;
    aspectRatioClickView.setOnClickListener(null);
    aspectRatioClickView = null;
    restAppClickView.setOnClickListener(null);
    restAppClickView = null;
    clearDiskClickView.setOnClickListener(null);
    clearDiskClickView = null;
    helpClickView.setOnClickListener(null);
    helpClickView = null;
    recordClickView.setOnClickListener(null);
    recordClickView = null;
    selectTracksClickView.setOnClickListener(null);
    // After the last pair, this instance holds no references, and a further unbind call throws.
    selectTracksClickView = null;
  }
}

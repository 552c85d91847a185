/*
 * Wires the Choose screen's layout to its fields and click handlers through ButterKnife. The
 * constructor looks up each view by id under the source view and casts it into a field of the
 * target. For clickable views it also attaches a DebouncingOnClickListener that calls one target
 * method. Views that carry a listener are also kept in private fields of this binder, so unbind
 * can detach their listeners later. unbind may run once; it nulls the target's view fields and
 * removes the listeners, and a second call throws IllegalStateException.
 */
package app.belmeVo.com.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.belmeVo.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

@SuppressWarnings("unchecked")
public class Choose_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind; a null value here is what tells
   * unbind that the bindings were already cleared.
   */
  private Choose target;

  /**
   * Binds against the activity's window decor view, the root of its view hierarchy, so every id
   * below is searched there. The layout must already be set on the activity, or the required-view
   * lookups throw.
   */
  public Choose_ViewBinding(Choose target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it; each click handler calls through
   * this captured reference rather than through this.target.
   */
  public Choose_ViewBinding(final Choose target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source, and the description string names
    // the field and method in that error. The view is then cast into the target field, remembered
    // in this binder and given a listener, a pattern repeated for each clickable binding below.
    view = Utils.findRequiredView(source, R.id.linearLive, "field 'live' and method 'GoLive'");
    target.live = Utils.castView(view, R.id.linearLive, "field 'live'", LinearLayout.class);
    // Kept in the binder because unbind nulls target.live before it removes listeners, so the
    // target field cannot be used for that step.
    linearLiveView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on any debounced view until
    // the current click's frame has passed, so a quick double tap calls GoLive once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.GoLive();
      }
    });
    view = Utils.findRequiredView(source, R.id.linearMovies, "field 'movies' and method 'GoMovies'");
    target.movies = Utils.castView(view, R.id.linearMovies, "field 'movies'", LinearLayout.class);
    linearMoviesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.GoMovies();
      }
    });
    view = Utils.findRequiredView(source, R.id.linearSeries, "field 'series' and method 'GoSeries'");
    target.series = Utils.castView(view, R.id.linearSeries, "field 'series'", LinearLayout.class);
    linearSeriesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.GoSeries();
      }
    });
    // Display-only views: findRequiredViewAsType does lookup and cast in one call, and no listener
    // is attached, so the binder keeps no reference for unbind.
    target.help_View = Utils.findRequiredViewAsType(source, R.id.help_View, "field 'help_View'", ConstraintLayout.class);
    target.first_layout_help = Utils.findRequiredViewAsType(source, R.id.first_layout_help, "field 'first_layout_help'", LinearLayout.class);
    target.tv_device = Utils.findRequiredViewAsType(source, R.id.tv_device, "field 'tv_device'", TextView.class);
    target.tv_OS_Version = Utils.findRequiredViewAsType(source, R.id.tv_OS_Version, "field 'tv_OS_Version'", TextView.class);
    target.tv_Date = Utils.findRequiredViewAsType(source, R.id.tv_Date, "field 'tv_Date'", TextView.class);
    target.tv_App_Version = Utils.findRequiredViewAsType(source, R.id.tv_App_Version, "field 'tv_App_Version'", TextView.class);
    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", TextView.class);
    target.tv_password = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tv_password'", TextView.class);
    target.customizeSettingsView = Utils.findRequiredViewAsType(source, R.id.customizeSettingsView, "field 'customizeSettingsView'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.linearReboot, "field 'linearReboot' and method 'reboot'");
    target.linearReboot = Utils.castView(view, R.id.linearReboot, "field 'linearReboot'", LinearLayout.class);
    linearRebootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reboot();
      }
    });
    view = Utils.findRequiredView(source, R.id.linearShowEPG, "field 'linearShowEPG' and method 'showEPG'");
    target.linearShowEPG = Utils.castView(view, R.id.linearShowEPG, "field 'linearShowEPG'", LinearLayout.class);
    linearShowEPGView = view;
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
    linearAspectRatioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAspectRatio();
      }
    });
    view = Utils.findRequiredView(source, R.id.linearClearDisk, "field 'linearClearDisk' and method 'clearDisk'");
    target.linearClearDisk = Utils.castView(view, R.id.linearClearDisk, "field 'linearClearDisk'", LinearLayout.class);
    linearClearDiskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearDisk();
      }
    });
    target.chooseFr = Utils.findRequiredViewAsType(source, R.id.chooseFr, "field 'chooseFr'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_help, "field 'tv_help' and method 'showHelp'");
    target.tv_help = Utils.castView(view, R.id.tv_help, "field 'tv_help'", TextView.class);
    tvHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showHelp();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lock_category, "field 'tv_lock_category' and method 'categoryLock'");
    target.tv_lock_category = Utils.castView(view, R.id.tv_lock_category, "field 'tv_lock_category'", TextView.class);
    tvLockCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.categoryLock();
      }
    });
    target.categoryLayoutMenu = Utils.findRequiredViewAsType(source, R.id.categoryLayoutMenu, "field 'categoryLayoutMenu'", ConstraintLayout.class);
    // The target field name and the layout id differ here (rv_categoryS versus
    // rv_categorySubMenu), so renaming either one requires changing this line.
    target.rv_categoryS = Utils.findRequiredViewAsType(source, R.id.rv_categorySubMenu, "field 'rv_categoryS'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_setting_choose, "field 'img_setting_choose' and method 'showCustomizeSettings'");
    target.img_setting_choose = Utils.castView(view, R.id.img_setting_choose, "field 'img_setting_choose'", ImageView.class);
    imgSettingChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCustomizeSettings();
      }
    });
    target.current_time = Utils.findRequiredViewAsType(source, R.id.current_time, "field 'current_time'", TextView.class);
    target.current_date = Utils.findRequiredViewAsType(source, R.id.current_date, "field 'current_date'", TextView.class);
    target.tv_expireDate = Utils.findRequiredViewAsType(source, R.id.tv_expireDate, "field 'tv_expireDate'", TextView.class);
    target.expireDateLayout = Utils.findRequiredViewAsType(source, R.id.expireDateLayout, "field 'expireDateLayout'", LinearLayout.class);
    // Click-only bindings from here on: the view is found but not stored on the target, so this
    // binder's field is the only reference used to remove the listener later.
    view = Utils.findRequiredView(source, R.id.appInfo, "method 'appInfo'");
    appInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.appInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_player, "method 'ChangePlayer'");
    tvChangePlayerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ChangePlayer();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_pass, "method 'ChangePassword'");
    tvChangePassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ChangePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logOut, "method 'SignOut'");
    tvLogOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SignOut();
      }
    });
  }

  /**
   * Clears this.target first, so a repeated call hits the IllegalStateException guard. It then
   * nulls the target's view fields to release the views, and finally removes each stored view's
   * listener, which drops the anonymous listener that holds the target.
   */
  @Override
  public void unbind() {
    Choose target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.live = null;
    target.movies = null;
    target.series = null;
    target.help_View = null;
    target.first_layout_help = null;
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
    target.linearClearDisk = null;
    target.chooseFr = null;
    target.tv_help = null;
    target.tv_lock_category = null;
    target.categoryLayoutMenu = null;
    target.rv_categoryS = null;
    target.img_setting_choose = null;
    target.current_time = null;
    target.current_date = null;
    target.tv_expireDate = null;
    target.expireDateLayout = null;

    // Each stored view is non-null here because the constructor assigns all of them before it
    // returns, and setOnClickListener is called without a null check.
    linearLiveView.setOnClickListener(null);
    linearLiveView = null;
    linearMoviesView.setOnClickListener(null);
    linearMoviesView = null;
    linearSeriesView.setOnClickListener(null);
    linearSeriesView = null;
    linearRebootView.setOnClickListener(null);
    linearRebootView = null;
    linearShowEPGView.setOnClickListener(null);
    linearShowEPGView = null;
    linearAspectRatioView.setOnClickListener(null);
    linearAspectRatioView = null;
    linearClearDiskView.setOnClickListener(null);
    linearClearDiskView = null;
    tvHelpView.setOnClickListener(null);
    tvHelpView = null;
    tvLockCategoryView.setOnClickListener(null);
    tvLockCategoryView = null;
    imgSettingChooseView.setOnClickListener(null);
    imgSettingChooseView = null;
    appInfoView.setOnClickListener(null);
    appInfoView = null;
    tvChangePlayerView.setOnClickListener(null);
    tvChangePlayerView = null;
    tvChangePassView.setOnClickListener(null);
    tvChangePassView = null;
    tvLogOutView.setOnClickListener(null);
    tvLogOutView = null;
  }

  /**
   * One field per clickable view; written only in the constructor and read and cleared only in
   * unbind.
   */
  private View linearLiveView;

  private View linearMoviesView;

  private View linearSeriesView;

  private View linearRebootView;

  private View linearShowEPGView;

  private View linearAspectRatioView;

  private View linearClearDiskView;

  private View tvHelpView;

  private View tvLockCategoryView;

  private View imgSettingChooseView;

  private View appInfoView;

  private View tvChangePlayerView;

  private View tvChangePassView;

  private View tvLogOutView;
}

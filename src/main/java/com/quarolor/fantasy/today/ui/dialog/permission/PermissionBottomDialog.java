/*
 * Builds and runs a bottom sheet that lists four ringtone-setting items, each with an icon, a
 * description string and the runtime permissions it needs. The constructor inflates the layout,
 * wires the list to an adapter with a result handler, an action runner and a callback, then fills
 * the items for the current API level. When a ring has been applied, the callback counts the set,
 * stores a preference flag and requests a rewarded ad. The ad metadata is released when the sheet
 * is dismissed. The static handlePermissionResult takes the outcome of a permission request and
 * either continues the flow or opens a manufacturer-specific permission screen.
 */
package com.quarolor.fantasy.today.ui.dialog.permission;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.extractor.ts.ResponseMapFunction;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.renlarix.sdk.AdActionRunnable;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.dialog.permission.beans.PermissionBottom;
import com.quarolor.fantasy.today.utils.AdRulesUtils;
import com.quarolor.fantasy.today.utils.PermissionPageUtils;
import com.quarolor.fantasy.today.utils.splash.AD_POSITION;
import com.quarolor.fantasy.today.utils.sponsor.RewardAdMeta;

import java.util.ArrayList;
import java.util.Map;

import app.ad.AdSettings;
import app.ad.RewardedAdHelper;
import app.analytics.EventLogger;
import app.background2.PrefsManager;
import app.background2.RingtoneApplier;
import app.common.AnimationFileCallback;
import app.events2.WallpaperApplyAction;
import permission.ui.PermissionBottomAdapter;
import runnables.ActivityDelayRunnable;
import app.subscribe.week5.DelayedActionRunner;

public final class PermissionBottomDialog extends BottomSheetDialog {
  /**
   * Assigned 0 in the static initializer at the end of the class.
   */
  public static final int DEFAULT_VALUE;

  public PermissionRequest request;
  public RecyclerView recyclerView;
  /**
   * Holds PermissionBottom items. initData fills it after the adapter has been built from it, so
   * the notifyDataSetChanged call at the end of initData is what makes the adapter redraw.
   */
  public ArrayList permissionItems = new ArrayList<>();
  public PermissionBottomAdapter adapter;
  public View headerView;
  /**
   * Stays null until onGranted runs, and is then replaced on every later grant.
   */
  public RewardAdMeta rewardAdMeta;

  /**
   * Logs the show event each time, after the base class has displayed the sheet.
   */
  @Override
  public final void show() {
    super.show();
    EventLogger.logEvent("S_RINGTONE_SET_DIALOG_SHOW");
  }

  @Override
  public final void dismiss() {
    super.dismiss();
    // Runs even when onGranted never ran, in which case rewardAdMeta is still null.
    RewardedAdHelper.release(rewardAdMeta);
  }

  public PermissionBottomDialog(@NonNull PermissionRequest permissionRequest) {
    // setContentView must come before initViews because findViewById searches the inflated layout.
    // initViews must come before initData, which calls adapter.notifyDataSetChanged and would fail
    // on a null adapter.
    super(permissionRequest.activity);
    setContentView(R.layout.layout_permission_bottom);
    this.request = permissionRequest;
    initViews();
    initData();
  }

  private void initViews() {
    this.recyclerView = findViewById(R.id.recyclerView);
    this.headerView = findViewById(R.id.header_view);
    if (recyclerView != null) {
      recyclerView.setLayoutManager(
          new LinearLayoutManager(request.activity, LinearLayoutManager.VERTICAL, false));
    }
    // Handed to RingtoneApplier through PermissionResultHandler. Inside this anonymous class, a
    // bare this is the callback, while PermissionBottomDialog.this is the sheet.
    RingtoneApplier.ApplyCallback applyCallback = new PermissionDialogCallback(this, request) {
      @Override
      public final void onGranted() {
        AdRulesUtils.incrementSetTimes(AdRulesUtils.PLACE.RINGTONE);
        PrefsManager.getInstance().putBoolean("has_set_ringtone", true);

        // The same action object goes both into the ad metadata and into the DelayedActionRunner,
        // so both paths share one instance.
        final WallpaperApplyAction rewardAction = new WallpaperApplyAction(this, request, 1);
        rewardAdMeta = new RewardAdMeta();
        rewardAdMeta.initMeta("set_reward", AD_POSITION.NONE,
            new AnimationFileCallback(rewardAction), ResponseMapFunction.INSTANCE_B);
        System.currentTimeMillis();
        // Schedules an AdActionRunnable on this sheet 2000 ms later, independent of whether the ad
        // request succeeds.
        App.postDelayed(new AdActionRunnable(PermissionBottomDialog.this, 2), 2000L);
        RewardedAdHelper.requestAndShow(request.activity, rewardAdMeta,
            ResponseMapFunction.INSTANCE_C, new DelayedActionRunner(rewardAction, 1));
      }
    };

    PermissionResultHandler handler = new PermissionResultHandler(this, request, applyCallback);
    PermissionActionRunner actionRunner = new PermissionActionRunner(request, 0);
    // The handler and runner both receive the same request, so items act on the activity, ring and
    // launchers given to the constructor.
    this.adapter = new PermissionBottomAdapter(permissionItems, handler, actionRunner);
    recyclerView.setAdapter(adapter);
  }

  private void initData() {
    Context activity = request.activity;
    Drawable ringtoneStorageDrawable = activity.getResources().getDrawable(R.drawable.ringtone_storage);
    Drawable writeSettingDrawable = activity.getResources().getDrawable(R.drawable.write_setting);
    Drawable applyRingtoneDrawable = activity.getResources().getDrawable(R.drawable.apply_ringtone);
    Drawable accessContactsDrawable = activity.getResources().getDrawable(R.drawable.access_contacts);
    if (this.headerView != null) {
      headerView.setBackgroundColor(Color.parseColor("#2B2B58"));
    }

    // Clearing first keeps a repeated call from listing each item twice.
    permissionItems.clear();
    // On API 33 and above, items 0 to 2 need no runtime permission and item 3 needs only
    // READ_CONTACTS and WRITE_CONTACTS. Below API 33, every item needs storage read and write, and
    // item 3 adds the two contact permissions. For example, on API 32 item 3 carries four
    // permissions.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      permissionItems.add(
          new PermissionBottom(0, ringtoneStorageDrawable,
              activity.getString(R.string.ringtone_storage_description), new String[0]));
      permissionItems.add(
          new PermissionBottom(1, writeSettingDrawable,
              activity.getString(R.string.write_setting_description), new String[0]));
      permissionItems.add(
          new PermissionBottom(2, applyRingtoneDrawable,
              activity.getString(R.string.apply_ringtone_description), new String[0]));
      permissionItems.add(
          new PermissionBottom(3, accessContactsDrawable,
              activity.getString(R.string.access_contacts_description),
              new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS}));
    } else {
      permissionItems.add(
          new PermissionBottom(0, ringtoneStorageDrawable,
              activity.getString(R.string.ringtone_storage_description),
              new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}));
      permissionItems.add(
          new PermissionBottom(1, writeSettingDrawable,
              activity.getString(R.string.write_setting_description),
              new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}));
      permissionItems.add(
          new PermissionBottom(2, applyRingtoneDrawable,
              activity.getString(R.string.apply_ringtone_description),
              new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}));
      permissionItems.add(
          new PermissionBottom(3, accessContactsDrawable,
              activity.getString(R.string.access_contacts_description),
              new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                  Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS}));
    }

    adapter.notifyDataSetChanged();
  }

  /**
   * An empty map returns true. Every value must be a non-null Boolean, or the cast or unboxing
   * throws.
   */
  private static boolean areAllGranted(Map map) {
    for (Object value : map.values()) {
      if (!(Boolean) value) {
        return false;
      }
    }
    return true;
  }

  // True when at least one permission will no longer show the system rationale.
  private static boolean shouldShowSettingsPrompt(Activity activity, Map map) {
    for (Object key : map.keySet()) {
      // Stops at the first permission without a rationale, so a single such key is enough to
      // return true.
      if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, (String) key)) {
        return true;
      }
    }
    return false;
  }

  /**
   * permissionsMap maps permission names to their grant results. For example, {READ_CONTACTS:
   * true, WRITE_CONTACTS: false} fails areAllGranted and moves on to the settings-prompt check.
   */
  public static void handlePermissionResult(Activity activity, Map permissionsMap,
      ActivityResultLauncher ringtonePickerLauncher, Action0[] actions) {
    if (areAllGranted(permissionsMap)) {
      // With every runtime permission granted but system settings not writable, it launches the
      // third-argument launcher with null input, sets AdSettings.splashShown, and posts an
      // ActivityDelayRunnable 1000 ms later.
      if (!Settings.System.canWrite(activity)) {
        ringtonePickerLauncher.launch(null);
        AdSettings.splashShown = true;
        App.postDelayed(new ActivityDelayRunnable(activity, 3), 1000L);
      } else {
        // Only the first action runs. A null array, an empty array or a null first element skips
        // the step.
        if (actions != null && actions.length > 0 && actions[0] != null) {
          actions[0].call();
        }
      }
    } else if (shouldShowSettingsPrompt(activity, permissionsMap)) {
      PermissionPageUtils utils = new PermissionPageUtils(activity);
      String manufacturer = Build.MANUFACTURER;
      // Open the vendor-specific permission page
      switch (manufacturer) {
        case "Coolpad":
          utils.openPackage("com.yulong.android.security:remote");
          break;
        case "Xiaomi":
          try {
            String miuiVersion = PermissionPageUtils.getMiuiVersion();
            Intent intent = new Intent();
            // MIUI V6 and V7 use AppPermissionsEditorActivity, while V8 and V9 use
            // PermissionsEditorActivity. Both receive the app package as extra_pkgname.
            if ("V6".equals(miuiVersion) || "V7".equals(miuiVersion)) {
              intent.setAction("miui.intent.action.APP_PERM_EDITOR");
              intent.setClassName("com.miui.securitycenter",
                  "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
              intent.putExtra("extra_pkgname", utils.context.getPackageName());
            } else if ("V8".equals(miuiVersion) || "V9".equals(miuiVersion)) {
              intent.setAction("miui.intent.action.APP_PERM_EDITOR");
              intent.setClassName("com.miui.securitycenter",
                  "com.miui.permcenter.permissions.PermissionsEditorActivity");
              intent.putExtra("extra_pkgname", utils.context.getPackageName());
            } else {
              utils.openAppSettings();
            }
            utils.context.startActivity(intent);
          } catch (Exception e) {
            // the page may not exist on this MIUI build
          }
          break;
        case "LG":
          // LG, Sony and HUAWEI each target an explicit component and fall back to the app
          // settings page on any exception.
          try {
            Intent intent = new Intent(utils.context.getPackageName());
            intent.setComponent(new ComponentName("com.android.settings",
                "com.android.settings.Settings$AccessLockSummaryActivity"));
            utils.context.startActivity(intent);
          } catch (Exception e) {
            e.printStackTrace();
            utils.openAppSettings();
          }
          break;
        case "OPPO":
          utils.openPackage("com.coloros.safecenter");
          break;
        case "Sony":
          try {
            Intent intent = new Intent(utils.context.getPackageName());
            intent.setComponent(new ComponentName("com.sonymobile.cta",
                "com.sonymobile.cta.SomcCTAMainActivity"));
            utils.context.startActivity(intent);
          } catch (Exception e) {
            e.printStackTrace();
            utils.openAppSettings();
          }
          break;
        case "vivo":
          utils.openPackage("com.bairenkeji.icaller");
          break;
        case "Meizu":
          try {
            Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
            intent.addCategory("android.intent.category.DEFAULT");
            intent.putExtra("packageName", utils.context.getPackageName());
            utils.context.startActivity(intent);
          } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            utils.openAppSettings();
          }
          break;
        case "samsung":
          utils.openAppSettings();
          break;
        case "HUAWEI":
          try {
            Intent intent = new Intent(utils.context.getPackageName());
            // Only this branch adds FLAG_ACTIVITY_NEW_TASK to the intent.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(new ComponentName("com.huawei.systemmanager",
                "com.huawei.permissionmanager.ui.MainActivity"));
            utils.context.startActivity(intent);
          } catch (Exception e) {
            e.printStackTrace();
            utils.openAppSettings();
          }
          break;
        default:
          utils.openAppSettings();
      }
    }
  }

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Carries the state shared by the sheet, its handler, its runner and each item action: the host
   * activity, the ring to apply, a permission launcher taking a String array, a launcher taking
   * the Ring, and the follow-up actions.
   */
  public static final class PermissionRequest {
    public ActivityResultLauncher<String[]> permissionLauncher;
    public ActivityResultLauncher<Ring> ringtoneLauncher;
    public Activity activity;
    public final Ring ring;
    public Action0[] actions;

    public PermissionRequest(Activity activity, Ring ring,
        ActivityResultLauncher<String[]> permissionLauncher,
        ActivityResultLauncher<Ring> ringtoneLauncher, Action0[] actions
    ) {
      this.permissionLauncher = permissionLauncher;
      this.ringtoneLauncher = ringtoneLauncher;
      this.activity = activity;
      this.ring = ring;
      this.actions = actions;
    }
  }

  /**
   * The ApplyCallback this dialog hands to RingtoneApplier: dialog is the sheet to dismiss, holder
   * the request it was built for. onGranted runs once the ring has been applied.
   */
  public abstract static class PermissionDialogCallback implements RingtoneApplier.ApplyCallback {
    public final PermissionBottomDialog dialog;
    public final PermissionRequest holder;

    public PermissionDialogCallback(PermissionBottomDialog dialog, PermissionRequest holder) {
      this.dialog = dialog;
      this.holder = holder;
    }

    public abstract void onGranted();
  }
}

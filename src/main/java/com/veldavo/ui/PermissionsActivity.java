/*
 * Walks the user through three setup steps: making this app the default dialer, granting the
 * runtime permissions, and allowing drawing over other apps. onCreate binds the layout, registers
 * the result launcher used for the default-dialer request and attaches the click listeners;
 * requestRuntimePermissions needs that launcher, so it only works after onCreate. Each onResume
 * re-reads the three states into fields, opens MainActivity and finishes once all three hold, and
 * otherwise rewrites the headings and enables or disables each row. onRequestPermissionsResult
 * sends the user to the app's details settings when a denied permission can no longer be asked
 * for.
 */
package com.veldavo.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldavo.R;

import app.animation.ClickHandler;
import app.contact.PermissionsClickListener;
import app.contact.PermissionsDisableViewsCoroutine;
import app.contact.PermissionsEnableViewsCoroutine;
import app.databinding.DialpadBindingBase;
import app.dialer.DialerUtils;
import app.dialer.ui.PermissionChecker;
import app.results.TableObserverHost;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class PermissionsActivity extends AppCompatActivity {
   /**
    * Set in onCreate; every access checks for null and throws the Kotlin uninitialized-property
    * error, so touching it before onCreate fails loudly.
    */
   public DialpadBindingBase binding;
   /**
    * These three flags are refreshed on every onResume and read by requestRuntimePermissions, so
    * they reflect the state as of the last resume, not the live system state.
    */
   public boolean isDefaultDialer;
   public boolean arePermissionsGranted;
   /**
    * Registered in onCreate and null before that, which makes requestRuntimePermissions throw if
    * called earlier.
    */
   public ActivityResultLauncher<Intent> defaultAppPermissionResult;
   public boolean canDrawOverlays;
   public static final int NO_FLAGS = 0;

   // Ask to become the default dialer first, then for the runtime permissions.
   public final void requestRuntimePermissions() {
      // Only one step is asked for per call: while the app is not the default dialer nothing else
      // is requested, and once it is, the permissions dialog appears only if something is still
      // missing; with both done the call does nothing.
      if(!this.isDefaultDialer) {
         ActivityResultLauncher<Intent> launcher = this.defaultAppPermissionResult;
         if(launcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("defaultAppPermissionResult");
            throw null;
         }
         DialerUtils.requestDefaultDialer(this, (ActivityResultLauncher) launcher);
      } else if(!this.arePermissionsGranted) {
         // Both lists share the first seven permissions; below API 28 READ_EXTERNAL_STORAGE is
         // added as an eighth. Request code 101 is passed back to onRequestPermissionsResult,
         // which does not check it.
         this.requestPermissions(Build.VERSION.SDK_INT >= 28
               ? new String[]{"android.permission.READ_CONTACTS", "android.permission.CALL_PHONE", "android.permission.WRITE_CONTACTS", "android.permission.READ_CALL_LOG", "android.permission.WRITE_CALL_LOG", "android.permission.SEND_SMS", "android.permission.READ_PHONE_STATE"}
               : new String[]{"android.permission.READ_CONTACTS", "android.permission.CALL_PHONE", "android.permission.WRITE_CONTACTS", "android.permission.READ_CALL_LOG", "android.permission.WRITE_CALL_LOG", "android.permission.SEND_SMS", "android.permission.READ_PHONE_STATE", "android.permission.READ_EXTERNAL_STORAGE"}, 101);
      }

   }

   public final void openOverlaySettings() {
      // Opens the system overlay-permission screen aimed at this package through a "package:" URI;
      // the outcome is picked up by the next onResume, which re-checks hasOverlayPermission.
      Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse(new StringBuilder("package:").append(this.getPackageName()).toString()));
      intent.setFlags(268435456);
      this.startActivity(intent);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Inflates the layout and returns its binding; it must be stored before any listener below
      // reads this.binding.
      ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_permissions);
      Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView(this, R.l\u2026out.activity_permissions)");
      this.binding=(DialpadBindingBase)viewDataBinding;
      ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
      // AndroidX requires result launchers to be registered before the activity is started, which
      // is why this happens here and not when a button is tapped.
      this.defaultAppPermissionResult=this.registerForActivityResult(contract, new TableObserverHost(16));
      DialpadBindingBase viewDataBinding2 = this.binding;
      if(viewDataBinding2 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // Listeners go on keypadLayout, dialpadLayout and callButton; onResume later enables or
      // disables the first two according to which steps are done.
      viewDataBinding2.keypadLayout.setOnClickListener(new PermissionsClickListener(this, 0));
      viewDataBinding2 = this.binding;
      if(viewDataBinding2 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      viewDataBinding2.dialpadLayout.setOnClickListener(new ClickHandler(7, this));
      viewDataBinding2 = this.binding;
      if(viewDataBinding2 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      viewDataBinding2.callButton.setOnClickListener(new PermissionsClickListener(this, 1));
   }

   // Sends the user to the app settings when a permission can no longer be requested.
   @Override
   public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      Intrinsics.checkNotNullParameter(permissions, "permissions");
      Intrinsics.checkNotNullParameter(grantResults, "grantResults");
      // Finds the first denied result (-1 is PERMISSION_DENIED); deniedIndex ends at -1 if there
      // is none. For example {0, -1, 0} gives 1 and {0, 0} gives -1; an empty grantResults also
      // gives -1, so nothing is opened.
      int resultCount = grantResults.length;
      int permissionIndex = 0;
      int deniedIndex = 0;
      while(true) {
         if(deniedIndex >= resultCount) {
            deniedIndex = -1;
            break;
         }
         if(-1 == grantResults[deniedIndex]) {
            break;
         }
         deniedIndex++;
      }

      if(deniedIndex >= 0) {
         ArrayList<Boolean> cannotAskAgain = new ArrayList<>();
         int permissionCount = permissions.length;
         // Checks only the denied permissions. A single denied entry with no rationale to show is
         // enough to open the settings page.
         for(; permissionIndex < permissionCount; permissionIndex++) {
            // Indexes grantResults by the permissions count, so both arrays must be the same
            // length. Example: permissions {READ_CONTACTS, CALL_PHONE}, results {-1, 0} and no
            // rationale for READ_CONTACTS gives [TRUE, FALSE], so settings open; if a rationale is
            // still available it gives [FALSE, FALSE] and nothing opens.
            cannotAskAgain.add(-1 == grantResults[permissionIndex] && !this.shouldShowRequestPermissionRationale(permissions[permissionIndex]) ? Boolean.TRUE : Boolean.FALSE);
         }

         if(cannotAskAgain.contains(Boolean.TRUE)) {
            // Opens this app's details page in system settings, where permissions can be changed
            // by hand; the changes are seen on the next onResume.
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.addFlags(268435456);
            intent.setData(Uri.fromParts("package", this.getPackageName(), null));
            this.startActivity(intent);
         }
      }

      // The superclass is always called, whether or not the settings page was opened.
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Re-reading on every resume means that coming back from the default-app dialog, the
      // permission dialog or either settings page refreshes the screen.
      this.isDefaultDialer=DialerUtils.isDefaultDialer(this);
      this.arePermissionsGranted=PermissionChecker.hasAllPermissions(this);
      boolean overlayGranted = this.canDrawOverlays=DialerUtils.hasOverlayPermission(this);
      // All three steps are done, so move on. finish() does not end this method, so the view
      // updates below still run once before the activity goes away.
      if(this.isDefaultDialer && this.arePermissionsGranted && overlayGranted) {
         this.startActivity(new Intent(this, MainActivity.class));
         this.finish();
      }

      TextView bodyView;
      Resources resources;
      int bodyText;
      // The first row asks for permissions only when the app is already the default dialer and
      // permissions are missing; in every other case, including all steps done, it shows the
      // default-phone-app text.
      if(this.isDefaultDialer && !this.arePermissionsGranted) {
         DialpadBindingBase viewDataBinding = this.binding;
         if(viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         viewDataBinding.keyFourText.setText(this.getResources().getString(R.string.allow_permissions));
         viewDataBinding = this.binding;
         if(viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         bodyView = viewDataBinding.titleText;
         resources = this.getResources();
         bodyText = R.string.permissions_ask;
      } else {
         DialpadBindingBase viewDataBinding = this.binding;
         if(viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         viewDataBinding.keyFourText.setText(this.getResources().getString(R.string.default_phone_app));
         viewDataBinding = this.binding;
         if(viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         bodyView = viewDataBinding.titleText;
         resources = this.getResources();
         bodyText = R.string.default_phone_app_body;
      }
      bodyView.setText(resources.getString(bodyText));

      // The first row counts as done only when the app is both default dialer and fully permitted;
      // then its views go to PermissionsDisableViewsCoroutine and keypadLayout stops taking
      // clicks, otherwise PermissionsEnableViewsCoroutine runs and keypadLayout is re-enabled.
      if(this.isDefaultDialer && this.arePermissionsGranted) {
         DialpadBindingBase viewDataBinding = this.binding;
         if(viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         AppCompatTextView firstView = viewDataBinding.keyFourText;
         Intrinsics.checkNotNullExpressionValue(firstView, "binding.subHeading1");
         viewDataBinding = this.binding;
         if(viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         AppCompatTextView firstBody = viewDataBinding.titleText;
         Intrinsics.checkNotNullExpressionValue(firstBody, "binding.body1");
         viewDataBinding = this.binding;
         if(viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         AppCompatTextView firstStatus = viewDataBinding.keyTwoText;
         Intrinsics.checkNotNullExpressionValue(firstStatus, "binding.setStatus1");
         // Each launch builds a fresh scope on the main dispatcher, so a new coroutine starts on
         // every resume and nothing here cancels it when the activity is destroyed.
         BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PermissionsDisableViewsCoroutine(firstView, this, firstBody, firstStatus, null));
         viewDataBinding = this.binding;
         if(viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         viewDataBinding.keypadLayout.setEnabled(false);
      } else {
         DialpadBindingBase viewDataBinding = this.binding;
         if(viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         AppCompatTextView firstView = viewDataBinding.keyFourText;
         Intrinsics.checkNotNullExpressionValue(firstView, "binding.subHeading1");
         viewDataBinding = this.binding;
         if(viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         AppCompatTextView firstBody = viewDataBinding.titleText;
         Intrinsics.checkNotNullExpressionValue(firstBody, "binding.body1");
         viewDataBinding = this.binding;
         if(viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         AppCompatTextView firstStatus = viewDataBinding.keyTwoText;
         Intrinsics.checkNotNullExpressionValue(firstStatus, "binding.setStatus1");
         BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PermissionsEnableViewsCoroutine(firstView, this, firstBody, firstStatus, null));
         viewDataBinding = this.binding;
         if(viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         viewDataBinding.keypadLayout.setEnabled(true);
      }

      // The overlay row depends only on canDrawOverlays, so it can show as done before the earlier
      // steps; dialpadLayout is disabled when done and re-enabled otherwise.
      if(this.canDrawOverlays) {
         DialpadBindingBase viewDataBinding = this.binding;
         if(viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         AppCompatTextView secondView = viewDataBinding.keyFiveText;
         Intrinsics.checkNotNullExpressionValue(secondView, "binding.subHeading3");
         viewDataBinding = this.binding;
         if(viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         AppCompatTextView secondBody = viewDataBinding.subtitleText;
         Intrinsics.checkNotNullExpressionValue(secondBody, "binding.body3");
         viewDataBinding = this.binding;
         if(viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         AppCompatTextView secondStatus = viewDataBinding.keyThreeText;
         Intrinsics.checkNotNullExpressionValue(secondStatus, "binding.setStatus3");
         BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PermissionsDisableViewsCoroutine(secondView, this, secondBody, secondStatus, null));
         viewDataBinding = this.binding;
         if(viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         viewDataBinding.dialpadLayout.setEnabled(false);
      } else {
         DialpadBindingBase viewDataBinding = this.binding;
         if(viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         AppCompatTextView secondView = viewDataBinding.keyFiveText;
         Intrinsics.checkNotNullExpressionValue(secondView, "binding.subHeading3");
         viewDataBinding = this.binding;
         if(viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         AppCompatTextView secondBody = viewDataBinding.subtitleText;
         Intrinsics.checkNotNullExpressionValue(secondBody, "binding.body3");
         viewDataBinding = this.binding;
         if(viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         AppCompatTextView secondStatus = viewDataBinding.keyThreeText;
         Intrinsics.checkNotNullExpressionValue(secondStatus, "binding.setStatus3");
         BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PermissionsEnableViewsCoroutine(secondView, this, secondBody, secondStatus, null));
         viewDataBinding = this.binding;
         if(viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         viewDataBinding.dialpadLayout.setEnabled(true);
      }

   }
}

/*
 * Routes call audio when a call-control button is clicked. With the flag set it switches to the
 * earpiece; otherwise it tries Bluetooth, using the fragment's device lookup and permission check.
 * Depending on those two results it asks the in-call service for Bluetooth audio, opens the system
 * Bluetooth settings, or shows a toast and opens this app's details page so the permission can be
 * granted.
 */
package app.callcontrol;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.telecom.CallAudioState;
import android.view.View;
import android.widget.Toast;

import com.veldavo.R;

import holders.AudioControllerHolder;
import app.call.presenter.InCallServiceHolder;

public final class BluetoothClickListener implements View.OnClickListener {
    /**
     * When true, a click routes audio to the earpiece and skips all Bluetooth handling.
     */
    public final boolean earpiece;
    public final CallControlFragment fragment;

    public BluetoothClickListener(boolean z, CallControlFragment callControlFragment) {
        this.earpiece = z;
        this.fragment = callControlFragment;
    }

    @Override
    public final void onClick(View view) {
        boolean z = this.earpiece;
        CallControlFragment callControlFragment = this.fragment;
        int i = CallControlFragment.NONE;
        // On API levels below 31 a click does nothing at all.
        if (Build.VERSION.SDK_INT >= 31) {
            if (z) {
                // With no in-call service held there is no call to route, so the click is dropped.
                InCallServiceHolder inCallServiceHolder = AudioControllerHolder.inCallService;
                if (inCallServiceHolder != null) {
                    inCallServiceHolder.inCallService.setAudioRoute(CallAudioState.ROUTE_EARPIECE);
                    return;
                }
                return;
            }
            BluetoothDevice findBluetoothDevice = callControlFragment.findBluetoothDevice();
            // Bluetooth audio is requested only when a device was found and the permission is
            // granted.
            if (!(findBluetoothDevice == null || !callControlFragment.hasBluetoothPermission() || findBluetoothDevice == null)) {
                InCallServiceHolder inCallServiceHolder2 = AudioControllerHolder.inCallService;
                if (inCallServiceHolder2 != null) {
                    inCallServiceHolder2.inCallService.requestBluetoothAudio(findBluetoothDevice);
                }
            }
            // With the permission but no device, the user is sent to system settings to pair or
            // connect one.
            if (findBluetoothDevice == null && callControlFragment.hasBluetoothPermission()) {
                Intent intent = new Intent();
                intent.setAction("android.settings.BLUETOOTH_SETTINGS");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                callControlFragment.startActivity(intent);
            }
            // Without the permission the device lookup result is not used; the toast explains why,
            // and the settings screen for this package opens.
            if (!callControlFragment.hasBluetoothPermission()) {
                Toast.makeText(callControlFragment.requireContext(), callControlFragment.getResources().getString(R.string.bluetooth_permission), Toast.LENGTH_LONG).show();
                Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent2.setData(Uri.fromParts("package", callControlFragment.requireContext().getPackageName(), null));
                callControlFragment.startActivity(intent2);
            }
        }
    }
}

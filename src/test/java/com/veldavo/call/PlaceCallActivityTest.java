/*
 * Drives PlaceCallActivity with ACTION_CALL intents against a shadow TelecomManager and reads
 * which phone account each placed call carried. setUp grants READ_PHONE_STATE and the dialer role
 * before any activity is built, because placedOn both creates the activity and reads the result in
 * one step. The test's steps build on each other: registered accounts, the default account and
 * earlier outgoing calls all persist in the shadow.
 */
package com.veldavo.call;

import static com.veldavo.TestHost.holdDialerRole;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.test.core.app.ApplicationProvider;

import com.veldavo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTelecomManager;

/** Which account PlaceCallActivity places a call on: the intent's, else the default, else it asks. */
@RunWith(RobolectricTestRunner.class)
public class PlaceCallActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final PhoneAccountHandle sim1 = new PhoneAccountHandle(new ComponentName("tel", "Sim"), "1");
    private final PhoneAccountHandle sim2 = new PhoneAccountHandle(new ComponentName("tel", "Sim"), "2");
    private ShadowTelecomManager telecom;

    @Before
    public void setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        holdDialerRole();
        // The shadow is kept so the test can set the default account and read the outgoing calls.
        telecom = shadowOf(app.getSystemService(TelecomManager.class));
    }

    /**
     * A null result means the shadow holds no outgoing call at all, so null signals that the
     * activity asked for a SIM only while no earlier call has been placed; otherwise it returns
     * the handle from the last call's extras.
     */
    private PhoneAccountHandle placedOn(Intent intent) {
        Robolectric.buildActivity(PlaceCallActivity.class, intent).create();
        if (telecom.getAllOutgoingCalls().isEmpty()) return null;
        return telecom.getLastOutgoingCall().extras.getParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE);
    }

    @Test
    public void account_asksWithoutDefault_elseDefault_intentsOwnWins() {
        Intent call = new Intent(Intent.ACTION_CALL, Uri.parse("tel:5550100"));
        // One enabled call-provider account and no default account, so the activity has to ask.
        app.getSystemService(TelecomManager.class).registerPhoneAccount(PhoneAccount.builder(sim1, "SIM")
                .setAddress(Uri.parse("tel:5550199")).setCapabilities(PhoneAccount.CAPABILITY_CALL_PROVIDER)
                .setIsEnabled(true).build());
        assertNull(placedOn(call));
        RadioGroup sims = ShadowDialog.getLatestDialog().findViewById(R.id.select_sim_radio_group);
        RadioButton first = (RadioButton) sims.getChildAt(0);
        // The radio label joins the account label with its address number: "SIM" and tel:5550199
        // give "SIM (5550199)".
        assertEquals("SIM (5550199)", first.getText().toString());
        // Clicking the radio places the call straight away; the last outgoing call then carries
        // sim1.
        first.performClick();
        assertEquals(sim1, telecom.getLastOutgoingCall().extras.getParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE));

        // sim2 is set as the default without being registered, and the activity still places the
        // call on it.
        telecom.setDefaultOutgoingPhoneAccount("tel", sim2);
        assertEquals(sim2, placedOn(call));
        // An account in the intent's extras outranks the default, so sim1 wins over sim2.
        assertEquals(sim1, placedOn(new Intent(call).putExtra(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, sim1)));
        // The dialled number reaches Telecom unchanged as the call's address.
        assertEquals(Uri.parse("tel:5550100"), telecom.getLastOutgoingCall().address);
    }
}

/*
 * Builds and shows a bottom-anchored dialog that lists the device's call-capable phone accounts as
 * radio buttons. All work, including showing the dialog, happens in the constructor, so creating
 * the object is enough to display it. Tapping an entry dismisses the dialog and passes that
 * account's handle to `callback`.
 */
package app.dialer

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.net.Uri
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.veldavo.R

@SuppressLint(
    "MissingPermission", "SetTextI18n",
    "InflateParams"
)
class SimSelectDialog(activity: Activity, phoneNumber: String?, callback: AccountHandleCallback) {
    /**
     * The dialog is assigned during construction and shown at its end, so click listeners can rely
     * on it being set.
     */
    @JvmField var dialog: AlertDialog? = null
    private val activity: Activity = activity
    @JvmField val callback: (PhoneAccountHandle) -> Unit = callback


    init {


        val builder = AlertDialog.Builder(activity, R.style.MyDialogTheme2)
        val view: View =
            LayoutInflater.from(activity).inflate(R.layout.dialog_select_sim, null)
        val radioGroup =
            view.findViewById<RadioGroup>(R.id.select_sim_radio_group)!!
        builder.setView(view)
        dialog = builder.create()

        dialog?.window?.setGravity(Gravity.BOTTOM) // Set the gravity of the dialog window


        val simAccounts = ArrayList<SimAccount>()
        try {
            val telecomManager =
                activity.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
            val phoneAccountHandleList = telecomManager.callCapablePhoneAccounts
            for (i in phoneAccountHandleList.indices) {
                val phoneAccountHandle = phoneAccountHandleList[i]
                val phoneAccount = telecomManager.getPhoneAccount(phoneAccountHandle)
                var label = phoneAccount.label.toString()
                val address = phoneAccount.address.toString()
                var text = address
                // The number is shown only for "tel:" addresses with something after the prefix.
                // For example, "tel:%2B4412" becomes "+4412", and the label gains " (+4412)".
                if (address.startsWith("tel:") && address.substringAfter("tel:").length > 0) {
                    text = Uri.decode(address.substringAfter("tel:"))
                    label += " ($text)"
                }
                // Ids are positions starting at 1, not system subscription ids. If the text is
                // still the whole address, `substringAfter` returns it unchanged when "tel:" is
                // absent, and an address of just "tel:" gives "".
                simAccounts.add(
                    SimAccount(
                        i + 1,
                        phoneAccount.accountHandle,
                        label,
                        text.substringAfter("tel:")
                    )
                )
            }
        } catch (ignored: Exception) {
        }


        var index = 0
        for (simAccount in simAccounts) {
            val radioButton: RadioButton = activity.layoutInflater.inflate(
                R.layout.radio_button, null
            ) as RadioButton

            // Only the first two positions get a SIM icon, so a third account shows text alone.
            if (simAccount.subscriptionId == 1) {
                radioButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sim1_color, 0, 0, 0)
            }
            if (simAccount.subscriptionId == 2) {
                radioButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sim2_color, 0, 0, 0)
            }

            radioButton.text = simAccount.label
            // Button ids are 0-based list positions, one less than `subscriptionId`.
            radioButton.id = index++
            radioButton.setOnClickListener(View.OnClickListener {
                dialog!!.dismiss()
                callback(simAccount.phoneAccountHandle)
            })
            // The button fills the group's width and wraps its content's height.
            radioGroup.addView(
                radioButton,
                RadioGroup.LayoutParams(-1, -2)
            )
        }

        dialog?.show()
    }

}

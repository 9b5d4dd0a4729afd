/*
 * Binds one frequently-contacted row from a call log entry. The contact is looked up by number
 * before any view is touched. A coroutine on the main dispatcher then fills in the name, the phone
 * type label, the photo, initial or unknown-number icon, the tap handler and a "last contacted"
 * phrase. Known contacts show their name and a photo or initial. Numbers with no contactId show
 * the raw number and the unknown icon.
 */
package app.adapters

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.veldavo.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dialer.model.CallLogInfoModel
import app.dialer.ui.CallContactLookup
import app.dialer.ui.ContactHelper

fun CoroutineScope.bindFrequentlyContacted(
    adapter: FrequentlyContactedAdapter,
    callLog: CallLogInfoModel,
    holder: FrequentlyContactedAdapter.ViewHolder
) {
    val context = adapter.context
    val resolver = context.contentResolver
    // Runs before launch, on whatever thread calls this; only the view updates below are moved to
    // Dispatchers.Main.
    val contactInfo = CallContactLookup.lookupContactByNumber(resolver, callLog.number, callLog.type)

    launch(Dispatchers.Main) {
        val binding = holder.binding

        // A matched contact shows its display name; without a contactId the raw number is shown.
        binding.contactName.text = if (contactInfo.contactId != null) contactInfo.displayName else callLog.number

        // The contact's own phone type takes precedence over the type stored on the call log
        // entry; with neither, the label is cleared.
        binding.contactType.text = when {
            contactInfo.type != null -> ContactHelper.getPhoneTypeLabel(context, contactInfo.type!!)
            callLog.type != null     -> ContactHelper.getPhoneTypeLabel(context, callLog.type!!)
            else -> null
        }

        // Each branch below leaves exactly one of image, unknownNumberImage and letterImage
        // visible.
        if (contactInfo.contactId != null && contactInfo.photoUri != null) {
            binding.letterImage.visibility = View.INVISIBLE
            binding.unknownNumberImage.visibility = View.INVISIBLE
            binding.image.visibility = View.VISIBLE

            context.let { ctx ->
                Glide.with(ctx)
                    .load(contactInfo.photoUri)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.image)
            }
        } else {
            if (contactInfo.contactId == null) {
                binding.letterImage.visibility = View.INVISIBLE
                binding.image.visibility = View.INVISIBLE
                binding.unknownNumberImage.visibility = View.VISIBLE
            } else {
                binding.image.visibility = View.INVISIBLE
                binding.unknownNumberImage.visibility = View.INVISIBLE
                binding.letterImage.visibility = View.VISIBLE
                binding.letterImage.text = when {
                    // Falls back to the number's first character, and to the number itself when
                    // that is null or empty.
                    !contactInfo.displayName.isNullOrEmpty() ->
                        contactInfo.displayName!!.first().toString().uppercase()
                    !callLog.number.isNullOrEmpty() ->
                        callLog.number!!.first().toString().uppercase()
                    else -> callLog.number
                }
            }
        }

        // A tap shows the call log sheet for this entry (HomeFragment.showCallLogInfo).
        binding.rootLayout.setOnClickListener {
            adapter.callBack.showCallLogInfo(callLog, contactInfo)
        }

        // Integer division of the millisecond difference yields whole days, so Math.rint has
        // nothing to round; e.g. 90,000,000 ms gives 1 day and "yesterday".
        callLog.date?.let { epochMillis ->
            val days = Math.rint(((System.currentTimeMillis() - epochMillis.toLong()) / 1000 / (24 * 60 * 60)).toDouble())
            binding.lastContacted.text = when {
                days.toInt() == 0 -> "${context.resources.getString(R.string.last_contacted)} ${context.resources.getString(R.string.today)}"
                days.toInt() == 1 -> "${context.resources.getString(R.string.last_contacted)} ${context.resources.getString(R.string.yesterday)}"
                // Weeks are days / 7 in integer division: 6 days reads "6 days ago", 10 days "1
                // week ago", 20 days "2 weeks ago".
                Math.rint((days.toInt() / 7).toDouble()).toInt() == 0 ->
                    "${context.resources.getString(R.string.last_contacted)} ${days.toInt()} ${context.resources.getString(R.string.days_ago)}"
                Math.rint((days.toInt() / 7).toDouble()).toInt() == 1 ->
                    "${context.resources.getString(R.string.last_contacted)} 1 ${context.resources.getString(R.string.week_ago)}"
                else ->
                    "${context.resources.getString(R.string.last_contacted)} ${Math.rint((days.toInt() / 7).toDouble()).toInt()} ${context.resources.getString(R.string.weeks_ago)}"
            }
        }
    }
}

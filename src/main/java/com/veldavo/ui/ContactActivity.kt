/*
 * Shows the detail screen for the contact or unknown number passed in the launching intent, and
 * keeps it current while the activity lives. onCreate reads the ContactInfoModel and wires the
 * buttons. It registers observers on the phone data and the blocked-number list, draws the header
 * from the intent data and starts setContactDetails. That method reloads the contact on an IO
 * coroutine into contactInfoModel, contactGroup and numberModel, then sends each view change back
 * to the main thread. The observers restart the reload through observerJob, and the WhatsApp and
 * number-picker callbacks read the same shared fields, so they see whatever the last reload
 * stored.
 */
package com.veldavo.ui

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Intent
import android.database.ContentObserver
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.BlockedNumberContract
import android.provider.ContactsContract
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.veldavo.DialerBaseActivity
import com.veldavo.R

import app.adapters.ContactNumberAdapter
import app.adapters.ContactNumberPlaceholderAdapter
import app.adapters.WhatsappMenuAdapter
import app.contact.BlockNumbersLongClickListener
import app.contact.BlockedIconUpdater
import app.contact.ContactButtonClickListener
import app.contact.ContactChangeCoroutine
import app.contact.ContactOptionsClickListener
import app.databinding.MainBinding
import app.dialer.ui.CallContactLookup
import app.dialer.DialerUtils
import app.dialer.ui.ContactHelper
import app.dialer.ui.LoggingExceptionHandler
import app.dialer.ui.OpenWhatsappContactJob
import app.dialer.ui.PrintingExceptionHandler
import app.dialer.ui.StackTraceExceptionHandler
import app.dialer.ui.StartWhatsappVideoCallJob
import app.dialer.ui.StartWhatsappVoiceCallJob
import dialer.model.ContactAllNumbersLookupModel
import dialer.model.ContactInfoModel
import dialer.model.NumberModel
import dialer.model.WhatsappModel
import app.calllog.sheet.ContactBottomSheetFragment
import app.calllog.sheet.ContactEditFragment
import jp.wasabeef.glide.transformations.BlurTransformation

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ContactActivity : DialerBaseActivity(), WhatsappMenuAdapter.WhatsappMenuListener, ContactEditFragment.Listener {

    /**
     * Assigned by setContentView in onCreate; every method here touches it, so nothing may run
     * against the views before onCreate has set it.
     */
    lateinit var binding: MainBinding
    /**
     * Starts as the intent extra and is replaced on the IO thread by each reload; the main-thread
     * coroutines launched afterwards read the replaced value.
     */
    lateinit var contactInfoModel: ContactInfoModel
    /**
     * The number shown in the caption: the only number, the primary number or the first number of
     * a saved contact, or one built for an unknown number. onNumberSelected replaces it, and
     * BlockNumbersTask blocks it when the contact has no list of numbers.
     */
    @JvmField
    var numberModel: NumberModel? = null
    /**
     * Reloaded by each setContactDetails call from the contact's lookup key; when it is null or
     * has no secondaryNumbers, the screen takes the unknown-number path.
     */
    @JvmField
    var contactGroup: ContactAllNumbersLookupModel? = null
    /**
     * Dismissed in onPause when set, so no sheet stays open after the activity leaves the
     * foreground.
     */
    @JvmField
    var sheetDialog: ContactBottomSheetFragment? = null
    @JvmField
    var shareSheet: ContactEditFragment? = null
    /**
     * At most one change job is kept: each observer change cancels the previous job before
     * starting another, so a burst of provider changes leaves only the newest running.
     */
    var observerJob: Job? = null

    lateinit var contactObserver: ContentObserver
    lateinit var blockedObserver: ContentObserver
    /**
     * Set true by setBlockedState and false only when some number of a saved contact is not
     * blocked.
     */
    @JvmField
    var blocked = false

    companion object {
        const val zero = 0

        // Read into an unused local at the start of each contact-screen listener action.
        const val INIT_MARKER = 0
    }

    /**
     * Marks the whole screen as blocked: flag, block icon, label and missed-call colour. Used when
     * every number of the contact is blocked, or when the unknown number is in the blocked list;
     * the unblocked look is set inline in setContactDetails.
     */
    fun setBlockedState() {
        blocked = true
        binding.thirdButton.setImageResource(R.drawable.ic_blocked)
        binding.titleText.text = resources.getString(R.string.blocked)
        binding.titleText.setTextColor(ContextCompat.getColor(this, R.color.font_missed_call))
    }

    /**
     * A saved contact shows both detail layouts and hides the header layout; an unknown number
     * shows the reverse. setContactDetails calls this once with the intent's contact id and again
     * with the reloaded one.
     */
    fun setContactLayout(hasContact: Boolean) {
        if (hasContact) {
            binding.secondLayout.visibility = View.VISIBLE
            binding.firstLayout.visibility = View.VISIBLE
            binding.headerLayout.visibility = View.GONE
        } else {
            binding.secondLayout.visibility = View.GONE
            binding.firstLayout.visibility = View.GONE
            binding.headerLayout.visibility = View.VISIBLE
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact)

        contactInfoModel = DialerUtils.getSerializableExtra(
            intent, "contactInfoModel", ContactInfoModel::class.java
        )

        // The handler is on the main looper, so onChange runs on the main thread, where
        // observerJob is read and replaced without locking.
        contactObserver = object : ContentObserver(Handler(Looper.getMainLooper())) {

            override fun onChange(selfChange: Boolean) {
                observerJob?.cancel()
                observerJob = GlobalScope.launch(Dispatchers.Default) { ContactChangeCoroutine(this@ContactActivity).run() }
            }
        }

        // Shares observerJob with the contact observer, so a change in either list cancels a job
        // started by the other.
        blockedObserver = object : ContentObserver(Handler(Looper.getMainLooper())) {

            override fun onChange(selfChange: Boolean) {
                observerJob?.cancel()
                observerJob = GlobalScope.launch(Dispatchers.Default) { ContactChangeCoroutine(this@ContactActivity).run() }
            }
        }

        // Each button gets a listener built with this activity and an index; the same indexes
        // appear with both listener classes, so an action depends on the class and the index
        // together.
        binding.secondButton.setOnClickListener(ContactButtonClickListener(this, zero))
        binding.sixthButton.setOnClickListener(ContactOptionsClickListener(this, 1))
        binding.fourthButton.setOnClickListener(ContactButtonClickListener(this, 2))
        binding.seventhButton.setOnClickListener(ContactOptionsClickListener(this, 2))

        binding.firstButton.setOnClickListener(ContactButtonClickListener(this, 3))
        binding.tenthButton.setOnClickListener(ContactOptionsClickListener(this, 3))

        binding.eighthButton.setOnClickListener(ContactButtonClickListener(this, 4))
        binding.thirdButton.setOnClickListener(ContactOptionsClickListener(this, 4))
        // The block button has both a click listener and a long-click listener.
        binding.thirdButton.setOnLongClickListener(BlockNumbersLongClickListener(this))
        binding.ninthButton.setOnClickListener(ContactOptionsClickListener(this, 5))

        binding.footerLayout.setOnClickListener(ContactOptionsClickListener(this, zero))
        binding.captionText.setOnClickListener(ContactButtonClickListener(this, 1))

        // Descendant notifications are on, so a change to any phone data row under this URI
        // triggers a reload.
        contentResolver.registerContentObserver(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, true, contactObserver
        )

        contentResolver.registerContentObserver(
            BlockedNumberContract.BlockedNumbers.CONTENT_URI, true, blockedObserver
        )


        // The header is drawn first from the intent data so the screen fills at once;
        // setContactDetails redraws it after the reload.
        updateContactHeader()
        setContactDetails()
    }

    /**
     * Cancels any pending change job and unregisters both observers, whose anonymous classes hold
     * a reference to this activity.
     */
    override fun onDestroy() {
        super.onDestroy()

        observerJob?.cancel()
        contentResolver.unregisterContentObserver(contactObserver)
        contentResolver.unregisterContentObserver(blockedObserver)
    }

    /**
     * Added to the reload scope in setContactDetails: an uncaught failure in that coroutine is
     * only printed as a stack trace and the screen keeps its last content.
     */
    class ErrorLogger : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }

    }

    override fun onDismiss() {

    }

    /**
     * Both sheets are dismissed before the base class pauses.
     */
    override fun onPause() {
        sheetDialog?.dismiss()
        shareSheet?.dismiss()

        super.onPause()
    }

    /**
     * Run by ContactChangeCoroutine after a change to the contacts or the blocked list: reloads the
     * contact, its numbers and their blocked state.
     */
    fun refreshContact() {
        setContactDetails()
    }

    /**
     * Shows a placeholder list, then reloads everything on an IO coroutine and sends each view
     * change to the main thread as its own coroutine. A contact with a lookup key is re-read by
     * that key, anything else by number. The numbers then decide the blocked look, the caption,
     * the arrow and the list of other numbers.
     */
    @SuppressLint("SetTextI18n")
    fun setContactDetails() {

        // The placeholder stays until the numbers are known; both branches below hide it.
        binding.listRecyclerView.adapter = ContactNumberPlaceholderAdapter()

        CoroutineScope(Dispatchers.Main).launch {
            setContactLayout(contactInfoModel.contactId != null)
        }

        CoroutineScope(Dispatchers.IO + ErrorLogger()).launch {

            // Reload the contact from the provider, by lookup key when known, else by number
            contactInfoModel = if (contactInfoModel.contactId != null && contactInfoModel.lookupKey != null) {
                val lookupKey = contactInfoModel.lookupKey
                val number = contactInfoModel.number
                val type = contactInfoModel.type

                // Fallback keeping only number and type. If the lookup key no longer matches a
                // row, for example because the contact was deleted, contactId becomes null and the
                // screen switches to the unknown-number layout.
                val result = ContactInfoModel(null, number, null, null, null, type, 0, 0, 0)

                // The lookup key is bound as a selection argument and only the first matching row
                // is read.
                val phoneCursor = contentResolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    CallContactLookup.CONTACT_PROJECTION,
                    "lookup${"="}?",
                    arrayOf(lookupKey),
                    null
                )

                phoneCursor?.use {

                    if (it.moveToFirst()) {
                        // Columns are read by their position in
                        // CallContactLookup.CONTACT_PROJECTION: name, photo, starred, lookup key,
                        // then contact id. Reordering that
                        // projection changes which value lands in which field.
                        val nameIndex = it.getColumnIndex(CallContactLookup.CONTACT_PROJECTION[0])
                        val photoIndex = it.getColumnIndex(CallContactLookup.CONTACT_PROJECTION[1])
                        val starredIndex = it.getColumnIndex(CallContactLookup.CONTACT_PROJECTION[2])
                        val lookupIndex = it.getColumnIndex(CallContactLookup.CONTACT_PROJECTION[3])
                        val idIndex = it.getColumnIndex(CallContactLookup.CONTACT_PROJECTION[4])

                        // A column missing from the cursor gives null, or zero for starred,
                        // instead of failing.
                        val displayName = if (nameIndex != -1) it.getString(nameIndex) else null
                        val photoUri = if (photoIndex != -1) it.getString(photoIndex) else null
                        val starred = if (starredIndex != -1) it.getString(starredIndex).toInt() else zero
                        val foundLookupKey = if (lookupIndex != -1) it.getString(lookupIndex) else null
                        val contactId = if (idIndex != -1) it.getString(idIndex) else null

                        // Number and type are carried over from the previous model, not read from
                        // the row.
                        ContactInfoModel(
                            displayName, number, photoUri, foundLookupKey, contactId, type, zero, starred, 0
                        )
                    } else result
                } ?: result
            } else CallContactLookup.lookupContactByNumber(contentResolver, contactInfoModel.number, contactInfoModel.type)

            // Second layout pass, now with the reloaded contact id.
            CoroutineScope(Dispatchers.Main).launch {
                setContactLayout(contactInfoModel.contactId != null)
            }

            CoroutineScope(Dispatchers.Main).launch {
                updateContactHeader()
            }

            CoroutineScope(Dispatchers.Main).launch {
                // A starred value of 0 shows the outline star; any other value shows the filled
                // one.
                if (contactInfoModel.starred == 0) binding.tenthButton.setImageResource(R.drawable.ic_star)
                else binding.tenthButton.setImageResource(R.drawable.ic_start_fill)
            }

            // Replaces the previous group on every reload; a null lookup key is passed as is.
            contactGroup = CallContactLookup.loadContactAccounts(contentResolver, contactInfoModel.lookupKey)

            if (contactInfoModel.contactId != null) {

                // The footer hides only when the group exists and its WhatsApp list is non-null
                // and empty. A null list or null group leaves it visible, and an unknown number
                // never changes it here.
                val emptyWhatsapp = contactGroup != null && contactGroup!!.whatsappModelList?.isEmpty() == true

                if (emptyWhatsapp) CoroutineScope(Dispatchers.Main).launch {
                    binding.footerLayout.visibility = View.GONE
                }
                else CoroutineScope(Dispatchers.Main).launch {
                    binding.footerLayout.visibility = View.VISIBLE
                }
            }

            // A saved contact whose group has no numbers takes the else branch, just like an
            // unknown number.
            if (contactGroup != null && contactGroup!!.secondaryNumbers.isNotEmpty()) {

                CoroutineScope(Dispatchers.Main).launch {
                    // The contact counts as blocked only when none of its numbers is unblocked.
                    // For example, three numbers with one unblocked show the Block label.
                    val unblockedNumber = contactGroup?.secondaryNumbers?.firstOrNull { !it.isBlocked }

                    if (unblockedNumber == null) {
                        setBlockedState()
                    } else {
                        blocked = false
                        binding.thirdButton.setImageResource(R.drawable.ic_block)
                        binding.titleText.text = resources.getString(R.string.block)
                        binding.titleText.setTextColor(ContextCompat.getColor(this@ContactActivity, R.color.font3))
                    }
                }

                // The numbers are known: the placeholder of the number line goes.
                binding.listRecyclerView.post { binding.headingText.visibility = View.GONE }

                // One number: the caption loses its arrow. Several: the caption shows the primary
                // number, matched by string equality, or else the first, and gets an arrow.
                if (contactGroup!!.secondaryNumbers.size == 1) {
                    numberModel = contactGroup!!.secondaryNumbers.first()

                    CoroutineScope(Dispatchers.Main).launch {
                        binding.captionText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    }
                } else {
                    numberModel = if (contactGroup!!.primaryNumber != null) {

                        contactGroup!!.secondaryNumbers.first {
                            it.number ==  contactGroup!!.primaryNumber
                        }
                    } else {

                        contactGroup!!.secondaryNumbers.first()
                    }

                    CoroutineScope(Dispatchers.Main).launch {
                        binding.captionText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.other_numbers_arrow, 0)
                    }
                }

                // A single number hides both lists. Otherwise the second list shows every number
                // except numberModel. For example, three numbers with the second one primary give
                // a list of the first and third, size 2.
                CoroutineScope(Dispatchers.Main).launch {
                    binding.listRecyclerView.visibility = View.GONE

                    if (contactGroup!!.secondaryNumbers.size != 1) {
                        binding.recyclerView.visibility = View.VISIBLE

                        val otherNumbers = contactGroup!!.secondaryNumbers.filter { it != numberModel }

                        binding.recyclerView.adapter = ContactNumberAdapter(otherNumbers.size, ArrayList(otherNumbers))
                    }
                }

                CoroutineScope(Dispatchers.Main).launch {
                    binding.captionText.visibility = View.VISIBLE

                    // Caption reads as the phone-type label, a comma, then the number.
                    binding.captionText.text =
                        "${ContactHelper.getPhoneTypeLabel(this@ContactActivity, numberModel?.type)}, ${numberModel?.number}"
                }

                CoroutineScope(Dispatchers.Main).launch(block = BlockedIconUpdater(this@ContactActivity, null) as suspend CoroutineScope.() -> Unit)
            } else {

                // The number and type must both be set; otherwise numberModel keeps whatever value
                // it had.
                val number = contactInfoModel.number

                if (number != null && contactInfoModel.type != null) {
                    val typeString = ContactHelper.getPhoneTypeLabel(this@ContactActivity, contactInfoModel.type)

                    // Exact match on the stored original number: any row found means this number
                    // is blocked.
                    val cursor = contentResolver.query(
                        BlockedNumberContract.BlockedNumbers.CONTENT_URI,
                        arrayOf(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER),
                        "${BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER}${" = ?"}",
                        arrayOf(contactInfoModel.number!!),
                        null
                    )

                    val isBlocked = cursor?.moveToFirst() == true
                    cursor?.close()

                    // The label text, not the raw type, becomes the NumberModel's type.
                    numberModel = NumberModel(typeString, number, isBlocked)
                }

                // An unknown number has no list of numbers: both placeholders go.
                binding.listRecyclerView.post {
                    binding.headingText.visibility = View.GONE
                    binding.listRecyclerView.visibility = View.GONE
                }

                CoroutineScope(Dispatchers.Main).launch {
                    binding.captionText.visibility = View.VISIBLE

                    // The type of an unknown number is its call's direction, not a phone type, so
                    // the number shows without a label.
                    binding.captionText.text = contactInfoModel.number
                }

                CoroutineScope(Dispatchers.Main).launch(block = BlockedIconUpdater(this@ContactActivity, null) as suspend CoroutineScope.() -> Unit)

                // Only switches the blocked look on; this branch never switches it off.
                if (numberModel?.isBlocked == true) CoroutineScope(Dispatchers.Main).launch {
                    setBlockedState()
                }

            }
        }
    }

    /**
     * Opens a chat link for the number, limited to the WhatsApp package and wrapped in a chooser.
     */
    override fun onMessageClick(whatsappModel: WhatsappModel) {

        val whatsappIntent = Intent(Intent.ACTION_VIEW)
        val data = "https://wa.me/" + whatsappModel.contactNumberModel.number

        whatsappIntent.data = Uri.parse(data)
        whatsappIntent.`package` = "com.whatsapp"

        startActivity(Intent.createChooser(whatsappIntent, "Share with"))
    }

    /**
     * Runs on GlobalScope, so the job is not tied to this activity's lifetime; the handler in its
     * context receives any uncaught failure.
     */
    override fun onVoiceCallClick(whatsappModel: WhatsappModel) {

        GlobalScope.launch(
            LoggingExceptionHandler(),
            block = StartWhatsappVoiceCallJob(contactInfoModel, this@ContactActivity, whatsappModel)
                    as suspend CoroutineScope.() -> Unit
        )
    }

    override fun onVideoCallClick(whatsappModel: WhatsappModel) {

        GlobalScope.launch(
            StackTraceExceptionHandler(),
            block = StartWhatsappVideoCallJob(contactInfoModel, this@ContactActivity, whatsappModel)
                    as suspend CoroutineScope.() -> Unit
        )
    }

    override fun onSearchClick(whatsappModel: WhatsappModel) {

        GlobalScope.launch(
            PrintingExceptionHandler(),
            block = OpenWhatsappContactJob(whatsappModel, this@ContactActivity)
                    as suspend CoroutineScope.() -> Unit
        )
    }

    /**
     * Updates the chosen number and caption at once on the calling thread. The list of other
     * numbers is rebuilt only by the next reload.
     */
    override fun onNumberSelected(contactNumberModel: NumberModel) {
        numberModel = contactNumberModel
        binding.captionText.text = "${ContactHelper.getPhoneTypeLabel(this, contactNumberModel.type)}, ${contactNumberModel.number}"
    }

    /**
     * Draws the title, the background and the badge from contactInfoModel. A saved contact with a
     * photo gets a blurred copy of the photo (radius 25, sampling 3) as background and the sharp
     * photo as badge. Otherwise the vector background is shown, with an initial for a saved
     * contact or the empty image for an unknown number.
     */
    fun updateContactHeader() {

        binding.subtitleText.text = if (contactInfoModel.contactId != null) contactInfoModel.displayName
        else contactInfoModel.number

        if (contactInfoModel.contactId != null && contactInfoModel.photoUri != null) {

            Glide.with(applicationContext)
                .load(contactInfoModel.photoUri)
                .apply(RequestOptions().transform(BlurTransformation(25, 3)))
                .into(binding.iconImage)
        } else {

            Glide.with(applicationContext)
                .load(R.drawable.image_vector_background)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.iconImage)
        }

        if (contactInfoModel.contactId != null && contactInfoModel.photoUri != null) {

            binding.fifthText.visibility = View.INVISIBLE
            binding.emptyImage.visibility = View.INVISIBLE

            binding.badgeImage.visibility = View.VISIBLE
            Glide.with(applicationContext).load(contactInfoModel.photoUri)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.badgeImage)
        } else {

            // A saved contact without a photo shows initials. An unknown number shows the
            // unknown-number image instead.
            if (contactInfoModel.contactId != null) {
                binding.badgeImage.visibility = View.INVISIBLE
                binding.emptyImage.visibility = View.INVISIBLE

                binding.fifthText.visibility = View.VISIBLE

                // First letter of the name (or number) in upper case
                binding.fifthText.text = if (contactInfoModel.contactId != null)

                    // For the name "anna" this shows "A"; a null or empty name is shown as it is.
                    if (contactInfoModel.displayName.isNullOrEmpty())
                        contactInfoModel.displayName else contactInfoModel.displayName!!.first().toString().uppercase()

                else if (contactInfoModel.number.isNullOrEmpty()) contactInfoModel.number else

                    contactInfoModel.number!!.first().toString().uppercase()

            } else {
                binding.fifthText.visibility = View.INVISIBLE
                binding.badgeImage.visibility = View.INVISIBLE

                binding.emptyImage.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Blocking action run as a plain function. With no numbers in the group it inserts the one
     * number in numberModel; otherwise it inserts one row for each number of the group. Each
     * insert changes the blocked list, so the blocked observer starts a new change job and cancels
     * the previous one.
     */
    class BlockNumbersTask (val act: ContactActivity) : () -> Unit {

        override fun invoke() {

            if (act.contactGroup?.secondaryNumbers.isNullOrEmpty()) {

                val values = ContentValues().apply {
                    put(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER, act.numberModel?.number)
                }

                act.contentResolver.insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, values)

            } else act.contactGroup?.secondaryNumbers?.forEach {

                val values = ContentValues().apply {
                    put(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER, it.number)
                }

                act.contentResolver.insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, values)
            }

        }
    }
}

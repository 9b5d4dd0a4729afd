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
import adapters.OtherNumbersAdapter
import app.adapters.WhatsappMenuAdapter
import app.contact.BlockNumbersLongClickListener
import app.contact.BlockedIconUpdater
import app.contact.ContactButtonClickListener
import app.contact.ContactChangeCoroutine
import app.contact.ContactOptionsClickListener
import app.databinding.MainBinding
import app.dialer.ui.CallContactLookup
import app.dialer.DialerUtils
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
import app.transform.BlurTransformation
import utils.IntentUtils

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ContactActivity : DialerBaseActivity(), WhatsappMenuAdapter.WhatsappMenuListener, ContactEditFragment.Listener {

    lateinit var binding: MainBinding
    lateinit var contactInfoModel: ContactInfoModel
    var numberModel: NumberModel? = null
    var contactGroup: ContactAllNumbersLookupModel? = null
    var sheetDialog: ContactBottomSheetFragment? = null
    var shareSheet: ContactEditFragment? = null
    var observerJob: Job? = null

    lateinit var contactObserver: ContentObserver
    lateinit var blockedObserver: ContentObserver
    var blocked = false

    companion object {
        const val zero = 0
    }

    /**
     * Keeps the blocked flag in step with the icon, label and colour of the block button.
     */
    fun setBlockedState() {
        blocked = true
        binding.thirdButton.setImageResource(R.drawable.ic_blocked)
        binding.blockText.text = resources.getString(R.string.blocked)
        binding.blockText.setTextColor(ContextCompat.getColor(this, R.color.font_missed_call))
    }

    /**
     * Exactly one of the saved-contact and add-contact sections is visible at a time.
     */
    fun setContactLayout(hasContact: Boolean) {
        if (hasContact) {
            binding.savedContactLayout.visibility = View.VISIBLE
            binding.savedContactDivider.visibility = View.VISIBLE
            binding.addContactLayout.visibility = View.GONE
        } else {
            binding.savedContactLayout.visibility = View.GONE
            binding.savedContactDivider.visibility = View.GONE
            binding.addContactLayout.visibility = View.VISIBLE
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact)

        contactInfoModel = IntentUtils.getSerializableExtra(
            intent, "contactInfoModel", ContactInfoModel::class.java
        )

        contactObserver = object : ContentObserver(Handler(Looper.getMainLooper())) {

            override fun onChange(selfChange: Boolean) {
                observerJob?.cancel()
                // Each change cancels the reload still pending and starts a new one, so a burst of
                // provider notifications ends in a single reload of the latest data.
                observerJob = GlobalScope.launch(Dispatchers.Default, block = ContactChangeCoroutine(act = this@ContactActivity))
            }
        }

        blockedObserver = object : ContentObserver(Handler(Looper.getMainLooper())) {

            override fun onChange(selfChange: Boolean) {
                // Shares observerJob with the contacts observer, so a change to the blocked list
                // also replaces a pending contact reload, and the reverse.
                observerJob?.cancel()
                observerJob = GlobalScope.launch(Dispatchers.Default, block = ContactChangeCoroutine(act = this@ContactActivity))
            }
        }

        binding.secondButton.setOnClickListener(ContactButtonClickListener(act = this, id = zero))
        binding.eighthButton.setOnClickListener(ContactOptionsClickListener(act = this, id = 1))
        binding.fourthButton.setOnClickListener(ContactButtonClickListener(act = this, id = 2))
        binding.ninthButton.setOnClickListener(ContactOptionsClickListener(act = this, id = 2))

        binding.firstButton.setOnClickListener(ContactButtonClickListener(act = this, id = 3))
        binding.tenthButton.setOnClickListener(ContactOptionsClickListener(act = this, id = 3))

        binding.fifthButton.setOnClickListener(ContactButtonClickListener(act = this, id = 4))
        binding.thirdButton.setOnClickListener(ContactOptionsClickListener(act = this, id = 4))
        binding.thirdButton.setOnLongClickListener(BlockNumbersLongClickListener(act = this))
        binding.seventhButton.setOnClickListener(ContactOptionsClickListener(act = this, id = 5))

        binding.footerLayout.setOnClickListener(ContactOptionsClickListener(act = this, id = zero))
        binding.titleText.setOnClickListener(ContactButtonClickListener(act = this, id = 1))

        // notifyForDescendants is true, so a change to any single phone row, not just the table
        // URI, triggers a reload.
        contentResolver.registerContentObserver(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, true, contactObserver
        )

        contentResolver.registerContentObserver(
            BlockedNumberContract.BlockedNumbers.CONTENT_URI, true, blockedObserver
        )


        updateContactHeader()
        setContactDetails()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancels the reload first so it does not touch the views of a destroyed activity.
        // Unregistering then drops the observers, which hold a reference to this activity.
        observerJob?.cancel()
        contentResolver.unregisterContentObserver(contactObserver)
        contentResolver.unregisterContentObserver(blockedObserver)
    }

    /**
     * Installed under the CoroutineExceptionHandler key, so an uncaught exception in the root
     * coroutine it is attached to is printed instead of reaching the thread's default handler.
     */
    class ErrorLogger : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }

    }

    override fun onDismiss() {

    }

    override fun onPause() {
        sheetDialog?.k0()
        shareSheet?.k0()

        super.onPause()
    }

    @SuppressLint("SetTextI18n")
    fun setContactDetails() {

        binding.recyclerView.adapter = ContactNumberAdapter()

        // Sets the layout at once from the model passed in the intent, before the reload below
        // replaces it.
        CoroutineScope(Dispatchers.Main).launch {
            setContactLayout(contactInfoModel.contactId != null)
        }

        CoroutineScope(Dispatchers.IO + ErrorLogger()).launch {

            // Reload the contact from the provider, by lookup key when known, else by number
            contactInfoModel = if (contactInfoModel.contactId != null && contactInfoModel.lookupKey != null) {
                val lookupKey = contactInfoModel.lookupKey
                val number = contactInfoModel.number
                val type = contactInfoModel.type

                // Fallback when the cursor is null or has no rows: only number and type survive,
                // and a null contactId switches the screen to the add-contact layout.
                val result = ContactInfoModel(null, number, null, null, null, type)

                val phoneCursor = contentResolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    CallContactLookup.projection,
                    "lookup${"="}?",
                    arrayOf(lookupKey),
                    null
                )

                phoneCursor?.use {

                    if (it.moveToFirst()) {
                        // Columns are read by their position in CallContactLookup.projection:
                        // name, photo, starred, lookup key, then contact id. Reordering that
                        // projection changes which value lands in which field.
                        val nameIndex = it.getColumnIndex(CallContactLookup.projection[0])
                        val photoIndex = it.getColumnIndex(CallContactLookup.projection[1])
                        val starredIndex = it.getColumnIndex(CallContactLookup.projection[2])
                        val lookupIndex = it.getColumnIndex(CallContactLookup.projection[3])
                        val idIndex = it.getColumnIndex(CallContactLookup.projection[4])

                        val displayName = if (nameIndex != -1) it.getString(nameIndex) else null
                        val photoUri = if (photoIndex != -1) it.getString(photoIndex) else null
                        // STARRED is read as a string and parsed; the value is zero when the
                        // column is absent.
                        val starred = if (starredIndex != -1) it.getString(starredIndex).toInt() else zero
                        val foundLookupKey = if (lookupIndex != -1) it.getString(lookupIndex) else null
                        val contactId = if (idIndex != -1) it.getString(idIndex) else null

                        // Only the first row is used. The number kept is the one passed in, not
                        // one read from the cursor, so the title still shows the number that was
                        // opened.
                        ContactInfoModel(
                            displayName, number, photoUri, foundLookupKey, contactId, type, zero, starred
                        )
                    } else result
                } ?: result
            } else CallContactLookup.getContactByNumber(contentResolver, contactInfoModel.number, contactInfoModel.type)

            // Runs again after the reload, because the contact may have been found, renamed or
            // deleted since the intent was built.
            CoroutineScope(Dispatchers.Main).launch {
                setContactLayout(contactInfoModel.contactId != null)
            }

            CoroutineScope(Dispatchers.Main).launch {
                updateContactHeader()
            }

            CoroutineScope(Dispatchers.Main).launch {
                if (contactInfoModel.starred == 0) binding.tenthButton.setImageResource(R.drawable.ic_star)
                else binding.tenthButton.setImageResource(R.drawable.ic_start_fill)
            }

            // Runs for saved and unknown numbers alike, with the reloaded lookup key, which may be
            // null.
            contactGroup = CallContactLookup.getAllNumbers(contentResolver, contactInfoModel.lookupKey)

            // Footer visibility is only changed for saved contacts; for an unknown number it keeps
            // its previous state.
            if (contactInfoModel.contactId != null) {

                // The footer is hidden only when the group loaded and its whatsapp list is present
                // and empty. A null group or null list leaves it visible.
                val emptyWhatsapp = contactGroup != null && contactGroup!!.whatsappModelList?.isEmpty() == true

                if (emptyWhatsapp) CoroutineScope(Dispatchers.Main).launch {
                    binding.footerLayout.visibility = View.GONE
                }
                else CoroutineScope(Dispatchers.Main).launch {
                    binding.footerLayout.visibility = View.VISIBLE
                }
            }

            if (contactGroup != null && contactGroup!!.secondaryNumbers.isNotEmpty()) {

                CoroutineScope(Dispatchers.Main).launch {
                    // The block button shows the blocked state only when every number of the
                    // contact is blocked; one unblocked number is enough to show Block.
                    val unblockedNumber = contactGroup?.secondaryNumbers?.firstOrNull { !it.isBlocked }

                    if (unblockedNumber == null) {
                        setBlockedState()
                    } else {
                        blocked = false
                        binding.thirdButton.setImageResource(R.drawable.ic_block)
                        binding.blockText.text = resources.getString(R.string.block)
                        binding.blockText.setTextColor(ContextCompat.getColor(this@ContactActivity, R.color.font3))
                    }
                }

                binding.listRecyclerView.post(androidx.activity.g_2(17, this@ContactActivity))

                // A contact with one number shows no arrow on the title and no list of other
                // numbers.
                if (contactGroup!!.secondaryNumbers.size == 1) {
                    numberModel = contactGroup!!.secondaryNumbers.first()

                    CoroutineScope(Dispatchers.Main).launch {
                        binding.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    }
                } else {
                    // primaryNumber must match the number of one of secondaryNumbers exactly,
                    // because first with a predicate throws when nothing matches.
                    numberModel = if (contactGroup!!.primaryNumber != null) {

                        contactGroup!!.secondaryNumbers.first {
                            it.number ==  contactGroup!!.primaryNumber
                        }
                    } else {

                        contactGroup!!.secondaryNumbers.first()
                    }

                    CoroutineScope(Dispatchers.Main).launch {
                        binding.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.other_numbers_arrow, 0)
                    }
                }

                CoroutineScope(Dispatchers.Main).launch {
                    binding.recyclerView.visibility = View.GONE

                    if (contactGroup!!.secondaryNumbers.size != 1) {
                        binding.otherNumbersRecyclerView.visibility = View.VISIBLE

                        // Every entry equal to the chosen number is left out. For example, with
                        // three numbers and the second one as primary, the title shows the second
                        // and this list shows the first and third.
                        val otherNumbers = contactGroup!!.secondaryNumbers.filter { it != numberModel }

                        binding.otherNumbersRecyclerView.adapter = OtherNumbersAdapter(otherNumbers.size, otherNumbers)
                    }
                }

                CoroutineScope(Dispatchers.Main).launch {
                    binding.titleText.visibility = View.VISIBLE

                    listOf("+", "#", "*", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9")

                    binding.titleText.text =
                        "${DialerUtils.getPhoneTypeLabel(this@ContactActivity, numberModel?.type)}, ${numberModel?.number}"
                }

                CoroutineScope(Dispatchers.Main).launch(block = BlockedIconUpdater(act = this@ContactActivity))
            } else {

                val number = contactInfoModel.number

                if (number != null && contactInfoModel.type != null) {
                    listOf("+", "#", "*", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9")

                    val typeString = DialerUtils.getPhoneTypeLabel(this@ContactActivity, contactInfoModel.type)

                    // For a number with no contact, the blocked state comes from an exact string
                    // match on the original number, so the same number stored in another format
                    // does not match.
                    val cursor = contentResolver.query(
                        BlockedNumberContract.BlockedNumbers.CONTENT_URI,
                        arrayOf(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER),
                        "${BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER}${" = ?"}",
                        arrayOf(contactInfoModel.number!!),
                        null
                    )

                    // Any matching row counts as blocked.
                    val isBlocked = cursor?.moveToFirst() == true
                    cursor?.close()

                    numberModel = NumberModel(typeString, number, isBlocked)
                }

                binding.listRecyclerView.post(androidx.activity.b_2(16, this@ContactActivity))

                CoroutineScope(Dispatchers.Main).launch {
                    binding.titleText.visibility = View.VISIBLE

                    binding.titleText.text = if (contactInfoModel.type != null) {
                        listOf("+", "#", "*", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9")

                        "${DialerUtils.getPhoneTypeLabel(this@ContactActivity, contactInfoModel.type)}, ${contactInfoModel.number}"
                    } else contactInfoModel.number
                }

                CoroutineScope(Dispatchers.Main).launch(block = BlockedIconUpdater(act = this@ContactActivity))

                if (numberModel?.isBlocked == true) {
                    setBlockedState()
                }

            }
        }
    }

    override fun onMessageClick(whatsappModel: WhatsappModel) {

        listOf("+", "#", "*", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9")

        val whatsappIntent = Intent(Intent.ACTION_VIEW)
        val data = "https://wa.me/" + whatsappModel.contactNumberModel.number

        whatsappIntent.data = Uri.parse(data)
        whatsappIntent.`package` = "com.whatsapp"

        startActivity(Intent.createChooser(whatsappIntent, "Share with"))
    }

    override fun onVoiceCallClick(whatsappModel: WhatsappModel) {

        listOf("+", "#", "*", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9")

        GlobalScope.launch(
            LoggingExceptionHandler(),
            block = StartWhatsappVoiceCallJob(contactInfoModel, this@ContactActivity, whatsappModel)
        )
    }

    override fun onVideoCallClick(whatsappModel: WhatsappModel) {

        listOf("+", "#", "*", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9")

        GlobalScope.launch(
            StackTraceExceptionHandler(),
            block = StartWhatsappVideoCallJob(contactInfoModel, this@ContactActivity, whatsappModel)
        )
    }

    override fun onSearchClick(whatsappModel: WhatsappModel) {

        listOf("+", "#", "*", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9")

        GlobalScope.launch(
            PrintingExceptionHandler(),
            block = OpenWhatsappContactJob(whatsappModel, this@ContactActivity)
        )
    }

    override fun onNumberSelected(contactNumberModel: NumberModel) {

    }

    fun updateContactHeader() {

        // The caption shows the name for a saved contact and the raw number otherwise.
        binding.captionText.text = if (contactInfoModel.contactId != null) contactInfoModel.displayName
        else contactInfoModel.number

        // The same photo is loaded twice: blurred as the header background here, and unblurred
        // into photoImage below.
        if (contactInfoModel.contactId != null && contactInfoModel.photoUri != null) {

            Glide.with(applicationContext)
                .load(contactInfoModel.photoUri)
                .apply(RequestOptions().transform(BlurTransformation(3)))
                .into(binding.iconImage)
        } else {

            Glide.with(applicationContext)
                .load(R.drawable.image_vector_background)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.iconImage)
        }

        if (contactInfoModel.contactId != null && contactInfoModel.photoUri != null) {

            binding.initialsText.visibility = View.INVISIBLE
            binding.sixthButton.visibility = View.INVISIBLE

            binding.photoImage.visibility = View.VISIBLE
            Glide.with(applicationContext).load(contactInfoModel.photoUri)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.photoImage)
        } else {

            // A saved contact without a photo shows initials. An unknown number shows sixthButton
            // instead.
            if (contactInfoModel.contactId != null) {
                binding.photoImage.visibility = View.INVISIBLE
                binding.sixthButton.visibility = View.INVISIBLE

                binding.initialsText.visibility = View.VISIBLE

                // First letter of the name (or number) in upper case
                binding.initialsText.text = if (contactInfoModel.contactId != null)

                    // A null or empty name is passed through as is, since first() would throw on
                    // an empty string. For example, "alice" becomes "A".
                    if (contactInfoModel.displayName.isNullOrEmpty())
                        contactInfoModel.displayName else contactInfoModel.displayName!!.first().toString().uppercase()

                else if (contactInfoModel.number.isNullOrEmpty()) contactInfoModel.number else

                    contactInfoModel.number!!.first().toString().uppercase()

            } else {
                binding.initialsText.visibility = View.INVISIBLE
                binding.photoImage.visibility = View.INVISIBLE

                binding.sixthButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * With no secondary numbers, only numberModel's number is written to the blocked list.
     * Otherwise every number of the contact is inserted, one provider write each, including
     * numbers that are already blocked.
     */
    class BlockNumbersTask (val act: ContactActivity) : () -> Unit {

        override fun invoke() {

            if (act.contactGroup?.secondaryNumbers.isNullOrEmpty()) {

                listOf("+", "#", "*", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9")

                val values = ContentValues().apply {
                    put(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER, act.numberModel?.number)
                }

                act.contentResolver.insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, values)

            } else act.contactGroup?.secondaryNumbers?.forEach {

                listOf("+", "#", "*", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9")

                val values = ContentValues().apply {
                    put(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER, it.number)
                }

                act.contentResolver.insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, values)
            }

        }
    }
}

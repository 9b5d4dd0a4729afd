/*
 * Shows favourite contacts as tiles with a name and either a photo loaded through Glide or an
 * upper-cased initial on a circular background. A tap reports the contact to the callback. A long
 * press vibrates, switches the tile to drag backgrounds and starts a drag that carries the contact
 * as local state. It then hands the holder to LongClickHandler. Context comes from the parent in
 * onCreateViewHolder and is used during binding and inside the listeners.
 */
package app.adapters

import android.content.Context
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.veldavo.R
import com.veldavo.ui.fragments.HomeFragment
import app.databinding.ContactImageBindingBase
import dialer.model.ContactInfoModel

class FavouriteContactAdapter(
    val contactList: MutableList<ContactInfoModel>,
    callBack: HomeFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Compiles only because HomeFragment implements FavouriteContactCallback.
     */
    val callBack: FavouriteContactCallback = callBack

    override fun getItemCount(): Int {
        return contactList.size
    }

    class FavouriteViewHolder(binding: ContactImageBindingBase) :
        RecyclerView.ViewHolder(binding.root) {
        val binding = binding

        companion object {
            const val TYPE_CONTACT: Int = 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as FavouriteViewHolder
        val contact = contactList[position]

        viewHolder.binding.name.text = contact.displayName

        if (contact.photoUri!=null) {
            viewHolder.binding.image.visibility = View.VISIBLE
            viewHolder.binding.letterImage.visibility = View.INVISIBLE
            // Glide loads the photo URI into the image view and cross-fades it in.
            context.let { ctx ->
                Glide.with(ctx).load(contact.photoUri).transition(DrawableTransitionOptions.withCrossFade())
                    .into(viewHolder.binding.image)
            }
        } else {
            viewHolder.binding.image.visibility = View.INVISIBLE
            viewHolder.binding.letterImage.visibility = View.VISIBLE
            // First character of the name upper-cased; blank when the name is null or empty.
            viewHolder.binding.letterImage.text = if (!contact.displayName.isNullOrEmpty()) contact.displayName!!.first().toString().uppercase() else ""
            // The background is set from a posted runnable, so it runs after this bind returns.
            // mutate() gives this view a drawable whose state is not shared with other users of
            // R.drawable.circular_color.
            viewHolder.binding.imageLayout.post {
                viewHolder.binding.imageLayout.background = ContextCompat.getDrawable(context, R.drawable.circular_color)?.mutate()
            }
        }


        viewHolder.binding.rootLayout.setOnClickListener {
                callBack.onContactClicked(contact)
        }

        viewHolder.binding.rootLayout.setOnLongClickListener {
            // Vibrates for 50 ms as feedback that the drag is starting.
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(50)
            viewHolder.binding.image.background = ContextCompat.getDrawable(context, R.drawable.drag_transform_image_background)
            viewHolder.binding.rootLayout.background = ContextCompat.getDrawable(context, R.drawable.drag_transform_background)
            // The contact is passed as the drag's local state, with no ClipData; DRAG_FLAG_GLOBAL
            // lets the drag cross window boundaries.
            viewHolder.binding.rootLayout.startDragAndDrop(null, View.DragShadowBuilder(viewHolder.binding.rootLayout), contact, View.DRAG_FLAG_GLOBAL)
            LongClickHandler(viewHolder, 0, contact).onLongClick(viewHolder.binding.rootLayout)
            // Returning true consumes the long press, so no click is delivered after it.
            return@setOnLongClickListener true
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val binding = DataBindingUtil.inflate<ContactImageBindingBase>(
            LayoutInflater.from(parent.context),
            R.layout.favourite_contact_layout, parent, false
        )
        return FavouriteViewHolder(binding)
    }

    lateinit var context: Context

    interface FavouriteContactCallback {
        fun onContactClicked(contact: ContactInfoModel)
    }
}

/*
 * Handles a tap on a call-log row, using the adapter's shared selection state. That state is
 * selectionMode, the selectedNumbers map keyed by call id, and selectedCount. The click keeps the
 * count and the map in step, tells the callback the new count and redraws the row. Outside
 * selection mode the tap is passed on with the call and its contact.
 */
package app.adapters;

import android.view.View;

import java.util.LinkedHashMap;

import dialer.model.CallLogInfoModel;
import dialer.model.ContactInfoModel;

public final class CallLogClickListener implements View.OnClickListener {
    public final CallLogAdapter adapter;
    public final CallLogInfoModel item;
    /**
     * Adapter position captured when the listener was made, used only to redraw that row.
     */
    public final int position;
    public final ContactInfoModel info;

    public CallLogClickListener(CallLogAdapter adapter, CallLogInfoModel item, int position, ContactInfoModel info) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
        this.info = info;
    }


    // In selection mode a click toggles the item's selection, otherwise it opens the item
    @Override
    public final void onClick(View view) {
        if (this.adapter.selectionMode) {
            int count;
            // Already selected: remove the id and decrease the count by one.
            if (this.adapter.selectedNumbers.containsKey(this.item.id)) {
                count = this.adapter.selectedCount;
                this.adapter.selectedCount = count - 1;
                LinkedHashMap selected = this.adapter.selectedNumbers;
                String id = this.item.id;
                selected.remove(id);
                this.adapter.callBack.onSelectedCountChanged(this.adapter.selectedCount);
                this.adapter.notifyItemChanged(this.position);
            } else {
                String id = this.item.id;
                // A call without an id can't be selected, so the tap does nothing in that case.
                if (id != null) {
                    count = this.adapter.selectedCount;
                    this.adapter.selectedCount = count + 1;
                    this.adapter.selectedNumbers.put(id, Boolean.TRUE);
                    this.adapter.notifyItemChanged(this.position);
                    this.adapter.callBack.onSelectedCountChanged(this.adapter.selectedCount);
                }
            }
        } else {
            // Opens the item through the callback, passing the contact found for the row.
            this.adapter.callBack.onContactClick(this.item, this.info);
        }

    }
}

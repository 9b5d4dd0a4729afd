/*
 * Handles a long press on a call-log row, sharing selectionMode, selectedNumbers and selectedCount
 * with the adapter and the click listener. Toggling updates the map and the count together and
 * reports the new count. The row's radio button is set directly here rather than by redrawing the
 * row.
 */
package app.adapters;

import android.view.View;

import java.util.LinkedHashMap;

import app.databinding.CallLogItemBaseBinding2;
import dialer.model.CallLogInfoModel;

public final class CallLogLongClickListener implements View.OnLongClickListener {
    public final CallLogAdapter adapter;

    public final CallLogInfoModel item;

    public final CallLogAdapter.CallLogViewHolder holder;

    public CallLogLongClickListener(CallLogAdapter adapter, CallLogInfoModel item, CallLogAdapter.CallLogViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }


    // A long click starts selection mode, or toggles the item's selection when already in it
    @Override
    public final boolean onLongClick(View view) {
        int count;
        // Entering selection mode: the pressed call becomes the first selection when it has an id.
        // onSelectionModeChanged fires even when it has none.
        if (!this.adapter.selectionMode) {
            this.adapter.selectionMode = true;
            String id = this.item.id;
            if (id != null) {
                count = this.adapter.selectedCount;
                this.adapter.selectedCount = count + 1;
                this.adapter.selectedNumbers.put(id, Boolean.TRUE);
                this.adapter.callBack.onSelectedCountChanged(this.adapter.selectedCount);
            }

            this.adapter.callBack.onSelectionModeChanged();
        } else if (this.adapter.selectedNumbers.containsKey(this.item.id)) {
            count = this.adapter.selectedCount;
            this.adapter.selectedCount = count - 1;
            LinkedHashMap selected = this.adapter.selectedNumbers;
            String id = this.item.id;
            selected.remove(id);
            this.adapter.callBack.onSelectedCountChanged(this.adapter.selectedCount);
            ((CallLogItemBaseBinding2)this.holder.binding).radioButton.setChecked(false);
        } else {
            String id = this.item.id;
            // An unselected call with no id is left as it is.
            if (id != null) {
                int selectedCount = this.adapter.selectedCount;
                this.adapter.selectedCount = selectedCount + 1;
                this.adapter.selectedNumbers.put(id, Boolean.TRUE);
                this.adapter.callBack.onSelectedCountChanged(this.adapter.selectedCount);
                ((CallLogItemBaseBinding2)this.holder.binding).radioButton.setChecked(true);
            }
        }

        // Returning true consumes the long press, so the view doesn't also deliver a click for it.
        return true;
    }
}

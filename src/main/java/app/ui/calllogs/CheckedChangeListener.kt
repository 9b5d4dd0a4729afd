package app.ui.calllogs

import android.widget.CompoundButton
import androidx.fragment.app.Fragment

/**
 * The select-all box of a call-log page (kind 1 all calls, 2 rejected, any other received):
 * ticking it selects every row, unticking it clears the selection. The pages detach it while they
 * set the box themselves.
 */
class CheckedChangeListener(private val kind: Int, private val fragment: Fragment) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val adapter = when (kind) {
            1 -> (fragment as ReplyDraftFragment).adapter
            2 -> (fragment as CallLogsFragmentOne).callLogAdapter
            else -> (fragment as CallLogsFragmentFive).adapter
        }
        if (isChecked) adapter?.selectAll() else adapter?.clearSelection()
    }
}

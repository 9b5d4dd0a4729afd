package com.veldavo.ui.fragments

import app.ui.calllogs.CallLogsFragmentFive
import app.ui.calllogs.CallLogsFragmentFour
import app.ui.calllogs.CallLogsFragmentOne
import app.ui.calllogs.CallLogsFragmentThree
import app.ui.calllogs.CallLogsFragmentTwo
import app.ui.calllogs.ReplyDraftFragment

/**
 * The recents tab and its six call-log pages, each set by its own onCreate (the newest instance
 * wins), so the tab's buttons and the pages can reach one another. Pages by tab position: 0 all
 * (ReplyDraftFragment), 1 missed (Three), 2 received (Five), 3 outgoing (Four), 4 rejected (One),
 * 5 blocked (Two).
 */
object TabFragments {
    @JvmField
    var recentsFragment: RecentsFragment? = null

    @JvmField
    var replyDraftFragment: ReplyDraftFragment? = null

    @JvmField
    var callLogsFragmentThree: CallLogsFragmentThree? = null

    @JvmField
    var callLogsFragmentFive: CallLogsFragmentFive? = null

    @JvmField
    var callLogsFragmentFour: CallLogsFragmentFour? = null

    @JvmField
    var callLogsFragmentOne: CallLogsFragmentOne? = null

    @JvmField
    var callLogsFragmentTwo: CallLogsFragmentTwo? = null
}

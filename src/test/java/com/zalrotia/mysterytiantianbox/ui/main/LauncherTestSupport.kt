package com.zalrotia.mysterytiantianbox.ui.main

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.api.ApiStandInRule
import app.api.settle
import com.zalrotia.mysterytiantianbox.ui.login.awaitMain
import com.zalrotia.mysterytiantianbox.ui.splash.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Starts the app from its launcher as a user does: consent, then the main screen with the server's tabs. */
fun ApiStandInRule.launchMain(): MainActivity {
    Robolectric.buildActivity(SplashActivity::class.java).setup()
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    awaitMain { (main.binding.e.adapter?.itemCount ?: 0) > 0 }
    settle()
    return main
}

/** Shows the main screen's tab at this index and answers its page. */
fun ApiStandInRule.showTab(main: MainActivity, index: Int): Fragment {
    main.binding.e.setCurrentItem(index, false)
    settle()
    return (main.binding.e.adapter as MainViewPagerAdapter).fragments[index]
}

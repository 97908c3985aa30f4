/*
 * Robolectric tests of the channel screen in a TV landscape configuration. Each runs the real main
 * activity against the data file and TV guide server that TestSupport.useStubs sets up. A test
 * launches the activity, waits for the channel grid to hold 14 tiles, clicks one and waits until
 * the navigation host shows that channel's fragment resumed. It then clicks views, sends remote
 * keys and advances the main looper's clock to check the player URI, the controller's timed
 * hiding, favourites, the weekly guide, ads and the order of back handling. The activity is
 * destroyed after each test.
 */
package com.dalvelin.app.features.tv_channel

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalvelin.app.R
import com.dalvelin.app.TestSupport
import com.dalvelin.app.features.tv_channels.TvChannelsFragment
import com.dalvelin.app.features.tv_main.TvMainActivity
import com.dalvelin.app.model.entity.db.DB_TABLE_CHANNELS
import com.dalvelin.app.model.entity.screen.ChannelScreen
import com.dalvelin.app.model.entity.screen.WeekDayItemScreen
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** The channel screen, reached as a user does: a tile of the channel grid opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class TvChannelScreenTest {

    /**
     * Set by openChannel, which every test calls first; tearDown reads it.
     */
    private lateinit var main: ActivityController<TvMainActivity>
    private val activity get() = main.get()

    /**
     * The data file and server have to be set before the activity is launched.
     */
    @Before
    fun setUp() = TestSupport.useStubs()

    @After
    fun tearDown() {
        // Runs the activity through pause, stop and destroy, so each test starts from a fresh
        // launch.
        main.pause().stop().destroy()
    }

    /**
     * The fragment the navigation host in the main activity currently shows; null until it shows
     * one.
     */
    private fun screen() = activity.supportFragmentManager
        .findFragmentById(R.id.fragmentTvMainNavigation)!!.childFragmentManager.primaryNavigationFragment

    @Suppress("UNCHECKED_CAST")
    private fun clickItem(list: RecyclerView, pick: (Any) -> Boolean) {
        // If pick matches nothing, the index is -1 and the !! below fails the test.
        val position = (list.adapter as BaseQuickAdapter<Any, *>).data.indexOfFirst(pick)
        // A row has a view holder only once it is laid out, so the list scrolls there and the
        // looper runs 50 ms before the click.
        list.scrollToPosition(position)
        TestSupport.idleFor(50)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun awaitChannel(id: Int): TvChannelFragment {
        // Waits for a resumed channel fragment whose arguments name this channel, not the screen
        // shown before.
        TestSupport.idleUntil {
            val f = screen() as? TvChannelFragment
            f != null && f.isResumed && TvChannelFragmentArgs.fromBundle(f.requireArguments()).channel.id == id
        }
        // Gives the new screen 500 ms more of the looper's clock before the checks.
        TestSupport.idleFor(500)
        return screen() as TvChannelFragment
    }

    /** Launches the app, waits for the channel grid and clicks the tile of channel [id]. */
    private fun openChannel(id: Int): TvChannelFragment {
        main = TestSupport.launchMain()
        lateinit var grid: RecyclerView
        TestSupport.idleUntil {
            grid = screen()!!.requireView().findViewById(R.id.channelsRecyclerView)!!
            (grid.adapter?.itemCount ?: 0) == 14
        }
        clickItem(grid) { (it as ChannelScreen).id == id }
        return awaitChannel(id)
    }

    /**
     * The URI the player's current media item was built from.
     */
    private fun TvChannelFragment.uri() =
        binding.exoPlayerView.player!!.currentMediaItem!!.playbackProperties!!.uri.toString()

    /**
     * The drawable resource that Robolectric's shadow records for the icon view.
     */
    private fun View.iconRes(id: Int) = shadowOf(findViewById<ImageView>(id)!!.drawable).createdFromResId

    private fun key(code: Int, action: Int = KeyEvent.ACTION_DOWN) {
        // The key goes through the activity like a remote press. Then the looper runs 400 ms so
        // animations and posted work finish.
        activity.dispatchKeyEvent(KeyEvent(action, code))
        TestSupport.idleFor(400)
    }

    private fun back() {
        // A full back press is a down event followed by an up event.
        key(KeyEvent.KEYCODE_BACK)
        key(KeyEvent.KEYCODE_BACK, KeyEvent.ACTION_UP)
    }

    @Test
    fun opensWithChannelKeyAndListAndPreparesPlayerOnKeyedUri() {
        val f = openChannel(3)
        val args = TvChannelFragmentArgs.fromBundle(f.requireArguments())
        // The arguments carry the media source key and all 14 channels. The player's URI below is
        // the channel's .m3u8 URL with that key added as the key query parameter, as
        // buildMediaSourceUri does.
        assertEquals("stub-stream-key", args.mediaSourceKey)
        assertEquals(14, args.channels.size)
        assertEquals(14, f.presenter.data.channelsLiveData.value!!.size)
        assertEquals(R.drawable.ic_baseline_star_border, f.binding.controllerInclude.favouriteBtn.iconRes(R.id.favouriteIcon))
        assertEquals("http://127.0.0.1:8765/streams/kinoseans.m3u8?key=stub-stream-key", f.uri())
    }

    @Test
    fun controllerPlayPauseFavouriteChannelStripAndBack() {
        val f = openChannel(3)
        val controller = f.binding.controllerInclude
        // With the ads marked complete, the surface click shows the controller instead of opening
        // the ad link.
        f.presenter.data.isAdsComplete = true
        f.binding.exoPlayerView.videoSurfaceView!!.performClick()
        TestSupport.idleFor(400)
        assertEquals(View.VISIBLE, controller.root.visibility)

        // Stops 1000 ms short of the dismiss delay, so the controller is still shown when play is
        // clicked.
        TestSupport.idleFor(CONTROLLER_DISMISS_DELAY - 1000)
        controller.playerPlayBtn.performClick()
        TestSupport.idleFor(100)
        assertFalse(f.binding.exoPlayerView.player!!.playWhenReady)
        assertEquals(R.drawable.exo_controls_play, controller.playerPlayBtn.iconRes(R.id.playBtnIcon))
        // the play button restarted the dismissal
        TestSupport.idleFor(CONTROLLER_DISMISS_DELAY - 500)
        // Since the play click, 100 + delay - 500 ms have passed, which is less than the delay,
        // yet the first timer would already have hidden it. 1000 ms more passes the new deadline.
        assertEquals(View.VISIBLE, controller.root.visibility)
        TestSupport.idleFor(1000)
        assertEquals(View.INVISIBLE, controller.root.visibility)

        controller.playerPlayBtn.performClick()
        TestSupport.idleFor(100)
        assertTrue(f.binding.exoPlayerView.player!!.playWhenReady)
        assertEquals(R.drawable.exo_controls_pause, controller.playerPlayBtn.iconRes(R.id.playBtnIcon))

        controller.favouriteBtn.performClick()
        // Waits for the ginger star, then reads the app's database file directly to check channel
        // 3's stored isFavourite is 1.
        TestSupport.idleUntil { controller.favouriteBtn.iconRes(R.id.favouriteIcon) == R.drawable.ic_star_ginger }
        SQLiteDatabase.openDatabase(activity.getDatabasePath("doma_tv_net").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT isFavourite FROM $DB_TABLE_CHANNELS WHERE id = 3", null).use {
                assertTrue(it.moveToFirst())
                assertEquals(1, it.getInt(0))
            }
        }

        // Choosing channel 5 in the controller's channel strip opens its screen with its own keyed
        // URL. The new screen's channel list shows channel 3 as a favourite.
        clickItem(controller.channelsRecyclerView) { (it as ChannelScreen).id == 5 }
        val other = awaitChannel(5)
        assertEquals("http://127.0.0.1:8765/streams/novosti-24.m3u8?key=stub-stream-key", other.uri())
        assertTrue(other.presenter.data.channelsLiveData.value!!.first { it.id == 3 }.isFavourite)

        // The controller's back button returns to the channel grid.
        other.binding.controllerInclude.backBtn.performClick()
        TestSupport.idleUntil { screen() is TvChannelsFragment }
    }

    /** On a low screen only a few programmes fit, so the list must scroll to the current one. */
    @Test
    @Config(qualifiers = "w960dp-h300dp-land-television-xhdpi")
    fun tvGuideShowsTheWeekAndTheDaysScheduleWithTheCurrentProgramme() {
        val f = openChannel(3)
        // The guide button is clicked only once the weekday programme data has loaded.
        TestSupport.idleUntil { f.presenter.data.weekdayProgramData != null }
        f.binding.controllerInclude.weekdayProgramBtn.performClick()
        TestSupport.idleFor(600)
        val guide = f.weekDayBinding
        assertEquals(View.VISIBLE, guide.root.visibility)

        @Suppress("UNCHECKED_CAST")
        val days = (guide.weekdayRecyclerView.adapter as BaseQuickAdapter<WeekDayItemScreen, *>).data
        // dayOfWeek runs from Monday = 1 to Sunday = 7, so today's index is 0 to 6, matching the
        // seven day items.
        val today = LocalDate.now().dayOfWeek.value - 1
        assertEquals((0..6).toList(), days.map { it.index })
        assertEquals(listOf(today), days.filter { it.isSelected }.map { it.index })

        val schedule = f.scheduleAdapter.data
        val now = System.currentTimeMillis()
        assertEquals(schedule.sortedBy { it.startTimestamp }, schedule)
        // The current programme is the last one started before now. For example, with starts at
        // 9:00, 10:00 and 11:00, at 10:30 the second one is current.
        val current = schedule.indexOfLast { it.startTimestamp < now }
        assertEquals(listOf(current), schedule.indices.filter { schedule[it].isCurrent })
        val scheduleList = guide.scheduleRecyclerView
        val layout = scheduleList.layoutManager as LinearLayoutManager
        // The current row must be among the visible positions, which on this short screen means
        // the list has scrolled.
        assertTrue(current in layout.findFirstVisibleItemPosition()..layout.findLastVisibleItemPosition())
        val row = scheduleList.findViewHolderForAdapterPosition(current)!!.itemView as ViewGroup
        // The current row's second child text is drawn in ginger.
        assertEquals(activity.getColor(R.color.ginger), (row.getChildAt(1) as TextView).currentTextColor)

        // The next weekday, wrapping Sunday (6) round to Monday (0).
        val other = (today + 1) % 7
        clickItem(guide.weekdayRecyclerView) { (it as WeekDayItemScreen).index == other }
        TestSupport.idleFor(600)
        val zone = ZoneId.systemDefault()
        // Monday of this week plus the index gives the chosen day. On a Wednesday, other is 3 and
        // the day is Thursday. On a Sunday, other is 0 and the day is the Monday six days earlier.
        val otherDay = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).plusDays(other.toLong())
        val otherSchedule = f.scheduleAdapter.data
        // The chosen day's first programme starts at its local midnight, in milliseconds, and no
        // programme on that day is current.
        assertEquals(otherDay.atStartOfDay(zone).toEpochSecond() * 1000, otherSchedule.first().startTimestamp)
        assertFalse(otherSchedule.any { it.isCurrent })
        assertEquals(listOf(other), f.presenter.data.weekdayLiveData.value!!.filter { it.isSelected }.map { it.index })

        guide.backBtn.performClick()
        TestSupport.idleFor(600)
        assertEquals(View.INVISIBLE, guide.root.visibility)
    }

    @Test
    fun adsOpenOnPlayerClickUntilCompleteAndWithoutBrowserAToastSaysSo() {
        val f = openChannel(3)
        val surface = f.binding.exoPlayerView.videoSurfaceView!!
        surface.performClick()
        TestSupport.idleFor(400)
        // While the ads are not complete, a surface click starts a view intent for the ad link and
        // the controller stays hidden.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(activity.getString(R.string.url_fullv), intent.dataString)
        assertEquals(View.INVISIBLE, f.binding.controllerInclude.root.visibility)

        // With checkActivities(true), Robolectric throws ActivityNotFoundException when no
        // activity can take the intent. This is the case of a device with no browser, and the
        // screen then shows the install-browser toast.
        shadowOf(activity.application).checkActivities(true)
        surface.performClick()
        TestSupport.idleFor(400)
        assertEquals(activity.getString(R.string.tv_channel_open_ads_install_browser), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun remoteKeyDownShowsTheController() {
        val f = openChannel(3)
        // A D-pad press shows the controller and puts focus on the play button.
        key(KeyEvent.KEYCODE_DPAD_UP)
        assertEquals(View.VISIBLE, f.binding.controllerInclude.root.visibility)
        assertTrue(f.binding.controllerInclude.playerPlayBtn.isFocused)
    }

    /** While the channel strip has focus it is slid in and the controller stays. */
    @Test
    fun focusedChannelStripSlidesInAndHoldsTheController() {
        val f = openChannel(3)
        val controller = f.binding.controllerInclude
        key(KeyEvent.KEYCODE_DPAD_UP)
        // While a strip item holds focus, the strip sits at translation 0 and the controller
        // outlasts the dismiss delay. Once focus moves to play, the controller hides after the
        // delay and the strip returns to the default offset kept in presenter data.
        assertTrue(controller.channelsRecyclerView.getChildAt(0).requestFocus())
        TestSupport.idleFor(CONTROLLER_DISMISS_DELAY + 500)
        assertEquals(View.VISIBLE, controller.root.visibility)
        assertEquals(0f, controller.channelsRecyclerView.translationY)
        controller.playerPlayBtn.requestFocus()
        TestSupport.idleFor(CONTROLLER_DISMISS_DELAY + 500)
        assertEquals(View.INVISIBLE, controller.root.visibility)
        assertEquals(f.presenter.data.channelsDefaultTranslationY, controller.channelsRecyclerView.translationY)
    }

    /** Back closes the guide first, then the controller, and only then leaves the screen. */
    @Test
    fun backClosesGuideThenControllerThenLeaves() {
        val f = openChannel(3)
        key(KeyEvent.KEYCODE_DPAD_UP)
        f.binding.controllerInclude.weekdayProgramBtn.performClick()
        TestSupport.idleFor(400)
        back()
        assertEquals(View.INVISIBLE, f.weekDayBinding.root.visibility)
        assertEquals(View.VISIBLE, f.binding.controllerInclude.root.visibility)
        back()
        assertEquals(View.INVISIBLE, f.binding.controllerInclude.root.visibility)
        // After two presses the same fragment is still shown. Only the third press navigates back
        // to the grid.
        assertTrue(screen() === f)
        back()
        TestSupport.idleUntil { screen() is TvChannelsFragment }
        // The channel strip's focus listener went with the screen's view.
        val focusListeners = ReflectionHelpers.getField<List<*>?>(activity.window.decorView.viewTreeObserver, "mOnGlobalFocusListeners")
        // ReflectionHelpers reads the view tree observer's private listener list. Null and empty
        // both mean no listener is left.
        assertEquals(0, focusListeners.orEmpty().size)
    }
}

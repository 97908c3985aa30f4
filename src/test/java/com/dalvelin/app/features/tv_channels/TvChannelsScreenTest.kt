/*
 * Drives the channels screen inside a launched TvMainActivity and checks its channel grid,
 * category marks, search, channel navigation, behaviour on unreadable data and the back-press
 * dialog. Every helper looks the fragment and its views up again on each call, going from the
 * activity to the nav host to the primary navigation fragment, so no reference goes stale across
 * idles or recreated views. Waits are made with idleUntil on the visible outcome rather than fixed
 * delays. clickCategory clicks a row and waits until both the list and the single mark have moved.
 * Each test starts from the data files chosen by TestSupport.useStubs in setUp.
 */
package com.dalvelin.app.features.tv_channels

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvelin.app.R
import com.dalvelin.app.TestSupport
import com.dalvelin.app.TestSupport.idleFor
import com.dalvelin.app.TestSupport.idleUntil
import com.dalvelin.app.di.module.DatabaseModule
import com.dalvelin.app.features.tv_channel.TvChannelFragmentArgs
import com.dalvelin.app.features.tv_comnfirm_dialog.TvConfirmDialogFragment
import com.dalvelin.app.features.tv_main.TvMainActivity
import com.dalvelin.app.model.entity.db.CategoryIds
import com.dalvelin.app.model.entity.db.ChannelDb
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The channels screen's jobs through TvMainActivity over the stand-in data and Room. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class TvChannelsScreenTest {

    /**
     * All 14 channel names in the order the screen shows them under "Все каналы", sorted by name.
     * Their count is the one launch waits for.
     */
    private val allByName = listOf(
        "Авто Драйв", "Вечерний сеанс", "Детский мир ТВ", "Киносеанс", "Музыка ТВ", "Мультляндия",
        "Наука и мир", "Новости 24", "Первый городской", "Ретро кино", "Спорт Арена", "Футбол ТВ",
        "Хоккей Плюс", "Экстрим Спорт"
    )

    private lateinit var activity: TvMainActivity

    @Before
    fun setUp() = TestSupport.useStubs()

    private fun launch() {
        activity = TestSupport.launchMain().get()
        // Waiting on both counts (14 channels and 6 category rows) makes sure both adapters are
        // filled before any assertion reads them.
        idleUntil { channels().size == 14 && categories().size == 6 }
    }

    private fun navHost() =
        activity.supportFragmentManager.findFragmentById(R.id.fragmentTvMainNavigation) as NavHostFragment

    /**
     * The cast throws if another destination is on top, so call this only while the channels
     * screen is the current destination.
     */
    private fun fragment() = navHost().childFragmentManager.primaryNavigationFragment as TvChannelsFragment

    private fun channels() = fragment().currentChannelsList.map { it.name }

    /**
     * Reads only the children the RecyclerView has attached, so a category row laid out off screen
     * would be missing from every helper built on this one.
     */
    private fun categoryViews(): List<View> {
        val list = fragment().requireView().findViewById<RecyclerView>(R.id.categoriesRecyclerView)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun categories() = categoryViews().map { it.findViewById<TextView>(R.id.categoryName).text.toString() }

    /**
     * A category counts as marked when its categorySelectedView is VISIBLE. The result lists the
     * names of all such rows, so a stale second mark would show up here.
     */
    private fun marked() = categoryViews()
        .filter { it.findViewById<View>(R.id.categorySelectedView).visibility == View.VISIBLE }
        .map { it.findViewById<TextView>(R.id.categoryName).text.toString() }

    private fun clickCategory(name: String, expected: List<String>) {
        // first throws NoSuchElementException when no attached row shows the name.
        categoryViews().first { it.findViewById<TextView>(R.id.categoryName).text.toString() == name }.performClick()
        // Both conditions are awaited together, because the list and the mark may update in
        // separate passes.
        idleUntil { channels() == expected && marked() == listOf(name) }
    }

    private fun view(id: Int): View = fragment().requireView().findViewById(id)

    @Test
    fun browseShowsCategoriesAndChannelsByNameInFiveColumns() {
        launch()
        assertEquals(allByName, channels())
        assertEquals(listOf("Все каналы", "Избранное", "Детям", "Кино", "Новости", "Спорт"), categories())
        assertEquals(listOf("Все каналы"), marked())
        val grid = view(R.id.channelsRecyclerView) as RecyclerView
        assertEquals(5, (grid.layoutManager as GridLayoutManager).spanCount)
        idleUntil { grid.childCount > 0 }
        // The first TextView inside the first grid cell carries the channel name, so it must equal
        // the first sorted name.
        val firstCell = (grid.getChildAt(0) as ViewGroup).children.filterIsInstance<TextView>().first()
        assertEquals(allByName[0], firstCell.text.toString())
    }

    @Test
    fun categoriesAndFavouritesFilterAndMoveTheMark() {
        // A favourite stored by an earlier run survives the Firebase reload.
        val db = DatabaseModule().provideAppDatabase(RuntimeEnvironment.getApplication())
        // Seeds Room with channel 3 as a favourite before the app starts. The handle is closed so
        // that the app opens the database on its own.
        runBlocking { db.channelDao().insertAll(ChannelDb(id = 3, categoryIds = CategoryIds(listOf(2)), isFavourite = true)) }
        db.close()
        launch()

        clickCategory("Кино", listOf("Вечерний сеанс", "Киносеанс", "Мультляндия", "Ретро кино"))
        // Only "Киносеанс" remains, so the seeded id 3 is that channel, and its favourite flag has
        // outlived the load.
        clickCategory("Избранное", listOf("Киносеанс"))
        clickCategory("Все каналы", allByName)
    }

    @Test
    fun searchFiltersAfterTheDelayAndCancelClearsIt() {
        launch()
        val input = view(R.id.searchInput) as TextView
        view(R.id.searchInclude).performClick()
        // The input slides in on click. Typing is held back until the slide has ended
        // (translationY 0) and the input accepts clicks.
        idleUntil { input.translationY == 0f && input.isClickable }

        input.text = "тв"
        // A quarter of SEARCH_DELAY of real time, plus idling the looper for SEARCH_DELAY, must
        // still leave the list unfiltered; only the later wait sees the result.
        Thread.sleep(SEARCH_DELAY / 4)
        idleFor(SEARCH_DELAY)
        assertEquals("filtered before SEARCH_DELAY", allByName, channels())
        // The lower-case "тв" matches the three names ending in "ТВ", so matching ignores case.
        idleUntil { channels() == listOf("Детский мир ТВ", "Музыка ТВ", "Футбол ТВ") }

        // The term and the category combine.
        clickCategory("Детям", listOf("Детский мир ТВ"))

        view(R.id.searchCancelInclude).performClick()
        // Cancel clears the term but keeps "Детям" selected, so the list widens to the three
        // channels of that category.
        idleUntil { channels() == listOf("Детский мир ТВ", "Мультляндия", "Наука и мир") }
        assertEquals("", input.text.toString())
        // The input slides back out and stops taking clicks, and the search button takes clicks
        // again.
        idleUntil { input.translationY != 0f && !input.isClickable && view(R.id.searchInclude).isClickable }
    }

    @Test
    fun channelClickOpensTheChannelWithKeyAndShownList() {
        launch()
        val shown = listOf("Вечерний сеанс", "Киносеанс", "Мультляндия", "Ретро кино")
        clickCategory("Кино", shown)
        // The channel click hands over mediaSourceKey, so the test waits until the key has loaded.
        idleUntil { fragment().presenter.data.mediaSourceKey.isNotEmpty() }
        val grid = view(R.id.channelsRecyclerView) as RecyclerView
        // alpha 1 means the grid's fade-in has ended. Clicking earlier could hit a grid that is
        // still changing.
        idleUntil { grid.childCount == 4 && grid.alpha == 1f }
        // Child 1 is the second shown channel, "Киносеанс".
        grid.getChildAt(1).performClick()

        val nav = navHost().navController
        idleUntil { nav.currentDestination?.id == R.id.tvChannelFragment }
        val args = TvChannelFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!)
        assertEquals("Киносеанс", args.channel.name)
        assertEquals("stub-stream-key", args.mediaSourceKey)
        // The channel screen receives the whole filtered list, not just the clicked channel.
        assertEquals(shown, args.channels.map { it.name })
    }

    @Test
    fun unreadableDataLeavesTheScreenEmptyAndAlive() {
        TestSupport.useStubs("missing.json")
        activity = TestSupport.launchMain().get()
        // The failed read looks the same as the initial empty state, so there is nothing to wait
        // on; twenty rounds of idling and real sleep give the failure time to arrive.
        repeat(20) { idleFor(50); Thread.sleep(20) }
        assertEquals(emptyList<String>(), channels() + categories())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun backAsksAndConfirmFinishes() {
        launch()
        fun backShowsDialog(): TvConfirmDialogFragment {
            activity.onBackPressed()
            lateinit var dialog: TvConfirmDialogFragment
            idleUntil {
                // The dialog is a child of the channels fragment, so it is looked up there rather
                // than in the activity's FragmentManager.
                dialog = fragment().childFragmentManager.fragments.filterIsInstance<TvConfirmDialogFragment>()
                    .firstOrNull() ?: return@idleUntil false
                dialog.dialog?.isShowing == true && dialog.binding.title.text.toString() == "Выход"
            }
            return dialog
        }
        backShowsDialog().binding.cancelBtn.performClick()
        // Idling 500 ms gives any delayed finish a chance to happen before the check.
        idleFor(500)
        assertFalse(activity.isFinishing)

        backShowsDialog().binding.confirmBtn.performClick()
        // No idling is needed: confirm finishes the activity within the click.
        assertTrue(activity.isFinishing)
    }
}

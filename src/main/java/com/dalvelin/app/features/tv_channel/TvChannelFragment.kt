/*
 * Runs the TV channel playback screen: an ExoPlayer with an IMA ads loader, a controller overlay
 * with a horizontal channel strip, and a weekday/schedule panel. The player and ads loader are
 * built fresh in every onResume and released in every onPause, while lists, click listeners,
 * LiveData observers and the back callback are wired once in initView. Clicks, focus changes, back
 * presses and key events from the shared activity presenter all go to the fragment's presenter.
 * The presenter drives the views through LiveData (visibility, icons, list data, play state) and
 * through contract calls (focus, scrolling, ads, switching channel). The channel, the channel list
 * and the media source key come from navigation arguments, which the companion start method packs.
 */
package com.dalvelin.app.features.tv_channel

import android.net.Uri
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvelin.app.R
import com.dalvelin.app.databinding.TvElChannelPlayerControllerBinding
import com.dalvelin.app.databinding.TvElChannelPlayerWeekdayProgramBinding
import com.dalvelin.app.databinding.TvFragmentChannelBinding
import com.dalvelin.app.features.tv_channel.adapter.TvChannelChannelsAdapter
import com.dalvelin.app.features.tv_channel.adapter.TvChannelScheduleAdapter
import com.dalvelin.app.features.tv_channel.adapter.weekday.TvChannelWeekDayAdapter
import com.dalvelin.app.features.tv_channel.adapter.weekday.TvWeekDayDiffUtilItemCallback
import com.dalvelin.app.features.tv_channels.adapter.channels.TvChannelsDiffUtilItemCallback
import com.dalvelin.app.features.tv_main.TvMainPresenter
import com.dalvelin.app.model.entity.screen.ChannelScreen
import com.dalvelin.app.utils.AdsExp
import com.dalvelin.app.utils.buildMediaSource
import com.dalvelin.app.utils.buildMediaSourceUri
import com.dalvelin.app.utils.extensions.animateViewAppearing
import com.dalvelin.app.utils.extensions.animateViewDisappearing
import com.dalvelin.app.utils.extensions.changeViewTranslationY
import com.dalvelin.app.utils.extensions.changeViewVisibility
import com.dalvelin.app.utils.extensions.log
import com.dalvelin.app.utils.extensions.setupAsyncDifferConfig
import com.dalvelin.app.utils.extensions.setupForTvClickable
import com.dalvelin.app.utils.extensions.tvSetIsClickable
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TvChannelFragment :
    Hilt_TvChannelFragment<TvFragmentChannelBinding, TvChannelContract, TvChannelPresenter>(
        TvChannelPresenter::class.java,
        R.layout.tv_fragment_channel
    ), TvChannelContract {

    init {
        axisXTranslationEnd = true
    }

    private var TAG: String = TvChannelFragment::class.java.simpleName
    /**
     * Rebuilt on every resume by setupAdsLoader; openAds reads it.
     */
    private lateinit var imaAdsLoader: ImaAdsLoader
    /**
     * Kept in a field so onDestroyView can remove the same listener instance it added.
     */
    private lateinit var channelsListFocusListener: ViewTreeObserver.OnGlobalFocusChangeListener

    private val channelsAdapter: TvChannelChannelsAdapter by lazy { TvChannelChannelsAdapter() }
    private val weekDayAdapter: TvChannelWeekDayAdapter by lazy { TvChannelWeekDayAdapter() }
    internal val scheduleAdapter: TvChannelScheduleAdapter by lazy { TvChannelScheduleAdapter() }

    /**
     * Scoped to the activity, so this fragment shares it with the host screen and receives its
     * key-down events.
     */
    private val tvMainPresenter: TvMainPresenter by activityViewModels()

    /**
     * Resolved on first use, so it must not be read before the fragment's binding exists.
     */
    private val controllerBinding: TvElChannelPlayerControllerBinding by lazy {
        binding.controllerInclude
    }

    internal val weekDayBinding: TvElChannelPlayerWeekdayProgramBinding by lazy {
        binding.weekdayProgramInclude
    }

    private var player: SimpleExoPlayer? = null

    /**
     * The schedule position the presenter last asked for; applied again once the faded-out list
     * has its new data.
     */
    private var schedulePosition = 0

    /**
     * Marks the ads as complete as soon as the player reaches STATE_READY, whatever playWhenReady
     * is. The lazy delegate keeps one instance, so the object removed in releasePlayer is the one
     * added in setupPlayer.
     */
    private val playerEventListener: Player.EventListener by lazy {
        object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                if (playbackState == Player.STATE_READY)
                    presenter.data.isAdsComplete = true
            }
        }
    }

    /**
     * Expects player to be set; onResume creates it before each matching onPause calls this.
     */
    private fun releasePlayer() {
        player!!.removeListener(playerEventListener)
        player?.release()
        player = null
    }

    /**
     * Reads the ad tag URL from a string resource and plays the ad before content even if playback
     * starts past the start position. Must run after the player is built, because setPlayer hands
     * it that player instance.
     */
    private fun setupAdsLoader() {
        imaAdsLoader = ImaAdsLoader.Builder(requireContext())
            .setAdEventListener {
            }
            .setPlayAdBeforeStartPosition(true)
            .buildForAdTag(Uri.parse(getString(R.string.url_fullv)))
        imaAdsLoader.setPlayer(player)
    }

    /**
     * Tied to viewLifecycleOwner, so the callback goes away with the view; it is enabled from the
     * start, so every system back press goes to the presenter instead of popping the stack.
     */
    private fun setupBackClick() {
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    presenter.backPressed()
                }
            })
    }

    private fun setupChannelsList() {
        controllerBinding.channelsRecyclerView.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.HORIZONTAL,
            false
        )
        controllerBinding.channelsRecyclerView.adapter = channelsAdapter
        // The item at the clicked position is forced non-null before it reaches the presenter.
        channelsAdapter.setOnItemClickListener { _, _, position ->
            presenter.channelClicked(channelsAdapter.getItem(position)!!)
        }
        channelsAdapter.setupAsyncDifferConfig(TvChannelsDiffUtilItemCallback())
    }

    private fun setupClickListeners() {
        binding.exoPlayerView.videoSurfaceView?.setOnClickListener {
            presenter.playerClicked()
        }

        // indexOfChild returns -1 unless the newly focused view is a direct child of the channel
        // list; moving focus from a channel item to the play button therefore reports false.
        channelsListFocusListener = ViewTreeObserver.OnGlobalFocusChangeListener { _, newView ->
            val focused =
                controllerBinding.channelsRecyclerView.indexOfChild(newView)
            presenter.listsFocusChanged(focused != -1)
        }

        // A global focus listener fires for every focus change in the tree, not only inside the
        // channel list.
        controllerBinding.channelsRecyclerView.viewTreeObserver.addOnGlobalFocusChangeListener(
            channelsListFocusListener
        )


        controllerBinding.playerPlayBtn.setOnClickListener {
            presenter.playClicked()
        }

        controllerBinding.favouriteBtn.setOnClickListener {
            presenter.favouriteClicked()
        }

        // Pops the navigation stack directly, unlike the system back press, which goes through the
        // presenter.
        controllerBinding.backBtn.setOnClickListener {
            findNavController().popBackStack()
        }

        controllerBinding.weekdayProgramBtn.setOnClickListener {
            presenter.weekdayProgramClicked()
        }

        weekDayBinding.backBtn.setOnClickListener {
            presenter.weekdayProgramCloseClicked()
        }
    }

    /**
     * The fragment itself is the lifecycle owner of every observer here, so they follow the
     * fragment's lifecycle rather than the view's.
     */
    private fun setupLiveData() {
        tvMainPresenter.data.keyDownEventLiveData.observe(this, {
            presenter.onKeyDownEvent(it)
        })

        presenter.data.channelsLiveData.observe(this, {
            // Each emission hands the adapter a new mutable copy of the list.
            channelsAdapter.setDiffNewData(it.toMutableList())
        })

        presenter.data.playerControllerVisible.observe(this, { visible ->
            changeViewVisibility(isResumed, controllerBinding.rootLayout, visible)
        })

        presenter.data.playerIsFocusable.observe(this, { isFocusable ->
            binding.exoPlayerView.videoSurfaceView?.tvSetIsClickable(isFocusable)
        })

        presenter.data.channelsTranslationY.observe(this, { value ->
            changeViewTranslationY(isResumed, controllerBinding.channelsRecyclerView, value)
        })

        presenter.data.playBtnIcon.observe(this, { icon ->
            controllerBinding.playerPlayBtn.findViewById<ImageView>(R.id.playBtnIcon).setImageResource(icon)
        })

        presenter.data.isPlayLiveData.observe(this, { play ->
            player?.playWhenReady = play
        })

        presenter.data.favouriteIconLiveData.observe(this, { icon ->
            controllerBinding.favouriteBtn.findViewById<ImageView>(R.id.favouriteIcon).setImageResource(icon)
        })

        presenter.data.weekdayLiveData.observe(this, { weekDays ->
            weekDayAdapter.setDiffNewData(ArrayList(weekDays))
        })

        presenter.data.scheduleLiveData.observe(this, { schedules ->
            // fade the list out, swap the data, then fade it back in
            animateViewDisappearing(weekDayBinding.scheduleRecyclerView, false, 200) {
                // The new data is set while the list is faded out, then the remembered position is
                // applied before it fades back in.
                scheduleAdapter.setNewData(ArrayList(schedules))
                weekDayBinding.scheduleRecyclerView.scrollToPosition(schedulePosition)
                animateViewAppearing(weekDayBinding.scheduleRecyclerView, 200)
            }
        })

        presenter.data.weekdayVisible.observe(this, { visible ->
            changeViewVisibility(isResumed, weekDayBinding.rootLayout, visible)
        })
    }

    /**
     * Called on every resume. Order matters: the player must exist before setupAdsLoader attaches
     * it, and the listener is added before prepare so the first STATE_READY is seen. The media URI
     * is built from the argument channel's URL and the media source key.
     */
    private fun setupPlayer() {
        val args = TvChannelFragmentArgs.fromBundle(requireArguments())
        val mediaSourceKey = args.mediaSourceKey
        val url = args.channel.url

        player = SimpleExoPlayer.Builder(requireContext()).build()
        binding.exoPlayerView.player = player
        player!!.addListener(playerEventListener)
        setupAdsLoader()
        val uri = buildMediaSourceUri(requireContext(), mediaSourceKey, url)
        val mediaSource = buildMediaSource(
            requireContext(),
            uri
        )

        player!!.prepare(mediaSource)
        player!!.playWhenReady = true

        // Lets the video surface be focused and clicked with a TV remote, which playerIsFocusable
        // later toggles.
        binding.exoPlayerView.videoSurfaceView?.setupForTvClickable()

        setupStartFocus()
    }

    private fun setupScheduleList() {
        weekDayBinding.scheduleRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        weekDayBinding.scheduleRecyclerView.adapter = scheduleAdapter
    }

    private fun setupStartFocus() {
        focusPlayer()
    }

    /**
     * Horizontal weekday strip; a click sends the chosen day, forced non-null, to the presenter.
     */
    private fun setupWeekdayList() {
        weekDayBinding.weekdayRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        weekDayBinding.weekdayRecyclerView.adapter = weekDayAdapter
        weekDayAdapter.setOnItemClickListener { _, _, position ->
            presenter.weekdayClicked(weekDayAdapter.getItem(position)!!)
        }
        weekDayAdapter.setupAsyncDifferConfig(TvWeekDayDiffUtilItemCallback())
    }

    /**
     * Left empty; this fragment reads its views through binding and the lazy include bindings.
     */
    override fun attachViewBinding(presenter: TvChannelPresenter) {
    }

    override fun focusPlayBtn() {
        controllerBinding.playerPlayBtn.requestFocus()
    }

    override fun focusPlayer() {
        binding.exoPlayerView.videoSurfaceView?.requestFocus()
    }

    override fun focusWeekdayProgramBackBtn() {
        weekDayBinding.backBtn.requestFocus()
    }

    override fun getChannelParam(): ChannelScreen {
        return TvChannelFragmentArgs.fromBundle(requireArguments()).channel
    }

    override fun getChannelsParam(): Array<ChannelScreen> {
        return TvChannelFragmentArgs.fromBundle(requireArguments()).channels
    }

    override fun getRootView(): TvChannelContract {
        return this
    }

    /**
     * Delegates to the shared screen-height utility with this fragment's context.
     */
    override fun getScreenHeight(): Int {
        return com.dalvelin.app.utils.getScreenHeight(requireContext())
    }

    /**
     * Uses a fragment-scoped ViewModel, so every call returns the same presenter for this
     * fragment.
     */
    override fun getViewModelPresenter(): TvChannelPresenter {
        return viewModels<TvChannelPresenter>().value
    }

    /**
     * Sets up only views and observers; the player is created later in onResume.
     */
    override fun initView() {
        setupClickListeners()
        setupLiveData()
        setupChannelsList()
        setupWeekdayList()
        setupScheduleList()
        setupBackClick()
    }

    override fun onPause() {
        super.onPause()
        // Releasing here means each pause/resume cycle gets a new player and a new ads loader.
        releasePlayer()
    }

    /**
     * The focus listener sits on the window's tree observer, which outlives this view.
     */
    override fun onDestroyView() {
        activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalFocusChangeListener(channelsListFocusListener)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        setupPlayer()
    }

    override fun openAds() {
        try {
            // Any Throwable, including an unset imaAdsLoader before the first resume, ends in a
            // long toast rather than a crash.
            AdsExp().showAds(requireContext(), imaAdsLoader)
        } catch (ex: Throwable) {
            Toast.makeText(
                requireContext(),
                R.string.tv_channel_open_ads_install_browser,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun openChannel(channel: ChannelScreen, channels: Array<ChannelScreen>) {
        // Pops this screen, then navigates to a fresh instance for the new channel, keeping the
        // current media source key and passing no transition extras.
        findNavController().popBackStack()
        view?.let {
            start(it, channel, channels, TvChannelFragmentArgs.fromBundle(requireArguments()).mediaSourceKey, null)
        }
    }

    /**
     * Scrolls now and also remembers the position for the next schedule data swap.
     */
    override fun scrollSchedule(position: Int) {
        schedulePosition = position
        weekDayBinding.scheduleRecyclerView.scrollToPosition(position)
    }

    override fun scrollToChannel() {
        val channel = TvChannelFragmentArgs.fromBundle(requireArguments()).channel
        // indexOf relies on ChannelScreen equality to find the argument channel among the adapter
        // items, which the list gets only once the fragment has started: hence the post.
        controllerBinding.channelsRecyclerView.post {
            controllerBinding.channelsRecyclerView.scrollToPosition(channelsAdapter.data.indexOf(channel))
        }
    }

    companion object {
        /**
         * Bundle keys match the argument names that TvChannelFragmentArgs.fromBundle reads. Extras
         * are passed only when given, for example shared-element transitions.
         */
        fun start(
            view: View,
            channel: ChannelScreen,
            channels: Array<ChannelScreen>,
            mediaSourceKey: String,
            extras: FragmentNavigator.Extras?
        ) {
            try {
                val bundle = bundleOf(
                    "channel" to channel,
                    "channels" to channels,
                    "mediaSourceKey" to mediaSourceKey)
                if (extras != null) {
                    view.findNavController()
                        .navigate(R.id.action_to_tvChannelFragment, bundle, null, extras)
                } else {
                    view.findNavController()
                        .navigate(R.id.action_to_tvChannelFragment, bundle)
                }
            } catch (ex: Throwable) {
                // Navigation failures are only logged, so the caller stays on its current screen
                // without an error.
                log("TvChannelFragment", "start failed", ex)
            }
        }
    }
}

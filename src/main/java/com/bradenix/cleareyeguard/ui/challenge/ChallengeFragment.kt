/*
 * Shows the challenge level list as a three-column grid, with header lines for total stars,
 * cleared levels against the total level count, and the highest unlocked level. onViewCreated
 * renders a default SeriesProgress at once so the screen has content before any stored data
 * arrives. onResume then reads the stored series progress and renders again, so the view refreshes
 * each time the fragment comes back to the foreground. Every render recomputes the header figures
 * through ChallengeProgress and builds a new adapter.
 */
package com.bradenix.cleareyeguard.ui.challenge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bradenix.cleareyeguard.R
import com.bradenix.cleareyeguard.data.challengeLevels
import com.bradenix.cleareyeguard.data.model.SeriesProgress
import com.bradenix.cleareyeguard.data.store.HealthStore
import com.bradenix.cleareyeguard.databinding.FragmentChallengeBinding
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * 找不同挑战主界面：关卡列表。
 */
class ChallengeFragment : Fragment() {

    companion object {
        /**
         * Opens ChallengeActivity, not this fragment directly.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ChallengeActivity::class.java))
        }
    }

    private var _binding: FragmentChallengeBinding? = null
    /**
     * Throws if used while _binding is null, so it is only valid from onCreateView onward.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentChallengeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvChallenges.layoutManager = GridLayoutManager(requireContext(), 3)
        render(SeriesProgress())
    }

    override fun onResume() {
        super.onResume()
        // Runs in the view lifecycle scope, so the read is cancelled if the view is destroyed
        // first. first() takes only the current stored value, so later store changes are not shown
        // until the next resume.
        viewLifecycleOwner.lifecycleScope.launch {
            val progress = HealthStore.readSeries(requireContext()).first()
            render(progress)
        }
    }

    private fun render(state: SeriesProgress) {
        binding.tvChallengeStars.text = getString(R.string.challenge_total_stars, ChallengeProgress.totalStars(state))
        binding.tvChallengeUnlocked.text = getString(
            R.string.challenge_unlocked_format,
            ChallengeProgress.clearedLevelCount(state),
            challengeLevels.size,
        )
        binding.tvChallengeUnlockHint.text = getString(
            R.string.challenge_unlock_available_fmt,
            ChallengeProgress.maxUnlockedLevel(state),
        )
        // Replaces the adapter on every render. A tap opens ChallengePlayActivity with the level's
        // index.
        binding.rvChallenges.adapter = ChallengeAdapter(challengeLevels, state) { level ->
            ChallengePlayActivity.start(requireContext(), level.index)
        }
    }
}

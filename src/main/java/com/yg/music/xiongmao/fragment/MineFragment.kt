/*
 * Binds the four tappable rows of the fragment_my layout to click listener objects: three of them
 * receive this fragment and the push switch receives its own view. The binding is made in
 * onCreateView and must exist before onViewCreated reads it.
 */
package com.yg.music.xiongmao.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.yg.music.xiongmao.base.BaseFragmentK
import com.yg.music.xiongmao.databinding.FragmentMyBinding
import app.fragment.callback.ImageToggleClickListener
import app.fragment.callback.OpenPrivacyClickListener
import app.fragment.callback.OpenUserGuideClickListener
import app.fragment.callback.SuggestionClickListener

class MineFragment : BaseFragmentK() {

    private lateinit var binding: FragmentMyBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rlWeb1.setOnClickListener(OpenUserGuideClickListener(this))
        binding.rlWeb2.setOnClickListener(OpenPrivacyClickListener(this))
        binding.rlSuggestion.setOnClickListener(SuggestionClickListener(this))
        // The switch's listener receives the switch view itself, not the fragment.
        binding.switchPush.setOnClickListener(ImageToggleClickListener(binding.switchPush))
    }
}

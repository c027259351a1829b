/*
 * Builds eleven ring categories, numbered 0 to 10, each with a drawable looked up by name. The
 * same list feeds a horizontal category strip and a ViewPager2. Category taps go to
 * RingCategorySelectListener and song picks on pages go to RingFragmentPlayListener, both given
 * this fragment. When a page is selected, the strip scrolls to the same index so the two stay in
 * step. syncCheckedMusic forwards the play state to each cached page adapter.
 */
package com.yg.music.xiongmao.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.yg.music.xiongmao.MyApplication
import com.yg.music.xiongmao.adapter.RingCategoryAdapterK
import com.yg.music.xiongmao.adapter.RingVpAdapterK
import com.yg.music.xiongmao.base.BaseFragmentK
import com.yg.music.xiongmao.bean.MusicBean
import com.yg.music.xiongmao.bean.RingCategory
import com.yg.music.xiongmao.databinding.FragmentRingKtBinding
import app.fragment.callback.RingCategorySelectListener
import app.fragment.callback.RingFragmentPlayListener

class RingFragmentK : BaseFragmentK() {

    lateinit var binding: FragmentRingKtBinding
    private var viewPagerAdapter: RingVpAdapterK? = null

    /** Marks the playing song on every loaded page; a pause clears the marks. */
    fun syncCheckedMusic(music: MusicBean?, isOpen: Boolean) {
        // Only adapters present in adapterCache are reached. Nothing happens until onViewCreated
        // has set viewPagerAdapter.
        viewPagerAdapter?.adapterCache?.values?.forEach { it.markPlaying(music, isOpen) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRingKtBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ringCategories = mutableListOf<RingCategory>()
        // 0..10 is inclusive, which gives eleven categories and eleven pages.
        for (i in 0..10) {
            // getIdentifier returns 0 when no drawable named ic_ring_category_i exists, and
            // RingCategory then receives 0 as its id.
            val resId = MyApplication.instance.resources.getIdentifier("ic_ring_category_$i", "drawable", MyApplication.instance.packageName)
            ringCategories.add(RingCategory(i, resId))
        }

        binding.ringList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        val adapter = RingCategoryAdapterK(ringCategories)
        adapter.clickListener = RingCategorySelectListener(this)
        binding.ringList.adapter = adapter

        // The strip and the pager share ringCategories, so strip position i and page i refer to
        // the same category.
        viewPagerAdapter = RingVpAdapterK(ringCategories)
        viewPagerAdapter?.musicSelectListener = RingFragmentPlayListener(this)
        binding.ringPager.adapter = viewPagerAdapter
        binding.ringPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                Log.d("zyz", "onPageSelected: $position")

                // scrollToPosition only brings that index into view; it does not mark it as
                // selected.
                binding.ringList.layoutManager?.scrollToPosition(position)
            }
        })
    }

}

/*
 * Turns a picked ring category into a pager jump, using the category's id directly as the page
 * index.
 */
package app.fragment.callback

import com.yg.music.xiongmao.bean.RingCategory
import com.yg.music.xiongmao.fragment.RingFragmentK

class RingCategorySelectListener(private val fragment: RingFragmentK) : (RingCategory) -> Unit {
    override fun invoke(category: RingCategory) {
        fragment.binding.ringPager.currentItem = category.id
    }
}

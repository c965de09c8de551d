package cn.renvavan.common.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Pages for a ViewPager from a fragment list; the page that becomes the one on screen is told so
 * through setUserVisibleHint(true), the others get false. Pages are not looked up by tag, so a new
 * adapter over a new list shows the new fragments.
 */
class ViewPagerAdapter(fm: FragmentManager, private val fragments: List<Fragment>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_SET_USER_VISIBLE_HINT) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}

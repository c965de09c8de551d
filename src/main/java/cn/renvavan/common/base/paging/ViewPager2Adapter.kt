/*
 * Supplies ViewPager2 with one page per entry of a fragment list, indexed by position.
 */
package cn.renvavan.common.base.paging

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPager2Adapter(fm: Fragment, var list : List<Fragment>) : FragmentStateAdapter(fm) {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the list's own fragment instance rather than creating a new one.
        return list[position]
    }
}

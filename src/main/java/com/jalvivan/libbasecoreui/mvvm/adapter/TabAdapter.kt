/*
 * Feeds a ViewPager2 with one page per fragment class in the list, creating a page's fragment when
 * the pager asks for it.
 */
package com.jalvivan.libbasecoreui.mvvm.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, private var fragments: MutableList<Class<out Fragment>>) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        // newInstance calls the public no-argument constructor, so each listed class needs one.
        return fragments[position].newInstance()
    }
}

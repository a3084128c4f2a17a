/*
 * Feeds a fixed, caller-supplied list of fragments to a ViewPager2, using the list size as the
 * page count and the list index as the page position.
 */
package com.jalvivan.module_home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentLazyStateAdapter : FragmentStateAdapter {
    private var fragments: List<Fragment> = mutableListOf()

    constructor(fragment: Fragment, fragments: List<Fragment>) : super(fragment) {
        this.fragments = fragments
    }

    constructor(fragmentActivity: FragmentActivity, fragments: List<Fragment>) : super(fragmentActivity) {
        this.fragments = fragments
    }

    override fun getItemCount(): Int {
        return fragments.size
    }


    /**
     * Returns the prebuilt instance, not a new one; a position outside the list's indices throws.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}

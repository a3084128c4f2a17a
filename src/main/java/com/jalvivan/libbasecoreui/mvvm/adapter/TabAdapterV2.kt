/*
 * Pages come from a list of fragment classes, as in a plain ViewPager2 fragment adapter, but each
 * new fragment also gets a "videoId" string argument. The ID is taken from a fixed list at the
 * same position.
 */
package com.jalvivan.libbasecoreui.mvvm.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabAdapterV2(fragmentManager: FragmentManager, lifecycle: Lifecycle, private var fragments: MutableList<Class<out Fragment>>) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = fragments[position].newInstance()
        val bundle = Bundle()
        // The page position indexes both lists, so the page at position 0 gets the first ID.
        bundle.putString("videoId",getVideoIds()[position])
        fragment.arguments = bundle
        return fragment
    }
    /**
     * A new list is built on every call.
     */
    private fun getVideoIds(): MutableList<String> {
        return mutableListOf(
            "2906",
            "1490",
            "1491",
            "1492",
            "1493",
            "1494",
        )
    }
}

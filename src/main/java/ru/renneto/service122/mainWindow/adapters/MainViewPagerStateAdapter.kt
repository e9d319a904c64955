/*
 * Feeds a fixed fragment list to a ViewPager2, hosting pages in the activity's fragment manager
 * and lifecycle, so page count and order follow the list.
 */
package ru.renneto.service122.mainWindow.adapters

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainViewPagerStateAdapter(appCompatActivity: AppCompatActivity, val list: List<Fragment>) :
    FragmentStateAdapter(appCompatActivity.supportFragmentManager, appCompatActivity.lifecycle) {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        return list[position]
    }


}

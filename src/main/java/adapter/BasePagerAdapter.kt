package adapter

import androidx.viewpager2.adapter.FragmentStateAdapter

typealias BasePagerAdapter = FragmentStateAdapter

package com.lormevia.lovepreet.statussaver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

class MainFragment : Fragment() {

    private lateinit var pagerAdapter: SectionsPagerAdapter


    private lateinit var sharedViewModel: SharedViewModel

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.main_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to the activity, so the same SharedViewModel instance is shared
        // with the page fragments that observe pageChanged.
        sharedViewModel = ViewModelProviders.of(activity!!).get(SharedViewModel::class.java)

        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        val container = requireView().findViewById<ViewPager>(R.id.container)
        val tabs = requireView().findViewById<TabLayout>(R.id.tabs)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)

        // The child fragment manager makes the pages children of this fragment, so they are torn
        // down together with it.
        pagerAdapter = SectionsPagerAdapter(childFragmentManager)
        container.adapter = pagerAdapter
        tabs.setupWithViewPager(container)
        container.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Changing tabs pushes Unit through pageChanged, and both pages react by
            // dropping any active selection; a selection therefore never carries over to another
            // page.
            override fun onPageSelected(position: Int) {
                sharedViewModel.pageChanged.value = Unit
                // Cleared again, so a page made anew after a rotation is not handed it.
                sharedViewModel.pageChanged.value = null
            }

        })

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}

/*
 * Gives a ViewPager2 exactly two pages from one config: position 0 shows firstBulletin marked
 * current, and position 1 shows secondBulletin.
 */
package app.bulletin

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fendedex.delikatesycentrum.models.bulletins.BulletinPageAdapterConfig
import com.fendedex.delikatesycentrum.models.database.bulletin.Bulletin

class BulletinPagerAdapter(private val firstBulletin: Bulletin?, private val secondBulletin: Bulletin?, private val config: BulletinPageAdapterConfig, fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        // Either bulletin may be null; that page then shows its no-bulletin info.
        return BulletinPageFragment.newInstance(if (position == 0) firstBulletin else secondBulletin, config, position == 0)
    }
}

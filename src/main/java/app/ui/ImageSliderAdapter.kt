/*
 * Supplies ViewPager pages that each show the image Glide loads from the string at that position
 * in images. instantiateItem inflates a page, adds it to the pager and returns the view itself as
 * the page key, which is why isViewFromObject compares by identity and destroyItem removes that
 * same object.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.sysabex.citizen.R
import com.bumptech.glide.load.engine.DiskCacheStrategy

class ImageSliderAdapter(val context: Context,
                         var images: ArrayList<String>) : PagerAdapter() {

    override fun getCount(): Int = images.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.image_slider_item, null)
        val imageView = view.findViewById<ImageView>(R.id.iv_images)

        // Loads asynchronously, keeps both source and transformed images in the disk cache, and
        // crops to fill the view.
        Glide.with(context)
                .load(images[position])
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(imageView)

        (container as ViewPager).addView(view, 0)
        return view
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as View)
    }
}

package cn.renvavan.weather.ui.activity

import android.view.View

/**
 * Opens the city search result page.
 */
object SearchResultOpener : View.OnClickListener {
    /**
     * Stateless, so the single instance can serve any number of views.
     */
    override fun onClick(v: View?) {
        SearchCityResultActivity.startActivity()
    }
}

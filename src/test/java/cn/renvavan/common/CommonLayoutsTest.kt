/*
 * Inflates each shared data-binding layout with no parent and checks that every view field of its
 * generated binding is non-null, so a test fails if an id the binding expects is missing from the
 * layout. DataBindingUtil finds the binding class through the generated mapper. When the mapper
 * has no binding for a layout, the result is null and the cast to T throws.
 */
package cn.renvavan.common

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.renvavan.common.databinding.BaseFragmentLayoutBinding
import cn.renvavan.common.databinding.ItemSettingBinding
import cn.renvavan.common.databinding.LayoutCommonToolbarBinding
import cn.renvavan.common.databinding.LayoutTransparentToolbarBinding
import cn.renvavan.common.databinding.PagingFooterItemBinding
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The shared binding layouts reach their binding classes through the app's mapper. */
@RunWith(RobolectricTestRunner::class)
class CommonLayoutsTest {

    /**
     * T is reified, so the cast to the concrete binding class is checked at run time rather than
     * erased.
     */
    private inline fun <reified T : ViewDataBinding> inflate(layout: Int): T =
        DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(RuntimeEnvironment.getApplication()), layout, null, false) as T

    @Test
    fun bindingLayoutsBindEveryView() {
        inflate<BaseFragmentLayoutBinding>(R.layout.base_fragment_layout).apply { assertNotNull(baseContainer) }
        inflate<LayoutCommonToolbarBinding>(R.layout.layout_common_toolbar).apply {
            // Both toolbar layouts are checked against the same nine fields.
            listOf(flView, statusView, toolbar, ivBack, tvTitle, tvRightTitle, flRight, ivRight, toolbarLine).forEach(::assertNotNull)
        }
        inflate<LayoutTransparentToolbarBinding>(R.layout.layout_transparent_toolbar).apply {
            listOf(flView, statusView, toolbar, ivBack, tvTitle, tvRightTitle, flRight, ivRight, toolbarLine).forEach(::assertNotNull)
        }
        inflate<ItemSettingBinding>(R.layout.item_setting).apply {
            listOf(rootLayout, tvLefttext, tvLeftTop, tvMainContent, tvRighttext, tvTightTextAndIcon, ivEnter,
                radioGroup2, rbMan, rbWomen, editTextRight, underline).forEach(::assertNotNull)
        }
        inflate<PagingFooterItemBinding>(R.layout.paging_footer_item).apply { assertNotNull(progressBar); assertNotNull(btRetry) }
    }
}

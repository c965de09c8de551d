// Stand-in for BannerViewPager 3.x (com.zhpan.bannerview.BaseViewHolder), not served by any registry.
package com.zhpan.bannerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
